package com.ixsaren.jcstock;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import java.util.List;

/**
 * Fragment - 行情
 *
 */
public class StockDetailFragment extends JCBaseFragment implements
        PullToRefreshBase.i_2<ListView>,
        PullToRefreshBase.f_2 ,
        RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener,
         StatusListener{
    private Activity activity = null;
    private MarketBean marketBean = null;

    /**
     * Inflated with no parent, so the root's own layout params are not applied. The adapter wraps
     * the list from getHandicapItems(), which is also kept in handicapItems.
     */
    View createHandicapView() {
        View handicapView = activity.getLayoutInflater().inflate(
                R.layout.layout_stock_handicap, null);
        handicapListView = handicapView.findViewById(
                R.id.lv_stock_handicap);

        MultiLanguageUtil.getCurrentLanguage();
        LanguageLocal defaultLanguage = LanguageLocal.LANGUAGE_EN_US;

        handicapItems = getHandicapItems();
        // Only the StockHandicapAdapter3 instance is set on the list; handicapAdapter is left
        // unassigned here.
        handicapAdapter2 =  new com.ixsaren.jcstock.adapter.StockHandicapAdapter3(activity, handicapItems);
        handicapListView.setAdapter(handicapAdapter2);

        return handicapView;

    }
    @Override
    public void B3(boolean hidden) {
        super.B3(hidden);

    }

    private LinearLayout layoutNews;
    // 新闻
    private NewsListAdapter<StockNews> newsAdapter = null;
    private int pageIndex = 1;

    private int chartStatus = 0;
    private RelativeLayout klineLayout = null;
    private ListViewWithMaxHeight handicapListView = null;
    private com.ixsaren.jcstock.adapter.StockHandicapAdapter handicapAdapter;
    private com.ixsaren.jcstock.adapter.StockHandicapAdapter3 handicapAdapter2 = null;
    private boolean autoSwitchDisabled = false;

    private boolean firstLoad = true;

    public void setChartHeight(int heightDp) {
        // Does nothing if P2() returns null. Otherwise the height is set, the F10 progress bar is
        // hidden and the container is shown.
        if (this.P2() == null) {
            return;
        }
        ViewGroup.LayoutParams lp = f10Layout.getLayoutParams();
        // The integer division happens before the multiply, so the factor is truncated. For
        // example, 1000 / 360 = 2, and 200 dp then gives a height of 400.
        lp.height = (AppGlobals2.versionCodeCache / 360) * heightDp;
        f10Layout.setLayoutParams(lp);
        this.P2().findViewById(R.id.f10_progress_bar).setVisibility(View.GONE);
        f10Container.setVisibility(View.VISIBLE);
    }

    /**
     * lines is applied as the raw height value. Zero gives a height of 0.
     */
    public void setListViewHeight(ListView listView, int lines) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (lines == 0) {
            params.height = 0;
        } else {
            params.height = lines;
        }
        listView.setLayoutParams(params);
    }

    private ProgressBar progressBar;


    @Override
    void subscribeStockTime(Context activity) {
        try {
            // Request code 72 comes back through dispatchMessage case 72 to handleStockTime.
            // Failures are only printed, so no StockTime arrives.
            UserService.getInstance(activity).postPaged(null, StockTime.class, this,
                    72, "/stock/isStockTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sizes the list to fit every news row, with a floor of 140 dp. Nothing changes while
     * newsAdapter is null.
     */
    public void fitListViewHeight(ListView listView) {
        if (this.newsAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < this.newsAdapter.getCount(); i++) {
            View listItem = this.newsAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit between rows, hence count - 1. Three 100 px rows with a 2 px divider give
        // 304. With no rows the divider term is negative, and the 140 dp floor then applies.
        params.height = totalHeight
                + (listView.getDividerHeight() * (this.newsAdapter.getCount() - 1));

        int minHeight = DensityUtils.dip2px(this.activity, 140);
        if (params.height < minHeight) {
            params.height = minHeight;
        }
        listView.setLayoutParams(params);
    }


    @Override
    public void dispatchMessage(TMessage msg) {
        // Messages with a nonzero arg1 are dropped before any case runs.
        if (msg.arg1 != 0){
            return;
        }
        switch (msg.what) {

            case 30: { // 报价
                updateMarketData((MarketBean) msg.obj);
                break;
            }
            case 31: { // 走势图
                applyStockTime((StockTimeInfo) msg.obj);
                break;
            }
            case 32: { // 五档
                updateHandicap((HandicapBean) msg.obj);
                break;
            }
            case 33: { // T 成交
                updateTransactions((TrustBean.StockTransactionList) msg.obj);
                break;
            }
            case 34: {
                handleKlineData(msg);
                break;
            }
            case 36: { // 新闻
                showNewsList((StockNews.StockNewsList) msg.obj);
                break;
            }
            // Reply to the request made in subscribeStockTime.
            case 72: {
                handleStockTime((StockTime) msg.obj);
                break;
            }
            case 127: {
                applyKLineIndexMessage(msg);
                break;
            }
            case 128: {
                updateStockProfile((StockProfile) msg.obj);
                break;
            }
            case 358: {
                showRelatedStock((StockBasicInfoExt) msg.obj);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void H3() {
        super.H3();
        // Every H3() call reloads data with refreshData(true).
        refreshData(true);
    }

    private List<StockViewHandicapItem> handicapItems;

    private LinearLayout handicapLayout;
    private LinearLayout handicapEmptyView;
    private TextView dailyDateText;
    private TextView dailyOpenText;
    private TextView dailyHighText;
    private TextView dailyCloseText;
    private TextView dailyRateText;
    private TextView dailyLowText;
    private TextView dailyVolumeText;


    private LinearLayout chartLayout;

    private KlineChartView klineChart;
    private TimeChartViewPush timeChart;
    private TextView timeTimeText;

    private float cachedPreClose;
    private TextView lastVolumeView;
    private TextView changeRateView;
    private TextView changeLabel;
    private TextView avgPriceView;
    private TextView amountLabel;



    private TextView lastPriceView;

    private boolean hasPendingRequest;

    private volatile StockParameter stockParameter;


    @Override
    public void handleStockTime(StockTime msg) {
        if (msg ==null)return;

        Integer isStockdate = msg.getIsStockdate();
        Integer isStocktime = msg.getIsStocktime();

        if (isStockdate != null && isStocktime != null && isStocktime != 1) {
            hasPendingRequest = false;
            // select the news tab after a short delay
            if (AppSession.getInstance().isUserBuyLevel2() && !hasPendingRequest && !autoSwitchDisabled) {
                // The switch runs 500 ms later. The P2() check skips it if that returns null by
                // then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (P2() != null) {
                            ((RadioButton) P2().findViewById(R.id.rb_news)).setChecked(true);
                        }
                    }
                }, 500);
            }
            return;
        }
        hasPendingRequest = true;
    }


    /**
     * Returns null when there is no market bean or it holds no stock info.
     */
    StockInfo getStockInfo3(){
        if (this.marketBean == null) {
            return null;
        }
        if (this.marketBean.getStockInfo() == null) {
            return null;
        }
        return this.marketBean.getStockInfo();
    }

    /**
     * Adds the corner mark to the right of the tab text.
     */
    void decorateTabButton(RadioButton tabWidget) {
        if (tabWidget == null) {
            return;
        }

        int tabWidth = DensityUtils.getScreenWidth(activity) / 5;
        TextPaint tp = tabWidget.getPaint();
        int pos = com.github.mikephil.charting.utils.k_2.d(tp, tabWidget.getText().toString());
        int tw = com.github.mikephil.charting.utils.k_2.a(tp, tabWidget.getText().toString());
        int offMargin = -DensityUtils.dip2px(activity, 20);
        Drawable cornerMark = B2().getDrawable(R.drawable.jc_img_corner_mark);
        int offTopMargin = DensityUtils.dip2px(activity, 7);
        // setCompoundDrawables uses the drawable's current bounds, so they must be set first. The
        // negative 20 dp left edge pulls the mark back over the text, and the 7 dp top offset
        // moves it down.
        cornerMark.setBounds(offMargin, offTopMargin, offMargin+cornerMark.getMinimumWidth(), offTopMargin + cornerMark.getMinimumHeight());
        tabWidget.setCompoundDrawables(null, null, cornerMark, null);
    }


    public Bitmap captureView(View view) {
        // The view id is queued for clearFocusHandler, which looks the view up by id. Because the
        // message is queued, focus and pressed state are cleared after this call has returned.
        clearFocusHandler.sendEmptyMessage(view.getId());

        Bitmap bitmap = null;
        // This holds the previous willNotCacheDrawing value, which is put back at the end.
        boolean drawingCacheEnabled = view.willNotCacheDrawing();
        view.setWillNotCacheDrawing(false);

        int drawingCacheBackgroundColor = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);


        // A cache built with a nonzero background colour is destroyed, so the rebuild uses colour
        // 0.
        if (drawingCacheBackgroundColor != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {

            return null;
        }
        // Copied because the drawing cache is destroyed below.
        bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(drawingCacheEnabled);
        view.setDrawingCacheBackgroundColor(drawingCacheBackgroundColor);

        return bitmap;
    }

    public void setAutoSwitchDisabled(boolean disabled) {
        autoSwitchDisabled = disabled;
    }


    private ImageView imageView;
    private TextView level2TipsText;
    private TextView level2TipsButton;
    private ConstraintLayout clTop;
    TextView titleView;
    private KLineBean klineBean;
    private TextView headerText;
    Handler clearFocusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // msg.what carries a view id, not a message code.
            View childView = P2().findViewById(msg.what);
            childView.clearFocus();
            childView.setPressed(false);
        }
    };


    /**
     * Only acts when the K-line chart exists and holds no data. The progress bar is hidden in that
     * case, but the empty chart is shown and finished only when pageIndex is 2.
     */
    void checkEmptyChart() {
        if (klineChart != null && klineChart.getDataCount() == 0) {
            progressBar.setVisibility(View.GONE);
            if (pageIndex != 2)
                return;
            klineLayout.setVisibility(View.VISIBLE);
            klineChart.setFinishLoading();

        }
    }

    private StockParameter pendingParam;


    RelativeLayout f10Layout;
    FrameLayout f10Container;

    RelativeLayout level2AdLayout;


    /**
     * Null data shows the empty view and hides the news layout.
     */
    void updateTimeline(TimeBean data, float cachedPreClose) {
        if (data == null) {
            handicapEmptyView.setVisibility(View.VISIBLE);
            layoutNews.setVisibility(View.GONE);
            return;
        }
        float p = cachedPreClose;
        // A cached pre-close of 0 falls back to the market bean's pre-close. Prices are coloured
        // by their sign against it.
        if (p == 0) {
            if (this.marketBean != null && this.marketBean.getPreClosePx() != null) {
                p = this.marketBean.getPreClosePx();
            }
        }
        handicapEmptyView.setVisibility(View.GONE);
        layoutNews.setVisibility(View.VISIBLE);
        int resId = -1;
        if (data.getLastPx() != null) {
            lastPriceView.setText(getPriceFormat().format(data.getLastPx()));

            resId = AppUtils.getRiseFallTextColor(data.getLastPx() - p);
            resId = activity.getResources().getColor(resId);

            lastPriceView.setTextColor(resId);
        }

        if (data.getRiseAndFallRate() != null) {
            changeRateView.setText(data.getRiseAndFallRate());
            changeRateView.setTextColor(resId);
        } else {
            changeRateView.setText("- -");
            resId = AppUtils.getRiseFallTextColor(0);
            resId = activity.getResources().getColor(resId);
            changeRateView.setTextColor(resId);
        }

        if (data.getAvgPirce() != null && data.getAvgPirce() > 0) {
            avgPriceView.setText(getPriceFormat().format(data.getAvgPirce()));
            resId = AppUtils.getRiseFallTextColor(data.getAvgPirce() - p);
            resId = activity.getResources().getColor(resId);

            avgPriceView.setTextColor(resId);
        } else {
            avgPriceView.setText("- -");
        }

        // US and HK volumes are shown whole, with the option unit for index-market beans and the
        // share unit otherwise.
        if (AppSession.isUsExchange(stockParameter.getExchange()) ||
                AppSession.isHkExchange(stockParameter.getExchange())) {
            if (isIndexMarket()) {
                if (data.getLastVolumeTrade() == null) {
                    lastVolumeView.setText("--" + I2(R.string.str_option_unit));
                } else {
                    lastVolumeView.setText(FormatUtils.formatUnitLong(data.getLastVolumeTrade()) + I2(R.string.str_option_unit));
                }
            } else {
                if (data.getLastVolumeTrade() == null) {
                    lastVolumeView.setText("--" + I2(R.string.str_stock_amount_unit));
                } else {
                    lastVolumeView.setText(FormatUtils.formatUnitLong(data.getLastVolumeTrade() )+ I2(R.string.str_stock_amount_unit));
                }
            }

        } else {
            if (data.getLastVolumeTrade() == null) {
                lastVolumeView.setText("--" + I2(R.string.str_hand_1));

            } else {
                // Elsewhere, volume is shown in lots of 100, so 12345 becomes 123.45 before the
                // lot unit.
                lastVolumeView.setText(FormatUtils.formatUnitDouble(data.getLastVolumeTrade() / 100D) + I2(R.string.str_hand_1));
            }
        }


        if (data.getCurrTime() != null) {
            timeTimeText.setText(data.getCurrTime());

        }


    }
    /**
     * Null data shows the empty view and hides the handicap layout.
     */
    void updateKlineDetail(KLineEntity data) {
        if (data == null) {
            handicapEmptyView.setVisibility(View.VISIBLE);
            handicapLayout.setVisibility(View.GONE);
            return;
        }
        handicapEmptyView.setVisibility(View.GONE);
        handicapLayout.setVisibility(View.VISIBLE);

        int resId ;
        dailyOpenText.setText(getPriceFormat().format(data.getOpen()));

        // Open, high, close and low are each coloured by their difference from the bar's
        // pre-close.
        resId = AppUtils.getRiseFallTextColor(data.getOpen() - data.getPreClose());
        resId = activity.getResources().getColor(resId);

        dailyOpenText.setTextColor(resId);
        dailyHighText.setText(getPriceFormat().format(data.getHigh()));

        // 最高
        resId = AppUtils.getRiseFallTextColor(data.getHigh() - data.getPreClose());
        resId = activity.getResources().getColor(resId);
        dailyHighText.setTextColor(resId);

        dailyCloseText.setText(getPriceFormat().format(data.getClose()));
        resId = AppUtils.getRiseFallTextColor(data.getClose() - data.getPreClose());
        int resolved = activity.getResources().getColor(resId);

        dailyCloseText.setTextColor(resolved);
        if (data.getRiseAndFallRate() != null)   {
            dailyRateText.setText(data.getRiseAndFallRate());
            // The rate reuses the close colour, so both agree in sign.
            dailyRateText.setTextColor(resolved);

        } else {
            dailyRateText.setText("- -");
            resId = AppUtils.getRiseFallTextColor(0);
            resId = activity.getResources().getColor(resId);
            dailyRateText.setTextColor(resId);
        }

        // 最低
        dailyLowText.setText(getPriceFormat().format(data.getLow()));
        resId = AppUtils.getRiseFallTextColor(data.getLow() - data.getPreClose());
        resId = activity.getResources().getColor(resId);

        dailyLowText.setTextColor(resId);

        if (AppSession.isUsExchange(stockParameter.getExchange()) ||
                AppSession.isHkExchange(stockParameter.getExchange())) {
            long volume = (long) (data.getVolume());
            if (isIndexMarket()) {// 期权
                dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + I2(R.string.str_option_unit));
            } else {
                dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + I2(R.string.str_stock_amount_unit));
            }
        } else {
            // Divides by 100 and truncates to a whole lot, so 12,399 becomes 123.
            long volume = (long) (data.getVolume() / 100D);
            dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + I2(R.string.str_hand_1));
        }

        if (data.getDateTime() != null) {
            dailyDateText.setText(data.getDateTime());
        }

    }

    void updateTipsBanner() {
        // Runs only while firstLoad is set and a market bean exists. firstLoad is then cleared
        // even if no branch matched, so the banner is decided once per resume.
        if (firstLoad && marketBean != null) {
        } else {
            return;
        }
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            if (StockViewHelper.isOptionBean(marketBean)) {//美股期权
                if (AppGlobals2.isPhoneVerified) {
                    if (AppGlobals2.isAgreementSigned) {
                        // 7天
                        clTop.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.jc_img_level2_tips_icon1);
                        level2TipsText.setText(String.format(I2(R.string.str_us_option_due7days_tips),
                                AppSession.getInstance().getUserLevelExtra() +""));
                        level2TipsButton.setText(I2(R.string.str_click_to_renew));
                        level2TipsButton.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_round_warning_button_radius15));
                    } else {
                        clTop.setVisibility(View.GONE);
                    }
                } else {
                    clTop.setVisibility(View.VISIBLE);
                    level2TipsText.setText(I2(R.string.str_us_option_delay_tips));
                    level2TipsButton.setText(I2(R.string.str_upgrade_to_level2));
                }
            } else {//美股股票
                if (AppGlobals2.isAccountOpened) {
                    clTop.setVisibility(View.GONE);

                } else {
                    clTop.setVisibility(View.VISIBLE);
                    level2TipsText.setText(I2(R.string.str_us_go_buy_gold_account_tips));
                    level2TipsButton.setText(I2(R.string.str_go_openning));
                    // Only this branch sets a click listener on the tips button.
                    level2TipsButton.setOnClickListener(this::openGoldAccount);
                }

            }
        } else if (AppSession.isHkExchange(marketBean.getExchange())
                && getLastTime() != null && getLastTime() != 1) {
            if (AppGlobals2.isCardBound) {
                if (AppGlobals2.isKycDone) {
                    // 7天
                    clTop.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.jc_img_level2_tips_icon1);
                    level2TipsText.setText(String.format(I2(R.string.str_hk_due7days_tips),
                            AppSession.getInstance().getUserLevel() +""));
                    level2TipsButton.setText(I2(R.string.str_click_to_renew));
                    level2TipsButton.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_round_warning_button_radius15));
                } else {
                    clTop.setVisibility(View.GONE);
                }

            } else {
                clTop.setVisibility(View.VISIBLE);
                level2TipsText.setText(I2(R.string.str_hk_delay_tips));
                level2TipsButton.setText(I2(R.string.str_upgrade_to_level2));
            }
        }

        firstLoad = false;
    }

    Integer getLastTime() {
        if (marketBean != null) {
            return marketBean.getLastTime();
        } else
            return null;
    }


    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("onresume", " ");
        // The listener is added on every resume.
        PushClient.getInstance().addListener(this);

        resetState();
        // Set again after resetState(), so the banner is re-evaluated on each resume.
        firstLoad = true;
        updateTipsBanner();

    }

    @Override
    public void onStatusEvent(NettyStatusEvent event) {
        // The event is not handled here. It is passed to nettyHandler as a message with what 0.
        Message message = new Message();
        message.what = 0;
        message.obj = event;
        nettyHandler.sendMessage(message);
    }

    void resetTimeChart() {
        if (timeChart != null) {
            // Clears the time chart with null only when it holds no points.
            if (timeChart.getCount() == 0) {
                updateTimeChart(null);
            }

        }
    }


}
