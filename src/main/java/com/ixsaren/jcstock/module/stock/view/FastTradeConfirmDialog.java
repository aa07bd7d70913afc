/*
 * Shows a bottom popup that summarises an order from an OrderRequest2 before it is sent. It lists
 * name and code, direction, price, quantity, estimated amount, order type and, for US stocks, a
 * premarket note. The constructor inflates and skins the layout, configures and dims the window
 * through initWindow, binds the views and then fills them, so bindViews must run before any text
 * is set. Confirming records the checkbox state in AppSession and hands the click to the caller's
 * listener. The back and close icons dismiss the popup, and dismiss restores the activity window's
 * brightness.
 */
package com.ixsaren.jcstock.module.stock.view;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrderNew;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.hktrade.dialog.OrderRequest2;
import com.zhy.changeskin.SkinManager;

/**
 * 快速交易确认单窗口
 */
public class FastTradeConfirmDialog extends PopupWindow {
    private Activity activity;
    private View contentView;

    //股票名称
    private TextView nameText;
    //股票代码
    private TextView codeText;
    //指令类型
    private TextView orderTypeText;
    //交易方向
    private TextView directionText;
    //交易价格
    private TextView priceText;
    //交易数量
    private TextView countText;
    //交易金额
    private TextView amountText;
    private TextView confirmButton;
    private LinearLayout premarketLayout;
    private TextView premarketText;
    private CheckBox agreeCheckBox;

    public FastTradeConfirmDialog(
            final Activity activity,
            OrderRequest2 orderRequest2,
            final View.OnClickListener onClickListener){
        super();
        this.activity = activity;

        contentView = View.inflate(activity, R.layout.layout_trade_fast_trade_confirm, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        // 初始化窗口
        initWindow();


        bindViews();


        StockOrderNew tradeOrder = orderRequest2.stockOrder;
        MarketBean bean = orderRequest2.market;
        // 设置股票名称和代码
        nameText.setText(bean.getName());
        // Option codes are shown bare; other codes get the exchange suffix appended.
        if (StockViewHelper.isOptionBean(bean)) {
            codeText.setText(bean.getCode());
        } else {
            codeText.setText(bean.getCode() + StockViewHelper.getExchangeSuffix(bean.getExchange()));
        }

        // Direction 1 is a buy and any other value is treated as a sell. typeIndex -1 replaces the
        // label with close-purchase on the buy side and margin-short on the sell side, and
        // typeIndex 1 also gives margin-short on sells.
        if(tradeOrder.getDir() == 1){
            directionText.setText(R.string.str_buy);
            directionText.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
            if (orderRequest2.typeIndex == -1) {
                directionText.setText(R.string.str_close_purchase);
            }
            confirmButton.setText(activity.getString(R.string.str_confirm_buy));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_buy_red));
    }else {
        directionText.setText(R.string.str_sell);
        directionText.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
        if (orderRequest2.typeIndex == -1) {
            directionText.setText(R.string.str_marginshort);
        } else if (orderRequest2.typeIndex == 1) {
            directionText.setText(R.string.str_marginshort);
        }
        confirmButton.setText(activity.getString(R.string.str_confirm_sell));
        confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.bg_trade_sell_green));
    }

        // A zero price means a market order. The amount is only estimated for odd-lot market
        // orders with a known last price; for example, last price 2.5 times 400 shares gives 1000.
        // Otherwise the amount shows - -.
        if(tradeOrder.getPrice().doubleValue() == 0){
            //市价交易
            priceText.setText(activity.getString(R.string.str_market_price));
            //零股买入
            if(StringUtils.isEqual(orderRequest2.tradeType.getKey(), "OddLotMarketPrice") && bean.getLastPx() != null){
                amountText.setText(FormatUtils.formatAmountLocale((double)(bean.getLastPx() * tradeOrder.getQty().doubleValue()), true));
            }else {
                amountText.setText("- -");
            }
        }else{
            priceText.setText(tradeOrder.getPriceStr());
            //期权合约单位
            if(StockViewHelper.isOptionBean(bean)){
                // Option amounts are multiplied by the contract's trading unit, so price 1.2,
                // quantity 3 and unit 100 give 360; stocks use price times quantity.
                amountText.setText(FormatUtils.formatAmountLocale((tradeOrder.getPrice().doubleValue() * tradeOrder.getQty().doubleValue() * (double)bean.getTradingUnit()), true));
            } else {
                amountText.setText(FormatUtils.formatAmountLocale((tradeOrder.getPrice().doubleValue() * tradeOrder.getQty().doubleValue()), true));
            }
        }

        // Option quantities carry the contract unit label; stock quantities are shown as plain
        // numbers.
        if (StockViewHelper.isOptionBean(bean)) {
            countText.setText(tradeOrder.getQty() + activity.getString(R.string.str_option_unit));
        } else {
            countText.setText(tradeOrder.getQty() + "");
        }
        TradeType orderType = orderRequest2.tradeType;
        StockOrderNew order = orderRequest2.stockOrder;
        orderTypeText.setText(orderType.getValue());

        // The premarket row appears only for US non-option orders whose type key lacks
        // MarketPrice; extraType 4 selects the agree text and any other value selects the disagree
        // text.
        if (AppSession.isUsExchange(bean.getExchange())) {
            if(orderType.getKey().contains("MarketPrice") || StockViewHelper.isOptionBean(bean)) {
                premarketLayout.setVisibility(View.GONE);
            } else {
                if(StringUtils.isEqual("4", order.getExtraType())){
                    premarketLayout.setVisibility(View.VISIBLE);
                    premarketText.setText(activity.getString(R.string.str_premarket_agree));
                }else{
                    premarketLayout.setVisibility(View.VISIBLE);
                    premarketText.setText(activity.getString(R.string.str_premarket_disagree));
                }
            }
        } else {
            premarketLayout.setVisibility(View.GONE);
        }


        // The confirm click leaves the popup open; the supplied listener receives the button view
        // after the reminder setting is saved.
        confirmButton.setOnClickListener((view)->onConfirmClicked(onClickListener,view));
    }
    // 初始化窗口
    private void initWindow(){
        setAnimationStyle(R.style.custom_anim_pop);

        // 设置宽度和高度自适应
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Content height here; showAsDropDown replaces it on Android N and later.
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置点击窗口外边窗口消失
        setOutsideTouchable(true);

        // 设置此参数获得焦点，否则无法点击
        setFocusable(true);

        // 设置弹窗背景透明
        setBackgroundDrawable(new BitmapDrawable());


        setAnimationStyle(R.style.anim_menu_bottombar);
        // Sets the activity window's alpha to 0.5 with FLAG_DIM_BEHIND; the overridden dismiss
        // undoes both, so closing through dismiss restores the screen.
        WindowManager.LayoutParams lm = activity.getWindow().getAttributes();
        lm.alpha = 0.5f;
        // 背景变暗
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lm);
    }

    private void bindViews(){
        nameText = (TextView)contentView.findViewById(R.id.tv_name);
        codeText = (TextView)contentView.findViewById(R.id.tv_code);
        orderTypeText = (TextView)contentView.findViewById(R.id.tv_order_type);
        directionText = (TextView)contentView.findViewById(R.id.tv_trading_direction);
        priceText = (TextView)contentView.findViewById(R.id.tv_price);
        countText = (TextView)contentView.findViewById(R.id.tv_count);
        amountText = (TextView)contentView.findViewById(R.id.tv_order_amount);
        confirmButton = (TextView)contentView.findViewById(R.id.tv_confirm);
        premarketLayout = (LinearLayout)contentView.findViewById(R.id.layout_premarket);
        premarketText = (TextView)contentView.findViewById(R.id.tv_premarket);
        agreeCheckBox = (CheckBox)contentView.findViewById(R.id.cb_agree);

        contentView.findViewById(R.id.iv_back).setOnClickListener((view)->onBackClicked(view));
        contentView.findViewById(R.id.iv_close).setOnClickListener((view)->onCloseClicked(view));
    }

    private void onBackClicked(View v) {
        dismiss();
    }
    private void onCloseClicked(View view){
        dismiss();
    }
    private void onConfirmClicked(final View.OnClickListener onClickListener, final View view){
        // A checked box turns the confirmation reminder off, so the stored value is the opposite
        // of the checkbox; it is saved before the listener runs.
        AppSession.getInstance().setTradeConfirmRemind(!agreeCheckBox.isChecked());
        onClickListener.onClick(view);
    }


    // 恢复窗口不透明
    @Override
    public void dismiss(){
        // Restores alpha 1 and clears the dim flag after the popup closes, reversing what
        // initWindow set.
        super.dismiss();
        WindowManager.LayoutParams lm = activity.getWindow().getAttributes();
        lm.alpha = 1f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lm);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On Android N and later the height is set to the distance from the anchor's visible
        // bottom to the screen bottom before showing below the anchor; for example, 1920 minus 300
        // gives 1620 pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
}
