/*
 * Shows a confirmation popup that sums up a stock or option order before it is sent, filling one
 * inflated layout from an OrderRequest2 or from one of two deprecated parameter sets. Each
 * constructor inflates and skins the layout, calls initWindow to size the popup and dim the
 * activity, then calls bindViews to look up every view, and only then sets texts and visibilities.
 * The fields stay null until bindViews runs. The main constructor shows either the grid-order
 * section or the normal-order section, adds attached-order or conditional-order details to the
 * latter, and adds a US pre/post-market line. dismiss undoes the dimming done in initWindow.
 */
package com.ixsaren.jcstock.hktrade.dialog;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ConditionExt;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.TradeType;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrderNew;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.zhy.changeskin.SkinManager;
import com.android.base.develop.utils.other.ResourceUtils;
import app.ui.highlight.TextHighlights;

import java.text.DecimalFormat;


public class TradeConfirmPopup extends PopupWindow implements View.OnClickListener {

    /**
     * Pattern "0" prints whole numbers with no fractional digits and rounds half-even, so a
     * quantity of 5.0 shows as "5" and 2.5 shows as "2".
     */
    DecimalFormat formatter = new DecimalFormat("0");

    private TextView stockName;//标的名称
    private TextView stockCode;//标的代码
    private TextView wayText;//买卖方向
    private TextView tradeTypeText;//交易属性
    private TextView stockPrice;//委托价格
    private TextView stockNum;//委托数量
    private TextView stockAmount;//委托金额

    private TextView confirmButton;//确认按钮

    private TextView priceTips;//量价
    private TextView stockNumTips;//委托数量

    private LinearLayout optionLayout;
    private TextView maturityText;
    private TextView strikeText;
    private TextView warningText;

    private LinearLayout conditionalOrderLayout;//条件单
    private TextView triggerConditionText;//触发条件
    private LinearLayout termOfValidityLayout;//失效时间布局
    private TextView termOfValidityText;//失效时间
    private LinearLayout premarketLayout;//盘前盘后
    private TextView premarketText;//盘前盘后
    private CheckBox agreeCheckBox;//不再提醒

    private LinearLayout normalOrderLayout;//一般委托下单构成

    private LinearLayout attachOrderLayout;//附加委托
    private TextView attachOrderPriceText;//附加委托价格
    private TextView attachOrderPriceTips;//附加委托价格tips

    private LinearLayout gridOrderLayout;//网格单
    private TextView gridOrderBase;//参考价
    private TextView gridBuyGap;//买入价差
    private TextView gridSellGap;//卖出价差
    private TextView gridBuyAmount;//买入股数
    private TextView gridSellAmount;//卖出股数
    private TextView gridValidPriceRange;//有效价格区间

    /**
     * Kept for resource lookups and because initWindow and dismiss change this activity's window
     * attributes to dim and restore it.
     */
    private Activity activity;
    private View contentView;


    /**
     * Expects orderRequest.market, stockOrder and tradeType to be non-null, since each is
     * dereferenced without a check. The pre/post-market step calls tradeType.getKey() on every
     * path. The confirm listener is wrapped so that the reminder preference is saved before it
     * runs.
     */
    public TradeConfirmPopup(Activity activity, OrderRequest2 orderRequest, View.OnClickListener confirm) {

        this.activity = activity;
        contentView = View.inflate(activity, R.layout.layout_trade_confirm_popupwindow, null);
        // Applies the current skin to the newly inflated view tree before it becomes the popup
        // content and before any view is looked up.
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        // initWindow must run before bindViews and the text setup, and bindViews must run before
        // any field is touched, or the view fields are still null.
        initWindow();

        bindViews();

        MarketBean marketBean = orderRequest.market;
        stockName.setText(marketBean.getName());
        // Options show their bare code, and a null maturity or strike falls back to "--".
        // getStockInfo() must be non-null here.
        if (StockViewHelper.isOptionBean(marketBean)) {//期权
            stockCode.setText(marketBean.getCode());
            optionLayout.setVisibility(View.GONE);
            maturityText.setText(marketBean.getStockInfo().getMaturity_date()==null?"--":marketBean.getStockInfo().getMaturity_date());
            strikeText.setText(marketBean.getStockInfo().getStrike()==null?"--":marketBean.getStockInfo().getStrike());

        } else {
            optionLayout.setVisibility(View.GONE);
            // Non-option codes get the exchange suffix from StockViewHelper appended, for example
            // code plus suffix in one string.
            stockCode.setText(marketBean.getCode() + StockViewHelper.getExchangeSuffix(marketBean.getExchange()));

        }
        //交易属性
        final TradeType tradeType = orderRequest.tradeType;
        final StockOrderNew stockOrder = orderRequest.stockOrder;

        // Grid orders skip the whole direction, price, quantity and amount block and use their own
        // section in the else branch.
        if (!isGridOrder(orderRequest)) {
            // Direction 1 means buy, shown in the rise colour. A buy with typeIndex -1 swaps the
            // label to str_close_purchase but keeps the rise colour.
            if (orderRequest.stockOrder.getDir() == 1) {
                wayText.setText(R.string.str_buy);
                wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
                if (orderRequest.typeIndex == -1) {
                    wayText.setText(R.string.str_close_purchase);
                }
            } else {
                wayText.setText(R.string.str_sell);
                wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
                // For a sell, typeIndex -1 shows the short-selling warning and the str_marginshort
                // label. typeIndex +1 shows the same label without the warning. Any other value
                // keeps the plain sell label.
                if (orderRequest.typeIndex == -1) {
                    warningText.setVisibility(View.VISIBLE);
                    warningText.setText(activity.getString(R.string.str_short_warning_text));
                    wayText.setText(R.string.str_marginshort);
                } else if (orderRequest.typeIndex == +1) {
                    wayText.setText(R.string.str_marginshort);
                }
            }
            //确认修改按钮
            confirmButton.setText(activity.getString(R.string.str_confirm_order));
            // The isModify check near the end of the constructor may still replace this text.
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));


            //委托价格
            if (orderRequest.stockOrder.getPrice().doubleValue() == 0d) {
                stockPrice.setText(activity.getString(R.string.str_market_price));
                //以市价成交的零股，用现价估算委托金额
                if (StringUtils.isEqual(orderRequest.tradeType.getKey(), "OddLotMarketPrice")
                        && marketBean.getLastPx() != null) {
                    // Estimates the amount from the last traded price, for example last price 3.5
                    // × quantity 50 = 175, formatted by FormatUtils.
                    stockAmount.setText(FormatUtils.formatAmountLocale(marketBean.getLastPx().floatValue() * orderRequest.stockOrder.getQty()
                    , true));
                } else {
                    stockAmount.setText("- -");
                }
            } else {
                stockPrice.setText(orderRequest.stockOrder.getPriceStr());
                if (StockViewHelper.isOptionBean(marketBean)) {
                    // Option amounts multiply in the trading unit, for example price 1.2 ×
                    // quantity 3 × trading unit 100 = 360.
                    stockAmount.setText(FormatUtils.formatAmountLocale(orderRequest.stockOrder.getPrice() * orderRequest.stockOrder.getQty() * marketBean.getTradingUnit(), true));
                } else {
                    // Stock amount is price × quantity, for example 10.5 × 200 = 2100.
                    stockAmount.setText(FormatUtils.formatAmountLocale(orderRequest.stockOrder.getPrice() * orderRequest.stockOrder.getQty(), true));
                }
            }

            // A code made only of spaces counts as empty, so the tip line is hidden rather than
            // shown blank.
            if (orderRequest.code != null && orderRequest.code.trim().length() > 0) {
                stockNumTips.setText(orderRequest.code);
            } else {
                stockNumTips.setVisibility(View.GONE);
            }

            if (StockViewHelper.isOptionBean(marketBean)) {
                // Option quantities go through formatter, so no decimals are shown, and the option
                // unit string is appended. Stock quantities are printed as they are.
                stockNum.setText(formatter.format(orderRequest.stockOrder.getQty()) + activity.getString(R.string.str_option_unit));
            } else {
                stockNum.setText("" + orderRequest.stockOrder.getQty());
            }

            if (orderRequest.showPriceTips) {
                priceTips.setVisibility(View.VISIBLE);
            } else {
                priceTips.setVisibility(View.GONE);
            }
            //交易属性
            tradeTypeText.setText(orderRequest.tradeType.getValue());

            //附加委托
            if (orderRequest.isAttachOrder&&stockOrder.getCondition()!=null) {
                attachOrderLayout.setVisibility(View.VISIBLE);
                attachOrderPriceText.setText(stockOrder.getCondition().getTarget_price_str());
                //如果附加委托是有可能超出股本的，显示提示文案，提示注意风险
                if (orderRequest.count > 0) {
                    attachOrderPriceTips.setVisibility(View.VISIBLE);
                } else {
                    attachOrderPriceTips.setVisibility(View.GONE);
                }
                //失效时间
                termOfValidityLayout.setVisibility(View.VISIBLE);
                // Attached orders always display the same-day validity text, not a chosen term.
                termOfValidityText.setText(ResourceUtils.getString(R.string.str_valid_on_the_same_day));
            } else if (stockOrder.getCondition()!=null) {
                conditionalOrderLayout.setVisibility(View.VISIBLE);
                //触发条件
                if (StringUtils.isEqual("Stop",tradeType.getCondition_key())
                        ||StringUtils.isEqual("StopLimit",tradeType.getCondition_key())) {//最新价触发 ：当价格>=触发价时：触发买入；当价格<=触发价时：触发卖出
                    if (stockOrder.getDir() == 1) {
                        triggerConditionText.setText(activity.getString(R.string.str_trigger_condition_content_buy, stockOrder.getCondition().getTarget_price_str()));
                    } else {
                        triggerConditionText.setText(activity.getString(R.string.str_trigger_condition_content_sell, stockOrder.getCondition().getTarget_price_str()));
                    }
                } else if (StringUtils.isEqual("TrailingStopSpread",tradeType.getCondition_key())) {//跟踪价位差盘口触发
                    //买入：当卖⼀>=触发价时：触发买入; 卖出：当买⼀<=触发价时：触发卖出
                    if (stockOrder.getDir() == 1) {
                        // Spread-trailing triggers show the raw offset value, not a target price.
                        triggerConditionText.setText(activity.getString(R.string.str_bidask_spread_content_buy, stockOrder.getCondition().getOffset_value()));
                    } else {
                        triggerConditionText.setText(activity.getString(R.string.str_bidask_spread_content_sell, stockOrder.getCondition().getOffset_value()));
                    }
                } else if (StringUtils.isEqual("TrailingStopRatio",tradeType.getCondition_key())) {//跟踪涨跌幅盘口触发
                    //买入：当卖⼀>=触发价时：触发买入; 卖出：当买⼀<=触发价时：触发卖出
                    if (stockOrder.getDir() == 1) {
                        // Ratio-trailing triggers pass the offset through
                        // TradeDisplayUtils.formatRatio before it is inserted into the sentence.
                        triggerConditionText.setText(activity.getString(R.string.str_ratio_content_buy, TradeDisplayUtils.formatRatio(stockOrder.getCondition().getOffset_value())));
                    } else {
                        triggerConditionText.setText(activity.getString(R.string.str_ratio_content_sell, TradeDisplayUtils.formatRatio(stockOrder.getCondition().getOffset_value())));
                    }
                } else if (StringUtils.isEqual("StopProfitStopLossLimitOrder",tradeType.getCondition_key())) {
                    // For take-profit/stop-loss orders, operator "0" uses the equal wording and
                    // "3" reuses the sell wording. Any other operator, or null, reuses the buy
                    // wording. A condition key that matches none of these branches leaves the
                    // trigger text unchanged.
                    if (StringUtils.isEqual("0",stockOrder.getCondition().getRelational_operator())) {//等于
                        triggerConditionText.setText(activity.getString(R.string.str_trigger_condition_content_equal, stockOrder.getCondition().getTarget_price_str()));
                    } else if (StringUtils.isEqual("3",stockOrder.getCondition().getRelational_operator())) {//小于等于
                        triggerConditionText.setText(activity.getString(R.string.str_trigger_condition_content_sell, stockOrder.getCondition().getTarget_price_str()));
                    } else {
                        triggerConditionText.setText(activity.getString(R.string.str_trigger_condition_content_buy, stockOrder.getCondition().getTarget_price_str()));
                    }
                }

                //告警提示
                if (orderRequest.count > 0) {
                    warningText.setVisibility(View.VISIBLE);
                    if (orderRequest.count == 1) {
                    if (stockOrder.getDir() == 1) {
                        warningText.setText(activity.getString(R.string.str_trigger_price_tips_buy));
                    } else {
                        warningText.setText(activity.getString(R.string.str_trigger_price_tips_sell));
                    }
                } else if (orderRequest.count == 2) {
                    warningText.setText(activity.getString(R.string.str_trigger_price_tips_2));
                } else if (orderRequest.count == 3) {
                    warningText.setText(activity.getString(R.string.str_trigger_price_tips_3));
                }
                }
                //失效时间
                termOfValidityLayout.setVisibility(View.VISIBLE);
                // Conditional orders take their validity label from secondTradeType, which must be
                // non-null on this path.
                termOfValidityText.setText(orderRequest.secondTradeType.getValue());
            }
        } else {
        //一般委托布局隐藏，网格单属性显示
            wayText.setVisibility(View.INVISIBLE);
            normalOrderLayout.setVisibility(View.GONE);
            tradeTypeText.setText(orderRequest.tradeType.getValue());
            gridOrderLayout.setVisibility(View.VISIBLE);

            // The grid path needs a non-null condition and ext params, and non-null base price,
            // offsets and price bounds, since each is dereferenced or converted with toString.
            ConditionExt ext_params = orderRequest.stockOrder.getCondition().getExt_params();
            gridOrderBase.setText(ext_params.getBase_price().toString());
            String buy_price_offset = ext_params.getBuy_price_offset().toString();
            // highlightIndex colours the offset inside the formatted sentence. The buy gap uses
            // the colour StockViewHelper gives for a positive change (1.0) and the sell gap uses
            // the one for a negative change (-1.0).
            TextHighlights.highlightIndex(gridBuyGap,activity.getString(R.string.str_buy_price_gap_tips2,buy_price_offset),buy_price_offset, ResourceUtils.getColor(StockViewHelper.getChangeTextColorRes(1.0)));
            String sell_price_offset = ext_params.getSell_price_offset().toString();
            TextHighlights.highlightIndex(gridSellGap,activity.getString(R.string.str_sell_price_gap_tips2,sell_price_offset),sell_price_offset, ResourceUtils.getColor(StockViewHelper.getChangeTextColorRes(-1.0)));
            // Buy and sell quantities go through formatter, so 300.0 shows as "300".
            gridBuyAmount.setText(formatter.format(ext_params.getBuy_qty())); //TODO 网格单 这里显示股数【手数(手数*交易单位)】，TODO 价格上下限
            gridSellAmount.setText(formatter.format(ext_params.getSell_qty()));
            // The valid range is printed as min-max, for example 9.5 and 11.0 give "9.5-11.0".
            gridValidPriceRange.setText(ext_params.getMin_price().toString() + "-" + ext_params.getMax_price().toString());

            //失效时间
            termOfValidityLayout.setVisibility(View.VISIBLE);
            termOfValidityText.setText(ResourceUtils.getString(R.string.str_valid_on_the_same_day));

            // Grid orders use the plain OK label instead of the confirm-order label. isModify may
            // still replace it below.
            confirmButton.setText(activity.getString(R.string.str_OK));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));
        }
        //盘前盘后
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            if (!tradeType.getKey().contains("MarketPrice")&&(!StockViewHelper.isOptionBean(marketBean)) ) {
                // extraType "4" selects the "contains" wording, and any other value, including
                // null, selects "not contains". Both keep the layout visible.
                if (StringUtils.isEqual("4", stockOrder.getExtraType())) {
                    premarketLayout.setVisibility(View.VISIBLE);
                    premarketText.setText(activity.getString(R.string.str_contains_premarket_));
                } else {
                    premarketLayout.setVisibility(View.VISIBLE);
                    premarketText.setText(activity.getString(R.string.str_not_contains_premarket_));
                }
            } else {
                premarketLayout.setVisibility(View.GONE);
            }
        } else {
            premarketLayout.setVisibility(View.GONE);
        }


        //勾选"不再提醒"时关闭后续确认提醒
        confirmButton.setOnClickListener(v -> {
            // A checked "don't remind again" box stores false, so later confirmations can be
            // skipped. The preference is saved before the caller's listener runs. This handler
            // does not dismiss the popup itself.
            AppSession.getInstance().setTradeConfirmRemind(agreeCheckBox.isChecked() ? false : true);
            confirm.onClick(v);
        });


        //修改委托的时候，更改  确定=》确认修改
        if (orderRequest.isModify) {
            // Runs last so that it replaces the label set by either the normal or the grid branch.
            // The new label is the confirm string joined to the change-order string.
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + this.activity.getString(R.string.str_change_order));
        }

    }

    /**
     * Sizes the popup to full width and content height, and makes it focusable and dismissible by
     * outside touch. It also dims the host activity until dismiss restores it.
     */
    private void initWindow() {
        setAnimationStyle(R.style.custom_anim_pop);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(true);
        setFocusable(true);
        // A non-null background is what lets PopupWindow react to outside touches and the back key
        // on older Android versions.
        setBackgroundDrawable(new BitmapDrawable());

        // This second setAnimationStyle replaces the earlier one, so anim_menu_bottombar is the
        // style in effect.
        setAnimationStyle(R.style.anim_menu_bottombar);

        // Dims the whole activity window to half opacity behind the popup. dismiss resets alpha to
        // 1.0 and clears the same flag.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);
    }


    /**
     * Looks up every view from contentView, so it must run after inflation and before any text or
     * visibility is set. Views are cast or assigned by type and must match the layout's view
     * classes.
     */
    private void bindViews() {
        stockName = (TextView) contentView.findViewById(R.id.tv_stock_name);
        stockCode = (TextView) contentView.findViewById(R.id.tv_stock_code);
        wayText = (TextView) contentView.findViewById(R.id.tv_way);
        tradeTypeText = (TextView) contentView.findViewById(R.id.tv_trade_type);
        stockPrice = (TextView) contentView.findViewById(R.id.tv_stock_price);
        stockNum = (TextView) contentView.findViewById(R.id.tv_stock_num);
        stockAmount = (TextView) contentView.findViewById(R.id.tv_stock_amount);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
        priceTips = (TextView) contentView.findViewById(R.id.tv_price_tips);
        stockNumTips = (TextView) contentView.findViewById(R.id.tv_stock_num_tips);
        optionLayout = contentView.findViewById(R.id.layout_option);
        maturityText = contentView.findViewById(R.id.tv_maturity);
        strikeText = contentView.findViewById(R.id.tv_strike);
        warningText = contentView.findViewById(R.id.tv_warning_text);

        conditionalOrderLayout = contentView.findViewById(R.id.ll_conditionnal_order);
        triggerConditionText = contentView.findViewById(R.id.tv_trigger_condition);//触发条件

        termOfValidityLayout = contentView.findViewById(R.id.layout_termofvalidity);//失效时间
        termOfValidityText = contentView.findViewById(R.id.tv_termofvalidity);//失效时间

        premarketLayout = contentView.findViewById(R.id.layout_premarket);//盘前盘后
        premarketText = contentView.findViewById(R.id.tv_premarket);//盘前盘后


        normalOrderLayout = contentView.findViewById(R.id.layout_normal_order);//一般订单
        attachOrderLayout = contentView.findViewById(R.id.layout_attach_order);//附加指令订单
        attachOrderPriceText = contentView.findViewById(R.id.tv_attach_order_price);//附加委托价格
        attachOrderPriceTips = contentView.findViewById(R.id.tv_attach_order_price_tips);//附加委托价格展示

        //网格单
        gridOrderLayout = contentView.findViewById(R.id.layout_grid_order);
        gridOrderBase = contentView.findViewById(R.id.tv_grid_order_base);
        gridBuyGap = contentView.findViewById(R.id.tv_grid_buy_gap);
        gridSellGap = contentView.findViewById(R.id.tv_grid_sell_gap);
        gridBuyAmount = contentView.findViewById(R.id.tv_grid_buy_amount);
        gridSellAmount = contentView.findViewById(R.id.tv_grid_sell_amount);
        gridValidPriceRange = contentView.findViewById(R.id.tv_grid_valid_price_range);
        agreeCheckBox = contentView.findViewById(R.id.cb_agree);

    }

    /**
     * True when the trade type is non-null and either its cond_order_type equals 21 or its
     * condition key is "GRID". The null check guards both tests because && binds tighter than ||,
     * which keeps the || inside the parenthesised group.
     */
    private boolean isGridOrder(OrderRequest2 orderRequest) {
        return (orderRequest.tradeType != null)
                    && (orderRequest.tradeType.getCond_order_type() != null
                    && orderRequest.tradeType.getCond_order_type().equals(21)
                || StringUtils.isEqual("GRID", orderRequest.tradeType.getCondition_key()));
    }

    /**
     * Thin wrapper that resolves a string resource id through the host activity.
     */
    public String getLocalizedString(int index) {
        return activity.getString(index);
    }


    @Override
    public void dismiss() {
        // Calls the superclass first, then restores the window alpha and clears the dim flag set
        // in initWindow, so every dismissal path undoes the dimming.
        super.dismiss();
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(params);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above, the height is set to the space left below the anchor before
        // showing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // Screen height minus the anchor's visible bottom edge, for example 2340 − 180 = 2160
            // pixels.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }

    /**
     * Older entry point built from loose values. It fills the same header and amount fields but
     * has no conditional, attached, grid or session sections, and it wires confirm directly.
     */
    @Deprecated
    public TradeConfirmPopup(Activity activity, boolean isBuy, View.OnClickListener confirm, MarketBean stock, Integer qty, Double price,
                             String tradeTypeName, boolean showPriceTips, String tips, boolean isModify) {
        this.activity = activity;
        contentView = View.inflate(activity, R.layout.layout_trade_confirm_popupwindow, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        initWindow();
        bindViews();
        stockName.setText(stock.getName());
        if (StockViewHelper.isOptionBean(stock)) {//期权
            stockCode.setText(stock.getCode());
            optionLayout.setVisibility(View.GONE);
            maturityText.setText(stock.getStockInfo().getMaturity_date()==null?"--":stock.getStockInfo().getMaturity_date());
            strikeText.setText(stock.getStockInfo().getStrike()==null?"--":stock.getStockInfo().getStrike());

        } else {
            optionLayout.setVisibility(View.GONE);
            stockCode.setText(stock.getCode() + StockViewHelper.getExchangeSuffix(stock.getExchange()));

        }

        // The confirm label is the confirm string joined to buy or sell, and the direction text
        // uses the rise or fall colour.
        if (isBuy) {
            wayText.setText(R.string.str_buy);
            wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + activity.getString(R.string.str_buy));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));
        } else {
            wayText.setText(R.string.str_sell);
            wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + activity.getString(R.string.str_sell));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));
        }

        // price is unboxed for this comparison, so it must be non-null. Zero means a market order
        // whose amount is unknown.
        if (price == 0d) {
            stockPrice.setText(activity.getString(R.string.str_market_price));
            stockAmount.setText("- -");
        } else {
            stockPrice.setText("" + price);

            if (StockViewHelper.isOptionBean(stock)) {
                // Option amount is price × quantity × trading unit, for example 2.0 × 5 × 100 =
                // 1000.
                stockAmount.setText(FormatUtils.formatAmountLocale(price * qty * stock.getTradingUnit(), true));
            } else {
                stockAmount.setText(FormatUtils.formatAmountLocale(price * qty, true));
            }
        }

        if (tips != null && tips.trim().length() > 0) {
            stockNumTips.setText(tips);
        } else {
            stockNumTips.setVisibility(View.GONE);
        }

        if (StockViewHelper.isOptionBean(stock)) {
            // Unlike the main constructor, the quantity is not passed through formatter before the
            // option unit is appended.
            stockNum.setText(qty + activity.getString(R.string.str_option_unit));
        } else {
            stockNum.setText("" + qty);
        }

        // The listener is attached as is, so this path never updates the confirm-reminder
        // preference.
        confirmButton.setOnClickListener(confirm);

        tradeTypeText.setText(tradeTypeName);

        if (showPriceTips) {
            priceTips.setVisibility(View.VISIBLE);
        } else {
            priceTips.setVisibility(View.GONE);
        }
        //修改委托的时候，更改
        if (isModify) {
            // Replaces the buy/sell confirm label when the order is being modified.
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + this.activity.getString(R.string.str_change_order));
        }
    }

    /**
     * Older entry point for stock-borrow orders built from a StockOrder. The confirm label
     * reflects returning stock or shorting, and the open/close flag sets the direction text.
     */
    @Deprecated
    public TradeConfirmPopup(Activity activity, StockOrder stockTrade, View.OnClickListener confirm, String tradeTypeName, String tips, boolean showPriceTips) {
        this.activity = activity;
        contentView = View.inflate(activity, R.layout.layout_trade_confirm_popupwindow, null);
        SkinManager.getInstance().injectSkin(contentView);
        setContentView(contentView);

        initWindow();
        bindViews();
        stockName.setText(stockTrade.getName());
        // Uses AppSession's exchange label as the suffix, not StockViewHelper's suffix.
        stockCode.setText(stockTrade.getCode() + AppSession.getExchangeLabel(stockTrade.getExchange()));

        // Direction 1 labels the button as returning stock, and any other direction labels it as
        // shorting.
        if (stockTrade.getDir() == 1) {// 卖出还股证和做空
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + activity.getString(R.string.str_return_stock));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));
        } else {
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + activity.getString(R.string.str_short_stock));
            confirmButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.shape_0000_c5_ee2f21));
        }

        // A zero price marks a market order, whose amount shows as "- -". Otherwise the amount is
        // price × quantity, for example 8.0 × 100 = 800.
        if (stockTrade.getPrice() == 0d) {
            stockPrice.setText(activity.getString(R.string.str_market_price));
            stockAmount.setText("- -");
        } else {
            stockPrice.setText("" + stockTrade.getPrice());
            stockAmount.setText(FormatUtils.formatAmountLocale(stockTrade.getPrice() * stockTrade.getQty(), true));
        }

        if (tips != null && tips.trim().length() > 0) {
            stockNumTips.setText(tips);
        } else {
            stockNumTips.setVisibility(View.GONE);
        }
        stockNum.setText("" + stockTrade.getQty());

        confirmButton.setOnClickListener(confirm);

        tradeTypeText.setText(tradeTypeName);

        if (showPriceTips) {
            priceTips.setVisibility(View.VISIBLE);
        } else {
            priceTips.setVisibility(View.GONE);
        }
        // A non-null order sequence marks an existing order, so the button switches to the
        // change-order label.
        if (stockTrade.getOrderSeq() != null) {
            confirmButton.setText(activity.getString(R.string.str_st_confirm) + this.activity.getString(R.string.str_change_order));
        }
        //展示卖出类型 仅卖出
        if (stockTrade.getOpen_close_flag() != null && stockTrade.getOpen_close_flag() == 1) {//融资卖出即做空
            warningText.setVisibility(View.VISIBLE);
            warningText.setText(activity.getString(R.string.str_short_warning_text));
            wayText.setText(R.string.str_margin_sell);
            wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_fall));
        } else if (stockTrade.getOpen_close_flag() != null && stockTrade.getOpen_close_flag() == 2) {//平多
            wayText.setText(R.string.str_close_purchase);
            wayText.setTextColor(activity.getResources().getColor(R.color.cor_public_rise));
        }
    }
}
