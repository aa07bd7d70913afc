package com.ixsaren.jcstock.module.stock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.google.android.material.tabs.TabLayout;
import com.ixsaren.jcstock.HandicapItem;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.klineindex.KLineIndex;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DateFormatter;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.StockDataMapper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.module.orders.OrderListActivity;
import com.ixsaren.jcstock.module.stock.adapter.HandicapAdapter;
import com.ixsaren.jcstock.module.stock.adapter.SecondDiagramAdapter;
import com.ixsaren.jcstock.module.stock.adapter.TransactionAdapter;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.ChartPoint;
import com.ixsaren.jcstock.stockchart.ChartPoint2;
import com.ixsaren.jcstock.stockchart.IndicatorLine;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KLineListener;
import com.ixsaren.jcstock.stockchart.KLineSelectionListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.stockchart.TimeShareListener;
import com.ixsaren.jcstock.view.DialogHelper;
import com.mining.pushserver.api.protobuf.TickResClass;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import app.ui.SkinResMapper;
import v5.SkinConfig;
import v5.SkinResources;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Acts as the change listener for the rights radio group and as the push client's StatusListener;
 * both kinds of callback lead into the shared request and chart state below.
 */
public class StockViewLandscapeActivity extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener, StatusListener {

    /**
     * Quote snapshot for the shown stock. It comes from the launching intent, is replaced by each
     * onMarketBean call and is updated in place by pushed basic-info events. Most view code reads
     * it and its stock info without null checks, relying on onCreate finishing when it is missing.
     */
    private MarketBean marketBean;
    private Context context;
    /**
     * Request parameters shared by every poll. Code and exchange are set once in initData, while
     * period, rights, date range, count and indicator type are changed by tab, radio, indicator
     * and chart callbacks before the poller next calls loadAllData.
     */
    private StockParameter stockParam = new StockParameter();
    private ExtInfo extInfo;

    /**
     * Set by the first market or time-share reply; the time chart's onRefresh callback closes the
     * page only once this is true.
     */
    private boolean dataReceived = false;
    /**
     * Static, so it is shared by all instances: 1 when a global watch list exists at creation,
     * otherwise 0.
     */
    private static int optionalMode;

    private View timeChartContainer;
    private View klineChartContainer;
    private TimeChartViewPush timeChart;
    private KlineChartView klineChart;
    private RadioButton qianfuquanRadio;
    private RadioButton houfuquanRadio;
    private RadioButton bufuquanRadio;

    /**
     * Position in the stock_seconddiagram_label array that is cycled by tapping the chart's index
     * area; 0 stands for the volume sub-chart.
     */
    private int secondDiagramIndex = 0;

    private List<StockInfo> optionalStocks = new ArrayList<>();

    private long createTime = 0;
    private int pageSelectIndex = -1;
    private KLineBean currentKLine;
    private StockInfo currentStockInfo = null;

    /**
     * Count written into stockParam for the extra request loadAllData sends on tab 0 for US stocks
     * with US level-2 switched on.
     */
    private int klineCount = 60;
    /**
     * Chooses how onKLineData and updateIndicators apply a reply: true uses the chart's set/add
     * calls, false its append/refresh calls. It is written when a request is sent, not when its
     * reply arrives.
     */
    private boolean initialLoad = true;

    /**
     * False after a tab or rights change until the first K-line reply is applied; it is passed to
     * the chart's set calls and, while false, makes onKLineData clear the chart first.
     */
    private boolean klineLoaded = false;
    /**
     * True while older candles are being fetched (set in onCandlePrepended, cleared in
     * onCandleAppended or by a reload); while it is true, loadAllData sends no K-line request.
     */
    private boolean loadingMore = false;
    /**
     * Handle of the outstanding undated K-line request. Its uuid is matched in onKLineData so only
     * its reply is drawn, and while it is non-null loadAllData sends no further undated request.
     * Volatile, so a write on one thread is seen by reads on others.
     */
    private volatile CompressedJsonRequest pendingKlineRequest;
    /**
     * Handle of the older-candles request sent from onCandleChanged; while it is set, replies with
     * another uuid are dropped, and it is cleared when a reply is applied or an empty list
     * arrives.
     */
    private volatile CompressedJsonRequest pendingMoreRequest;
    /**
     * Current period code as passed to loadKline; getKlineTypeLabel turns it into the chart label.
     */
    private String ktype = "dk";
    /**
     * Handler used to post the 200 ms highlight resets and K-line info updates; it is also handed
     * to the trade adapter.
     */
    private Handler uiHandler = new Handler();

    /**
     * Selected tab: 0 is the time-share chart and 1 to 8 are K-line periods (see onTimeTabIndex).
     * It decides which requests loadAllData sends and is returned to the caller on exit.
     */
    private int currentTabIndex;

    private View timerDataLayout;
    private View klineDataLayout;

    private ProgressBar klineProgressBar;
    private ProgressBar timerProgressBar;
    TextView tvStockName;
    TextView tvPrice;
    TextView tvRate;
    TextView tvHighValue;
    TextView tvLowValue;
    TextView tvOpenValue;

    private TextView tvKlineOpen;
    private TextView tvKlineClose;
    private TextView tvKlineHigh;
    private TextView tvKlineLow;
    private TextView tvKlineRate;
    private TextView tvKlineRiseValue;
    private TextView tvKlineVol;
    private TextView tvKlineVolValue;

    /**
     * Drives periodic refreshing through its requestData hook, which calls loadAllData. It is
     * stopped and started again whenever the target or chart mode changes, so later polls use the
     * new parameters.
     */
    private ActionPoller poller;
    /**
     * True only after a subscribe request was written successfully; pushed data events are ignored
     * while it is false.
     */
    private boolean pushActive = false;
    /**
     * These three flags are set when the matching HTTP reply arrives; loadAllData skips a request
     * whose flag is set, and resetPushState clears all three so the next poll fetches fresh
     * snapshots.
     */
    private boolean marketReceived = false;
    private boolean timeInfoReceived = false;
    private boolean handicapReceived = false;
    private ListView handicapTimeList;

    /**
     * Level-2 trades keyed by buildTrustKey, so iteration runs from the oldest to the newest
     * trade; updateTransactions trims it to the newest 15.
     */
    private TreeMap<Long, TrustBean> trustMap;
    private TreeMap<Long, TrustBean> pendingTrustMap;

    /**
     * Time-share points keyed by clock time plus 10000, for example "09:31" gives 10931, so pushed
     * points replace or extend the HTTP series in time order.
     */
    private TreeMap<Integer, TimeBean> timeBeanMap;

    private RecyclerView handicapRecycler;
    private View handicapLayout;
    private HandicapAdapter handicapAdapter;

    private TabLayout tabLayout;
    private RadioGroup radioGroup;
    private TransactionAdapter transactionAdapter;
    private View footerView;

    private List<StockInfo> optionalStockInfos;
    private SkinResources resourcesWrapper;

    StockDataMapper stockDataMapper = new StockDataMapper();

    private ListView secondDiagramList;
    private SecondDiagramAdapter secondDiagramAdapter;

    private View stockDetailDivider;

    /**
     * Kick-out message from the last order-book reply that carried one; handleLevel2Kick shows it
     * instead of the default string when it is present.
     */
    private String level2KickTips = null;
    /**
     * Previous best ask and bid shown by showBuySellOne, kept so a quantity change at an unchanged
     * price can be detected.
     */
    private HandicapItem sellOneItem;
    private HandicapItem buyOneItem;
    /**
     * Built once by getOrCreatePriceFormat from the first snapshot and reused for every price
     * afterwards.
     */
    private JcDecimalFormat priceFormat = null;
    /**
     * True while the time chart reports an active long press; updateHeader then leaves the header
     * alone so it keeps the pressed point's values.
     */
    private boolean longPressing = false;
    /**
     * A Handler built with the no-argument constructor uses the looper of the thread that creates
     * the activity, so push events posted from onStatusEvent are handled there and may touch
     * views. Statuses 0 to 2 change connection state; the others carry a payload and are applied
     * only while pushActive is true.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {

                NettyStatusEvent nettyStatusEvent = (NettyStatusEvent) msg.obj;
                // Status 0 only clears pushActive; the received flags and caches are kept.
                if (nettyStatusEvent.getStatus() == 0) {
                    pushActive = false;
                    Logger.logInfo("nettyPush", "NettyStatus0:" + pushActive);
                } else if (nettyStatusEvent.getStatus() == 1) {
                    // Statuses 1 and 2 both clear every flag and cache and poll again; once the
                    // replies are back, onMarketBean and onTimeInfo lead through checkPushStatus
                    // to a new subscription.
                    Logger.logDebug("resetpush", "getNettyStatus=1 and 4");
                    resetPushState();
                } else if (nettyStatusEvent.getStatus() == 2) {
                    Logger.logDebug("resetpush", "getNettyStatus=2");
                    resetPushState();
                } else {
                    // All remaining statuses need a payload; events without one are dropped before
                    // any state changes.
                    if (nettyStatusEvent.getPayload() == null) {
                        return;
                    }
                    // Status 3 answers a subscribe request: any result other than "0" marks push
                    // as inactive, so the data events that follow are ignored until a later
                    // subscription succeeds.
                    if (nettyStatusEvent.getStatus() == 3 && nettyStatusEvent.getPayload() instanceof TickResClass.TPReqRes) {
                        TickResClass.TPReqRes tpReqRes = (TickResClass.TPReqRes) nettyStatusEvent.getPayload();
                        if (tpReqRes == null || !"0".equals(tpReqRes.getResResult())) {
                            pushActive = false;
                            Logger.logInfo("nettyPush", "infoType3+Reqresult:" + pushActive);
                        }
                    }
                    // From here on every event needs an active subscription.
                    if (!pushActive) {
                        return;
                    }
                    // Status 4 carries basic quote data. It is merged into marketBean before the
                    // same-stock check, and the header refresh runs only when basiext is "0" and
                    // the code matches.
                    if (nettyStatusEvent.getStatus() == 4) {
                        TickStockDetail.TPBasiInfo tpBasiInfo = (TickStockDetail.TPBasiInfo) nettyStatusEvent.getPayload();
                        handleLevel2Kick(tpBasiInfo.getMarketInfo());
                        stockDataMapper.applyBasicInfo(context, marketBean, null, tpBasiInfo);
                        // 实时刷新
                        if (StringUtils.isEqualNullSafe("0", tpBasiInfo.getBasiext())) {
                            if (!isSameStock(tpBasiInfo.getMarketInfo())) {
                                return;
                            }
                            // onMarketBean receives the same object that was just updated, so it
                            // sets marketReceived again, may re-check the subscription and redraws
                            // the header.
                            onMarketBean(marketBean);
                        }
                    } else if (nettyStatusEvent.getStatus() == 5 || nettyStatusEvent.getStatus() == 6 || nettyStatusEvent.getStatus() == 7) {
                        // Statuses 5, 6 and 7 carry a time-share point, order-book data and
                        // trades; each first checks for a level-2 kick and then drops data that
                        // belongs to another stock code.
                        if (nettyStatusEvent.getStatus() == 5) {
                            TickStockDetail.TPTimerInfo tpTimerInfo = (TickStockDetail.TPTimerInfo) nettyStatusEvent.getPayload();
                            handleLevel2Kick(tpTimerInfo.getMarketInfo());
                            if (!isSameStock(tpTimerInfo.getMarketInfo())) {
                                return;
                            }
                            // A single pushed point is wrapped in a list and merged by
                            // updateTimeChart, with the snapshot's previous close as its reference
                            // price.
                            TimeBean.StockTimeList sList = new TimeBean.StockTimeList();
                            sList.add(stockDataMapper.toTimeBean(tpTimerInfo, marketBean.getPreClosePx()));
                            updateTimeChart(sList);
                        }
                        if (nettyStatusEvent.getStatus() == 6) {
                            TickStockDetail.TPHandicapInfo tpHandicapInfo = (TickStockDetail.TPHandicapInfo) nettyStatusEvent.getPayload();
                            handleLevel2Kick(tpHandicapInfo.getMarketInfo());
                            if (!isSameStock(tpHandicapInfo.getMarketInfo())) {
                                return;
                            }
                            HandicapBean handicapBean = stockDataMapper.toHandicapBean(tpHandicapInfo);
                            onHandicapBean(handicapBean);
                        }
                        if (nettyStatusEvent.getStatus() == 7) {
                            TickStockDetail.TPTrustInfoLst tpTrustInfoLst = (TickStockDetail.TPTrustInfoLst) nettyStatusEvent.getPayload();
                            handleLevel2Kick(tpTrustInfoLst.getMarketInfo());
                            if (!isSameStock(tpTrustInfoLst.getMarketInfo())) {
                                return;
                            }
                            // Pushed trades take the same merge path as HTTP replies, with
                            // fromServer false.
                            TrustBean.StockTransactionList sList = stockDataMapper.toTransactionList(tpTrustInfoLst);
                            updateTransactions(sList, false);
                        }
                    } else if (nettyStatusEvent.getStatus() == 10) {
                        // Status 10 with resType "1" empties the charts and lists and reloads
                        // everything.
                        TickStockDetail.TPResOper tpResOper = (TickStockDetail.TPResOper) nettyStatusEvent.getPayload();
                        if (StringUtils.isEqualNullSafe(tpResOper.getResType(), "1")) {
                            resetAndRefresh();
                        }
                    }
                }
            }
        }
    };

    /**
     * 根据 type 和 exchange 更新盘口视图、图表的交易所类型与轮询配置
     */
    private void refreshExchangeViews(String type, String exchange, Integer lastTime) {

        // Index pages ("I") never show the order book. For stocks: HK with HK level-2 shows the
        // book without the trade list; US with US level-2 shows book, divider and trade list; US
        // without it hides the book; HK-connect shows the book only; every other market hides it.
        if ("I".equals(type)) {
            // 指数详情
            handicapLayout.setVisibility(View.GONE);
        } else {
            if (GlobalState.isHkLevel2() && AppSession.isHkExchange(exchange)) {
                handicapLayout.setVisibility(View.VISIBLE);
                stockDetailDivider.setVisibility(View.GONE);
                handicapTimeList.setVisibility(View.GONE);
            } else if (GlobalState.isUsLevel2() && AppSession.isUsExchange(exchange)) {
                handicapLayout.setVisibility(View.VISIBLE);
                stockDetailDivider.setVisibility(View.VISIBLE);
                handicapTimeList.setVisibility(View.VISIBLE);
            } else if (!GlobalState.isUsLevel2() && AppSession.isUsExchange(exchange)) {
                handicapLayout.setVisibility(View.GONE);
            } else if (AppSession.isHkConnectExchange(exchange)) {
                handicapLayout.setVisibility(View.VISIBLE);
                stockDetailDivider.setVisibility(View.GONE);
                handicapTimeList.setVisibility(View.GONE);
            } else {
                handicapLayout.setVisibility(View.GONE);
            }
        }

        // After the visibility changes the charts are re-targeted, and the poller is stopped,
        // given the exchange and code, re-evaluated for level-2 and started again.
        if (timeChart != null) {
            timeChart.setExchangeType(exchange, lastTime);
        }

        if (klineChart != null) {
            klineChart.setExchangeType(exchange);
        }
        if (poller != null) {
            poller.stop();
            poller.setStockTarget(exchange, stockParam.getCode());
            poller.setEnabled(isLevel2Enabled());
            poller.start();
        }

    }

    /**
     * Builds the skin configuration that getResources hands to SkinResources.
     */
    private SkinConfig createFontScale() {
        return new SkinConfig(-370f, true);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Created once and then reused: a later snapshot with a different close price does not rebuild
     * the format. Without a snapshot the price argument is null.
     */
    private JcDecimalFormat getOrCreatePriceFormat() {
        if (priceFormat == null) {
            if (marketBean == null) {
                priceFormat = AppUtils.getPriceFormat(null, marketBean);
            } else {
                priceFormat = AppUtils.getPriceFormat(marketBean.getClosePx(), marketBean);
            }
        }
        return priceFormat;
    }

    /**
     * Watch-list stocks are copied before the intent is read, and the poller is built before
     * initData, whose tab setup stops and starts it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        trackingDisabled = false;

        setContentView(R.layout.activity_stockview_landscape);

        // A null global list puts the page in mode 0; otherwise each entry's stock info is copied
        // in list order.
        if (GlobalState.optionalStocks == null) {
            optionalMode = 0;
        } else {
            optionalMode = 1;
            // 关注列表
            for (int i = 0; i < GlobalState.optionalStocks.size(); i++) {
                optionalStocks.add(GlobalState.optionalStocks.get(i).getStockInfo());
            }
        }

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            // The launching screen passes the selected tab and the market snapshot as serializable
            // extras; a missing tab keeps the default 0.
            Integer tabIndex = (Integer) bundle.getSerializable("currentTabIndex");
            if (tabIndex != null) {
                currentTabIndex = tabIndex;
            }

            marketBean = (MarketBean) bundle.getSerializable("stockinfo");
        }
        // A missing market bean ends the activity and skips the setup below.
        if (marketBean == null) {
            finish();
            return;
        }

        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabTextColors(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)), ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));

        // The poller receives the page title and the tab bar; each tick runs loadAllData, and its
        // UI refresh hook is left empty here.
        poller = new ActionPoller(getTitleText(), tabLayout) {

            @Override
            protected void refreshUi() {
            }

            @Override
            protected void requestData() {
                loadAllData();
            }

        };


        // initData runs after the poller exists, because showTimeChart and refreshExchangeViews
        // stop and start it, and before the poller's first start.
        initData();
        poller.start();
    }

    /**
     * 行情数据获取
     */
    private void loadAllData() {
        // Requests only what is still missing, starting with the market snapshot until
        // onMarketBean sets marketReceived. Once all replies are in, a tab-0 poll sends only the
        // US level-2 request; resetPushState clears the flags to force a full reload.
        if (!marketReceived) {
            StockRequestFactory.getInstance(context).requestStockHistoryAlt(StockViewLandscapeActivity.this, stockParam);
        }
        if (currentTabIndex == 0) {
            //分时
            if (!handicapReceived && getStockInfo() != null) {
                StockRequestFactory.getInstance(context).requestStockBoard(StockViewLandscapeActivity.this, stockParam);
            }

            // This request is sent on every tab-0 poll for US level-2 stocks. It writes count
            // klineCount (60) and a null order into the shared stockParam, which later K-line
            // requests carry until loadKline clears the count.
            if (AppSession.isUsExchange(stockParam.getExchange()) && GlobalState.isUsLevel2()) {
                stockParam.setKcount(klineCount);
                stockParam.setOrder(null);
                StockRequestFactory.getInstance(context).requestStockHoldings(StockViewLandscapeActivity.this, stockParam);
            }
            // The time-share request is repeated on each poll until onTimeInfo sets
            // timeInfoReceived.
            if (!timeInfoReceived) {
                StockRequestFactory.getInstance(context).requestStockAlerts(StockViewLandscapeActivity.this, stockParam);
            }
        } else {
            //K线
            if (currentTabIndex > 0 && !loadingMore) {
                // Without a start date, after a tab or rights change, only one request may be
                // outstanding: the handle blocks repeats until it is cleared by an empty reply, a
                // tab, rights or indicator change, or onCandleChanged.
                if (TextUtils.isEmpty(stockParam.getStrdate())) {
                    if (pendingKlineRequest == null) {
                        pendingKlineRequest = StockRequestFactory.getInstance(context).requestStockOrders(StockViewLandscapeActivity.this, stockParam);
                        initialLoad = true;
                    }
                } else {
                    // With a start date set by onCandleSelected, every poll requests again from
                    // that date, drops the undated handle so the uuid check in onKLineData does
                    // not filter the reply, and marks the reply for the append/refresh path.
                    pendingKlineRequest = null;
                    StockRequestFactory.getInstance(context).requestStockOrders(StockViewLandscapeActivity.this, stockParam);
                    initialLoad = false;
                }

                // An indicator chosen for the sub-chart is requested again with the candles on
                // every poll; a null or empty index type sends none.
                if (stockParam.getIndexType() != null && !stockParam.getIndexType().equals("")) {

                    StockRequestFactory.getInstance(context).requestStockRating(StockViewLandscapeActivity.this, stockParam);

                }
            }
        }
    }

    private String getExchange() {
        if (stockParam != null) {
            return stockParam.getExchange();
        }
        return null;
    }

    /**
     * 由成交时间与序号生成成交列表的排序键，无法解析时返回 null
     */
    private Long buildTrustKey(Integer transactionIndex, String transactionTime) {
        if (transactionIndex == null || transactionTime == null) {
            return null;
        } else {
            // Joins the time digits with the index shifted to nine digits: index 5 at "09:30:15"
            // gives 93015 and 100000005, so the key is 93015100000005. For indexes below 900000000
            // the index part always has nine digits, so numeric order is time first, then index.
            // Half- and full-width colons are removed; null input or any parse failure gives null,
            // and the caller skips such trades.
            Long index = transactionIndex + 100000000L;
            Integer time;
            try {
                time = Integer.valueOf(transactionTime.replaceAll(":", "").replaceAll("：", ""));
                String timeStr = String.valueOf(time);
                return Long.valueOf(timeStr + index);
            } catch (Exception e) {
            }
            return null;
        }
    }

    /**
     * Compares only the stock code with the current snapshot, not the exchange; missing data on
     * either side counts as a different stock.
     */
    private boolean isSameStock(TickStockDetail.TPMarketInfo tpMarketInfo) {
        if (tpMarketInfo == null || marketBean == null || marketBean.getStockInfo() == null || !StringUtils.isEqualNullSafe(marketBean.getStockInfo().getCode(), tpMarketInfo.getCode())) {
            return false;
        }
        return true;
    }

    /**
     * The kick value arrives as a string and only one that parses to 1 counts; the dialog is shown
     * only while the session's kick flag is still unset, and that flag is set at once. Dismissing
     * it runs refreshExchangeViews again for the current stock.
     */
    private void handleLevel2Kick(TickStockDetail.TPMarketInfo tpMarketInfo) {
        if (tpMarketInfo != null && tpMarketInfo.getLevel2Kick() != null) {
            Integer tempLevelKick = null;
            try {
                tempLevelKick = Integer.valueOf(tpMarketInfo.getLevel2Kick());
            } catch (Exception e) {
            }
            if (tempLevelKick != null && tempLevelKick == 1) {
                if (!AppSession.getInstance().isKickUserAllLevel2()) {
                    AppSession.getInstance().setKickUserAllLevel2(true);
                    DialogHelper.createSingleKnowDialog(context, level2KickTips == null ? getString(R.string.str_level2_kick_tips) : level2KickTips, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogHelper.knowDialog.dismiss();
                            DialogHelper.knowDialog = null;
                            refreshExchangeViews(getStockFormat(), getExchange(), getLastTime());
                        }
                    });
                }
            }
        }
    }

    /**
     * Code and exchange go into stockParam before the views are built and the first order-book
     * request is sent, since both read it. The tab listener is added after initViews has filled
     * the tab bar, so adding the tabs does not call onTimeTabIndex.
     */
    void initData() {

        if (marketBean != null && marketBean.getStockInfo() != null) {
            stockParam.setExchange(marketBean.getStockInfo().getExchange());
            stockParam.setCode(marketBean.getStockInfo().getCode());
            getOrCreatePriceFormat();
        }

        initViews();

        updateHeader();

        StockRequestFactory.getInstance(context).requestStockBoard(StockViewLandscapeActivity.this, stockParam);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTabIndex = tab.getPosition();
                onTimeTabIndex(currentTabIndex);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Only the time-share tab is opened here; the final refreshExchangeViews call sets the
        // book visibility and restarts the poller for this stock.
        if (currentTabIndex == 0) {
            showTimeChart();
        }
        refreshExchangeViews(getStockFormat(), getExchange(), getLastTime());
    }

    @Override
    public boolean isPortrait() {
        return true;
    }

    @Override
    protected int getTitleViewId() {
        return R.id.common_title_id;
    }

    /**
     * 更新指标，包括macd,kdj, rsi, boll
     */
    private void updateIndicators(KLineIndex indexAllList) {
        if (indexAllList == null) {
            return;
        }

        // Each of the four series is applied only when present and non-empty; initialLoad picks
        // between the chart's set calls, which also receive klineLoaded, and its refresh calls,
        // matching how onKLineData applied the candles.
        if (indexAllList.getMacd() != null && indexAllList.getMacd().size() > 0) {
            int count = indexAllList.getMacd().size();
            Logger.logDebug("onGetStockIndexBack", "count:" + count);
            if (initialLoad) {
                klineChart.setMACDData(indexAllList.getMacd(), klineLoaded);
            } else {
                klineChart.refreshMacd(indexAllList.getMacd());
            }
        }

        if (indexAllList.getKdj() != null && indexAllList.getKdj().size() > 0) {
            if (initialLoad) {
                klineChart.setKDJData(indexAllList.getKdj(), klineLoaded);
            } else {
                klineChart.refreshKdj(indexAllList.getKdj());
            }
        }

        if (indexAllList.getRsi() != null && indexAllList.getRsi().size() > 0) {
            if (initialLoad) {
                klineChart.setRSIData(indexAllList.getRsi(), klineLoaded);
            } else {
                klineChart.refreshRsi(indexAllList.getRsi());
            }
        }

        if (indexAllList.getBoll() != null && indexAllList.getBoll().size() > 0) {
            if (initialLoad) {
                klineChart.setBOLLData(indexAllList.getBoll(), klineLoaded);
            } else {
                klineChart.setBollRefresh(indexAllList.getBoll());
            }
        }
    }

    /**
     * 接受K线数据，K线数据包括每日 开收高低价、均线、交易量
     */
    public void onKLineData(final KLineBean.KLineList bList, String uuid) {
        // Success and failure replies both end here, so the loading state is cleared first. While
        // an older-candles request is in flight, replies are filtered by its uuid before the empty
        // check; an empty or missing list then clears both handles, and only after that is the
        // undated request's uuid checked.
        klineChart.setFinishLoading();
        klineProgressBar.setVisibility(View.GONE);

        if (pendingMoreRequest != null) {
            if (!TextUtils.equals(pendingMoreRequest.uuid, uuid)) {
                return;
            }
        }

        if (bList == null || bList.size() == 0) {
            clearPendingRequests();
            return;
        }

        if (pendingKlineRequest != null) {
            if (!TextUtils.equals(pendingKlineRequest.uuid, uuid)) {
                return;
            }
        }

        // Touch is enabled only once real candles have arrived.
        klineChart.setEnableTouch(true);
        int count = bList.size();
        Logger.logDebug("onGetKLineDataBack", "count:" + count);
        Float maxHigh = 0f;
        Float minLow = null;

        ArrayList<ChartPoint2> kLine;
        ArrayList<ChartPoint2> kLine2;
        ArrayList<ChartPoint2> kLine3;
        ArrayList<ChartPoint> klineBar;
        ArrayList<KLineEntity> klineData;
        kLine = new ArrayList<>();
        kLine2 = new ArrayList<>();
        kLine3 = new ArrayList<>();
        klineBar = new ArrayList<>();
        klineData = new ArrayList<>();
        // Each candle is normalised in place: a null open, high, low or close becomes 0 and a null
        // date becomes "", so every series below gets one entry per candle at the same index.
        for (int i = 0; i < count; i++) {
            currentKLine = bList.get(i);
            // 每一日的数据更新
            if (currentKLine.getOpenPx() == null) {
                currentKLine.setOpenPx(0f);
            }
            if (currentKLine.getHighPx() == null) {
                currentKLine.setHighPx(0f);
            }
            if (currentKLine.getLowPx() == null) {
                currentKLine.setLowPx(0f);
            }
            if (currentKLine.getClosePx() == null) {
                currentKLine.setClosePx(0f);
            }
            if (currentKLine.getDate() == null) {
                currentKLine.setDate("");
            }
            // 均线5、10、20
            if (currentKLine.getAvg5() != null) {
                // Missing moving averages are added as zero points rather than skipped, which
                // keeps MA5, MA10 and MA20 aligned with the candle index.
                kLine.add(new ChartPoint2(currentKLine.getAvg5(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
            } else {
                kLine.add(new ChartPoint2(0F));
            }
            if (currentKLine.getAvg10() != null) {
                kLine2.add(new ChartPoint2(currentKLine.getAvg10(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
            } else {
                kLine2.add(new ChartPoint2(0F));
            }
            if (currentKLine.getAvg20() != null) {
                kLine3.add(new ChartPoint2(currentKLine.getAvg20(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
            } else {
                kLine3.add(new ChartPoint2(0F));
            }
            // 交易量
            if (currentKLine.getTotalVolumeTrade() != null) {
                // Volume bars carry the candle index and previous close; a null volume becomes 0.
                klineBar.add(new ChartPoint(currentKLine.getTotalVolumeTrade(), i, currentKLine.getPreClosePx()));
            } else {
                klineBar.add(new ChartPoint(0L, i, currentKLine.getPreClosePx()));
            }
            if (currentKLine.getHighPx() > maxHigh) {
                maxHigh = currentKLine.getHighPx();
            }
            if (minLow != null && currentKLine.getLowPx() < minLow) {
                minLow = currentKLine.getLowPx();
            } else if (minLow == null) {
                minLow = currentKLine.getLowPx();
            }

            // 生成K线Entity的list,形成k线数据
            KLineEntity klineentity = new KLineEntity(i, currentKLine.getHighPx(), currentKLine.getLowPx(), currentKLine.getOpenPx(), currentKLine.getClosePx(), currentKLine.getPreClosePx(),
                    currentKLine.getDate(), currentKLine.getTime());

            if (currentKLine.getRiseAndFallRate() != null) {
                klineentity.setRiseAndFallRate(currentKLine.getRiseAndFallRate());
            }
            if (currentKLine.getRiseAndFallValue() != null) {
                klineentity.setRiseAndFallValue(currentKLine.getRiseAndFallValue());
            }
            klineentity.setTotalVolumeTrade(currentKLine.getTotalVolumeTrade());
            klineentity.setTotalValueTrade(currentKLine.getTotalValueTrade());

            klineentity.setStockTradings(currentKLine.getStock_trading_list());

            // The entity's market code, short name and full name fields are filled with the
            // buy/sell start date, end date and count; onKLineSelected reads the first two back as
            // dates for the order list.
            klineentity.setMarketCode(currentKLine.getBs_start_date());
            klineentity.setShortName(currentKLine.getBs_end_date());
            klineentity.setFullName(currentKLine.getBs_count());
            klineentity.setTradeStatus(currentKLine.getStock_trading_flag());
            klineData.add(klineentity);

        }

        // 对K线各指标的判断和更新

        if (!klineLoaded) {
            // On the first reply after a reset the chart's data is cleared before the lines are
            // added.
            klineChart.clearDataWithOptions(false, false);
        }
        IndicatorLine indicatorLine1 = new IndicatorLine();
        indicatorLine1.setPoints(kLine, getResources().getColor(R.color.auxi_blue));
        indicatorLine1.setName("MA5");

        // initialLoad picks between adding each MA line plus the set calls for bars and candles,
        // or removeStockLine plus the append calls for later replies.
        if (initialLoad) {
            klineChart.addStockLine(indicatorLine1, klineLoaded);
        } else {
            klineChart.removeStockLine(indicatorLine1);
        }

        IndicatorLine indicatorLine2 = new IndicatorLine();
        indicatorLine2.setPoints(kLine2, getResources().getColor(R.color.cor_public_equal));
        indicatorLine2.setName("MA10");

        if (initialLoad) {
            klineChart.addStockLine(indicatorLine2, klineLoaded);
        } else {
            klineChart.removeStockLine(indicatorLine2);
        }

        // The period label is set on the chart for every reply, whichever path is taken.
        klineChart.setKlineType(getKlineTypeLabel());

        IndicatorLine indicatorLine3 = new IndicatorLine();
        indicatorLine3.setPoints(kLine3, getResources().getColor(R.color.auxi_violet));
        indicatorLine3.setName("MA20");
        if (initialLoad) {
            klineChart.addStockLine(indicatorLine3, klineLoaded);
            klineChart.setBarData(klineBar, klineLoaded);
            klineChart.setData(klineData, klineLoaded);
        } else {
            klineChart.removeStockLine(indicatorLine3);
            klineChart.appendVolume(klineBar);
            klineChart.appendData(klineData);
        }

        // Marks the chart as filled, which later set calls receive, and releases the older-candles
        // handle so later replies are not filtered by it.
        klineLoaded = true;
        if (pendingMoreRequest != null) {
            pendingMoreRequest = null;
        }
    }

    /**
     * Drops both handles so the uuid checks in onKLineData accept the next reply and the next
     * undated poll may send a new request.
     */
    private void clearPendingRequests() {
        if (pendingKlineRequest != null) {
            pendingKlineRequest = null;
        }
        if (pendingMoreRequest != null) {
            pendingMoreRequest = null;
        }
    }

    /**
     * Clears pushActive, every received flag and the trade and time caches, then polls at once.
     * With all flags false, loadAllData asks for every snapshot again, and the replies lead back
     * through checkPushStatus to a new subscription. The maps must already exist, which initViews
     * ensures.
     */
    private void resetPushState() {
        pushActive = false;
        marketReceived = false;
        timeInfoReceived = false;
        handicapReceived = false;
        pendingTrustMap.clear();
        trustMap.clear();
        timeBeanMap.clear();
        loadAllData();
    }

    /**
     * After the reset the time chart is emptied and redrawn. onHandicapBean(null) leaves the book
     * adapter as it is but sets handicapReceived, and updateTransactions(null, false) rebuilds the
     * US level-2 list from the just-cleared trustMap, so it shows no rows.
     */
    private void resetAndRefresh() {
        resetPushState();
        if (timeChart != null) {
            timeChart.clearAll();
            timeChart.postInvalidate();
        }
        onHandicapBean(null);
        updateTransactions(null, false);
    }

    /**
     * Builds one message for the current code and exchange asking for info types "4" to "7", the
     * statuses statusHandler applies as basic, time-share, order-book and trade data. The last
     * time from the snapshot is included when known.
     */
    public void subscribePush(final boolean cancel) {
        TickResClass.ResMsgStock.Builder sreqBuilder = TickResClass.ResMsgStock.newBuilder();
        sreqBuilder.setInfoType("3");

        TickResClass.TPReqMarketMsg.Builder builder = TickResClass.TPReqMarketMsg.newBuilder();

        // reqType "1" cancels the subscription and "0" starts it.
        if (cancel == true) {
            builder.setReqType("1");
        } else {
            builder.setReqType("0");
        }

        builder.setRequserInfo(PushClient.getInstance().buildUserInfo());

        TickResClass.TPStockInfo.Builder tpbuilder = TickResClass.TPStockInfo.newBuilder();

        tpbuilder.setCode(stockParam.getCode());
        tpbuilder.setExchange(stockParam.getExchange());
        Integer lastTime = getLastTime();

        if (lastTime != null) {
            tpbuilder.setLastTime(String.valueOf(lastTime));
        }

        List<String> s = Arrays.asList("4", "5", "6", "7");

        for (int i = 0; i < s.size(); i++) {
            tpbuilder.addReqinfo(s.get(i));
        }

        builder.addStockLst(tpbuilder);
        sreqBuilder.setContent(builder.build().toByteString());

        // On cancel this page unregisters from the push client before the message is sent.
        if (cancel) {
            PushClient.getInstance().removeListener(this);
        }
        // The callback only records a successful write in pushActive; a failed write leaves the
        // flag as it was and nothing is retried here.
        PushClient.getInstance().sendMessage(sreqBuilder.build(), new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess() == true) {
                    if (cancel == true) {
                        pushActive = false;
                    } else {
                        pushActive = true;
                    }

                    Logger.logInfo("nettyPush", "operationComplete:" + pushActive);

                }
            }
        });
    }

    /**
     * Subscribes when the snapshot is in and either the time-share data is in on tab 0 or a K-line
     * tab is showing (&& binds tighter than ||). If the client is disconnected, marketReceived is
     * cleared, so the next poll asks for the snapshot again and this check runs once more.
     */
    public void checkPushStatus() {
        Logger.logInfo("checkCanGetPush", marketReceived + ";" + timeInfoReceived);
        if (marketReceived && (timeInfoReceived && currentTabIndex == 0 || currentTabIndex > 0)) {
            if (!pushActive) {
                if (PushClient.getInstance().isConnected()) {
                    subscribePush(false);
                } else {
                    marketReceived = false;
                }
            }
        }
    }

    /**
     * Null replies are ignored. The new snapshot replaces marketBean before the chart and header
     * read it, and marketReceived is set before checkPushStatus, which requires it.
     */
    public void onMarketBean(MarketBean mBean) {
        if (mBean == null) return;
        dataReceived = true;
        marketBean = mBean;
        getOrCreatePriceFormat();
        if (timeChart != null) {
            timeChart.setExchangeType(getExchange(), getLastTime());
        }

        marketReceived = true;
        checkPushStatus();
        updateHeader();

    }

    /**
     * Replaces the cached list only when the reply has entries; an empty or null reply keeps the
     * previous list.
     */
    public void onOptionalStocks(final OptionalStockBasicInfo.StockList bList) {
        if (bList != null && bList.size() > 0) {
            optionalStockInfos = new ArrayList<>();
            for (int i = 0; i < bList.size(); i++) {
                optionalStockInfos.add(bList.get(i).getStockInfo());
            }
        }
    }

    private boolean isLevel2Enabled() {
        // UI enables DOM/L2 based on app switch and exchange type and stock type
        if (AppSession.isHkExchange(getExchange())) {
            return GlobalState.isHkLevel2();
        } else if (AppSession.isUsExchange(getExchange())) {
            // US options have their own switch; any exchange that is neither HK nor US falls back
            // to the A-share switch.
            if (StockViewHelper.isOptionBean(marketBean)) {
                return GlobalState.isUsOptionLevel2();
            }
            return GlobalState.isUsLevel2();
        } else {
            return GlobalState.isAShareLevel2();
        }
    }

    /**
     * HTTP trade replies enter the same merge as pushed trades, with fromServer true.
     */
    private void onTransactionList(TrustBean.StockTransactionList sList) {
        updateTransactions(sList, true);
    }

    /**
     * Reverses the incoming list first. Only US stocks with level-2 enabled reach the adapter:
     * each trade is stored in trustMap under its key, replacing one with the same key, the
     * smallest keys are removed until 15 remain, and the rest go to the adapter oldest first. For
     * example 20 stored trades give count 5, so the five oldest are removed.
     */
    private void updateTransactions(TrustBean.StockTransactionList sList, boolean fromServer) {
        TrustBean.StockTransactionList list = new TrustBean.StockTransactionList();
        if (sList != null && sList.size() != 0) {
            for (int i = sList.size() - 1; i >= 0; i--) {
                list.add(sList.get(i));
            }
        }

        // The previous close, 0 when unknown, and the current stock info are handed to the adapter
        // with the list.
        float closePx = 0;
        if (marketBean != null) {
            if (marketBean.getPreClosePx() != null) {
                closePx = marketBean.getPreClosePx();
            }

            currentStockInfo = marketBean.getStockInfo();
        }

        if (AppSession.isUsExchange(stockParam.getExchange()) && isLevel2Enabled()) {

            for (int i = 0; i < list.size(); i++) {
                Long key = buildTrustKey(list.get(i).getOrder(), list.get(i).getTime());
                if (key != null) {
                    trustMap.put(key, list.get(i));
                }
            }

            list.clear();
            int count;
            if (trustMap.size() < 15) {
                count = 0;
            } else {

                count = trustMap.size() - 15;
            }

            // 只保留最新的15条
            for (int i = 0; i < count; i++) {
                Long key = trustMap.firstKey();
                trustMap.remove(key);
            }
            for (Map.Entry<Long, TrustBean> entry : trustMap.entrySet()) {
                list.add(entry.getValue());
            }
            transactionAdapter.setData(currentStockInfo, closePx, list, getOrCreatePriceFormat());
        }
    }

    /**
     * A kick value of 1 shows the dialog with this reply's message while the session flag is
     * unset; the message is also kept for later pushed kicks. handicapReceived is set even for
     * null, so the next poll skips the order-book request.
     */
    public void onHandicapBean(HandicapBean hBean) {
        if (hBean != null) {
            if (hBean.getLevel2_kick() == 1) {
                if (!AppSession.getInstance().isKickUserAllLevel2()) {
                    AppSession.getInstance().setKickUserAllLevel2(true);
                    DialogHelper.createSingleKnowDialog(context, hBean.getLevel2_kick_num_str(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogHelper.knowDialog.dismiss();
                            DialogHelper.knowDialog = null;
                            refreshExchangeViews(getStockFormat(), getExchange(), getLastTime());
                        }
                    });
                }
            }
            if (hBean.getLevel2_kick_num_str() != null) {
                level2KickTips = hBean.getLevel2_kick_num_str();
            }
            handicapAdapter.setData(hBean, marketBean);
        }
        handicapReceived = true;
    }

    // 切换分时/K线 Tab
    void onTimeTabIndex(int page) {
        // Tab 0 shows the time-share chart; tabs 1 to 8 reset the K-line chart and load dk, wk,
        // mk, 1k, 5k, 15k, 30k and 60k, and any other position passes an empty period.
        if (page == 0) {
            showTimeChart();
        } else {
            klineChart.resetAll();
            loadKline(
                    page == 1 ? "dk"
                            : page == 2 ? "wk"
                            : page == 3 ? "mk"
                            : page == 4 ? "1k"
                            : page == 5 ? "5k"
                            : page == 6 ? "15k"
                            : page == 7 ? "30k"
                            : page == 8 ? "60k" : "");
        }
    }


    /**
     * Resets all K-line state and sets the new period with no count or dates, so the restarted
     * poller's next loadAllData takes the undated path and sends one fresh request. The rights
     * buttons are disabled on index pages.
     */
    void loadKline(String ktype) {
        klineLoaded = false;
        initialLoad = false;
        this.ktype = ktype;
        klineChart.clearData();
        poller.stop();
        loadingMore = false;
        pendingKlineRequest = null;
        pendingMoreRequest = null;
        klineProgressBar.setVisibility(View.VISIBLE);
        timerProgressBar.setVisibility(View.GONE);

        timeChartContainer.setVisibility(View.GONE);
        klineChartContainer.setVisibility(View.VISIBLE);

        if (TextUtils.equals("I", getStockFormat())) {
            bufuquanRadio.setEnabled(false);
            qianfuquanRadio.setEnabled(false);
            houfuquanRadio.setEnabled(false);
        } else {
            bufuquanRadio.setEnabled(true);
            qianfuquanRadio.setEnabled(true);
            houfuquanRadio.setEnabled(true);
        }

        stockParam.setKtype(ktype);
        stockParam.setKcount(null);
        stockParam.setStrdate(null);
        stockParam.setEnddate(null);

        poller.start();
    }

    /**
     * Same reset as loadKline, but the period is kept and only the rights value changes (-1, 0 or
     * 1 from the radio group); the count is left as it was.
     */
    void loadRights(int rights) {
        klineLoaded = false;
        initialLoad = false;
        klineChart.clearData();
        poller.stop();
        loadingMore = false;
        pendingKlineRequest = null;
        pendingMoreRequest = null;
        klineProgressBar.setVisibility(View.VISIBLE);
        timerProgressBar.setVisibility(View.GONE);

        timeChartContainer.setVisibility(View.GONE);
        klineChartContainer.setVisibility(View.VISIBLE);

        if (TextUtils.equals("I", getStockFormat())) {
            bufuquanRadio.setEnabled(false);
            qianfuquanRadio.setEnabled(false);
            houfuquanRadio.setEnabled(false);
        } else {
            bufuquanRadio.setEnabled(true);
            qianfuquanRadio.setEnabled(true);
            houfuquanRadio.setEnabled(true);
        }

        stockParam.setStockRight(rights);
        stockParam.setEnddate(null);
        stockParam.setStrdate(null);
        poller.start();
    }

    /**
     * The indicator request uses its own parameter copy so the shared start date and count stay
     * untouched; only the index type is written into stockParam, which makes later polls request
     * it again.
     */
    void loadIndicator(String indicator) {

        klineChart.clearIndicatorData();
        poller.stop();

        loadingMore = false;
        pendingKlineRequest = null;

        StockParameter stockP = new StockParameter();
        stockP.setCode(stockParam.getCode());
        stockP.setExchange(stockParam.getExchange());
        stockP.setKtype(stockParam.getKtype());
        stockP.setStockRight(stockParam.getStockRight());
        // An indicator is requested only when the chart already holds candles. It starts at the
        // first shown candle and covers the shown count, so the two series line up. With no
        // candles the poller is still started again.
        if (klineChart.getmKline().getSize() > 0) {
            stockP.setStrdate(klineChart.getmKline().getItem(0).getDateTime());
            stockP.setKcount(klineChart.getDataCount());
            stockP.setIndexType(indicator);

            stockParam.setIndexType(indicator);

            StockRequestFactory.getInstance(context).requestStockRating(StockViewLandscapeActivity.this, stockP);
        }
        poller.start();
    }

    /**
     * Used when switching back to volume: clears the indicator data and restarts polling; with
     * index type null, polls then request candles only.
     */
    void reloadKline() {
        klineChart.clearIndicatorData();
        poller.stop();
        poller.start();
    }

    /**
     * Maps the period code to the label shown on the chart and sent with reports; null or an
     * unknown code gives null.
     */
    String getKlineTypeLabel() {
        if (ktype == null)
            return null;
        if (ktype.equals("dk")) {
            return "日K";
        } else if (ktype.equals("wk")) {
            return "周K";
        } else if (ktype.equals("mk")) {
            return "月K";
        } else if (ktype.equals("1k")) {
            return "1分";
        } else if (ktype.equals("5k")) {
            return "5分";
        } else if (ktype.equals("15k")) {
            return "15分";
        } else if (ktype.equals("30k")) {
            return "30分";
        } else if (ktype.equals("60k")) {
            return "60分";
        }
        return null;
    }

    /**
     * Only replies with arg1 0 are handled; each code casts m.obj to the type its handler expects,
     * and 34 goes to onKLineData with the request uuid used for filtering.
     */
    @Override
    public void onSuccess(TMessage m) {
        if (m.arg1 == 0) {
            switch (m.what) {
                case 30:
                    onMarketBean((MarketBean) m.obj);
                    break;
                case 31:
                    onTimeInfo((StockTimeInfo) m.obj);
                    break;
                case 32:
                    onHandicapBean((HandicapBean) m.obj);
                    break;
                case 34:
                    onKLineData((KLineBean.KLineList) m.obj, m.uuid);
                    break;
                case 33:
                    onTransactionList((TrustBean.StockTransactionList) m.obj);
                    break;
                case 127:
                    updateIndicators((KLineIndex) m.obj);
                    break;
                case 27:
                    onOptionalStocks((OptionalStockBasicInfo.StockList) m.obj);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Push callbacks are posted to statusHandler as what 0, so the handling runs on its looper.
     */
    @Override
    public void onStatusEvent(NettyStatusEvent nettyStatusEvent) {

        Message msg = new Message();
        msg.what = 0;
        msg.obj = nettyStatusEvent;
        statusHandler.sendMessage(msg);
    }

    /**
     * Batches are posted with what 1 and the count in arg1.
     */
    @Override
    public void onStatusBatch(Integer i, List<NettyStatusEvent> nettyStatusEvents) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = i;
        msg.obj = nettyStatusEvents;
        statusHandler.sendMessage(msg);
    }

    StockInfo getStockInfo() {
        if (marketBean == null) {
            return null;
        } else if (marketBean.getStockInfo() == null) {
            return null;
        } else {
            return marketBean.getStockInfo();
        }
    }

    /**
     * Null until a snapshot exists; passed to the charts and to the subscribe message.
     */
    Integer getLastTime() {
        if (marketBean != null) {
            return marketBean.getLastTime();
        }
        return null;
    }

    /**
     * Format-assist code of the stock; "I" marks an index for loadKline, loadRights and
     * refreshExchangeViews.
     */
    String getStockFormat() {
        return (marketBean != null && marketBean.getStockInfo() != null) ? marketBean.getStockInfo().getFormatAssist() : null;
    }

    /**
     * K-line failures also go to onKLineData so the progress bar is hidden; a reply without a list
     * then takes the empty path and clears the handles.
     */
    @Override
    public void handleErrorMessage(TMessage m) {
        switch (m.what) {
            case 34:
                onKLineData((KLineBean.KLineList) m.obj, m.uuid);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the index or the stock title by stock type "I", ignoring case; the title also names
     * the poller and event reports.
     */
    @Override
    public String getTitleText() {
        if (marketBean != null && marketBean.getStockInfo() != null && marketBean.getStockInfo().getType() != null && marketBean.getStockInfo().getType().equalsIgnoreCase("I")) {
            return "指数横屏页面";
        } else {
            return "个股横屏页面";
        }
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }

    /**
     * Stops polling and, when stock info exists, returns code, exchange, page index and tab with
     * result code 103 before finishing; without stock info the page stays open.
     */
    private void finishWithResult() {

        poller.stop();
        if (marketBean != null && marketBean.getStockInfo() != null) {
            Intent intent = new Intent();
            intent.putExtra("code", marketBean.getStockInfo().getCode());
            intent.putExtra("exchange", marketBean.getStockInfo().getExchange());
            intent.putExtra("page_select_index", pageSelectIndex);
            intent.putExtra("currentTabIndex", currentTabIndex);
            setResult(103, intent);

            finish();
        }
    }

    void initTimerViews() {

        timerDataLayout = findViewById(R.id.layout_timer_data);

        tvStockName = (TextView) findViewById(R.id.tv_stock_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvRate = (TextView) findViewById(R.id.tv_rate);
        tvHighValue = (TextView) findViewById(R.id.tv_high_value);
        tvLowValue = (TextView) findViewById(R.id.tv_low_value);
        tvOpenValue = (TextView) findViewById(R.id.tv_open_value);

    }

    /**
     * Builds every view and chart listener, and must run before any reply arrives because the
     * handlers use the charts, adapters and maps created here. It reads marketBean and its stock
     * info directly, so it depends on onCreate having a snapshot.
     */
    void initViews() {
        initTimerViews();

        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportDetailClick(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, EventReporter.getResourceString(context, R.string.log_close_btn));
                finishWithResult();
            }
        });

        timeChartContainer = findViewById(R.id.time_chart_container);
        klineChartContainer = findViewById(R.id.kline_chart_container);

        timerProgressBar = (ProgressBar) findViewById(R.id.progress_bar_timer);
        klineProgressBar = (ProgressBar) findViewById(R.id.progress_bar_kline);

        klineDataLayout = findViewById(R.id.layout_kline_data);
        tvKlineOpen = (TextView) findViewById(R.id.tv_kline_open);
        tvKlineClose = (TextView) findViewById(R.id.tv_kline_close);
        tvKlineHigh = (TextView) findViewById(R.id.tv_kline_high);
        tvKlineLow = (TextView) findViewById(R.id.tv_kline_low);
        tvKlineRate = (TextView) findViewById(R.id.tv_kline_rate);
        tvKlineRiseValue = (TextView) findViewById(R.id.tv_kline_risevalue);
        tvKlineVol = (TextView) findViewById(R.id.tv_kline_vol);
        tvKlineVolValue = (TextView) findViewById(R.id.tv_kline_volvalue);

        tabLayout.removeAllTabs();
        String[] tabStrings = getResources().getStringArray(R.array.array_stockview_landscape_tab);

        // Option contracts use the tab list without minute periods.
        if (StockViewHelper.isOptionBean(marketBean)) {
            tabStrings = getResources().getStringArray(R.array.array_stockview_landscape_tab_no_minute);
        }

        for (int i = 0; i < tabStrings.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabStrings[i]));
        }

        timeChart = (TimeChartViewPush) findViewById(R.id.time_chart);
        timeChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
        timeChart.setDrawAxisLabelOutSide(false);
        timeChart.setEnableTouch(false);
        timeChart.setShowHandicapButton(false);
        timeChart.setShowHandicap(false);

        if (marketBean != null && marketBean.getStockInfo() != null) {
            timeChart.setExchangeType(marketBean.getStockInfo().getExchange());
            timeChart.setStockInfo(marketBean);
        }
        timeChart.setContentPadding(DensityUtils.dpToPx(this, 20f), DensityUtils.dpToPx(this, 10f), DensityUtils.dpToPx(this, 10f), DensityUtils.dpToPx(this, 10f));

        timeChart.setStockInfo(marketBean);
        timeChart.setPriceFormat(getOrCreatePriceFormat());
        timeChart.setLevel2(isLevel2Enabled());
        // The time-share cache and createTime start here; createTime lets the time chart's
        // onRefresh and the K-line onDataCleared ignore their first second.
        timeBeanMap = new TreeMap<Integer, TimeBean>();
        createTime = System.currentTimeMillis();
        timeChart.setListener(new TimeShareListener() {
            @Override
            public void onRefresh() {
                EventReporter.reportOrder(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), EventReporter.getResourceString(context, R.string.log_time_index), EventReporter.getResourceString(context, R.string.log_timechart_range), 1);
                // onRefresh closes the page, but not within 1000 ms of setup and not before any
                // data has arrived; the event is reported in every case.
                if (System.currentTimeMillis() - createTime < 1000) {
                    return;
                }
                if (!dataReceived)
                    return;
                finishWithResult();
            }

            @Override
            public void onPointAdded(TimeBean point, float basePrice) {
                showTimeInfo(point, basePrice);

            }

            // The order-list range comes from the point's buy/sell start and end fields, parsed
            // with Long.valueOf, which throws NumberFormatException on non-numeric text.
            @Override
            public void onPointSelected(TimeBean candle) {
                // 跳转到交易明细
                Intent intent = OrderListActivity.buildIntent(context, 0, marketBean.getCode(), DateFormatter.formatDate(Long.valueOf(candle.getBs_start_date()))
                        , DateFormatter.formatNextDay(Long.valueOf(candle.getBs_end_date())), true);
                startActivity(intent);
            }

            @Override
            public void onReset() {
            }

            // While a long press is active the header is frozen and a 10 ms vibration marks its
            // start; on release the header is drawn again from the snapshot.
            @SuppressLint("MissingPermission")
            @Override
            public void onStateChanged(boolean active) {
                longPressing = active;
                if (!active) {
                    updateHeader();
                } else {
                    Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                    if (vibrator.hasVibrator()) {
                        vibrator.vibrate(10);
                    }
                }
            }
        });

        //Level2
        handicapLayout = findViewById(R.id.ll_stock_handicap);
        stockDetailDivider = findViewById(R.id.stock_detail_divide);
        handicapRecycler = findViewById(R.id.recyclerview_handicap);
        handicapRecycler.setLayoutManager(new LinearLayoutManager(context));
        // The book adapter receives the exchange once, when it is created.
        handicapAdapter = new HandicapAdapter(context, marketBean.getExchange());
        handicapRecycler.setAdapter(handicapAdapter);
        handicapTimeList = (ListView) findViewById(R.id.lv_stock_handicap_time);
        // Move events are consumed so finger drags do not scroll the trade list; other events are
        // passed on.
        handicapTimeList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });

        klineChart = (KlineChartView) findViewById(R.id.kline_chart);
        klineChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
        klineChart.setChartLabel(true);
        klineChart.setDrawAxisLabelOutSide(false);
        klineChart.setEnableTouch(false);
        klineChart.setType(getStockFormat());
        klineChart.setPriceFormat(getOrCreatePriceFormat());
        klineChart.setContentPadding(DensityUtils.dpToPx(this, 20f), DensityUtils.dpToPx(this, 10f), DensityUtils.dpToPx(this, 10f), DensityUtils.dpToPx(this, 10f));
        // KlineEventListener ties chart gestures to stockParam and to the older-candles request.
        klineChart.setListener(new KlineEventListener());
        klineChart.setOnClickListener(new KLineSelectionListener() {

            // The selected candle's market code and short name hold the buy/sell start and end
            // dates set in onKLineData; they are parsed as longs to build the order-list range.
            @Override
            public void onKLineSelected(KLineEntity line) {
                //点击k线交易
                Intent intent = OrderListActivity.buildIntent(context, 0, marketBean.getCode(), DateFormatter.formatDate(Long.valueOf(line.getMarketCode()))
                        , DateFormatter.formatNextDay(Long.valueOf(line.getShortName())), true);
                startActivity(intent);
            }

            // Tapping index area 1 cycles the sub-chart through the label array and wraps to 0,
            // volume, after the last entry; with five labels, 4 goes to 0. Entries 1 to 4 map to
            // chart modes 12 to 15 and load that indicator; 0 restores mode 11 and reloads candles
            // only.
            @Override
            public void onIndexSelected(int index) {
                if (index == 1) {
                    secondDiagramIndex++;
                    secondDiagramIndex %= context.getResources().getStringArray(R.array.stock_seconddiagram_label).length;
                    if (secondDiagramIndex == 0) {
                        klineChart.setSecondDiagram(11);
                        stockParam.setIndexType(null);
                        reloadKline();
                    } else {
                        if (secondDiagramIndex == 1) {
                            klineChart.setSecondDiagram(12);
                        } else if (secondDiagramIndex == 2) {
                            klineChart.setSecondDiagram(13);
                        } else if (secondDiagramIndex == 3) {
                            klineChart.setSecondDiagram(14);
                        } else if (secondDiagramIndex == 4) {
                            klineChart.setSecondDiagram(15);
                        }
                        stockParam.setIndexType(context.getResources().getStringArray(R.array.stock_seconddiagram_label)[secondDiagramIndex]);
                        loadIndicator(stockParam.getIndexType());
                    }
                }
            }
        });
        if (marketBean != null && marketBean.getStockInfo() != null) {
            klineChart.setExchangeType(marketBean.getStockInfo().getExchange());
        }

        qianfuquanRadio = (RadioButton) findViewById(R.id.rb_stock_qianfuquan);
        bufuquanRadio = (RadioButton) findViewById(R.id.rb_stock_bufuquan);
        houfuquanRadio = (RadioButton) findViewById(R.id.rb_stock_houfuquan);

        // The default button is checked before the group listener is registered, so this does not
        // call loadRights.
        qianfuquanRadio.setChecked(true);

        // HK and US indexes always use rights 0; everything else starts from the global rights
        // setting.
        if (marketBean.getStockInfo().getType() != null
                && marketBean.getStockInfo().getType().equalsIgnoreCase("I")
                && (AppSession.isHkExchange(marketBean.getStockInfo().getExchange()) ||
                AppSession.isUsExchange(marketBean.getStockInfo().getExchange()))) {
            stockParam.setStockRight(0);
        } else {
            stockParam.setStockRight(GlobalState.stockRight);
        }

        // The trade caches are created here, so resetPushState and updateTransactions may only run
        // after initViews.
        trustMap = new TreeMap<>();
        pendingTrustMap = new TreeMap<>();
        footerView = LayoutInflater.from(this).inflate(R.layout.pull_to_refresh_foot_small, null);
        ProgressBar pb = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        pb.setVisibility(View.VISIBLE);
        TextView footerTv = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
        footerTv.setVisibility(View.VISIBLE);
        footerTv.setText(getString(R.string.pull_to_refresh_refreshin));
        footerView.setVisibility(View.GONE);
        transactionAdapter = new TransactionAdapter(this, uiHandler);
        handicapTimeList.setAdapter(transactionAdapter);

        radioGroup = (RadioGroup) findViewById(R.id.rg_stock_fuquan);

        radioGroup.setOnCheckedChangeListener(this);

        secondDiagramList = (ListView) findViewById(R.id.lv_seconddiagram);
        secondDiagramAdapter = new SecondDiagramAdapter(this);
        secondDiagramList.setAdapter(secondDiagramAdapter);
        // Tapping the entry that is already selected does nothing. Entry 0 returns to volume; any
        // other entry sets the index type from the label array and picks mode 12 to 15 by name
        // (MACD, KDJ, RSI, BOLL); a label outside these four keeps the current mode but is still
        // loaded.
        secondDiagramList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position != secondDiagramAdapter.getSelectedIndex()) {
                    secondDiagramAdapter.setSelectedIndex(position);
                    secondDiagramAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        stockParam.setIndexType(null);
                        klineChart.setSecondDiagram(11);
                        EventReporter.reportDetailClick(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, "VOL");
                        reloadKline();
                    } else {
                        String type = context.getResources().getStringArray(R.array.stock_seconddiagram_label)[position];
                        stockParam.setIndexType(type);
                        EventReporter.reportDetailClick(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, type);
                        if ("MACD".equals(type)) {
                            klineChart.setSecondDiagram(12);
                        } else if ("KDJ".equals(type)) {
                            klineChart.setSecondDiagram(13);
                        } else if ("RSI".equals(type)) {
                            klineChart.setSecondDiagram(14);
                        } else if ("BOLL".equals(type)) {
                            klineChart.setSecondDiagram(15);
                        }
                        loadIndicator(stockParam.getIndexType());
                    }
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The three rights buttons map to -1, 0 and 1.
        if (group.getId() == R.id.rg_stock_fuquan) {
            if (checkedId == R.id.rb_stock_qianfuquan) {
                loadRights(-1);
            } else if (checkedId == R.id.rb_stock_bufuquan) {
                loadRights(0);
            } else if (checkedId == R.id.rb_stock_houfuquan) {
                loadRights(1);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued push events so none reach the views after destruction.
        statusHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Registers for push and forces a full reload each time the page comes back, which leads to a
     * new subscription once the replies arrive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        PushClient.getInstance().addListener(this);
        resetPushState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Sends the cancel message, which also unregisters this page from the push client.
        subscribePush(true);
    }

    /**
     * Requests the time-share data at once instead of waiting for the next poll, swaps the visible
     * chart and restarts polling.
     */
    void showTimeChart() {
        StockRequestFactory.getInstance(context).requestStockAlerts(StockViewLandscapeActivity.this, stockParam);
        timeChartContainer.setVisibility(View.VISIBLE);
        klineChartContainer.setVisibility(View.GONE);
        poller.stop();
        poller.start();
    }

    /**
     * Merges new points into timeBeanMap by clock time and redraws from the whole map, so the HTTP
     * series and pushed points combine and a point at an existing time replaces the old one.
     * "09:31" becomes 931 + 10000 = 10931 and "13:00" becomes 11300, which keeps clock order.
     */
    void updateTimeChart(TimeBean.StockTimeList sList) {
        if (timeChart != null) {
            timeChart.setEnableTouch(true);
        }
        if (sList != null && sList.size() > 0) {
            for (int i = 0; i < sList.size(); i++) {
                Integer time = Integer.valueOf(sList.get(i).getCurrTime().replace(":", "").replace("：", "")) + 10000;
                timeBeanMap.put(time, sList.get(i));
            }
        }
        List<TimeBean> tempList = new ArrayList<TimeBean>(timeBeanMap.values());

        // With no points at all the chart only receives the previous close and is redrawn.
        if (tempList.size() == 0) {
            if (marketBean != null && marketBean.getPreClosePx() != null) {
                if (timeChart != null) {
                    timeChart.setPrecloseValue(marketBean.getPreClosePx());
                    timeChart.postInvalidate();
                }
            }
            return;
        }
        if (timeChart != null) {
            timeChart.resetData();

            // The first point's previous close is the chart's reference; when it is null or 0 the
            // snapshot's value is used, else 0, and the result is written back into that point.
            Float preClosePx = tempList.get(0).getPreClosePx();
            if (preClosePx == null || preClosePx == 0f) {
                if (marketBean != null && marketBean.getPreClosePx() != null) {
                    preClosePx = marketBean.getPreClosePx();
                } else {
                    preClosePx = 0f;
                }
            }
            tempList.get(0).setPreClosePx(preClosePx);
            timeChart.setStockInfo(marketBean);
            timeChart.setPriceFormat(getOrCreatePriceFormat());
            timeChart.setStockData(tempList);

            if (extInfo != null && extInfo.getIsShowAvg() != null && extInfo.getIsShowAvg().equals("1")) {
                timeChart.setShowAvgPrice(true);
            }

            // The line colour follows the last price minus the reference, for example 10.5 over
            // 10.2 gives about 0.3; a null last price passes null.
            Double close = ((tempList.size() == 0 || tempList.get(tempList.size() - 1).getLastPx() == null)) ? null : Double.valueOf(tempList.get(tempList.size() - 1).getLastPx().floatValue() - preClosePx.floatValue());

            int colorId = StockViewHelper.getChangeColorRes(close);
            timeChart.setLineColor(ResourceUtils.resolveColor(colorId));
            timeChart.postInvalidate();
        }
    }

    /**
     * A null reply still marks time data as received, hides the spinner and redraws from the
     * cache, so checkPushStatus can subscribe without any points. The ext info kept here decides
     * whether the average line is shown.
     */
    public void onTimeInfo(StockTimeInfo tInfo) {
        dataReceived = true;
        timerProgressBar.setVisibility(View.GONE);
        timeInfoReceived = true;

        if (tInfo == null || tInfo.getTime() == null) {
            updateTimeChart(null);
        } else {
            extInfo = tInfo.getExtInfo();
            updateTimeChart(tInfo.getTime());
        }
        checkPushStatus();
    }


    /**
     * Fills the name line and day quote from marketBean; missing values show "- -". Open, low and
     * high are coloured by their difference from the previous close, neutral when it is unknown.
     * Nothing happens during a long press; otherwise the K-line info row is hidden first.
     */
    void updateHeader() {

        if (longPressing) return;

        klineDataLayout.setVisibility(View.GONE);
        String name = marketBean.getStockInfo().getName();
        String code = marketBean.getCode();
        setTitleText(tvStockName, name, code);
        Float riseValue = marketBean.getRiseAndFallValue();
        // Price and rate share one colour taken from the rise value, with 0 when it is unknown.
        int valueColor = AppUtils.getStockColor(riseValue == null ? 0 : riseValue, marketBean);

        String value = marketBean.getLastPx() == null ? "- -" : getOrCreatePriceFormat().format(marketBean.getLastPx());
        tvPrice.setText(value);
        tvPrice.setTextColor(getResources().getColor(valueColor));

        value = marketBean.getRiseAndFallRate() == null ? "- -" : marketBean.getRiseAndFallRate();
        tvRate.setText(value);
        tvRate.setTextColor(getResources().getColor(valueColor));

        if (marketBean.getOpenPx() == null) {
            tvOpenValue.setText("- -");
            tvOpenValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
        } else {
            value = getOrCreatePriceFormat().format(marketBean.getOpenPx());
            tvOpenValue.setText(value);
            if (marketBean.getPreClosePx() != null) {
                tvOpenValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(marketBean.getOpenPx() - marketBean.getPreClosePx())));
            } else {
                tvOpenValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
            }
        }

        if (marketBean.getLowPx() == null) {
            tvLowValue.setText("- -");
            tvLowValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
        } else {
            value = getOrCreatePriceFormat().format(marketBean.getLowPx());
            tvLowValue.setText(value);
            if (marketBean.getPreClosePx() != null) {
                tvLowValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(marketBean.getLowPx() - marketBean.getPreClosePx())));
            } else {
                tvLowValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
            }
        }
        if (marketBean.getHighPx() == null) {
            tvHighValue.setText("- -");
            tvHighValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
        } else {
            value = getOrCreatePriceFormat().format(marketBean.getHighPx());
            tvHighValue.setText(value);
            if (marketBean.getPreClosePx() != null) {
                tvHighValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(marketBean.getHighPx() - marketBean.getPreClosePx())));
            } else {
                tvHighValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(0.0f)));
            }
        }


    }

    /**
     * Shows the point under the chart cursor. A base price of 0 is replaced by the snapshot's
     * previous close, and the delta stays 0 when either price is missing; last 12.3 over base 12.0
     * gives 0.3, which picks the colour for both price and rate.
     */
    void showTimeInfo(TimeBean candle, float basePrice) {
        String value = "- -";
        Float delta = 0f;

        if (candle == null) {
            tvPrice.setText(value);
            tvRate.setText(value);
            tvPrice.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(delta)));
            tvRate.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(delta)));
            return;
        }

        if (basePrice == 0 && marketBean != null && marketBean.getPreClosePx() != null) {
            basePrice = marketBean.getPreClosePx();
        }

        if (candle.getLastPx() != null && basePrice != 0) {
            delta = (candle.getLastPx() - basePrice);
        } else {
            delta = 0f;
        }

        int colorId = AppUtils.getDeltaColor(delta == null ? 0 : delta);
        if (candle.getLastPx() == null) {
            tvPrice.setText("- -");
        } else {
            tvPrice.setText(getOrCreatePriceFormat().format(candle.getLastPx()));
        }
        tvPrice.setTextColor(getResources().getColor(colorId));

        tvRate.setText(candle.getRiseAndFallRate() != null ? candle.getRiseAndFallRate() : "- -");
        tvRate.setTextColor(getResources().getColor(colorId));
    }


    /**
     * Null hides the row. Open, high, low and close are coloured by the sign comparePreClose
     * returns for them, and the rate reuses the close's result.
     */
    void showKlineInfo(KLineEntity candle) {
        if (candle == null) {
            klineDataLayout.setVisibility(View.GONE);
            return;
        }
        klineDataLayout.setVisibility(View.VISIBLE);
        String value = getOrCreatePriceFormat().format(candle.getOpen());
        tvKlineOpen.setText(value);
        int delta = candle.comparePreClose(candle.getOpen());
        tvKlineOpen.setTextColor(getChangeColor(delta));

        value = getOrCreatePriceFormat().format(candle.getHigh());
        tvKlineHigh.setText(value);
        delta = candle.comparePreClose(candle.getHigh());
        tvKlineHigh.setTextColor(getChangeColor(delta));

        value = getOrCreatePriceFormat().format(candle.getLow());
        tvKlineLow.setText(value);
        delta = candle.comparePreClose(candle.getLow());
        tvKlineLow.setTextColor(getChangeColor(delta));

        value = getOrCreatePriceFormat().format(candle.getClose());
        tvKlineClose.setText(value);
        delta = candle.comparePreClose(candle.getClose());
        tvKlineClose.setTextColor(getChangeColor(delta));

        value = getOrCreatePriceFormat().format(candle.getRiseAndFallValue());
        tvKlineRiseValue.setText(value);

        tvKlineRiseValue.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(candle.getRiseAndFallValue())));

        if (candle.getRiseAndFallRate() != null) {
            tvKlineRate.setText(candle.getRiseAndFallRate());
            tvKlineRate.setTextColor(getChangeColor(delta));
        } else {
            tvKlineRate.setText(getString(R.string.str_no_value));
            tvKlineRate.setTextColor(getResources().getColor(AppUtils.getRiseFallColor(null)));
        }

        // US and HK volumes are shown unchanged with the share or option unit; other markets use
        // integer division by 100 before formatting, so 12345 becomes 123.
        if (AppSession.isUsExchange(marketBean.getExchange()) || AppSession.isHkExchange(marketBean.getExchange())) {
            long vol = candle.getVolume();
            if (StockViewHelper.isOptionBean(marketBean)) {
                tvKlineVol.setText(FormatUtils.formatUnitLong(vol) + context.getString(R.string.str_option_unit));
            } else {
                tvKlineVol.setText(FormatUtils.formatUnitLong(vol) + context.getString(R.string.str_stock_amount_unit));
            }
        } else {
            long vol = candle.getVolume() / 100L;
            tvKlineVol.setText(FormatUtils.formatUnitLong(vol) + context.getString(R.string.str_hand_1));
        }

        value = FormatUtils.formatUnitDouble(candle.getTotalValueTrade());
        tvKlineVolValue.setText(value);
    }

    /**
     * Maps a comparison sign to a colour: with rise-red on, positive gets the rise colour and
     * negative the fall colour; with it off the two swap; 0 gets the suspension colour.
     */
    int getChangeColor(int delta) {
        if (delta < 0) {
            if (AppSession.getInstance().isRiseColorRed()) {
                return getResources().getColor(com.ixsaren.jcstock.common.ResourceUtils.resolveColorId(R.color.cor_public_fall));
            } else {
                return getResources().getColor(R.color.cor_public_rise);
            }
        } else if (delta > 0) {
            if (AppSession.getInstance().isRiseColorRed()) {
                return getResources().getColor(R.color.cor_public_rise);
            } else {
                return getResources().getColor(com.ixsaren.jcstock.common.ResourceUtils.resolveColorId(R.color.cor_public_fall));
            }
        }
        return getResources().getColor(R.color.cor_public_text_suspension);
    }

    /**
     * Chart callbacks that turn gestures into request changes and header or info-row updates; its
     * fields keep the last reported candle, its flag and whether the last insert reached the chart
     * edge.
     */
    class KlineEventListener extends KLineListener {
        private boolean selectedFlag;
        private boolean edgeFlag = false;
        private KLineEntity selectedCandle;

        /**
         * Sets the start date from the candle and clears the end date, which moves loadAllData to
         * its dated path on the next poll.
         */
        @Override
        public void onCandleSelected(KLineEntity candle) {
            if (candle == null) return;

            stockParam.setStrdate(candle.getDateTime());
            stockParam.setEnddate(null);
        }

        /**
         * Requests up to 300 candles ending at the given candle with the current period, rights
         * and indicator, marked for the set path (initialLoad true) and tracked as the
         * older-candles request; the undated handle is dropped so only the new request's reply
         * passes the uuid check.
         */
        @Override
        public void onCandleChanged(KLineEntity changedCandle) {
            if (changedCandle == null) return;

            klineLoaded = true;
            StockParameter stockP = new StockParameter();
            stockP.setCode(stockParam.getCode());
            stockP.setExchange(stockParam.getExchange());
            stockP.setKtype(stockParam.getKtype());
            stockP.setStockRight(stockParam.getStockRight());
            stockP.setEnddate(changedCandle.getDateTime());
            stockP.setKcount(300);
            stockP.setIndexType(stockParam.getIndexType());
            initialLoad = true;
            pendingMoreRequest = StockRequestFactory.getInstance(context).requestStockOrders(StockViewLandscapeActivity.this, stockP);
            pendingKlineRequest = null;

            // When an indicator is active, its data is requested with the same copied parameters.
            if (stockParam.getIndexType() != null && stockParam.getIndexType() != "") {
                StockRequestFactory.getInstance(context).requestStockRating(StockViewLandscapeActivity.this, stockP);
            }
            klineProgressBar.setVisibility(View.VISIBLE);

        }

        /**
         * Closes the page unless the activity is less than one second old; the event is reported
         * with the current period label.
         */
        @Override
        public void onDataCleared() {
            if (System.currentTimeMillis() - createTime < 1000) {
                return;
            }
            EventReporter.reportOrder(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), getKlineTypeLabel(), EventReporter.getResourceString(context, R.string.log_kline_range), 1);
            finishWithResult();
        }

        /**
         * Keeps the candle and flag for the report sent from onCandleAppended.
         */
        @Override
        public void onCandleUpdated(KLineEntity candle, boolean isPricing) {
            selectedFlag = isPricing;
            selectedCandle = candle;
        }

        /**
         * The info row is updated through uiHandler rather than inside the chart callback.
         */
        @Override
        public void onCandleRemoved(final KLineEntity candle) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    showKlineInfo(candle);
                }
            });
        }

        @Override
        public void onLayoutChanged() {
            AppUtils.reportOrderEvent(getTitleText(), getValueText(), null, 6);
        }

        /**
         * Ends an older-candles load, then reports the stored candle's date with "/" replaced by
         * "-", as type 1 when the flag was set and 2 otherwise; nothing is reported before a
         * candle has been stored.
         */
        @Override
        public void onCandleAppended(KLineEntity candle) {
            loadingMore = false;

            if (selectedCandle == null) return;

            if (selectedFlag) {
                //选中
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + selectedCandle.getDateTime().replaceAll("/", "-"), 1);
            } else {
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + selectedCandle.getDateTime().replaceAll("/", "-"), 2);
            }

        }

        /**
         * At the chart edge the device vibrates for 10 ms and the edge flag is kept for
         * onCandlePrepended; elsewhere the header is redrawn.
         */
        @SuppressLint("MissingPermission")
        @Override
        public void onCandleInserted(KLineEntity candle, boolean isEdge) {
            edgeFlag = isEdge;
            if (isEdge) {
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                if (vibrator.hasVibrator()) {
                    vibrator.vibrate(10);
                }
            } else {
                updateHeader();
            }
        }

        /**
         * Starts an older-candles load only after the edge was reached; while loadingMore is true,
         * polls send no K-line request.
         */
        @Override
        public void onCandlePrepended(KLineEntity candle) {
            if (!loadingMore && edgeFlag) {
                loadingMore = true;
            }
        }
    }

    /**
     * Every resource lookup in this page, colours included, goes through one SkinResources wrapper
     * built on first use from createFontScale; the plain resources are used only when no config is
     * produced.
     */
    @Override
    public Resources getResources() {
        if (resourcesWrapper == null) {
            SkinConfig scale = createFontScale();
            if (scale != null) {
                resourcesWrapper = new SkinResources(super.getResources(), scale);
            }
        }
        return resourcesWrapper == null ? super.getResources() : resourcesWrapper;
    }

    /**
     * 展示买一/卖一档位，数量变化时短暂高亮背景
     */
    private void showBuySellOne(HandicapItem sellOne, HandicapItem buyOne) {
        // Fills the best ask and bid rows. When a side's price equals the previous one and its
        // quantity changed, the quantity cell flashes for 200 ms, rise background for growth and
        // fall background for a drop, so 500 to 800 at one price shows the rise colour. The shown
        // items are stored at the end for the next comparison.
        findViewById(R.id.ll_buy_sell_onlyone).setVisibility(View.VISIBLE);
        Float zero = 0f;
        float preClose;
        if (marketBean != null) {
            if (marketBean.getPreClosePx() != null) {
                preClose = marketBean.getPreClosePx();
            } else {
                preClose = 0f;
            }
            if (marketBean.getStockInfo() != null) {
                currentStockInfo = marketBean.getStockInfo();
            }
        } else {
            preClose = 0f;
        }
        int fallColor = context.getResources().getColor(R.color.cor_handicap_back_public_fall);
        int riseColor = context.getResources().getColor(R.color.cor_handicap_back_public_rise);
        String buyAmountText = "- -";
        if (sellOne == null) {
            ((TextView) findViewById(R.id.tv_stock_detail_lable_sell_one)).setText("- -");
            ((TextView) findViewById(R.id.tv_stock_detail_price_sell_one)).setText("- -");
            ((TextView) findViewById(R.id.tv_stock_detail_count_sell_one)).setText("- -");
        } else {
            ((TextView) findViewById(R.id.tv_stock_detail_lable_sell_one)).setText(sellOne.getLabel());
            Float price = sellOne.getPrice();
            String priceText;
            boolean samePrice;
            if (price != null && !price.isNaN()) {
                priceText = getOrCreatePriceFormat().format(price);
                samePrice = sellOneItem != null && sellOneItem.getPrice() != null
                        && sellOneItem.getPrice().floatValue() == price.floatValue();
            } else {
                priceText = "- -";
                samePrice = false;
            }
            setFittedText((TextView) findViewById(R.id.tv_stock_detail_price_sell_one), priceText);
            String amountText;
            if (sellOne.getAmount() != null) {
                amountText = FormatUtils.formatCountAuto(sellOne.getAmount());
                if (samePrice && sellOneItem != null && sellOneItem.getAmount() != null
                        && sellOneItem.getAmount().longValue() != sellOne.getAmount().longValue()) {
                    if (sellOne.getAmount() > sellOneItem.getAmount()) {
                        findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(riseColor);
                    } else {
                        findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(fallColor);
                    }
                    if (uiHandler != null) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(Color.TRANSPARENT);
                            }
                        }, 200L);
                    }
                }
            } else {
                amountText = "- -";
            }
            setFittedText((TextView) findViewById(R.id.tv_stock_detail_count_sell_one), amountText);
            // The price is coloured by its difference from the previous close; a null or 0 price
            // uses the colour for zero.
            int colorId = price != null && price.floatValue() != 0f
                    ? AppUtils.getStockInfoColor(Float.valueOf(price.floatValue() - preClose), currentStockInfo)
                    : AppUtils.getStockInfoColor(zero, currentStockInfo);
            ((TextView) findViewById(R.id.tv_stock_detail_price_sell_one)).setTextColor(context.getResources().getColor(colorId));
        }
        if (buyOne == null) {
            ((TextView) findViewById(R.id.tv_stock_detail_lable_buy_one)).setText("- -");
            ((TextView) findViewById(R.id.tv_stock_detail_price_buy_one)).setText("- -");
            ((TextView) findViewById(R.id.tv_stock_detail_count_buy_one)).setText("- -");
        } else {
            ((TextView) findViewById(R.id.tv_stock_detail_lable_buy_one)).setText(buyOne.getLabel());
            Float price = buyOne.getPrice();
            String priceText;
            boolean samePrice;
            if (price != null && !price.isNaN()) {
                priceText = getOrCreatePriceFormat().format(price);
                samePrice = buyOneItem != null && buyOneItem.getPrice() != null
                        && buyOneItem.getPrice().floatValue() == price.floatValue();
            } else {
                priceText = "- -";
                samePrice = false;
            }
            setFittedText((TextView) findViewById(R.id.tv_stock_detail_price_buy_one), priceText);
            if (buyOne.getAmount() != null) {
                buyAmountText = FormatUtils.formatCountAuto(buyOne.getAmount());
                if (samePrice && buyOneItem != null && buyOneItem.getAmount() != null
                        && buyOneItem.getAmount().longValue() != buyOne.getAmount().longValue()) {
                    if (buyOne.getAmount() > buyOneItem.getAmount()) {
                        findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(riseColor);
                    } else {
                        findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(fallColor);
                    }
                    if (uiHandler != null) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(Color.TRANSPARENT);
                            }
                        }, 200L);
                    }
                }
            }
            setFittedText((TextView) findViewById(R.id.tv_stock_detail_count_buy_one), buyAmountText);
            int colorId = price != null && price.floatValue() != 0f
                    ? AppUtils.getStockInfoColor(Float.valueOf(price.floatValue() - preClose), currentStockInfo)
                    : AppUtils.getStockInfoColor(zero, currentStockInfo);
            ((TextView) findViewById(R.id.tv_stock_detail_price_buy_one)).setTextColor(context.getResources().getColor(colorId));
        }
        sellOneItem = sellOne;
        buyOneItem = buyOne;
    }

    /**
     * 按文本长度与屏幕尺寸选择字号
     */
    private void setFittedText(TextView textView, String src) {
        if (textView == null) return;

        // Picks a size from the text length and steps down sooner on screens narrower than 900: 10
        // or more characters give 6.5 dp; 9 give 6.5 dp narrow and 8 dp wide; 8 give 8 dp; 7 give
        // 8 dp narrow and 9 dp wide; shorter text gets 10 dp.
        if (src.length() > 9 || (src.length() > 8 && GlobalState.screenWidth < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
        } else if (src.length() > 7 || (src.length() > 6 && GlobalState.screenWidth < 900)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
        } else if (src.length() > 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
        }
        textView.setText(src);
    }


    /**
     * Shows "code name" at 16 sp. If name plus code is wider than the view's max width it drops to
     * 12 sp, and if still too wide and the name has more than 3 characters, the name keeps the
     * characters that fit beside the code minus 3, plus "..."; if 8 fit, the first 5 are kept.
     * Shorter names stay whole at 12 sp.
     */
    private void setTitleText(TextView textView, String name, String stock) {
        if (textView == null) return;

        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        float nameStockWidth = textView.getPaint().measureText(name + stock);
        float maxWidth = textView.getMaxWidth();
        if (nameStockWidth > maxWidth) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            TextPaint paint = textView.getPaint();
            float nameStockWidth2 = paint.measureText(name + stock);
            if (nameStockWidth2 > maxWidth) {
                float stockWidth = paint.measureText(stock);
                int length = paint.breakText(name, false, maxWidth - stockWidth, null);
                if (name.length() > 3) {
                    textView.setText(stock + " " + name.substring(0, Math.max(0, length - 3)) + "...");
                    return;
                }
            }
        }
        textView.setText(stock + " " + name);
    }

}
