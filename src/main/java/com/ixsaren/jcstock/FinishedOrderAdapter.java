/*
 * Binds finished-order ExchangeDetails records to list rows in one of two layouts chosen by mode.
 * "0" (the default) or null gives the current-order layout, and any other value gives the history
 * layout. For each row, getView sets a buy or sell label and colour from the direction and the
 * open/close flag. It then picks a time string from one of two record getters depending on
 * typeFlag and mode, and fills the time, value, quantity and price columns differently for history
 * and current rows. The layout is picked only when a row is inflated, so a mode set after rows
 * exist changes only newly inflated rows.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.view.AutoSizeTextView;
import com.zhy.changeskin.SkinManager;

import java.util.List;

public class FinishedOrderAdapter extends BaseAdapter {

    private Context context = null;

    List<ExchangeDetails> details = null;

    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    JcDecimalFormat preciseFormat = new JcDecimalFormat("0.000");
    private LayoutInflater inflater;

    /**
     * Row kind: "0" means current orders. The value "1" also switches which getter supplies the
     * time in getView.
     */
    private String mode = "0";
    /**
     * Only the value 1 matters; through isTypeOne, null and every other value behave the same.
     */
    private Integer typeFlag = null;

    public FinishedOrderAdapter(Context context, List<ExchangeDetails> details) {
        this.context = context;
        // The caller's list object is kept as is and must not be null, since getCount and getItem
        // dereference it.
        this.details = details;
        inflater = LayoutInflater.from(context);
    }

    public FinishedOrderAdapter(Context context, List<ExchangeDetails> details, Integer typeFlag) {
        this.context = context;
        this.details = details;
        inflater = LayoutInflater.from(context);

        this.typeFlag = typeFlag;
    }

    @Override
    public ExchangeDetails getItem(int position) {
        return details.get(position);
    }

    boolean isTypeOne() {
        return typeFlag != null && typeFlag == 1;
    }

    /**
     * Does not refresh the list or re-inflate rows that already exist.
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    @Override
    public int getCount() {

        return details.size();

    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        FinishedOrderViewHolder finishedOrderHolder = null;

        if (view == null) {

            finishedOrderHolder = new FinishedOrderViewHolder();
            if(mode!=null&&!mode.equals("0")){
                view = inflater.inflate(R.layout.listitem_finished_order_history, null);
            }else {
                view = inflater.inflate(R.layout.listitem_finished_order, null);
            }

            SkinManager.getInstance().injectSkin(view);

            finishedOrderHolder.tradeFlagView = (TextView) view.findViewById(R.id.tv_trade_flag);
            finishedOrderHolder.nameView = (TextView) view.findViewById(R.id.tv_name);
            finishedOrderHolder.timeView = (TextView) view.findViewById(R.id.tv_time);
            finishedOrderHolder.codeView = (TextView) view.findViewById(R.id.tv_code);
            finishedOrderHolder.tradedValueView = (AutoSizeTextView) view.findViewById(R.id.tv_traded_value);
            finishedOrderHolder.tradedAmountView = (TextView) view.findViewById(R.id.tv_traded_amount);
            finishedOrderHolder.tradedPriceView = (TextView) view.findViewById(R.id.tv_traded_price);
            finishedOrderHolder.timeRowView = view.findViewById(R.id.ll_time);
            finishedOrderHolder.timeTopView = (TextView)view.findViewById(R.id.tv_time_1);
            finishedOrderHolder.timeBottomView = (TextView)view.findViewById(R.id.tv_time_2);

            view.setTag(finishedOrderHolder);
        }
        else {
            finishedOrderHolder = (FinishedOrderViewHolder)view.getTag();
            // A reused row has its value text set back to 14dip before new text goes in; a freshly
            // inflated row keeps the size from its layout.
            finishedOrderHolder.tradedValueView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
        }

        // Only dir 1 counts as a buy and gets the rise colour. Any other value, including null,
        // takes the sell branch with the theme colour.
        if(details.get(i).getDir() != null && details.get(i).getDir() == 1) {
            if(details.get(i).getOpen_close_flag() != null && details.get(i).getOpen_close_flag() == 2) {// 融资融券标记 1 融资(卖出) 2 融券(买入)
                finishedOrderHolder.tradeFlagView.setText(context.getString(R.string.str_close_purchase));//平仓买入
            }
            else{
                finishedOrderHolder.tradeFlagView.setText(context.getString(R.string.str_buy));//买入
            }
            finishedOrderHolder.tradeFlagView.setTextColor(context.getResources().getColor(R.color.cor_public_rise));
        }
        else {
            if(details.get(i).getOpen_close_flag() != null && details.get(i).getOpen_close_flag() == 1) {// 融资融券标记 1 融资(卖出) 2 融券(买入)
                finishedOrderHolder.tradeFlagView.setText(context.getString(R.string.str_sell_margin));//融资卖出
            }
            else{
                finishedOrderHolder.tradeFlagView.setText(context.getString(R.string.str_sell));//卖出
            }
            finishedOrderHolder.tradeFlagView.setTextColor(context.getResources().getColor(R.color.theme_color));
        }

        finishedOrderHolder.nameView.setText(details.get(i).getName());

        //时间变化
        String time = details.get(i).getExchangeDateTimeNew().trim();

        // Unless typeFlag is 1 or mode is "1", the time comes from getExchangeDate instead. When a
        // space appears after index 0, everything up to and including that first space is dropped,
        // so "A B" becomes "B". Both getters are trimmed directly, so they must not return null.
        if(!isTypeOne() && (mode==null||!TextUtils.equals(mode,"1"))){
            time = details.get(i).getExchangeDate().trim();
            if(time.indexOf(" ")>0){
               time = time.substring(time.indexOf(" ")+1);
            }
        }

        // A history row splits the time at its first space into a top line and a bottom line. A
        // bottom part longer than 8 characters drops to 10dip, otherwise 11dip. With no space, the
        // whole string goes on top and the bottom line is hidden.
        if (mode!=null&&!mode.equals("0")) {//历史单
            finishedOrderHolder.timeView.setVisibility(View.GONE);
            finishedOrderHolder.tradedPriceView.setVisibility(View.GONE);
            finishedOrderHolder.timeRowView.setVisibility(View.VISIBLE);
            if(time.contains(" ")){
                int iIndexSpace = time.indexOf(" ");
                int iIndexEnd = time.length();
                if(iIndexSpace != -1 && iIndexSpace+1 <= iIndexEnd){
                    finishedOrderHolder.timeTopView.setText(time.substring(0,iIndexSpace));
                    finishedOrderHolder.timeBottomView.setVisibility(View.VISIBLE);
                    finishedOrderHolder.timeBottomView.setText(time.substring(iIndexSpace+1));
                    if(time.substring(iIndexSpace+1).length()>8){
                        finishedOrderHolder.timeBottomView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
                    }else {
                        finishedOrderHolder.timeBottomView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,11);
                    }
                }
            }else {
                finishedOrderHolder.timeTopView.setText(time);
                finishedOrderHolder.timeBottomView.setVisibility(View.GONE);
            }
            // In history rows the value column shows the matched price to 4 digits, and the amount
            // column shows the matched quantity.
            if(details.get(i).getMatchPrice() != null) {
                finishedOrderHolder.tradedValueView.setText(AppUtils.formatDoubleDigits(details.get(i).getMatchPrice(), 4));
            } else {
                finishedOrderHolder.tradedValueView.setText("- -");
            }
            finishedOrderHolder.tradedAmountView.setVisibility(View.VISIBLE);
            finishedOrderHolder.tradedAmountView.setText(details.get(i).getMatchQty() != null ? ""+details.get(i).getMatchQty() : "- -");
        }else {//当前单
            // A current row shows only the text after the first space. A time already shortened by
            // the getExchangeDate branch that holds no further space therefore shows "- -".
            finishedOrderHolder.timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,10);
            if(time.contains(" ")){
                int iIndex = time.indexOf(" ");
                time = time.substring(iIndex+1);
                finishedOrderHolder.timeView.setText(time);
            }else {
                finishedOrderHolder.timeView.setText("- -");
            }
            // Here the price column uses formatDoubleDefault, the value column carries the
            // quantity, and the amount column is hidden.
            if(details.get(i).getMatchPrice() != null) {
                finishedOrderHolder.tradedPriceView.setText(AppUtils.formatDoubleDefault(details.get(i).getMatchPrice()));
            } else {
                finishedOrderHolder.tradedPriceView.setText("- -");
            }

            if(details.get(i).getMatchQty() != null) {
                finishedOrderHolder.tradedValueView.setText(""+details.get(i).getMatchQty());
            }
            else {
                finishedOrderHolder.tradedValueView.setText("- -");
            }
            finishedOrderHolder.tradedAmountView.setVisibility(View.GONE);
        }

        // The exchange label from AppSession is appended straight after the code, with no
        // separator.
        finishedOrderHolder.codeView.setText(details.get(i).getCode()+AppSession.getExchangeLabel(details.get(i).getExchange()));

        //动态设置字体
        TextSizeUtils.fitTextSizeRule23(finishedOrderHolder.nameView);

        return view;
    }

    /**
     * Holds one row's views, including the history-only time row and its two lines, so lookups
     * happen once per inflated row.
     */
    public final class FinishedOrderViewHolder {
        public TextView tradeFlagView;
        public TextView nameView;
        public TextView timeView;
        public AutoSizeTextView tradedValueView;
        public TextView tradedAmountView;
        public TextView tradedPriceView;
        public TextView codeView;
        public View timeRowView;
        public TextView timeTopView;
        public TextView timeBottomView;
    }

}
