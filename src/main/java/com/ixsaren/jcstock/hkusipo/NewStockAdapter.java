/*
 * Backs a RecyclerView of new-share offerings in two sections, open for subscription and awaiting
 * listing, each under a header row. updateListsWithTag stamps incoming items with status code 0 or
 * 2 and picks a display mode from which sections hold data. getItemCount, getItemViewType and
 * onBindViewHolder derive every row from that mode and the two list sizes. Binding branches on US
 * versus HK market, then on status code, and wires action buttons in live trading. Revoking shows
 * an exchange-specific confirm dialog whose listener authenticates and then calls submitOrder,
 * which posts the request with the fragment as response target.
 */
package com.ixsaren.jcstock.hkusipo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.base.develop.ui.DrawableUtils;
import app.ui.ToastHelper;
import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.HKIPORequestParam;
import com.ixsaren.jcstock.busi.POJO.IPO.HKNewStockCountInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.LabelProvider;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.TextInputUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class NewStockAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any other id
     * makes onCreateViewHolder return null.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_STOCK = 2;


    /**
     * Display modes chosen by updateListsWithTag: both sections, only purchasable, only awaiting
     * listing, or nothing. Each mode fixes how many header rows getItemCount adds and where they
     * sit.
     */
    private static int MODE_ALL = 10;

    private static int MODE_PURCHASABLE = 11;

    private static int MODE_LISTING = 12;
    /**
     * Starting mode, so the list shows zero rows until the first update that carries data.
     */
    private static int MODE_EMPTY = -10;

    /**
     * 可认购新股数据
     */
    private List<NewStockBuyInfo> purchasableList = new ArrayList();

    /**
     * 待上市新股数据
     */
    private List<NewStockBuyInfo> listingList = new ArrayList();

    /**
     * 当前显示模式
     */
    private int displayMode = MODE_EMPTY;

    /**
     * 是否为实盘
     */
    private boolean isLiveTrading;

    /**
     * 市场代码
     */
    private String market;

    /**
     * Broker account read once at construction; submitOrder takes both the login and the account
     * type from it, so it must be non-null before any order is sent.
     */
    private final BrokerAccount account;
    /**
     * Fragment handed to UserService as the response target of submitted orders.
     */
    private final NewStockFragment listener;
    /**
     * Package-visible so the purchase click listeners can pass it to TradeAuthManager; also used
     * here to open pages, dialogs and activities.
     */
    Context context;

    /**
     * 传给认购页的附加参数
     */
    private String sourceTag;

    /**
     * Dialog last opened by revokeOrder. It is package-visible because the HK and US confirm
     * listeners dismiss it after starting authentication. It keeps its old value when revokeOrder
     * matches neither exchange.
     */
    ConfirmDialog2 confirmDialog;


    /**
     * The account is fetched here with argument false, so it reflects the session at the moment
     * the adapter is built. The market string decides US versus HK binding for the adapter's whole
     * life.
     */
    public NewStockAdapter(Context context, NewStockFragment newStockListFragment,String market) {
        this.context = context;
        this.listener = newStockListFragment;
        this.account = AppSession.getInstance().getBrokerAccount(false);
        this.market = market;
    }

    /**
     * Page name attached to every analytics event: a fixed label in live trading, a resource
     * string otherwise, so events from the two modes can be told apart.
     */
    private String getLogPageName() {
        if (isLiveTrading) {
            return "港美股实盘-可认购新股";
        }
        return EventReporter.getResourceString(context, R.string.log_hk_newpurchase);
    }

    /**
     * Tapping the stock name reports which section the row is in, using the status code stamped by
     * updateListsWithTag. Code 0 counts as purchasable and any other code as awaiting listing. It
     * then opens the stock page by exchange and code.
     */
    private void onStatusClick(NewStockBuyInfo info, View v){
        if(info.getStatus_code()==0){
            EventReporter.reportBatch(getLogPageName(), "可认购新股", "新股列表");
        }else{
            EventReporter.reportBatch(getLogPageName(), "待上市新股", "待上市新股列表");
        }
        PageRouter.openStockViewByCode(context, info.getExchange(), info.getCode());
    }

    /**
     * Same behavior as tapping the name, bound to the code label so either text opens the stock
     * page.
     */
    private void onCodeClick(NewStockBuyInfo info,View v){
        if(info.getStatus_code()==0){
            EventReporter.reportBatch(getLogPageName(), "可认购新股", "新股列表");
        }else{
            EventReporter.reportBatch(getLogPageName(), "待上市新股", "待上市新股列表");
        }
        PageRouter.openStockViewByCode(context, info.getExchange(), info.getCode());
    }

    /**
     * Entry point for the US cancel button; delegates to revokeOrder, which picks the dialog by
     * exchange.
     */
    private void onCancelClick(NewStockBuyInfo info,View v){
        revokeOrder(info);
    }



    /**
     * US purchase flow driven by the tri-state Boolean from isOpenUsAccount. True opens the
     * purchase page with no source tag and false offers the open-account dialog. Null shows a
     * retry-later service error toast.
     */
    private void onPurchaseClick(NewStockBuyInfo info,View v){
        EventReporter.reportBatch(getLogPageName(), "今日可申购", "认购");
        if(TradeDisplayUtils.isOpenUsAccount(context) != null){
            if(TradeDisplayUtils.isOpenUsAccount(context)){
                PageRouter.openNewStockPurchase(context,info,null,false);
            }else{
                DialogHelper.createOpenUsDialog(context);
            }
        }else{
            ToastHelper.showShortToast(ResourceUtils.getString(R.string.str_service_err_wait_retry));
        }
    }

    /**
     * Opens the row's linked page in GuessMarketActivity. Skin parameters are appended to the URL,
     * passing true when the URL has no '?' yet. Back navigation is turned off through canBack
     * false, and the stock code and exchange travel as separate extras. This method is bound only
     * when getRequestTheUrl is non-null.
     */
    private void openMarketPage(NewStockBuyInfo info,View v){
        if(info.getStatus_code()==0){
            EventReporter.reportBatch(getLogPageName(), "可认购新股", "新股列表");
        }else{
            EventReporter.reportBatch(getLogPageName(), "待上市新股", "待上市新股列表");
        }
        Bundle bundle = new Bundle();
        String urlPartss = info.getRequestTheUrl() + AppSession.buildWebSkinParams(!info.getRequestTheUrl().contains("?"));
        bundle.putString("url", urlPartss);
        bundle.putBoolean("canBack", false);

        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.putExtra("stockCode", info.getCode());
        intent.putExtra("stockExchange", info.getExchange());
        intent.setClass(context, GuessMarketActivity.class);
        context.startActivity(intent);
    }

    /**
     * Shows the HK or US revoke confirmation for the item and keeps it in confirmDialog. The
     * listener given to the dialog owns the next steps: authenticate, dismiss this dialog, and
     * call submitOrder on success. An exchange that is neither HK nor US shows nothing.
     */
    private void revokeOrder(NewStockBuyInfo info) {
        EventReporter.reportBatch(getLogPageName(), "可认购新股", "撤回");
        if(AppSession.isHkExchange(info.getExchange()))
            confirmDialog = DialogHelper.showHkRevokeDialog(context, info, new HkPurchaseClickListener(this,info));
        else if (AppSession.isUsExchange(info.getExchange()))
            confirmDialog = DialogHelper.showUsRevokeDialog(context, info, new UsPurchaseClickListener(this,info));
    }

    /**
     * Builds and posts the order request once authentication succeeds. Quantity and fee come from
     * the first entry of the item's count list, so that list must hold at least one
     * HKNewStockCountInfo or get(0) throws. When getJkamt is non-null, the request becomes order
     * type 2 and carries the existing order sequence; otherwise no order type is set.
     */
    final void submitOrder(NewStockBuyInfo info) {
        HKIPORequestParam requestParam = new HKIPORequestParam();
        requestParam.setLogin(this.account);
        requestParam.setCode(info.getCode());
        requestParam.setExchange(info.getExchange());
        requestParam.setType(this.account.getType());
        requestParam.setQty(((HKNewStockCountInfo) info.getCountList().get(0)).getAmount());
        requestParam.setFee(((HKNewStockCountInfo) info.getCountList().get(0)).getFigure());
        if (info.getJkamt() != null) {
            requestParam.setOrderType(2);
            requestParam.setOrderSeq(info.getOrderSeq());
        }
        // Market does not change the request, the endpoint path or the listener.
        if (isUsMarket()) {
            UserService.getInstance(context).postTypedWithSignature(requestParam, null, this.listener, "/exchange/HKIPORequest");
        } else {
            UserService.getInstance(context).postTypedWithSignature(requestParam, null, this.listener, "/exchange/HKIPORequest");
        }
    }

    /**
     * 动态设置价格文本大小
     */
    private void setPriceTextSize(TextView priceView, String price) {
        // The size is picked from the length of the string:
        // for example "12.345~13.456" has 13 characters and gets 13dp, while anything of 16
        // characters or more gets 10dp.
        if (price.length() < 12) {
            // The thresholds are checked in order, so each length falls into exactly one band; for
            // example, 1.230~1.450 has 11 characters and keeps the full 14dp.
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        } else if (price.length() < 14) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13.0f);
        } else if (price.length() < 16) {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
        } else {
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f);
        }
    }

    /**
     * 显示配售错误提示对话框
     */
    private void showErrorDialog(String message) {
        // Built non-cancelable with a single button that dismisses it; the adjacent-purchase check
        // in onBindViewHolder supplies the message.
        ConfirmDialog2 confirmDialog2 = new ConfirmDialog2(this.context);
        confirmDialog2.setCancelable(false);
        confirmDialog2.setTitle(this.context.getString(R.string.str_tips));
        confirmDialog2.setMessage(message);
        confirmDialog2.setPositiveButton(this.context.getString(R.string.str_i_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog2.dismiss();
            }
        });
    }

    /**
     * 空值时显示占位符
     */
    String formatText(String text) {
        // Placeholder for null or empty text; each formatter in this adapter uses the same "- -"
        // for a missing value.
        return TextUtils.isEmpty(text) ? "- -" : text;
    }

    /**
     * Minimum subscription amount passed to AppUtils.formatNumber with precision argument 2, or
     * the placeholder when the value is null.
     */
    String formatQuota(Double quota) {
        if (quota == null) {
            return "- -";
        }
        if (isUsMarket()) {
            return AppUtils.formatNumber(quota, 2);
        }
        return AppUtils.formatNumber(quota, 2);
    }

    /**
     * 格式化价格区间显示
     */
    String formatPriceRange(Double priceCeiling, Double priceFloor) {
        // Only when both bounds are null does the result collapse to the bare placeholder. With
        // one bound missing it is still a range, e.g. ceiling 13.5 and floor null give
        // formatPrice(13.5) followed by "~- -".
        if (priceCeiling == null && priceFloor == null) {
            return "- -";
        }

        // 如果价格相同，返回单个价格
        if (priceCeiling != null && priceFloor != null && Math.abs(priceCeiling - priceFloor) < 0.00001) {
            // Bounds within 0.00001 of each other count as one fixed price, which avoids a range
            // whose two sides print the same.
            return isUsMarket() ? AppUtils.formatNumber(priceFloor, 3) : AppUtils.formatNumber(priceFloor, 3);
        }


        // 格式化价格，处理null值
        String formattedCeiling = priceCeiling != null ? formatPrice(priceCeiling) : "- -";
        // Ceiling goes left of the tilde and floor right, in that fixed order whichever is larger.
        String formattedFloor = priceFloor != null ? formatPrice(priceFloor) : "- -";

        return formattedCeiling + "~" + formattedFloor;
    }

    /**
     * 获取交易所关联的股票后缀
     */
    String exSuffix(String exchange) {
        // Null gives an empty suffix. The exchange checks map to .SH, .SZ, .HK and .US in that
        // order, and any other exchange string is returned unchanged. For example, code 12345 on
        // an HK exchange is labeled (12345.HK).
        if (exchange == null) {
            return "";
        }
        if (AppSession.isSeshExchange(exchange)) {
            return ".SH";
        }
        if (AppSession.isSeszExchange(exchange)) {
            return ".SZ";
        }
        if (AppSession.isHkExchange(exchange)) {
            return ".HK";
        }
        return AppSession.isUsExchange(exchange) ? ".US" : exchange;
    }

    /**
     * 交易市场是否为美国
     */
    boolean isUsMarket() {
        // Compares the constructor's market string with "US" through StringUtils.isEqual; every
        // other value takes the HK branches in binding.
        return StringUtils.isEqual("US", this.market);
    }

    /**
     * 更新新股列表数据
     */
    public void updateLists(List<NewStockBuyInfo> purchasableInfos, List<NewStockBuyInfo> listingInfos) {
        // Convenience form that resets the source tag by passing null.
        updateListsWithTag(purchasableInfos, listingInfos,null);
    }

    /**
     * 更新新股列表数据
     */
    public void updateListsWithTag(List<NewStockBuyInfo> purchasableInfos, List<NewStockBuyInfo> listingInfos,String segmentTag) {
        // A null or empty incoming list leaves the stored list as it was, so each section is
        // replaced only when new data arrives for it. Items are stamped with status code 0 here,
        // and the binding and click handlers branch on that code rather than on which list holds
        // the item. The incoming objects themselves are modified.
        if (purchasableInfos != null && !purchasableInfos.isEmpty()) {
            this.purchasableList.clear();
            for (NewStockBuyInfo info : purchasableInfos) {
                info.setStatus_code(0);
                this.purchasableList.add(info);
            }
        }
        if (listingInfos != null && !listingInfos.isEmpty()) {
            // Awaiting-listing items get status code 2, the value the binding branches test for
            // that section.
            this.listingList.clear();

            for (NewStockBuyInfo info : listingInfos) {
                info.setStatus_code(2);
                this.listingList.add(info);
            }

        }
        // The mode follows which lists are non-empty after the merge above; for example, 3
        // purchasable and 0 listing give MODE_PURCHASABLE.
        if(this.purchasableList.size()>0 && this.listingList.size()>0){
            //显示全部
            this.displayMode = MODE_ALL;
        }else if(this.purchasableList.size()>0 && this.listingList.size()==0){
            //显示可申购
            this.displayMode = MODE_PURCHASABLE;
        }else if(this.purchasableList.size()==0 && this.listingList.size()>0){
            //显示待上市
            this.displayMode = MODE_LISTING;
        }else{
            //不显示
            this.displayMode = MODE_EMPTY;
        }

        // Stored for the HK purchase button, which passes it on to the purchase page.
        this.sourceTag = segmentTag;

        // A full rebind is needed because a mode change moves the header rows, and the purchase
        // handlers capture positions at bind time.
        notifyDataSetChanged();
    }


    /**
     * 设置是否为实盘
     */
    public void setLiveTrading(boolean liveTrading) {
        // Takes effect at the next bind; this setter does not notify the adapter itself.
        this.isLiveTrading = liveTrading;
    }

    @Override
    public int getItemCount() {
        // MODE_ALL adds two header rows; for example, 3 purchasable and 2 listing give 7 rows: a
        // header, 3 items, a header, then 2 items.
        if (this.displayMode == MODE_ALL) {
            return this.purchasableList.size() + this.listingList.size() + 2;
        } else if (this.displayMode == MODE_PURCHASABLE) {
            // Single-section modes add just one header.
            return this.purchasableList.size() + 1;
        } else if (this.displayMode == MODE_LISTING) {
            return this.listingList.size() + 1;
        } else {
            // MODE_EMPTY shows no rows, not even headers.
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With both sections, the second header sits right after the last purchasable item, at
        // purchasableList.size()+1; with 3 purchasable items that is position 4.
        if(displayMode==MODE_ALL){
            if(position==0)return VIEW_TYPE_HEADER;//第一个标题
            if(position==purchasableList.size()+1)return VIEW_TYPE_HEADER;//待上市标题
            return VIEW_TYPE_STOCK;
        }else{
            // In single-section modes only the first row is a header.
            if(position==0) return VIEW_TYPE_HEADER;//标题
            return VIEW_TYPE_STOCK;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Header rows only set the title for their section and hide the empty-state view.
        if(holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if(displayMode==MODE_ALL){
                if(position==0){
                    headerViewHolder.tagText.setText(ResourceUtils.getString(R.string.str_can_be_purchased_today));
                    headerViewHolder.emptyView.setVisibility(View.GONE);
                }else{
                    headerViewHolder.tagText.setText(ResourceUtils.getString(R.string.str_new_shares_to_be_listed));
                    headerViewHolder.emptyView.setVisibility(View.GONE);
                }
            }else if(displayMode==MODE_PURCHASABLE){
                headerViewHolder.tagText.setText(ResourceUtils.getString(R.string.str_can_be_purchased_today));
                headerViewHolder.emptyView.setVisibility(View.GONE);
            }else if(displayMode==MODE_LISTING){
                headerViewHolder.tagText.setText(ResourceUtils.getString(R.string.str_new_shares_to_be_listed));
                headerViewHolder.emptyView.setVisibility(View.GONE);
            }
        }else if(holder instanceof StockViewHolder){
            StockViewHolder stockViewHolder = (StockViewHolder) holder;

            NewStockBuyInfo newStockBuyInfo = null;

            // Maps the adapter position back to a list index. Purchasable items start after the
            // first header, so their index is position-1. Listing items start after both headers
            // and the purchasable rows, so their index is position-size-2; with 3 purchasable
            // items, position 5 resolves to listingList index 0. Out-of-range or null entries
            // leave the item null.
            if(displayMode==MODE_ALL){
                //全部
                if(position-1 >=0 && position-1<purchasableList.size() && purchasableList.get(position-1) != null){
                    //可认购
                    newStockBuyInfo = purchasableList.get(position-1);
                }else if(position-purchasableList.size()-2 >=0 && position-purchasableList.size()-2<listingList.size() && listingList.get(position-purchasableList.size()-2) != null){
                    //待上市
                    newStockBuyInfo = listingList.get(position-purchasableList.size()-2);
                }
            }else if(displayMode==MODE_PURCHASABLE){
                //可认购
                if(position-1 >=0 && position-1<purchasableList.size() && purchasableList.get(position-1) != null){
                    newStockBuyInfo = purchasableList.get(position-1);
                }
            }else if(displayMode==MODE_LISTING){
                //待上市
                if(position-1 >=0 && position-1<listingList.size() && listingList.get(position-1) != null){
                    newStockBuyInfo = listingList.get(position-1);
                }
            }

            if(newStockBuyInfo!=null){

                // Final copy so the lambdas and anonymous listeners below can capture it.
                final NewStockBuyInfo item = newStockBuyInfo;

                stockViewHolder.stockName.setText(item.getName());
                // The code label joins the code and the exchange suffix inside parentheses.
                stockViewHolder.stockCode.setText("(" + item.getCode() + exSuffix(item.getExchange()) + ")");


                // Corner radius for the tag background, read from a dimension resource.
                int px = (int) ResourceUtils.getDimension(R.dimen.dimen_2);

                // The placing tag applies only outside the US market and only when getIsPlacing is
                // exactly 1; null, 0 or any other value falls to the public tag.
                if(!isUsMarket() && item.getIsPlacing()!=null && item.getIsPlacing()==1){
                    //配售
                    int bg = ResourceUtils.getColor(R.color.cor_4577E1);
                    stockViewHolder.placingTag.setBackground(DrawableUtils.createShapeDrawable(bg, bg, px));
                    stockViewHolder.placingTag.setText(R.string.str_ration);
                    stockViewHolder.placingLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The placing link asks for skin parameters with true, as a URL that
                            // has no query string yet.
                            PageRouter.openBrowserUrl(context, ServerConfig.getPlacingUrl() + AppSession.buildWebSkinParams(true));
                        }
                    });

                }else{
                    //公开
                    int bg = ResourceUtils.getColor(R.color.cor_EE5E21);
                    stockViewHolder.placingTag.setBackground(DrawableUtils.createShapeDrawable(bg, bg, px));
                    stockViewHolder.placingTag.setText(R.string.str_public);
                    // The listener is cleared because the holder may be recycled from a placing
                    // row, whose link would otherwise stay attached.
                    stockViewHolder.placingLayout.setOnClickListener(null);
                }

                stockViewHolder.stockName.setOnClickListener(v->onStatusClick(item,v));
                stockViewHolder.stockCode.setOnClickListener(v->onCodeClick(item,v));



                //隐藏【公开】价格下的【预计配售】按钮
                stockViewHolder.hiddenButton.setVisibility(View.GONE);

                // For US rows the price label is set once here for both statuses.
                if (isUsMarket()) {
                    stockViewHolder.priceLabel.setText(ResourceUtils.getString(R.string.str_issue_price));

                    // 美股市场
                    if (item.getStatus_code() == 0) {
                        //可认购
                        stockViewHolder.priceText.setText(formatPriceRange(item.getPriceCeiling(), item.getPriceFloor()));
                        // The size is picked from the formatted text actually shown, so
                        // placeholders and single prices get larger text than long ranges.
                        setPriceTextSize(stockViewHolder.priceText, stockViewHolder.priceText.getText().toString());
                        stockViewHolder.quotaText.setText(formatQuota(item.getMiniPurchaseQuota()));
                        stockViewHolder.quotaLabel.setText(ResourceUtils.getString(R.string.str_minimum_subscription));

                        // The deadline text prefers the descriptive string, then the raw end date,
                        // then the placeholder; all three start in the headings color.
                        if(item.getIssueEndDateDesc()!=null){
                            stockViewHolder.dateText.setText(item.getIssueEndDateDesc());
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }else if(item.getIssueEndDate()!=null){
                            stockViewHolder.dateText.setText(item.getIssueEndDate());
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }else{
                            stockViewHolder.dateText.setText("- -");
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }


                        // A deadline containing "今日" or, ignoring case, "today" switches to the
                        // rise color.
                        if(stockViewHolder.dateText.getText().toString().contains("今日") || stockViewHolder.dateText.getText().toString().toLowerCase().contains("today")){
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_rise)));
                        }

                        if (item.getReminder() != null) {
                            // Reminder and time are joined, and the number that
                            // TextInputUtils.extractNumber returns is found by its first
                            // occurrence, then colored and enlarged 1.2 times. If the same digits
                            // appear earlier in the string, that earlier copy is the one
                            // highlighted.
                            String reminderText = item.getReminder() + item.getTime();

                            String highlightText = TextInputUtils.extractNumber(reminderText);
                            int highlightStart = reminderText.indexOf(highlightText);
                            int highlightEnd = reminderText.indexOf(highlightText) + highlightText.length();
                            SpannableStringBuilder ssb = new SpannableStringBuilder(reminderText);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.cor_public_rise));
                            ssb.setSpan(redSpan, highlightStart, highlightEnd, 17);
                            RelativeSizeSpan smallerSpan = new RelativeSizeSpan(1.2f);
                            ssb.setSpan(smallerSpan, highlightStart, highlightEnd, 17);
                            stockViewHolder.reminderText.setText(ssb);
                        } else {
                            stockViewHolder.reminderText.setText("");
                        }

                        // Action buttons exist only in live trading. An item already bought
                        // (getIsBuying exactly 1) offers cancel through revokeOrder, and anything
                        // else offers purchase through the US account check.
                        if (isLiveTrading) {
                            // 实盘模式
                            if (item.getIsBuying() != null && item.getIsBuying() == 1) {
                                // 已认购 - 显示撤销按钮
                                stockViewHolder.actionButton.setText(ResourceUtils.getString(R.string.str_cancel_order));
                                stockViewHolder.actionButton.setOnClickListener(v -> onCancelClick(item, v));
                            } else {
                                // 未认购 - 显示认购按钮
                                stockViewHolder.actionButton.setText(ResourceUtils.getString(R.string.str_purchase));
                                stockViewHolder.actionButton.setOnClickListener(v -> onPurchaseClick(item, v));
                            }
                            // The bottom area is shown only on this live-trading path for US
                            // purchasable rows.
                            stockViewHolder.bottomView.setVisibility(View.VISIBLE);
                        } else {
                            // 非实盘模式 - 隐藏底部按钮
                            stockViewHolder.bottomView.setVisibility(View.GONE);
                        }
                    }else if(item.getStatus_code() == 2){
                        //待上市
                        stockViewHolder.quotaText.setText(item.getMatchdate());

                        // For US rows awaiting listing, the quota cell shows the match date
                        // instead of a quota, and a fixed issue price wins over the range when
                        // present.
                        if (item.getIssuePrice() != null) {
                            stockViewHolder.priceText.setText(formatText(item.getIssuePrice()));
                            setPriceTextSize(stockViewHolder.priceText, formatText(item.getIssuePrice()));
                        } else {
                            stockViewHolder.priceText.setText(formatPriceRange(item.getPriceCeiling(), item.getPriceFloor()));
                            setPriceTextSize(stockViewHolder.priceText, stockViewHolder.priceText.getText().toString());
                        }


                        // The string "1" selects the ballot label; any other value selects the
                        // estimate label.
                        if (StringUtils.isEqual("1", item.getIsOverMatchdate())) {
                            stockViewHolder.quotaLabel.setText(ResourceUtils.getString(R.string.str_ballot));
                        }else{
                            stockViewHolder.quotaLabel.setText(ResourceUtils.getString(R.string.str_ballot_estimate));
                        }


                        //ipo日期
                        stockViewHolder.dateText.setText(formatText(item.getListDate()));
                        // Here the third caption carries a fixed IPO-date text rather than a
                        // reminder, and the date cell shows the listing date.
                        stockViewHolder.reminderText.setText(ResourceUtils.getString(R.string.str_ipo_date));

                        stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.c0)));
                        // US rows awaiting listing have no actions: the bottom area is hidden, and
                        // the button text and listener are cleared so a recycled holder keeps no
                        // purchase or cancel handler.
                        stockViewHolder.bottomView.setVisibility(View.GONE);
                        stockViewHolder.actionButton.setText("");
                        stockViewHolder.actionButton.setOnClickListener(null);
                    }
                } else {
                    // 香港市场
                    if (item.getStatus_code() == 0) {
                        // 可认购状态
                        stockViewHolder.priceText.setText(formatPriceRange(item.getPriceCeiling(), item.getPriceFloor()));
                        // HK purchasable rows follow the same price, quota, deadline and reminder
                        // rules as the US branch.
                        setPriceTextSize(stockViewHolder.priceText, stockViewHolder.priceText.getText().toString());
                        stockViewHolder.priceLabel.setText(ResourceUtils.getString(R.string.str_issue_price));

                        stockViewHolder.quotaText.setText(formatQuota(item.getMiniPurchaseQuota()));
                        stockViewHolder.quotaLabel.setText(ResourceUtils.getString(R.string.str_minimum_subscription));

                        // 设置截止日期
                        if(item.getIssueEndDateDesc()!=null){
                            stockViewHolder.dateText.setText(item.getIssueEndDateDesc());
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }else if(item.getIssueEndDate()!=null){
                            stockViewHolder.dateText.setText(item.getIssueEndDate());
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }else{
                            stockViewHolder.dateText.setText("- -");
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        }

                        // 如果是今日，设置为红色
                        if (stockViewHolder.dateText.getText().toString().contains(ResourceUtils.getString(R.string.str_today))) {
                            // Unlike the other today checks, this one matches the localized
                            // str_today resource.
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_rise)));
                        }

                        // 设置提醒信息
                        if (item.getReminder() != null) {
                            String reminderText = item.getReminder() + item.getTime();
                            String highlightText = TextInputUtils.extractNumber(reminderText);
                            int highlightStart = reminderText.indexOf(highlightText);
                            int highlightEnd = reminderText.indexOf(highlightText) + highlightText.length();
                            SpannableStringBuilder ssb = new SpannableStringBuilder(reminderText);
                            ForegroundColorSpan redSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.cor_public_rise));
                            ssb.setSpan(redSpan, highlightStart, highlightEnd, 17);
                            RelativeSizeSpan smallerSpan = new RelativeSizeSpan(1.2f);
                            ssb.setSpan(smallerSpan, highlightStart, highlightEnd, 17);
                            stockViewHolder.reminderText.setText(ssb);
                        } else {
                            stockViewHolder.reminderText.setText("");
                        }

                        // 根据交易模式设置按钮
                        if (isLiveTrading) {
                            // 实盘模式
                            if (item.getIsBuying() != null && item.getIsBuying() == 1) {
                                // 已认购 - 显示撤销按钮
                                stockViewHolder.actionButton.setText(ResourceUtils.getString(R.string.str_cancel_order));
                                // Cancel uses orange text and frame. The purchase branch below
                                // sets theme colors again, because holders are reused across rows.
                                stockViewHolder.actionButton.setTextColor(ResourceUtils.getColor(R.color.hot_color_2));
                                stockViewHolder.actionButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_frame_with_orange));
                                stockViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Goes through revokeOrder, which asks for confirmation
                                        // and authentication before submitOrder runs.
                                        revokeOrder(item);
                                    }
                                });

                                //隐藏【公开】价格下的【预计配售】按钮
                                if(item.getIsPlacing()!=null && item.getIsPlacing()!=0){
                                    // The extra button is offered only to bought items whose
                                    // placing flag is null or 0. It opens the purchase page with
                                    // the last argument true instead of false.
                                    stockViewHolder.hiddenButton.setVisibility(View.GONE);
                                }else{
                                    stockViewHolder.hiddenButton.setVisibility(View.VISIBLE);
                                    //预计配售按钮，跳转到今日可申购
                                    stockViewHolder.hiddenButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            PageRouter.openNewStockPurchase(context,item,null,true);
                                        }
                                    });
                                }
                            } else {
                                // 未认购 - 显示认购按钮
                                stockViewHolder.actionButton.setTextColor(ResourceUtils.getColor(R.color.theme_blue));
                                stockViewHolder.actionButton.setText(ResourceUtils.getString(R.string.str_purchase));
                                stockViewHolder.actionButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_frame_with_theme));
                                stockViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Reported before any checks, so blocked attempts are
                                        // counted too.
                                        EventReporter.reportBatch(getLogPageName(), "今日可申购", "认购");

                                        //判断相邻列表项中的同一新股是否已认购
                                        if(item.getIsPlacing()!=null){

                                            // Blocks a purchase when the same stock code appears
                                            // as already bought in a neighboring purchasable row;
                                            // only items with a non-null placing flag are checked.
                                            boolean canBuy = true;
                                            // The item sits at list index position-1, so the loop
                                            // runs from position-2 up to but excluding position+1
                                            // and skips the item itself. For position 3 it checks
                                            // indices 1 and 3. The lower bound is clamped to 0 and
                                            // the upper bound to the list size, so the first item
                                            // checks only index 1.
                                            int tempPosition = Math.max(position - 2, 0);

                                            for(int i=tempPosition;i<Math.min(position + 1, purchasableList.size());i++){
                                                NewStockBuyInfo bean = purchasableList.get(i);

                                                // A neighbor counts only when it has the same code
                                                // and getIsBuying exactly 1.
                                                if(i!=position-1 && StringUtils.isEqual(item.getCode(),bean.getCode()) && bean.getIsBuying()!=null && bean.getIsBuying() == 1){
                                                    // The message depends on the tapped item's own flag:
                                                    // 0 takes the public message, any other value the
                                                    // placing one. The first match stops the scan.
                                                    if(item.getIsPlacing()==0){
                                                        //公开
                                                        showErrorDialog(context.getString(R.string.str_ration_err2));
                                                    }else{
                                                        //配售
                                                        showErrorDialog(context.getString(R.string.str_ration_err1));
                                                    }

                                                    canBuy = false;
                                                    break;
                                                }
                                            }

                                            // Only checked items pass sourceTag; items with a null
                                            // placing flag open the page with a null tag.
                                            if(canBuy){
                                                // 跳转到新股认购界面
                                                PageRouter.openNewStockPurchase(context,item,sourceTag,false);
                                            }

                                        }else{
                                            // 跳转到新股认购界面
                                            PageRouter.openNewStockPurchase(context,item,null,false);
                                        }



                                    }
                                });
                            }
                        }
                    } else if (item.getStatus_code() == 2) {
                        // 待上市状态
                        if (item.getIssuePrice() != null) {
                            // For HK rows awaiting listing, a fixed issue price is shown when
                            // present, otherwise the range. The quota cell is reused for the
                            // listing date and the date cell for the grey-market day.
                            stockViewHolder.priceText.setText(formatText(item.getIssuePrice()));
                            setPriceTextSize(stockViewHolder.priceText, formatText(item.getIssuePrice()));
                            stockViewHolder.priceLabel.setText(ResourceUtils.getString(R.string.str_issue_price));
                        } else {
                            stockViewHolder.priceText.setText(formatPriceRange(item.getPriceCeiling(), item.getPriceFloor()));
                            setPriceTextSize(stockViewHolder.priceText, stockViewHolder.priceText.getText().toString());
                            stockViewHolder.priceLabel.setText(ResourceUtils.getString(R.string.str_issue_price));
                        }

                        // 设置上市日期
                        stockViewHolder.quotaText.setText(formatText(item.getListDate()));
                        stockViewHolder.quotaLabel.setText(ResourceUtils.getString(R.string.str_ipo_date));

                        // 设置暗盘交易日期
                        String darkTradeDate = formatText(item.getDarkDay());
                        stockViewHolder.dateText.setText(darkTradeDate);
                        stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_topic_headings)));
                        stockViewHolder.reminderText.setText(ResourceUtils.getString(R.string.str_grey_market_trading_date));

                        // 如果是今日，设置为红色
                        if (stockViewHolder.dateText.getText().toString().contains("今日") || stockViewHolder.dateText.getText().toString().toLowerCase().contains("today")) {
                            stockViewHolder.dateText.setTextColor(ResourceUtils.getColor(com.ixsaren.jcstock.common.ResourceUtils.getSkinColor(R.color.cor_public_rise)));
                        }

                        // 根据交易模式设置按钮
                        if (isLiveTrading) {
                            // In live trading the grey-market button is always labeled, but it
                            // looks active only for bought items. Its click handler repeats the
                            // same check, so a tap on an unbought row does nothing.
                            stockViewHolder.actionButton.setText(ResourceUtils.getString(R.string.str_gray_trade_buy_and_sell));
                            if (item.getIsBuying() != null && item.getIsBuying() == 1) {
                                stockViewHolder.actionButton.setTextColor(ResourceUtils.getColor(R.color.theme_blue));
                                stockViewHolder.actionButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_frame_with_theme));
                            } else {
                                stockViewHolder.actionButton.setTextColor(ResourceUtils.getColor(R.color.cor_btn_gray));
                                stockViewHolder.actionButton.setBackgroundDrawable(ResourceUtils.getDrawable(R.drawable.bg_frame_with_gray));
                            }
                            stockViewHolder.actionButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (item.getIsBuying() != null && item.getIsBuying() == 1) {
                                        EventReporter.reportBatch(getLogPageName(), "待上市新股", "暗盘买卖");
                                        // 跳转到暗盘交易详情页
                                        MarketBean marketBean = new MarketBean();
                                        // Only code and exchange are filled on the MarketBean
                                        // handed to the buy-sell page.
                                        marketBean.setCode(item.getCode());
                                        marketBean.setExchange(item.getExchange());
                                        PageRouter.openBuySellDefault(context, marketBean);
                                    }
                                }
                            });
                        }
                    }
                    // For HK rows, the bottom area depends only on live trading, for both
                    // statuses.
                    if (isLiveTrading) {
                        stockViewHolder.bottomView.setVisibility(View.VISIBLE);
                    } else {
                        stockViewHolder.bottomView.setVisibility(View.GONE);
                    }
                }

                // The whole row opens the web page only when a URL exists; otherwise it is made
                // non-clickable.
                if(item.getRequestTheUrl()!=null){
                    stockViewHolder.contentView.setOnClickListener(v->openMarketPage(item,v));
                }else{
                    stockViewHolder.contentView.setClickable(false);
                }

                // autoFit runs after the name text is set for this bind.
                TextSizeUtils.autoFit(stockViewHolder.stockName);
            }else{
                // No item resolved for this position, so the row is only made non-clickable.
                stockViewHolder.contentView.setClickable(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts pass through SkinManager.injectSkin right after inflation, before any
        // binding.
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_new_stock_list_head, parent, false);
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(headerView);
                return new HeaderViewHolder(headerView);

            case VIEW_TYPE_STOCK:
                View stockView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_new_stock_list_stock, parent, false);
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(stockView);
                return new StockViewHolder(stockView);
        }
        // Reached only for an unknown view type; getItemViewType returns only the two ids above.
        return null;
    }

    /**
     * 格式化单个价格
     */
    String formatPrice(Double d) {
        // Formats a single price with precision argument 3, once for each side of a range; null
        // gives the placeholder.
        if (d == null) {
            return "- -";
        }
        if (isUsMarket()) {
            return AppUtils.formatNumber(d, 3);
        }
        return AppUtils.formatNumber(d, 3);
    }

    /**
     * 标题ViewHolder
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * 标题
         */
        public TextView tagText;

        public View tagLayout;

        /**
         * 空状态
         */
        public TextView emptyView;


        /**
         * Looks up the title, its container and the empty-state view; binding touches only the
         * title and the empty view.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.tagText = itemView.findViewById(R.id.tv_tag);
            this.tagLayout = itemView.findViewById(R.id.ll_tag);
            this.emptyView = itemView.findViewById(R.id.view_nodata);
        }
    }

    /**
     * 新股项ViewHolder
     */
    private class StockViewHolder extends RecyclerView.ViewHolder {

        /**
         * Name, code, and the placing tag with its clickable container.
         */
        public TextView stockName;
        public TextView stockCode;
        public View placingLayout;
        public TextView placingTag;

        /**
         * Three caption and value pairs for price, quota and date. The date's caption tv_tag_3 is
         * held as reminderText and shows either the reminder span or a fixed caption, depending on
         * the branch.
         */
        public TextView priceLabel;
        public TextView priceText;
        public TextView quotaLabel;
        public TextView quotaText;
        public TextView reminderText;
        public TextView dateText;

        /**
         * Main action button; its text, colors and listener are set again in each branch.
         */
        public TextView actionButton;

        /**
         * Secondary button, hidden on each bind and shown only for bought HK items without a
         * placing flag.
         */
        public TextView hiddenButton;


        public LinearLayout contentView;

        /**
         * 底部视图，用于实盘模式下的操作区域
         */
        public View bottomView;


        public StockViewHolder(View itemView) {
            super(itemView);

            this.stockName = itemView.findViewById(R.id.tv_stock_name);
            this.stockCode = itemView.findViewById(R.id.tv_stock_code);
            this.placingLayout = itemView.findViewById(R.id.ll_isplacing);
            this.placingTag = itemView.findViewById(R.id.tv_isplacing);

            this.priceText = itemView.findViewById(R.id.tv_msg_1);
            this.quotaText = itemView.findViewById(R.id.tv_msg_2);
            this.dateText = itemView.findViewById(R.id.tv_msg_3);

            this.priceLabel = itemView.findViewById(R.id.tv_tag_1);
            this.quotaLabel = itemView.findViewById(R.id.tv_tag_2);

            this.reminderText = itemView.findViewById(R.id.tv_tag_3);

            this.actionButton = itemView.findViewById(R.id.tv_btn);

            this.hiddenButton = itemView.findViewById(R.id.tv_subscribe_now);
            

            this.contentView = itemView.findViewById(R.id.content_view);
            this.bottomView = itemView.findViewById(R.id.view_bottom);
        }
    }
}
