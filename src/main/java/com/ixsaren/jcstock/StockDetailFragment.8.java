package com.ixsaren.jcstock;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.pool.VisibleViewPoller;
import com.ixsaren.jcstock.push.StatusListener;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Detail screen for one stock. It fills the quote header, the trading-halt banner, the
 * related-stock row and the badge icons from marketBean and stockBasicInfo.
 */
public class StockDetailFragment extends JCBaseFragment implements
        PullToRefreshBase.i_2<ListView>,
        PullToRefreshBase.f_2,
        RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        StatusListener
        {

    private Activity activity = null;

    private MarketBean marketBean = null;
    private LinearLayout handicapLayout;

    private StockHandicapAdapter adapter;
    private OptionalStockBasicInfo stockBasicInfo = null;
    TextView subtitleText; // 公共部分 最上面时间显示
    private TextView lastPriceText;
    private TextView changeLabel;
    private TextView rateView;
    private TextView amountLabel;
    private TextView priceLabel;
    private TextView priceValueText;
    private TextView lastCloseView;
    private TextView openPriceText;
    private TextView highPriceText;
    private TextView lowPriceText;
    private TextView tradeAmountLabel;
    private RadioGroup tabGroup;

    private ImageView financIcon;  // 融
    private ImageView ivFlagGreen;  // 可开空/平仓
    private ImageView delayTipIcon; //实时延时标志
    private ImageView connectTipIcon; //港股通
    private ImageView derivativeIcon; //港股衍生品

    private LinearLayout detailContainer; //所有小标志

    PopupWindow popupPeriod;

    private boolean hasLoaded = false;
    private VisibleViewPoller handicapRefresher;
    private int indicatorWidth;
    /**
     * Volatile, so a thread that reads this field sees the latest reference written by any other
     * thread.
     */
    private volatile StockParameter stockParameter;


    // K线周期选择弹窗
    protected void showPeriodPopup(View anchor) {
        if (anchor == null) {
            return;
        }
        View contentView = LayoutInflater.from(activity).inflate(R.layout.popwindow_kline_orderlist, null);
        TextView tv1min = (TextView) contentView.findViewById(R.id.tv_1min);
        TextView tv5min = (TextView) contentView.findViewById(R.id.tv_5min);
        TextView tv15min = (TextView) contentView.findViewById(R.id.tv_15min);
        TextView tv30min = (TextView) contentView.findViewById(R.id.tv_30min);
        TextView tv60min = (TextView) contentView.findViewById(R.id.tv_60min);
        tv1min.setOnClickListener(periodClickListener);
        tv5min.setOnClickListener(periodClickListener);
        tv15min.setOnClickListener(periodClickListener);
        tv30min.setOnClickListener(periodClickListener);
        tv60min.setOnClickListener(periodClickListener);
        com.zhy.changeskin.b_2.i().m(contentView);
        // The popup is focusable, so it takes key and touch focus from the activity while it is
        // open.
        popupPeriod = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        ((BubbleLayout) contentView.findViewById(R.id.bubblelayout))
                .i(activity.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_pop_bg_white)));
        popupPeriod.setTouchable(true);
        popupPeriod.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's normal handling, so the
                // period items still get their clicks.
                return false;
            }
        });
        // PopupWindow only dismisses on an outside touch when it has a non-null background, so
        // this drawable is kept even though it paints nothing.
        popupPeriod.setBackgroundDrawable(new BitmapDrawable());
        // The popup opens 5dp to the left of the anchor's left edge, just below the anchor.
        popupPeriod.showAsDropDown(anchor, -DensityUtils.dip2px(activity, 5.0F), 0);
        // 弹出时背景变暗
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // Lowers the whole window's alpha to 0.8 and sets FLAG_DIM_BEHIND. The dismiss listener
        // below must undo both, or the screen stays dimmed after the popup closes.
        attributes.alpha = 0.8F;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(attributes);
        popupPeriod.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
                attributes.alpha = 1.0F;
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                activity.getWindow().setAttributes(attributes);
            }
        });
    }

    /**
     * Returns null when there is no market data or no stock info yet.
     */
    String getStockFormatAssist() {
        if (marketBean != null && marketBean.getStockInfo() != null) {
            return marketBean.getStockInfo().getFormatAssist();
        }
        return null;
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The flag is set on the first visible call only. onHidden clears it, so each new showing
        // counts as a first load again.
        if (!hasLoaded) {
            hasLoaded = true;
        }

    }

    /**
     * Formats epoch milliseconds as month-day and 24-hour time in the device's default time zone.
     * A null position throws when it is unboxed.
     */
    String formatTime(Long position){
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(position);
               return sdf1.format(calendar.getTime());
    }

    @Override
    public void onHidden() {
        super.onHidden();
        // Stops the handicap polling while the fragment is hidden, so it does no work off screen.
        if (handicapRefresher != null) {
            handicapRefresher.stop();
        }
        hasLoaded = false;

    }

    /**
     * The banner shows delisting first. It shows suspension only when the stock is not delisted.
     */
    void updateTradingHalt() {
        if (getContentView() == null) {
            return;
        }
        if (marketBean == null) {
            return;
        }
        //停牌或者退市标识
        LinearLayout llStockTradingHalt = getContentView().findViewById(R.id.ll_tradinghalt);
        TextView tv_data_stop = llStockTradingHalt.findViewById(R.id.tv_date);
        TextView tv_stop_thing = llStockTradingHalt.findViewById(R.id.tv_reason);

        if(tv_data_stop == null || tv_stop_thing == null){
            return;
        }

        if (marketBean == null || marketBean.getStockInfo()== null || marketBean.getStockInfo().getIsDelist() == null) {
            llStockTradingHalt.setVisibility(View.GONE);
        }else{
            // A delisted stock returns here, so the suspension check below cannot hide the banner
            // again.
            if ("1".equals(marketBean.getStockInfo().getIsDelist().toString())) {
                //0:未退市;1:已退市
                llStockTradingHalt.setVisibility(View.VISIBLE);
                String strDelistTime = marketBean.getStockInfo().getDelistTime();
                if (strDelistTime != null) tv_data_stop.setText( strDelistTime);
                tv_stop_thing.setText(  activity.getResources().getString(R.string.str_delist));
                return;
            }else{
                llStockTradingHalt.setVisibility(View.GONE);
            }
        }

        if (marketBean == null || marketBean.getStockInfo()== null  || marketBean.getStockInfo().getIsSuspend() == null) {
            llStockTradingHalt.setVisibility(View.GONE);
        } else {
            // Only "0" counts as trading. Any other non-null value shows the suspension banner.
            boolean isSuspend = TextUtils.equals(marketBean.getStockInfo().getIsSuspend(), "0");
            if(isSuspend){
                llStockTradingHalt.setVisibility(View.GONE);
            }else{
                llStockTradingHalt.setVisibility(View.VISIBLE);
                String strSuspendDate = marketBean.getStockInfo().getSuspendDate();
                String strSuspendReason = marketBean.getStockInfo().getSuspendReason();
                if (strSuspendDate != null) tv_data_stop.setText( strSuspendDate);
                if (strSuspendReason != null) {
                    // A reason longer than 6 characters is replaced by the generic text. For
                    // example, a 7-character reason shows the generic string, while a 6-character
                    // one is shown as is.
                    if (strSuspendReason.length() > 6) {
                        tv_stop_thing.setText("停牌: "+activity.getResources().getString(R.string.str_important_thing));
                    } else {
                        tv_stop_thing.setText("停牌: "+strSuspendReason);
                    }
                } else {
                    tv_stop_thing.setText("停牌: "+activity.getResources().getString(R.string.str_important_thing));
                }
            }
        }
    }


    /**
     * Returns 0 when there is no tab group. INVISIBLE and GONE tabs are both left out of the
     * count.
     */
    int countVisibleTabs() {
        if (tabGroup == null) {
            return 0;
        }
        int visibleTabCount = 0;
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            if (tabGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleTabCount++;
            }
        }
        return visibleTabCount;
    }


    public void refreshQuoteViews() {

        // 等待股票信息
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null
                && stockBasicInfo.getStockInfo().getName() != null && stockBasicInfo.getStockInfo().getCode() != null) {
            // Index markets show only the code in the title. Other markets show the name with the
            // code in brackets. The title is untouched until both name and code are known.
            if (isIndexMarket()) {
                setTitleAdaptive("", stockBasicInfo.getStockInfo().getCode());
            } else {

                setTitleAdaptive(stockBasicInfo.getStockInfo().getName(), "(" + stockBasicInfo.getStockInfo().getCode() + ")");
            }
        }
        // Falls back to the no-value string when there is no time info.
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getTimeInfo() != null)
            subtitleText.setText(stockBasicInfo.getStockInfo().getTimeInfo());
        else {
            subtitleText.setText(getResString(R.string.str_no_value));
        }

        if (marketBean != null && marketBean.getStockInfo() != null) {
            marketBean.getStockInfo().getFormatAssist();
        }
        getPriceFormat();

        //最新价
        if (marketBean != null && marketBean.getLastPx() != null) {
            // Font size steps down as the formatted price grows. At 9 or more characters it is
            // 24sp, at 8 it is 25, at 7 it is 26, at 5 or 6 it is 27, and at up to 4 it is 30. For
            // example, "1234.567" has 8 characters and gets 25sp. A null price leaves the previous
            // text and size in place.
            lastPriceText.setText(getPriceFormat().format(marketBean.getLastPx()));
            if (lastPriceText.getText().toString().length() > 8) {
                lastPriceText.setTextSize(24);
            } else if (lastPriceText.getText().toString().length() > 7) {
                lastPriceText.setTextSize(25);
            } else if (lastPriceText.getText().toString().length() > 6) {
                lastPriceText.setTextSize(26);
            } else if (lastPriceText.getText().toString().length() > 4) {
                lastPriceText.setTextSize(27);
            } else {
                lastPriceText.setTextSize(30);
            }
        }

        //涨跌额
        int changeTextSize = 16;
        if (marketBean != null && marketBean.getRiseAndFallValue() != null) {
            changeLabel.setText(getPriceFormat().format(marketBean.getRiseAndFallValue()));
            if (changeLabel.getText().toString().length() > 6) {
                changeTextSize = 12;
            } else if (changeLabel.getText().toString().length() > 4) {
                changeTextSize = 14;
            }
            changeLabel.setTextSize(changeTextSize);
        }

        //涨跌幅
        if (marketBean != null && marketBean.getRiseAndFallRate() != null) {
            rateView.setText(marketBean.getRiseAndFallRate());
        } else {
            // A missing rate shows zero in the price format rather than a placeholder.
            rateView.setText(getPriceFormat().format(0.0));
        }
        rateView.setTextSize(changeTextSize);

        int coloRes;
        // -1 is 0xFFFFFFFF, which is opaque white. That is the colour used when there is no market
        // data.
        int textColor = -1;
        if (marketBean != null) {
            coloRes = AppUtils.getStockTextColor(marketBean.getRiseAndFallValue(),marketBean.getStockInfo());
            textColor = activity.getResources().getColor(coloRes);
        }
        lastPriceText.setTextColor(textColor);
        changeLabel.setTextColor(textColor);
        rateView.setTextColor(textColor);

        //昨收
        if (marketBean != null && marketBean.getPreClosePx() != null) {
            lastCloseView.setText(getPriceFormat().format(marketBean.getPreClosePx()));
        }
        //开盘
        if (marketBean != null && marketBean.getOpenPx() != null) {
            openPriceText.setText(getPriceFormat().format(marketBean.getOpenPx()));
            coloRes = AppUtils.getStockTextColor(marketBean.getOpenPx()-marketBean.getPreClosePx(),marketBean.getStockInfo());
            textColor = activity.getResources().getColor(coloRes);
        } else {
            openPriceText.setText("- -");
        }
        //最高价
        if (marketBean != null && marketBean.getHighPx() != null) {
            highPriceText.setText(getPriceFormat().format(marketBean.getHighPx()));
            coloRes = AppUtils.getStockTextColor(marketBean.getHighPx()-marketBean.getPreClosePx(),marketBean.getStockInfo());
            textColor = activity.getResources().getColor(coloRes);
        } else {
            highPriceText.setText("- -");
        }
        //最低价
        if (marketBean != null && marketBean.getLowPx() != null) {
            lowPriceText.setText(getPriceFormat().format(marketBean.getLowPx()));
            coloRes = AppUtils.getStockTextColor(marketBean.getLowPx()-marketBean.getPreClosePx(),marketBean.getStockInfo());
            textColor = activity.getResources().getColor(coloRes);
        } else {
            lowPriceText.setText("- -");
        }

        //成交额
        if (marketBean != null && marketBean.getStockInfo() != null
                && (TextUtils.equals(marketBean.getStockInfo().getSubType(), "war") || TextUtils.equals(marketBean.getStockInfo().getSubType(), "cbbc") //涡轮牛熊
                || AppSession.isUsExchange(marketBean.getStockInfo().getExchange()))) {
            tradeAmountLabel.setText(getResString(R.string.str_trade_volum));
            if (isIndexMarket() && marketBean.getTotalVolumeTrade() != null) {
                amountLabel.setText(emptyToDefault(FormatUtils
                        .formatUnitLong(marketBean.getTotalVolumeTrade()))+ getResString(R.string.str_option_unit));
            } else
                amountLabel.setText(emptyToDefault(FormatUtils
                                .formatUnitLong(marketBean.getTotalVolumeTrade())));
        } else {
            tradeAmountLabel.setText(getResString(R.string.str_trade_amount));
            if (marketBean != null && marketBean.getTotalValueTrade() != null) {
                amountLabel.setText(FormatUtils
                        .formatUnitDouble(marketBean.getTotalValueTrade()));
            }
        }

        //换手率
        if (marketBean != null && marketBean.getStockInfo() != null) {
            // The first match wins. Type "A", or a US "F" with tasset, shows turnover rate.
            // Otherwise "I" or "F" with a swing rate shows amplitude, then cbbc shows call price,
            // war shows leverage, and index shows strike. A US "F" without tasset falls through to
            // amplitude. When nothing matches, the label keeps its previous text.
            if ("A".equals(marketBean.getStockInfo().getType())
                    || (AppSession.isUsExchange(marketBean.getStockInfo().getExchange())
                                && "F".equals(marketBean.getStockInfo().getType())
                                && marketBean.getTasset() != null)) {
                priceLabel.setText(activity.getString(R.string.str_turnoverrate));
                priceValueText.setText(emptyToDefault(marketBean.getTurnoverRate()));
            } else if (("I".equals(marketBean.getStockInfo().getType()) || "F".equals(marketBean.getStockInfo().getType()))
                    && marketBean.getSwingRate()!=null) {
                priceLabel.setText(activity.getString(R.string.str_amplitude_middle_4blank));
                priceValueText.setText(marketBean.getSwingRate());
            } else if ("cbbc".equals(marketBean.getStockInfo().getSubType())) {
                priceLabel.setText(activity.getString(R.string.str_call_price));  //涡轮牛熊
                priceValueText.setText(emptyToDefault(marketBean.getStockInfo().getpStrPrice()));
            } else if ("war".equals(marketBean.getStockInfo().getSubType())) {
                priceLabel.setText(activity.getString(R.string.str_effective_leverage));  // 涡轮有效杠杆
                priceValueText.setText(emptyToDefault(marketBean.getStockInfo().getLever()));
            } else if (isIndexMarket()) {
                priceLabel.setText(activity.getString(R.string.str_strike));
                priceValueText.setText(emptyToDefault(marketBean.getStockInfo().getStrike()));
            }
        }
        // Non-US stocks can show an AH pair or a plain related stock. US stocks always use the AH
        // layout with the code shown and the premium hidden.
        if (!AppSession.isUsExchange(stockParameter.getExchange())) {
            if (marketBean.getRelatedStock() != null) {
                getContentView().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
                MarketBean relatedStock = marketBean.getRelatedStock();
                String foramtAss = null;

                // The format pattern comes from the related stock. It stays null when the related
                // stock has no stock info.
                if (relatedStock != null && relatedStock.getStockInfo() != null) {
                    foramtAss = relatedStock.getStockInfo().getFormatAssist();
                }
                // For an AH pair, the market label follows the related stock's exchange: HK if it
                // is on HK, otherwise A share. The premium is shown left-aligned.
                if (TextUtils.equals(marketBean.getStockInfo().getSubType(), "ah"))  { //AH
                    getContentView().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
                    getContentView().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);

                    TextView tvrelated_stock_market = (TextView) getContentView().findViewById(R.id.related_stock_market);
                    tvrelated_stock_market.setText(getResString(AppSession.isHkExchange(relatedStock.getStockInfo().getExchange())? R.string.str_stock_hk: R.string.str_A_Share));

                    coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                    textColor = activity.getResources().getColor(coloRes);

                    TextView t = (TextView) getContentView().findViewById(R.id.related_stock_info);
                    t.setTextColor(textColor);
                    String tStr =
                            formatFloatWithPattern(relatedStock.getLastPx(), foramtAss) + "  "
                                    + formatFloatWithPattern(relatedStock.getRiseAndFallValue(), foramtAss) + "  "
                                    + emptyToDefault(relatedStock.getRiseAndFallRate());
                    t.setText(tStr);

                    getContentView().findViewById(R.id.str_related_stock_premium).setVisibility(View.VISIBLE);
                    TextView t1 = (TextView) getContentView().findViewById(R.id.related_stock_premium);
                    t1.setText(relatedStock.getPremium());
                    t1.setGravity(Gravity.LEFT);

                } else {
                    getContentView().findViewById(R.id.layout_AH_stock).setVisibility(View.GONE);
                    getContentView().findViewById(R.id.layout_z_related_stock).setVisibility(View.VISIBLE);

                    TextView tvrelated_stock_name = (TextView) getContentView().findViewById(R.id.related_stock_name);
                    tvrelated_stock_name.setText(relatedStock.getStockInfo().getName());
                    coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                    textColor = activity.getResources().getColor(coloRes);

                    TextView t = (TextView) getContentView().findViewById(R.id.related_stock_last_px);
                    t.setTextColor(textColor);
                    String tStr =  formatFloatOrDefault(relatedStock.getLastPx());
                    t.setText(tStr);

                    TextView t1 = (TextView) getContentView().findViewById(R.id.related_stock_fluctuation_rate);
                    t1.setTextColor(textColor);
                    String tStr1 = emptyToDefault(relatedStock.getRiseAndFallRate());
                    t1.setText(tStr1);

                    TextView t2 = (TextView) getContentView().findViewById(R.id.related_stock_fluctuation_values);
                    t2.setTextColor(textColor);
                    String tStr2 = formatFloatOrDefault(relatedStock.getRiseAndFallValue());
                    t2.setText(tStr2);
                }
            } else {
                getContentView().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
            }
        } else {
            if (marketBean.getRelatedStock() != null) {
                getContentView().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
                getContentView().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);

                MarketBean relatedStock = marketBean.getRelatedStock();

                TextView tvrelated_stock_code = (TextView) getContentView().findViewById(R.id.related_stock_code);
                tvrelated_stock_code.setText(relatedStock.getCode());
                tvrelated_stock_code.setVisibility(View.VISIBLE);

                TextView tvrelated_stock_market = (TextView) getContentView().findViewById(R.id.related_stock_market);

                tvrelated_stock_market.setText("");

                coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                textColor = activity.getResources().getColor(coloRes);

                TextView t = (TextView) getContentView().findViewById(R.id.related_stock_info);
                t.setTextColor(textColor);
                String tStr =
                        formatFloatWithPattern(relatedStock.getLastPx(),"F") + "  "
                                + formatFloatWithPattern(relatedStock.getRiseAndFallValue(), "F") + "  "
                                + emptyToDefault(relatedStock.getRiseAndFallRate());
                t.setText(tStr);
                // Shrinks to 10sp once the combined price, change and rate text passes 24
                // characters.
                if(t.getText().toString().length() >24){
                    t.setTextSize(10);
                }

                getContentView().findViewById(R.id.str_related_stock_premium).setVisibility(View.GONE);
                TextView t1 = (TextView) getContentView().findViewById(R.id.related_stock_premium);
                t1.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_assist));
                t1.setText("");
                // The premium value is blanked and right-aligned so that no stale AH premium is
                // left over.
                t1.setGravity(Gravity.RIGHT);

            } else {
                getContentView().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
            }
        }

        if(marketBean.getStockInfo().getFinanc() !=null && marketBean.getStockInfo().getFinanc().intValue() == 1){
            financIcon.setVisibility(View.VISIBLE);
        }

        // The open/close-position flag is shown only for a margin value of exactly 1.
        if(marketBean.getStockInfo().getMargin() != null && marketBean.getStockInfo().getMargin().intValue() == 1){
            ivFlagGreen.setVisibility(View.VISIBLE);
        } else{
            ivFlagGreen.setVisibility(View.GONE);
        }

        if (marketBean != null){
            if(AppSession.isUsExchange(marketBean.getExchange())){//US
                // US quotes always show the badge. Only real-time quotes switch it to the level-1
                // image, and delayed quotes keep whatever image the view already holds.
                delayTipIcon.setVisibility(View.VISIBLE);
                if (marketBean.is_delay() ) {
                    if(isIndexMarket()){ //不显示美股指数实时
                    }
                } else {
                    delayTipIcon.setImageResource(R.drawable.img_stock_level1); //实时
                }
            }else if (AppSession.isHkExchange(marketBean.getExchange())){ //HK
                delayTipIcon.setVisibility(View.VISIBLE);
                // HK real-time quotes switch to the level-2 image. Delayed ones keep the current
                // image.
                if (!marketBean.is_delay()) {
                    delayTipIcon.setImageResource(R.drawable.img_stock_level2); //实时
                }
            } else {
                delayTipIcon.setVisibility(View.GONE);
            }
        }else{
            delayTipIcon.setVisibility(View.GONE);
        }

        // The connect badge is shown only for a value of exactly 1. Null or any other value hides
        // it.
        if (marketBean.getStockInfo().getStkConnect() != null
                && marketBean.getStockInfo().getStkConnect().intValue() == 1) {
            connectTipIcon.setVisibility(View.VISIBLE);
        }else{
            connectTipIcon.setVisibility(View.GONE);
        }

        //港股衍生品
        if (null != marketBean && marketBean.getStockInfo()!=null) {
            // The derivative badge follows the stock info flag and is hidden when there is no
            // market data or stock info.
            if(marketBean.getStockInfo().is_show_derivative()){
                derivativeIcon.setVisibility(View.VISIBLE);
            }else{
                derivativeIcon.setVisibility(View.GONE);
            }
        }else{
            derivativeIcon.setVisibility(View.GONE);
        }

        // The badge row only takes clicks when at least one badge source applies: HK, US,
        // financing, connect or derivatives. Otherwise its listener is cleared, so taps do
        // nothing.
        if (marketBean != null &&
                (AppSession.isHkExchange(marketBean.getExchange())
                        || AppSession.isUsExchange(marketBean.getExchange())
                        || (marketBean.getStockInfo().getFinanc() !=null && marketBean.getStockInfo().getFinanc().intValue() == 1)
                        || (marketBean.getStockInfo().getStkConnect() !=null && marketBean.getStockInfo().getStkConnect().intValue() == 1))
                        || (marketBean.getStockInfo() != null && marketBean.getStockInfo().is_show_derivative() )
                ) {
            detailContainer.setOnClickListener(this);
        }else{
            detailContainer.setOnClickListener(null);
        }

    }


}
