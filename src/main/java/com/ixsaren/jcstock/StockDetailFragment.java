/*
 * Runs the detail screen for one stock, fed by two sources: HTTP responses and the push channel.
 * onActivityCreated builds the views, sends a first detail request and starts an ActionPoller.
 * Each poller run calls requestChartData, which asks only for the parts whose push flags are still
 * false. HTTP replies come back through onSuccess by request code, while push events reach
 * nettyHandler on the main thread and feed the same update methods once detailLoaded confirms a
 * subscription. The first quote in updateMarketData enables tryStartPush, onPause unsubscribes,
 * and onResume calls resetState to clear cached series and poll again. K-line and indicator
 * requests are tracked by uuid in pendingRequests and pendingIndexRequests, so only replies still
 * wanted are drawn.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter3;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.adapter.TrustAdapter;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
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
import com.ixsaren.jcstock.busi.POJO.klineindex.KLineIndex;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ExchangeUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.MultiLanguageUtil;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockDataMapper;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.language.LanguageLocal;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.pool.VisibleViewPoller;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.ChangeLevel2StatusEvent;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.ChartPoint2;
import com.ixsaren.jcstock.stockchart.ChartPoint;
import com.ixsaren.jcstock.stockchart.IndicatorLine;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KLineListener;
import com.ixsaren.jcstock.stockchart.KLineSelectionListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.stockchart.TimeShareListener;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.mining.pushserver.api.protobuf.TickResClass;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stock detail screen. It shows the quote, the time-share or K-line chart, the handicap, the
 * transaction list and news. Data comes from push messages through nettyHandler. requestChartData
 * polls only what push is not currently delivering.
 */
public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.OnLastItemVisibleListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, StatusListener {

    /**
     * Static, so every instance of this fragment shares one timestamp. isDoubleClick reads and
     * updates it to reject a second tap within 1000 ms.
     */
    private static long lastClickTime;
    /**
     * The rg_news tab group. countVisibleTabs counts its VISIBLE children, and that count sets the
     * width of each slot of the news indicator.
     */
    private RadioGroup tabGroup;
    /**
     * The period tabs (time-share, day, week, month, other minutes). onCheckedChanged turns a
     * change here into a chart switch, and selectChartTab checks them from code.
     */
    private RadioGroup klineRadioGroup;
    /**
     * Rows of the market-data dialog, built by getHandicapItems. They are rebuilt in
     * updateStockProfile when a new profile arrives while the dialog is open.
     */
    private List<StockViewHandicapItem> handicapItems;
    /**
     * The "other" K-line tab. Its text is replaced with the chosen minute period, and
     * decorateTabButton is run again so the corner mark follows the new text.
     */
    RadioButton otherKlineButton;
    /**
     * Container of the handicap lists. applyExchangeVisibility and updateKlineDetail show or hide
     * it.
     */
    private LinearLayout handicapLayout;
    /**
     * Shows the five or ten price levels through adapter. For US stocks applyExchangeVisibility
     * sets handicapAdapter on it instead and clears it.
     */
    private ListView handicapList;

	//最新
	private TransactionListAdapter handicapAdapter;
    /**
     * Handicap tab button. updateHandicapList changes its text between the five-level and
     * ten-level labels according to how many rows it receives.
     */
    private RadioButton handicapButton;

    //新闻列表的布局
    private RelativeLayout emptyView = null;
    /**
     * Created anew on each showTimeMenu call. Every branch of periodClickListener dismisses it
     * after the period is applied.
     */
    PopupWindow popupPeriod;

    //当前新闻列表，数据对象
    List<StockNews> newsList;
    /**
     * Trades keyed by combineMarketCode, so ascending keys run from oldest to newest time.
     * refreshTransactions drops firstKey entries to keep at most 500, and the paging scroll
     * listener reads firstEntry as the oldest trade.
     */
    private TreeMap<Long, TrustBean> tradeMap;
    /**
     * HK off-session trades. refreshTransactions replaces it with a map of only the four largest
     * keys after each update.
     */
    private TreeMap<Long, TrustBean> pendingTrustMap;
    /**
     * Default adapter of detailList, created in initStockViews. refreshTransactions fills it from
     * tradeMap in the general branch.
     */
    private com.ixsaren.jcstock.adapter.TrustAdapter tradeAdapter;//分时成交
    private ImageView leftArrow; // 图片切换左指针
    private ImageView rightArrow; // 图片切换右指针
    /**
     * The older-candle page request sent by ChartListener.onCandleChanged. While it is non-null,
     * handleKlineData draws only the response with its uuid, and it is cleared once a page is
     * drawn.
     */
    private CompressedJsonRequest klineRequest;

	//图表
	private TimeChartViewPush timeChart;
    /**
     * The most recent polled K-line request. Once a non-empty list arrives, handleKlineData drops
     * responses whose uuid differs, so only the newest poll is drawn.
     */
    private CompressedJsonRequest klineRefreshRequest;

    /**
     * Request parameters shared by every query of this screen. Tab handlers change its ktype,
     * dates and indicator type, and selectTab may replace the whole object.
     */
    private volatile StockParameter stockParameter;
    private KlineChartView klineChart;
    /**
     * Set by ChartListener.onCandleSelected to the candle the user selected.
     */
    private KLineEntity chartController;

    /**
     * 分时栏
     */
    private LinearLayout chartLayout;
    /**
     * Extra display flags from the time-share response. An isShowAvg of "1" makes updateTimeChart
     * turn the average-price line on.
     */
    private ExtInfo extInfo;
    /**
     * Holds the order-queue child fragment (fl_orderdetail). It is shown with the rb_orderdetail
     * tab.
     */
    FrameLayout flNews;
    /**
     * Last related-stock extension shown, from push status 4 or request 358. updateBuySellItems
     * reads its ExtInfoCode to choose the reference price for US stocks.
     */
    StockBasicInfoExt basicInfoExt;
    /**
     * Profile from request 128. All build*Items methods read it, and every missing field is shown
     * as "- -".
     */
    private StockProfile stockProfile;

    /**
     * Position of the news-tab indicator, as last moved by animateIndicator.
     */
    private int chartStatus = 0;

    /**
     * 活动指针
     */
    private Activity activity = null;
    /**
     * Set only when the host is a StockViewActivity. onRefreshFromStart falls back to refresh()
     * when it is null.
     */
    private StockViewActivity stockViewActivity = null;

    /**
     * 股票信息
     */
    private MarketBean marketBean = null;

    //当前新闻列表
    private ListView newsListView = null;

    // 新闻
    private NewsListAdapter<StockNews> newsAdapter = null;

    /**
     * 1 selects the time-share view; other values select K-line requests in requestChartData.
     * Compared against 1 and 2 in tryStartPush, and K-line responses are only drawn while it is 2.
     */
    private int pageIndex = 1;

    /**
     * 当前股票新闻的分页页面大小
     */
    private int pageSize = 20;

    /**
     * Channel codes by tab. resolveNewsType returns index 0 for rb_news, 1 for rb_research_report
     * and 2 for rb_rumor, and requestHotSubject picks 0 or 2.
     */
    private final String[] channelCodes = new String[] {"50", "51", "53"};
    private boolean detailMode = true;  // nothing sets it: the detail screen polls its chart page (time-share or K-line)
    /**
     * Filled with empty strings in initStockViews so no entry is null. The same is done for
     * minuteLabels.
     */
    protected String[] timeLabels = new String[243];
    protected String[] minuteLabels = new String[60];
    int selectedIndex = 0;
    private FrameLayout chartContainer = null; // chart的容器
    /**
     * Header of detailList holding refreshFootView, so the loading row shows above the oldest
     * trade while an older page loads.
     */
    private FrameLayout flTimeChart = null;
    private RelativeLayout klineLayout = null;// k线图
    /**
     * Slot (0 to 4) where ivSortDown was last moved. animateTabCursor animates from it to the new
     * slot.
     */
    private int indicatorLastPos = 0;
    /**
     * List inside the market-data dialog, replaced by each createHandicapView call.
     * requestChartData polls the list only while this and its adapter exist and the dialog shows.
     */
    private ListViewWithMaxHeight handicapListView = null;
    private StockHandicapAdapter3 handicapItemsAdapter = null;
    /**
     * Key is the time of day with colons removed plus 10000, so the TreeMap orders points by time.
     * A new point for the same minute replaces the old one, and resetState clears the map.
     */
    private TreeMap<Integer, TimeBean> timeBeanMap;//具体分时图

    /**
     * Indexes 0 to 9 are sell levels 1 to 10 and indexes 10 to 19 are buy levels 1 to 10.
     * updateHandicap reads buy labels at i + 10.
     */
    private int[] handicapLabelIds = {R.string.str_sell1, R.string.str_sell2,
            R.string.str_sell3, R.string.str_sell4,
            R.string.str_sell5, R.string.str_sell6,
            R.string.str_sell7, R.string.str_sell8,
            R.string.str_sell9, R.string.str_sell10,
            R.string.str_buy1, R.string.str_buy2,
            R.string.str_buy3, R.string.str_buy4,
            R.string.str_buy5, R.string.str_buy6,
            R.string.str_buy7, R.string.str_buy8,
            R.string.str_buy9, R.string.str_buy10};
    /**
     * Copied from the quote on each handicap or transaction update and passed to the adapters for
     * colors and formatting.
     */
    private StockInfo stockInfo = null;
    /**
     * While false, requestChartData asks for the quote on every poller run.
     */
    private boolean quotePushed = false;

    /**
     * transactionPushed starts true and is cleared by resetState, so transactions are polled until
     * push brings them. The other flags start false: no push carries the 行情数据 list, so it is
     * polled while its dialog shows.
     */
    private boolean handicapListPushed = false;
    /**
     * While false, the time-share page polls the stock detail on each run.
     */
    private boolean timePushed = false;
    private boolean transactionPushed = true;
    /**
     * While false, requestChartData polls exchange info for supported exchanges.
     */
    private boolean extInfoPushed = false;
    /**
     * While false, modes 0 and 3 poll the five or ten levels once the quote gives a StockInfo.
     */
    private boolean handicapPushed = false;
    /**
     * Converts push protobuf messages into the beans the update methods take.
     */
    StockDataMapper dataMapper = new StockDataMapper();

    /**
     * Built once by getPriceFormat from the first quote and reused for every price shown on this
     * screen.
     */
    private JcDecimalFormat decimalFormatter = null;
    /**
     * updateTipsBanner does work only while this is true and a quote exists, then clears it.
     * onResume sets it again, so the banner is evaluated once per resume.
     */
    private boolean firstLoad = true;

    /**
     * Main-thread handler for the delayed pager-unlock tasks and for posting updateKlineDetail out
     * of chart callbacks.
     */
    private Handler delayHandler = new Handler();

    // Period choices of the "other" K-line tab
    View.OnClickListener periodClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Each branch runs the same five steps with a different period: label the tab, redraw
            // its corner mark for the new text, slide the cursor to slot 4, switch the K-line
            // type, and close the popup. switchKlineType restarts the poller, so the next run asks
            // for the new period.
            int id = view.getId();
            if (id == R.id.tv_1min) {
                StockDetailFragment.this.otherKlineButton.setText("1" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                StockDetailFragment.this.animateTabCursor(4);
                StockDetailFragment.this.switchKlineType("1k");
                StockDetailFragment.this.popupPeriod.dismiss();
            } else if (id == R.id.tv_5min) {
                StockDetailFragment.this.otherKlineButton.setText("5" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                StockDetailFragment.this.animateTabCursor(4);
                StockDetailFragment.this.switchKlineType("5k");
                StockDetailFragment.this.popupPeriod.dismiss();
            } else if (id == R.id.tv_15min) {
                StockDetailFragment.this.otherKlineButton.setText("15" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                StockDetailFragment.this.animateTabCursor(4);
                StockDetailFragment.this.switchKlineType("15k");
                StockDetailFragment.this.popupPeriod.dismiss();
            } else if (id == R.id.tv_30min) {
                StockDetailFragment.this.otherKlineButton.setText("30" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                StockDetailFragment.this.animateTabCursor(4);
                StockDetailFragment.this.switchKlineType("30k");
                StockDetailFragment.this.popupPeriod.dismiss();
            } else if (id == R.id.tv_60min) {
                StockDetailFragment.this.otherKlineButton.setText("60" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                StockDetailFragment.this.animateTabCursor(4);
                StockDetailFragment.this.switchKlineType("60k");
                StockDetailFragment.this.popupPeriod.dismiss();
            }
        }
    };

    // Handles push connection status changes and pushed stock data
    private Handler nettyHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Only what 0 messages, posted by onStatusEvent, are handled, and message.obj is
            // always a NettyStatusEvent there.
            if (message.what == 0) {
                NettyStatusEvent event = (NettyStatusEvent) message.obj;
                // Status 0 marks the subscription as not loaded. Pushed data is then dropped until
                // a later sendPushRequest(false) completes.
                if (event.getStatus().intValue() == 0) {
                    StockDetailFragment.this.detailLoaded = false;
                    Logger.logInfo("nettyPush", "NettyStatus0:" + StockDetailFragment.this.detailLoaded);
                    return;
                }
                // Statuses 1 and 2 both run resetPush. That clears cached series and polls at
                // once, and push is requested again once a quote (and, on the time-share page,
                // time data) arrives and tryStartPush passes.
                if (event.getStatus().intValue() == 1) {
                    Logger.logDebug("resetpush", "getNettyStatus=1 and 4");
                    StockDetailFragment.this.resetPush();
                    return;
                }
                if (event.getStatus().intValue() == 2) {
                    Logger.logDebug("resetpush", "getNettyStatus=2");
                    StockDetailFragment.this.resetPush();
                    return;
                }
                // Status 3 and above carry a payload. A status with null data is ignored.
                if (event.getData() == null) {
                    return;
                }
                // A rejected push subscription is recorded before the visibility and detailLoaded
                // checks. That way detailLoaded is cleared even while the fragment is hidden, and
                // the next pull-to-refresh in onRefreshFromStart can restart push.
                if (event.getStatus().intValue() == 3 && event.getData() instanceof TickResClass.TPReqRes) {
                    TickResClass.TPReqRes res = (TickResClass.TPReqRes) event.getData();
                    if (res == null || !"0".equals(res.getResResult())) {
                        StockDetailFragment.this.detailLoaded = false;
                        Logger.logInfo("nettyPush", "infoType3+Reqresult:" + StockDetailFragment.this.detailLoaded);
                    }
                }
                if (!StockDetailFragment.this.isFragmentShown()) {
                    Logger.logInfo("nettyPush", "notShow:" + event.getData().toString());
                    return;
                }
                // While detailLoaded is false (no confirmed push subscription), pushed data is
                // ignored until sendPushRequest subscribes again. Otherwise stale or half-subscribed
                // data could overwrite polled values.
                if (!StockDetailFragment.this.detailLoaded) {
                    return;
                }
                // Status 4 is basic info. updateMarketInfo handles a Level 2 kick first. When
                // basiext is "0" and the message is for this stock, the current quote is redrawn,
                // and then the related-stock extension is updated.
                if (event.getStatus().intValue() == 4) {
                    TickStockDetail.TPBasiInfo info = (TickStockDetail.TPBasiInfo) event.getData();
                    StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                    StockDetailFragment fragment = StockDetailFragment.this;
                    StockBasicInfoExt ext = fragment.dataMapper.toBasicInfoExt(fragment.activity, StockDetailFragment.this.marketBean, null, info);
                    if (StringUtils.isEqual("0", info.getBasiext())) {
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        StockDetailFragment outer = StockDetailFragment.this;
                        // updateMarketData also calls tryStartPush, but detailLoaded is already
                        // true here, so no new subscription is sent.
                        outer.updateMarketData(outer.marketBean);
                    }
                    StockDetailFragment outer = StockDetailFragment.this;
                    // A null ext is still passed on when an extension was shown before, so
                    // showRelatedStock receives null in that case. Nothing is updated only when
                    // both are null.
                    if (outer.basicInfoExt != null || ext != null) {
                        outer.showRelatedStock(ext);
                    }
                } else if (event.getStatus().intValue() != 5 && event.getStatus().intValue() != 6 && event.getStatus().intValue() != 7) {
                    if (event.getStatus().intValue() == 10 && StringUtils.isEqual(((TickStockDetail.TPResOper) event.getData()).getResType(), "1")) {
                        StockDetailFragment.this.resetPush();
                    }
                } else {
                    if (event.getStatus().intValue() == 5) {
                        // Status 5 is one time-share point. updateTimeChart merges it into
                        // timeBeanMap by minute and redraws the whole series.
                        TickStockDetail.TPTimerInfo info = (TickStockDetail.TPTimerInfo) event.getData();
                        StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        TimeBean.StockTimeList list = new TimeBean.StockTimeList();
                        StockDetailFragment fragment = StockDetailFragment.this;
                        // isCurrentStock has just proven marketBean non-null, so the previous
                        // close can be read here.
                        list.add(fragment.dataMapper.toTimeBean(info, fragment.marketBean.getPreClosePx()));
                        StockDetailFragment.this.updateTimeChart(list);
                    }
                    if (event.getStatus().intValue() == 6) {
                        // Status 6 is the price levels, drawn by updateHandicap as if polled.
                        TickStockDetail.TPHandicapInfo info = (TickStockDetail.TPHandicapInfo) event.getData();
                        StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        StockDetailFragment fragment = StockDetailFragment.this;
                        fragment.updateHandicap(fragment.dataMapper.toHandicapBean(info));
                    }
                    if (event.getStatus().intValue() == 7) {
                        // Status 7 is a list of trades. allowEmpty is false, so an empty push list
                        // in the general branch clears tradeAdapter.
                        TickStockDetail.TPTrustInfoLst lst = (TickStockDetail.TPTrustInfoLst) event.getData();
                        StockDetailFragment.this.updateMarketInfo(lst.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(lst.getMarketInfo())) {
                            return;
                        }
                        // Transactions now come by push, so requestChartData stops polling them until the next resetState.
                        StockDetailFragment.this.transactionPushed = true;
                        StockDetailFragment fragment = StockDetailFragment.this;
                        fragment.refreshTransactions(fragment.dataMapper.toTransactionList(lst), false);
                    }
                }
            }
        }
    };

    /**
     * 头
     */
    TextView titleView;

    //这里处理刷新
    private ActionPoller handicapRefresher;

	//十档
	private StockHandicapAdapter adapter;
	private TextView dailyRateText;
	/**
	 * Market notice banner. updatePopupVisibility shows it, and the close button hides it and
	 * saves the time.
	 */
	RelativeLayout level2AdLayout;
	private TextView detailsPopupText;
	private KLineBean klineBean;
	/**
	 * Comes from the constructor. updateMarketData replaces its StockInfo with each quote's, so
	 * type and exchange checks use the server's values.
	 */
	private OptionalStockBasicInfo stockBasicInfo = null;// 基本信息

    //热点参数对象
    private HotSubjectParameter hotSubjectParam = null;
	/**
	 * Set through setAutoSwitchDisabled. When true, the rumor tab is selected at start and the
	 * automatic switches to the news or order-queue tab are skipped.
	 */
	private boolean autoSwitchDisabled = false;
    private boolean stateFlag;
    RelativeLayout relativeLayout;

    //当前的刷新消息滚动控件
    private PullToRefreshScrollView pullRefreshScrollView;
    private RadioGroup handicapTabGroup;//买卖报价options

	//成交表
	private ListView detailList;
    /**
     * Inflated widget_time_chart that holds the time chart, the handicap tabs and both lists.
     */
    private View handicapView;
    /**
     * Makes the block that sets stock right and sends the first chart and hot-subject requests run
     * once per fragment.
     */
    private boolean firstQuoteHandled = false;
    private ImageView backImage;
    private ImageView ivSortDown;
    private int indicatorWidth; // 下划线宽度
    /**
     * With scaleY, scales the id_blue_selector bitmap to indicatorWidth (19 dp) by 3 dp in the
     * indicator matrices.
     */
    private float scaleX;
    private float scaleY;
    /**
     * Chart loading spinner. switchKlineType shows it, and handleKlineData and updateTimeChart
     * hide it.
     */
    private ProgressBar progressBar;
    private int handicapMode = 0;//盘口状态 0 盘口 1 明细 3 美股或非盘中港股
    /**
     * The quote views from here to priceValueText are found once by bindPriceViews and filled by
     * refreshQuoteViews.
     */
    private TextView lastPriceText;
    private TextView changeLabel;
    private TextView rateView;
    private TextView lastCloseView;
    private TextView openPriceText;
    private TextView highPriceText;
    private TextView lowPriceText;
    private TextView amountLabel;
    private TextView tradeAmountLabel;
    private TextView priceLabel;
    private TextView priceValueText;
    TextView subtitleText; // 公共部分 最上面时间显示
    /**
     * Set by showRelatedStock and cleared by resetState.
     */
    private boolean relatedStockShown = false;
    /**
     * Index into the stock_seconddiagram_label array of the sub-chart. 0 means no indicator, and
     * each tap advances it, wrapping at the array length.
     */
    private int klineIndex = 0;
    /**
     * Kick message from the last handicap. updateMarketInfo shows it in the kick dialog and falls
     * back to the generic text when it is null.
     */
    private String kickNumStr = null;
    /**
     * True while the market-data dialog is open. requestChartData and updateStockProfile refresh
     * its rows only then.
     */
    private boolean dialogShowing = false;
    /**
     * False right after a period switch, so the first K-line response sets the chart window. The
     * next responses pass true to the chart so data is merged.
     */
    private boolean dataLoaded = false;
    /**
     * Copied from the Boolean stored for a response's uuid. Requests from onCandleChanged store
     * true, so their candles are set with moving averages; polled requests store false, so candles
     * are appended and averages removed.
     */
    private boolean adjustedPrice = true;

    /**
     * uuid to Boolean for indicator requests, read the same way as pendingRequests by
     * applyKLineIndexMessage.
     */
    private TreeMap pendingIndexRequests = new TreeMap();
	/**
	 * 0 is time-share, 1 day, 2 week, 3 month and 4 any minute period. It is passed to the
	 * landscape screen as currentTabIndex.
	 */
	private int chartTabIndex = 0;

    //当前显示提示语的控件
    private TextView headerText;
	private LinearLayout contentLayout;
	private float cachedPreClose;
	private float highPrice;
	/**
	 * Level 2 tips banner that updateTipsBanner shows or hides.
	 */
	private ConstraintLayout clTop;
	/**
	 * Last sell-1 and, below, buy-1 rows shown by updateBuySellItems. The next update compares
	 * with them to flash quantity changes.
	 */
	private HandicapItem handicapSell;
	private HandicapItem handicapBuy;

    //当前是否已经加载
    private boolean hasLoaded = false;

    /**
     *  刷新
     */
    private boolean isPullingDown = false;
	/**
	 * True while the trade list is scrolled to its end, so new trades scroll into view.
	 */
	private boolean autoScroll = true;
	/**
	 * True only after a subscribe message was written successfully. nettyHandler drops pushed data
	 * while it is false.
	 */
	private boolean detailLoaded = false;
	/**
	 * Set by each quote. Cleared by resetState and by tryStartPush when push is not connected.
	 */
	private boolean canPush = false;
	/**
	 * Set by applyStockTime when time-share data arrives, even an empty list. On the time-share
	 * page tryStartPush waits for it.
	 */
	private boolean handicapSubscribed = false;
	private boolean handicapLoaded = false;
	/**
	 * currentPage, handicapScrollTop and handicapScrolled keep the scroll position of handicapList
	 * at idle, and updateHandicapList restores it when the adapter is first created.
	 */
	private int currentPage;
	private int handicapScrollTop;
	private boolean handicapScrolled;

	/**
	 * The message what is a view id. The view is found under getView(), so the fragment view must
	 * still exist when the message runs.
	 */
	Handler clearFocusHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			android.view.View v = StockDetailFragment.this.getView().findViewById(id);
			v.clearFocus();
			v.setPressed(false);
		}
	};
    /**
     * Layout holding tv_time_now and the other time-share touch details that updateTimeline fills.
     */
    private LinearLayout layoutNews;
    /**
     * The ll_rgkline row, shown whenever no touch detail is displayed.
     */
    private LinearLayout handicapEmptyView;
    /**
     * The daily* views show the touched candle (filled by updateKlineDetail), and the time* views
     * show the touched time point.
     */
    private TextView dailyDateText;
    private TextView dailyOpenText;
    private TextView dailyHighText;
    private TextView dailyCloseText;
    private TextView dailyLowText;
    private TextView dailyVolumeText;
    private TextView timeTimeText;
    private TextView lastVolumeView;
    private TextView changeRateView;
    private TextView avgPriceView;
    private TextView lastPriceView;
    /**
     * Set from the stock-time check in handleStockTime.
     */
    private boolean hasPendingRequest;
    private ImageView imageView;
    private TextView level2TipsText;
    private TextView level2TipsButton;
    /**
     * Copy of exchange and code used for trade requests, so the paging fields (kcount, order, page
     * type, query count) never touch stockParameter.
     */
    private StockParameter pendingParam;
    RelativeLayout f10Layout;
    FrameLayout f10Container;
    private ImageView financIcon;  // 融
    private ImageView ivFlagGreen;  // 可开空/平仓
    private ImageView delayTipIcon; //实时延时标志
    private ImageView connectTipIcon; //港股通
    private ImageView derivativeIcon; //港股衍生品
    private LinearLayout detailContainer; //所有小标志
    private TextView hintText;
    private ProgressBar refreshProgressBar;
    /**
     * The kline_chart_view frame that holds klineChart.
     */
    private FrameLayout flMonth = null;
    private int currentPeriod = 1;
    private int requestCount = 0;
    private boolean firstVisible = true;
    private boolean pendingRefresh = false;
    /**
     * Shows the exchange of the stock.
     */
    private TextView marketTipText;
    /**
     * Tapping it opens the market-data dialog once updateMarketData sets the listener.
     */
    LinearLayout infoLayout;
    FrameLayout closeLevel2AdLayout;
    private View refreshFootView;//刷新
    /**
     * Spacer in the time-chart widget, shown or hidden by applyExchangeVisibility.
     */
    private View listSpaceView;

    // 列表项按下状态由消息清除，消息的 what 为视图 id
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // what is a view id sent by the adapters. The view is looked up under getView(), which
            // must still be non-null.
            View view = getView().findViewById(message.what);
            view.clearFocus();
            view.setPressed(false);
        }
    };
    /**
     * Order-queue tab (rb_orderdetail). It is hidden at start, and updateHandicap shows it in
     * session for markets other than HK and US.
     */
    RadioButton newsRadio;
    FragmentStockFTen f10Fragment;
    /**
     * Empty-list text for the current news tab, set by resolveNewsType and updateHandicap and
     * shown by showNewsList.
     */
    private String currentTimeTag = null;
    private ProgressBar loadingBar;

    /**
     * uuid to Boolean for K-line requests. handleKlineData drops any response whose uuid is not
     * here, and switchKlineType clears it so replies for an old period are dropped.
     */
    private TreeMap pendingRequests = new TreeMap( );

    //最近处理的K线数据
    private KLineBean lineBean;
    /**
     * Starts true. tryStartPush needs it.
     */
    private boolean isIndexSubscribed = true;
    OrderQueueFragment orderDetailView;//买卖报价下栏委托队列
    /**
     * Makes the layout chosen by stock type apply once, on the first quote that carries a
     * StockInfo.
     */
    private boolean isLoaded = false;
    /**
     * True for the news-only layout from updateMarketData. updateHandicap then keeps the
     * order-queue tab hidden.
     */
    private boolean isKlineLoaded = false;
    private View bottomBar; //底部bar
    /**
     * The first handicap sets the news tabs and indicator once, then this is cleared.
     */
    boolean firstHandicapPending = true;
    /**
     * When true, the next handicap reapplies the tab layout and the HK Level 2 switch, then clears
     * it.
     */
    boolean handicapRefresh = false;
	/**
	 * Tag popup from DialogHelper. onClick reuses it while it is showing.
	 */
	private PopupWindow popupWindow;
	boolean level2Changed = false;
	private boolean autoRefreshEnabled = true;
    private boolean hasStockInfo = false;

    /**
     * The info must carry a StockInfo, or onActivityCreated builds no views and starts no poller.
     */
    public StockDetailFragment(OptionalStockBasicInfo info) {
        stockBasicInfo = info;
        hasStockInfo = true;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // Kept for the whole life of the fragment and used for resources, dialogs and starting
        // screens.
        this.activity = activity;
        if (this.activity instanceof StockViewActivity) {
            stockViewActivity = (StockViewActivity) activity;
        }
        GlobalState.getVersionCode(activity, true);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {

        super.onActivityCreated(bundle);
        // Runs first because onRefresh from the scroll view leads into onRefreshFromStart and
        // loadHotSubjectNews.
        initPullToRefresh();

        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
            if (getActivity() != null) {
                // Creates stockParameter and all views. The indicator scale is then worked out
                // before updateIndicatorMatrix uses scaleX and scaleY.
                initStockViews(bundle);
                calculateIndicatorScale();
                updateIndicatorMatrix();
                bindPriceViews();

                // Created after initStockViews because it needs stockParameter. refreshUi is
                // empty, so all screen updates come from the request and push callbacks.
                handicapRefresher = new ActionPoller(getTitleText(), getView()) {

                    @Override
                    protected void requestData() {
                        requestChartData();
                    }

                    @Override
                    protected void refreshUi() {

                    }
                };
                handicapRefresher.setStockTarget(stockParameter.getExchange(), stockParameter.getCode());
                handicapRefresher.start();
            }
        }
    }

    @Override
    public String getTitleText() {
        // Type "I" gives the index page title, everything else the stock page title. The title
        // names the poller and tags event reports.
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getType() != null && stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I")) {
            return "指数详情页";
        } else {
            return "个股详情页";
        }
    }

	@Override
	public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		return layoutInflater.inflate(R.layout.fragment_stockview, viewGroup, false);
	}

	@Override
	public void onDestroy() {
		// Pending push messages are dropped so none runs against a destroyed view. The EventBus
		// registration from initStockViews is undone here.
		super.onDestroy();
		nettyHandler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
	}

    @Override
    public void onResume() {
        super.onResume();
        Logger.logInfo("onresume", " ");
        // The listener is added again here because sendPushRequest(true) in onPause removed it.
        PushClient.getInstance().addListener(this);

        // Clears flags and cached series and polls at once. The maps it clears are created in
        // initStockViews, which runs before the first resume.
        resetState();
        firstLoad = true;
        updateTipsBanner();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen ends this stock's push subscription and removes the push listener;
        // onResume adds the listener again and the next quote subscribes again.
        sendPushRequest(true);
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        // Before onActivityCreated the poller is null, so only hasLoaded changes. Hiding the page
        // stops polling and lets the next visible call start it again.
        super.setUserVisibleHint(visible);
        if (visible) {
            if (!this.hasLoaded) {
                this.hasLoaded = true;
                if(this.handicapRefresher != null) {
                    this.handicapRefresher.start();
                }
            }
        } else {
            if(this.handicapRefresher != null) {
                this.handicapRefresher.stop();
            }
            this.hasLoaded = false;
        }
    }

    /**
     * True while the user can see this page: it is added, not hidden, its view is attached, and
     * inside the stock pager it is the current page.
     */
    boolean isFragmentShown() {
        return isVisible() && getUserVisibleHint();
    }

    /**
     * 实现自己的布局
     */
    public void initStockViews(Bundle savedInstanceState) {
            // For the device code "mining_e" the quotes icon is shown.
            if (AppSession.getInstance().getDeviceCode().equals("mining_e")) {
                getView().findViewById(R.id.iv_quotes).setVisibility(View.VISIBLE);
            }
            titleView=getView().findViewById(R.id.activity_title);
            if (stockBasicInfo!=null&&stockBasicInfo.getStockInfo()!=null) {
                String stockName = stockBasicInfo.getStockInfo().getName();
                String stockCode = stockBasicInfo.getStockInfo().getCode();
                // A missing or empty name or code shows "----". Options show only the code in the
                // title.
                if(stockName == null || stockCode == null || stockName.isEmpty() || stockCode.isEmpty()){
                    titleView.setText("----");
                }else{
                    if(isIndexMarket()){
                        setTitleAdaptive("", stockBasicInfo.getStockInfo().getCode());
                    }else {
                        setTitleAdaptive(stockName, "(" + stockBasicInfo.getStockInfo().getCode() + ")");
                    }
                }
                subtitleText = (TextView) getView().findViewById(R.id.tv_subtitle);
                subtitleText.setVisibility(View.VISIBLE);
                marketTipText = getView().findViewById(R.id.market_tip);
                marketTipText.setText(stockBasicInfo.getStockInfo().getExchange());
                progressBar = getView().findViewById(R.id.progress_bar);
                // Every request and visibility check from here on needs stockParameter, so it is
                // created before any of them.
                stockParameter = new StockParameter();
                stockParameter.setExchange(stockBasicInfo.getStockInfo().getExchange());
                stockParameter.setCode(stockBasicInfo.getStockInfo().getCode());
                //针对沪深的指数特殊处理
                if (stockBasicInfo.getStockInfo().getType() != null &&
                        stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I") && (AppSession.isSeshExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isSeszExchange(stockBasicInfo.getStockInfo().getExchange()))) {
                    // updateMarketData later sets the stock right once more, to 0 for US and HK
                    // indexes or GlobalState.stockRight otherwise.
                    stockParameter.setStockRight(0);
                } else {
                    stockParameter.setStockRight(GlobalState.currentTab);
                }
                // Only exchange and code are copied. The trade paging fields are set on this
                // object per request.
                pendingParam = new StockParameter();
                pendingParam.setExchange(stockBasicInfo.getStockInfo().getExchange());
                pendingParam.setCode(stockBasicInfo.getStockInfo().getCode());
                //处理k线布局
                flMonth = (FrameLayout) getView().findViewById(R.id.kline_chart_view);
                klineLayout = (RelativeLayout) getView().findViewById(R.id.kline_chart);
                chartContainer = (FrameLayout) getView().findViewById(R.id.time_chart);
                for (int i = 0; i < 243; i++) {
                    timeLabels[i] = "";
                }
                for (int j = 0; j < 60; j++) {
                    minuteLabels[j] = "";
                }
                // Chart height is 80% of the screen width, 864 px on a 1080 px screen. The same
                // height is used for the K-line chart and its layout.
                FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(activity) * 8 / 10);
                //实例化这个控件集合体
                handicapView = LayoutInflater.from(activity).inflate(R.layout.widget_time_chart, null);
                listSpaceView = handicapView.findViewById(R.id.view_space_for_listview);
                // The time chart starts with touch, the handicap overlay and its button off, and
                // its data reset.
                timeChart = (TimeChartViewPush) handicapView.findViewById(R.id.time_chart);
                timeChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
                timeChart.setLevel2(isTradingSession());
                timeChart.setShowHandicap(false);
                timeChart.setEnableTouch(false);
                timeChart.setShowHandicapButton(false);
                if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
                    timeChart.setExchangeType(stockBasicInfo.getStockInfo().getExchange());
                }
                timeChart.resetData();
                // Created here, so resetState can clear it from the first onResume.
                timeBeanMap = new TreeMap<>();

                handicapTabGroup = (RadioGroup) handicapView.findViewById(R.id.rg_stock_handicap_change);
                handicapTabGroup.setOnCheckedChangeListener(this);

                handicapLayout = (LinearLayout) handicapView.findViewById(R.id.ll_stock_handicap);
                handicapList = handicapView.findViewById(R.id.lv_stock_handicap);
                detailList = handicapView.findViewById(R.id.lv_stock_handicap_time);

                // Gets handler so list rows can post their view id to clear the pressed state.
                handicapAdapter = new TransactionListAdapter(activity, handler);
                //解决分时图滑动的问题。
                handicapList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        // On down the parent is told not to intercept, so the list scrolls inside
                        // the outer scroll view. Up releases it, and returning false lets the list
                        // handle the touch.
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
                detailList.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent ev) {
                        // Same touch handling as handicapList, so the trade list can scroll inside
                        // the page.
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

                // Both maps are created before any trade response can arrive.
                tradeMap = new TreeMap<>();
                pendingTrustMap = new TreeMap<>();
                // The loading row shows a spinner and the refreshing text, and stays hidden until
                // an older page is requested.
                refreshFootView = LayoutInflater.from(activity).inflate(R.layout.pull_to_refresh_foot_small, null);
                ((ProgressBar) refreshFootView.findViewById(R.id.pull_to_refresh_progress)).setVisibility(View.VISIBLE);
                TextView textView = (TextView) refreshFootView.findViewById(R.id.pull_to_refresh_text);
                textView.setVisibility(ViewGroup.VISIBLE);
                textView.setText(getString(R.string.pull_to_refresh_refreshin));
                // Added as the list header, so the loading row appears at the top where the older
                // trades will be inserted.
                flTimeChart = new FrameLayout(activity);
                flTimeChart.addView(refreshFootView, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                detailList.addHeaderView(flTimeChart);
                refreshFootView.setVisibility(View.GONE);
                tradeAdapter = new TrustAdapter(activity, handler);
                detailList.setAdapter(tradeAdapter);
                handicapList.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // Saves the first visible row and its top offset when scrolling stops, so
                        // a new adapter can return to the same place.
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
                        // An older page is requested when either: no page request is out, trades
                        // exist, the detail tab is shown, and the stock is HK, or SH in session;
                        // or the stock is SZ in session and scrolling has just stopped. Only the
                        // SZ case checks the scroll state.
                        if ((!isPullingDown && tradeMap.size() > 0 && handicapMode == 1 && (AppSession.isHkExchange(stockParameter.getExchange()) || AppSession.isSeshExchange(stockParameter.getExchange()) && isTradingSession())) || (AppSession.isSeszExchange(stockParameter.getExchange()) && isTradingSession() && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)) {
                            // Paging starts only at the top row and from the oldest trade, whose
                            // order is sent so the server returns 15 trades before it.
                            if (view.getFirstVisiblePosition() == 0 && tradeMap.firstEntry() != null && tradeMap.firstEntry().getValue() != null) {
                                isPullingDown = true;
                                pendingParam.setKcount(null);
                                pendingParam.setTransactionPagetype(0);
                                pendingParam.setQueryNum(15);
                                pendingParam.setOrder(tradeMap.firstEntry().getValue().getOrder());
                                refreshFootView.setVisibility(View.VISIBLE);
                                // Order 0 means no earlier trade to ask for, so only the loading
                                // row is hidden.
                                if (tradeMap.firstEntry().getValue().getOrder() == 0) {
                                    refreshFootView.setVisibility(View.GONE);
                                } else {
                                    // Polling is stopped so a poll cannot overwrite the page, and
                                    // refreshTransactions starts it again when the page arrives.
                                    handicapRefresher.stop();
                                    StockRequestFactory.getInstance(activity).requestTradeDetail(StockDetailFragment.this, pendingParam);
                                }
                            }
                        }
                    }
                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        // Scrolled to the end means every remaining row is visible. autoScroll
                        // follows that, so new trades scroll in only then.
                        if (firstVisibleItem + visibleItemCount == totalItemCount) {
                            autoScroll = true;
                        } else {
                            autoScroll = false;
                        }
                    }
                });

                handicapButton = (RadioButton) handicapView.findViewById(R.id.rb_stock_handicap);
                // No quote yet, so the format assist and last time are null. The poller part of
                // applyExchangeVisibility is skipped because handicapRefresher is still null.
                applyExchangeVisibility(getStockFormatAssist(), getExchange(), getLastTime());

                // The skin is applied before the widget is added to the view tree.
                com.zhy.changeskin.SkinManager.getInstance().injectSkin(handicapView);
                chartContainer.addView(handicapView, param);
                klineChart = new KlineChartView(activity);
                klineChart.setEnableTouch(true);  // its taps reach onIndexSelected below (KlineChartView hands them on only with touch enabled)
                if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
                    klineChart.setExchangeType(stockBasicInfo.getStockInfo().getExchange());
                }
                klineChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
                flMonth.addView(klineChart, param);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenWidth(activity) * 8 / 10);
                klineLayout.setLayoutParams(params);
                leftArrow = (ImageView) getView().findViewById(R.id.iv_left_move);
                leftArrow.setOnClickListener(this);
                rightArrow = (ImageView) getView().findViewById(R.id.iv_right_move);
                rightArrow.setOnClickListener(this);
                RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftArrow.getLayoutParams();
                // The arrows sit one sixth of the chart height above the bottom: 864 / 6 = 144 px
                // on a 1080 px screen.
                leftParams.bottomMargin = DensityUtils.getScreenWidth(activity) * 8 / 10 / 6;
                leftArrow.setLayoutParams(leftParams);
                RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightArrow.getLayoutParams();
                rightParams.bottomMargin = DensityUtils.getScreenWidth(activity) * 8 / 10 / 6;
                rightArrow.setLayoutParams(rightParams);
                //k线事件监听
                klineChart.setChartLabel(true);
                klineChart.setOnClickListener(new KLineSelectionListener() {
                    @Override
                    public void onIndexSelected(int index) {
                        // Tap area 0 opens the landscape chart with the current tab.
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
                            startActivityForResult(intent, 100);
                        }
                        if (index == 1 && marketBean != null) {
                            // Tap area 1 cycles the sub-chart. With five labels, index 4 goes back
                            // to 0.
                            klineIndex++;
                            klineIndex = klineIndex % activity.getResources().getStringArray(R.array.stock_seconddiagram_label).length;
                            String indexType = activity.getResources().getStringArray(R.array.stock_seconddiagram_label)[klineIndex];
                            // Index 0 clears the indicator and restarts polling. Other labels set
                            // the sub-chart kind and request that indicator over the loaded
                            // candles, and a label not listed keeps the previous kind.
                            if (klineIndex == 0) {
                                stockParameter.setIndexType(null);
                                klineChart.setSecondDiagram(11);
                                resetKlineChart();//重新设置图表
                            } else {
                                stockParameter.setIndexType(indexType);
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
                    public void onIndexSelected(int index) {
                        // A second tap within 1000 ms of the last accepted one, on any instance,
                        // is ignored.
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
                        // Tap area 3 is the refresh button and does the same as pulling down.
                        if (index == 3) {// 点击刷新数据
                            EventReporter.reportBatch(getTitleText(), null, getStringRes(R.string.log_click_refresh));
                            onRefreshFromStart();
                        }
                    }
                });

                timeChart.setListener(new TimeShareListener() {
                    // Runs 1 s after the touch detail hides: it unlocks paging of the host pager
                    // and turns pull-to-refresh off. The cast needs a StockViewActivity host.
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
                        // While the touch detail shows, paging of the host pager is locked, any
                        // pending unlock is cancelled and pull-to-refresh follows show.
                        if (show) {
                            delayHandler.removeCallbacks(hidePopupTask);
                            ((StockViewActivity) activity).setPagerScrollLocked(show);
                            setRefreshable(show);
                        } else {
                            layoutNews.setVisibility(View.GONE);
                            handicapEmptyView.setVisibility(View.VISIBLE);
                            // 延时 1s 后再设置分栏滚动。
                            delayHandler.removeCallbacks(hidePopupTask);
                            delayHandler.postDelayed(hidePopupTask, 1000);
                        }
                    }

                    @Override
                    public void onPointAdded(TimeBean timeDatas, float angle) {
                        // The float passed on is used by updateTimeline as the previous close. 0
                        // falls back to the quote's.
                        updateTimeline(timeDatas, angle);
                    }
                });
                // Views for the touch details of both charts. Each is found once here, and the
                // daily layout starts hidden.
                handicapEmptyView = getView().findViewById(R.id.ll_rgkline);
                chartLayout = (LinearLayout) getView().findViewById(R.id.layout_daily_details);
                chartLayout.setVisibility(View.GONE);
                dailyOpenText = (TextView) getView().findViewById(R.id.tv_daily_open);
                dailyHighText = (TextView) getView().findViewById(R.id.tv_daily_highest_price);
                dailyRateText = (TextView) getView().findViewById(R.id.tv_daily_rate);
                dailyCloseText = (TextView) getView().findViewById(R.id.tv_daily_close);
                dailyLowText = (TextView) getView().findViewById(R.id.tv_daily_lowest_price);
                dailyVolumeText = (TextView) getView().findViewById(R.id.tv_daily_volume);
                dailyDateText = (TextView) getView().findViewById(R.id.tv_daily_date);
                layoutNews = (LinearLayout) getView().findViewById(R.id.layout_time_details);
                layoutNews.setVisibility(View.GONE);
                lastPriceView = (TextView) getView().findViewById(R.id.tv_time_now);
                changeRateView = (TextView) getView().findViewById(R.id.tv_time_rate);
                avgPriceView = (TextView) getView().findViewById(R.id.tv_time_avg);
                lastVolumeView = (TextView) getView().findViewById(R.id.tv_time_volume);
                timeTimeText = (TextView) getView().findViewById(R.id.tv_time_time);
                klineRadioGroup = (RadioGroup) getView().findViewById(R.id.rg_kline);
                // The K-line tabs share onCheckedChanged with the other tab groups, told apart by
                // group id.
                klineRadioGroup.setOnCheckedChangeListener(this);
                otherKlineButton = getView().findViewById(R.id.rb_other_kline);
                otherKlineButton.setOnClickListener(this);
                decorateTabButton(otherKlineButton);
                infoLayout = getView().findViewById(R.id.ll_info);
                bottomBar = getView().findViewById(R.id.fl_moreinfo);
                level2AdLayout = getView().findViewById(R.id.rl_level2ad);
                closeLevel2AdLayout = getView().findViewById(R.id.fl_closelevel2ad);
                level2AdLayout.setOnClickListener(this);
                closeLevel2AdLayout.setOnClickListener(this);
                detailsPopupText = getView().findViewById(R.id.tv_level2ad);
                // Reads stockParameter, so it runs after the parameter is created.
                updatePopupVisibility();
                updateTradingHalt();
                initViews(savedInstanceState);
                // The first time-share request goes out at once instead of waiting for the
                // poller's first run.
                StockRequestFactory.getInstance(activity).requestStockDetail(StockDetailFragment.this, stockParameter);

                if (autoSwitchDisabled) {
                    RadioButton rb = (RadioButton) getView().findViewById(R.id.rb_rumor);
                    rb.setChecked(true);
                }

            financIcon = (ImageView) getView().findViewById(R.id.tv_financing_tip);
            ivFlagGreen = (ImageView) getView().findViewById(R.id.tv_margin_tip);
            delayTipIcon = (ImageView) getView().findViewById(R.id.str_delay);
            connectTipIcon = (ImageView) getView().findViewById(R.id.str_stock_connect);
            derivativeIcon = (ImageView) getView().findViewById(R.id.str_stock_derivative);
            detailContainer = (LinearLayout) getView().findViewById(R.id.ll_stock_info_top);
            getView().findViewById(R.id.related_stock_container).setOnClickListener(this);

            clTop = getView().findViewById(R.id.layout_level2_tips);
            level2TipsText = getView().findViewById(R.id.tv_level2_tips);
            level2TipsButton  = getView().findViewById(R.id.tv_level2_tips_btn);
            imageView = getView().findViewById(R.id.iv_level2_tips_icon);
            level2TipsButton.setOnClickListener(this);
            // Registered once here and unregistered in onDestroy. EventBus refuses a second
            // registration of the same subscriber, so this method must run only once per instance.
            EventBus.getDefault().register(this);

            }
    }

    public void initViews(Bundle savedInstanceState) {

        ivSortDown = (ImageView) getView().findViewById(R.id.iv_kline_selector);
        backImage = (ImageView) getView().findViewById(R.id.iv_news_selector);

        loadingBar = (ProgressBar) getView().findViewById(R.id.news_progress_bar);
        //通过视图获取对应的空视图
        headerText = (TextView) getView().findViewById(R.id.tv_empty_content);
        emptyView = (RelativeLayout) getView().findViewById(R.id.rl_news_list);
        newsListView = (ListView) getView().findViewById(R.id.lv_news_list);
        newsListView.setOnItemClickListener(this);
        //获取新闻数据集合
        newsList = new ArrayList<>();
        // Shares newsList, so later clear and addAll calls on that list are what the adapter
        // shows.
        newsAdapter = new NewsListAdapter<>(
                activity,
                newsList,
                StockNews.class,
                true);
        newsListView.setAdapter(newsAdapter);
        //不获取焦点
        newsListView.setFocusable(false);

        tabGroup = (RadioGroup)getView().findViewById(R.id.rg_news);
        tabGroup.setOnCheckedChangeListener(this);

        newsRadio = (RadioButton) getView().findViewById(R.id.rb_orderdetail);
        flNews   =(FrameLayout)getView().findViewById(R.id.fl_orderdetail);
        f10Container =(FrameLayout)getView().findViewById(R.id.fl_f10);
        f10Layout =(RelativeLayout)getView().findViewById(R.id.rl_f10);
        // The order-queue tab, the F10 container and its layout start hidden. updateHandicap and
        // the F10 tab show them when they apply.
        newsRadio.setVisibility(View.GONE);
        flNews.setVisibility(View.GONE);
        f10Container.setVisibility(View.GONE);
        f10Layout.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);


        boolean ishide = false;
        if(stockBasicInfo != null
                && stockBasicInfo.getStockInfo() != null
                && stockBasicInfo.getStockInfo().getType() != null
                && (stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I")
                || stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F"))){
            getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);
            ishide = true;
        }

        FragmentManager fragmentManager = getChildFragmentManager();
        // After recreation the child fragments are found again by tag instead of being added a
        // second time. f10Fragment stays null if no fragment with its tag exists.
        if(savedInstanceState != null) {
            orderDetailView = (OrderQueueFragment) fragmentManager.findFragmentByTag("fragmentOrderQueue");
            if(!ishide){
                f10Fragment = (FragmentStockFTen)fragmentManager.findFragmentByTag("FragmentStockFTen");
            }
        }else{
            orderDetailView = new OrderQueueFragment();
            fragmentManager.beginTransaction().add(R.id.fl_orderdetail, orderDetailView, "fragmentOrderQueue").commit();

            if(!ishide){
                f10Fragment   = new FragmentStockFTen(stockBasicInfo,this);
                fragmentManager.beginTransaction().add(R.id.fl_f10, f10Fragment, "FragmentStockFTen").commit();
            }
        }

    }

    private void initPullToRefresh() {
        pullRefreshScrollView = (PullToRefreshScrollView) getView().findViewById(R.id.ScrollView);
        pullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The current pull direction decides the action: from start refreshes the screen
                // and from end loads the next news page.
                if (pullRefreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {                                 //下拉刷新
                    onRefreshFromStart();
                } else if (pullRefreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    loadHotSubjectNews();
                }
            }
        });
        pullRefreshScrollView.setOnTouchListener(new ScrollTouchListener(this));
        pullRefreshScrollView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reports an event when a touch ends. Returning false lets the scroll view keep
                // handling the touch.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AppUtils.reportOrderEvent(StockDetailFragment.this.getTitleText(), null, null, 0);
                }
                return false;
            }
        });
    }

    private void calculateIndicatorScale() {
        Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.id_blue_selector);
        // At a density of 3, 19 dp is 57 px, so a bitmap 114 px wide gets scaleX 0.5.
        indicatorWidth = DensityUtils.toPixels(activity, 19);
        scaleX = (float) indicatorWidth / indicatorBitmap.getWidth();
        scaleY = (float) DensityUtils.toPixels(activity, 3)
                / indicatorBitmap.getHeight();
    }

    private void updateIndicatorMatrix() {
        int tabCount = countVisibleTabs();

        // Centers the news indicator under the first tab. With versionCodeCache 1080, four tabs
        // and a 57 px indicator the offset is (270 - 57) / 2 = 106. With zero or one visible tab
        // the indicator is hidden.
        if (tabCount != 1 && tabCount != 0) {
            int offset = (GlobalState.versionCodeCache / tabCount - indicatorWidth) / 2;
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(offset, 0);
            backImage.setImageMatrix(matrix);
        } else if (backImage != null) {
            backImage.setVisibility(View.GONE);
            backImage.clearAnimation();

        }
        // The period cursor always uses five slots, whatever tabs are visible.
        int sortOffset = (GlobalState.versionCodeCache / 5 - indicatorWidth) / 2;
        Matrix sortMatrix = new Matrix();
        sortMatrix.setScale(scaleX, scaleY);
        sortMatrix.postTranslate(sortOffset, 0);
        if (ivSortDown != null) {
            ivSortDown.setImageMatrix(sortMatrix);
        }
    }

    private void bindPriceViews() {
        // Each view is looked up once and kept, so later calls cost nothing.
        if (lastPriceText == null) {
            lastPriceText = (TextView) getView().findViewById(R.id.tv_price);
        }
        if (changeLabel == null) {
            changeLabel = (TextView) getView().findViewById(R.id.tv_change);
        }
        if (rateView == null) {
            rateView = (TextView) getView().findViewById(R.id.tv_rate);
        }
        if (lastCloseView == null) {
            lastCloseView = (TextView) getView().findViewById(R.id.tv_last_close);
        }
        if (openPriceText == null) {
            openPriceText = (TextView) getView().findViewById(R.id.tv_today_open);
        }
        if (highPriceText == null) {
            highPriceText = (TextView) getView().findViewById(R.id.tv_highest_price);
        }
        if (lowPriceText == null) {
            lowPriceText = (TextView) getView().findViewById(R.id.tv_lowest_price);
        }
        if (amountLabel == null) {
            amountLabel = (TextView) getView().findViewById(R.id.tv_transaction_volume);
        }
        if (tradeAmountLabel == null) {
            tradeAmountLabel = (TextView) getView().findViewById(R.id.label_trade_amount);
        }
        if (priceLabel == null) {
            priceLabel = (TextView) getView().findViewById(R.id.tv_turnoverrate_key);
        }
        if (priceValueText == null) {
            priceValueText = (TextView) getView().findViewById(R.id.tv_turnoverrate);
        }
    }

    View createHandicapView() {
        // A new view is built on each dialog open. handicapListView and handicapItemsAdapter are
        // replaced, so later profile updates go to the newest dialog.
        View handicapView = activity.getLayoutInflater().inflate(
                R.layout.layout_stock_handicap, null);
        handicapListView = handicapView.findViewById(
                R.id.lv_stock_handicap);

        MultiLanguageUtil.getCurrentLanguage();
        LanguageLocal defaultLanguage = LanguageLocal.LANGUAGE_EN_US;

        handicapItems = getHandicapItems();
        handicapItemsAdapter =  new com.ixsaren.jcstock.adapter.StockHandicapAdapter3(activity, handicapItems);
        handicapListView.setAdapter(handicapItemsAdapter);

        return handicapView;

    }

    void decorateTabButton(RadioButton tabWidget) {
        if (tabWidget == null) {
            return;
        }

        int tabWidth = DensityUtils.getScreenWidth(activity) / 5;
        TextPaint tp = tabWidget.getPaint();
        int pos = com.github.mikephil.charting.utils.Utils.calcTextHeight(tp, tabWidget.getText().toString());
        int tw = com.github.mikephil.charting.utils.Utils.calcTextWidth(tp, tabWidget.getText().toString());
        int offMargin = -DensityUtils.dip2px(activity, 20);
        Drawable cornerMark = getResources().getDrawable(R.drawable.jc_img_corner_mark);
        int offTopMargin = DensityUtils.dip2px(activity, 7);
        // The corner mark is placed on the right, pulled 20 dp to the left and 7 dp down from the
        // compound drawable's usual place.
        cornerMark.setBounds(offMargin, offTopMargin, offMargin+cornerMark.getMinimumWidth(), offTopMargin + cornerMark.getMinimumHeight());
        tabWidget.setCompoundDrawables(null, null, cornerMark, null);
    }

    public void setChartHeight(int heightDp) {
        // Does nothing if getView() returns null. Otherwise the height is set, the F10 progress bar is
        // hidden and the container is shown.
        if (this.getView() == null) {
            return;
        }
        ViewGroup.LayoutParams lp = f10Layout.getLayoutParams();
        // Integer division: with versionCodeCache 1080 the factor is 3, so 200 gives 600 px; with
        // 1000 it is 2, so 200 gives 400 px.
        lp.height = (GlobalState.versionCodeCache / 360) * heightDp;
        f10Layout.setLayoutParams(lp);
        this.getView().findViewById(R.id.f10_progress_bar).setVisibility(View.GONE);
        f10Container.setVisibility(View.VISIBLE);
    }

    public void setListViewHeight(ListView listView, int lines) {
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // The lines argument is used directly as a pixel height.
        if (lines == 0) {
            params.height = 0;
        } else {
            params.height = lines;
        }
        listView.setLayoutParams(params);
    }

    public void fitListViewHeight(ListView listView) {
        if (this.newsAdapter == null) {
            return;
        }
        // Each row is measured with an unspecified size and the heights are summed with the
        // dividers between rows. Three rows of 100 px and a 2 px divider give 304 px.
        int totalHeight = 0;
        for (int i = 0; i < this.newsAdapter.getCount(); i++) {
            View listItem = this.newsAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (this.newsAdapter.getCount() - 1));

        // At least 140 dp, which also covers an empty adapter where the divider term is negative.
        int minHeight = DensityUtils.dip2px(this.activity, 140);
        if (params.height < minHeight) {
            params.height = minHeight;
        }
        listView.setLayoutParams(params);
    }

    // Requests the data that is not delivered by push
    private void requestChartData() {
        // The quote is polled on every run, because quotePushed stays false.
        if (!quotePushed) {
            StockRequestFactory.getInstance(activity).requestStockQuote(this, stockParameter);
        }
        if (ExchangeUtils.isSupportedExchange(stockParameter.getExchange()) && !extInfoPushed) {
            StockRequestFactory.getInstance(activity).requestExchangeInfo(this, stockParameter);
        }
        // The dialog rows are polled only while the dialog is open and its list exists.
        if (dialogShowing && handicapListView != null && handicapItemsAdapter != null && !handicapListPushed) {
            StockRequestFactory.getInstance(activity).requestHandicapList(this, stockParameter);
        }
        if (this.detailMode) {
            if (pageIndex == 1) {
                if (!timePushed) {
                    StockRequestFactory.getInstance(activity).requestStockDetail(this, stockParameter);
                }
            } else {
                // Each K-line poll replaces klineRefreshRequest, so handleKlineData draws only the
                // newest poll's response.
                CompressedJsonRequest request = StockRequestFactory.getInstance(activity).requestKline(this, stockParameter);
                // Each K-line request is recorded by its uuid with FALSE, and an index K-line
                // request is recorded the same way in pendingIndexRequests. The same Boolean
                // instance is shared by both maps.
                Boolean pending = Boolean.FALSE;
                pendingRequests.put(request.uuid, pending);
                klineRefreshRequest = request;
                if (!TextUtils.isEmpty(stockParameter.getIndexType())) {
                    CompressedJsonRequest indexRequest = StockRequestFactory.getInstance(activity).requestIndexKline(this, stockParameter);
                    pendingIndexRequests.put(indexRequest.uuid, pending);
                }
            }
        } else {
            StockRequestFactory.getInstance(activity).requestStockDetail(this, stockParameter);
            NewsService.getInstance(activity).requestNews(this, hotSubjectParam);
        }
        // Handicap and trades are polled only on the time-share page. Mode 0 asks for levels, mode
        // 1 for trades, and mode 3 for both, each only while push does not bring it.
        if (pageIndex == 1 && timeChart != null) {
            int tabIndex = handicapMode;
            if (tabIndex != 0) {
                if (tabIndex != 1) {
                    if (tabIndex == 3) {
                        if (!handicapPushed && getStockInfo() != null) {
                            StockRequestFactory.getInstance(activity).requestHandicap(this, stockParameter);
                        }
                        if (!transactionPushed) {
                            // Clears the paging fields so the request returns the 50 newest trades
                            // instead of a page before an order.
                            pendingParam.setKcount(50);
                            pendingParam.setTransactionPagetype(null);
                            pendingParam.setQueryNum(null);
                            pendingParam.setOrder(null);
                            StockRequestFactory.getInstance(activity).requestTransactions(this, pendingParam);
                        }
                    }
                } else if (!transactionPushed) {
                    // keep following new transactions when the list is scrolled to its end
                    if (detailList.getLastVisiblePosition() <= detailList.getCount() && detailList.getLastVisiblePosition() >= detailList.getCount() - 1) {
                        autoScroll = true;
                    }
                    pendingParam.setKcount(50);
                    pendingParam.setTransactionPagetype(null);
                    pendingParam.setQueryNum(null);
                    pendingParam.setOrder(null);
                    StockRequestFactory.getInstance(activity).requestTransactions(this, pendingParam);
                }
            } else if (!handicapPushed && getStockInfo() != null) {
                StockRequestFactory.getInstance(activity).requestHandicap(this, stockParameter);
            }
        }
    }

	private void requestHotSubject() {
		hotSubjectParam = new HotSubjectParameter();
		hotSubjectParam.setType(0);
		hotSubjectParam.setAmount(pageSize);

		// The rumor channel is chosen when the activity intent carries show_rumor or auto
		// switching is off. That tab is checked as well.
		String rumorIn = getActivity().getIntent().getStringExtra("show_rumor");
		if (!TextUtils.isEmpty(rumorIn) || autoSwitchDisabled) {
			((RadioButton)getView().findViewById(R.id.rb_rumor)).setChecked(true);
			hotSubjectParam.setChannel(channelCodes[2]);
		} else {
			hotSubjectParam.setChannel(channelCodes[0]);
		}
		
		// For an option with a related stock, news of that stock is requested. Otherwise news of
		// the quote's own stock. marketBean must be non-null, which holds when updateMarketData
		// calls this.
		if (isIndexMarket() && marketBean.getRelatedStock() != null) {
			hotSubjectParam.setExchange(marketBean.getRelatedStock().getExchange());
			hotSubjectParam.setCode(marketBean.getRelatedStock().getCode());
		} else {
			hotSubjectParam.setExchange(marketBean.getStockInfo().getExchange());
			hotSubjectParam.setCode(marketBean.getStockInfo().getCode());
		}
		NewsService.getInstance(activity).requestHotSubjects(this, hotSubjectParam);
	}

	/**
	 * 更新数据
	 */
	private void refreshStockData() {
		// Runs after a Level 2 status change: the chart's flag, the notice banner and the poller
		// target are brought up to date.
		if (timeChart != null) {
			timeChart.setLevel2(isTradingSession());
		}
		if (stockParameter != null){
			updatePopupVisibility();
		}
		if (stockParameter != null && handicapRefresher != null){
			handicapRefresher.setStockTarget(stockParameter.getExchange(), stockParameter.getCode()); 
		}
	}

    /**
     * Reloads this page's own data (StockViewActivity.refreshData calls it): restarts the handicap
     * poller, whose next run requests the chart data again, and asks for the hot subjects again.
     */
    public void refresh(){
        if(this.handicapRefresher != null) {
            this.handicapRefresher.stop();
            this.handicapRefresher.start();
        }
        NewsService.getInstance(this.activity).requestHotSubject(this, this.hotSubjectParam);
    }

	void switchKlineType(String type) {
		// Both request handles and pendingRequests are cleared, so any reply for the old period is
		// dropped by handleKlineData. dataLoaded false makes the next reply set a new chart
		// window.
		klineRefreshRequest = null;
		klineRequest = null;
		dataLoaded = false;
		adjustedPrice = false;
		pageIndex = 2;
		klineChart.resetAll();
		pendingRequests.clear();
		handicapRefresher.stop();
		// The time chart is removed from layout and the K-line layout hidden while keeping its
		// space, until a reply arrives.
		progressBar.setVisibility(View.VISIBLE);
		chartContainer.setVisibility(View.GONE);
		klineLayout.setVisibility(View.INVISIBLE);
		stockParameter.setKtype(type);
		// Without start or end dates the request returns the latest candles.
		stockParameter.setStrdate(null);
		stockParameter.setEnddate(null);
		handicapRefresher.start();
	}

	void requestIndex(String type) {
		handicapRefresher.stop();
		klineChart.clearIndicatorData();
		pendingIndexRequests.clear();
		StockParameter param = new StockParameter();
		param.setCode(stockParameter.getCode());
		param.setExchange(stockParameter.getExchange());
		param.setKtype(stockParameter.getKtype());
		param.setStockRight(stockParameter.getStockRight());
		// The indicator is asked for over the same range as the loaded candles: from the first
		// candle's date, for as many candles as the chart holds. The request is marked false, so
		// applyKLineIndexMessage refreshes instead of setting.
		if (klineChart.getmKline().getSize() > 0) {
			param.setStrdate(klineChart.getmKline().getItem(0).getDateTime());
			param.setKcount(klineChart.getDataCount());
			param.setIndexType(type);
			stockParameter.setIndexType(type);
			CompressedJsonRequest indexRequest = StockRequestFactory.getInstance(activity).requestStockRating(StockDetailFragment
					.this, param);
			pendingIndexRequests.put(indexRequest.uuid, false);
			handicapRefresher.start();
		}
	}

	void resetKlineChart() {
		// Removes indicator data. The restart makes the next poll run without waiting for the
		// poller's interval.
		klineChart.clearIndicatorData();
		handicapRefresher.stop();
		handicapRefresher.start();
	}

	private void releaseRequests() {

		// Once both handles are null, handleKlineData stops filtering by them and accepts any
		// pending uuid.
		if (klineRefreshRequest != null)
			klineRefreshRequest = null;

		if (klineRequest != null)
			klineRequest = null;
	}

	private void resetState() {

		// Clearing these makes tryStartPush wait again for a quote and, on the time-share page,
		// time data. transactionPushed false makes trades polled until push brings them.
		detailLoaded = false;
		canPush = false;
		handicapSubscribed = false;
		relatedStockShown = false;
		handicapLoaded = false;
		transactionPushed = false;

		// The cached series are emptied so the next data rebuilds them. The immediate poll asks
		// again for everything push is not delivering.
		pendingTrustMap.clear();
		tradeMap.clear();
		timeBeanMap.clear();
		requestChartData();
	}

    @Override
    void subscribeStockTime(Context activity) {
        try {
            // Request code 72 comes back through onSuccess case 72 to handleStockTime.
            // Failures are only printed, so no StockTime arrives.
            UserService.getInstance(activity).postPaged(null, StockTime.class, this,
                    72, "/stock/isStockTime");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void handleStockTime(StockTime msg) {
        // A null reply is ignored.
        if (msg ==null)return;

        Integer isStockdate = msg.getIsStockdate();
        Integer isStocktime = msg.getIsStocktime();

        // With both flags present and the time flag not 1, hasPendingRequest is cleared and, for
        // Level 2 users with auto switching on, the news tab is selected. In every other case
        // hasPendingRequest is set.
        if (isStockdate != null && isStocktime != null && isStocktime != 1) {
            hasPendingRequest = false;
            // select the news tab after a short delay
            if (AppSession.getInstance().isUserBuyLevel2() && !hasPendingRequest && !autoSwitchDisabled) {
                // The switch runs 500 ms later. The getView() check skips it if that returns null by
                // then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) {
                            ((RadioButton) getView().findViewById(R.id.rb_news)).setChecked(true);
                        }
                    }
                }, 500);
            }
            return;
        }
        hasPendingRequest = true;
    }

    @Override
    public void onStatusEvent(NettyStatusEvent event) {
        // Listener calls may come from another thread. Posting to nettyHandler, created with the
        // thread that built this fragment, moves handling there.
        Message message = new Message();
        message.what = 0;
        message.obj = event;
        nettyHandler.sendMessage(message);
    }

	@Override
	public void onStatusBatch(Integer status, List<NettyStatusEvent> events) {
		// Batches go to nettyHandler with what 1, the status in arg1 and the event list in obj.
		android.os.Message message = new android.os.Message();
		message.what = 1;
		message.arg1 = status;
		message.obj = events;
		nettyHandler.sendMessage(message);
	}

    public void tryStartPush() {
        Logger.logInfo("checkCanGetPush", this.isIndexSubscribed +";"+ this.canPush+";"+
                this.handicapSubscribed);
        // Push is requested once a quote has been seen and, on the time-share page, time data too
        // (or always on the K-line page), and only while not yet subscribed. A quote that arrives
        // before time data does nothing until applyStockTime calls this again.
        if(this.isIndexSubscribed && this.canPush &&
                (this.handicapSubscribed && this.pageIndex == 1 || this.pageIndex == 2)
                && !this.detailLoaded) {
            if(PushClient.getInstance().isConnected()) {
                this.sendPushRequest(false);
            }else{
                // With no connection canPush is cleared, so the next quote retries.
                this.canPush = false;
            }

        }
    }

    public void sendPushRequest(boolean isExit) {
        TickResClass.ResMsgStock.Builder builder = TickResClass.ResMsgStock.newBuilder();
        // Info type "3" is a subscription request. Request type "1" leaves and "0" subscribes.
        builder.setInfoType("3");
        TickResClass.TPReqMarketMsg.Builder reqMarketMsg = TickResClass.TPReqMarketMsg.newBuilder();
        if (isExit)
            reqMarketMsg.setReqType("1");
        else
            reqMarketMsg.setReqType("0");

        reqMarketMsg.setRequserInfo(PushClient.getInstance().buildUserInfo());
        TickResClass.TPStockInfo.Builder stockInfo = TickResClass.TPStockInfo.newBuilder();
        // The stock comes from the quote when there is one, otherwise from the request parameters.
        if(marketBean != null) {
            stockInfo.setCode(this.marketBean.getCode());
            stockInfo.setExchange(this.marketBean.getExchange());
        } else {
            stockInfo.setCode(this.stockParameter.getCode());
            stockInfo.setExchange(this.stockParameter.getExchange());
        }
        Integer lastTime = this.getLastTime();
        if(lastTime != null) {
            stockInfo.setLastTime(String.valueOf(lastTime));
        }
        // A related stock with a code is added. Its exchange is sent only when it differs from the
        // main stock's.
        if(this.marketBean != null && this.marketBean.getStockInfo() != null &&
                this.marketBean.getRelatedStock() != null &&
                this.marketBean.getRelatedStock().getStockInfo() != null &&
                this.marketBean.getRelatedStock().getStockInfo().getCode() != null) {
            stockInfo.setStockcode(this.marketBean.getRelatedStock().getStockInfo().getCode());
            if(!TextUtils.equals(this.marketBean.getRelatedStock().getStockInfo().getExchange(),
                    this.marketBean.getStockInfo().getExchange())) {
                stockInfo.setStockex(this.marketBean.getRelatedStock().getStockInfo().getExchange());
            }
        }
        // Asks for message kinds 4 to 7, the same statuses nettyHandler draws.
        List types = Arrays.asList("4", "5", "6", "7");
        for (int i = 0; i < types.size(); i++) {
            stockInfo.addReqinfo((String) types.get(i));
        }
        reqMarketMsg.addStockLst(stockInfo);
        builder.setContent(reqMarketMsg.build().toByteString());
        // On leaving, the listener is removed before sending, so no push reply reaches this
        // fragment after it leaves.
        if (isExit) {
            PushClient.getInstance().removeListener(this);
        }
        PushClient.getInstance().sendMessage(builder.build(), new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                // detailLoaded changes only when the write succeeds. A failed write leaves it as
                // it was.
                if (future.isSuccess()) {
                    if (isExit) {
                        detailLoaded = false;
                    } else {
                        detailLoaded = true;
                    }
                    Logger.logError("nettyPush", "operationComplete:" + detailLoaded + ";" + "isExit:" + isExit);
                }
            }
        });
    }

	private void resetPush() {
		//刷新界面
		Logger.logDebug("resetpush","resetPushAndData");

		// The immediate poll starts from empty caches. The time chart is cleared and redrawn
		// empty.
		resetState();
		if(timeChart !=null) {
			timeChart.clearAll();
			timeChart.postInvalidate();
		}
		// A connection that comes up before the first quote has nothing shown to reset, and the price format needs the quote.
		if (marketBean == null) return;
		// With a quote present, the levels are drawn as blank labels and the trade list is
		// emptied.
		updateHandicap(null);
		refreshTransactions(null, false);
	}

    private boolean isCurrentStock(TickStockDetail.TPMarketInfo marketInfo) {
        if(marketInfo!=null&&marketBean!=null&&marketBean.getStockInfo()!=null){
            // Only the code is compared, against the stock and its related stock. A message for
            // the related stock therefore also counts as current.
            if(StringUtils.isEqual(marketBean.getStockInfo().getCode(), marketInfo.getCode())
                    || (marketBean.getRelatedStock()!=null&&marketBean.getRelatedStock().getStockInfo()!=null
                    &&StringUtils.isEqual(marketBean.getRelatedStock().getStockInfo().getCode(), marketInfo.getCode()))){
                return true;
            }
        }
        return false;
    }

    private void updateMarketInfo(TickStockDetail.TPMarketInfo marketInfo) {
        if(marketInfo!=null&&marketInfo.getLevel2Kick()!=null) {
            Integer level2Kick = null;
            try{
                // A kick value that is not a number is ignored.
                level2Kick = Integer.valueOf(marketInfo.getLevel2Kick());
            }catch (Exception e){}
            if(level2Kick != null) {
                // The kick is handled once per app session through the session flag. Confirming
                // the dialog returns to MainActivity with CLEAR_TOP and closes this screen.
                if(level2Kick == 1&&!AppSession.getInstance().isKickUserAllLevel2()) {
                    AppSession.getInstance().setKickUserAllLevel2(true);
                    if (!activity.isFinishing()) {
                        DialogHelper.createSingleKnowDialog(activity, kickNumStr==null? activity
                                        .getString(R.string
                                        .str_level2_kick_tips): kickNumStr, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        DialogHelper.knowDialog.dismiss();
                                        DialogHelper.knowDialog = null;
                                        Intent intent = new Intent(activity, MainActivity.class);
                                        intent.setFlags
                                                (Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        activity.startActivity(intent);
                                        activity.finish();
                                    }
                                });
                    }
                    // For HK off session with the handicap tabs showing, the layout switches to
                    // the single trade list (mode 3) and polling restarts with it.
                    if (AppSession.isHkExchange(getExchange())
                            && !isTradingSession()
                            && handicapTabGroup.getVisibility() == View.VISIBLE) {
                        handicapRefresher.stop();
                        detailList.setAdapter(handicapAdapter);
                        handicapList.setVisibility(View.GONE);
                        detailList.setVisibility(View.VISIBLE);
                        handicapTabGroup.setVisibility(View.GONE);
                        handicapMode = 3;
                        handicapRefresher.start();
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        // A reply with arg1 other than 0 is dropped.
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
                // K-line replies go through the uuid checks in handleKlineData.
                handleKlineData(msg);
                break;
            }
            case 36: { // 新闻
                showNewsList((StockNews.StockNewsList) msg.obj);
                break;
            }
            case 72: {
                handleStockTime((StockTime) msg.obj);
                break;
            }
            case 127: {
                // Indicator replies for the K-line sub-chart.
                applyKLineIndexMessage(msg);
                break;
            }
            case 128: {
                // Profile data for the market-data dialog.
                updateStockProfile((StockProfile) msg.obj);
                break;
            }
            case 358: {
                // Related-stock extension, the same as push status 4 delivers.
                showRelatedStock((StockBasicInfoExt) msg.obj);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Errors per request code end the pull refresh and show empty states. Other codes are
        // ignored, and exceptions raised while handling are swallowed.
        try {
            switch (msg.what) {
                case 34:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.onRefreshComplete();
                    }
                    // Fills in empty chart and news states only when no quote has ever arrived.
                    initDataIfNeeded();
                    break;
                case 31:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.onRefreshComplete();
                    }
                    resetTimeChart();
                    break;

                case 30:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.onRefreshComplete();
                    }
                    checkEmptyChart();
                    break;

                case 36:
                    clearNewsList();
                    break;

            }
        } catch (Exception e) {

        }
    }

    public void updateMarketData(MarketBean marketBean) {
        // A null quote or a fragment without a view is ignored, and marketBean keeps its last
        // value.
        if (marketBean != null && getView() != null) {
            this.marketBean = marketBean;

            if (this.activity instanceof StockViewActivity) {
                ((StockViewActivity) this.activity).setMarket(marketBean);
            }

            if (marketBean.getStockInfo() != null) {
                // From now on the server's type and exchange are used by every check that reads
                // stockBasicInfo.
                stockBasicInfo.setStockInfo(marketBean.getStockInfo());
            }
            updateTradingHalt();
            if (marketBean.getStockInfo() != null && !isLoaded) {
                isLoaded = true;
                if ("I".equals(marketBean.getStockInfo().getType()) ||
                        ("Z".equals(marketBean.getStockInfo().getType()) && !(isTradingSession()))
                        || AppSession.isUsExchange(marketBean.getStockInfo().getExchange()) && TextUtils.equals("F", marketBean.getStockInfo().getType())) {
                    if (TextUtils.equals("I", marketBean.getStockInfo().getType())) {
                        handicapTabGroup.setVisibility(View.GONE);
                        handicapLayout.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.GONE);
                    } else {
                        handicapTabGroup.setVisibility(View.VISIBLE);
                        handicapLayout.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                    infoLayout.setOnClickListener(this);
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    ((RadioButton) getView().findViewById(R.id.rb_news)).setChecked(true);
                    // The news tab is shifted 43 dp to the left and the other news tabs are made
                    // INVISIBLE. countVisibleTabs then counts only the visible news tab.
                    getView().findViewById(R.id.rb_news).setPadding(DensityUtils.dpToPx(activity, -43.0F), 0, 0, 0);
                    ((RadioButton) getView().findViewById(R.id.rb_news)).setTextColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_text_indicator)));
                    getView().findViewById(R.id.rb_research_report).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_rumor).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_viewpoint).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);

                    backImage.setVisibility(View.GONE);

                    isKlineLoaded = true;
                } else if ("Z".equals(marketBean.getStockInfo().getType()) && isTradingSession()) {
                    handicapTabGroup.setVisibility(View.VISIBLE);//买卖报价options
                    handicapLayout.setVisibility(View.VISIBLE);//handicap
                    bottomBar.setVisibility(View.VISIBLE);
                    infoLayout.setOnClickListener(this);
                    getView().findViewById(R.id.rb_rumor).setVisibility(View.GONE);
                    getView().findViewById(R.id.rb_research_report).setVisibility(View.GONE);

                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);
                    f10Container.setVisibility(View.GONE);
                    f10Layout.setVisibility(View.GONE);
                } else {
                    infoLayout.setOnClickListener(this);
                    handicapTabGroup.setVisibility(View.VISIBLE);//买卖报价options
                    handicapLayout.setVisibility(View.VISIBLE);//handicap
                    bottomBar.setVisibility(View.VISIBLE);
                    // Ordinary stocks give the time chart the quote and the price format. F types
                    // lose the F10 tab and US stocks the research tab.
                    timeChart.setStockInfo(marketBean);
                    timeChart.setPriceFormat(getPriceFormat());
                    isKlineLoaded = false;

                    if (stockBasicInfo != null) {
                        if (stockBasicInfo.getStockInfo() != null) {
                            if (stockBasicInfo.getStockInfo().getType() != null) {
                                if (stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F")) {
                                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);
                                    f10Container.setVisibility(View.GONE);
                                    f10Layout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    if (AppSession.isUsExchange(marketBean.getExchange())) {
                        getView().findViewById(R.id.rb_research_report).setVisibility(View.GONE);
                    }
                }

                // Applied again with the real format assist, exchange and last time. The indicator
                // matrix is redone because the tab count may have changed.
                applyExchangeVisibility(getStockFormatAssist(), getExchange(), getLastTime());
                updateIndicatorMatrix();
            }

            try {
                if (!firstQuoteHandled) {
                    firstQuoteHandled = true;
                    // US and HK indexes use stock right 0, everything else the app-wide setting.
                    // This overrides the value from initStockViews once.
                    if (marketBean.getStockInfo() != null
                            && marketBean.getStockInfo().getType() != null
                            && marketBean.getStockInfo().getType().equalsIgnoreCase("I")
                            && (AppSession.isUsExchange(marketBean.getStockInfo().getExchange()) || AppSession.isHkExchange(marketBean.getStockInfo().getExchange()))) {
                        stockParameter.setStockRight(0);
                    } else {
                        stockParameter.setStockRight(GlobalState.stockRight);
                    }

                    // The time-share page requests its data. The K-line page sends an async
                    // request marked false, so its reply is appended.
                    if (pageIndex == 1) {
                        StockRequestFactory.getInstance(activity).requestStockData(this, stockParameter);
                    } else {
                        adjustedPrice = false;
                        CompressedJsonRequest stringRequest = StockRequestFactory.getInstance(activity).requestStockDataAsync(this, stockParameter);
                        pendingRequests.put(stringRequest.uuid, false);
                    }

                    // Needs the quote, which is why news starts only here.
                    requestHotSubject();
                }

                refreshQuoteViews();

                // Each quote allows push. tryStartPush sends the subscription once the other
                // conditions hold.
                canPush = true;
                tryStartPush();

                updateTipsBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void updateHandicap(HandicapBean marketBean) {
        if (marketBean != null) {
            // The first handicap decides the news tabs: HK in session or any stock off session
            // gets the news list and its indicator slot, while other in-session stocks get the
            // order-queue tab unless auto switching is off.
            if (firstHandicapPending) {
                if (stockBasicInfo.getStockInfo() != null && ((stockBasicInfo.getStockInfo().getType() != null && !"I".equals(stockBasicInfo.getStockInfo().getType()))
                        || (stockBasicInfo.getStockInfo().getStockType() != null && !"I".equals(stockBasicInfo.getStockInfo().getStockType())))) {
                    updateHandicapMatrix();
                }
                if (isTradingSession() && !isKlineLoaded && !AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
                    if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                        newsRadio.setVisibility(View.GONE);
                        flNews.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        if (autoSwitchDisabled) {
                            animateIndicator(2);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        } else {
                            animateIndicator(0);
                            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
                        }
                    } else {
                        newsRadio.setVisibility(View.VISIBLE);
                        if (!autoSwitchDisabled) {
                            newsRadio.setChecked(true);
                            flNews.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            animateIndicator(3);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        }
                    }
                } else {
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (!isTradingSession()) {
                        if (autoSwitchDisabled) {
                            animateIndicator(2);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        } else {
                            animateIndicator(0);
                            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
                        }
                    }
                }
                firstHandicapPending = false;
                updateIndicatorMatrix();
            }

            // A Level 2 kick flag of 1 shows the dialog once per session. Confirming returns to
            // MainActivity for non-US stocks only.
            if (marketBean.getLevel2_kick() == 1) {
                if (!AppSession.getInstance().isLevel2KickHandled()) { //防止重复弹框
                    AppSession.getInstance().setLevel2KickHandled(true);
                    if (!activity.isFinishing()) {
                        DialogHelper.createSingleKnowDialog(activity, marketBean.getLevel2_kick_num_str(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelper.knowDialog.dismiss();
                                DialogHelper.knowDialog = null;
                                if (!AppSession.isUsExchange(StockDetailFragment.this.marketBean.getExchange())) {
                                    Intent intent = new Intent(StockDetailFragment.this.activity, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    StockDetailFragment.this.activity.startActivity(intent);
                                    StockDetailFragment.this.activity.finish();
                                }
                            }
                        });
                    }

                    //level2将买卖报价改为成交
                    if (AppSession.isHkExchange(this.getExchange())) {
                        // HK off session with the tab group visible switches to the single trade
                        // list (mode 3), the same switch as updateMarketInfo makes.
                        if (!isTradingSession() && handicapTabGroup.getVisibility() == View.VISIBLE) {
                            handicapRefresher.stop();
                            detailList.setAdapter(handicapAdapter);
                            handicapList.setVisibility(View.GONE);
                            detailList.setVisibility(View.VISIBLE);
                            handicapTabGroup.setVisibility(View.GONE);
                            handicapMode = 3;
                            handicapRefresher.start();
                        }
                    }
                }
            }
            if (marketBean.getLevel2_kick_num_str() != null) {
                kickNumStr = marketBean.getLevel2_kick_num_str();
            }

            // Reapplies the tab layout. For HK in session with the tab group hidden it switches
            // back to the level list (mode 0) and returns early, leaving handicapRefresh true.
            if (handicapRefresh) {
                if (stockBasicInfo.getStockInfo() != null && ((stockBasicInfo.getStockInfo().getType() != null && !"I".equals(stockBasicInfo.getStockInfo().getType()))
                        || (stockBasicInfo.getStockInfo().getStockType() != null && !"I".equals(stockBasicInfo.getStockInfo().getStockType())))) {
                    updateHandicapMatrix();
                }
                if (isTradingSession() && !isKlineLoaded && !AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
                    if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                        newsRadio.setVisibility(View.GONE);
                        flNews.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        newsRadio.setVisibility(View.VISIBLE);
                        newsRadio.setChecked(true);
                        flNews.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

                //level2将成交改为买卖报价
                if (AppSession.isHkExchange(this.getExchange())) {
                    if (isTradingSession() && handicapTabGroup.getVisibility() == View.GONE) {
                        handicapRefresher.stop();
                        handicapView.findViewById(R.id.ll_buy_sell_onlyone).setVisibility(View.GONE);
                        detailList.setAdapter(tradeAdapter);
                        handicapList.setVisibility(View.VISIBLE);
                        detailList.setVisibility(View.GONE);
                        handicapTabGroup.setVisibility(View.VISIBLE);
                        handicapMode = 0;
                        handicapTabGroup.check(R.id.rb_stock_handicap);
                        handicapRefresher.start();
                        return;
                    }
                }

                applyExchangeVisibility(getStockFormatAssist(), getExchange(), getLastTime());
                updateIndicatorMatrix();
                handicapRefresh = false;
            }
        }

        // Falls back to the HKEX exchange until a quote with StockInfo exists.
        String exchange = "HKEX";
        if (this.marketBean != null && this.marketBean.getStockInfo() != null)
        {
            exchange = this.marketBean.getStockInfo().getExchange();
        }

        ArrayList<HandicapItem> sellList = new ArrayList<HandicapItem>();
        ArrayList<HandicapItem> buyList = new ArrayList<HandicapItem>();
        if (marketBean == null || marketBean.getArrOfferPriceLevels() == null)
        {
            // Without data the sell side gets only labels: 10 levels in session for HK and HK
            // connect, otherwise 5.
            int priceCount = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                priceCount = 10;
            }
            for (int i = 0; i < priceCount; i++) {
                if (i < handicapLabelIds.length) {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), null, null));
                } else {
                    break;
                }
            }
        } else {
            int sellCount = marketBean.getArrOfferPriceLevels().size();
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            // Inserting at the front puts the highest level on top. With 5 levels and 3 offers the
            // list is sell5 and sell4 blank, then sell3, sell2, sell1 with data.
            for (int i = 0; i < count; i++) {
                if (i < sellCount) {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), ((TrustBean) marketBean.getArrOfferPriceLevels().get(i)).getPrice(),
                            ((TrustBean) marketBean.getArrOfferPriceLevels().get(i)).getOrderQty()));
                } else {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), null, null));
                }
            }
        }

        if (marketBean != null && marketBean.getArrBidPriceLevels() != null) {
            int buyCount = marketBean.getArrBidPriceLevels().size();
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            // The buy side keeps its order, buy1 first, with blank rows past the bid count.
            for (int i = 0; i < count; i++) {
                if (i < buyCount) {
                    buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), ((TrustBean) marketBean.getArrBidPriceLevels().get(i)).getPrice(),
                            ((TrustBean) marketBean.getArrBidPriceLevels().get(i)).getOrderQty()));
                } else {
                    buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), null, null));
                }
            }
        } else {
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            for (int i = 0; i < count; i++) {
                buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), null, null));
            }
        }

        if (timeChart != null) {
            // The chart gets both sides and the previous close of the basic info.
            timeChart.setSellAndBuy(sellList, buyList);
            if (stockBasicInfo != null) {
                timeChart.setPrecloseValue(stockBasicInfo.getPreClosePx());
            }
        }
        // The order-queue fragment is fed only in session and only while its tab is checked.
        if (isTradingSession()) {
            if (tabGroup.getCheckedRadioButtonId() == R.id.rb_orderdetail) {
                if (orderDetailView != null) {
                    orderDetailView.setHandicap(marketBean);
                    if (stockBasicInfo != null) {
                        orderDetailView.setBasePrice(stockBasicInfo.getPreClosePx());
                        orderDetailView.setMarketType(stockParameter.getExchange());
                    }
                }
            }
        }

        // Markets other than US, and HK in session, show the full level list. US stocks and HK off
        // session show only sell 1 (the last sell row) and buy 1 (the first buy row).
        if (!AppSession.isUsExchange(getExchange()) &&
                (!AppSession.isHkExchange(getExchange()) || isTradingSession())) {
            updateHandicapList(sellList, buyList);
        } else {
            if (sellList.size() > 0 && buyList.size() > 0) {
                updateBuySellItems(sellList.get(sellList.size() - 1), buyList.get(0));
            }
        }
        handicapLoaded = true;
    }

	public void applyStockTime(StockTimeInfo timeInfo) {
		try {
			// Set even when the reply has no time data, so push is not held back by an empty day.
			handicapSubscribed = true;
			if (timeInfo != null && timeInfo.getTime() != null) {
				extInfo = timeInfo.getExtInfo();
				// extInfo is replaced only when time data is present. Without it the chart is
				// drawn from the cached points only.
				updateTimeChart(timeInfo.getTime());
			}
			else updateTimeChart(null);
			tryStartPush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    public void handleKlineData(TMessage message) {
        // The spinner is hidden even for replies that are dropped below.
        progressBar.setVisibility(View.GONE);
        klineLayout.setVisibility(View.VISIBLE);
        klineChart.setFinishLoading();
        klineChart.setPriceFormat(this.getPriceFormat());
        KLineBean.KLineList lineEntities = (KLineBean.KLineList) message.obj;
        String uuid = message.uuid;
        // A uuid not in pendingRequests belongs to a cleared or earlier period. The stored flag
        // becomes adjustedPrice and the entry is removed.
        if (!this.pendingRequests.containsKey(uuid)) return;
        adjustedPrice = (Boolean) pendingRequests.get(uuid);
        pendingRequests.remove(uuid);
        // Off the K-line page the reply is dropped after its entry is removed.
        if (this.pageIndex != 2) return;
        if(lineEntities == null) return;
        progressBar.setVisibility(View.GONE);
        klineLayout.setVisibility(View.VISIBLE);
        // While an older-page request is out, only its reply is drawn.
        if (this.klineRequest != null && !TextUtils.equals(this.klineRequest.uuid, uuid)) return;
        // An empty list means no more candles. Both handles are cleared so later replies are not
        // filtered by them.
        if (lineEntities.size() == 0){
            //已经无更多数据，取消
            releaseRequests();
            return;
        }
        // Once a list has data, only the newest poll's reply passes when one is recorded.
        if (this.klineRefreshRequest != null && !TextUtils.equals(this.klineRefreshRequest.uuid, uuid)) return;

        ArrayList<ChartPoint2> avgValue5 = new ArrayList<>();
        ArrayList<ChartPoint2> avgValue10 = new ArrayList<>();
        ArrayList<ChartPoint2> avgValue20 = new ArrayList<>();
        ArrayList<ChartPoint> vol = new ArrayList<>();
        ArrayList<KLineEntity> kLineEntities = new ArrayList<>();
        Float max = 0F;
        if (lineEntities.size() == 0) {
            leftArrow.setImageResource(R.drawable.img_left_move_disable);
            return;
        }
        Float min = null;
        for (int i = 0; i < lineEntities.size(); i++) {
            lineBean = (KLineBean) lineEntities.get(i);
            // Missing prices become 0 and a missing date an empty string. A missing average
            // becomes a 0 point, so every line keeps one point per candle.
            if (lineBean.getOpenPx() == null) lineBean.setOpenPx(0F);
            if (lineBean.getHighPx() == null) lineBean.setHighPx(0F);
            if (lineBean.getLowPx() == null) lineBean.setLowPx(0F);
            if (lineBean.getClosePx() == null) lineBean.setClosePx(0F);
            if (lineBean.getDate() == null) lineBean.setDate("");
            if (lineBean.getAvg5() != null) {
                avgValue5.add(new ChartPoint2(lineBean.getAvg5(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue5.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getAvg10() != null) {
                avgValue10.add(new ChartPoint2(lineBean.getAvg10(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue10.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getAvg20() != null) {
                avgValue20.add(new ChartPoint2(lineBean.getAvg20(),lineBean.getDate(),lineBean.getRiseAndFallRate()));
            } else {
                avgValue20.add(new ChartPoint2(Float.valueOf(0F)));
            }
            if (lineBean.getTotalVolumeTrade() != null) {
                // Volume points carry the candle index, and a missing volume is 0.
                vol.add(new ChartPoint(lineBean.getTotalVolumeTrade().longValue(),i, lineBean.getPreClosePx()));
            } else {
                vol.add(new ChartPoint(0L,i, lineBean.getPreClosePx()));
            }
            if (lineBean.getHighPx() > max) {
                max = lineBean.getHighPx();
            }
            if (min != null && lineBean.getLowPx() < min) {
                min = lineBean.getLowPx();
            } else if (min == null) {
                min = lineBean.getLowPx();
            }
            KLineEntity entity = new KLineEntity(i, lineBean.getHighPx(),
                    lineBean.getLowPx(),
                    lineBean.getOpenPx(),
                    lineBean.getClosePx(),
                    lineBean.getPreClosePx(),
                    lineBean.getDate(),
                    lineBean.getTime(),
                    lineBean.getTotalVolumeTrade());
            if(lineBean.getRiseAndFallRate() != null){
                entity.setRiseAndFallRate(lineBean.getRiseAndFallRate());
            }
            if(lineBean.getRiseAndFallValue() != null){
                entity.setRiseAndFallValue(lineBean.getRiseAndFallValue());
            }
            kLineEntities.add(entity);
        }
        // The first reply after a switch clears the chart and shows 60 candles, starting at the
        // last 60. 300 candles start at 240 with the left arrow enabled, fewer than 60 disable it.
        if (!this.dataLoaded) {
            rightArrow.setImageResource(R.drawable.img_right_move_disable);
            klineChart.clearDataWithOptions(false, false);
            klineChart.setShowNum(60);
            if (kLineEntities.size() > 60) {
                klineChart.setmStartDataIndex(kLineEntities.size() - 60);
                leftArrow.setImageResource(R.drawable.img_left_move_normal);
            } else if (kLineEntities.size() < 60) {
                leftArrow.setImageResource(R.drawable.img_left_move_disable);
            }
            klineChart.setType(this.getStockFormatAssist());
        }
        IndicatorLine avg5Line = new IndicatorLine();
        avg5Line.setPoints(avgValue5, getResources().getColor(R.color.auxi_blue));
        avg5Line.setName("MA5");
        // Replies marked true set candles and the three moving averages. Replies marked false
        // remove the averages and append volume and candles.
        if (this.adjustedPrice) {
            klineChart.addStockLine(avg5Line, this.dataLoaded);
        }else{
            klineChart.removeStockLine(avg5Line);
        }
        IndicatorLine avg10Line = new IndicatorLine();
        avg10Line.setPoints(avgValue10, getResources().getColor(R.color.cor_public_equal));
        avg10Line.setName("MA10");
        if (this.adjustedPrice) klineChart.addStockLine(avg10Line, this.dataLoaded);
        else klineChart.removeStockLine(avg10Line);
        IndicatorLine avg20Line = new IndicatorLine();
        avg20Line.setPoints(avgValue20, getResources().getColor(R.color.auxi_violet));
        avg20Line.setName("MA20");
        if (this.adjustedPrice) {
            klineChart.addStockLine(avg20Line, this.dataLoaded);
            klineChart.setBarData(vol, this.dataLoaded);
            klineChart.setData(kLineEntities, this.dataLoaded);
        } else {
            klineChart.removeStockLine(avg20Line);
            klineChart.appendVolume(vol);
            klineChart.appendData(kLineEntities);
        }
        // Later replies merge into this data, and clearing klineRequest lets polled replies
        // through again.
        this.dataLoaded = true;

        if (this.klineRequest != null) {
            this.klineRequest = null;
        }
    }

    private void applyKLineIndexMessage(TMessage tm) {
        KLineIndex index = (KLineIndex) tm.obj;
        String key = tm.uuid;
        // Uses the same uuid gate as K-line replies, and the stored flag picks set or refresh
        // below.
        if (!pendingIndexRequests.containsKey(key)) {
            return;
        }

        adjustedPrice = ((Boolean) pendingIndexRequests.get(key)).booleanValue();
        pendingIndexRequests.remove(key);

        if (index == null) {
            return;
        }

        // Each indicator is applied only when the reply has points for it. A true flag sets data
        // with dataLoaded, a false flag refreshes it.
        if (index.getMacd() != null && index.getMacd().size() > 0) {
            if (adjustedPrice) {
                klineChart.setMACDData(index.getMacd(), dataLoaded);
            } else {
                klineChart.refreshMacd(index.getMacd());
            }
        }

        if (index.getKdj() != null && index.getKdj().size() > 0) {
            if (adjustedPrice) {
                klineChart.setKDJData(index.getKdj(), dataLoaded);
            } else {
                klineChart.refreshKdj(index.getKdj());
            }
        }

        if (index.getRsi() != null && index.getRsi().size() > 0) {
            if (adjustedPrice) {
                klineChart.setRSIData(index.getRsi(), dataLoaded);
            } else {
                klineChart.refreshRsi(index.getRsi());
            }
        }

        if (index.getBoll() != null && index.getBoll().size() > 0) {
            if (adjustedPrice) {
                klineChart.setBOLLData(index.getBoll(), dataLoaded);
            } else {
                klineChart.setBollRefresh(index.getBoll());
            }
        }
    }

    private void updateStockProfile(StockProfile profile) {
        if (profile != null) {

            // Kept for the next dialog opening even while no dialog shows.
            stockProfile = profile;

            if (dialogShowing) {
                List items = handicapItems = getHandicapItems();
                handicapItemsAdapter.setItems(items);
                handicapItemsAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateTransactions(TrustBean.StockTransactionList transList) {
        // Polled trades pass allowEmpty true, so an empty poll keeps the current list.
        refreshTransactions(transList, true);
    }

    /**
     * relatedStockShown and basicInfoExt are stored before the exchange check, so non-US stocks keep
     * them too. For non-US stocks nothing else changes. stockParameter must be non-null here.
     */
    private void showRelatedStock(StockBasicInfoExt basicInfoExt) {
        relatedStockShown = true;
        this.basicInfoExt = basicInfoExt;
        if(!AppSession.isUsExchange(stockParameter.getExchange())){
            return;
        }
        // Only for US stocks: an extension shows the market name, price, change and rate colored
        // by the change. Text longer than 24 characters is shrunk to size 10.
        if(basicInfoExt != null) {
            getView().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);
            ((TextView)getView().findViewById(R.id.related_stock_market)).setText(emptyToDefault(basicInfoExt.getExtInfo()));
            int txtColor = activity.getResources().getColor(AppUtils.getRiseFallTextColor(basicInfoExt.getRiseAndFallValue()));
            TextView relatedStockInfoTextView = (TextView)getView().findViewById(R.id.related_stock_info);
            relatedStockInfoTextView.setTextColor(txtColor);
            relatedStockInfoTextView.setText( formatFloatWithPattern(basicInfoExt.getLastPx(), "F")+"  "
                    + formatFloatWithPattern(basicInfoExt.getRiseAndFallValue(), "F")+"  "
                    + emptyToDefault(basicInfoExt.getRiseAndFallRate()));

            if(relatedStockInfoTextView.getText().toString().length() > 24) {
                relatedStockInfoTextView.setTextSize(10);
            }

            getView().findViewById(R.id.str_related_stock_premium).setVisibility(View.GONE);

            TextView tv  = (TextView)getView().findViewById(R.id.related_stock_premium);
            tv.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_assist));
            tv.setText(basicInfoExt.getTimeInfo());
            tv.setGravity(Gravity.RIGHT);
            // The extension's title time replaces the subtitle when it has one.
            if(basicInfoExt.getTitleTimeInfo()!=null)subtitleText.setText(basicInfoExt.getTitleTimeInfo());
        }
        else {
            // A null extension hides the container except for options.
            if(!isIndexMarket())getView().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
        }
    }

    public void refreshQuoteViews() {

        // 等待股票信息
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null
                && stockBasicInfo.getStockInfo().getName() != null && stockBasicInfo.getStockInfo().getCode() != null) {
            // The title uses the code only for options, name and code for the rest.
            if (isIndexMarket()) {
                setTitleAdaptive("", stockBasicInfo.getStockInfo().getCode());
            } else {

                setTitleAdaptive(stockBasicInfo.getStockInfo().getName(), "(" + stockBasicInfo.getStockInfo().getCode() + ")");
            }
        }
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getTimeInfo() != null)
            subtitleText.setText(stockBasicInfo.getStockInfo().getTimeInfo());
        else {
            subtitleText.setText(getString(R.string.str_no_value));
        }

        if (marketBean != null && marketBean.getStockInfo() != null) {
            marketBean.getStockInfo().getFormatAssist();
        }
        getPriceFormat();

        //最新价
        if (marketBean != null && marketBean.getLastPx() != null) {
            // Longer prices get smaller text: over 8 characters 24, over 7 25, over 6 26, over 4
            // 27, otherwise 30. "1234.567" has 8 characters and gets 25.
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
        // The change text sets a size of 16, 14 over 4 characters or 12 over 6, and the rate below
        // uses the same size.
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
            rateView.setText(getPriceFormat().format(0.0));
        }
        rateView.setTextSize(changeTextSize);

        // Without a quote the color stays -1, which is opaque white.
        int coloRes;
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
            tradeAmountLabel.setText(getString(R.string.str_trade_volum));
            if (isIndexMarket() && marketBean.getTotalVolumeTrade() != null) {
                amountLabel.setText(emptyToDefault(FormatUtils
                        .formatUnitLong(marketBean.getTotalVolumeTrade()))+ getString(R.string.str_option_unit));
            } else
                amountLabel.setText(emptyToDefault(FormatUtils
                                .formatUnitLong(marketBean.getTotalVolumeTrade())));
        } else {
            tradeAmountLabel.setText(getString(R.string.str_trade_amount));
            if (marketBean != null && marketBean.getTotalValueTrade() != null) {
                amountLabel.setText(FormatUtils
                        .formatUnitDouble(marketBean.getTotalValueTrade()));
            }
        }

        //换手率
        if (marketBean != null && marketBean.getStockInfo() != null) {
            // A shares and US funds with a total asset show turnover rate. Indexes and funds with
            // a swing rate show amplitude. Bull and bear contracts show the call price, warrants
            // the leverage and options the strike.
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
        // From here marketBean is dereferenced without checks, so this part needs a quote with
        // StockInfo.
        if (!AppSession.isUsExchange(stockParameter.getExchange())) {
            if (marketBean.getRelatedStock() != null) {
                getView().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
                MarketBean relatedStock = marketBean.getRelatedStock();
                String foramtAss = null;

                if (relatedStock != null && relatedStock.getStockInfo() != null) {
                    foramtAss = relatedStock.getStockInfo().getFormatAssist();
                }
                // A and H pairs show the other share's market, price, change and premium in one
                // line. Any other related stock gets its own name, price and change views.
                if (TextUtils.equals(marketBean.getStockInfo().getSubType(), "ah"))  { //AH
                    getView().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
                    getView().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);

                    TextView tvrelated_stock_market = (TextView) getView().findViewById(R.id.related_stock_market);
                    tvrelated_stock_market.setText(getString(AppSession.isHkExchange(relatedStock.getStockInfo().getExchange())? R.string.str_stock_hk: R.string.str_A_Share));

                    coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                    textColor = activity.getResources().getColor(coloRes);

                    TextView t = (TextView) getView().findViewById(R.id.related_stock_info);
                    t.setTextColor(textColor);
                    String tStr =
                            formatFloatWithPattern(relatedStock.getLastPx(), foramtAss) + "  "
                                    + formatFloatWithPattern(relatedStock.getRiseAndFallValue(), foramtAss) + "  "
                                    + emptyToDefault(relatedStock.getRiseAndFallRate());
                    t.setText(tStr);

                    getView().findViewById(R.id.str_related_stock_premium).setVisibility(View.VISIBLE);
                    TextView t1 = (TextView) getView().findViewById(R.id.related_stock_premium);
                    t1.setText(relatedStock.getPremium());
                    t1.setGravity(Gravity.LEFT);

                } else {
                    getView().findViewById(R.id.layout_AH_stock).setVisibility(View.GONE);
                    getView().findViewById(R.id.layout_z_related_stock).setVisibility(View.VISIBLE);

                    TextView tvrelated_stock_name = (TextView) getView().findViewById(R.id.related_stock_name);
                    tvrelated_stock_name.setText(relatedStock.getStockInfo().getName());
                    coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                    textColor = activity.getResources().getColor(coloRes);

                    TextView t = (TextView) getView().findViewById(R.id.related_stock_last_px);
                    t.setTextColor(textColor);
                    String tStr =  formatFloatOrDefault(relatedStock.getLastPx());
                    t.setText(tStr);

                    TextView t1 = (TextView) getView().findViewById(R.id.related_stock_fluctuation_rate);
                    t1.setTextColor(textColor);
                    String tStr1 = emptyToDefault(relatedStock.getRiseAndFallRate());
                    t1.setText(tStr1);

                    TextView t2 = (TextView) getView().findViewById(R.id.related_stock_fluctuation_values);
                    t2.setTextColor(textColor);
                    String tStr2 = formatFloatOrDefault(relatedStock.getRiseAndFallValue());
                    t2.setText(tStr2);
                }
            } else {
                getView().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
            }
        } else {
            // US related stocks show the code with the AH layout and a blank market and premium.
            if (marketBean.getRelatedStock() != null) {
                getView().findViewById(R.id.related_stock_container).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.layout_AH_stock).setVisibility(View.VISIBLE);
                getView().findViewById(R.id.layout_z_related_stock).setVisibility(View.GONE);

                MarketBean relatedStock = marketBean.getRelatedStock();

                TextView tvrelated_stock_code = (TextView) getView().findViewById(R.id.related_stock_code);
                tvrelated_stock_code.setText(relatedStock.getCode());
                tvrelated_stock_code.setVisibility(View.VISIBLE);

                TextView tvrelated_stock_market = (TextView) getView().findViewById(R.id.related_stock_market);

                tvrelated_stock_market.setText("");

                coloRes = AppUtils.getRiseFallTextColor(relatedStock.getRiseAndFallValue());
                textColor = activity.getResources().getColor(coloRes);

                TextView t = (TextView) getView().findViewById(R.id.related_stock_info);
                t.setTextColor(textColor);
                String tStr =
                        formatFloatWithPattern(relatedStock.getLastPx(),"F") + "  "
                                + formatFloatWithPattern(relatedStock.getRiseAndFallValue(), "F") + "  "
                                + emptyToDefault(relatedStock.getRiseAndFallRate());
                t.setText(tStr);
                if(t.getText().toString().length() >24){
                    t.setTextSize(10);
                }

                getView().findViewById(R.id.str_related_stock_premium).setVisibility(View.GONE);
                TextView t1 = (TextView) getView().findViewById(R.id.related_stock_premium);
                t1.setTextColor(ResourceUtils.getColor(activity, R.color.cor_public_text_assist));
                t1.setText("");
                t1.setGravity(Gravity.RIGHT);

            } else {
                getView().findViewById(R.id.related_stock_container).setVisibility(View.GONE);
            }
        }

        if(marketBean.getStockInfo().getFinanc() !=null && marketBean.getStockInfo().getFinanc().intValue() == 1){
            financIcon.setVisibility(View.VISIBLE);
        }

        // Margin and stock-connect icons follow their flags of 1.
        if(marketBean.getStockInfo().getMargin() != null && marketBean.getStockInfo().getMargin().intValue() == 1){
            ivFlagGreen.setVisibility(View.VISIBLE);
        } else{
            ivFlagGreen.setVisibility(View.GONE);
        }

        if (marketBean != null){
            // US and HK show the delay icon, switched to the real-time image when the quote is not
            // delayed.
            if(AppSession.isUsExchange(marketBean.getExchange())){//US
                delayTipIcon.setVisibility(View.VISIBLE);
                if (marketBean.is_delay() ) {
                    if(isIndexMarket()){ //不显示美股指数实时
                    }
                } else {
                    delayTipIcon.setImageResource(R.drawable.img_stock_level1); //实时
                }
            }else if (AppSession.isHkExchange(marketBean.getExchange())){ //HK
                delayTipIcon.setVisibility(View.VISIBLE);
                if (!marketBean.is_delay()) {
                    delayTipIcon.setImageResource(R.drawable.img_stock_level2); //实时
                }
            } else {
                delayTipIcon.setVisibility(View.GONE);
            }
        }else{
            delayTipIcon.setVisibility(View.GONE);
        }

        if (marketBean.getStockInfo().getStkConnect() != null
                && marketBean.getStockInfo().getStkConnect().intValue() == 1) {
            connectTipIcon.setVisibility(View.VISIBLE);
        }else{
            connectTipIcon.setVisibility(View.GONE);
        }

        //港股衍生品
        if (null != marketBean && marketBean.getStockInfo()!=null) {
            if(marketBean.getStockInfo().is_show_derivative()){
                derivativeIcon.setVisibility(View.VISIBLE);
            }else{
                derivativeIcon.setVisibility(View.GONE);
            }
        }else{
            derivativeIcon.setVisibility(View.GONE);
        }

        // The icon row opens the tag popup only when there is something to explain: HK, US,
        // financing, stock connect or derivatives.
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

    void updateTradingHalt() {
        // Needs the view and a quote, and returns quietly without either.
        if (getView() == null) {
            return;
        }
        if (marketBean == null) {
            return;
        }
        //停牌或者退市标识
        LinearLayout llStockTradingHalt = getView().findViewById(R.id.ll_tradinghalt);
        TextView tv_data_stop = llStockTradingHalt.findViewById(R.id.tv_date);
        TextView tv_stop_thing = llStockTradingHalt.findViewById(R.id.tv_reason);

        if(tv_data_stop == null || tv_stop_thing == null){
            return;
        }

        if (marketBean == null || marketBean.getStockInfo()== null || marketBean.getStockInfo().getIsDelist() == null) {
            llStockTradingHalt.setVisibility(View.GONE);
        }else{
            // Delisting ("1") wins: the row shows the delist time and text, and the suspension
            // check is skipped.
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
            // An isSuspend of "0" hides the row. Any other value shows the date and reason, and a
            // reason longer than 6 characters is replaced by the generic text.
            boolean isSuspend = TextUtils.equals(marketBean.getStockInfo().getIsSuspend(), "0");
            if(isSuspend){
                llStockTradingHalt.setVisibility(View.GONE);
            }else{
                llStockTradingHalt.setVisibility(View.VISIBLE);
                String strSuspendDate = marketBean.getStockInfo().getSuspendDate();
                String strSuspendReason = marketBean.getStockInfo().getSuspendReason();
                if (strSuspendDate != null) tv_data_stop.setText( strSuspendDate);
                if (strSuspendReason != null) {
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

    int countVisibleTabs() {
        if (tabGroup == null) {
            return 0;
        }
        int visibleTabCount = 0;
        for (int i = 0; i < tabGroup.getChildCount(); i++) {
            // INVISIBLE and GONE tabs are not counted, so indicator slots only cover the visible
            // ones.
            if (tabGroup.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleTabCount++;
            }
        }
        return visibleTabCount;
    }

    String getStockFormatAssist() {
        // Null without a quote. applyExchangeVisibility compares this value with "I".
        if (marketBean != null && marketBean.getStockInfo() != null) {
            return marketBean.getStockInfo().getFormatAssist();
        }
        return null;
    }

	private void setTitleAdaptive(String stockName, String stockCode) {

		if (titleView == null) {
			return;
		}

		String title = stockName + stockCode;
		int length = title.length();

		// Size by total length: under 22 characters 16 sp, under 27 14, under 34 12, under 40 10.
		if (length < 22) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		} else if (length < 27) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else if (length < 34) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		} else if (length < 40) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		} else {

			// 40 characters or more cut the name so the title is 40: a 36-character name with an
			// 8-character code keeps 32 name characters. The code must be shorter than 40.
			title = stockName.substring(0, 40 - stockCode.length()) + stockCode;

			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}

		// An unchanged title is not set again.
		if (TextUtils.equals(title, titleView.getText())) {
			return;
		}
		titleView.setText(title);
	}

	private void setAdaptiveText(TextView textView, String text) {
		if (textView == null) {
			return;
		}

		// A narrower width (versionCodeCache below 900) shrinks text one step sooner. 9 characters
		// get 8 dip at 1080 and 6.5 dip at 720. text must not be null.
		if (text.length() > 9 || (text.length() > 8 && GlobalState.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
		} else if (text.length() > 7
				|| (text.length() > 6 && GlobalState.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
		} else if (text.length() > 6) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		}
		textView.setText(text);
	}

	/**
	 * Shows the details-page notice of the current market once its interval has passed.
	 */
	private void updatePopupVisibility() {
		// Each market has its own notice, saved under a prefix plus the notice id. It shows again
		// once the days since that saved time reach the notice's interval, and the close button
		// saves the time under the same key.
		if (AppSession.isHkExchange(stockParameter.getExchange())) {
			if (GlobalState.getSecondAds() != null
					&& AppUtils.getDaysBetween(AdManager.getInstance().getAdTime("hkStockDetailsPage" + GlobalState.getSecondAds().getId())) >= GlobalState.getSecondAds().getIntervalTime()) {
				level2AdLayout.setVisibility(View.VISIBLE);
				detailsPopupText.setText(GlobalState.getSecondAds().getContent());
			} else {
				level2AdLayout.setVisibility(View.GONE);
			}
		} else if (AppSession.isUsExchange(stockParameter.getExchange())) {
			if (GlobalState.getThirdAds() != null
					&& AppUtils.getDaysBetween(AdManager.getInstance().getAdTime("usStockDetailsPage" + GlobalState.getThirdAds().getId())) >= GlobalState.getThirdAds().getIntervalTime()) {
				level2AdLayout.setVisibility(View.VISIBLE);
				detailsPopupText.setText(GlobalState.getThirdAds().getContent());
			} else {
				level2AdLayout.setVisibility(View.GONE);
			}
		} else if (GlobalState.getFirstAds() != null
				&& AppUtils.getDaysBetween(AdManager.getInstance().getAdTime("AStockDetailsPage" + GlobalState.getFirstAds().getId())) >= GlobalState.getFirstAds().getIntervalTime()) {
			level2AdLayout.setVisibility(View.VISIBLE);
			detailsPopupText.setText(GlobalState.getFirstAds().getContent());
		} else {
			level2AdLayout.setVisibility(View.GONE);
		}
	}

    void updateTipsBanner() {
        // Runs only once per resume and only with a quote. Otherwise it returns without clearing
        // firstLoad.
        if (firstLoad && marketBean != null) {
        } else {
            return;
        }
        if (AppSession.isUsExchange(marketBean.getExchange())) {
            // US options: verified users with a signed agreement see a renew banner with the level
            // extra, other verified users see none, and unverified users see the delay tip.
            if (StockViewHelper.isOptionBean(marketBean)) {//美股期权
                if (GlobalState.isPhoneVerified) {
                    if (GlobalState.isAgreementSigned) {
                        // 7天
                        clTop.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.drawable.jc_img_level2_tips_icon1);
                        level2TipsText.setText(String.format(getString(R.string.str_us_option_due7days_tips),
                                AppSession.getInstance().getUserLevelExtra() +""));
                        level2TipsButton.setText(getString(R.string.str_click_to_renew));
                        level2TipsButton.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_round_warning_button_radius15));
                    } else {
                        clTop.setVisibility(View.GONE);
                    }
                } else {
                    clTop.setVisibility(View.VISIBLE);
                    level2TipsText.setText(getString(R.string.str_us_option_delay_tips));
                    level2TipsButton.setText(getString(R.string.str_upgrade_to_level2));
                }
            } else {//美股股票
                // US stocks: without an opened account the banner offers opening one. The button's
                // listener is replaced by openGoldAccount in place of onClick.
                if (GlobalState.isAccountOpened) {
                    clTop.setVisibility(View.GONE);

                } else {
                    clTop.setVisibility(View.VISIBLE);
                    level2TipsText.setText(getString(R.string.str_us_go_buy_gold_account_tips));
                    level2TipsButton.setText(getString(R.string.str_go_openning));
                    level2TipsButton.setOnClickListener(this::openGoldAccount);
                }

            }
        } else if (AppSession.isHkExchange(marketBean.getExchange())
                && getLastTime() != null && getLastTime() != 1) {
            if (GlobalState.isCardBound) {
                if (GlobalState.isKycDone) {
                    // 7天
                    clTop.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.jc_img_level2_tips_icon1);
                    level2TipsText.setText(String.format(getString(R.string.str_hk_due7days_tips),
                            AppSession.getInstance().getUserLevel() +""));
                    level2TipsButton.setText(getString(R.string.str_click_to_renew));
                    level2TipsButton.setBackgroundResource(ResourceUtils.resolveResId(R.drawable.bg_round_warning_button_radius15));
                } else {
                    clTop.setVisibility(View.GONE);
                }

            } else {
                clTop.setVisibility(View.VISIBLE);
                level2TipsText.setText(getString(R.string.str_hk_delay_tips));
                level2TipsButton.setText(getString(R.string.str_upgrade_to_level2));
            }
        }

        // Markets not handled above leave the banner as it was.
        firstLoad = false;
    }

    Integer getLastTime() {
        if (marketBean != null) {
            return marketBean.getLastTime();
        } else
            return null;
    }

    StockInfo getStockInfo(){
        if (this.marketBean == null) {
            return null;
        }
        if (this.marketBean.getStockInfo() == null) {
            return null;
        }
        return this.marketBean.getStockInfo();
    }

    private void updateTimeChart(
            TimeBean.StockTimeList list) {
        // Drawn only on the time-share page. Push and polled points are ignored on the K-line
        // page.
        if (pageIndex != 1) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // Without a quote the container is shown but nothing is drawn.
        if (marketBean == null || marketBean.getStockInfo() == null) {
            chartContainer.setVisibility(View.VISIBLE);
            klineLayout.setVisibility(View.GONE);
            return;
        }

        // 刷新分时图
        {
            chartContainer.setVisibility(View.VISIBLE);
            klineLayout.setVisibility(View.GONE);
            int index = 0;

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // "09:31" becomes 931 + 10000 = 10931 and "13:05" becomes 11305, so the map
                    // keeps time order. Full-width colons are removed too, and a point for the
                    // same minute replaces the earlier one.
                    index = Integer.valueOf(
                            list.get(i).getCurrTime()
                                    .replace(":", "").replace("\uff1a", ""))
                            + 10000; // 统一在首部加 1
                    timeBeanMap.put(index, list.get(i));
                }
            }

            List<TimeBean> dataList = new ArrayList<TimeBean>(
                    timeBeanMap.values());

            // With no points at all, only the previous close is drawn.
            if (dataList.size() == 0) {
                // 没有数据时只设置昨收价
                if (marketBean != null && marketBean.getPreClosePx() != null && timeChart != null) {
                    timeChart.setPrecloseValue(marketBean.getPreClosePx());
                    timeChart.postInvalidate();
                }
                return;
            }

            if (timeChart != null) {
                // 如果chart存在，则更新最新数据，并绘制
                timeChart.resetData();
                // 获取第一条数据中的昨收价格值
                TimeBean timeBean = dataList.get(0);
                Float preClosePx = timeBean.getPreClosePx();
                // The previous close comes from the first point, or from the quote when that is
                // missing or 0, or 0.
                if (preClosePx == null || preClosePx == 0) {
                    if (marketBean != null && marketBean.getPreClosePx() != null) {
                        preClosePx = marketBean.getPreClosePx();
                    } else {
                        preClosePx = 0.0F;
                    }
                }
                timeBean.setPreClosePx(preClosePx);
                timeChart.setStockInfo(marketBean);
                timeChart.setPriceFormat(getPriceFormat());
                // The whole series is set on each call, and the average line is only ever turned
                // on here.
                timeChart.setStockData(dataList);
                if (extInfo != null
                        && extInfo.getIsShowAvg() != null && extInfo.getIsShowAvg().equals("1")) {
                    timeChart.setShowAvgPrice(true);
                }
                timeChart.postInvalidate();
            }
        }
    }

    private void updateArrowImages() {
        // The left arrow is only enabled here, the right arrow follows the end of the data both
        // ways.
        if (!klineChart.isAtStart()) {
            leftArrow.setImageResource(R.drawable.img_left_move_normal);
        }
        if (klineChart.isAtEnd()) {
            rightArrow.setImageResource(R.drawable.img_right_move_disable);
        } else {
            rightArrow.setImageResource(R.drawable.img_right_move_normal);
        }
    }

    void updateTimeline(TimeBean data, float cachedPreClose) {
        // No touched point hides the detail row and shows the tabs row.
        if (data == null) {
            handicapEmptyView.setVisibility(View.VISIBLE);
            layoutNews.setVisibility(View.GONE);
            return;
        }
        float preClose = cachedPreClose;
        // A previous close of 0 falls back to the quote's.
        if (preClose == 0) {
            if (this.marketBean != null && this.marketBean.getPreClosePx() != null) {
                preClose = this.marketBean.getPreClosePx();
            }
        }
        handicapEmptyView.setVisibility(View.GONE);
        layoutNews.setVisibility(View.VISIBLE);
        int resId = -1;
        if (data.getLastPx() != null) {
            lastPriceView.setText(getPriceFormat().format(data.getLastPx()));

            resId = AppUtils.getRiseFallTextColor(data.getLastPx() - preClose);
            resId = activity.getResources().getColor(resId);

            lastPriceView.setTextColor(resId);
        }

        if (data.getRiseAndFallRate() != null) {
            changeRateView.setText(data.getRiseAndFallRate());
            // The rate takes the price color. Without a last price that color is -1, opaque white.
            changeRateView.setTextColor(resId);
        } else {
            changeRateView.setText("- -");
            resId = AppUtils.getRiseFallTextColor(0);
            resId = activity.getResources().getColor(resId);
            changeRateView.setTextColor(resId);
        }

        if (data.getAvgPirce() != null && data.getAvgPirce() > 0) {
            avgPriceView.setText(getPriceFormat().format(data.getAvgPirce()));
            resId = AppUtils.getRiseFallTextColor(data.getAvgPirce() - preClose);
            resId = activity.getResources().getColor(resId);

            avgPriceView.setTextColor(resId);
        } else {
            avgPriceView.setText("- -");
        }

        // US and HK show volume in shares, or option units for options. Other markets divide by
        // 100 into lots: 12345 shares show as 123.45 lots.
        if (AppSession.isUsExchange(stockParameter.getExchange()) ||
                AppSession.isHkExchange(stockParameter.getExchange())) {
            if (isIndexMarket()) {
                if (data.getLastVolumeTrade() == null) {
                    lastVolumeView.setText("--" + getString(R.string.str_option_unit));
                } else {
                    lastVolumeView.setText(FormatUtils.formatUnitLong(data.getLastVolumeTrade()) + getString(R.string.str_option_unit));
                }
            } else {
                if (data.getLastVolumeTrade() == null) {
                    lastVolumeView.setText("--" + getString(R.string.str_stock_amount_unit));
                } else {
                    lastVolumeView.setText(FormatUtils.formatUnitLong(data.getLastVolumeTrade() )+ getString(R.string.str_stock_amount_unit));
                }
            }

        } else {
            if (data.getLastVolumeTrade() == null) {
                lastVolumeView.setText("--" + getString(R.string.str_hand_1));

            } else {
                lastVolumeView.setText(FormatUtils.formatUnitDouble(data.getLastVolumeTrade() / 100D) + getString(R.string.str_hand_1));
            }
        }


        if (data.getCurrTime() != null) {
            timeTimeText.setText(data.getCurrTime());

        }


    }

    void updateKlineDetail(KLineEntity data) {
        // No touched candle hides the daily detail and shows the tabs row.
        if (data == null) {
            handicapEmptyView.setVisibility(View.VISIBLE);
            handicapLayout.setVisibility(View.GONE);
            return;
        }
        handicapEmptyView.setVisibility(View.GONE);
        handicapLayout.setVisibility(View.VISIBLE);

        int resId ;
        dailyOpenText.setText(getPriceFormat().format(data.getOpen()));

        // Each price is colored by its difference from the candle's previous close.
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
                dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + getString(R.string.str_option_unit));
            } else {
                dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + getString(R.string.str_stock_amount_unit));
            }
        } else {
            // Outside US and HK the volume is divided by 100 and truncated: 12345 gives 123 lots.
            long volume = (long) (data.getVolume() / 100D);
            dailyVolumeText.setText(FormatUtils.formatUnitLong(volume) + getString(R.string.str_hand_1));
        }

        if (data.getDateTime() != null) {
            dailyDateText.setText(data.getDateTime());
        }

    }

    void checkEmptyChart() {
        // Only an empty chart changes anything. The K-line layout is shown as finished only on the
        // K-line page.
        if (klineChart != null && klineChart.getDataCount() == 0) {
            progressBar.setVisibility(View.GONE);
            if (pageIndex != 2)
                return;
            klineLayout.setVisibility(View.VISIBLE);
            klineChart.setFinishLoading();

        }
    }

    void resetTimeChart() {
        if (timeChart != null) {
            // An empty time chart gets the empty-state drawing of updateTimeChart.
            if (timeChart.getCount() == 0) {
                updateTimeChart(null);
            }

        }
    }

    public Bitmap captureView(View view) {
        // The clear-focus message is queued on the handler and runs after this method returns.
        clearFocusHandler.sendEmptyMessage(view.getId());

        Bitmap bitmap = null;
        boolean drawingCacheEnabled = view.willNotCacheDrawing();
        // Caching is turned on and the cache background made transparent for the capture, and both
        // settings are restored afterwards.
        view.setWillNotCacheDrawing(false);

        int drawingCacheBackgroundColor = view.getDrawingCacheBackgroundColor();
        view.setDrawingCacheBackgroundColor(0);


        if (drawingCacheBackgroundColor != 0) {
            view.destroyDrawingCache();
        }
        view.buildDrawingCache();
        Bitmap cacheBitmap = view.getDrawingCache();
        if (cacheBitmap == null) {

            return null;
        }
        // The cache is copied because it is destroyed right after. A null cache returns null.
        bitmap = Bitmap.createBitmap(cacheBitmap);

        // Restore the view
        view.destroyDrawingCache();
        view.setWillNotCacheDrawing(drawingCacheEnabled);
        view.setDrawingCacheBackgroundColor(drawingCacheBackgroundColor);

        return bitmap;
    }

    // K线周期选择弹窗
    protected void showTimeMenu(View anchor) {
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
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(contentView);
        // The popup is focusable. Giving it a background lets touches outside dismiss it.
        popupPeriod = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, true);
        ((BubbleLayout) contentView.findViewById(R.id.bubblelayout))
                .setBubbleColor(activity.getResources().getColor(ResourceUtils.getSkinColorRes(R.color.cor_pop_bg_white)));
        popupPeriod.setTouchable(true);
        popupPeriod.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupPeriod.setBackgroundDrawable(new BitmapDrawable());
        popupPeriod.showAsDropDown(anchor, -DensityUtils.dip2px(activity, 5.0F), 0);
        // 弹出时背景变暗
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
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
     * chartTabIndex maps 0 to the time-share tab, 1 to day K-line, 2 to week and 3 to month. Any
     * other value leaves the current selection unchanged.
     */
    private void selectChartTab() {
        // Checking a radio button fires onCheckedChanged, which loads that chart. A button already
        // checked fires nothing, so the chart is not reloaded.
        int status = chartTabIndex;
        if (status != 0) {
            if (status != 1) {
                if (status != 2) {
                    if (status == 3) {
                        klineRadioGroup.check(R.id.rb_month_kline);
                    }
                } else {
                    klineRadioGroup.check(R.id.rb_week_kline);
                }
            } else {
                klineRadioGroup.check(R.id.rb_kline);
            }
        } else {
            klineRadioGroup.check(R.id.rb_time);
        }
    }

	/**
	 * Moves ivSortDown across five fixed slots, each a fifth of GlobalState.versionCodeCache. With
	 * 1080, moving from slot 1 to slot 3 goes from 216 to 648.
	 */
	private void animateTabCursor(int target) {

		// chartTabIndex follows the cursor, so a minute period records 4.
		chartTabIndex = target;

		TranslateAnimation translateAnimation = new TranslateAnimation(this.indicatorLastPos * GlobalState.versionCodeCache.intValue() / 5,
				target * GlobalState.versionCodeCache.intValue() / 5, 0, 0);

		// Fill after keeps the cursor at the target once the animation ends.
		translateAnimation.setFillAfter(true);
		ivSortDown.startAnimation(translateAnimation);

		indicatorLastPos = target;
	}

	private void animateIndicator(int status) {
		int visibleSize = countVisibleTabs();
		// No visible tab hides the indicator. A slot past the last tab is clamped: slot 3 with 3
		// visible tabs becomes 2.
		if(visibleSize == 0){
			backImage.setVisibility(View.GONE);
			return;
		}else if(status>=visibleSize){

			status = visibleSize - 1;
		}
		// Moves from the last slot to the new one, each 1/visible of the width. chartStatus then
		// records the new slot.
		TranslateAnimation translateAnimation = new TranslateAnimation(this.chartStatus * GlobalState.versionCodeCache.intValue()/visibleSize,
				status * GlobalState.versionCodeCache.intValue()/visibleSize, 0, 0);

		translateAnimation.setFillAfter(true);
		backImage.startAnimation(translateAnimation);

		this.chartStatus = status;
	}

	public Bitmap getShareBitmap(int viewIndex) {
		Bitmap bitmap = null;
		// 0 captures the title, 1 the main view, other values give null.
		switch (viewIndex) {
			case 0:
				FrameLayout titleFl = (FrameLayout) getView().findViewById(R.id.fl_title);
				bitmap = captureView(titleFl);
				break;

			case 1:
				View mainView = getView().findViewById(R.id
						.v_main);
				bitmap = captureView(mainView);
				break;

			default:
				break;
		}
		return bitmap;
	}

	public void selectTab(StockParameter parameter, int tabIndex) {
		// Polling stops while parameters change and starts again at the end.
		VisibleViewPoller currentPoller = this.handicapRefresher;
		if (currentPoller != null) {
			currentPoller.stop();
		}
		if (parameter != null) stockParameter = parameter;
		// The time chart's flag is taken from the market's GlobalState setting, the same choice
		// isTradingSession makes.
		if (AppSession.isHkExchange(stockParameter.getExchange())) {
			timeChart.setLevel2(GlobalState.isSecuritiesEnabled());
		}
		else if (AppSession.isUsExchange(stockParameter.getExchange())) {
			if (isIndexMarket()) timeChart.setLevel2(GlobalState.isFuturesEnabled());
			else timeChart.setLevel2(GlobalState.isOptionEnabled());
		}
		else {
			timeChart.setLevel2(GlobalState.isMarginEnabled());
		}
		// indexes 4 to 8 select the 1/5/15/30/60 minute klines
		if (tabIndex >= 4) {
			chartTabIndex = 4;
			klineRadioGroup.check(R.id.rb_other_kline);
			if (tabIndex == 4) {
				stockParameter.setKtype("1k");
				otherKlineButton.setText("1" + activity.getString(R.string.str_minute));
			}
			else if (tabIndex == 5) {
				stockParameter.setKtype("5k");
				otherKlineButton.setText("5" + activity.getString(R.string.str_minute));
			}
			else if (tabIndex == 6) {
				stockParameter.setKtype("15k");
				otherKlineButton.setText("15" + activity.getString(R.string.str_minute));
			}
			else if (tabIndex == 7) {
				stockParameter.setKtype("30k");
				otherKlineButton.setText("30" + activity.getString(R.string.str_minute));
			}
			else if (tabIndex == 8) {
				stockParameter.setKtype("60k");
				otherKlineButton.setText("60" + activity.getString(R.string.str_minute));
			}
			decorateTabButton(otherKlineButton);
			animateTabCursor(4);
			pageIndex = 2;
			chartContainer.setVisibility(View.GONE);
			klineLayout.setVisibility(View.VISIBLE);
		}
		else {
			// Lower indexes check the matching period tab, which loads it through
			// onCheckedChanged.
			chartTabIndex = tabIndex;
			selectChartTab();
		}
		if (handicapRefresher != null) {
			handicapRefresher.start();
		}
		// hotSubjectParam is null until the first quote arrives.
		NewsService.getInstance(activity).requestStockNews(StockDetailFragment.this,
				hotSubjectParam);
	}

	private List<StockViewHandicapItem> getHandicapItems() {

		if ((stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) ) {

			// A stock with a repurchase value always gets the basic rows, whatever its type.
			if (  stockBasicInfo.getStockInfo().getRepurchase() != null){
				return buildBasicHandicapItems(stockBasicInfo.getStockInfo().getType());
			}

			String infoType = stockBasicInfo.getStockInfo().getType();
			// Type A: US stocks get the US rows and others the full detail rows. Type I: HK, US
			// and other markets each get their own builder. Type F: US gets the US rows, others
			// the index rows. Type Z gets warrant rows.
			if (TextUtils.equals(infoType, "A")) {
				if(AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildStockInfoItems(stockBasicInfo.getStockInfo().getFormatAssist());
				}else{
					return buildDetailHandicapItems(stockBasicInfo.getStockInfo().getFormatAssist());
				}
			} else if (TextUtils.equals(infoType, "I")) {
				if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildEtfHandicapItems(infoType);
				} else if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) ) {
					return buildVolumeHandicapItems(infoType);
				} else {
					return buildDefaultHandicapItems(infoType);

				}
			} else if (TextUtils.equals(infoType, "F")) {
				if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildStockInfoItems(stockBasicInfo.getStockInfo().getFormatAssist());
				} else {
					return buildIndexHandicapItems(infoType);
				}
			} else if (TextUtils.equals(infoType, "Z")) {
				return buildWarrantHandicapItems(getStockFormatAssist());
			} else {
				// Any other type gets option rows for options and null otherwise.
				if (isIndexMarket()) {
					return buildOptionInfoItems(getStockFormatAssist());
				} else {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * 十档
	 *
	 * @param buyItems
	 * @param sellItems
	 */
	private void updateHandicapList(ArrayList<HandicapItem> buyItems, ArrayList<HandicapItem> sellItems) {

		boolean isTen = false;

		float preCloseFloat = 0;
		if (marketBean != null) {
			preCloseFloat =(marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());
			if (marketBean.getStockInfo() != null)
				stockInfo = marketBean.getStockInfo();

		}
		ArrayList<HandicapItem> mBuySellList = new ArrayList<>();
		// The first list goes on top and the second below, so sell rows come before buy rows.
		for(int i =0;i<buyItems.size();i++){

			mBuySellList.add(buyItems.get(i));
		}

		for(int i =0;i<sellItems.size();i++){

			mBuySellList.add(sellItems.get(i));
		}

		// 10 rows mean five levels and 20 mean ten. Any other count is labeled five.
		if(mBuySellList.size() == 10){
			handicapButton.setText(getString(com.ixsaren.jcstock.R.string.str_stock_handicap_five));
			isTen = false;
		}
		else if (mBuySellList.size() == 20) {
			handicapButton.setText(getString(com.ixsaren.jcstock.R.string.str_stock_handicap_ten));
			isTen = true;
		} else {

			handicapButton.setText(getString(com.ixsaren.jcstock.R.string.str_stock_handicap_five));
			isTen = false;
		}

		// The first adapter scrolls to the saved position, or to row 3 when the user never
		// scrolled. Later calls only replace data and format.
		if (adapter == null) {

			adapter = new StockHandicapAdapter(activity, mBuySellList, stockInfo, preCloseFloat, isTen, getPriceFormat());
			adapter.setHandler(clearFocusHandler);
			handicapList.setAdapter(adapter);

			if (handicapScrolled) {
				handicapList.setSelectionFromTop(currentPage,handicapScrollTop);
			} else {
				handicapList.setSelection(3);
				adapter.notifyDataSetInvalidated();
			}

		} else {
			adapter.setPriceFormat(getPriceFormat());
			adapter.setData(mBuySellList, stockInfo);
			adapter.notifyDataSetInvalidated();
		}


	}

	private void updateBuySellItems(HandicapItem one, HandicapItem two) {

		// Shows the single sell 1 and buy 1 row used by US stocks and HK off session.
		handicapView.findViewById(com.ixsaren.jcstock.R.id.ll_buy_sell_onlyone).setVisibility(View.VISIBLE);
		float preCloseFloat = 0;
		if (marketBean != null) {

			// US stocks with a last price and an extension code of "1" or "3" color prices against
			// the last price. All others color against the previous close.
			if( AppSession.isUsExchange(marketBean.getExchange()) &&
					marketBean.getLastPx() != null && basicInfoExt != null && basicInfoExt.getExtInfoCode()!=null&& (basicInfoExt.getExtInfoCode().equals("1") || basicInfoExt.getExtInfoCode().equals("3"))){

				preCloseFloat = marketBean.getLastPx();

			}else{

				preCloseFloat =(marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());
			}
			if (marketBean.getStockInfo() != null)
				stockInfo = marketBean.getStockInfo();

		}

		int colorDecline = activity.getResources().getColor(com.ixsaren.jcstock.R.color.cor_handicap_back_public_fall);
		int colorGrow = activity.getResources().getColor(com.ixsaren.jcstock.R.color.cor_handicap_back_public_rise);

		String buyCount = "- -";

		boolean priceCompare = false;
		if(one == null){

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_sell_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one)).setText("- -");

		}else {

			((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_sell_one)).setText(one.getLabel());

			String formatAssist = stockInfo == null ? null : stockInfo.getFormatAssist();
			String buyPrice;

			// A missing or NaN price shows "- -" and disables the flash comparison.
			if (one.getPrice() == null || one.getPrice().isNaN()) {
				buyPrice = "- -";
				priceCompare = false;
			} else {
				buyPrice = getPriceFormat().format(one.getPrice());
				priceCompare = (handicapSell != null) && (handicapSell.getPrice() != null) && (handicapSell.getPrice().floatValue() == one.getPrice().floatValue());
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one), buyPrice);

			String buyAmount;

			if (one.getAmount() == null) {
				buyAmount = "- -";
			} else {
				buyAmount = FormatUtils.formatCountAuto(one.getAmount());

				//价格不变而数量变化时闪烁背景
				if (priceCompare) {
					if ((handicapSell != null) && (handicapSell.getAmount() != null) && (handicapSell.getAmount().longValue() != one.getAmount().longValue())) {
						int color = one.getAmount() > handicapSell.getAmount() ? colorGrow : colorDecline;
						handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one).setBackgroundColor(color);
						if (clearFocusHandler != null)

							clearFocusHandler.postDelayed(new Runnable() {

								@Override
								public void run() {

									handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one).setBackgroundColor(0);
								}
							}, 200L);
					}
				}
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one), buyAmount);

			// A price of 0 or none is colored as unchanged.
			int stockColor = one.getPrice() != null && one.getPrice().floatValue() != 0.0F ? AppUtils.getStockColor(one.getPrice() - preCloseFloat, stockInfo) : AppUtils.getStockColor((float) 0, stockInfo);

			int color = activity.getResources().getColor(stockColor);

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one)).setTextColor(color);
		}

		if(two == null){
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_buy_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one)).setText("- -");

		}else{
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_buy_one)).setText(two.getLabel());

			String formatAssist = stockInfo == null ? null : stockInfo.getFormatAssist();
			String buyPrice;

			if (two.getPrice() == null || two.getPrice().isNaN()) {
				buyPrice = "- -";
				priceCompare = false;
			} else {
				buyPrice = getPriceFormat().format(two.getPrice());
				priceCompare = (handicapBuy != null) && (handicapBuy.getPrice() != null) && (handicapBuy.getPrice().floatValue() == two.getPrice().floatValue());
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one), buyPrice);

			if (two.getAmount() == null) {
				buyCount = "- -";
			} else {
				buyCount = FormatUtils.formatCountAuto(two.getAmount());

				if (priceCompare) {
					if ((handicapBuy != null) && (handicapBuy.getAmount() != null) && (handicapBuy.getAmount().longValue() != two.getAmount().longValue())) {
						int color = two.getAmount() > handicapBuy.getAmount() ? colorGrow : colorDecline;
						handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one).setBackgroundColor(color);
						if (clearFocusHandler != null)

							clearFocusHandler.postDelayed(new Runnable() {

								@Override
								public void run() {

									handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one).setBackgroundColor(0);
								}
							}, 200L);
					}
				}
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one), buyCount);

			int stockColor = two.getPrice() != null && two.getPrice().floatValue() != 0.0F ? AppUtils.getStockColor(two.getPrice() - preCloseFloat, stockInfo) : AppUtils.getStockColor((float) 0, stockInfo);

			int color = activity.getResources().getColor(stockColor);

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one)).setTextColor(color);
		}

		// Kept for the next call's comparison.
		handicapSell = one;
		handicapBuy = two;
	}

	/**
	 * 渲染成交列表
	 *
	 * @param transactions
	 * @param allowEmpty
	 */
	private void refreshTransactions(TrustBean.StockTransactionList transactions, boolean allowEmpty) {

		TrustBean.StockTransactionList stockTransactionList = new TrustBean.StockTransactionList();
		int size = 0;
		boolean isEmpty = true;

		if (transactions == null || transactions.size() == 0) {

			isEmpty = true;
		} else {

			// The incoming list is reversed before merging.
			for (int i = transactions.size() - 1; i >= 0; i--) {

				stockTransactionList.add(transactions.get(i));
			}
			size = transactions.size();
			isEmpty = false;
		}

		float preCloseFloat = 0;
		if (marketBean != null) {
			preCloseFloat = (marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());

			stockInfo = marketBean.getStockInfo();
		}

		// HK off session keeps only the four newest trades by key. The map is replaced by those
		// four, and the list runs oldest first.
		if (AppSession.isHkExchange(stockParameter.getExchange()) && !isTradingSession()) {

			for(int i = 0; i < stockTransactionList.size(); i++){
				Long tradeKey = combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime());
				if (tradeKey != null) {
					pendingTrustMap.put(tradeKey,stockTransactionList.get(i));
				}
			}
			stockTransactionList.clear();

			//只保留最新的4条
			TreeMap<Long, TrustBean> sortedMap = new TreeMap<>();
			int listSize = pendingTrustMap.size()>4?4:pendingTrustMap.size();
			for(int i =0;i< listSize;i++){
				Long key = pendingTrustMap.lastKey();
				TrustBean value = pendingTrustMap.get(key);
				stockTransactionList.add(0, value);
				pendingTrustMap.remove(key);

				sortedMap.put(key, value);
			}

			pendingTrustMap = sortedMap;
			handicapAdapter.setTransactions(stockInfo,preCloseFloat,stockTransactionList, getPriceFormat());

		} else if (AppSession.isUsExchange(stockParameter.getExchange()) && isTradingSession()) {

			// US in session: trades merge into tradeMap, shown in handicapAdapter. The map is
			// capped at 500 except while the detail tab is checked.
			if (tradeMap.size() == 0) {
				autoScroll = true;
			}
			for(int i = 0; i < stockTransactionList.size(); i++){

				Long tradeKey = combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime());
				if (tradeKey != null) {
					tradeMap.put(tradeKey,stockTransactionList.get(i));
				}
			}
			stockTransactionList.clear();

			if(handicapTabGroup.getCheckedRadioButtonId()!= com.ixsaren.jcstock.R.id.rb_stock_handicap_detail) {
				int deleteSize = 0;
				if (tradeMap.size() < 500) {
					deleteSize = 0;
				} else {

					deleteSize = tradeMap.size() - 500;
				}
				for (int i = 0; i < deleteSize; i++) {
					Long key = tradeMap.firstKey();
					tradeMap.remove(key);
				}
			}

			for(Map.Entry<Long, TrustBean> entry : tradeMap.entrySet()) {
				stockTransactionList.add(entry.getValue());
			}

			handicapAdapter.setTransactions(stockInfo, preCloseFloat, stockTransactionList, getPriceFormat());
			// After an older page the list selects the row count of that page, so 15 older trades
			// select row 15 and the row seen before stays in view. Polling then restarts.
			if (isPullingDown) {
				if (size > 0) {
					detailList.setSelection(size);
				} else {
					detailList.setSelection(1);
				}

				isPullingDown = false;
				handicapRefresher.start();
			} else if (autoScroll) {
				detailList.setSelection(handicapAdapter.getCount() - 1);
			}
		} else if(isEmpty && !allowEmpty ){

			tradeAdapter.setData(stockInfo, preCloseFloat, null, getPriceFormat());
		}else {

			if (tradeMap.size() == 0) {
				autoScroll = true;
			}
			for(int i = 0; i < stockTransactionList.size(); i++){

				Long tradeKey = combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime());
				if (tradeKey != null) {
					tradeMap.put(tradeKey,stockTransactionList.get(i));
				}
			}
			stockTransactionList.clear();

			// The general case caps tradeMap at 500 by dropping the smallest keys: with 520 trades
			// the 20 oldest go.
			int deleteSize = 0;
			if(tradeMap.size() < 500){
				deleteSize = 0;
			}else {

				deleteSize = tradeMap.size() -500;
			}
			for(int i = 0; i < deleteSize; i++){
				Long key = tradeMap.firstKey();
				tradeMap.remove(key);
			}

			for(Map.Entry<Long, TrustBean> entry : tradeMap.entrySet()) {
				stockTransactionList.add(entry.getValue());
			}

			tradeAdapter.setData(stockInfo, preCloseFloat, stockTransactionList, getPriceFormat());
			if (isPullingDown) {
				if (size > 0) {
					detailList.setSelection(size);
				} else {
					detailList.setSelection(1);
				}

				isPullingDown = false;
				handicapRefresher.start();
			} else if (autoScroll) {
				detailList.setSelection(tradeAdapter.getCount() - 1);

			}
		}
	}

	private void updateHandicapMatrix() {
		//可见标签数，F类型少一个
		int totalSize = isTradingSession() ?(isSpecialExchange()?5:4):4;
		totalSize = stockBasicInfo != null && stockBasicInfo.getStockInfo()!= null && stockBasicInfo.getStockInfo().getType()!=null &&
				stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F")?totalSize -1: totalSize;

		int tagWidth = GlobalState.versionCodeCache.intValue()/ totalSize;
		int newOffset = (tagWidth - indicatorWidth)/ 2;
		Matrix matrix = new Matrix();
		matrix.setScale(scaleX, scaleY);
		matrix.postTranslate(newOffset, 0);

		backImage.setImageMatrix(matrix);
	}

    private void applyExchangeVisibility(String exchange, String marketType, Integer type) {
        // The first argument is the format assist. "I", or HK without the securities setting,
        // hides the handicap tabs, and so does US.
        if ("I".equals(exchange) ||
                ( !GlobalState.isSecuritiesEnabled() && AppSession.isHkExchange(marketType))) {
            handicapTabGroup.setVisibility(View.GONE);
        }else if (GlobalState.isSecuritiesEnabled() && AppSession.isHkExchange(marketType)) {
            handicapTabGroup.setVisibility(View.VISIBLE);
        } else if (AppSession.isUsExchange(marketType)) {
            handicapTabGroup.setVisibility(View.GONE);
        } else {
            handicapTabGroup.setVisibility(View.VISIBLE);
        }

        // US stocks and HK off session use mode 3. Others take mode 0 or 1 from the checked
        // handicap tab, and keep the last mode when neither is checked.
        if (AppSession.isUsExchange(marketType)
                || (AppSession.isHkExchange(marketType) && !isTradingSession())) {
            handicapMode = 3;

        } else {
            if (handicapTabGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap) {
                handicapMode = 0;
            } else if (handicapTabGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap_detail) {
                handicapMode = 1;
            }
        }

        View viewTemp = handicapView.findViewById(R.id.view_space_for_listview);



        // The spacer and the level list are hidden for "I" and for US off session, and shown
        // otherwise.
        if (!"I".equals(exchange) && !(AppSession.isUsExchange(marketType) && !isTradingSession())) {
            viewTemp.setVisibility(View.VISIBLE);
        } else {
            viewTemp.setVisibility(View.GONE);
        }

        if ("I".equals(exchange) || (AppSession.isUsExchange(marketType) && !isTradingSession())) {
            handicapList.setVisibility(View.GONE);
            handicapLayout.setVisibility(View.GONE);

        } else {
            handicapList.setVisibility(View.VISIBLE);
            handicapLayout.setVisibility(View.VISIBLE);
        }

        if (timeChart != null) {
            timeChart.setExchangeType(marketType, type);
        }

        if (AppSession.isUsExchange(marketType)) {
            if (handicapList != null) {
                handicapList.setAdapter(handicapAdapter);
                handicapAdapter.clear();
            }
        }

        // US in session and HK off session show trades in detailList through handicapAdapter.
        if ((AppSession.isUsExchange(marketType) && isTradingSession())
                || (AppSession.isHkExchange(marketType) && !isTradingSession())) {
            handicapList.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            detailList.setAdapter(handicapAdapter);
        }

        if (AppSession.isUsExchange(marketType)) {
            isTradingSession();
        }

        // Polling restarts with the new exchange and runs only while isTradingSession is true.
        if (handicapRefresher != null) {
            handicapRefresher.stop();
            handicapRefresher.setStockTarget(marketType, stockParameter.getCode());
            handicapRefresher.setEnabled(isTradingSession());
            handicapRefresher.start();
        }
    }

	
	
	/**
	 * 基本信息Item
	 */
	private List<StockViewHandicapItem> buildBasicHandicapItems(String marketCode) {
		// Price rows, then ratio and volume ratio, amplitude and turnover, inner volume and traded
		// volume, outer volume and amount.
		List<StockViewHandicapItem> basicItems = buildPriceItems(marketCode);

		StockViewHandicapItem shortItem2 = new StockViewHandicapItem();
		shortItem2.setItemTitleLeft(activity.getString(R.string.str_weibi));
		shortItem2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getBsRatio() != null) {
			shortItem2.setItemDataLeft(stockProfile.getBsRatio());
		} else {
			shortItem2.setItemDataLeft("- -");
		}
		shortItem2
				.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
		shortItem2.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
			shortItem2.setItemDataRight(AppUtils.formatFloatTwo(stockProfile
					.getVolumeRatio()));
		} else {
			shortItem2.setItemDataRight("- -");
		}
		basicItems.add(shortItem2);

		StockViewHandicapItem item2 = new StockViewHandicapItem();
		item2.setItemTitleLeft(activity.getString(R.string.str_amplitude));
		item2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getSwingRate() != null) {
			item2.setItemDataLeft(stockProfile.getSwingRate());
		} else {
			item2.setItemDataLeft("- -");
		}
		item2.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
		item2.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
			item2.setItemDataRight(stockProfile.getTurnoverRate());
		} else {
			item2.setItemDataRight("- -");
		}
		basicItems.add(item2);

		StockViewHandicapItem item3 = new StockViewHandicapItem();
		item3.setItemTitleLeft(activity.getString(R.string.str_neipan));
		// Inner volume uses the fall color when rises are red, and outer volume the other color.
		if (AppSession.getInstance().isRiseColorRed()) {
			item3.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_fall));
		} else {
			item3.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_rise));
		}
		if (stockProfile != null && stockProfile.getSellVol() != null) {
			item3.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile
					.getSellVol().longValue()));
		} else {
			item3.setItemDataLeft("- -");
		}
		item3.setItemTitleRight(activity
				.getString(R.string.str_trade_volum));
		item3.setItemColorRight(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatUnitLong(longVolume);
			// US and HK volume is in shares (option units for options). Other markets divide by
			// 100 into lots: 250000 shows as 2500.
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				if (isIndexMarket()) {
					item3.setItemDataRight(shortVolume
							+ getString(R.string.str_option_unit));
				} else {
					item3.setItemDataRight(shortVolume
							+ getString(R.string.str_stock_amount_unit));
				}
			} else {
				item3.setItemDataRight(FormatUtils.formatUnitLong(
						Long.valueOf(longVolume / 100))
						+ getString(R.string.str_hand_1));
			}
		} else {
			item3.setItemDataRight("- -");
		}
		basicItems.add(item3);

		StockViewHandicapItem item4 = new StockViewHandicapItem();
		item4.setItemTitleLeft(activity.getString(R.string.str_waipan));
		if (AppSession.getInstance().isRiseColorRed()) {
			item4.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_rise));
		} else {
			item4.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_fall));
		}
		if (stockProfile != null && stockProfile.getBuyVol() != null) {
			item4.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile
					.getBuyVol().longValue()));
		} else {
			item4.setItemDataLeft("- -");
		}
		item4.setItemTitleRight(activity
				.getString(R.string.str_trade_amount));
		item4.setItemColorRight(null);
		if (stockProfile != null
				&& stockProfile.getTotalValueTrade() != null) {
			item4.setItemDataRight(FormatUtils.formatAmount(stockProfile
					.getTotalValueTrade()));
		} else {
			item4.setItemDataRight("- -");
		}
		basicItems.add(item4);

		return basicItems;
	}

	/**
	 * 详细深度信息Item
	 */
	private List<StockViewHandicapItem> buildDetailHandicapItems(String marketCode) {
		// Price rows, then limit rows, then depth rows, then four more rows built here.
		List<StockViewHandicapItem> deepItems = buildDepthItems(
				buildLimitItems(buildPriceItems(marketCode),marketCode),marketCode);

		StockViewHandicapItem shortItem = new StockViewHandicapItem();
		shortItem.setItemTitleLeft(activity
				.getString(R.string.str_trade_volum));
		shortItem.setItemColorLeft(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatUnitLong(longVolume);
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				if (isIndexMarket()) {
					shortItem.setItemDataLeft(shortVolume
							+ getString(R.string.str_option_unit));
				} else {
					shortItem.setItemDataLeft(shortVolume
							+ getString(R.string.str_stock_amount_unit));
				}
			} else {
				shortItem.setItemDataLeft(FormatUtils.formatUnitLong(
						Long.valueOf(longVolume / 100))
						+ getString(R.string.str_hand_1));
			}
		} else {
			shortItem.setItemDataLeft("- -");
		}
		shortItem.setItemTitleRight(activity
				.getString(R.string.str_total_worth));
		shortItem.setItemColorRight(null);
		if (stockProfile != null
				&& stockProfile.getTasset() != null
				&& stockProfile.getTasset() != 0.0f) {
			shortItem.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile
					.getTasset()));
		} else {
			shortItem.setItemDataRight("- -");
		}
		deepItems.add(shortItem);

		StockViewHandicapItem shortItem1 = new StockViewHandicapItem();
		shortItem1.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
		shortItem1.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
			shortItem1.setItemDataLeft(FormatUtils.formatAmount(stockProfile.getTotalValueTrade()));
		} else {
			shortItem1.setItemDataLeft("- -");
		}
		// The HKEX exchange shows the trading unit. Others show total shares.
		if(TextUtils.equals(stockBasicInfo.getStockInfo().getExchange(), "HKEX")){
			shortItem1.setItemTitleRight(activity.getString(R.string.str_trading_Unit));
			shortItem1.setItemColorRight(null);
			if (stockProfile != null && stockProfile.getTradingUnit() != null && stockProfile.getTradingUnit() != 0 ) {
				shortItem1.setItemDataRight(stockProfile.getTradingUnit()+"");
			} else {
				shortItem1.setItemDataRight("- -");
			}
		}else {
			shortItem1.setItemTitleRight(activity.getString(R.string.str_total_capital_stock));
			shortItem1.setItemColorRight(null);
			if (stockProfile != null && stockProfile.getTshares() != null && stockProfile.getTshares() != 0.0f) {
				shortItem1.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getTshares()));
			} else {
				shortItem1.setItemDataRight("- -");
			}
		}
		deepItems.add(shortItem1);
		
		StockViewHandicapItem shortItem2 = new StockViewHandicapItem();
		shortItem2.setItemTitleLeft(activity
				.getString(R.string.str_price_earning_ratio));
		shortItem2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getPe() != null && stockProfile.getPe() != 0.0f) {
			shortItem2.setItemDataLeft(AppUtils
					.formatFloatTwo(stockProfile.getPe()));
		} else {
			shortItem2.setItemDataLeft("- -");
		}
		shortItem2.setItemTitleRight(activity
				.getString(R.string.str_floating_stock));
		shortItem2.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getMshares() != null
			) {
			shortItem2.setItemDataRight(FormatUtils
					.formatUnitFloat( stockProfile.getMshares()));
		} else {
			shortItem2.setItemDataRight("- -");
		}
		deepItems.add(shortItem2);

		StockViewHandicapItem shortItem3 = new StockViewHandicapItem();
		shortItem3.setItemTitleLeft(activity.getString(R.string.str_pb));
		shortItem3.setItemColorLeft(null);
		if (stockProfile != null
				&& stockProfile.getTasset() != null
				&& stockProfile.getTasset() != 0.0f
				&& stockProfile.getTotalNetAsset() != null
				&& stockProfile.getTotalNetAsset() != 0.0f) {
			// The ratio divides the profile's total asset by its net asset: 500 over 250 shows
			// 2.00. A zero or missing value shows "- -".
			shortItem3.setItemDataLeft(AppUtils.formatFloatTwo(stockProfile.getTasset()/stockProfile.getTotalNetAsset()));
		} else {
			shortItem3.setItemDataLeft("- -");
		}
		shortItem3.setItemTitleRight(activity.getString(R.string.str_floating_value));
		shortItem3.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getMasset() != null && stockProfile.getMasset() != 0.0f) {
			shortItem3.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getMasset()));
		} else {
			shortItem3.setItemDataRight("- -");
		}
		deepItems.add(shortItem3);
		return deepItems;
	}

	/**
	 * 量比Item
	 */
	private List<StockViewHandicapItem> buildVolumeHandicapItems(String marketCode) {
		// Price rows plus a volume and volume-ratio row.
		List<StockViewHandicapItem> basicItems = buildPriceItems(marketCode);

		StockViewHandicapItem shortItem1 = new StockViewHandicapItem();
		shortItem1.setItemTitleLeft(activity
				.getString(R.string.str_trade_volum));
		shortItem1.setItemColorLeft(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatUnitLong(longVolume);
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				if (isIndexMarket()) {
					shortItem1.setItemDataLeft(shortVolume
							+ getString(R.string.str_option_unit));
				} else {
					shortItem1.setItemDataLeft(shortVolume
							+ getString(R.string.str_stock_amount_unit));
				}
			} else {
				shortItem1.setItemDataLeft(FormatUtils.formatUnitLong(
						Long.valueOf(longVolume / 100))
						+ getString(R.string.str_hand_1));
			}
		} else {
			shortItem1.setItemDataLeft("- -");
		}
		shortItem1
				.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
		shortItem1.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
			shortItem1.setItemDataRight(AppUtils.formatFloatTwo(stockProfile
					.getVolumeRatio()));
		} else {
			shortItem1.setItemDataRight("- -");
		}
		basicItems.add(shortItem1);
		
		return basicItems;
	}

    private List<StockViewHandicapItem> buildStockInfoItems(String marketType) {
        List<StockViewHandicapItem> mmpList = null;
        // Price rows, limit rows, then dividend and EPS, dividend yield and volume, PE and total
        // value, PB and total shares.
        mmpList = buildPriceItems(marketType);

        mmpList = buildLimitItems(mmpList, marketType);

        // 分红
        StockViewHandicapItem handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(getString(R.string.str_dividend));
        if (stockProfile == null) {
            handicapItem3.setItemDataLeft("- -");
        } else {
            handicapItem3.setItemDataLeft(formatFloatOrDefault(stockProfile.getCashDividendPs()));
        }
        handicapItem3.setItemTitleRight(getString(R.string.str_per_share_earnings));
        if (stockProfile == null) {
            handicapItem3.setItemDataRight("- -");
        } else {
            handicapItem3.setItemDataRight(formatFloatOrDefault(stockProfile.getEps()));
        }
        mmpList.add(handicapItem3);

        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(getString(R.string.str_dividend_yield));
        if (stockProfile != null && stockProfile.getCashDividendPsRatio() != null) {
            handicapItem3.setItemDataLeft(emptyToDefault(stockProfile.getCashDividendPsRatio()));
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        handicapItem3.setItemTitleRight(getString(R.string.str_trade_volum));
        if (stockProfile == null || stockProfile.getTotalVolumeTrade() == null) {
            handicapItem3.setItemDataRight("- -");
        } else {
            // 单位是股 1手=100股
            long totalVolumeTrade = stockProfile.getTotalVolumeTrade().longValue();
            String value = FormatUtils.formatUnitLong(totalVolumeTrade);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())
                    || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                handicapItem3.setItemDataRight(isIndexMarket() ? value + getString(com.ixsaren.jcstock.R.string.str_option_unit) : value
                        + getString(com.ixsaren.jcstock.R.string.str_stock_amount_unit));
            } else {
                handicapItem3.setItemDataRight(FormatUtils.formatUnitLong(totalVolumeTrade / 100L)
                        + getString(R.string.str_hand_1));
            }
        }
        mmpList.add(handicapItem3);

        //市盈率
        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(activity.getString(R.string.str_price_earning_ratio));
        handicapItem3.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getPe() != null) {
            handicapItem3.setItemDataLeft(AppUtils
                    .formatFloatTwo(stockProfile.getPe()));
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        //总市值
        handicapItem3.setItemTitleRight(activity.getString(R.string.str_total_worth));
        handicapItem3.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTasset() != null && stockProfile.getTasset() != 0.0
                && stockProfile.getTasset() != 0.0f) {
            handicapItem3.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getTasset()));
        } else {
            handicapItem3.setItemDataRight("- -");
        }
        mmpList.add(handicapItem3);

        //市净率
        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(activity.getString(R.string.str_pb));
        handicapItem3.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTasset() != null && stockProfile.getTasset() != 0.0
                && stockProfile.getTasset() != 0.0f && stockProfile.getTotalNetAsset() != null
                && stockProfile.getTotalNetAsset() != 0.0 && stockProfile.getTotalNetAsset() != 0.0f) {
            handicapItem3.setItemDataLeft(AppUtils.formatFloatTwo(
                    stockProfile.getTasset() / stockProfile.getTotalNetAsset()));//市净率 总资产/净资产
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        handicapItem3.setItemTitleRight(activity.getString(R.string.str_total_capital_stock));
        handicapItem3.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTshares() != null && stockProfile.getTshares() != 0.0
                && stockProfile.getTshares() != 0.0f) {
            handicapItem3.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getTshares()));
        } else {
            handicapItem3.setItemDataRight("- -");
        }
        mmpList.add(handicapItem3);
        return mmpList;
    }

    private List<StockViewHandicapItem> buildOptionInfoItems(String marketType) {
        List<StockViewHandicapItem> mmpList = null;
        mmpList = buildPriceItems(marketType);

        StockViewHandicapItem riseItem = new StockViewHandicapItem();
        riseItem.setItemTitleLeft(activity.getString(R.string.str_rise_value));
        riseItem.setItemTitleRight(activity.getString(R.string.str_rise_rate));
        // The change row comes from the quote and is colored by the change.
        if (marketBean != null && marketBean.getRiseAndFallRate() != null
                && marketBean.getRiseAndFallValue() != null) {
            riseItem.setItemDataLeft(AppUtils
                    .formatMarketBean(marketBean.getRiseAndFallValue(), marketBean));

            riseItem.setItemDataRight(marketBean.getRiseAndFallRate());
            riseItem.setItemColorLeft(activity.getResources().getColor(AppUtils
                    .getRiseFallColor(marketBean.getRiseAndFallValue())));
            riseItem.setItemColorRight(activity.getResources().getColor(AppUtils
                    .getRiseFallColor(marketBean.getRiseAndFallValue())));
        } else {
            riseItem.setItemDataLeft("- -");
            riseItem.setItemDataRight("- -");
        }
        mmpList.add(riseItem);

        StockViewHandicapItem quantityItem = new StockViewHandicapItem();
        quantityItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        quantityItem.setItemTitleRight(activity.getString(R.string.str_strike));
        quantityItem.setItemColorLeft(null);
        quantityItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            quantityItem.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getTotalVolumeTrade().longValue())
                    + getString(R.string.str_option_unit));
        } else {
            quantityItem.setItemDataLeft("- -");
        }
        // The strike needs the quote's related stock, whose exchange sets the format.
        if (stockProfile != null && stockProfile.getStrike() != null && marketBean.getRelatedStock() != null) {
            quantityItem.setItemDataRight(AppUtils.formatFloatByMarket(stockProfile.getStrike(), marketBean.getRelatedStock().getExchange()));
        } else {
            quantityItem.setItemDataRight("- -");
        }
        mmpList.add(quantityItem);

        StockViewHandicapItem MatDateItem = new StockViewHandicapItem();
        MatDateItem.setItemTitleLeft(activity.getString(R.string.str_maturity));
        MatDateItem.setItemTitleRight(activity.getString(R.string.str_open_interest));
        MatDateItem.setItemColorLeft(null);
        MatDateItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getMaturityDate())) {
            MatDateItem.setItemDataLeft(stockProfile.getMaturityDate());
        } else {
            MatDateItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && stockProfile.getOpen_interest() != null) {
            MatDateItem.setItemDataRight(stockProfile.getOpen_interest().toString()
                    + getString(R.string.str_option_unit));
        } else {
            MatDateItem.setItemDataRight("- -");
        }
        mmpList.add(MatDateItem);

        StockViewHandicapItem premiumItem = new StockViewHandicapItem();
        premiumItem.setItemTitleLeft(activity.getString(R.string.str_premium_));
        premiumItem.setItemTitleRight(activity.getString(R.string.str_implied_volatility_));
        premiumItem.setItemColorLeft(null);
        premiumItem.setItemColorRight(null);
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getPremium())) {
            premiumItem.setItemDataLeft(stockProfile.getPremium());
        } else {
            premiumItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getImpliedVolatility())) {
            premiumItem.setItemDataRight(stockProfile.getImpliedVolatility());
        } else {
            premiumItem.setItemDataRight("- -");
        }
        mmpList.add(premiumItem);

        StockViewHandicapItem unitItem = new StockViewHandicapItem();
        unitItem.setItemTitleLeft(activity.getString(R.string.str_lot_size));
        unitItem.setItemTitleRight(activity.getString(R.string.str_delta));
        unitItem.setItemColorLeft(null);
        unitItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTradingUnit() != null) {
            unitItem.setItemDataLeft(stockProfile.getTradingUnit().toString());
        } else {
            unitItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getDelta())) {
            unitItem.setItemDataRight(stockProfile.getDelta());
        } else {
            unitItem.setItemDataRight("- -");
        }
        mmpList.add(unitItem);

        StockViewHandicapItem gammaItem = new StockViewHandicapItem();
        gammaItem.setItemTitleLeft(activity.getString(R.string.str_gamma));
        gammaItem.setItemTitleRight(activity.getString(R.string.str_theta));
        gammaItem.setItemColorLeft(null);
        gammaItem.setItemColorRight(null);
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getGamma())) {
            gammaItem.setItemDataLeft(stockProfile.getGamma());
        } else {
            gammaItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getTheta())) {
            gammaItem.setItemDataRight(stockProfile.getTheta());
        } else {
            gammaItem.setItemDataRight("- -");
        }
        mmpList.add(gammaItem);
        return mmpList;
    }

    private List<StockViewHandicapItem> buildPriceItems(String exchange) {
        List<StockViewHandicapItem> datas = new ArrayList<>();

        // Two rows: open and high, then previous close and low. Each price is colored by its
        // difference from the previous close.
        StockViewHandicapItem temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_today_open));
        if(stockProfile!=null&&stockProfile.getOpenPx()!=null){
            temp.setItemDataLeft(getPriceFormat().format(stockProfile.getOpenPx()));
            //颜色
            if(stockProfile.getPreClosePx() !=null){
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getOpenPx()-stockProfile.getPreClosePx());
                // An unchanged open uses the heading color instead of the unchanged color.
                if(resid == R.color.cor_public_text_suspension) {
                    resid = ResourceUtils.getThemeColorRes(R.color.cor_public_topic_headings);
                }
                temp.setItemColorLeft(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataLeft("- -");
            temp.setItemColorLeft(null);
        }

        temp.setItemTitleRight(activity.getString(R.string.str_highest_price));
        if(stockProfile!=null&&stockProfile.getHighPx()!=null){
            temp.setItemDataRight(getPriceFormat().format(stockProfile.getHighPx()));
            //颜色
            if(stockProfile.getPreClosePx() !=null){
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getHighPx()-stockProfile.getPreClosePx());
                temp.setItemColorRight(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataRight("- -");
            temp.setItemColorRight(null);
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_last_close));
        temp.setItemColorLeft(null);
        if(stockProfile!=null&&stockProfile.getPreClosePx()!=null){
            temp.setItemDataLeft(getPriceFormat().format(stockProfile.getPreClosePx()));
        }else{
            temp.setItemDataLeft("- -");
        }

        temp.setItemTitleRight(activity.getString(R.string.str_lowest_price));
        if(stockProfile!=null&&stockProfile.getLowPx()!=null){
            temp.setItemDataRight(getPriceFormat().format(stockProfile.getLowPx()));
            if(stockProfile.getPreClosePx() !=null){
                int resid = AppUtils.getRiseFallTextColor(stockProfile.getLowPx()-stockProfile.getPreClosePx());
                temp.setItemColorRight(activity.getResources().getColor(resid));
            }
        }else{
            temp.setItemDataRight("- -");
            temp.setItemColorRight(null);
        }

        datas.add(temp);

        return datas;
    }

    private List<StockViewHandicapItem> buildLimitItems(List<StockViewHandicapItem> datas, String exchange) {
        StockViewHandicapItem temp = new StockViewHandicapItem();
        // HK and US show the year high and low under the limit labels. Other markets show the
        // limit-up and limit-down prices. High uses the rise color and low the fall color.
        if(AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())||AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())){
            temp.setItemTitleLeft(activity.getString(R.string.str_HK_limitup));
            if(stockProfile!=null&&stockProfile.getYearHighPx()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getYearHighPx()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }else {
            temp.setItemTitleLeft(activity.getString(R.string.str_limitup));
            if(stockProfile!=null&&stockProfile.getLimitUpPrice()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getLimitUpPrice()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }

        temp.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getVolumeRatio()!=null){
            temp.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        if(AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())||AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())){
            temp.setItemTitleLeft(activity.getString(R.string.str_HK_limitdown));
            if(stockProfile!=null&&stockProfile.getYearLowPx()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getYearLowPx()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }else{
            temp.setItemTitleLeft(activity.getString(R.string.str_limitdown));
            if(stockProfile!=null&&stockProfile.getLimitDownPrice()!=null){
                temp.setItemDataLeft(getPriceFormat().format(stockProfile.getLimitDownPrice()));
                if(AppSession.getInstance().isRiseColorRed()){
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
                }else{
                    temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
                }
            }else{
                temp.setItemDataLeft("- -");
                temp.setItemColorLeft(null);
            }
        }

        temp.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getTurnoverRate()!=null){
            temp.setItemDataRight(stockProfile.getTurnoverRate());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        return datas;
    }

    private List<StockViewHandicapItem> buildDepthItems(List<StockViewHandicapItem> datas, String exchange) {
        // 内盘 外盘
        StockViewHandicapItem temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_neipan));
        if(AppSession.getInstance().isRiseColorRed()){
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
        }else{
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
        }
        if(stockProfile!=null&&stockProfile.getSellVol()!=null){
            temp.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getSellVol()));
        }else{
            temp.setItemDataLeft("- -");
        }
        temp.setItemTitleRight(activity.getString(R.string.str_weibi));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getBsRatio()!=null){
            temp.setItemDataRight(stockProfile.getBsRatio());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        temp = new StockViewHandicapItem();
        temp.setItemTitleLeft(activity.getString(R.string.str_waipan));
        if(AppSession.getInstance().isRiseColorRed()){
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_rise));
        }else{
            temp.setItemColorLeft(activity.getResources().getColor(R.color.cor_public_fall));
        }
        if(stockProfile!=null&&stockProfile.getBuyVol()!=null){
            temp.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getBuyVol()));
        }else{
            temp.setItemDataLeft("- -");
        }
        temp.setItemTitleRight(activity.getString(R.string.str_amplitude));
        temp.setItemColorRight(null);
        if(stockProfile!=null&&stockProfile.getSwingRate()!=null){
            temp.setItemDataRight(stockProfile.getSwingRate());
        }else{
            temp.setItemDataRight("- -");
        }

        datas.add(temp);

        return datas;
    }

    private List<HandicapItem2> buildOrderBookItems() {
        List<HandicapItem2> items = new ArrayList<>();
        HandicapItem2 temp;
        // Ten placeholder rows, sell 5 down to sell 1 then buy 1 to buy 5, each with "--" values.
        for(int i=5;i>0;i--){
            temp = new HandicapItem2(getString(R.string.str_stock_handicap_sell)+String.valueOf(i),"--","--");
            items.add(temp);
        }

        for(int i=1;i<6;i++){
            temp = new HandicapItem2(getString(R.string.str_stock_handicap_buy)+String.valueOf(i),"--","--");
            items.add(temp);
        }

        return items;
    }

    private List<StockViewHandicapItem> buildDefaultHandicapItems(String productType) {
        // Price rows, then volume and volume ratio, amount and turnover, rises and limit-ups,
        // declines and limit-downs, flat count and amplitude.
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade().longValue();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
            tItem.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
            tItem.setItemDataRight("- -");
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_rise_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getAdvance() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getAdvance()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_rise_limit));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getLimitUpAmt() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getLimitUpAmt()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_down_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getDecline() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getDecline()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_down_limit));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getLimitDownAmt() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getLimitDownAmt()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.lay_s5_flat_count));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getEqual() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getEqual()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_amplitude));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getSwingRate() != null) {
            tItem.setItemDataRight(stockProfile.getSwingRate());
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    private List<StockViewHandicapItem> buildEtfHandicapItems(String productType) {
        // Price rows, then volume and volume ratio, amount and turnover, rises and flat count,
        // declines and amplitude.
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
            tItem.setItemDataRight(AppUtils.formatFloatTwo(stockProfile.getVolumeRatio()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
            tItem.setItemDataRight("- -");
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_rise_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getAdvance() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getAdvance()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.lay_s5_flat_count));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getEqual() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getEqual()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_down_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getDecline() != null) {
            tItem.setItemDataLeft(String.valueOf(stockProfile.getDecline()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_amplitude));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getSwingRate() != null) {
            tItem.setItemDataRight(String.valueOf(stockProfile.getSwingRate()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    private List<StockViewHandicapItem> buildIndexHandicapItems(String productType) {
        // Price, limit and depth rows, then volume and amount.
        List handicapItems = buildPriceItems(productType);

        handicapItems = buildLimitItems(handicapItems, productType);

        handicapItems = buildDepthItems(handicapItems, productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade().longValue();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        tItem.setItemTitleRight(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataRight(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        return handicapItems;
    }

    private List<StockViewHandicapItem> buildWarrantHandicapItems(String productType) {
        // Price rows, then volume with leverage, amount with conversion ratio, trading unit with
        // break-even point, premium, outstanding ratio with maturity, and strike with last trade
        // day.
        List handicapItems = buildPriceItems(productType);

        StockViewHandicapItem tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            long totalVolume = stockProfile.getTotalVolumeTrade();
            String data = FormatUtils.formatUnitLong(totalVolume);
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                if (isIndexMarket()) {
                    tItem.setItemDataLeft(data + getString(R.string.str_option_unit));
                } else {
                    tItem.setItemDataLeft(data + getString(R.string.str_stock_amount_unit));
                }
            } else {
                data = FormatUtils.formatUnitLong(totalVolume / 100);
                tItem.setItemDataLeft(data + getString(R.string.str_hand_1));
            }
        } else {
            tItem.setItemDataLeft("- -");
        }
        // 杠杆比例

        if (TextUtils.equals(stockBasicInfo.getStockInfo().getSubType(), "war")) {
            tItem.setItemTitleRight(activity.getString(R.string.str_effective_leverage));
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getLeverageRatio())) {
                tItem.setItemDataRight(stockProfile.getLeverageRatio());
            } else {
                tItem.setItemDataRight("- -");
            }
        } else {
            tItem.setItemTitleRight(activity.getString(R.string.str_effective_leverage_ratio));
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getEffectiveGearing())) {
                tItem.setItemDataRight(stockProfile.getEffectiveGearing());
            } else {
                tItem.setItemDataRight("- -");
            }
        }
        tItem.setItemColorRight(null);

        handicapItems.add(tItem);

        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
            tItem.setItemDataLeft(FormatUtils.formatUnitDouble(stockProfile.getTotalValueTrade()));
        } else {
            tItem.setItemDataLeft("- -");
        }
        // 兑换比例
        tItem.setItemTitleRight(activity.getString(R.string.str_exchange_ratio));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getConversionRatio())) {
            tItem.setItemDataRight(stockProfile.getConversionRatio());
        } else {
            tItem.setItemDataRight("- -");
        }
        handicapItems.add(tItem);

        // 每交易单位
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_trading_Unit));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getTradingUnit() != null && stockProfile.getTradingUnit() != 0) {
            tItem.setItemDataLeft("" + stockProfile.getTradingUnit());
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_forecast_point));
        tItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getBreakEvenPrice() != null) {
            tItem.setItemDataRight(formatDoubleOrDefault(stockProfile.getBreakEvenPrice(), "F"));
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);

        // 溢价
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_premium_));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getPremium())) {
            tItem.setItemDataLeft(stockProfile.getPremium());
        } else {
            tItem.setItemDataLeft("- -");
        }

        if (TextUtils.equals(stockBasicInfo.getStockInfo().getSubType(), "war")) {
            tItem.setItemTitleRight(activity.getString(R.string.str_implied_volatility));
            tItem.setItemColorRight(null);
            if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getImpliedVolatility())) {
                tItem.setItemDataRight(stockProfile.getImpliedVolatility());
            } else {
                tItem.setItemDataRight("- -");
            }
        } else {
            tItem.setItemTitleRight(activity.getString(R.string.str_call_price));
            tItem.setItemColorRight(null);
            if (stockProfile != null && stockProfile.getpStrPrice() != null) {
                tItem.setItemDataRight(getPriceFormat().format(stockProfile.getpStrPrice()));
            } else {
                tItem.setItemDataRight("- -");
            }
        }

        handicapItems.add(tItem);

        // 街货比例
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_street_freight_ratio));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getPercOfStillOut())) {
            tItem.setItemDataLeft(stockProfile.getPercOfStillOut());
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_maturity));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getMaturityDate())) {
            tItem.setItemDataRight(stockProfile.getMaturityDate());
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);
        // 行使价
        tItem = new StockViewHandicapItem();
        tItem.setItemTitleLeft(activity.getString(R.string.str_strike));
        tItem.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getStrike() != null) {
            tItem.setItemDataLeft(getPriceFormat().format(stockProfile.getStrike()));
        } else {
            tItem.setItemDataLeft("- -");
        }

        tItem.setItemTitleRight(activity.getString(R.string.str_last_trade));
        tItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getLastTradeDay())) {
            tItem.setItemDataRight(stockProfile.getLastTradeDay());
        } else {
            tItem.setItemDataRight("- -");
        }

        handicapItems.add(tItem);

        return handicapItems;
    }

	private Long combineMarketCode(Integer marketId, String tickTime) {
		if (marketId == null || tickTime == null) {
			return null;
		}
		// The id is offset into nine digits, so digit count stays fixed as long as it is under
		// 900000000.
		Long namespaceId = 100000000L + marketId;
		Long combineMarketCode = null;
		try {
			tickTime = tickTime.replaceAll(":", "").replaceAll("：", "");
			// Order 123 at "09:30:05" gives 93005 and 100000123, joined as 93005100000123. Keys
			// sort by time then order, and text that does not parse, or a result too long for a
			// long, gives null so the trade is skipped.
			int offsetTime = Integer.valueOf(tickTime).intValue();
			// digits of the time followed by the digits of the namespaced id
			combineMarketCode = Long.valueOf(String.valueOf(offsetTime) + namespaceId);
		} catch (Exception e) {
			combineMarketCode = null;
		}
		return combineMarketCode;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (group.getId() == R.id.rg_kline) {
			// The time-share tab sets page 1 and shows the time chart. The next poll asks for
			// time-share data.
			if (checkedId == R.id.rb_time) {
				animateTabCursor(0);
				pageIndex = 1;
				StockRequestFactory.getInstance(activity).requestStockAlerts(StockDetailFragment.this, stockParameter);
				chartContainer.setVisibility(View.VISIBLE);
				klineLayout.setVisibility(View.GONE);
			}
			else if (checkedId == R.id.rb_kline) {
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getString(R.string.log_day_kline), null);
				animateTabCursor(1);
				switchKlineType("dk");
			}
			else if (checkedId == R.id.rb_week_kline) {
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getString(R.string.log_week_kline), null);
				animateTabCursor(2);
				switchKlineType("wk");
			}
			else if (checkedId == R.id.rb_month_kline) {
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getString(R.string.log_month_kline), null);
				animateTabCursor(3);
				switchKlineType("mk");
			}
			else if (checkedId == R.id.rb_other_kline) {
				// The minute tab only reports here. Its period comes from the popup opened in
				// onClick.
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getString(R.string.log_minute_kline), null);
			}
		}
		else if (group.getId() == R.id.rg_news) {
			if (checkedId == R.id.rb_orderdetail) {
				// The order queue allows only pull from start, since it has no pages.
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				emptyView.setVisibility(View.GONE);
				f10Layout.setVisibility(View.GONE);
				flNews.setVisibility(View.VISIBLE);
				animateIndicator(0);
			}
			else if (checkedId == R.id.rb_news || checkedId == R.id.rb_research_report ||
					checkedId == R.id.rb_rumor) {
				// News tabs allow paging from the end. The list is cleared at once so old items do
				// not show while the new channel loads.
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getLogTag(checkedId), null);
				emptyView.setVisibility(View.VISIBLE);
				flNews.setVisibility(View.GONE);
				f10Layout.setVisibility(View.GONE);
				headerText.setVisibility(View.GONE);
				if (hotSubjectParam != null) {
					loadingBar.setVisibility(View.VISIBLE);
					hotSubjectParam.setType(0);
					hotSubjectParam.setNewsId(null);
					hotSubjectParam.setChannel(resolveNewsType(checkedId));
					NewsService.getInstance(activity).requestStockNews(StockDetailFragment.this,
							hotSubjectParam);
				}
				else {
					// Without hotSubjectParam only the indicator and the empty text are updated.
					resolveNewsType(checkedId);
				}
				newsList.clear();
				newsAdapter.notifyDataSetChanged();
			}
			else if (checkedId == R.id.rb_viewpoint) {
				// the viewpoint tab needs no action here
			}
			else if (checkedId == R.id.rb_f10) {
				EventReporter.reportBatch(getString(R.string.log_stock_detail), getString(R.string.log_f10), null);
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// F10 sits in slot 4 in session for HK connect, otherwise 3. f10Fragment exists
				// because the tab is hidden for types without it.
				animateIndicator(isTradingSession() && isSpecialExchange() ? 4 : 3);
				emptyView.setVisibility(View.GONE);
				flNews.setVisibility(View.GONE);
				f10Layout.setVisibility(View.VISIBLE);
				f10Fragment.clearPage();
				f10Fragment.loadStock(stockBasicInfo, this);
			}
		}

		if (group.getId() == R.id.rg_stock_handicap_change) {
			if (checkedId == R.id.rb_stock_handicap) {
				EventReporter.reportBatch(getTitleText(), "分时", "五档/十档");
				handicapList.setVisibility(View.VISIBLE);
				detailList.setVisibility(View.GONE);
				// The level tab requests the board at once. The detail tab turns following new
				// trades on.
				handicapMode = 0;
				StockRequestFactory.getInstance(activity).requestStockBoard(StockDetailFragment.this, stockParameter);
			}
			else if (checkedId == R.id.rb_stock_handicap_detail) {
				EventReporter.reportBatch(getTitleText(), "分时", "明细");
				autoScroll = true;
				handicapMode = 1;
				handicapList.setVisibility(View.GONE);
				detailList.setVisibility(View.VISIBLE);
			}

			handicapLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.rl_level2ad) {
			// The notice click is routed by market to the matching notice object.
			if (AppSession.isHkExchange(stockParameter.getExchange())) {
				PageRouter.handleAdsClick(activity, GlobalState.getSecondAds());
			}
			else if (AppSession.isUsExchange(stockParameter.getExchange())) {
				PageRouter.handleAdsClick(activity, GlobalState.getThirdAds());
			}
			else {
				PageRouter.handleAdsClick(activity, GlobalState.getFirstAds());
			}
		}
		else if (viewId == R.id.fl_closelevel2ad) {
			// Closing saves the time under the same key updatePopupVisibility checks, so the
			// notice waits one interval.
			level2AdLayout.setVisibility(View.GONE);
			if (AppSession.isHkExchange(stockParameter.getExchange())) {
				AdManager.getInstance().saveAdTime("hkStockDetailsPage" + GlobalState.getSecondAds().getId());
			}
			else if (AppSession.isUsExchange(stockParameter.getExchange())) {
				AdManager.getInstance().saveAdTime("usStockDetailsPage" + GlobalState.getThirdAds().getId());
			}
			else {
				AdManager.getInstance().saveAdTime("AStockDetailsPage" + GlobalState.getFirstAds().getId());
			}
		}
		else if (viewId == R.id.rb_other_kline) {
			showTimeMenu(otherKlineButton);
		}
		else if (viewId == R.id.ll_info || viewId == R.id.fl_moreinfo) {
			EventReporter.reportBatch(getTitleText(), "查看更多盘口数据按钮");
			// dialogShowing makes polling refresh the dialog rows until it is dismissed. The list
			// is requested at once as well.
			ConfirmDialog2 handicapDialog = new ConfirmDialog2(activity);
			dialogShowing = true;
			handicapDialog.setTitle(activity.getString(R.string.str_market_data));
			handicapDialog.setContentView(createHandicapView());
			handicapDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					dialogShowing = false;
				}
			});
			handicapDialog.show(true);
			StockRequestFactory.getInstance(activity).requestHandicapList(this, stockParameter);
		}
		else if (viewId == R.id.iv_right_move) {
			if (klineChart == null || klineChart.getDataCount() == 0) return;
			// Arrows move the window by 4 candles. Right moves only before the end, left lets the
			// chart handle the start.
			if (!klineChart.isAtEnd()) klineChart.moveStartIndex(4);
			updateArrowImages();
		}
		else if (viewId == R.id.iv_left_move) {
			if (klineChart == null || klineChart.getDataCount() == 0) return;
			klineChart.moveStartIndex(-4);
			updateArrowImages();
		}
		else if (viewId == R.id.tv_financing_tip) {
			// The financing dialog depends on the market and on whether the margin icon also
			// shows.
			if (AppSession.isHkExchange(marketBean.getStockInfo().getExchange())) {
				DialogHelper.createHkFinancingDialog(activity);
			}
			else {
				if (!getView().findViewById(R.id.tv_margin_tip).isShown()) {
					DialogHelper.createUsFinancingDialog(activity);
				}
				else {
					DialogHelper.createUsFinancingAndMarginDialog(activity);
				}
			}
		}
		else if (viewId == R.id.tv_margin_tip) {
			if (!getView().findViewById(R.id.tv_financing_tip).isShown()) {
				DialogHelper.createUsMarginDialog(activity);
			}
			else {
				DialogHelper.createUsFinancingAndMarginDialog(activity);
			}
		}
		else if (viewId == R.id.related_stock_container) {
			if (marketBean != null && marketBean.getRelatedStock() != null && marketBean
					.getRelatedStock().getStockInfo() != null) {
				// Opens a new detail screen for the related stock after clearing
				// GlobalState.resultCode.
				GlobalState.resultCode = null;
				OptionalStockBasicInfo o = new OptionalStockBasicInfo();
				o.setStockInfo(marketBean.getRelatedStock().getStockInfo());
				activity.startActivity(StockViewNewActivity.createIntent(activity, o));
			}
		}
		else if (viewId == R.id.ll_stock_info_top) {
			EventReporter.reportBatch(getTitleText(), null, "融、通、沽或延按钮");
			// A popup already showing is not opened again.
			if (popupWindow == null || !popupWindow.isShowing()) {
				popupWindow = DialogHelper.createStockTagPopupWindow(activity, marketBean);
				popupWindow.showAsDropDown(detailContainer);
			}
		}
		else if (viewId == R.id.tv_level2_tips_btn) {
			Intent toGuessIntent = new Intent(getActivity(), GuessMarketActivity.class);
			toGuessIntent.putExtra("type", "level_2_advance");
			activity.startActivity(toGuessIntent);
		}
	}

	/**
	 * 点击条目
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Only news tabs open items. position indexes newsList directly, since the list has no
		// header.
		int checkedId = tabGroup.getCheckedRadioButtonId();
		if (checkedId == R.id.rb_news || checkedId == R.id.rb_research_report ||
				checkedId == R.id.rb_rumor) {
			EventReporter.reportBatch(getString(R.string.log_stock_detail), getLogTag(checkedId),
					getLogTag(checkedId) + "列表");
			Intent intent = new Intent(activity, NewsActivity.class);
			StockNews newsItem = newsList.get(position);
			Bundle bundle = new Bundle();
			NewsThumbnail news = new NewsThumbnail();
			news.setSummary(newsItem.getSummary());
			news.setDetails_url(newsItem.getDetails_url());
			news.setComments_count(newsItem.getComments_count());
			news.setRowkey(newsItem.getRowkey());
			news.setInfo_type(newsItem.getInfo_type());
			news.setUserPoint(newsItem.getUser_point());
			news.setBearish_count(newsItem.getBearish_count());
			news.setBullish_count(newsItem.getBullish_count());
			// resolveNewsType also moves the indicator and sets the empty text.
			news.setChannel(resolveNewsType(checkedId));
			news.setNews_time(newsItem.getNews_time());
			news.setTitle(newsItem.getTitle());
			news.setThumbnail_url(newsItem.getThumbnail_url());
			bundle.putSerializable("newsthumbnail", news);
			intent.putExtras(bundle);
			startActivity(intent);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChangeLevel2StatusEvent event) {
		// Runs on the main thread by the subscription mode. Level 2 dependent views are refreshed
		// and the change is recorded.
		refreshStockData();
		level2Changed = true;
	}

	@Override
	public void onLastItemVisible() {
	}

	void clearNewsList() {
		showNewsList(null);
	}

    @Override
    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
        try {
            // Shows the current date and time as the last-updated label, and ignores any error.
            String label = DateUtils.formatDateTime(this.activity, System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME
                            | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        } catch (Exception e) { }
    }

    /**
     * 显示当前新闻
     *
     * @param stockNews
     *            股票新闻集合
     */
    public void showNewsList(StockNews.StockNewsList stockNews) {
        if (this.pullRefreshScrollView != null) {
            this.pullRefreshScrollView.onRefreshComplete();
        }
        this.loadingBar.setVisibility(View.GONE);
        // In paging mode (type 1) new items are appended, and an empty page shows a toast.
        // Otherwise the list is replaced.
        if (isHotSubject()) {
            if (stockNews != null && stockNews.size() == 0) {
                Toast.makeText(this.activity,
                        this.activity.getResources().getString(R.string.str_no_more_datas),
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            this.newsList.clear();
        }
        if (null != stockNews && stockNews.size() > 0 ) this.newsList.addAll(stockNews);
        RadioButton rb_Rumor = (RadioButton) getView().findViewById(R.id.rb_rumor);
        // Categories show only on the rumor tab.
        if(null != rb_Rumor && rb_Rumor.isChecked()) this.newsAdapter.setShowCategory(true);
        else this.newsAdapter.setShowCategory(false);
        this.newsAdapter.notifyDataSetChanged();
        // A non-empty list is sized to its rows. An empty list is 140 dp high, shows the tab's
        // empty text and stops paging from the end.
        if (this.newsList != null && this.newsList.size() > 0) {
            fitListViewHeight(this.newsListView);
            headerText.setVisibility(View.GONE);
        } else {
            setListViewHeight(this.newsListView, DensityUtils.dip2px(activity,140.0F));
            if(currentTimeTag == null) {
                headerText.setText(this.activity.getResources().getString(R.string.str_stockview_nonews_tips));
            } else {
                headerText.setText(currentTimeTag);
            }
            headerText.setVisibility(View.VISIBLE);
            pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        }
    }

    String resolveNewsType(int checkedId) {
        // Besides returning the channel, each tab moves the indicator to its slot and sets its
        // empty text. HK connect in session shifts slots by one, and US rumor uses slot 1.
        if (checkedId == R.id.rb_news) {
            if(isTradingSession()){
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(1);
                }else{
                    this.animateIndicator(0);
                }
            }else{
                this.animateIndicator(0);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
            return this.channelCodes[0];
        }else if(checkedId == R.id.rb_research_report){
            if(isTradingSession()){
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(2);
                }else{
                    this.animateIndicator(1);
                }
            }else{
                this.animateIndicator(1);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_noresearch_tips);
            return this.channelCodes[1];
        }else if(checkedId == R.id.rb_rumor){
            if(isTradingSession()){
                if(AppSession.isHkConnectExchange(this.stockBasicInfo.getStockInfo().getExchange())){
                    this.animateIndicator(3);
                }else if(AppSession.isUsExchange(this.stockBasicInfo.getStockInfo().getExchange())) {
                    this.animateIndicator(1);
                }else{
                    this.animateIndicator(2);
                }
            }else if(AppSession.isUsExchange(this.stockBasicInfo.getStockInfo().getExchange())) {
                this.animateIndicator(1);
            }else{
                this.animateIndicator(2);
            }
            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonotice_tips);
            return this.channelCodes[2];
        }
        return null;
    }

    String getLogTag(int checkedId) {
        // Event tag per news tab, null for other tabs.
        if (checkedId == R.id.rb_news) {
            return getStringRes(R.string.log_news2);
        }else if(checkedId == R.id.rb_research_report){
            return getStringRes(R.string.log_research_report);
        }else if(checkedId == R.id.rb_rumor){
            return getStringRes(R.string.log_notice);
        }
        return null;
    }

    /**
     * 获取当前是否是热点的二级界面
     * @return
     */
    boolean isHotSubject() {
        // Type 1 is set by loadHotSubjectNews and 0 by the news tab handler.
        return null != this.hotSubjectParam &&
                null != this.hotSubjectParam.getType() &&
                this.hotSubjectParam.getType().equals(1);
    }

    public void hideF10Progress(){
        if(getView() == null){
            return;
        }
        View viewById = getView().findViewById(R.id.f10_pb);
        // Hides the F10 spinner when the view exists.
        viewById.setVisibility(View.GONE);
    }

    public void setRefreshable(boolean refreshable) {
        if(this.pullRefreshScrollView == null) {
            return;
        }
        // No-op before the scroll view is bound.
        this.pullRefreshScrollView.setPullToRefreshEnabled(refreshable);
    }

    void initDataIfNeeded() {
        // Only when no quote ever arrived are the charts and news put into empty states.
        if(this.marketBean == null) {
            resetTimeChart();
            checkEmptyChart();
            clearNewsList();
        }
    }

    private void loadHotSubjectNews() {
        HotSubjectParameter parameter = hotSubjectParam;
        if (parameter == null) {
            showNewsList(null);
            return;
        }
        // Type 1 makes showNewsList append. The next page is keyed by the last item's news id.
        parameter.setType(1);
        List<StockNews> list = newsList;
        // With no parameter, no loaded news or no id on the last item there is nothing to page
        // from. showNewsList(null) is still called so the load-more state is closed.
        if (list != null && list.size() != 0) {
            List<StockNews> newsItems = newsList;
            Integer news_id = newsItems.get(newsItems.size() - 1).getNews_id();
            if (news_id == null) {
                showNewsList(null);
                return;
            }
            hotSubjectParam.setNewsId(news_id);
            NewsService.getInstance(activity).requestNews(this, hotSubjectParam);
            return;
        }
        showNewsList(null);
    }

    private void onRefreshFromStart() {
        StockViewActivity activity = stockViewActivity;
        if (activity != null) {
            // The host reloads, and push is reset only when no subscription is confirmed. Without
            // a host, refresh() restarts polling.
            activity.refreshData();
            if (!detailLoaded) {
                Log.e("resetpush", "getPullFromStart");
                resetPush();
            }
        } else {
            refresh();
        }
    }

    public void setAutoSwitchDisabled(boolean disabled) {
        // Must be set before initStockViews to pick the rumor tab at start. Later it changes the
        // tab choices of updateHandicap and handleStockTime.
        autoSwitchDisabled = disabled;
    }

    private JcDecimalFormat getPriceFormat() {
        // Built from the first quote's close price and kept. Later quotes do not change it, and
        // the first call needs marketBean non-null.
        if (decimalFormatter == null) {
            decimalFormatter = AppUtils.getPriceFormat(marketBean.getClosePx(), marketBean);
        }
        return decimalFormatter;
    }

	private boolean isTradingSession() {

		// Returns a GlobalState flag chosen by market: HK securities, US futures for options or
		// option otherwise, and margin for every other market or when no StockInfo exists.
		if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {

			if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
				return GlobalState.isSecuritiesEnabled();
			} else if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) ) {
				if (isIndexMarket()) {
					return GlobalState.isFuturesEnabled();
				} else {
					return GlobalState.isOptionEnabled();
				}
			}
		}

		return GlobalState.isMarginEnabled();

	}

	private boolean isIndexMarket() {
		// Asks StockViewHelper about the quote when there is one, otherwise about the basic info.
		if (marketBean != null)
			return StockViewHelper.isOptionBean(marketBean);
		else
			return StockViewHelper.isOptionInfo(stockBasicInfo);

	}

	private boolean isSpecialExchange() {
		// True for HK connect stocks.
		return stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && AppSession.isHkConnectExchange(stockBasicInfo.getStockInfo().getExchange());
	}

	private String getExchange() {
		String exchange = null;
		// Null until stockParameter exists.
		if (stockParameter != null) {
			exchange = stockParameter.getExchange();
		}
		return exchange;
	}

    String formatDoubleOrDefault(Double data, String type){
        // Null values show the no-value text. Others are formatted with the given type, or with
        // the quote's format assist in formatFloatOrDefault.
        if (data == null)return getString(R.string.str_no_value);
        return AppUtils.formatDoubleMarketTwo(data,type);
    }

    String formatFloatOrDefault(Float data){
        if (data == null)return getString(R.string.str_no_value);
        return AppUtils.formatFloatMarketTwo(data,getStockFormatAssist());
    }

    String formatFloatWithPattern(Float data, String type){
        if (data == null)return getString(R.string.str_no_value);
        return AppUtils.formatFloatMarketTwo(data,type);
    }

    /**
     * 填充一个对象，若为null或空串则返回无值的默认文字
     *
     * @param str
     *            对象的String
     * @return 若为null或空串则返回无值的默认文字，否则返回原字符串str
     * */
    String emptyToDefault(String str){
        return TextUtils.isEmpty(str) ? getString(R.string.str_no_value): str;
    }

    /**
     * 判断双击
     */
    public static boolean isDoubleClick() {
        // Taps at 0, 600 and 1100 ms: 600 is rejected, and 1100 passes because only accepted taps
        // update the time.
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( timeD < 1000 ) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    private void openGoldAccount(View view) {
        Intent intent = new Intent(getActivity(), GuessMarketActivity.class);
        intent.putExtra("type", "open_gold_account");
        // Started from the activity with request code 3, so the result goes to the activity.
        activity.startActivityForResult(intent, 3);
    }

    String formatTime(Long position){
        // Month, day and time in the device's time zone. The locale only affects symbols.
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(position);
               return sdf1.format(calendar.getTime());
    }

	String formatHour(Long ts) {
		// Two-digit hour of the day in the device's time zone.
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(ts);
		return new SimpleDateFormat("HH", Locale.CHINA).format(calendar.getTime());
	}

	public void setKlineMode(int mode) {}

	/**
	 * K-line chart callbacks: selection and older-page loading, pager locking while the chart
	 * moves, and event reports.
	 */
	class ChartListener extends KLineListener {

        /**
         * Last updated candle and its direction, reported when onCandleAppended runs.
         */
        private KLineEntity curTime;
        private boolean direction;
        private boolean initializedLog = false;
        // Unlocks paging and pull-to-refresh once the chart is idle again
        private final Runnable hideBarTask = new Runnable() {
            @Override
            public void run() {
                ((StockViewActivity) activity).setPagerScrollLocked(false);
                setRefreshable(false);
            }
        };

        @Override
        public void onCandleSelected(KLineEntity item) {
            // The selected date becomes the start of the next polled K-line request.
            chartController = item;
            stockParameter.setStrdate(item.getDateTime());
            stockParameter.setEnddate(null);
        }


        @Override
        public void onCandleChanged(KLineEntity item) {
            if (item == null) {
                return;
            }
            // Asks for 300 candles ending at the item's date, marked true so they are set with
            // moving averages. dataLoaded stays true, so they merge into the chart.
            dataLoaded = true;
            StockParameter parameter = new StockParameter();
            parameter.setCode(stockParameter.getCode());
            parameter.setExchange(stockParameter.getExchange());
            parameter.setKtype(stockParameter.getKtype());
            parameter.setStockRight(stockParameter.getStockRight());
            parameter.setEnddate(item.getDateTime());
            parameter.setKcount(300);
            parameter.setIndexType(stockParameter.getIndexType());
            adjustedPrice = true;
            // This replaces any earlier klineRequest and clears klineRefreshRequest, so only the newest
            // request is held here.
            klineRequest = StockRequestFactory.getInstance(activity).requestStockOrders(StockDetailFragment.this, parameter);
            klineRefreshRequest = null;
            pendingRequests.put(klineRequest.uuid, true);

            // The indicator is requested over the same range when one is selected.
            if(stockParameter.getIndexType()!=null&&!stockParameter.getIndexType().equals("")){
                CompressedJsonRequest indexRequest = StockRequestFactory.getInstance(activity).requestStockRating(StockDetailFragment.this, parameter);
                pendingIndexRequests.put(indexRequest.uuid, true);
            }
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onCandleUpdated(KLineEntity item, boolean isForward) {
            direction = isForward;
            curTime = item;
        }


        @Override
        public void onCandleRemoved(final KLineEntity curStatus) {
            // updateKlineDetail runs on a later pass of the Handler's looper, not inside the chart
            // callback.
            delayHandler.post(new Runnable() {

                @Override
                public void run() {
                    updateKlineDetail(curStatus);
                }

            });
        }


        @Override
        public void onViewportChanged(boolean atLeftEnd, boolean atRightEnd) {
            if (atLeftEnd) {
                leftArrow.setImageResource(R.drawable.img_left_move_disable);
            }else{
                leftArrow.setImageResource(R.drawable.img_left_move_normal);
            }

            if (atRightEnd) {
                rightArrow.setImageResource(R.drawable.img_right_move_disable);
            } else {
                rightArrow.setImageResource(R.drawable.img_right_move_normal);
            }

            delayHandler.removeCallbacks(hideBarTask);
            ((StockViewActivity) activity).setPagerScrollLocked(true);
            setRefreshable(true);
        }



        @Override
        public void onReset() {
            // The pager unlocks 200 ms after the chart settles, unless it moves again.
            delayHandler.removeCallbacks(hideBarTask);
            delayHandler.postDelayed(hideBarTask, 200L);
        }


        @Override
        public void onCandleAppended(KLineEntity entity) {
            // Allows the next prepend to be reported again. Dates are reported with slashes turned
            // into dashes.
            initializedLog = false;
            if (curTime != null) {
                if (direction) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + curTime.getDateTime().replaceAll("/", "-"), 1);
                } else {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + curTime.getDateTime().replaceAll("/", "-"), 2);
                }
            }
            if (entity != null) {
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + entity.getDateTime().replaceAll("/", "-"), 6);
            }
        }


        @Override
        public void onCandleInserted(KLineEntity centralEntity, boolean isLatest) {
            // The latest candle reports code 5 and keeps the pager locked. Another candle reports
            // code 6, hides the daily details and unlocks after 1 s.
            if (isLatest) {
                if (centralEntity != null) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + centralEntity.getDateTime().replaceAll("/", "-"), 5);
                }
            } else {
                if (centralEntity != null) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + centralEntity.getDateTime().replaceAll("/", "-"), 6);
                }
            }
            if (isLatest) {
                delayHandler.removeCallbacks(hideBarTask);
                ((StockViewActivity) activity).setPagerScrollLocked(isLatest);
                setRefreshable(isLatest);
            } else {
                delayHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        chartLayout.setVisibility(View.GONE);
                        handicapEmptyView.setVisibility(View.VISIBLE);
                    }
                });
                delayHandler.removeCallbacks(hideBarTask);
                delayHandler.postDelayed(hideBarTask, 1000L);
            }
        }


        @Override
        public void onCandlePrepended(KLineEntity entity) {
            // Only the first prepend after an append is reported.
            if (!initializedLog && entity != null) {
                AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + entity.getDateTime().replaceAll("/", "-"), 5);
                initializedLog = true;
            }
        }


        @Override
        public void onDataCleared() {
        }

    }
}
