/*
 * Shows the Hong Kong market page: a pull-to-refresh expandable list whose adapter receives index
 * quotes, two hot-sector rankings, a market ranking and an IPO to-buy badge. Data arrives in two
 * ways. loadData asks the services for cached copies once the view exists, and refreshData,
 * reloadAllData and an ActionPoller started in onViewCreated issue live requests. Each reply comes
 * back through onSuccess, which dispatches on message.what, or through handleErrorMessage.
 * initViews must run before any reply is handled, because it creates the adapter and borrows the
 * progress bar and content image from the parent MarketSituationFragment2.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ixsaren.jcstock.adapter.HkExpandableMarketAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockToBuy;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.ArrayList;

/**
 * 港股行情 界面
 */
public class HkSituationFragment extends JCBaseFragment {

    /**
     * Also used as the request tag; the hot-sector queries append a number by string
     * concatenation, so TAG+18 is "FragmentHKSituation18".
     */
    private static final String TAG = "FragmentHKSituation";

    /**
     * Set in onAttach; every service lookup and the error toast go through it.
     */
    private Context context = null;
    public PullToRefreshExpandableListView listView = null; // 展开的list
    /**
     * Created in initViews; every show method writes into it and then calls notifyDataSetChanged.
     */
    private HkExpandableMarketAdapter adapter = null;
    /**
     * Query object for the index requests; initViews sets its market to "HK".
     */
    private MarketIndexInfo indexInfo;
    private IndexSortInfo.IndexSortInfoList indexSortList;  //[指数行情]中的item

    private HotsPotParameter dailyParameter;          //热点板块当日排行的查询 所含参数
    private HotsPotParameter rankParameter;            //热点板块近五日排行的查询 所含参数
    /**
     * Both lists are created once in initViews and showHotList clears and refills them, so the
     * adapter keeps the same list instances.
     */
    private ArrayList<HotBean> primaryHotList;           //查询热点板块当日排行 后自动解析塞入的数据
    private ArrayList<HotBean> secondaryHotList;         //查询热点板块近五日排行榜 后自动解析塞入的数据

    private ProgressBar progressBar;
    public ImageView contentView;  // progressBar 下层的布局，在progressBar动画完成后显示
    /**
     * The live and cached request objects are stored so that showHotList can match a reply's uuid
     * against them. Each reload replaces the stored object, and matching only uses the objects
     * held at that moment.
     */
    private RetryPostRequest primaryRequest;        //获取热点板块当日排行
    private RetryPostRequest secondaryRequest;      //获取热点板块近5日排行榜
    private RetryPostRequest primaryFollowUpRequest;        //获取热点板块当日排行
    private RetryPostRequest secondaryFollowUpRequest;      //获取热点板块近5日排行榜

    /**
     * Created and started in onViewCreated; resetRefresh does nothing while it is still null.
     */
    private ActionPoller autoRefreshTask;

    private TextView delayText;

    private boolean showRefreshError;
    /**
     * Passed as the row count of both hot-sector queries.
     */
    private final int amount = 3;   //页面默认需要展示amount个item
    /**
     * Lets showMarketSort expand the groups only on the first non-null ranking.
     */
    private boolean firstLoad = true;
    /**
     * Source of the progress bar and the content image that initViews borrows.
     */
    private MarketSituationFragment2 pageHolder;

    public HkSituationFragment() {
    }

    /**
     * initViews reads progressBar and refreshButton from pageHolder. A fragment the system
     * rebuilds with the no-arg constructor takes its parent MarketSituationFragment2 instead.
     */
    public HkSituationFragment(final MarketSituationFragment2 pageHolder) {
        this.pageHolder = pageHolder;
    }

    /**
     * 申购股票的数量
     */
    private void applyNewStockToBuy(NewStockToBuy newStockToBuy) {
        // The badge shows the size of the to-buy list. The gray flag follows the latest reply.
        if (newStockToBuy == null)
            return;

        // A null list sets the badge to 0, so a stale count from an earlier reply does not stay on
        // screen.
        if (newStockToBuy.getTo_buy_list() != null) {
            adapter.setBadgeCount(newStockToBuy.getTo_buy_list().size());
        } else {
            adapter.setBadgeCount(0);
        }

        // A null grey-market size counts the same as zero, so the gray flag is off.
        adapter.setShowGray(newStockToBuy.getGreyMarketSize() != null && newStockToBuy.getGreyMarketSize() > 0);

        adapter.notifyDataSetChanged();
    }

    /**
     * 刷新所有数据，重新加载数据
     */
    private void reloadAllData() {
        // Pending requests are cancelled first. Each new request is passed to addRequest, unlike
        // refreshData, which makes the same kinds of calls without registering them.
        cancelRequests();

        addRequest(IpoTradeService.getInstance(context).requestIpoById(this, 0));
        //请求 指数信息
        addRequest(AdsService.getInstance(context).fetchIndexInfo(this, indexInfo, TAG));
        //请求 热点板块的排行
        addRequest(primaryRequest = HotService.getInstance(context).fetchHotsPotRank(this, dailyParameter, TAG+18));
        //请求 热点板块的排行，包含近5日的排行
        addRequest(secondaryRequest = HotService.getInstance(context).fetchHotsPotRank(this, rankParameter, TAG+19));


        MarketSortRequest request = new MarketSortRequest();
        // Same sort type as reloadSortList and loadSortList.
        request.sort_type = "0";
        addRequest(StockRequestFactory.getInstance(context).requestMarketSort(request, this, TAG));

        // The content image is hidden while loading. The sort, hot-list and error handlers restore
        // it 500 ms after their reply.
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }
    }

    /**
     * auto-refresh index info
     */
    private void requestIndexInfo() {
        // The returned request is neither stored nor registered; its reply is handled in
        // onSuccess.
        AdsService.getInstance(context).fetchIndexInfo(this, indexInfo, TAG);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    @Override
    public void onSuccess(TMessage message) {
        // Any reply ends the pull-to-refresh spinner, even one with a nonzero arg1.
        if (listView != null && listView.isRefreshing()) {
            listView.onRefreshComplete();
        }

        // Only replies with arg1 == 0 are shown. Both hot rankings share one message id, and
        // showHotList separates them by uuid.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 63:
                    showIndexInfo((IndexInfo) (message.obj));
                    break;
                case 330:
                    applyNewStockToBuy((NewStockToBuy) (message.obj));
                    break;
                case 31:
                    StockTime stock = (StockTime) (message.obj);
                    handleStockTime(stock);
                    break;
                case 39:
                    showHotList((HotBean.HotList) (message.obj), message.uuid);
                    break;
                case 97: {
                    MarketSortInfo map = (MarketSortInfo) (message.obj);
                    showMarketSort(map);
                    break;
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Passing false calls start on the poller without stopping it first.
        resetRefresh(false);

        // Together with the next check, this leaves the content image visible unless the progress
        // bar is showing. For example, with the bar VISIBLE the image ends up GONE.
        if (contentView.getVisibility() == View.GONE || contentView.getVisibility() == View.INVISIBLE) {
            contentView.setVisibility(View.VISIBLE);
        }

        if (progressBar.getVisibility() == View.VISIBLE) {
            contentView.setVisibility(View.GONE);
        }

        // Passing false shows the progress bar again while the live requests run.
        refreshData(false);
    }

    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();

        // Ends the pull spinner when the base class retries the network.
        if (listView != null)
            listView.onRefreshComplete();
    }

    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();

        // Armed on each appearance; handleErrorMessage clears it, so a failure shows at most one toast until
        // the fragment becomes visible again.
        showRefreshError = true;
        refreshData(false);
    }

    /**
     * With forceStop true, the poller is stopped and then started, which restarts it; refreshPage
     * uses this.
     */
    public void resetRefresh(boolean forceStop) {
        if (autoRefreshTask != null) {
            if (forceStop) {
                autoRefreshTask.stop();
            }
            autoRefreshTask.start();
        }
    }

    /**
     * 把所有组 都设置为展开
     */
    public void expandAllGroups() {
        // Does nothing before initViews has created the adapter.
        if (adapter == null)
            return;

        //把所有组 都设置为展开
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Every group is expanded. onGroupClick consumes taps, so the user cannot collapse
            // them.
            listView.getRefreshableView().expandGroup(i);
        }
    }

    /**
     * Cached variants only. The cached hot-sector requests are stored so their replies can be
     * matched. No IPO request is made here.
     */
    public void loadData() {
        AdsService.getInstance(context).fetchIndexInfoCached(this, indexInfo, TAG);
        loadSortList();
        loadPrimaryFollowUp();
        loadSecondaryFollowUp();
    }

    /**
     * 重新加载数据
     */
    void refreshData(boolean hideProgress) {
        // Five live requests, none registered with addRequest. The poller passes hideProgress true
        // because its refreshUi already shows the bar.
        requestIndexInfo();
        reloadPrimaryRequest();
        reloadSecondaryRequest();
        reloadSortList();
        loadStockTime();

        if (progressBar != null && !hideProgress) {
            progressBar.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
        }

    }

    public void reloadPrimaryRequest() {
        // Replacing the field means showHotList now matches daily replies against this newest
        // request.
        primaryRequest = HotService.getInstance(context).fetchHotsPotRank(this, dailyParameter, TAG+18);
    }

    public void loadPrimaryFollowUp() {
        // Uses the same tag as the live daily request, so the two can only be told apart by uuid.
        primaryFollowUpRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this, dailyParameter, TAG+18);
    }

    @Override
    public void setUserVisibleHint(boolean becomeHidden) {
        super.setUserVisibleHint(becomeHidden);
        if (becomeHidden) {
            updateDelayLabel();
        }
    }

    public void reloadSecondaryRequest() {
        secondaryRequest = HotService.getInstance(context).fetchHotsPotRank(this, rankParameter, TAG+19);
    }

    public void loadSecondaryFollowUp() {
        secondaryFollowUpRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this, rankParameter, TAG+19);
    }

    /**
     * 获取[排行]数据
     */
    public void reloadSortList() {
        // Live ranking request; the cached counterpart is loadSortList.
        MarketSortRequest request = new MarketSortRequest();
        request.sort_type = "0";
        StockRequestFactory.getInstance(context).requestMarketSort(request, this, TAG);
    }

    public void loadSortList() {
        MarketSortRequest request = new MarketSortRequest();
        request.sort_type = "0";
        StockRequestFactory.getInstance(context).requestMarketSortCached(request, this, TAG);
    }

    public void loadStockTime() {
        // Makes the same IPO request with argument 0 that reloadAllData makes.
        IpoTradeService.getInstance(context).requestIpoById(this, 0);
    }



    @Override
    public void handleErrorMessage(TMessage message) {

        try {

            if (listView != null && listView.isRefreshing()) {
                listView.onRefreshComplete(); // stop refresh on failure
            }

            // Shows at most one toast per visibility cycle, and only while a context is attached.
            if(showRefreshError && context != null){
                showRefreshError = false;
                Toast.makeText(context, context.getString(R.string.str_refresh_fail_1), Toast.LENGTH_SHORT).show();
            }

            if (progressBar != null) {
                // Uses the same 500 ms delay as the show handlers before hiding the bar and
                // showing the content image.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        //execute the task
                        progressBar.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }

        } catch (Exception e) {
        }
    }

    @Override
    public String getTitleText() {
        // The title is also the event name that the list's touch listener reports.
        return getStringRes(R.string.log_market_hk);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void refreshPage() {
        resetRefresh(true);
    }

    /**
     * 展示行情排行数据
     */
    public void showMarketSort(MarketSortInfo marketSortInfo) {
        // The bar is hidden even when the reply is null, so a null reply does not leave the
        // spinner showing.
        if (progressBar != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }

        // A null ranking keeps whatever the adapter showed before.
        if (marketSortInfo == null)
            return;

        adapter.setMarketSortInfo(marketSortInfo);
        adapter.notifyDataSetChanged();

        // Expands only once. onViewCreated also calls expandAllGroups, but the groups it can
        // expand there depend on what the adapter holds at that point.
        if (firstLoad) {
            expandAllGroups();
            firstLoad = false;
        }
    }

    /**
     * 展示股票指数信息
     */
    public void showIndexInfo(IndexInfo index) {
        if (index == null)
            return;

        // The index data is the item list; a null list keeps the previous quotes.
        OptionalStockBasicInfo.StockList stock = index.getItem();
        if (stock == null)
            return;

        adapter.setStockList(stock);
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示股票 排行
     */
    public void showHotList(HotBean.HotList template, String uuid) {

        if (progressBar != null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    //execute the task
                    progressBar.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE); //progressBar动画完成后，显示下层的 contentView
                }
            }, 500);
        }

        // An empty reply keeps the previous ranking on screen.
        if (template == null || template.size() == 0) {
            return;
        }

        // Checks run in order: live daily, live five-day, cached daily, cached five-day, and the
        // first match wins. For example, a uuid equal to secondaryFollowUpRequest.uuid refills
        // secondaryHotList and goes to setIndustrySectors. A reply that matches none changes
        // nothing.
        if (primaryRequest != null && primaryRequest.uuid != null && TextUtils.equals(uuid, primaryRequest.uuid)) { //当日排行榜
            primaryHotList.clear();
            primaryHotList.addAll(template);
            adapter.setHotSectors(primaryHotList);
        } else if (secondaryRequest != null && secondaryRequest.uuid != null && TextUtils.equals(uuid, secondaryRequest.uuid)) { //近5日排行榜
            secondaryHotList.clear();
            secondaryHotList.addAll(template);
            adapter.setIndustrySectors(secondaryHotList);
        } else if (primaryFollowUpRequest != null && primaryFollowUpRequest.uuid != null && TextUtils.equals(uuid, primaryFollowUpRequest.uuid)) {
            primaryHotList.clear();
            primaryHotList.addAll(template);
            adapter.setHotSectors(primaryHotList);
        } else if (secondaryFollowUpRequest != null && secondaryFollowUpRequest.uuid != null && TextUtils.equals(uuid, secondaryFollowUpRequest.uuid)) {
            secondaryHotList.clear();
            secondaryHotList.addAll(template);
            adapter.setIndustrySectors(secondaryHotList);
        }

        adapter.notifyDataSetChanged();
    }

    void initViews() {
        // Resets the inherited refreshing flag.
        isRefreshing = false;
        listView = (PullToRefreshExpandableListView) getView().findViewById(R.id.expand_list);
        adapter = new HkExpandableMarketAdapter(this);
        listView.getRefreshableView().setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                // Pull-to-refresh takes the only path that cancels pending requests before
                // reloading.
                reloadAllData();
            }
        });

        listView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Reports an event named by the page title when a finger lifts; returning
                    // false lets the list still handle the touch.
                    AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
                }
                return false;
            }
        });

        listView.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View groupView,
                                        int groupPosition, long id) {
                View v = groupView;// 每个大组的头部view

                v.setClickable(true);
                // Returning true consumes the tap, so groups neither expand nor collapse on click.
                return true; // false会展开折叠左侧的每个横条
            }
        });

        // A pageHolder must come from the constructor or from a MarketSituationFragment2 parent,
        // because the next lines read it.
        if (pageHolder == null && getParentFragment() instanceof MarketSituationFragment2) {
            pageHolder = (MarketSituationFragment2) getParentFragment();
        }
        progressBar = pageHolder.progressBar;
        // The content image is the parent's refreshButton. It is shown whenever this fragment
        // hides the progress bar.
        contentView = pageHolder.refreshButton;
        contentView.setVisibility(View.VISIBLE);

        /**
         * 热点板块当日排行
         */
        primaryHotList = new ArrayList<HotBean>();
        dailyParameter = new HotsPotParameter();
        // Differs from rankParameter only in dimension and type; both use the same amount and
        // market.
        dailyParameter.setAmount(amount); //3-3个板块
        dailyParameter.setDimension("D");
        dailyParameter.setType(2);
        dailyParameter.setMarket("HK");

        /**
         * 热点板块近5日排行
         */
        secondaryHotList = new ArrayList<HotBean>();
        rankParameter = new HotsPotParameter();
        rankParameter.setAmount(amount);
        rankParameter.setDimension("R");
        rankParameter.setType(3);
        rankParameter.setMarket("HK");

        indexInfo = new MarketIndexInfo(); // 指数信息
        indexInfo.setMarket("HK");

        // The delay label is refreshed again whenever the visible hint turns true.
        delayText = (TextView) getView().findViewById(R.id.tv_delay);
        updateDelayLabel();
    }

    @Deprecated
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Stores the context through the deprecated Activity overload.
        this.context = activity;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null root means the layout root gets no layout params from a container.
        return inflater.inflate(R.layout.activity_market_situation, null);
    }

    @Override
    public void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);

        // Order matters: initViews builds the adapter and query parameters, loadData shows cached
        // data, refreshData asks for live data, and then the poller starts.
        initViews();
        loadData();

        expandAllGroups();

        refreshData(false);

        (autoRefreshTask = new ActionPoller("行情", getView()) {

            @Override
            protected void refreshUi() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    contentView.setVisibility(View.GONE);
                }
            }

            @Override
            protected void requestData() {
                refreshData(true);
            }
        }).setStockTarget("HKEX", null);

        autoRefreshTask.start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for request code 27 triggers a refresh, whatever the resultCode.
        if (requestCode == 27) {
            refreshData(false);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        // Stops the poller, which was given this view, before the view goes away.
        autoRefreshTask.stop();
        super.onDestroyView();
    }

    public void updateDelayLabel() {
        // The label text depends on the "HK" market key.
        DelayLabelHelper.setDelayText(delayText, "HK");
    }

}
