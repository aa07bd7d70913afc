/*
 * Shows an action menu for one tapped order: its summary plus rows for change, cancel, trade,
 * order detail, stock detail and share. The constructor reads the OrderStatus once, fills three
 * lines of values, then disables change or cancel and hides share according to status codes,
 * exchange and order type. Every enabled control forwards the stored order to the caller's
 * OrderClickListener through onClick; disabling a row means removing its click listener, so that
 * step must follow bindViews. As in the cancel popup, showing it dims the host activity window and
 * dismiss restores it.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.zhy.changeskin.SkinManager;
import app.ui.SkinResMapper;

public class OrderClickPopup extends PopupWindow implements  View.OnClickListener{
    private View contentView;
    private Activity activity;
    private TextView name;
    private TextView code;
    private ImageView shareIcon;

    private TextView line1Value1;
    private TextView line1Value2;
    private TextView line1Value3;

    private TextView line2Value1;
    private TextView line2Value2;
    private TextView line2Value3;

    private TextView line3Value1;
    private TextView line3Value2;
    private TextView line3Value3;

    /**
     * The order every callback receives; it is kept as passed and never refreshed.
     */
    private OrderStatus order;

    private ConstraintLayout changeLayout;
    private ConstraintLayout cancelLayout;
    private ConstraintLayout tradeLayout;
    private ConstraintLayout orderDetailLayout;
    private ConstraintLayout stockDetailLayout;

    private ImageView changeIcon;
    private ImageView cancelIcon;
    private TextView changeText;
    private TextView cancelText;


    /**
     * May be null; onClick checks it before each callback, so taps then do nothing.
     */
    OrderClickListener listener;

    public OrderClickPopup(Activity activity, OrderStatus order, OrderClickListener listener){
        super();
        this.activity=activity;
        this.order = order;
        this.listener = listener;

        contentView = View.inflate(activity, R.layout.layout_trade_click_popupwindow, null);
        SkinManager.getInstance().injectSkin(contentView);

        setContentView(contentView);

        setupWindow();
        bindViews();


        name.setText(order.getName());
        code.setText( order.getCode() );

        // A null direction shows a placeholder; exactly 1 is a buy, and any other value is treated
        // as a sell.
        if(order.getDir() == null){
            line1Value1.setText("- -");
        }else {
            if (order.getDir() == 1) {
                // A flag of 2 on a buy shows the close-purchase label instead of a plain buy.
                if (order.getOpen_close_flag() != null && order.getOpen_close_flag() == 2) {
                    line1Value1.setText(R.string.str_close_purchase);
                } else {
                    line1Value1.setText(R.string.str_buy_now);
                }
            } else {
                // A flag of 1 on a sell shows the margin-sell label; any other or null flag shows
                // a plain sell.
                if (order.getOpen_close_flag() != null && order.getOpen_close_flag() == 1) {
                    line1Value1.setText(R.string.str_margin_sell);
                } else {
                    line1Value1.setText(R.string.str_sell_now);
                }
            }
        }
        // Only the time part is shown when the value has the expected 19-character form; see
        // trimTime.
        line1Value2.setText( trimTime(order.getOrderdatetime_new()) );
        line1Value3.setText( order.getOrderstatus() );

        // Null shows a placeholder, exactly 0.0 shows the market-price label, and other prices are
        // formatted for the order's exchange.
        if(order.getOrderprice() == null){
            line3Value2.setText("- -");
        }else {
            if (order.getOrderprice() == 0.0) {
                line3Value2.setText(activity.getString(R.string.str_market_price));
            } else {
                line3Value2.setText(AppUtils.formatByMarket(order.getOrderprice(), order.getExchange()));
            }
        }

        //成交均价
        if(order.getAvgTradePrice() == null ||  order.getAvgTradePrice() == 0.0 ){
            line3Value3.setText( "- -" );
        }else {
            line3Value3.setText( AppUtils.formatDoubleDefault(order.getAvgTradePrice()) );
        }


        line2Value1.setText(order.getTypeText());
        // Both quantities go through the trimmed double formatter.
        line2Value2.setText( FormatUtils.formatDoubleTrimmed(order.getOrderqty()) ); //订单数量
        line2Value3.setText( FormatUtils.formatDoubleTrimmed(order.getMatchqty()) ); // 成交数量

        // The third line starts with the currency name chosen for the order's exchange.
        line3Value1.setText( TradeDisplayUtils.getCurrencyNameByExchangeAlt(activity,order.getExchange()) );

        //8、6、9为不能改单状态
        if( TextUtils.equals("8",order.getOrderstatusval()) || TextUtils.equals("6",order.getOrderstatusval()) || TextUtils.equals("9",order.getOrderstatusval()) || AppSession.isHkConnectExchange(order.getExchange()) ) {
            changeLayout.setOnClickListener(null);
            changeIcon.setImageResource(R.drawable.ic_jc_icon_new_pop_changeorder_disable);
            changeText.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
        }
        //Stop 类型及 8、6、9 状态不允许撤单
        if( (order.getType()!= null && order.getType().contains("Stop")) || TextUtils.equals("8",order.getOrderstatusval())|| TextUtils.equals("6",order.getOrderstatusval())|| TextUtils.equals("9",order.getOrderstatusval()) ){

            cancelLayout.setOnClickListener(null);
            cancelIcon.setImageResource(R.drawable.ic_jc_icon_new_pop_cancelorder_disable);
            cancelText.setTextColor(activity.getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
        }


        // Share uses a different field, status_real, and is hidden for "5", "6", "7" and "9";
        // every other value, including null, shows it.
        if(TextUtils.equals("5",order.getStatus_real()) || TextUtils.equals("6",order.getStatus_real()) || TextUtils.equals("7",order.getStatus_real()) ||TextUtils.equals("9",order.getStatus_real()) ){
            shareIcon.setVisibility(View.GONE);

        }else {
            shareIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a 19-character value with a space after index 0, returns the part from that space on,
     * space included: "yyyy-MM-dd HH:mm:ss" becomes " HH:mm:ss". Null, other lengths, or no such
     * space return the input unchanged.
     */
    private String trimTime(final String orgTime){
        if(orgTime != null && orgTime.length() == 19){
            if(orgTime.indexOf(" ") > 0) {
                return orgTime.substring(orgTime.indexOf(" "));
            }
        }else {
            return orgTime;
        }

        return orgTime;
    }

    /* popup Window 设置 */
    private void setupWindow() {
        setAnimationStyle(R.style.custom_anim_pop);
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so the menu spans the full width.
        int scrnWith = -1;
        int scrnHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setWidth(scrnWith);
        setHeight(scrnHeight);
        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background is set so that outside touches, enabled above, can dismiss the
        // menu.
        setBackgroundDrawable(new BitmapDrawable());


        //设置背景透明度0->透明
        WindowManager.LayoutParams lp =  activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().addFlags (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    private void bindViews() {

        name = contentView.findViewById(R.id.tv_name);
        code = contentView.findViewById(R.id.tv_code);
        shareIcon = contentView.findViewById(R.id.iv_share);
        // Share, the five action rows below and the popup itself all use this class as click
        // listener, routed by view id in onClick.
        shareIcon.setOnClickListener(this);

        line1Value1 = contentView.findViewById(R.id.tv_line1_value1);
        line1Value2 = contentView.findViewById(R.id.tv_line1_value2);
        line1Value3 = contentView.findViewById(R.id.tv_line1_value3);

        line2Value1 = contentView.findViewById(R.id.tv_line2_value1);
        line2Value2 = contentView.findViewById(R.id.tv_line2_value2);
        line2Value3 = contentView.findViewById(R.id.tv_line2_value3);

        line3Value1 = contentView.findViewById(R.id.tv_line3_value1);
        line3Value2 = contentView.findViewById(R.id.tv_line3_value2);
        line3Value3 = contentView.findViewById(R.id.tv_line3_value3);

        changeLayout = contentView.findViewById( R.id.layout_change );
        cancelLayout = contentView.findViewById( R.id.layout_cancel );
        tradeLayout = contentView.findViewById( R.id.layout_trade );
        orderDetailLayout = contentView.findViewById( R.id.layout_orderdetail );
        stockDetailLayout = contentView.findViewById( R.id.layout_stockdetail );
        changeLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        tradeLayout.setOnClickListener(this);
        orderDetailLayout.setOnClickListener(this);
        stockDetailLayout.setOnClickListener(this);

        changeIcon = contentView.findViewById(R.id.iv_change);
        cancelIcon = contentView.findViewById(R.id.iv_cancel);
        changeText = contentView.findViewById(R.id.tv_change);
        cancelText = contentView.findViewById(R.id.tv_cancel);
    }



    /**
     * Resolves a string resource through the host activity.
     */
    public String getString(int resId){
        return activity.getString(resId);
    }

    @Override
    public void dismiss() {
        // The parent window is closed first, then the activity window's full alpha is restored and
        // the dim flag cleared.
        super.dismiss();
        WindowManager.LayoutParams lp =  activity.getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().clearFlags (WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        // Each id maps to exactly one callback carrying the stored order; the popup does not
        // dismiss itself here, so closing after an action is up to the listener.
        switch (view.getId()){
            case R.id.layout_change:
                if(listener != null){
                    listener.onChange(order);
                }
                break;
            case R.id.layout_cancel:
                if(listener != null){
                    listener.onCancel(order);
                }
                break;
            case R.id.layout_trade:
                if(listener != null){
                    listener.onTrade(order);
                }
                break;
            case R.id.layout_orderdetail:
                if(listener != null){
                    listener.onOrderDetail(order);
                }
                break;
            case R.id.layout_stockdetail:
                if(listener != null){
                    listener.onStockDetail(order);
                }
                break;
            case R.id.iv_share:
                if(listener != null){
                    listener.onShare(order);
                }
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and later the height is set to the space below the anchor's visible bottom: a
        // 1920-pixel screen with the anchor ending at 400 gives 1520.
        if (Build.VERSION.SDK_INT >= 24) {
            // android 7.0 以上使用 setHeight
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }

        super.showAsDropDown(anchor);
    }

    /**
     * 弹出菜单点击回调
     */
    public interface OrderClickListener{
        /**
         * Each method receives the order the popup was built with; one call is made per tap on the
         * matching control.
         */
        void onChange(OrderStatus order);
        void onCancel(OrderStatus order);
        void onTrade(OrderStatus order);
        void onOrderDetail(OrderStatus order);
        void onStockDetail(OrderStatus order);
        void onShare(OrderStatus order);
    }
}
