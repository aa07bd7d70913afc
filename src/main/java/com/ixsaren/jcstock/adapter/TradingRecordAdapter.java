/*
 * Fills each trade-record row from a TradingRecordItem: date, time, price, quantity, amount, a buy
 * or sell icon, and a direction label. initViews stores the row's views in a string-keyed holder
 * map that bindItem reads back by the same keys. Prices are formatted with priceFormat, which
 * stays null until setPriceFormat is called. Setting it redraws every row.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TradingRecordItem;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StringUtils;

import java.util.Map;

public class TradingRecordAdapter extends BaseListAdapter<TradingRecordItem> {
    /**
     * Passed unchanged to AppUtils.formatDoubleMarketTwo for the price column.
     */
    private String priceFormat;

    public TradingRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public void initViews(Map<String, View> holder, int position, View contentView) {
        // The keys here must match those read in bindItem. Unlike the statement adapter, bindItem
        // does not check for missing views.
        holder.put("mDateTextView", contentView.findViewById(R.id.tv_date));//成交日期
        holder.put("mTimeView", contentView.findViewById(R.id.tv_time));//成交时间
        holder.put("tvPrice", contentView.findViewById(R.id.tv_price));//成交价格
        holder.put("tvQuantity", contentView.findViewById(R.id.tv_quantity));//成交数量
        holder.put("tvMoney", contentView.findViewById(R.id.tv_money));//成交金额
        holder.put("imgViewTag", contentView.findViewById(R.id.iv_tag));//标志位
        holder.put("tvViewTip", contentView.findViewById(R.id.tv_trade_tip));//委托方向
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_trade_record, null);
    }

    @Override
    public void bindItem(View contentView, BaseListAdapter<TradingRecordItem>.ItemViewHolder clickHandler, Map<String, View> holder, int position) {
        TradingRecordItem match = items.get(position);

        // 成交日期
        TextView mDateTextView = (TextView) holder.get("mDateTextView");//成交日期
        if (match.getTdate() == null) {
            mDateTextView.setText("- -");
        } else {
            // Drops the first four characters and joins the next two with the rest. For example,
            // the value 12345678 is shown as "56-78".
            mDateTextView.setText(String.valueOf(match.getTdate()).substring(4, 6) + "-" + String.valueOf(match.getTdate()).substring(6));
        }

        // 成交时间
        TextView mTimeView = (TextView) holder.get("mTimeView");//成交时间
        if (match.getMatch_time() == null) {
            mTimeView.setText("- -");
        } else {
            String timeStr = String.valueOf(match.getMatch_time());
            // 时间为HHmmss或Hmmss
            if (timeStr.length()>5) {
                mTimeView.setText(timeStr.substring(0, 2) + ":" + timeStr.substring(2, 4) + ":" + timeStr.substring(4));
            }else{
                mTimeView.setText(timeStr.substring(0, 1) + ":" + timeStr.substring(1, 3) + ":" + timeStr.substring(3));
            }
        }

        TextView tvPrice = (TextView) holder.get("tvPrice");//成交价格
        if (match.getMatch_price() == null) {
            tvPrice.setText("- -");
        } else {
            tvPrice.setText(AppUtils.formatDoubleMarketTwo(match.getMatch_price(), priceFormat));
        }

        TextView tvQuantity = (TextView) holder.get("tvQuantity");//成交数量
        if (match.getMatch_qty() == null) {
            tvQuantity.setText("- -");
        } else {
            tvQuantity.setText(String.valueOf(match.getMatch_qty()));
        }

        TextView tvMoney = (TextView) holder.get("tvMoney");//成交金额
        if (match.getMatchamt() == null) {
            tvMoney.setText("- -");
        } else {
            // The amount is formatted by FormatUtils.formatUnitDouble, unlike the price, which
            // uses priceFormat.
            tvMoney.setText(FormatUtils.formatUnitDouble(match.getMatchamt()));
        }

        ImageView imgViewTag = (ImageView) holder.get("imgViewTag");//委托方向
        // A null or 0 flag hides the icon, 1 shows the buy icon, and any other value shows the
        // sell icon. Each branch sets the visibility, so recycled rows are reset.
        if (match.getSuccess_flag() == null || match.getSuccess_flag() == 0) {

            imgViewTag.setVisibility(View.GONE);

        } else if (match.getSuccess_flag() == 1) {

            imgViewTag.setVisibility(View.VISIBLE);
            imgViewTag.setImageResource(R.drawable.img_business_buy);

        } else {

            imgViewTag.setVisibility(View.VISIBLE);
            imgViewTag.setImageResource(R.drawable.img_business_sell);

        }

        // 显示买卖方向文字
        TextView tvViewTip = (TextView) holder.get("tvViewTip");//交易status
        // Both the label text and its background come from the direction value, so the text and
        // its colour stay in step.
        tvViewTip.setText(StringUtils.getDirectionText(match.getDir()));
        tvViewTip.setBackgroundResource(StringUtils.getDirectionBackground(match.getDir()));
    }

    /**
     * Redraws every row, so visible prices are reformatted with the new pattern at once.
     */
    public void setPriceFormat(String priceFormat) {
        this.priceFormat = priceFormat;
        notifyDataSetChanged();
    }

}
