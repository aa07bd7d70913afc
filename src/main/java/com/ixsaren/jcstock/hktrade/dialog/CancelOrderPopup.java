/*
 * Shows a bottom confirmation popup for cancelling one order, built from an OrderStatus that is
 * read once in the constructor. The constructor inflates and skins the layout, configures the
 * window, binds the views, then fills in the account, stock, remaining quantity, price, direction
 * and any trigger condition. The caller's listener is attached only to the confirm button, so the
 * caller does the cancellation itself; the close icon just dismisses. Opening the popup dims the
 * host activity's window, and dismiss undoes that, so both share the activity window's attributes.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import callbacks.MessageListener;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;

public class CancelOrderPopup extends PopupWindow implements MessageListener, View.OnClickListener{
    private View contentView;
    private Activity activity;
    private TextView account;
    private TextView stockCode;
    private TextView stockName;
    private TextView stockPrice;
    private TextView stockNum;
    private TextView confirmButton;
    private TextView tradeWay;
    private TextView triggerPrice;
    private TextView orderType;

    public CancelOrderPopup(Activity activity, final View.OnClickListener listener, OrderStatus order){
        super();
        this.activity=activity;
        contentView = View.inflate(activity, R.layout.layout_trade_cancel_order_popupwindow, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);
        setupWindow();
        bindViews();

        // The account text comes from the shared session, not from the order.
        account.setText(AppSession.getInstance().getBrokerAccountForMode(false).getAccount());
        stockName.setText(""+order.getName());
        stockCode.setText(""+order.getCode()+ AppSession.getExchangeLabel(order.getExchange()));
        // Remaining quantity is ordered minus matched, as a double: 1000 ordered and 400 matched
        // shows "600.0".
        stockNum.setText(String.valueOf(order.getOrderqty().doubleValue() - order.getMatchqty().doubleValue()));

        // Only the confirm button gets the caller's listener; the close icon is wired to this
        // popup in bindViews.
        confirmButton.setOnClickListener(listener);

        // A positive price is shown with exchange-specific decimals, a null or negative price
        // leaves the field empty, and a price of exactly 0.0 is shown as the market-price label.
        if(order.getOrderprice() != null && order.getOrderprice() > 0.0 ){
            // The spread table code is passed only when stock info is present, otherwise null.
            int dig = AppUtils.getDecimalPlaces(order.getOrderprice(),order.getExchange(),order.getStockInfo()!=null?order.getStockInfo().getSpreadtablecode():null);
            stockPrice.setText( AppUtils.formatDoubleDigits( order.getOrderprice(),dig));
        } else if(order.getOrderprice() == null || order.getOrderprice().doubleValue() != 0.0) {
            stockPrice.setText("");
        } else {
            stockPrice.setText(activity.getString(R.string.str_market_price));
        }

        // Any positive direction is treated as buying, using the rise colour and red button; zero,
        // negative or null falls to the selling branch.
        if ( order.getDir() != null && order.getDir() >0 ) {
            if( order.getOpen_close_flag() != null && order.getOpen_close_flag() == 2){
                tradeWay.setText(R.string.str_close_purchase);
            }else {
                tradeWay.setText(R.string.str_buy);
            }
            tradeWay.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_buy_red));
        } else {
            // On the sell side any non-null flag other than 2 shows the margin-sell label; null or
            // 2 shows a plain sell.
            if(order.getOpen_close_flag() != null && order.getOpen_close_flag() != 2){
                tradeWay.setText(R.string.str_sell_margin);
            }else {
                tradeWay.setText(R.string.str_sell);
            }

            tradeWay.setTextColor(activity.getResources().getColor(R.color.theme_blue));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_sell_blue));
        }
        confirmButton.setText(activity.getString(R.string.str_stock_cancellation_order));

        //交易条件
        if(order.getCond_order_type() != null ){
            contentView.findViewById(R.id.ll_trigger_price).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.ll_order_type).setVisibility(View.VISIBLE);
            triggerPrice.setText(TradeDisplayUtils.getConditionDescription(activity,order));
            orderType.setText(order.getCondition().getCond_order_type_text());
        } else if(order.getType() != null && order.getType().contains("Stop") ){
            contentView.findViewById(R.id.ll_trigger_price).setVisibility(View.VISIBLE);
            contentView.findViewById(R.id.ll_order_type).setVisibility(View.VISIBLE);

            if(order.getDir() != null && order.getDir() > 0){
                // The buy or sell template receives the stop price formatted for the order's
                // exchange.
                triggerPrice.setText( String.format(activity.getString(R.string.str_trigger_condition_content_buy), AppUtils.formatByMarket(order.getStop_price(),order.getExchange()) ));
            } else {
                triggerPrice.setText(String.format(activity.getString(R.string.str_trigger_condition_content_sell), AppUtils.formatByMarket(order.getStop_price(),order.getExchange()) ));
            }
            orderType.setText(order.getTypeText());
        }
    }


    /* popup Window 设置 */
    private void setupWindow() {
        setAnimationStyle(R.style.custom_anim_pop);
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the popup spans the full width.
        int scrnWith = -1;
        int scrnHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(scrnWith);
        setHeight(scrnHeight);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background is set so that outside touches, enabled above, can dismiss the
        // popup.
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.anim_menu_bottombar);
        //设置背景透明度0->透明
        WindowManager.LayoutParams lp =  activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Must run after setContentView, because every lookup searches the inflated content view.
     */
    private void bindViews() {

        stockName = contentView.findViewById(R.id.tv_stock_name);
        stockCode = contentView.findViewById(R.id.tv_stock_code);
        tradeWay = contentView.findViewById(R.id.tv_way);
        account = contentView.findViewById(R.id.tv_account);
        stockPrice = contentView.findViewById(R.id.tv_stock_price);
        stockNum = contentView.findViewById(R.id.tv_stock_num);
        confirmButton = contentView.findViewById( R.id.tv_confirm );

        triggerPrice = contentView.findViewById( R.id.tv_trigger_price );
        orderType = contentView.findViewById( R.id.tv_order_type );

        contentView.findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onMessage(TMessage message) {
        // arg1 0 means success; anything else goes to the error path.
        if (message != null && message.arg1 == 0 ) {
            onSuccess(message);
        } else {
            // For arg1 10151, 10152 or 10153 the session's trade state is reset before the error
            // handler runs.
            if(message.arg1 == 10151||message.arg1 == 10152||message.arg1 == 10153){
                AppSession.getInstance().resetTradeState();
            }
            handleErrorMessage(message);
        }

    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.arg1) {

        }
    }

    /**
     * Resolves a string resource through the host activity.
     */
    public String getString(int resId){
        return activity.getString(resId);
    }
    @Override
    public void dismiss() {
        // The parent window is closed first, then the dimming added in setupWindow is removed.
        super.dismiss();
        WindowManager.LayoutParams lp =  activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        switch (message.url) {
            case "/exchange/getBillList":

                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_close:
                dismiss();
                break;
        }
    }


    /**
     * On API 24 and later the height is set explicitly to the space below the anchor's visible
     * bottom: a 1920-pixel screen with the anchor ending at 400 gives 1520.
     */
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            // android 7.0 以上使用 setHeight
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
