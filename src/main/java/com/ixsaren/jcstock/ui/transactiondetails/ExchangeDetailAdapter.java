/*
 * Binds one row per fill of an order, showing time, date, filled quantity, price and order
 * sequence. initViews looks up the row's views once and stores them in a map under string keys,
 * and bindItem reads them back by the same keys. The keys must match exactly, or the lookups
 * return null and the following casts fail on use. Empty or missing values are replaced by the
 * no-value string through the helpers at the end.
 */
package com.ixsaren.jcstock.ui.transactiondetails;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.BaseListAdapter;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class ExchangeDetailAdapter extends BaseListAdapter<ExchangeDetails> {

    public ExchangeDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> views, int position, View itemLayout) {
        views.put("mTimeView", itemLayout.findViewById(R.id.tv_time));
        views.put("mDateView", itemLayout.findViewById(R.id.tv_date));
        views.put("mAmountView", itemLayout.findViewById(R.id.tv_traded_amount));
        views.put("mPriceView", itemLayout.findViewById(R.id.tv_traded_price));
        views.put("mSeqView", itemLayout.findViewById(R.id.tv_order_seq));
        SkinManager.getInstance().injectSkin(itemLayout);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_exchange_detail_hk, null);
    }

    @Override
    public void bindItem(View convertView, BaseListAdapter<ExchangeDetails>.ItemViewHolder convertHolder, Map<String, View> views, int position) {
        ExchangeDetails orderTemp = items.get(position);

        TextView timeView = (TextView) views.get("mTimeView");
        TextView dateView = (TextView) views.get("mDateView");
        if (TextUtils.isEmpty(orderTemp.getExchangeDateTimeNew())) {
            timeView.setText(R.string.str_no_value);
            dateView.setText(R.string.str_no_value);
        } else {
            // The date-time text is split on spaces: the first token is shown as the date and the
            // second as the time, and any further tokens are dropped. With no space, the whole
            // value becomes the date and the time shows the no-value string. A leading space makes
            // the first token empty, so the date shows the no-value string.
            String[] dateTime = orderTemp.getExchangeDateTimeNew().split(" ");
            if (dateTime.length > 1) {
                timeView.setText(emptyToDash(dateTime[1]));
            } else {
                timeView.setText(emptyToDash(""));
            }
            dateView.setText(emptyToDash(dateTime[0]));
        }
        TextView amountView = (TextView) views.get("mAmountView");
        TextView priceView = (TextView) views.get("mPriceView");
        TextView seqView = (TextView) views.get("mSeqView");
        amountView.setText(formatAmount(orderTemp.getMatchQty()));
        priceView.setText(AppUtils.formatDoubleDefault(orderTemp.getMatchPrice()));
        seqView.setText(emptyToDash(orderTemp.getOrderSeq()));

    }

    /**
     * Returns the stock info's formatAssist, or "F" when that value is empty or the stock info is
     * missing and the exchange is a US or Hong Kong one. For other exchanges the value is returned
     * unchanged, which may be empty or null.
     */
    String resolveFormatAssist(ExchangeDetails orderTemp) {
        // 当接口未返回 formatAssist 且拿到的股票是 港股或美股，formatAssist 字段需强制设为 F
        String formatAssist = orderTemp.getStockInfo() != null ? orderTemp.getStockInfo().getFormatAssist() : null;
        if (TextUtils.isEmpty(formatAssist)
                && (AppSession.isUsExchange(orderTemp.getExchange())
                || AppSession.isHkExchange(orderTemp.getExchange()))) {
            formatAssist = "F";
        }
        return formatAssist;
    }

    /**
     * A null quantity becomes the no-value string, while zero is shown as "0".
     */
    String formatAmount(Integer integer) {
        if (integer == null) {
            return context.getString(R.string.str_no_value);
        }
        return integer.toString();
    }

    String emptyToDash(String value) {
        if (TextUtils.isEmpty(value)) {
            return context.getString(R.string.str_no_value);
        } else {
            return value;
        }
    }

}
