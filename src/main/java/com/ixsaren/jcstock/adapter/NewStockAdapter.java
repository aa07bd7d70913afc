/*
 * Shows one card per Hong Kong new-stock offer, with name, price range, entrance fee, closing and
 * listing dates, and buttons whose visibility depends on whether the user has already subscribed.
 * getView binds each row, stores the row position as a tag on the clickable views, and attaches
 * one ItemClickHandler that later reads that position back. The handler opens the prospectus,
 * routes to the purchase page, or shows a recall dialog. When that dialog is confirmed, it builds
 * an HKIPORequestParam from the item and the broker account loaded at construction, and sends it
 * through IpoTradeService with the fragment as callback.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.NameValidator;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.hkusipo.NewStockToBuyFragment;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.List;

/**
 * 类描述: 新股申购页面 适配器
 */
public class NewStockAdapter extends BaseAdapter {
    /**
     * Stays null until setItems is called; getCount and getItem check for this, and getCount then
     * reports zero rows.
     */
    private List<NewStockBuyInfo> buyInfoList = null;
    private Context context;
    /**
     * Receives the result of the recall request sent from the dialog's confirm button.
     */
    private NewStockToBuyFragment ipoCallback;
    /**
     * Holds the most recently created recall dialog, so its confirm listener can close it after
     * sending the request.
     */
    private ConfirmDialog2 dialog;
    /**
     * Read once in the constructor; it supplies both the account label in bought rows and the
     * login and type for recall requests.
     */
    private BrokerAccount brokerAccount;

    public NewStockAdapter(Context context, NewStockToBuyFragment ipoCallback) {
        this.context = context;
        this.ipoCallback = ipoCallback;
        brokerAccount = AppSession.getInstance().getBrokerAccount(false);
    }

    //组装买入账号
    private String getAccountText() {
        // Type "1" selects the margin-account label; any other type, including null, selects the
        // cash-account label.
        if (TextUtils.equals(brokerAccount.getType(), "1")) {
            return context.getString(R.string.str_hk_margin_account) + " " + brokerAccount.getAccount();
        } else {
            return context.getString(R.string.str_hk_cash_account) + " " + brokerAccount.getAccount();
        }

    }

    String formatPrice(Double price) {
        if (price == null) {
            return "- -";
        }
        return AppUtils.formatDoubleMarketTwo(price, "F");
    }


    /**
     * The entrance fee calls this with a null unit, whereas formatPrice always passes "F".
     */
    String formatPriceWithUnit(Double price, String unit) {
        if (price == null) {
            return "- -";
        }
        return AppUtils.formatDoubleMarketTwo(price, unit);
    }


    String formatQty(Integer qty) {
        if (qty == null) {
            return "- -";
        }
        return String.valueOf(qty);
    }

    String orDash(String value) {
        if (TextUtils.isEmpty(value)) {
            return "- -";
        }
        return value;
    }

    @Override
    public int getCount() {
        return (buyInfoList == null ? 0 : buyInfoList.size());
    }

    @Override
    public NewStockBuyInfo getItem(int position) {
        return (buyInfoList == null ? null : buyInfoList.get(position));
    }

    /**
     * Stores the list and asks the ListView to redraw, so every row is rebound from the new data.
     */
    public void setItems(List<NewStockBuyInfo> data) {
        buyInfoList = data;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up and click listeners attached only when a row is first inflated;
        // recycled rows reuse both.
        if (convertView == null) {
            holder = new ViewHolder();
            ItemClickHandler clickHandler = new ItemClickHandler();

            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_stock_info, null);
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            holder.stockNameText = (TextView) convertView.findViewById(R.id.tv_stock_name);
            holder.prospectusLayout = (LinearLayout)convertView.findViewById(R.id.ll_prospectus);
            holder.prospectusPriceText = (TextView) convertView.findViewById(R.id.tv_prospectus_price);
            holder.entranceFeeText = (TextView) convertView.findViewById(R.id.tv_entrance_fee);
            holder.closingDateText = (TextView) convertView.findViewById(R.id.tv_closing_date);
            holder.listDateText = (TextView) convertView.findViewById(R.id.tv_ipo_date);
            holder.accountText = (TextView) convertView.findViewById(R.id.tv_purchase_account);
            holder.purchaseStateText = (TextView) convertView.findViewById(R.id.tv_purchase_state);
            holder.purchaseButton = (TextView) convertView.findViewById(R.id.btn_purchase);
            holder.middleLine = convertView.findViewById(R.id.middle_line);
            holder.recallButton = (TextView) convertView.findViewById(R.id.btn_recall);
            holder.tipsLayout = (LinearLayout) convertView.findViewById(R.id.ll_purchase_tips);
            holder.tipsText = (TextView) convertView.findViewById(R.id.tv_purchase_tips);
            holder.accountLayout = (RelativeLayout) convertView.findViewById(R.id.rl_purchase_account);
            holder.stateLayout = (RelativeLayout) convertView.findViewById(R.id.rl_purchase_state);
            holder.divider = convertView.findViewById(R.id.v_divide);
            convertView.setTag(holder);

            holder.prospectusLayout.setOnClickListener(clickHandler);
            holder.purchaseButton.setOnClickListener(clickHandler);
            holder.recallButton.setOnClickListener(clickHandler);

            // The click handler is kept as a second tag, keyed by the prospectus layout's id,
            // alongside the ViewHolder under the default tag.
            convertView.setTag(holder.prospectusLayout.getId(), clickHandler);
        } else {
            holder = (ViewHolder) convertView.getTag();
            ItemClickHandler clickHandler = (ItemClickHandler)convertView.getTag(holder.prospectusLayout.getId());
        }

        // Reads buyInfoList directly, so getView is only valid after setItems has supplied a list
        // covering this position.
        NewStockBuyInfo buyInfo = buyInfoList.get(position);

        // 名称
        holder.stockNameText.setText(orDash(buyInfo.getName()) + "(" + orDash(buyInfo.getCode()) + ".HK)");

        // 招股书价
        holder.prospectusPriceText.setText(formatPrice(buyInfo.getPriceCeiling()) + " ~ " + formatPrice(buyInfo.getPriceFloor()) + context.getString(R.string.str_HK_dollar_1));

        //入场费
        holder.entranceFeeText.setText(formatPriceWithUnit(buyInfo.getMiniPurchaseQuota(), null) + context.getString(R.string.str_HK_dollar_1)
                + "(每手" + buyInfo.getTradeUnit() + "股)");

        //截止时间
        holder.closingDateText.setText(orDash(buyInfo.getIssueEndDateDesc()));
        // Both branches set a colour, so a recycled row never keeps the red from an earlier item.
        if(NameValidator.isValidName(buyInfo.getIssueEndDateDesc(), 3)) {
            //如果是三天内股票，标红
            holder.closingDateText.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_rise));
        } else{
            holder.closingDateText.setTextColor(ResourceUtils.getColor(context, R.color.cor_public_topic_headings));
        }

        //上市日期
        holder.listDateText.setText(orDash(buyInfo.getListDate()));

        // The application fee is formatted into the tips string resource, with a dash when it is
        // null.
        holder.tipsText.setText(context.getString(R.string.str_new_stock_tips, formatPrice(buyInfo.getApplyfee())));

        // The click handler reads this tag back to find which item's prospectus to open.
        holder.prospectusLayout.setTag(position);

        //当isBuying字段为1时，表示用户已申购
        if (buyInfo.getIsBuying()!=null && buyInfo.getIsBuying() == 1) {

            // In the subscribed state (isBuying equal to 1), the account and state rows appear and
            // the state text shows the subscribed quantity.
            holder.accountLayout.setVisibility(View.VISIBLE);
            //买入账号显示
            holder.accountText.setText(getAccountText());
            holder.stateLayout.setVisibility(View.VISIBLE);

            //申购状态显示
            holder.purchaseStateText.setText(context.getString(R.string.str_purchase_new_stock_already_1) + formatQty(buyInfo.getQty()) + context.getString(R.string.str_stock_amount_unit));

            //按钮显示
            holder.middleLine.setVisibility(View.GONE);
            holder.recallButton.setVisibility(View.VISIBLE);

            holder.purchaseButton.setText(context.getString(R.string.str_change));//"更改"
            holder.purchaseButton.setTag(position);
            // In this state only the recall button stays visible; the purchase button is
            // relabelled and tagged, but hidden.
            holder.purchaseButton.setVisibility(View.GONE);
            holder.recallButton.setTag(position);

        } else {

            // For a non-subscribed item, including a null isBuying, every element of the
            // subscribed state is hidden and the subscribe button is shown, undoing what a
            // recycled row may have set.
            holder.accountLayout.setVisibility(View.GONE);
            holder.stateLayout.setVisibility(View.GONE);
            //按钮显示
            holder.middleLine.setVisibility(View.GONE);
            holder.recallButton.setVisibility(View.GONE);
            holder.purchaseButton.setText(context.getString(R.string.str_purchase));//"认购"
            holder.purchaseButton.setTag(position);
            holder.purchaseButton.setVisibility(View.VISIBLE);
        }

        // Hides the divider under the last row only. The else branch restores it on recycled rows
        // that were previously the last one.
        if(position == getCount()-1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Caches the row's views so recycled rows skip findViewById; it is stored as the row's default
     * tag.
     */
    class ViewHolder {
        /**
         * 股票名称及代码
         */
        public TextView stockNameText;
        /**
         * 招股说明书
         */
        public LinearLayout prospectusLayout;
        /**
         * 招股书价格
         */
        public TextView prospectusPriceText;
        /**
         * 入场费
         */
        public TextView entranceFeeText;
        /**
         * 截止日期
         */
        public TextView closingDateText;
        /**
         * 上市日期
         */
        public TextView listDateText;
        /**
         * 买入账号
         */
        public TextView accountText;
        /**
         * 申购状态
         */
        public TextView purchaseStateText;
        /**
         * 确认申购按钮
         */
        public TextView purchaseButton;
        /**
         * 中间分割线
         */
        public View middleLine;
        /**
         * 撤回申购按钮
         */
        public TextView recallButton;
        /**
         * 认购提示
         */
        public LinearLayout tipsLayout;
        /**
         * 认购提示的内容
         */
        public TextView tipsText;
        /**
         * Wraps the purchase-account row; visible only when the item is already subscribed.
         */
        public RelativeLayout accountLayout;
        /**
         * Wraps the subscription-state row; shown and hidden together with accountLayout.
         */
        public RelativeLayout stateLayout;
        /**
         * Bottom separator, hidden on the final row of the list.
         */
        public View divider;//分割线
    }

    /**
     * One instance is created per inflated row and shared by its prospectus, purchase and recall
     * views. It dispatches on the clicked view's id and finds the item through the position tag
     * set in getView.
     */
    class ItemClickHandler implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            final int viewId = view.getId();
            if (viewId == R.id.ll_prospectus) {
                //招股说明书
                EventReporter.reportBatch("港股实盘新股申购","可认购新股","招股书");
                // The prospectus string is parsed as a URI and handed to whatever activity handles
                // ACTION_VIEW for it.
                Integer clicked = (Integer) view.getTag();
                Uri issuePdf = Uri.parse(buyInfoList.get(clicked).getProspectus());
                Intent intent = new Intent(Intent.ACTION_VIEW,issuePdf);
                context.startActivity(intent);

            } else if (viewId == R.id.btn_purchase) {
                //确认申购：则跳转到确认申购页面

                String text = (String)((TextView)view).getText();
                // The reported event label follows the button text set in getView, telling a
                // change apart from a first subscription.
                if(text!=null && text.equals("更改")){
                    EventReporter.reportBatch("港股实盘新股申购","可认购新股","更改");
                }else{
                    EventReporter.reportBatch("港股实盘新股申购","可认购新股","认购");

                }
                Integer clicked = (Integer) view.getTag();
                // The purchase page receives the item at the tagged position.
                PageRouter.openNewStockPurchase(context, buyInfoList.get(clicked), null,false);
            } else if (viewId == R.id.btn_recall) {
                //撤回申购
                EventReporter.reportBatch("港股实盘新股申购","可认购新股","撤回");
                // The position is captured when the dialog opens; the confirm listener looks the
                // item up again by that position when it is pressed.
                Integer clickPosition = (Integer) view.getTag();
                dialog = DialogHelper.createHkRecallPurchaseDialog(context, buyInfoList.get(clickPosition), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NewStockBuyInfo info = buyInfoList.get(clickPosition);
                        HKIPORequestParam param = new HKIPORequestParam();
                        param.setLogin(brokerAccount);
                        param.setCode(info.getCode());
                        param.setExchange(info.getExchange());
                        param.setType(brokerAccount.getType());
                        // The quantity and fee come from the count entry matching the subscribed quantity.
                        int countIndex = 0;
                        // Searches the count list for the entry whose amount, compared as a
                        // string, equals the subscribed quantity. For example, with qty 2000 and
                        // amounts 1000, 2000, 3000 it picks index 1. If no entry matches, index 0
                        // is used.
                        for (int idx = 0; idx < info.getCountList().size(); idx++) {
                            if (String.valueOf(info.getCountList().get(idx).getAmount()).equals(String.valueOf(info.getQty()))) {
                                countIndex = idx;
                                break;
                            }
                        }
                        // Quantity and fee both come from the chosen count entry, so they always
                        // describe the same subscription level.
                        param.setQty(info.getCountList().get(countIndex).getAmount());
                        param.setFee(info.getCountList().get(countIndex).getFigure());
                        //该处order_type赋值为2，则表示撤单
                        if(info.getJkamt()!=null){
                            // The order type and order sequence are set only when jkamt is
                            // non-null; otherwise the request carries neither.
                            param.setOrderType(2);
                            param.setOrderSeq(info.getOrderSeq());
                        }
                        // The request goes to the default trade URI and reports back to the
                        // fragment; the dialog is closed right after sending, without waiting for
                        // the response.
                        IpoTradeService.getInstance(context).requestHkIpo(
                                ipoCallback,
                                param,
                                AppSession.getInstance().getDefaultTradeUri(false));
                        dialog.close();
                    }

                });
            }
        }

    }



}
