package com.ixsaren.jcstock;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.HandicapDetailAdapter;
import com.ixsaren.jcstock.adapter.HandicapListAdapter;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.ExchangeUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.StockDataMapper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.PushListener;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.mining.pushserver.api.protobuf.TickResClass;
import com.mining.pushserver.api.protobuf.TickStockDetail;
import java.util.List;
import java.util.TreeMap;

/**
 * Stock detail screen. It shows the quote, the time-share or K-line chart, the handicap, the
 * transaction list and news. Data comes from push messages through pushHandler. refreshRequests
 * polls only what push is not currently delivering.
 */
public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.i_2<ListView>, PullToRefreshBase.OnLastItemVisibleListener,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, PushListener {

    private static final int MSG_CHART_ONE = 1;
    private static final int MSG_CHART_TWO = 2;
    /**
     * static, so the value is shared by every instance of this fragment.
     */
    private static long lastClickTime;
    private ImageView ivMore;
    private TextView tvHigh;
    private ImageView ivShare;
    private boolean klineInitialized;
    private TextView tvLow;
    private LinearLayout llQuote;
    private TextView tvOpen;
    private RadioGroup tabGroup;
    private TextView tvPreClose;
    private RadioGroup klineRadioGroup;
    private List<StockViewHandicapItem> handicapItems;
    private TextView tvVolume;
    RadioButton otherKlineButton;
    private TextView tvAmount;
    private LinearLayout llIndexInfo;
    private RadioGroup detailTabGroup;
    private TextView tvTurnover;
    private LinearLayout llStockInfo;
    private View detailDivider;
    private TextView tvAmplitude;
    private TextView tvPrice;
    private LinearLayout handicapLayout;
    private TextView tvPe;
    private TextView tvChange;
    private ListView handicapList;
    private TextView tvPb;
    private TextView tvChangeRate;
    private TextView tvMarketValue;
    private TextView tvStockName;
    private StockHandicapAdapter handicapAdapter;
    private float touchDownX;
    private TextView tvStockCode;
    private int handicapCount;
    private float touchDownY;
    private TextView tvMarketStatus;
    private int handicapLevel;
    private int scrollOffset;
    private TextView tvUpdateTime;
    private boolean handicapExpanded;
    private LinearLayout llExtraInfo;
    private HandicapDetailAdapter handicapDetailAdapter;
    private RadioButton handicapButton;
    private TextView tvLimitUp;
    private TextView tvLimitDown;
    private View handicapDivider;
    private TextView tvInnerVolume;
    TextView emptyView;
    private TextView tvOuterVolume;
    private TextView tvVolumeRatio;
    private View transactionFooter;
    PopupWindow popupPeriod;
    private FrameLayout ddFlViewPosition;
    List<StockNews> newsList;
    private TreeMap<Long, TrustBean> tradeMap;
    private TreeMap<Long, TrustBean> pendingTrustMap;
    private ListView transactionListView;
    private TransactionListAdapter tradeAdapter;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private StringRequest klineRequest;
    private TimeChartViewPush timeChart;
    private StringRequest klineRequest2;
    /**
     * volatile so that a new parameter written on one thread is seen by requests started on
     * another.
     */
    private volatile StockParameter stockParameter;
    private KlineChartView klineChart;
    private StockParameter transactionParameter;
    private KLineEntity chartController;
    LinearLayout chartLayout;
    FrameLayout flChart;
    RelativeLayout rlKline;
    FrameLayout flKline;
    private TextView tvKlineTitle;
    private KLineBean kLineBean;
    RadioButton rbTime;
    private TreeMap<Integer, TimeBean> timeBeans;
    private PullToRefreshScrollView pullToRefreshScollView;
    FrameLayout flFTen;
    private ExtInfo extInfo;
    FrameLayout flNews;
    private HandicapItem upperHandicapItem;
    private ImageView ivExpand;
    RelativeLayout rlFTen;
    private HandicapItem lowerHandicapItem;
    private ImageView ivCollapse;
    StockTabFragment stockTabFragment;
    StockBasicInfoExt basicInfoExt;
    FragmentStockFTen fTenFragment;
    private ProgressBar chartProgress;
    private ConstraintLayout clTips;
    private TextView tvLoading;
    private TextView tvTipsTitle;
    private ProgressBar klineProgress;
    private TextView tvTipsContent;
    TextView tvNotice;
    private ImageView ivTipsClose;
    private TextView tvExchange;
    private ImageView ivBack;
    private StockProfile stockProfile;
    private ActionPoller actionPoller;
    private ImageView ivSearch;
    private ImageView ivRefresh;
    private PopupWindow tipsPopup;
    /**
     * Range 0 to 3, matching restoreChartTab.
     */
    private int chartStatus = 0;
    private Activity activity = null;
    private StockViewActivity stockViewActivity = null;
    private MarketBean marketBean = null;
    private OptionalStockBasicInfo optionalStockInfo = null;
    private RelativeLayout newsLayout = null;
    private ListView newsListView = null;
    private CommonAdapter<StockNews> newsAdapter = null;
    private HotSubjectParameter newsParameter = null;
    private StockTime stockTime = null;
    private boolean isLoading = false;
    private boolean isLoadMore = false;
    private boolean hasMoreData = false;
    /**
     * 1 selects the time-share view; other values select K-line requests in refreshRequests.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private final String[] channelCodes = {"50", "51", "53"};
    private boolean detailMode = false;
    protected String[] timeLabels = new String[243];
    protected String[] minuteLabels = new String[60];
    int selectedIndex = 0;
    private int cursorPosition = 0;
    private int leftMargin = 0;
    private String timeDateStr = null;
    private FrameLayout chartContainer = null;
    private FrameLayout flTimeChart = null;
    private RelativeLayout klineLayout = null;
    private int indicatorLastPos = 0;
    private boolean showHandicapList = false;
    private ListViewWithMaxHeight handicapListView = null;
    private HandicapListAdapter handicapAdapter2 = null;
    boolean isFirstShow = true;
    boolean isPaused = false;
    private int savedScrollY = 0;
    private boolean profileLoaded = false;
    private boolean profileShown = false;
    private boolean autoRefresh = true;
    /**
     * Keyed by request uuid; the value stays FALSE from the moment the request is issued.
     */
    private TreeMap timeBeanMap = new TreeMap<>();
    private TreeMap pendingMap = new TreeMap<>();
    /**
     * Indexes 0 to 9 are sell levels 1 to 10 and indexes 10 to 19 are buy levels 1 to 10, in that
     * order.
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
    private StockInfo stockInfo = null;
    private int detailTabIndex = 0;
    private boolean isTabSwitching = false;
    private boolean scrollToBottom = true;
    private boolean pushActive = false;
    private boolean quotePushed = false;
    /**
     * handicapListPushed and transactionPushed start true, so those two polls are skipped until
     * the flags are cleared. The other flags start false.
     */
    private boolean handicapListPushed = true;
    private boolean timePushed = false;
    private boolean transactionPushed = true;
    private boolean extInfoPushed = false;
    private boolean handicapPushed = false;
    StockDataMapper dataMapper = new StockDataMapper();
    private String minuteDateStr = null;
    private JcDecimalFormat decimalFormatter = null;
    private boolean firstLoad = true;
    private Handler delayHandler = new Handler();

    // Period choices of the "other" K-line tab
    View.OnClickListener periRadioListen = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_1min) {
                StockDetailFragment.this.otherKlineButton.setText("1" + StockDetailFragment.this.activity.getString(R.string.str_minute));
                StockDetailFragment fragment = StockDetailFragment.this;
                fragment.decorateTabButton(fragment.otherKlineButton);
                // Index 4 is the "other" K-line tab. Every period choice moves the cursor there,
                // relabels the button as "<n>" plus the minute string, and switches to the
                // matching "<n>k" type, for example "15k" for 15 minutes.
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
    private Handler pushHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                NettyStatusEvent obj = (NettyStatusEvent) message.obj;
                if (obj.getStatus().intValue() == 0) {
                    StockDetailFragment.this.pushActive = false;
                    Logger.info("nettyPush", "NettyStatus0:" + StockDetailFragment.this.pushActive);
                    return;
                }
                if (obj.getStatus().intValue() == 1) {
                    Logger.debug("resetpush", "getNettyStatus=1 and 4");
                    StockDetailFragment.this.resetPush();
                    return;
                }
                if (obj.getStatus().intValue() == 2) {
                    Logger.debug("resetpush", "getNettyStatus=2");
                    StockDetailFragment.this.resetPush();
                    return;
                }
                // Status 0, 1 and 2 carry no payload, so they are handled before this point. Every
                // branch below dereferences getData().
                if (obj.getData() == null) {
                    return;
                }
                // A rejected push subscription is recorded before the visibility and pushActive
                // checks. That way pushActive is cleared even while the fragment is hidden, and
                // the next pull-to-refresh in refreshFromTop can restart push.
                if (obj.getStatus().intValue() == 3 && obj.getData() instanceof TickResClass.TPReqRes) {
                    TickResClass.TPReqRes res = (TickResClass.TPReqRes) obj.getData();
                    if (res == null || !"0".equals(res.getResResult())) {
                        StockDetailFragment.this.pushActive = false;
                        Logger.info("nettyPush", "infoType3+Reqresult:" + StockDetailFragment.this.pushActive);
                    }
                }
                // Payloads that arrive while the fragment is hidden are only logged and then
                // dropped. The screen catches up through a later refresh, not by replaying them.
                if (!StockDetailFragment.this.isFragmentShown()) {
                    Logger.info("nettyPush", "notShow:" + obj.getData().toString());
                    return;
                }
                // Once pushActive is false, pushed data is ignored until resetPush succeeds.
                // Otherwise stale or half-subscribed data could overwrite polled values.
                if (!StockDetailFragment.this.pushActive) {
                    return;
                }
                if (obj.getStatus().intValue() == 4) {
                    TickStockDetail.TPBasiInfo info = (TickStockDetail.TPBasiInfo) obj.getData();
                    // updateMarketInfo runs before the isCurrentStock check. Market info from a
                    // message for another stock is therefore still passed on, but the per-stock
                    // views below are not touched.
                    StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                    StockDetailFragment fragment = StockDetailFragment.this;
                    StockBasicInfoExt ext = fragment.dataMapper.toBasicInfoExt(fragment.activity, StockDetailFragment.this.marketBean, null, info);
                    // The current-stock check only applies when basiext is "0". In that case
                    // marketBean is shown only if the message belongs to this stock; other values
                    // go straight to the extension update.
                    if (StringUtils.isEqual("0", info.getBasiext())) {
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        StockDetailFragment outer = StockDetailFragment.this;
                        outer.updateMarket(outer.marketBean);
                    }
                    StockDetailFragment outer = StockDetailFragment.this;
                    // A null ext is still passed on when an extension was shown before, so
                    // updateBasicInfoExt receives null in that case. Nothing is updated only when
                    // both are null.
                    if (outer.basicInfoExt != null || ext != null) {
                        outer.updateBasicInfoExt(ext);
                    }
                } else if (obj.getStatus().intValue() != 5 && obj.getStatus().intValue() != 6 && obj.getStatus().intValue() != 7) {
                    // The cast to TPResOper happens only after the status equals 10, because the
                    // && short-circuits. Other statuses outside 4 to 7 are ignored.
                    if (obj.getStatus().intValue() == 10 && StringUtils.isEqual(((TickStockDetail.TPResOper) obj.getData()).getResType(), "1")) {
                        StockDetailFragment.this.reloadData();
                    }
                } else {
                    if (obj.getStatus().intValue() == 5) {
                        TickStockDetail.TPTimerInfo info = (TickStockDetail.TPTimerInfo) obj.getData();
                        StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        TimeBean.StockTimeList list = new TimeBean.StockTimeList();
                        StockDetailFragment fragment = StockDetailFragment.this;
                        // The time point is built against marketBean's previous close, so
                        // marketBean must be set before any status 5 message is handled.
                        list.add(fragment.dataMapper.toTimeBean(info, fragment.marketBean.getPreClosePx()));
                        StockDetailFragment.this.updateTimeData(list);
                    }
                    if (obj.getStatus().intValue() == 6) {
                        TickStockDetail.TPHandicapInfo info = (TickStockDetail.TPHandicapInfo) obj.getData();
                        StockDetailFragment.this.updateMarketInfo(info.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(info.getMarketInfo())) {
                            return;
                        }
                        StockDetailFragment fragment = StockDetailFragment.this;
                        fragment.updateHandicap(fragment.dataMapper.toHandicapBean(info));
                    }
                    if (obj.getStatus().intValue() == 7) {
                        TickStockDetail.TPTrustInfoLst lst = (TickStockDetail.TPTrustInfoLst) obj.getData();
                        StockDetailFragment.this.updateMarketInfo(lst.getMarketInfo());
                        if (!StockDetailFragment.this.isCurrentStock(lst.getMarketInfo())) {
                            return;
                        }
                        StockDetailFragment fragment = StockDetailFragment.this;
                        fragment.updateTransactions(fragment.dataMapper.toTransactionList(lst), false);
                    }
                }
            }
        }
    };

    // Clears the pressed state of the view whose id is sent as message.what
    Handler pressHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // message.what must be the id of a view inside this fragment's root. For any other id
            // findViewById returns null and the next line throws.
            View view = StockDetailFragment.this.requireRootView().findViewById(message.what);
            view.clearFocus();
            view.setPressed(false);
        }
    };

    public StockDetailFragment(OptionalStockBasicInfo info) {
        optionalStockInfo = info;
        // hasStockInfo marks that this fragment was created with a stock already given.
        hasStockInfo = true;
    }

    /**
     * chartStatus maps 0 to the time-share tab, 1 to day K-line, 2 to week and 3 to month. Any
     * other value leaves the current selection unchanged.
     */
    private void restoreChartTab() {
        int status = chartStatus;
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

    private void loadMoreNews() {
        HotSubjectParameter parameter = newsParameter;
        if (parameter == null) {
            onNewsLoaded(null);
            return;
        }
        // Type 1 asks for older news after a given news id. The last loaded item's id is the
        // paging cursor.
        parameter.setType(1);
        List<StockNews> list = newsList;
        // With no parameter, no loaded news or no id on the last item there is nothing to page
        // from. onNewsLoaded(null) is still called so the load-more state is closed.
        if (list != null && list.size() != 0) {
            List<StockNews> newsItems = newsList;
            Integer news_id = newsItems.get(newsItems.size() - 1).getNews_id();
            if (news_id == null) {
                onNewsLoaded(null);
                return;
            }
            newsParameter.setNewsId(news_id);
            NewsService.getInstance(activity).requestNews(this, newsParameter);
            return;
        }
        onNewsLoaded(null);
    }

    /**
     * Inside StockViewActivity the activity refreshes everything, and push is restarted here if it
     * had dropped. A standalone fragment refreshes only itself.
     */
    private void refreshFromTop() {
        StockViewActivity activity = stockViewActivity;
        if (activity != null) {
            activity.refreshData();
            if (!pushActive) {
                Log.e("resetpush", "getPullFromStart");
                resetPush();
            }
        } else {
            refreshData();
        }
    }

    // Requests the data that is not delivered by push
    private void refreshRequests() {
        // Each *Pushed flag suppresses the matching poll while push supplies that data. Clearing a
        // flag makes the next refresh request it again.
        if (!quotePushed) {
            StockRequestFactory.getInstance(activity).requestStockQuote(this, stockParameter);
        }
        if (ExchangeUtils.isSupportedExchange(stockParameter.getExchange()) && !extInfoPushed) {
            StockRequestFactory.getInstance(activity).requestExchangeInfo(this, stockParameter);
        }
        if (showHandicapList && handicapListView != null && handicapAdapter2 != null && !handicapListPushed) {
            StockRequestFactory.getInstance(activity).requestHandicapList(this, stockParameter);
        }
        // In detail mode page 1 is the time-share chart and every other page is a K-line. Outside
        // detail mode the stock detail and news are requested on every refresh.
        if (this.detailMode) {
            if (pageIndex == 1) {
                if (!timePushed) {
                    StockRequestFactory.getInstance(activity).requestStockDetail(this, stockParameter);
                }
            } else {
                StringRequest request = StockRequestFactory.getInstance(activity).requestKline(this, stockParameter);
                TreeMap map = timeBeanMap;
                String uuid = request.uuid;
                // Each K-line request is recorded by its uuid with FALSE, and an index K-line
                // request is recorded the same way in pendingMap. The same Boolean instance is
                // shared by both maps.
                Boolean pending = Boolean.FALSE;
                map.put(uuid, pending);
                klineRequest2 = request;
                // The index K-line is requested only when the parameter carries an index type.
                if (!TextUtils.isEmpty(stockParameter.getIndexType())) {
                    StringRequest indexRequest = StockRequestFactory.getInstance(activity).requestIndexKline(this, stockParameter);
                    pendingMap.put(indexRequest.uuid, pending);
                }
            }
        } else {
            StockRequestFactory.getInstance(activity).requestStockDetail(this, stockParameter);
            NewsService.getInstance(activity).requestNews(this, newsParameter);
        }
        // Tab 0 polls the handicap, tab 1 polls transactions and tab 3 polls both. Tab 2 and any
        // other index poll neither. Nothing here runs before timeChart exists or off page 1.
        if (pageIndex == 1 && timeChart != null) {
            int tabIndex = detailTabIndex;
            if (tabIndex != 0) {
                if (tabIndex != 1) {
                    if (tabIndex == 3) {
                        // The handicap is requested only once stock info is available.
                        if (!handicapPushed && getStockInfo() != null) {
                            StockRequestFactory.getInstance(activity).requestHandicap(this, stockParameter);
                        }
                        if (!transactionPushed) {
                            // The paging fields are cleared so the request returns the latest 50
                            // transactions rather than continuing an earlier page.
                            transactionParameter.setKcount(50);
                            transactionParameter.setTransactionPagetype(null);
                            transactionParameter.setQueryNum(null);
                            transactionParameter.setOrder(null);
                            StockRequestFactory.getInstance(activity).requestTransactions(this, transactionParameter);
                        }
                    }
                } else if (!transactionPushed) {
                    // keep following new transactions when the list is scrolled to its end
                    if (transactionListView.getLastVisiblePosition() <= transactionListView.getCount() && transactionListView.getLastVisiblePosition() >= transactionListView.getCount() - 1) {
                        // The list is treated as at its end when the last visible position is
                        // count - 1 or count.
                        scrollToBottom = true;
                    }
                    transactionParameter.setKcount(50);
                    transactionParameter.setTransactionPagetype(null);
                    transactionParameter.setQueryNum(null);
                    transactionParameter.setOrder(null);
                    StockRequestFactory.getInstance(activity).requestTransactions(this, transactionParameter);
                }
            } else if (!handicapPushed && getStockInfo() != null) {
                StockRequestFactory.getInstance(activity).requestHandicap(this, stockParameter);
            }
        }
    }
}
