/*
 * Fills each account-statement row from an AccountStatementDetail, with a dash placeholder for any
 * missing text. BaseListAdapter calls initViews to register the row's views in a string-keyed
 * holder map, and bindItem reads them back by the same keys. A row with no matched quantity is
 * shown as a cash movement, using the fund effect as its amount. Any other row is shown as a trade
 * with quantity, price and matched amount.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.AccountStatementDetail;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.view.AutoSizeTextView;

import java.util.Map;

/**
 * 证券流水列表item数据填充Adapter
 */
public class AccountStatementAdapter extends BaseListAdapter<AccountStatementDetail> {
    /**
     * Shared by every row to format the amount column, whether it comes from the fund effect or
     * the matched amount.
     */
    JcDecimalFormat amountFormat = new JcDecimalFormat("0.00");
    public AccountStatementAdapter(Context context) {
        super(context);
    }

    /**
     * Silently skips keys whose view was not found in the layout, so a layout without one of these
     * views still binds.
     */
    private void setTextOrDash(Map<String, View> holder, String name, String text){
        TextView tv = (TextView) holder.get(name);
        if(tv == null){
            return;
        }
        if(TextUtils.isEmpty(text)) {
            tv.setText("- -");
        } else {
            tv.setText(text);
        }
    }
    private void setAmountText(Map<String, View> holder, String name, String text){
        AutoSizeTextView tv = (AutoSizeTextView) holder.get(name);
        if(tv == null){
            return;
        }
        // Sets 14sp on every bind, so a size the view held for a previous item does not carry over
        // to a recycled row.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        if(TextUtils.isEmpty(text)) {
            tv.setText("- -");
        } else {
            tv.setText(text);
        }
    }
    @Override
    public void initViews(Map<String, View> holder, int position, View contentView) {
        // These keys must match the strings used in bindItem exactly; a mismatch returns null and
        // the setter simply skips that field.
        holder.put("tvDigestName", contentView.findViewById(R.id.tv_digestname));//业务名称
        holder.put("mTimeView", contentView.findViewById(R.id.tv_time));//成交时间
        holder.put("tvStockName", contentView.findViewById(R.id.tv_name));//股票名称
        holder.put("tvStockCode", contentView.findViewById(R.id.tv_code));//股票代码
        holder.put("tvTradeNum", contentView.findViewById(R.id.tv_num));//成交数量
        holder.put("tvTradePrice", contentView.findViewById(R.id.tv_price));//成交价格
        holder.put("tvMatchAmt", contentView.findViewById(R.id.tv_matchamt));//成交金额
        holder.put("tvTradeFee", contentView.findViewById(R.id.tv_fee));//费用
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
    }

    @Override
    public View createItemLayout(LayoutInflater inflater, int position) {
        return inflater.inflate(R.layout.listitem_account_statement, null);
    }

    @Override
    public void bindItem(View contentView, BaseListAdapter<AccountStatementDetail>.ItemViewHolder clickHandler, Map<String, View> holder, int position) {
        AccountStatementDetail statementDetail = items.get(position);
        setTextOrDash(holder, "tvDigestName", statementDetail.getDigestname());
        setTextOrDash(holder, "mTimeView", statementDetail.getOrderdatetime());
        setTextOrDash(holder, "tvStockName", statementDetail.getName());
        setTextOrDash(holder, "tvStockCode", statementDetail.getCode());


        // A null or zero quantity marks a cash entry: quantity and price become dashes and the
        // amount shows the fund effect instead of the matched amount.
        if(statementDetail.getMatchqty() == null || statementDetail.getMatchqty()==0){
            //资金类
            setTextOrDash(holder, "tvTradeNum", "- -");
            setAmountText(holder, "tvMatchAmt", amountFormat.format(statementDetail.getFundeffect()));
            setTextOrDash(holder, "tvTradePrice", "- -");
        } else {
            //股票类
            setTextOrDash(holder, "tvTradeNum", statementDetail.getMatchqty()+"");
            setAmountText(holder, "tvMatchAmt", amountFormat.format(statementDetail.getMatchamt()));
            // The price is formatted only when present; a null price keeps the dash.
            setTextOrDash(holder, "tvTradePrice", statementDetail.getMatchprice()==null?"- -": AppUtils.formatDoubleMarketTwo(statementDetail.getMatchprice(), "F") + "");
        }
        // The fee is passed through as the raw string, so only an empty or null value becomes a
        // dash.
        setTextOrDash(holder, "tvTradeFee", statementDetail.getFee());

    }
}
