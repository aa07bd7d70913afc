package com.ixsaren.jcstock;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.adapter.TrustAdapter;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.PushListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.stockchart.KLineSelectionListener;
import com.ixsaren.jcstock.stockchart.TimeShareListener;
import java.util.TreeMap;

/**
 * Detail page for one stock: time-share chart with handicap and trade lists, K-line chart with
 * indicator switching, and the daily and time-point detail rows. It listens for pull refresh,
 * radio tab changes, list item clicks, view clicks and push updates.
 */
public class StockDetailFragment extends JCBaseFragment
        implements PullToRefreshBase.i_2<ListView>, PullToRefreshBase.f_2,RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener, View.OnClickListener,PushListener{
    /**
     * 股票信息
     */
    private MarketBean marketBean = null;
    private OptionalStockBasicInfo stockBasicInfo = null;
    /**
     * 活动指针
     */
    private Activity activity = null;

    /**
     * 头
     */
    TextView titleView;
    TextView subtitleText;
    private TextView hintText;
    private TextView lastPriceView;
    private TextView changeRateView;
    private TextView avgPriceView;
    private TextView lastVolumeView;
    private TextView timeTimeText;

    private TextView dailyOpenText;
    private TextView dailyHighText;
    private TextView dailyLowText;
    private TextView dailyRateText;
    private TextView dailyCloseText;
    private TextView dailyVolumeText;
    private TextView dailyDateText;

    private ProgressBar progressBar;
    private ProgressBar refreshProgressBar;

    /**
     * 分时栏
     */
    private LinearLayout chartLayout;
    private LinearLayout layoutNews;
    private RadioGroup klineRadioGroup;
    RadioButton otherKlineButton;

    /**
     * K线
     */
    private FrameLayout chartContainer = null;
    private FrameLayout flMonth = null;
    private RelativeLayout klineLayout = null;
    private KlineChartView klineChart;
    private TimeChartViewPush timeChart;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private int klineIndex = 0;
    private int chartTabIndex = 0;
    private int currentPeriod = 1;
    private int requestCount = 0;
    protected String[] timeLabels = new String[243];
    protected String[] minuteLabels = new String[60];
    //这里处理刷新
    private ActionPoller handicapRefresher;
    private RadioButton handicapButton;

    private volatile StockParameter stockParameter;
    private StockParameter pendingParam;
    private boolean isFirstLoad2 = false;
    private boolean autoSwitchDisabled = false;
    private boolean firstVisible = true;
    private boolean pendingRefresh = false;
    private int currentPage;
    private int handicapScrollTop;
    private boolean handicapScrolled;
    private ImageView financIcon;
    private ImageView ivFlagGreen;
    private ImageView delayTipIcon;
    private ImageView connectTipIcon;
    private ImageView derivativeIcon;
    private LinearLayout detailContainer;
    private TextView marketTipText;
    LinearLayout infoLayout;
    FrameLayout flBottom;
    RelativeLayout level2AdLayout;
    FrameLayout closeLevel2AdLayout;
    private TextView detailsPopupText;
    private LinearLayout handicapEmptyView;
    private ConstraintLayout clTop;
    private TextView level2TipsText;
    private TextView level2TipsButton;
    private ImageView imageView;

    /**
     *  刷新
     */
    private boolean isPullingDown = false;
    private boolean autoScroll = true;
    private int handicapMode = 0;
    private TreeMap<Long, TrustBean> pendingTrustMap;
    private TreeMap<Long, TrustBean> tradeMap;
    private TreeMap<Integer, TimeBean> timeBeanMap;
    private FrameLayout flTimeChart;
    private View refreshFootView;//刷新
    private View handicapView;
    private View listSpaceView;
    /**
     * 适配器
     */
    private StockHandicapAdapter adapter;
    private TransactionListAdapter handicapAdapter;
    private TrustAdapter tradeAdapter;
    private LinearLayout handicapLayout;
    private RadioGroup handicapTabGroup;
    private ListView handicapList;
    private ListView detailList;

    /**
     * Runs the delayed pager unlock that the time chart listener posts.
     */
    private Handler delayHandler = new Handler();
    // 列表项按下状态由消息清除，消息的 what 为视图 id
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // The lookup covers the whole content view, so message.what must be the id of a view
            // inside it.
            View view = getContentView().findViewById(message.what);
            view.clearFocus();
            view.setPressed(false);
        }
    };


    /**
     * 实现自己的布局
     */
    public void initStockViews(Bundle savedInstanceState) {
            if (AppSession.getInstance().getDeviceCode().equals("mining_e")) {
                getContentView().findViewById(R.id.iv_quotes).setVisibility(View.VISIBLE);
            }
            titleView=getContentView().findViewById(R.id.activity_title);
            // Without basic stock info, the chart, lists and request setup are all skipped. Only
            // the icon lookups and the tips button setup after this block run.
            if (stockBasicInfo!=null&&stockBasicInfo.getStockInfo()!=null) {
                String stockName = stockBasicInfo.getStockInfo().getName();
                String stockCode = stockBasicInfo.getStockInfo().getCode();
                // A null or empty name or code shows "----" as the title.
                if(stockName == null || stockCode == null || stockName.isEmpty() || stockCode.isEmpty()){
                    titleView.setText("----");
                }else{
                    // Indexes show only the code as the title. Other stocks show the name followed
                    // by the code in brackets.
                    if(isIndexMarket()){
                        setTitleAdaptive("", stockBasicInfo.getStockInfo().getCode());
                    }else {
                        setTitleAdaptive(stockName, "(" + stockBasicInfo.getStockInfo().getCode() + ")");
                    }
                }
                subtitleText = (TextView) getContentView().findViewById(R.id.tv_subtitle);
                subtitleText.setVisibility(View.VISIBLE);
                marketTipText = getContentView().findViewById(R.id.market_tip);
                marketTipText.setText(stockBasicInfo.getStockInfo().getExchange());
                progressBar = getContentView().findViewById(R.id.progress_bar);
                stockParameter = new StockParameter();
                stockParameter.setExchange(stockBasicInfo.getStockInfo().getExchange());
                stockParameter.setCode(stockBasicInfo.getStockInfo().getCode());
                //针对沪深的指数特殊处理
                if (stockBasicInfo.getStockInfo().getType() != null &&
                        stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I") && (AppSession.isShanghaiExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isShenzhenExchange(stockBasicInfo.getStockInfo().getExchange()))) {
                    stockParameter.setStockRight(0);
                } else {
                    stockParameter.setStockRight(AppGlobals2.currentTab);
                }
                // Holds only exchange and code. Paged trade-detail requests change kcount, page
                // type, query size and order here, never on stockParameter.
                pendingParam = new StockParameter();
                pendingParam.setExchange(stockBasicInfo.getStockInfo().getExchange());
                pendingParam.setCode(stockBasicInfo.getStockInfo().getCode());
                //处理k线布局
                flMonth = (FrameLayout) getContentView().findViewById(R.id.kline_chart_view);
                klineLayout = (RelativeLayout) getContentView().findViewById(R.id.kline_chart);
                chartContainer = (FrameLayout) getContentView().findViewById(R.id.time_chart);
                // Fills every slot with "" so that no label is null. The loop bounds must match
                // the array sizes of 243 and 60.
                for (int i = 0; i < 243; i++) {
                    timeLabels[i] = "";
                }
                for (int j = 0; j < 60; j++) {
                    minuteLabels[j] = "";
                }
                // Chart height is 80% of screen width with integer arithmetic. On a 1080 px wide
                // screen that is 864 px.
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(activity) * 8 / 10);
                //实例化这个控件集合体
                handicapView = LayoutInflater.from(activity).inflate(R.layout.widget_time_chart, null);
                listSpaceView = handicapView.findViewById(R.id.view_space_for_listview);
                timeChart = (TimeChartViewPush) handicapView.findViewById(R.id.time_chart);
                timeChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
                // Level-2 display on the time chart follows whether the market is currently in a
                // trading session.
                timeChart.setLevel2(isTradingSession());
                timeChart.setShowHandicap(false);
                // Touch and the handicap panel are off on this embedded chart, and a tap on it
                // goes to the click listener instead.
                timeChart.setEnableTouch(false);
                timeChart.setShowHandicapButton(false);
                if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
                    timeChart.setExchangeType(stockBasicInfo.getStockInfo().getExchange());
                }
                // Clears any earlier series before new data arrives.
                timeChart.resetData();
                timeBeanMap = new TreeMap<>();

                handicapTabGroup = (RadioGroup) handicapView.findViewById(R.id.rg_stock_handicap_change);
                handicapTabGroup.setOnCheckedChangeListener(this);

                handicapLayout = (LinearLayout) handicapView.findViewById(R.id.ll_stock_handicap);
                handicapList = handicapView.findViewById(R.id.lv_stock_handicap);
                detailList = handicapView.findViewById(R.id.lv_stock_handicap_time);

                // Both adapters get the same handler, so they clear pressed states through the
                // same message path.
                handicapAdapter = new TransactionListAdapter(activity, handler);
                //解决分时图滑动的问题。
                handicapList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        int action = ev.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                // Down takes the gesture from the parent so the list scrolls
                                // inside the outer page. Up gives it back. Returning false leaves
                                // normal list handling untouched.
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }


                });
                detailList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        int action = ev.getAction();
                        switch (action) {
                            case MotionEvent.ACTION_DOWN:
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                break;
                            case MotionEvent.ACTION_UP:
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                break;
                            default:
                                break;
                        }
                        return false;
                    }
                });

                tradeMap = new TreeMap<>();
                pendingTrustMap = new TreeMap<>();
                refreshFootView = LayoutInflater.from(activity).inflate(R.layout.pull_to_refresh_foot_small, null);
                ((ProgressBar) refreshFootView.findViewById(R.id.pull_to_refresh_progress)).setVisibility(View.VISIBLE);
                TextView textView = (TextView) refreshFootView.findViewById(R.id.pull_to_refresh_text);
                textView.setVisibility(ViewGroup.VISIBLE);
                textView.setText(getLocalString(R.string.pull_to_refresh_refreshin));
                flTimeChart = new FrameLayout(activity);
                // The footer view sits inside a FrameLayout that is added as the list header. The
                // header is added before setAdapter, since older ListView versions reject headers
                // added afterwards.
                flTimeChart.addView(refreshFootView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                detailList.addHeaderView(flTimeChart);
                // Hidden until a page request starts.
                refreshFootView.setVisibility(View.GONE);
                tradeAdapter = new TrustAdapter(activity, handler);
                detailList.setAdapter(tradeAdapter);
                handicapList.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // On idle, records the first visible position and that row's top offset,
                        // which is 0 if there is no child, and marks that the user has scrolled.
                        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                            currentPage = handicapList.getFirstVisiblePosition();
                            View topView = handicapList.getChildAt(0);
                            handicapScrollTop = topView != null ? topView.getTop() : 0;
                            handicapScrolled = true;
                        }
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    }
                });
                detailList.setOnScrollListener(new AbsListView.OnScrollListener() {

                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Because && binds tighter than ||, this reads as (not already paging,
                        // trades present, handicapMode 1, and Hong Kong or Shanghai in a trading
                        // session) or (Shenzhen in a trading session and the scroll is idle). Only
                        // the Shenzhen branch waits for SCROLL_STATE_IDLE.
                        if ((!isPullingDown && tradeMap.size() > 0 && handicapMode == 1 && (AppSession.isHongKongExchange(stockParameter.getExchange()) || AppSession.isShanghaiExchange(stockParameter.getExchange()) && isTradingSession())) || (AppSession.isShenzhenExchange(stockParameter.getExchange()) && isTradingSession() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
                            // Paging starts only with the header row at the top and a first entry
                            // in tradeMap. Its order value anchors the next page, since a
                            // TreeMap's first entry holds the smallest key.
                            if (view.getFirstVisiblePosition() == 0 && tradeMap.firstEntry() != null && tradeMap.firstEntry().getValue() != null) {
                                // Set before the request so that later scroll events fail the
                                // !isPullingDown test and no second page is asked for meanwhile.
                                isPullingDown = true;
                                pendingParam.setKcount(null);
                                pendingParam.setTransactionPagetype(0);
                                pendingParam.setQueryNum(15);
                                pendingParam.setOrder(tradeMap.firstEntry().getValue().getOrder());
                                refreshFootView.setVisibility(View.VISIBLE);
                                // An order of 0 on the first entry means there is nothing further
                                // to page to, so the footer is hidden again and no request is
                                // sent.
                                if (tradeMap.firstEntry().getValue().getOrder() == 0) {
                                    refreshFootView.setVisibility(View.GONE);
                                } else {
                                    // The periodic handicap refresh is paused while a page is
                                    // fetched, so a refresh cannot arrive in the middle of the
                                    // page request.
                                    handicapRefresher.pause();
                                    StockRequestFactory.getInstance(activity).requestTradeDetail(StockDetailFragment.this, pendingParam);
                                }
                            }
                        }
                    }
                    @Override
                    public void onScroll(AbsListView view, int i, int j, int k) {
                        // The last row is visible when first + visible equals total, e.g. rows
                        // 10..14 of 15 gives 10 + 5 = 15. Only then does the list follow new rows;
                        // scrolling up turns this off.
                        if (i + j == k) {
                            autoScroll = true;
                        } else {
                            autoScroll = false;
                        }
                    }
                });

                handicapButton = (RadioButton) handicapView.findViewById(R.id.rb_stock_handicap);
                applyExchangeVisibility(getStockFormatAssist(), getExchange5(), getLastTime());

                com.zhy.changeskin.b_2.i().m(handicapView);
                // Added to the container only after skin handling has been applied to the inflated
                // view.
                chartContainer.addView(handicapView, param);
                klineChart = new KlineChartView(activity);
                if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
                    klineChart.setExchangeType(stockBasicInfo.getStockInfo().getExchange());
                }
                klineChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
                // The K-line chart uses the same 80% height as the time chart.
                flMonth.addView(klineChart, param);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(activity) * 8 / 10);
                klineLayout.setLayoutParams(params);
                leftArrow = (ImageView) getContentView().findViewById(R.id.iv_left_move);
                leftArrow.setOnClickListener(this);
                rightArrow = (ImageView) getContentView().findViewById(R.id.iv_right_move);
                rightArrow.setOnClickListener(this);
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
                // A sixth of the chart height keeps the arrows above the chart's lower part. For
                // 1080 px this is 864 / 6 = 144 px; left and right use the same value.
                leftParams.bottomMargin = DensityUtils.getScreenWidth(activity) * 8 / 10 / 6;
                leftArrow.setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
                rightParams.bottomMargin = DensityUtils.getScreenWidth(activity) * 8 / 10 / 6;
                rightArrow.setLayoutParams(rightParams);
                //k线事件监听
                klineChart.setChartLabel(true);
                klineChart.setOnClickListener(new KLineSelectionListener() {
                    @Override
                    public void onChartClick(int index) {
                        if (index == 0 && marketBean != null) {
                            Intent intent = new Intent();
                            intent.setClass(activity, FragmentStockDetailLandscape.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("stockinfo", marketBean);
                            //判断是月。日。周
                            if (chartTabIndex == 4) {
                                if ("1k".equals(stockParameter.getKtype())) {
                                    bundle.putSerializable("currentTabIndex", 4);
                                } else if ("5k".equals(stockParameter.getKtype())) {
                                    bundle.putSerializable("currentTabIndex", 5);
                                } else if ("15k".equals(stockParameter.getKtype())) {
                                    bundle.putSerializable("currentTabIndex", 6);
                                } else if ("30k".equals(stockParameter.getKtype())) {
                                    bundle.putSerializable("currentTabIndex", 7);
                                } else if ("60k".equals(stockParameter.getKtype())) {
                                    bundle.putSerializable("currentTabIndex", 8);
                                }
                            } else {
                                bundle.putSerializable("currentTabIndex", chartTabIndex);
                            }
                            intent.putExtras(bundle);
                            // This request code (100) differs from the one the time chart uses
                            // (0).
                            startActivityForResult(intent, 100);
                        }
                        if (index == 1 && marketBean != null) {
                            // Steps through the indicator labels and wraps around. With 5 labels,
                            // index 4 becomes 0.
                            klineIndex++;
                            klineIndex = klineIndex % activity.getResources().getStringArray(R.array.stock_seconddiagram_label).length;
                            String indexType = activity.getResources().getStringArray(R.array.stock_seconddiagram_label)[klineIndex];
                            // Label 0 clears the indicator type, shows diagram 11 and resets the
                            // chart without a request.
                            if (klineIndex == 0) {
                                stockParameter.setIndexType(null);
                                klineChart.setSecondDiagram(11);
                                resetKlineChart();//重新设置图表
                            } else {
                                stockParameter.setIndexType(indexType);
                                // MACD, KDJ, RSI and BOLL map to diagrams 12 to 15. Any other
                                // label keeps the previous diagram but is still requested.
                                if ("MACD".equals(indexType)) {
                                    klineChart.setSecondDiagram(12);
                                } else if ("KDJ".equals(indexType)) {
                                    klineChart.setSecondDiagram(13);
                                } else if ("RSI".equals(indexType)) {
                                    klineChart.setSecondDiagram(14);
                                } else if ("BOLL".equals(indexType)) {
                                    klineChart.setSecondDiagram(15);
                                }
                                //请求指标数据
                                requestIndex(indexType);
                            }
                        }
                    }
                });
                klineChart.setListener(new ChartListener());
                timeChart.setOnClickListener(new KLineSelectionListener() {
                    @Override
                    public void onChartClick(int index) {
                        // Repeated taps are dropped before either the landscape or the refresh
                        // action runs.
                        if (isDoubleClick()) {
                            return;
                        }
                        if (index == 0 && marketBean != null) {
                            Intent intent = new Intent();
                            intent.setClass(activity, FragmentStockDetailLandscape.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("stockinfo", marketBean);
                            bundle.putSerializable("currentTabIndex", chartTabIndex);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, 0);
                        }
                        if (index == 3) {// 点击刷新数据
                            EventReporter.reportBatch(getTitleText(), null, getStringRes(R.string.log_click_refresh));
                            onRefreshFromStart();
                        }
                    }
                });

                timeChart.setListener(new TimeShareListener() {
                    // Unlocks pager swiping and turns refresh off once the time-point popup has
                    // gone.
                    private final Runnable hidePopupTask = new Runnable() {
                        @Override
                        public void run() {
                            ((StockViewActivity) activity).setPagerScrollLocked(false);
                            setRefreshable(false);
                        }
                    };

                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onStateChanged(boolean show) {
                        // Showing the popup cancels any pending unlock, locks pager swiping and
                        // enables refresh.
                        if (show) {
                            delayHandler.removeCallbacks(hidePopupTask);
                            ((StockViewActivity) activity).setPagerScrollLocked(show);
                            setRefreshable(show);
                        } else {
                            // layoutNews and handicapEmptyView are assigned further down this
                            // method. This callback relies on running only after initialisation
                            // has finished.
                            layoutNews.setVisibility(View.GONE);
                            handicapEmptyView.setVisibility(View.VISIBLE);
                            // 延时 1s 后再设置分栏滚动。
                            delayHandler.removeCallbacks(hidePopupTask);
                            delayHandler.postDelayed(hidePopupTask, 1000);
                        }
                    }

                    @Override
                    public void onPointAdded(TimeBean timeDatas, float angle) {
                        updateTimeline(timeDatas, angle);
                    }
                });
                // Assigned after the time-chart listener is set. The listener reads it only when a
                // callback runs.
                handicapEmptyView = getContentView().findViewById(R.id.ll_rgkline);
                chartLayout = (LinearLayout) getContentView().findViewById(R.id.layout_daily_details);
                chartLayout.setVisibility(View.GONE);
                dailyOpenText = (TextView) getContentView().findViewById(R.id.tv_daily_open);
                dailyHighText = (TextView) getContentView().findViewById(R.id.tv_daily_highest_price);
                dailyRateText = (TextView) getContentView().findViewById(R.id.tv_daily_rate);
                dailyCloseText = (TextView) getContentView().findViewById(R.id.tv_daily_close);
                dailyLowText = (TextView) getContentView().findViewById(R.id.tv_daily_lowest_price);
                dailyVolumeText = (TextView) getContentView().findViewById(R.id.tv_daily_volume);
                dailyDateText = (TextView) getContentView().findViewById(R.id.tv_daily_date);
                layoutNews = (LinearLayout) getContentView().findViewById(R.id.layout_time_details);
                layoutNews.setVisibility(View.GONE);
                lastPriceView = (TextView) getContentView().findViewById(R.id.tv_time_now);
                changeRateView = (TextView) getContentView().findViewById(R.id.tv_time_rate);
                avgPriceView = (TextView) getContentView().findViewById(R.id.tv_time_avg);
                lastVolumeView = (TextView) getContentView().findViewById(R.id.tv_time_volume);
                timeTimeText = (TextView) getContentView().findViewById(R.id.tv_time_time);
                klineRadioGroup = (RadioGroup) getContentView().findViewById(R.id.rg_kline);
                klineRadioGroup.setOnCheckedChangeListener(this);
                otherKlineButton = getContentView().findViewById(R.id.rb_other_kline);
                otherKlineButton.setOnClickListener(this);
                decorateTabButton(otherKlineButton);
                infoLayout = getContentView().findViewById(R.id.ll_info);
                flBottom = getContentView().findViewById(R.id.fl_moreinfo);
                level2AdLayout = getContentView().findViewById(R.id.rl_level2ad);
                closeLevel2AdLayout = getContentView().findViewById(R.id.fl_closelevel2ad);
                level2AdLayout.setOnClickListener(this);
                closeLevel2AdLayout.setOnClickListener(this);
                detailsPopupText = getContentView().findViewById(R.id.tv_level2ad);
                updatePopupVisibility();
                updateTradingHalt();
                initViews(savedInstanceState);
                // The detail request is sent last, after every view above has been looked up and
                // all listeners are set.
                StockRequestFactory.getInstance(activity).requestStockDetail(StockDetailFragment.this, stockParameter);

                // When automatic tab switching is disabled, the rumor tab is selected at start.
                if (autoSwitchDisabled) {
                    RadioButton rb = (RadioButton) getContentView().findViewById(R.id.rb_rumor);
                    rb.setChecked(true);
                }

            financIcon = (ImageView) getContentView().findViewById(R.id.tv_financing_tip);
            ivFlagGreen = (ImageView) getContentView().findViewById(R.id.tv_margin_tip);
            delayTipIcon = (ImageView) getContentView().findViewById(R.id.str_delay);
            connectTipIcon = (ImageView) getContentView().findViewById(R.id.str_stock_connect);
            derivativeIcon = (ImageView) getContentView().findViewById(R.id.str_stock_derivative);
            detailContainer = (LinearLayout) getContentView().findViewById(R.id.ll_stock_info_top);
            getContentView().findViewById(R.id.related_stock_container).setOnClickListener(this);

            clTop = getContentView().findViewById(R.id.layout_level2_tips);
            level2TipsText = getContentView().findViewById(R.id.tv_level2_tips);
            level2TipsButton  = getContentView().findViewById(R.id.tv_level2_tips_btn);
            imageView = getContentView().findViewById(R.id.iv_level2_tips_icon);
            level2TipsButton.setOnClickListener(this);
            org.greenrobot.eventbus.c_2.f().t(this);

            }
    }
}
