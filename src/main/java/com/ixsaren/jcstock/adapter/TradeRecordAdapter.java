/*
 * Lists trade records in a dialog, showing for each one its date with the trade direction, its
 * match price, its quantity and its amount. The header line, the date and direction, gets only the
 * direction label colored through a span. Each field that is missing shows "- -".
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.pms.PMSTradeInfoRecordDetails;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.zhy.changeskin.SkinManager;

import java.util.Map;

public class TradeRecordAdapter extends BaseListAdapter<PMSTradeInfoRecordDetails> {

    public TradeRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> views, int position, View layout) {
        views.put("tvDateTime", layout.findViewById(R.id.tv_date_time));
        views.put("tvTradePrice", layout.findViewById(R.id.tv_trade_price));
        views.put("tvTradeAmount", layout.findViewById(R.id.tv_trade_amount));
        views.put("tvDateValues", layout.findViewById(R.id.tv_trade_values));
        SkinManager.getInstance().injectSkin(layout);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_trade_record_dialog, null);
    }

    @Override
    public void bindItem(View layout, BaseListAdapter<PMSTradeInfoRecordDetails>.ItemViewHolder holder, Map<String, View> views,
                         int position) {
        PMSTradeInfoRecordDetails order = items.get(position);
        TextView textView = (TextView) views.get("tvDateTime");
        String string;
        // The header reads date + "(" + direction label + ")" and is built only when a date is
        // present.
        if (!TextUtils.isEmpty(order.getExchangeDate())) {
            string = order.getExchangeDate() + "(" + StringUtils.getDirLabel(order.getDir()) + ")";
        } else {
            string = "- -";
        }
        Spannable stringBuilder = new SpannableStringBuilder(string);
        // The span starts just after "(" and ends before ")", so only the direction label is
        // colored. For a 10-character date the label starts at index 11.
        int spanStart = string.indexOf("(") + 1;
        int spanEnd = string.indexOf(")");
        // 没有括号（"- -"）时不着色
        if (spanStart > 0 && spanEnd >= spanStart) {
            stringBuilder.setSpan(new ForegroundColorSpan(context.getResources().getColor(StringUtils.getDirColor(order.getDir()))), spanStart, spanEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(stringBuilder);
        textView = (TextView) views.get("tvTradePrice");
        // Price and quantity are shown as their raw value text.
        if (order.getMatchPrice() != null) {
            textView.setText("" + order.getMatchPrice());
        } else {
            textView.setText("- -");
        }
        textView = (TextView) views.get("tvTradeAmount");
        if (order.getMatchQty() != null) {
            textView.setText("" + order.getMatchQty());
        } else {
            textView.setText("- -");
        }
        textView = (TextView) views.get("tvDateValues");
        if (order.getMatchamt() != null) {
            // Only the amount goes through FormatUtils.formatUnitDouble, which gives it a
            // unit-scaled form.
            textView.setText(FormatUtils.formatUnitDouble(order.getMatchamt()));
        } else {
            textView.setText("- -");
        }

    }
}// end class
