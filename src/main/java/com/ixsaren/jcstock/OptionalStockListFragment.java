/*
 * Shows one label's watchlist in a RecyclerView driven by a DelegateAdapter, with an index strip
 * at position 0, a sort header at position 1, and a tail slot that holds either the stock rows or
 * a status item. withLabelInfo must run before the view exists; onActivityCreated then builds the
 * views, sends the first index and list requests, and starts an ActionPoller whose requests are
 * skipped while the page is not visible. Server replies come back through onSuccess and
 * handleErrorMessage, keyed by message code, and setStockList refills displayStocks and
 * originalStocks. originalStocks keeps the server order, so the third click on a sort column can
 * restore it, and the current sortKey and sortOrder are reapplied on every refresh. An edit popup
 * deletes a row, opens bulk edit or moves a row to the top, and pauses polling until two seconds
 * after it closes.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.ixsaren.jcstock.adapter.StockListDelegateAdapter;
import com.ixsaren.jcstock.adapter.StockListStateAdapter;
import com.ixsaren.jcstock.adapter.OptionalStockListAdapter;
import com.ixsaren.jcstock.adapter.StockHeaderAdapter;
import com.ixsaren.jcstock.busi.POJO.EditStockListInfo;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexInfoParam;
import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockList;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.JsonUtils;
import com.ixsaren.jcstock.common.PrefsHelper;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockComparator;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.event.ChangeLevel2StatusEvent;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.ixsaren.jcstock.gold.GoldTracker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OptionalStockListFragment extends JCBaseFragment {
    /**
     * Request code for LabelManagerActivity. That activity is started from the host activity, so
     * its result goes to the activity's onActivityResult and not to this fragment's.
     */
    private static final int REQUEST_LABEL_MANAGER = 1001;
    public SmartRefreshLayout refreshLayout;
    private StockHeaderAdapter sortHeaderAdapter;
    StockListDelegateAdapter marketIndexAdapter;
    OptionalStockListAdapter stockListAdapter;
    StockListStateAdapter footerStatusAdapter;
    private ConstraintLayout level2TipsLayout;
    private TextView level2TipsText;
    private TextView level2TipsButton;
    private ImageView level2TipsClose;
    DelegateAdapter delegateAdapter;//总适配器
    /**
     * The list given to stockListAdapter. Sorting, market grouping, delete and move-to-top change
     * this list in place and then notify the adapter.
     */
    protected ArrayList<OptionalStockBasicInfo> displayStocks = new ArrayList<>();
    /**
     * Server-order copy filled in setStockList next to displayStocks. Sort clicks copy it back
     * when a column cycles to the unsorted state.
     */
    protected ArrayList<OptionalStockBasicInfo> originalStocks = new ArrayList<>();
    private Context hostContext;
    private OptionalLabelInfo labelInfo;
    private InfoGetParameter infoParameter;
    private RecyclerView recyclerView;
    private PopupWindow editPopup;
    private static final Integer SORT_KEY_LAST_PX = 1;//最新价排序
    private static final Integer SORT_ORDER_ASC = 2;
    private static final Integer SORT_KEY_RISE_RATE = 3;
    private static final Integer SORT_KEY_STOCK_NAME = 4;
    /**
     * Comparator key used only to pre-sort the "real" label's list in onStockListLoaded.
     */
    private static final Integer SORT_KEY_REAL = 9;
    /**
     * Holds 1. As a sortOrder state it marks the second click on a column, after which rows are
     * sorted with comparator direction 1 and the next click restores server order.
     */
    private static final Integer SORT_ORDER_NONE = SORT_KEY_LAST_PX;
    /**
     * Holds 2. As a sortOrder state it marks the first click on a column, after which rows are
     * sorted with comparator direction 2.
     */
    private static final Integer SORT_ORDER_DESC = SORT_ORDER_ASC;
    /**
     * Index rows from the last successful onIndexLoaded.
     */
    protected OptionalStockBasicInfo.StockList indexStockList;
    /**
     * Maps code concatenated with type to the first HK stock object seen with that key. Created in
     * onActivityCreated and emptied by clearStockCache on each onBecomeVisible.
     */
    private HashMap<String,OptionalStockBasicInfo> stockCache;
    private IndexInfoParam indexParam;
    /**
     * Parsed from the "market_index_sort" preference by loadIndexSortConfig. It is null when the
     * preference is empty or parsing throws.
     */
    protected IndexSortInfo.IndexSortInfoList indexSortList;
    // 为 true 时按 indexParam 请求指数，否则按 marketIndex 请求大盘
    private boolean usesIndexParam = false;
    /**
     * Request parameter for the market-index call. Its market is set to toMarketCode(label) in
     * withLabelInfo and loadIndexSortConfig.
     */
    private MarketIndexInfo marketIndex;
    /**
     * Created in onActivityCreated, so it is null before then; the handler, onBecomeVisible and
     * stopLoading check for null.
     */
    private ActionPoller quotePoller;
    /**
     * Set by setUserVisibleHint and onBecomeVisible. reloadIndices and refreshStockPrices send
     * nothing while it is false, and handleErrorMessage drops errors.
     */
    private boolean isVisible = false;
    /**
     * Becomes true at the start of onActivityCreated. Until then onSuccess discards every result.
     */
    private boolean viewCreated = false;
    /**
     * Last clicked sort column, 0 before any click. Together with sortOrder, where null means
     * unsorted, it drives the click cycle and the re-sort in setStockList.
     */
    protected Integer sortKey = 0;
    private Integer sortOrder = null;
    /**
     * Shared with marketIndexAdapter and footerStatusAdapter. Message 0 restarts the poller, 1000
     * rebinds the index strip, 2000 rebinds the status item, and 2001 runs refreshAll and then
     * restarts the poller.
     */
    private Handler uiHandler = new WeakRefreshHandler(this);
    /**
     * Reaches the fragment only through a WeakReference, so a pending delayed message does not
     * keep it reachable; once it is collected, messages are ignored.
     */
    private static class WeakRefreshHandler extends Handler {
        private final WeakReference<OptionalStockListFragment> activityRef;//弱引用
        private WeakRefreshHandler(OptionalStockListFragment fragment) {
            activityRef = new WeakReference<>(fragment);
        }
        @Override
        public void handleMessage(Message msg) {
            OptionalStockListFragment context = (OptionalStockListFragment) activityRef.get();
            if (context != null) {
                if (msg.what == 0) {
                    if (context.quotePoller != null) {
                        // Stopping before starting makes the poll cycle begin again from now
                        // instead of keeping the old schedule.
                        context.quotePoller.stop();
                        context.quotePoller.start();
                    }
                } else if (msg.what == 1000) {
                    if (context.marketIndexAdapter != null) {
                        context.marketIndexAdapter.notifyDataSetChanged();
                    }
                } else if (msg.what == 2000) {
                    if (context.footerStatusAdapter != null) {
                        context.footerStatusAdapter.notifyDataSetChanged();
                    }
                } else if (msg.what == 2001) {
                    // refreshAll resends the index and list requests at once; the restart that
                    // follows makes the next poll come a full interval later.
                    context.refreshAll();
                    if (context.quotePoller != null) {
                        context.quotePoller.stop();
                        context.quotePoller.start();
                    }
                }
            }
        }
    }

    /**
     * 港股按 code+type 去重，相同的股票复用缓存中的对象
     * @param stocks
     */
    private void dedupeStocks(OptionalStockBasicInfo.StockList stocks) {
        // When GlobalState.isSecuritiesEnabled() is true, the list is used exactly as received.
        if (GlobalState.isSecuritiesEnabled()) {
            return;
        }
        // Only HK-exchange items are checked, keyed by code plus type; for example code "700" with
        // type 2 gives key "7002". The first item with a key is cached, and later ones are
        // replaced in the list by the cached object. Because the cache lasts until
        // clearStockCache, an HK stock in a later list is also replaced by the object cached from
        // an earlier list.
        for (int i = 0; i < stocks.size(); i++) {
            OptionalStockBasicInfo item = stocks.get(i);
            if (AppSession.isHkExchange(item.getStockInfo().getExchange())) {
                OptionalStockBasicInfo cachedInfo = stockCache.get(item.getStockInfo().getCode()
                        + item.getStockInfo().getType());
                if (cachedInfo != null) {
                    stocks.set(i, cachedInfo);
                } else {
                    stockCache.put(item.getStockInfo().getCode()
                            + item.getStockInfo().getType(), item);
                }
            }
        }
    }

    /**
     * Reorders displayStocks into three groups, HK first, then US, then everything else including
     * items without stockInfo. Order inside each group is kept from the preceding sort. For
     * example [US a, HK b, SH c, HK d] becomes [HK b, HK d, US a, SH c].
     */
    private void groupStocksByMarket() {
        ArrayList<OptionalStockBasicInfo> listHK = new ArrayList<>();
        ArrayList<OptionalStockBasicInfo> listMix = new ArrayList<>();
        ArrayList<OptionalStockBasicInfo> listUS = new ArrayList<>();
        for (OptionalStockBasicInfo item : displayStocks) {
            if (item.getStockInfo() != null && AppSession.isHkExchange(item.getStockInfo().getExchange())) {
                listHK.add(item);
            } else if (item.getStockInfo() != null && AppSession.isUsExchange(item.getStockInfo().getExchange())) {
                listUS.add(item);
            } else {
                listMix.add(item);
            }
        }
        displayStocks.clear();
        displayStocks.addAll(listHK);
        displayStocks.addAll(listUS);
        displayStocks.addAll(listMix);
    }

    /**
     * isRefreshing stays true until onActivityCreated has finished setting up views, requests
     * and polling.
     */
    public OptionalStockListFragment() {
        isRefreshing = true;
    }

    @Override
    protected void reportPageEnter() {
        super.reportPageEnter();
        // Enter and exit events are reported only for the "all" label; onActivityCreated sets
        // isFirstLoad only for that label.
        if (isFirstLoad && TextUtils.equals(labelInfo.getLabel(), "all")) {
            EventReporter.reportClick("自选", "0");
        }
    }

    @Override
    protected void reportPageExit() {
        super.reportPageExit();
        if (isFirstLoad && TextUtils.equals(labelInfo.getLabel(), "all")) {
            EventReporter.reportClick("自选", "1");
        }
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        isVisible = true;
        if (quotePoller != null) {
            quotePoller.stop();
            quotePoller.start();
        }
        //清理一次dedupeStocks的去重缓存
        clearStockCache();
        if (stockListAdapter != null) {
            stockListAdapter.setLabel(labelInfo);
            stockListAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            isVisible = true;
        }else {
            isVisible = false;
        }
        if(refreshLayout!=null) {
            refreshLayout.setPrimaryColors(ResourceUtils.getColor(R.color.cor_public_divider_lines), ResourceUtils.getColor(R.color.cor_public_text_indicator));
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewCreated = true;
        stockCache = new HashMap<>();
        prepareData();
        initViews();
        reloadIndices(true);
        loadInitialData();
        refreshStockPrices();//刷新股票价
        // requestData resends index and price requests on each tick. refreshUi stays empty because
        // replies update the UI through onSuccess.
        quotePoller = new ActionPoller("自选股", getView()) {
            @Override
            protected void requestData() {
                reloadIndices(false);
                refreshStockPrices();
            }
            @Override
            protected void refreshUi() {
            }

        };
        quotePoller.setStockTarget("all", null);
        quotePoller.start();
        isRefreshing = false;
        if(labelInfo != null && TextUtils.equals(labelInfo.getLabel(), "all")) {
            isFirstLoad = true;
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for toasts, intents and the service singletons; it is null until the fragment is
        // attached.
        this.hostContext = activity;
    }

    /**
     * 公用数据预处理
     */
    private void prepareData() {

    }

    private void releaseResources() {

    }

    /**
     * Must run after onCreateView because every lookup uses getView(). adapterList gets the index
     * strip at 0 and the sort header at 1; setAdapterMode relies on these two fixed positions. The
     * list adapter is not added here.
     */
    private void initViews() {
        refreshLayout = getView().findViewById(R.id.refreshLayout);
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setFocusable(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollBounce(false);
        /* 下拉刷新 */
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                /* 刷新数据 */
                refreshAll();
                /* 重新开始轮询 */
                quotePoller.stop();
                quotePoller.start();
            }
        });

        //初始化renderView
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Caps recycled views at one each for view types 0 and 1 and at five for type 2.
        viewPool.setMaxRecycledViews(0, 1);
        viewPool.setMaxRecycledViews(1, 1);
        viewPool.setMaxRecycledViews(2, 5);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        marketIndexAdapter = new StockListDelegateAdapter(this, uiHandler);
        adapterList.add(marketIndexAdapter);

        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        stickyLayoutHelper.setAspectRatio(4f);
        sortHeaderAdapter = new StockHeaderAdapter(this);
        sortHeaderAdapter.setClickListener(new StockHeaderAdapter.HeaderClickListener() {
            @Override
            public void onClick(View view) {
                onSortHeaderClick(view.getId());
            }
        });
        adapterList.add(sortHeaderAdapter);

        footerStatusAdapter = new StockListStateAdapter(this, uiHandler);
        adapterList.add(footerStatusAdapter);

        // The list adapter is bound to displayStocks but reaches the screen only when
        // setAdapterMode(106) puts it in the tail slot.
        stockListAdapter = new OptionalStockListAdapter(this);
        stockListAdapter.setLabel(labelInfo);
        stockListAdapter.setStockList(displayStocks);

        delegateAdapter.setAdapters(adapterList);

        // Until a list reply arrives, the tail slot shows the status item in state 105.
        setAdapterMode(105);

        // 初始化 LEVEL_2 提示
        level2TipsLayout = getView().findViewById(R.id.layout_level2_tips);
        level2TipsText = getView().findViewById(R.id.tv_level2_tips);
        level2TipsButton = getView().findViewById(R.id.tv_level2_tips_btn);
        level2TipsClose = getView().findViewById(R.id.iv_level2_tips_close);
        // Both tip controls route to onClick, which either opens the upgrade page or hides the tip
        // and records the close time.
        level2TipsButton.setOnClickListener(this);
        level2TipsClose.setOnClickListener(this);
    }

    /**
     * Initialised at declaration, so it exists before initViews appends to it. Positions 0 and 1
     * are fixed and later entries are replaced by setAdapterMode.
     */
    final List<DelegateAdapter.Adapter> adapterList = new LinkedList<>();//多适配器

    /**
     * Called first in every setStockList, so any reply with a list ends the pull-to-refresh
     * spinner.
     */
    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
        if (quotePoller != null) {
            quotePoller.stop();
        }
    }

    /**
     * 刷新所有信息
     */
    private void refreshAll() {
        cancelRequests();
        if(labelInfo==null){
            return;
        }
        if (usesIndexParam) {
            addRequest(AdsService.getInstance(hostContext).requestIndexList(this, indexParam));
        } else {
            addRequest(AdsService.getInstance(hostContext).requestMarketIndex(this, marketIndex, marketIndex.getMarket()));
        }
        String cacheKey = buildRequestKey();
        /* 请求时刷新类型置为 1，请求后改回 0 */
        infoParameter.setRefreshType(1);
        addRequest(StockRequestFactory.getInstance(hostContext).requestInfoByTag(DeepCopier.deepCopy(infoParameter), this, cacheKey));
        infoParameter.setRefreshType(0);
        if (stockListAdapter != null) {
            stockListAdapter.setLabel(labelInfo);
        }
    }
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_common_recycle,null);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.ll_analysis_stock) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    "自选股列表排序按钮");
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            //切换了排序列时从头开始排序
            if (sortKey != SORT_KEY_STOCK_NAME) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);//恢复原始顺序
                stockListAdapter.notifyDataSetChanged();
                sortOrder = null;
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_STOCK_NAME));
                // Grouping after the name sort leaves names ordered inside the HK, US and other
                // groups.
                groupStocksByMarket();//按港股、美股、其他分组
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_NONE;
                sortHeaderAdapter.setSortStates(-1, 0, 0);
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_STOCK_NAME));
                groupStocksByMarket();//按港股、美股、其他分组
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_DESC;
                sortHeaderAdapter.setSortStates(1, 0, 0);
            }
            // Set after the branch, so the next click compares against the column just used.
            sortKey = SORT_KEY_STOCK_NAME;
        } else if (id == R.id.layout_add_stock) {
            Intent intent = new Intent(hostContext, SearchActivity.class);
            // Started through the fragment, so request code 9 returns to this fragment's
            // onActivityResult.
            startActivityForResult(intent, 9);

        } else if (id == R.id.fragment_stocklist_login_simulate_btn) {
            // Sets the global flag before switching the main activity to the trade tab.
            GlobalState.isAccountBound = true;
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);

        } else if (id == R.id.fragment_stocklist_login_real_btn) {
            Intent intent = new Intent(hostContext, LabelManagerActivity.class);
            getActivity().startActivityForResult(intent, REQUEST_LABEL_MANAGER);
        } else if (id == R.id.LL_last_px) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    getStringRes(R.string.log_latest_price));
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            if (sortKey != SORT_KEY_LAST_PX) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);//恢复原始顺序
                stockListAdapter.notifyDataSetChanged();

                sortOrder = null;
                //还原排序按钮状态
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_LAST_PX));
                stockListAdapter.notifyDataSetChanged();
                sortHeaderAdapter.setSortStates( 0, -1, 0);
                sortOrder = SORT_ORDER_NONE;
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_LAST_PX));
                stockListAdapter.notifyDataSetChanged();
                sortHeaderAdapter.setSortStates( 0, 1, 0);
                sortOrder = SORT_ORDER_DESC;
            }
            sortKey = SORT_KEY_LAST_PX;
        } else if (id == R.id.ll_rise_fall_rate) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    getStringRes(R.string.log_riserate));
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            if (sortKey != SORT_KEY_RISE_RATE) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);
                stockListAdapter.notifyDataSetChanged();

                sortOrder = null;
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_RISE_RATE));
                stockListAdapter.notifyDataSetChanged();

                sortHeaderAdapter.setSortStates(0, 0, -1);
                sortOrder = SORT_ORDER_NONE;
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_RISE_RATE));
                stockListAdapter.notifyDataSetChanged();

                sortHeaderAdapter.setSortStates(0, 0, 1);
                sortOrder = SORT_ORDER_DESC;
            }
            sortKey = SORT_KEY_RISE_RATE;
        } else if (id == R.id.tv_level2_tips_btn) {
            Intent accountIntent = new Intent(getActivity(), GuessMarketActivity.class);
            accountIntent.putExtra("type", "level_2_advance");
            hostContext.startActivity(accountIntent);
        } else if (id == R.id.iv_level2_tips_close) {
            // The tip hides at once. For "us" and "hk" the close is recorded in AppSession, and
            // for "hk" updateLevel2Tips reads that time back for its one-day check.
            level2TipsLayout.setVisibility(View.GONE);
            if (TextUtils.equals(labelInfo.getLabel(), "us")) {
                // 记录美股 Level2 提示关闭情况
                AppSession.getInstance().setUsLevel2TipsClose();
            } else if (TextUtils.equals(labelInfo.getLabel(), "hk")) {
                // 记录港股 Level2 提示关闭情况
                AppSession.getInstance().setHkLevel2TipsClose();
            }
        }
    }

    private boolean needsLevel2Refresh = true;

    // Level2 状态变化时更新提示显示
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChangeLevel2StatusEvent event) {
        needsLevel2Refresh = true;
        updateLevel2Tips();
    }

    /**
     * The flag starts true, so the first list load runs this; after that it runs once per
     * ChangeLevel2StatusEvent. The flag is cleared at the end whatever branch was taken. For "us"
     * the tip is always hidden. For "hk" nothing changes while GlobalState.isCardBound is still
     * null.
     */
    void updateLevel2Tips() {
        if (!needsLevel2Refresh) {
            return;
        }
        if (TextUtils.equals(labelInfo.getLabel(), "us")) {
            level2TipsLayout.setVisibility(View.GONE);
        } else if (TextUtils.equals(labelInfo.getLabel(), "hk")) {
            if (GlobalState.isCardBound != null) {
                if (GlobalState.isCardBound) {
                    // 24 * 3600 * 1000L is 86,400,000 ms, one day. Closed at time T, the tip stays
                    // hidden at T plus 23 hours (82,800,000 ms) and can show again after T plus 24
                    // hours. It also needs isKycDone.
                    if (GlobalState.isKycDone && (System.currentTimeMillis() -
                            AppSession.getInstance().getHkLevel2TipsClose()) > 24 * 3600 * 1000L) {
                        level2TipsLayout.setVisibility(View.VISIBLE);
                        // The text template gets the user level as a string.
                        level2TipsText.setText(String.format(getString(R.string.str_hk_due7days_tips)
                                , AppSession.getInstance().getUserLevel()+""));
                        level2TipsButton.setText(getString(R.string.str_click_to_renew));
                        level2TipsLayout.setBackgroundResource(ResourceUtils.getDrawableId(R.drawable.level2_tips_round_bg_yellow));
                        level2TipsButton.setBackgroundResource(ResourceUtils.getDrawableId(R.drawable.bg_round_warning_button_radius15));
                        if (ResourceUtils.currentSkinId == 95534) {
                            level2TipsClose.setImageResource(R.drawable.jc_img_level2_tips_close_btn_yellow);
                        } else {
                            level2TipsClose.setImageResource(R.drawable.jc_img_level2_tips_close_btn);
                        }
                    } else {
                        level2TipsLayout.setVisibility(View.GONE);
                    }
                } else {
                    // With an unbound card only the one-day check applies; the delay tip and the
                    // upgrade button are shown.
                    if ((System.currentTimeMillis() -
                            AppSession.getInstance().getHkLevel2TipsClose()) > 24 * 3600 * 1000L) {
                        level2TipsLayout.setVisibility(View.VISIBLE);
                        level2TipsText.setText(getString(R.string.str_hk_delay_tips));
                        level2TipsButton.setText(getString(R.string.str_upgrade_to_level2));
                        if (ResourceUtils.currentSkinId == 95534) {
                            level2TipsClose.setImageResource(R.drawable.jc_img_level2_tips_close_btn_blue);
                        } else {
                            level2TipsClose.setImageResource(R.drawable.jc_img_level2_tips_close_btn);
                        }
                    } else {
                        level2TipsLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else if (TextUtils.equals(labelInfo.getLabel(), "all")) {

        }
        needsLevel2Refresh = false;
    }

    /**
     * Result codes are ignored until onActivityCreated has run. 355 delivers the stock list, 29 a
     * finished delete, 63 index data and 362 a finished move-to-top. For 29 and 362, displayStocks
     * was already changed in the edit popup, so only a rebind is needed.
     */
    @Override
    public void onSuccess(TMessage msg) {
        if (!viewCreated)
            return;
        switch (msg.what) {
            case 355:
                onStockListLoaded((OptionalStockList) msg.obj);
                break;
            case 29: {
                onDeleteSuccess();
                break;
            }
            case 63: {
                onIndexLoaded((IndexInfo) msg.obj);
                break;
            }
            case 362: {
                stockListAdapter.setStockList(displayStocks);
                Toast.makeText(hostContext, hostContext.getString(R.string.str_go_top_success), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                break;
        }
        // The base handler runs for every code once the view exists, including codes not handled
        // above.
        super.onSuccess(msg);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Errors are dropped while the page is hidden or before onActivityCreated, so no toast or
        // status change appears then.
        if (!isVisible || !viewCreated) {
            return;
        }
        switch (msg.what) {
            case 355: {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh(false);
                }
                // The 107 status replaces the tail slot only when no rows are listed; existing
                // rows stay on screen after a failed refresh.
                if (stockListAdapter == null || stockListAdapter.getItemCount() == 0) {
                    setAdapterMode(107);
                }
                break;
            }
            case 29: {
                Toast.makeText(hostContext, hostContext.getString(R.string.str_del_fail), Toast.LENGTH_SHORT).show();
                break;
            }
            case 63: {
                // State 2 is set only when the index strip has nothing to show.
                if (marketIndexAdapter == null || marketIndexAdapter.isEmpty()) {
                    marketIndexAdapter.setState(2);
                }
                break;
            }
            case 362: {
                Toast.makeText(hostContext, hostContext.getString(R.string.str_go_top_fail), Toast.LENGTH_SHORT).show();
                break;
            }
            default:
                // Only codes not handled above reach the base error handling.
                super.handleErrorMessage(msg);
                break;
        }
    }

    /**
     * 拉取指数数据
     */
    private void reloadIndices(boolean updateSort) {
        if(labelInfo==null){
            return;
        }
        if(!isVisible) {
            return;
        }
        if(updateSort){
            loadIndexSortConfig();
        }
        // State 0 is set only while the strip is empty, so a poll over existing index rows keeps
        // them displayed.
        if(marketIndexAdapter.isEmpty()) {
            marketIndexAdapter.setState(0);
        }
        if (usesIndexParam) {
            loadIndexSortConfig();
            AdsService.getInstance(hostContext).requestIndexList(this, indexParam);
        } else {
            AdsService.getInstance(hostContext).requestMarketIndex(this, marketIndex, marketIndex.getMarket());
        }
    }
    /**
     * 只发股票价格请求
     */
    private void refreshStockPrices(){
        if(labelInfo==null){
            return;
        }
        if(!isVisible) {
            return;
        }
        String cacheKey = buildRequestKey();

        StockRequestFactory.getInstance(hostContext).requestInfoByTag(DeepCopier.deepCopy(infoParameter), this, cacheKey);
    }

    /**
     * Has no isVisible check, so the first list load in loadInitialData is sent even while the
     * page is hidden.
     */
    private void loadStockList() {
        if(labelInfo == null)return;
        String cacheKey = buildRequestKey();
        StockRequestFactory.getInstance(hostContext).requestInfoByTagAndCache(DeepCopier.deepCopy(infoParameter), this, cacheKey);
    }

    /**
     * 根据 labelInfo 构建请求参数的 cacheKey
     */
    private String buildRequestKey() {
        String cacheKey;
        if (infoParameter != null) {
            cacheKey = String.valueOf(infoParameter.getLabel());
            /* 有账户的话加上账户 */
            if (infoParameter.getAccount() != null) {
                cacheKey += infoParameter.getAccount();
            }
        } else {
            final InfoGetParameter postSnapshotInfoParameter = new InfoGetParameter();
            postSnapshotInfoParameter.setLabel(labelInfo.getLabel());
            postSnapshotInfoParameter.setAccount(labelInfo.getAccount());
            postSnapshotInfoParameter.setTrade_adapter(labelInfo.getTradeAdapter());
            postSnapshotInfoParameter.setRefreshType(0);
            infoParameter = postSnapshotInfoParameter;
            cacheKey = String.valueOf(infoParameter.getLabel());
        }
        return cacheKey;
    }
    /**
     * With a global cached list, label "all" and no network connected, the cache is shown at
     * once in mode 106 and no list request is sent. Index data is always requested; if marketIndex
     * is still null, a null market is passed.
     */
    private void loadInitialData() {
        // 有全局缓存的自选股时直接展示，否则请求列表
        if (GlobalState.optionalStockList != null &&
                TextUtils.equals(labelInfo.getLabel(), "all") && !GoldTracker.isNetworkAvailable(hostContext)) {
            // The cached list is added to displayStocks directly, without dedupeStocks and without
            // filling originalStocks.
            displayStocks.addAll(GlobalState.optionalStockList);
            stockListAdapter.notifyDataSetChanged();
            footerStatusAdapter.setState(106);
            setAdapterMode(106);
        } else {
            loadStockList();
        }
        if(usesIndexParam) {
            loadIndexSortConfig();
            AdsService.getInstance(hostContext).requestIndexList(this,indexParam);
        } else {
            AdsService.getInstance(hostContext).requestMarketIndexAndCache(this,marketIndex,marketIndex != null ? marketIndex.getMarket() : null);
        }
    }

    /**
     * 删除股票后的刷新
     */
    private void onDeleteSuccess() {
        stockListAdapter.setStockList(displayStocks);
        Toast.makeText(hostContext, hostContext.getString(R.string.str_del_success), Toast.LENGTH_SHORT).show();
    }

    /**
     * Success sets state -1 and passes the rows on. A reply without items sets state 1 only when
     * the strip is empty; otherwise the existing rows stay under state -1.
     */
    public void onIndexLoaded(IndexInfo indexInfo) {
        if(indexInfo!=null&&indexInfo.getItem()!=null) {
            marketIndexAdapter.setState(-1);
            indexStockList = indexInfo.getItem();
            marketIndexAdapter.setStockList(indexStockList, usesIndexParam);
        } else if (marketIndexAdapter.isEmpty()) {
            marketIndexAdapter.setState(1);
        } else {
            marketIndexAdapter.setState(-1);
        }
    }
    /**
     * 自选股列表拉取到数据后，更新列表和底部状态
     *
     * @param result
     */
    private void onStockListLoaded(OptionalStockList result) {
        // A null result clears both lists. Only the "real" label with an empty adapter or the
        // "hkus" label then changes the tail mode.
        if (result == null) {
            setStockList(null);
            if (TextUtils.equals(labelInfo.getLabel(), "real") && stockListAdapter.isEmpty()) {
                setAdapterMode(103);
            } else if (TextUtils.equals(labelInfo.getLabel(), "hkus")) {
                setAdapterMode(102);
            }
            return;
        }
        if (TextUtils.equals(labelInfo.getLabel(), "real")) {
            if (result.getOptional() != null) {
                // The "real" list is sorted with key 9 before setStockList, so originalStocks also
                // stores this order as the one to restore.
                Collections.sort(result.getOptional(), new StockComparator(SORT_ORDER_NONE, SORT_KEY_REAL));
            }
        }
        setStockList(result.getOptional());
        // The checks run in order. hasHkusAcount 2 wins over everything, then the "hkus" label or
        // optionalSync 2, then an empty "real" list, then any empty list. Only a non-empty list
        // reaches 106, which shows the rows; for example label "all" with three stocks and neither
        // flag at 2 gives 106.
        if (result.getHasHkusAcount() == 2) {
            setAdapterMode(101);
        } else if (TextUtils.equals(labelInfo.getLabel(), "hkus") || result.getOptionalSync() == 2) {
            setAdapterMode(102);
        } else if (TextUtils.equals(labelInfo.getLabel(), "real") && stockListAdapter.isEmpty()) {
            setAdapterMode(103);
        } else if (stockListAdapter.isEmpty()) {
            setAdapterMode(104);
        } else {
            setAdapterMode(106);
        }
    }

    /**
     * Both lists are cleared and refilled with the same elements. A previously chosen sort is
     * reapplied, so a poll keeps the user's order; market grouping follows only for the name
     * column. An empty or null list leaves both lists empty.
     */
    public void setStockList(OptionalStockBasicInfo.StockList stockList) {
        stopRefreshing();
        displayStocks.clear();
        originalStocks.clear();
        if (stockList != null && stockList.size() >0) {
            dedupeStocks(stockList);
            displayStocks.addAll(stockList);
            originalStocks.addAll(stockList);
            // 刷新前已点过排序时，按原排序状态重新排序
            if (sortOrder != null && sortKey != null) {
                Collections.sort(displayStocks, new StockComparator(sortOrder, sortKey));
                // 按名称排序后，再按市场分组
                if (sortKey == SORT_KEY_STOCK_NAME && (sortOrder == SORT_ORDER_DESC ||
                        sortOrder == SORT_ORDER_NONE)) {
                    groupStocksByMarket();
                }
            }
        }
        // For "all" while the global cached list exists, an empty result returns before the
        // adapter is rebound or the tips updated, and the cache is kept. A non-empty result drops
        // the cache, so loadInitialData no longer uses it.
        if (TextUtils.equals(labelInfo.getLabel(), "all") && GlobalState.optionalStockList != null) {
            if (displayStocks.size() == 0) {
                return;
            }
            GlobalState.optionalStockList = null;
        }
        stockListAdapter.setStockList(displayStocks);

        // The first list load runs the tips logic because needsLevel2Refresh starts true; later
        // loads return early until a ChangeLevel2StatusEvent arrives.
        updateLevel2Tips();
    }

    /**
     * Creates the map if it is still null, so this also works before onActivityCreated.
     */
    public void clearStockCache() {
        if (stockCache != null) {
            stockCache.clear();
        } else {
            stockCache = new HashMap<>();
        }
    }

    /**
     * Must be called before the view is created, since onActivityCreated and the request methods
     * read labelInfo. A null label or "real", "all" or "hkus" select the index list request; any other label
     * requests the market index for toMarketCode(label). Resets the refresh type to 0 and returns
     * this for chaining.
     */
    public OptionalStockListFragment withLabelInfo(OptionalLabelInfo labelInfo) {
        this.labelInfo = labelInfo;
        if(labelInfo==null||TextUtils.equals(labelInfo.getLabel(),"real")
                ||TextUtils.equals(labelInfo.getLabel(),"all")
                ||TextUtils.equals(labelInfo.getLabel(),"hkus")){
            usesIndexParam = true;
        } else {
            usesIndexParam = false;
            if (marketIndex == null) {
                marketIndex = new MarketIndexInfo();
            }
            marketIndex.setMarket(toMarketCode(labelInfo.getLabel()));
        }
        if(infoParameter == null) {
            infoParameter = new InfoGetParameter();
        }
        if (labelInfo != null) {
            infoParameter.setLabel(labelInfo.getLabel());
            infoParameter.setAccount(labelInfo.getAccount());
            infoParameter.setTrade_adapter(labelInfo.getTradeAdapter());
        }
        infoParameter.setRefreshType(0);
        return this;
    }

    /**
     * "hk" and "us" become "HK" and "US", "hs" becomes "A", and any other label, including null,
     * is returned unchanged.
     */
    private String toMarketCode(String label) {
        if (TextUtils.equals(label, "hk")
                || TextUtils.equals(label, "us")) {
            return label.toUpperCase();
        }
        if (TextUtils.equals(label, "hs")) {
            return "A";
        }
        return label;
    }

    /**
     * 读取本地保存的指数排序，生成指数请求参数
     */
    private void loadIndexSortConfig() {
        indexSortList = null;
        try {
            String indexSortInfoListStr = PrefsHelper.getStringPref(hostContext, "market_index_sort", "");
            if(!indexSortInfoListStr.isEmpty()){
                indexSortList = (IndexSortInfo.IndexSortInfoList) JsonUtils.readJson(indexSortInfoListStr,
                        IndexSortInfo.IndexSortInfoList.class);
                indexParam = new IndexInfoParam();
                indexParam.setShowType(1);
                if (indexSortList != null) {
                    IndexSortInfo[] params = new IndexSortInfo[indexSortList.size()];
                    for (int i = 0; i < indexSortList.size(); i++) {
                        IndexSortInfo indexInfo = new IndexSortInfo();
                        indexInfo.setCode(indexSortList.get(i).getCode());
                        indexInfo.setExchange(indexSortList.get(i).getExchange());
                        params[i] = indexInfo;
                    }
                    indexParam.setIndex(params);
                }
            } else {
                indexParam = new IndexInfoParam();
                indexParam.setShowType(1);
            }
            if(labelInfo == null || TextUtils.equals(labelInfo.getLabel(), "real") ||
                    TextUtils.equals(labelInfo.getLabel(), "all") ||
                    TextUtils.equals(labelInfo.getLabel(), "hkus")){
                usesIndexParam = true;
            } else {
                usesIndexParam = false;
            }
            if (marketIndex == null) {
                marketIndex = new MarketIndexInfo();
            }
            marketIndex.setMarket(toMarketCode(labelInfo.getLabel()));
        }catch (Exception e){
            indexSortList = null;
        }
    }

    /**
     * Reached through the sort header's click listener and uses the same cycle as the sort
     * branches in onClick. setSortStates takes one value per column in the order name, price, rise
     * rate: 1 after the first click, -1 after the second, and all cleared on the third.
     */
    private void onSortHeaderClick(int id) {
        if (id == R.id.ll_analysis_stock) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    getStringRes(R.string.log_option_stock_list_btn));
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            //切换了排序列时从头开始排序
            if (sortKey != SORT_KEY_STOCK_NAME) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);//恢复原始顺序
                stockListAdapter.notifyDataSetChanged();
                sortOrder = null;
                //还原排序按钮状态
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_STOCK_NAME));
                //按港股、美股、其他分组
                groupStocksByMarket();
                //更新列表数据
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_NONE;
                sortHeaderAdapter.setSortStates(-1, 0, 0);
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_STOCK_NAME));
                //按港股、美股、其他分组
                groupStocksByMarket();
                //更新列表数据
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_DESC;
                sortHeaderAdapter.setSortStates( 1, 0, 0);
            }
            sortKey = SORT_KEY_STOCK_NAME;
        } else if (id == R.id.LL_last_px) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    getStringRes(R.string.log_latest_price));
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            if (sortKey != SORT_KEY_LAST_PX) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);//恢复原始顺序
                stockListAdapter.notifyDataSetChanged();
                sortOrder = null;
                //还原排序按钮状态
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_LAST_PX));
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_NONE;
                sortHeaderAdapter.setSortStates( 0, -1, 0);
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_LAST_PX));
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_DESC;
                sortHeaderAdapter.setSortStates( 0, 1, 0);
            }
            sortKey = SORT_KEY_LAST_PX;
        } else if (id == R.id.ll_rise_fall_rate) {
            EventReporter.reportBatch(getStringRes(R.string.log_option), null,
                    getStringRes(R.string.log_riserate));
            if (originalStocks == null || displayStocks == null) {
                return;
            }
            if (sortKey != SORT_KEY_RISE_RATE) {
                sortOrder = null;
            }
            if (sortOrder == SORT_ORDER_NONE) {
                displayStocks.clear();
                displayStocks.addAll(originalStocks);//恢复原始顺序
                stockListAdapter.notifyDataSetChanged();
                sortOrder = null;
                //还原排序按钮状态
                sortHeaderAdapter.resetSortStates();
            } else if (sortOrder == SORT_ORDER_DESC) {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_NONE, SORT_KEY_RISE_RATE));
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_NONE;
                sortHeaderAdapter.setSortStates( 0, 0, -1);
            } else {
                Collections.sort(displayStocks, new StockComparator(SORT_ORDER_DESC, SORT_KEY_RISE_RATE));
                stockListAdapter.notifyDataSetChanged();
                sortOrder = SORT_ORDER_DESC;
                sortHeaderAdapter.setSortStates( 0, 0, 1);
            }
            sortKey = SORT_KEY_RISE_RATE;
        }
    }

    // 根据状态设定列表尾部是股票列表还是状态项
    private void setAdapterMode(int mode) {
        // Positions 0 and 1 stay as the index strip and sort header. The entry after them is
        // removed before one new tail adapter is appended.
        if (adapterList.size() > 2) {
            for (int i = 2; i < adapterList.size(); i++) {//前2项固定为指数区和排序头
                adapterList.remove(i);
            }
        }

        // Only mode 106 shows the stock rows; every other mode shows the status item.
        if (mode == 106) {
            adapterList.add(stockListAdapter);
        } else {
            adapterList.add(footerStatusAdapter);
        }
        if (delegateAdapter != null) {
            delegateAdapter.setAdapters(adapterList);
            delegateAdapter.notifyDataSetChanged();
        }
        // The status item receives the mode on every call, even when the rows are shown.
        if (footerStatusAdapter != null) {
            footerStatusAdapter.setState(mode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the EventBus registration at the end of onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    /**
     * position indexes displayStocks. Polling stops and all pending uiHandler messages are
     * cleared, so no refresh reorders the list while the popup is open. Dismissing queues message
     * 0, which restarts polling two seconds later.
     */
    public void showEditPopup(final int position, View view) {
        quotePoller.stop();
        uiHandler.removeCallbacksAndMessages(null);
        if (editPopup != null && editPopup.isShowing()) {
            editPopup.dismiss();
            editPopup = null;
        }
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.popupwindow_edit_stock, null);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, and the popup takes focus.
        editPopup = new PopupWindow(contentView, -1, -2, true);
        editPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
              return false;
            }
        });
        editPopup.setTouchable(true);
        editPopup.setOutsideTouchable(true);
        editPopup.setBackgroundDrawable(new BitmapDrawable());
        //删除
        contentView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row is removed from displayStocks before the request is sent with option
                // type "0". Reply 29 only rebinds and shows a toast; a failed 29 shows a toast and
                // the row stays removed.
                StockParameter param = new StockParameter();
                param.setOptionType("0");
                param.setCode(displayStocks.get(position).getStockInfo().getCode());
                param.setExchange(displayStocks.get(position).getStockInfo().getExchange());
                displayStocks.remove(position);
                StockRequestFactory.getInstance(hostContext).requestStockParameter(OptionalStockListFragment.this, param);
                editPopup.dismiss();
            }
        });
        //批量编辑
        contentView.findViewById(R.id.tv_bulk_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(hostContext, EditStockListActivity.class);
                getActivity().startActivityForResult(intent, 23);
                editPopup.dismiss();
            }
        });
        //置顶
        contentView.findViewById(R.id.tv_goto_top).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the row to index 0 and sends the whole new order as StockInfo entries; for
                // example [A, B, C] at position 2 becomes [C, A, B]. Reply 362 rebinds the list.
                OptionalStockBasicInfo item = displayStocks.get(position);
                displayStocks.remove(position);
                displayStocks.add(0, item);

                EditStockListInfo param = new EditStockListInfo();
                StockInfo.StockInfoList stockInfos = new StockInfo.StockInfoList();
                StockInfo stock;
                for (int i = 0; i < displayStocks.size(); i++) {
                    stock = displayStocks.get(i).getStockInfo();
                    stockInfos.add(stock);
                }
                param.setStockInfo(stockInfos);
                StockRequestFactory.getInstance(hostContext).submitStockListEdit(OptionalStockListFragment.this, param);
                editPopup.dismiss();
            }
        });
        //弹窗关闭 2 秒后恢复轮询
        editPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                uiHandler.sendEmptyMessageDelayed(0, 2000);
            }
        });
        // showAsDropDown adds the y offset to the anchor's bottom. For a 120 px row the offset is
        // -180, so the popup top sits 60 px above the row's top.
        editPopup.showAsDropDown(view, 0, -3 * view.getMeasuredHeight() / 2);
    }

    @Override
    public String getTitleText() {
        if (labelInfo != null) {
            return "自选-" + labelInfo.getLabelName();
        } else {
            return null;
        }
    }

}
