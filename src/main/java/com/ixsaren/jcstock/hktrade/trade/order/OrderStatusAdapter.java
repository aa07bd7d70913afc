/*
 * Binds a list of brokerage orders to list rows and turns taps on a row's controls into trading
 * actions. getView fills a recycled row through OrderItemHolder, choosing the side label, the
 * price text and whether the change and cancel controls are active from each order's fields. Each
 * row gets an OrderItemClickListener that remembers the row position and reads the order back from
 * the shared orders list when tapped. Tapping change or cancel first reports an event and then
 * checks the same status rules again. If they pass, it runs TradeAuthManager authentication before
 * opening the order page or handing the order to OnOrderActionListener. The simulation flag chosen
 * at construction picks the broker account and trade URI used for requests.
 */
package com.ixsaren.jcstock.hktrade.trade.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import callbacks.MessageListener;
import com.ixsaren.jcstock.ExchangeDetailActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.LoadingDialogManager;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.ConfirmDialog2;

import java.util.ArrayList;
import java.util.List;

public class OrderStatusAdapter extends BaseAdapter {
    /**
     * Holds the caller's list object itself, so row count, binding and every click handler index
     * into whatever the caller keeps in it.
     */
    List<OrderStatus> orders = null;
    JcDecimalFormat priceFormat = new JcDecimalFormat("0.00");
    JcDecimalFormat quantityFormat = new JcDecimalFormat("0.000");
    private Context context = null;
    /**
     * Receives the broker service's reply to a cancel request built in cancelOrder.
     */
    private MessageListener requestCallback;
    private LayoutInflater inflater;
    private OnOrderActionListener actionListener;
    private ConfirmDialog2 popup = null;
    private String hkExchangeCode = "F";
    private String aExchangeCode = "A";
    /**
     * Chooses between the simulated and the real broker account and trade URI in cancelOrder, and
     * is passed on to the detail screen.
     */
    private boolean simulation;
    private int displayMode = 1;

    /**
     * The listener is used only for broker replies; the cancel action listener is set separately
     * through setActionListener.
     */
    public OrderStatusAdapter(Context context, List<OrderStatus> orders, MessageListener listener, boolean isTradeSimulation) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(context);
        this.requestCallback = listener;
        this.simulation = isTradeSimulation;
    }

    @Override
    public OrderStatus getItem(int position) {
        return orders.get(position);
    }

    /**
     * Uses the position as the id, so ids follow list order rather than any order field.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    /**
     * Uses the view-holder pattern: finding the views happens only when a row is first inflated,
     * and every bind rewrites text, colours and listeners because a recycled row still shows the
     * last order bound to it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderItemHolder holder;
        if (convertView == null) {
            holder = new OrderItemHolder();
            convertView = inflater.inflate(R.layout.listitem_order_hk_new_2018, null);
            // Applies the current skin once, when the row is inflated, so recycled rows keep the
            // skin they were given here.
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(convertView);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.timeView = (TextView) convertView.findViewById(R.id.tv_time);
            holder.stockAmountView = (TextView) convertView.findViewById(R.id.tv_stock_amount);
            holder.tradeAmountView = (TextView) convertView.findViewById(R.id.tv_trade_amount);
            holder.priceView = (TextView) convertView.findViewById(R.id.tv_price);
            holder.cancelLayout = convertView.findViewById(R.id.ll_cancel_order);
            holder.changeLayout = convertView.findViewById(R.id.ll_change_order);
            holder.marketLayout = convertView.findViewById(R.id.ll_market);
            holder.tradeFlagView = (TextView) convertView.findViewById(R.id.tv_trade_flag);
            holder.dividerView = convertView.findViewById(R.id.v_divide);
            holder.buySellView = (TextView) convertView.findViewById(R.id.tv_stock_buy_or_sell);
            convertView.setTag(holder);
            holder.cancelTextView = (TextView) convertView.findViewById(R.id.tv_cancel_order);
            holder.cancelIconView = (ImageView) convertView.findViewById(R.id.iv_cancel_order);
            holder.changeTextView = (TextView) convertView.findViewById(R.id.tv_change_order);
            holder.changeIconView = (ImageView) convertView.findViewById(R.id.iv_change_order);
            holder.detailLayout = convertView.findViewById(R.id.ll_detail);
        } else {
            holder = (OrderItemHolder) convertView.getTag();
        }

        if (this.orders.get(position) != null) {
            // Each bind creates a new listener holding this position, because a recycled row would
            // otherwise keep the position of the order it showed before.
            OrderItemClickListener orderItemClickListener = new OrderItemClickListener();
            orderItemClickListener.setPosition(position);
            holder.marketLayout.setOnClickListener(orderItemClickListener);
            holder.cancelLayout.setOnClickListener(orderItemClickListener);
            holder.changeLayout.setOnClickListener(orderItemClickListener);
            // The change and cancel listeners set here are replaced below, either by null or by
            // this same listener, depending on the order's state.
            holder.detailLayout.setOnClickListener(orderItemClickListener);

            // A direction of 1 takes the buy branch; an open/close flag of 2 relabels it with the
            // close-purchase string. Any other direction takes the sell branch, where a flag of 1
            // gives the sell-margin label. A null flag falls back to the plain buy or sell label.
            if (this.orders.get(position).getDir() == 1) {
                if(null != orders.get(position).getOpen_close_flag() && orders.get(position).getOpen_close_flag() == 2){
                    holder.buySellView.setText(context.getString(R.string.str_close_purchase));
                }else {
                    holder.buySellView.setText(context.getString(R.string.str_buy));
                }
                holder.buySellView.setBackgroundResource(R.drawable.img_revoke_buy);
            } else {
                if(null != orders.get(position).getOpen_close_flag() && orders.get(position).getOpen_close_flag() == 1){
                    holder.buySellView.setText(context.getString(R.string.str_sell_margin));
                }else {
                    holder.buySellView.setText(context.getString(R.string.str_sell));
                }
                holder.buySellView.setBackgroundResource(R.drawable.img_revoke_sell);
            }

            holder.tradeFlagView.setText(this.orders.get(position).getOrderstatus());
            StockViewHelper.setTextOrDefault(holder.nameView, this.orders.get(position).getName());
            StockViewHelper.setTextOrDefault(holder.timeView, this.orders.get(position).getOrdertime());
            StockViewHelper.setTextOrDefault(holder.stockAmountView, this.orders.get(position).getOrderqty());
            StockViewHelper.setTextOrDefault(holder.tradeAmountView, this.orders.get(position).getMatchqty());

            // A zero price is shown as the market-price label, any other price goes through
            // AppUtils.formatOrderAmount with the whole order, and a null price is passed as null
            // to setTextOrDefault.
            if (this.orders.get(position).getOrderprice() != null) {
                if (this.orders.get(position).getOrderprice().doubleValue() == 0.0) {
                    StockViewHelper.setTextOrDefault(holder.priceView,context.getString(R.string.str_market_price));
                } else {
                    String orderPrice = AppUtils.formatOrderAmount(this.orders.get(position).getOrderprice(), this.orders.get(position));
                    StockViewHelper.setTextOrDefault(holder.priceView,orderPrice);
                }
            } else {
                StockViewHelper.setTextOrDefault(holder.priceView, (String) null);
            }


            // Change is disabled for order types containing "Stop", for status values "8", "6" or
            // "9", and for exchanges that AppSession reports as HK-connect. Disabling greys the
            // icon and text and removes the click listener, and onClick repeats these checks.
            if ((this.orders.get(position).getType() != null && this.orders.get(position).getType().contains("Stop")) || TextUtils.equals("8", this.orders.get(position).getOrderstatusval())
                    || TextUtils.equals("6", this.orders.get(position).getOrderstatusval()) || TextUtils.equals("9", this.orders.get(position).getOrderstatusval()) || AppSession.isHkConnectExchange(orders.get(position).getExchange())) {
                holder.changeIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit_gray));
                holder.changeTextView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                holder.changeLayout.setOnClickListener(null);
            } else {
                holder.changeIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.edit));
                holder.changeTextView.setTextColor(context.getResources().getColor(R.color.cor_support_financing_tip));
                holder.changeLayout.setOnClickListener(orderItemClickListener);
            }

            // Cancel is disabled only by the three status values here. Order type is not checked
            // at this point.
            if (TextUtils.equals("8", this.orders.get(position).getOrderstatusval())
                    || TextUtils.equals("6", this.orders.get(position).getOrderstatusval())
                    || TextUtils.equals("9", this.orders.get(position).getOrderstatusval())) {
                holder.cancelTextView.setTextColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_text_assist)));
                holder.cancelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.cancel_gray));
                holder.cancelLayout.setOnClickListener(null);
            } else {
                holder.cancelIconView.setImageDrawable(context.getResources().getDrawable(R.drawable.cancel));
                holder.cancelTextView.setTextColor(context.getResources().getColor(R.color.cor_support_financing_tip));
                holder.cancelLayout.setOnClickListener(orderItemClickListener);
            }

            // The last row hides its divider; every other row must set it visible again, since a
            // recycled last row would otherwise keep it hidden.
            if (position == getCount() - 1) {
                holder.dividerView.setVisibility(View.GONE);
            } else {
                holder.dividerView.setVisibility(View.VISIBLE);
            }

            TextSizeUtils.fitTextSizeRule19(holder.nameView);
        }
        return convertView;
    }

    /**
     * Without a listener, tapping cancel only reports the event and does nothing more.
     */
    public void setActionListener(OnOrderActionListener orderActionListener) {
        this.actionListener = orderActionListener;
    }

    /**
     * Fixed page label passed to every EventReporter.reportBatch call in the click handler.
     */
    private String getLogPageName(){
        return  "港美股实盘-改撤单";
    }
    /**
     * Called with the tapped order once trade authentication succeeds; the implementer performs
     * the actual cancellation.
     */
    public interface OnOrderActionListener {

        void onCancelOrder(OrderStatus delegataInfo);
    }

    /**
     * Handles the change, cancel, quote and detail controls of one row; the order is looked up by
     * position at click time, not stored.
     */
    class OrderItemClickListener implements View.OnClickListener {

        int position;

        /**
         * A null order or an exchange matching no AppSession check gives "HK". The checks run in
         * the order HK, US, then HK-connect.
         */
        String getExchangeCode(OrderStatus mOrderStatus){
            if(null == mOrderStatus){
                return "HK";
            }
            if(AppSession.isHkExchange(mOrderStatus.getExchange())){
                return "HK";
            }else if(AppSession.isUsExchange(mOrderStatus.getExchange())){
                return "US";
            }
            else if(AppSession.isHkConnectExchange(mOrderStatus.getExchange())){
                return "A";
            }
            return "HK";
        }
        /**
         * Defaults to the Hong Kong dollar string for a null or unmatched order. Unlike
         * getExchangeCode, it checks HK-connect before US.
         */
        String getCurrencyName(OrderStatus mOrderStatus){
            if(null == mOrderStatus){
                return context.getString(R.string.str_hk_yuan);
            }
            if(AppSession.isHkExchange(mOrderStatus.getExchange())){
                return context.getString(R.string.str_hk_yuan);
            }else if(AppSession.isHkConnectExchange(mOrderStatus.getExchange())){
                return context.getString(R.string.str_yuan);
            }else if(AppSession.isUsExchange(mOrderStatus.getExchange())){
                return context.getString(R.string.str_us_dollor);
            }
            return context.getString(R.string.str_hk_yuan);
        }

        /**
         * Sends a single-entry request holding only this order's sequence, with order type 0, to
         * the broker service. It then shows the loading dialog, and the reply arrives through
         * requestCallback.
         */
        public void cancelOrder() {
            OrderRequest orderRequest = new OrderRequest();
            orderRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));

            ArrayList<OrderInfo> orderInfos = new ArrayList<>(1);
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setOrderSeq(orders.get(position).getOrderSeq());
            orderInfos.add(orderInfo);

            orderRequest.setSeqs(orderInfos);
            orderRequest.setOrderType(0);
            BrokerRequestService.getInstance(context).placeOrder(requestCallback, orderRequest, AppSession.getInstance().getTradeUriForMode(simulation));
            LoadingDialogManager.showLoading(context);
        }

        /**
         * Must be called before the listener is attached, since every branch of onClick reads
         * orders.get(position).
         */
        public void setPosition(int position) {
            this.position = position;
        }

        public void onClick(View v) {
            switch (v.getId()) {
                // The event is reported before the guards, so taps on a disabled change control
                // are still logged.
                case R.id.ll_change_order:
                    EventReporter.reportBatch(getLogPageName(),null,EventReporter.getResourceString(context,R.string.log_change_order));

                    if ((TextUtils.equals("8", orders.get(position).getOrderstatusval())
                            || TextUtils.equals("6", orders.get(position).getOrderstatusval())
                            || TextUtils.equals("9", orders.get(position).getOrderstatusval()))
                            || AppSession.isHkConnectExchange(orders.get(position).getExchange())) {
                        
                        break;
                    }
                    // Orders whose stock info has a connect flag of 1 are also kept from the
                    // change page, although getView does not grey the control for them.
                    if (orders.get(position).getStockInfo() != null && orders.get(position).getStockInfo().getStkConnect() != null
                            && orders.get(position).getStockInfo().getStkConnect() == 1) {
                        
                        break;
                    }
                    TradeAuthManager.getInstance().authenticate(context, new AuthCallback() {
                        @Override
                        public void onSuccess() {
                            // The order is read again when authentication succeeds, so it is taken
                            // from the list as it stands at that moment.
                            PageRouter.openBuySellForStatus(context, orders.get(position));
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    break;
                case R.id.ll_cancel_order:


                    EventReporter.reportBatch(getLogPageName(),null,EventReporter.getResourceString(context,R.string.log_cancel_order));
                    // Stop-type orders and the three status values end the cancel action here,
                    // after the event has been reported.
                    if ((orders.get(position).getType() != null && orders.get(position).getType().contains("Stop")) || TextUtils.equals("8", orders.get(position).getOrderstatusval())
                            || TextUtils.equals("6", orders.get(position).getOrderstatusval()) || TextUtils.equals("9", orders.get(position).getOrderstatusval())) {
                        
                        break;
                    }

                    // Authentication runs only when a listener is set, so no sign-in prompt
                    // appears when no one can act on the result.
                    if (actionListener != null) {

                        TradeAuthManager.getInstance().authenticate(context, new AuthCallback() {
                            @Override
                            public void onSuccess() {



                                actionListener.onCancelOrder(orders.get(position));
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                    break;
                // Opens the stock quote screen built from the order's name, exchange and code
                // alone; no other stock details are copied.
                case R.id.ll_market:
                    EventReporter.reportBatch(getLogPageName(),null,EventReporter.getResourceString(context,R.string.log_situation));
                    StockInfo stockInfo = new StockInfo();
                    stockInfo.setName(orders.get(position).getName());
                    stockInfo.setExchange(orders.get(position).getExchange());
                    stockInfo.setCode(orders.get(position).getCode());

                    OptionalStockBasicInfo basicInfo = new OptionalStockBasicInfo();
                    basicInfo.setStockInfo(stockInfo);

                    context.startActivity(StockViewNewActivity.createIntent(context,basicInfo));
                    break;
                // The detail screen gets the simulation flag as a Boolean, the whole order under
                // "orderInfoObj", which therefore has to be Serializable, and a flag marking it as
                // opened from the Hong Kong trade list.
                case R.id.ll_detail:
                    Intent orderDetailIntent = new Intent(context, ExchangeDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("isTradeSimulation", new Boolean(simulation));
                    bundle.putSerializable("orderInfoObj", orders.get(position));
                    bundle.putBoolean("isFromHK",true);
                    orderDetailIntent.putExtras(bundle);
                    context.startActivity(orderDetailIntent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Caches one row's views, so repeated binds avoid findViewById; it is stored as the row's tag.
     */
    public final class OrderItemHolder {
        public TextView nameView;
        public TextView timeView;
        public TextView stockAmountView;
        public TextView tradeAmountView;
        public TextView priceView;
        public View cancelLayout;
        public View marketLayout;
        public View changeLayout;
        public TextView tradeFlagView;
        public View dividerView;
        public TextView buySellView;
        public TextView cancelTextView;
        public TextView changeTextView;
        public ImageView cancelIconView;
        public ImageView changeIconView;
        public View detailLayout;
    }

}
