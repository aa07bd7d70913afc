/*
 * Drives the Shanghai/Shenzhen market page: an expandable pull-to-refresh list fed by index, two
 * hot-sector lists, market ranking and IPO data. Requests go to service singletons with this
 * fragment as the callback, and onSuccess routes each reply by message.what to a handler that
 * updates ExpandableStockAdapter. onActivityCreated must run first: it builds the views and
 * parameters, loads cached data, requests fresh data, then starts an ActionPoller that repeats
 * refreshData(true). The progress bar and refresh button belong to the parent
 * MarketSituationFragment2. They are swapped into view when requests go out and swapped back 500
 * ms after a reply or error.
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
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockNoti;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.POJO.NewStockPara;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.network.RetryPostRequest;
import com.ixsaren.jcstock.adapter.ExpandableStockAdapter;

import java.util.ArrayList;

public class MarketSituationFragment extends JCBaseFragment {
    private ExpandableStockAdapter sortAdapter;
    public PullToRefreshExpandableListView pullToRefreshList;
    private Context context;
    /**
     * Request tag for the market-index calls; the ranking uses the same literal, while the two
     * hot-sector calls use the "08" and "09" variants.
     */
    private static final String FRAGMENT_TAG = "FragmentSituation";
    //指数
    private MarketIndexInfo marketIndexInfo;
    private IndexSortInfo.IndexSortInfoList indexSortList;
    //热点板块
    private HotsPotParameter shanghaiParameter;
    private HotsPotParameter shenzhenParameter;
    /**
     * Reused lists: each matching reply clears and refills them in place before they are passed to
     * the adapter again.
     */
    private ArrayList<HotBean> topHotList;
    private ArrayList<HotBean> bottomHotList;
    private ProgressBar progressBar;
    public ImageView emptyImage;

    /**
     * Request handles kept only so onHotListReceived can tell replies apart by uuid; network and
     * cache requests for each list have separate handles.
     */
    private RetryPostRequest topHotRequest;
    private RetryPostRequest bottomHotRequest;
    private RetryPostRequest topHotRefreshRequest;
    private RetryPostRequest bottomHotRefreshRequest;

    /**
     * Created in onActivityCreated, so it is null before then; stopRefreshTask checks for that,
     * but onDestroy does not.
     */
    private ActionPoller refreshTask;
    /**
     * 刷新失败
     */
    private boolean refreshFailed = false;
    //热点板块的显示数量
    private final int hotAmount = 3;
    //刷新超时的时间是8秒
    private final int requestTimeoutMs = 8000;
    /**
     * Cleared after the first non-null ranking reply, which triggers one extra expandAllGroups
     * once the adapter has its groups.
     */
    private boolean firstLoad = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_market_situation, null);
    }

    /**
     * Supplies the progress bar and the refresh button; initViews dereferences it, so it must be
     * set or resolvable from the parent by then.
     */
    private MarketSituationFragment2 holder;

    public MarketSituationFragment() {
    }

    /**
     * The holder must be set before onActivityCreated. initViews reads its progressBar and
     * refreshButton; the no-arg constructor leaves it null until initViews takes the parent.
     */
    public MarketSituationFragment(MarketSituationFragment2 holder) {
        this.holder = holder;
    }

    @Override
    public String getTitleText() {
        return "市场-沪深";
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initViews must come first: loadData and refreshData use the adapter and the request
        // parameters it creates.
        initViews();
        // Cached data is requested first, so the list can fill before the network replies arrive
        // from refreshData.
        loadData();

        //初始化展开数据
        expandAllGroups();
        refreshData(false);

        // Each poll calls refreshData(true), which skips the IPO query and the progress-bar
        // change; refreshUi then shows the progress bar instead.
        refreshTask = new ActionPoller("行情", getView()) {
            @Override
            protected void requestData() {
                refreshData(true);
            }

            @Override
            protected void refreshUi() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    emptyImage.setVisibility(View.GONE);
                }
            }
        };
        refreshTask.setStockTarget("SESH", null);

        refreshTask.start();
    }

    /**
     * 刷新全部信息(用户手动刷新)
     */
    private void refreshAll() {
        // Cancels the requests registered by a previous refreshAll, then registers the new ones
        // through addRequest so the next manual refresh can cancel them too.
        cancelRequests();
        addRequest(IpoTradeService.getInstance(context).requestIpoQuery(this));
        addRequest(AdsService.getInstance(context).requestMarketIndex(this, marketIndexInfo, FRAGMENT_TAG));
        // Assigning the handles here lets the hot-sector replies to these requests match in
        // onHotListReceived.
        addRequest(topHotRequest = HotService.getInstance(context).fetchHotsPotRank(this, shanghaiParameter, "FragmentSituation08"));
        addRequest(bottomHotRequest = HotService.getInstance(context).fetchHotsPotRank(this, shenzhenParameter, "FragmentSituation09"));
        MarketSortRequest request = new MarketSortRequest();
        request.sort_type = "0";
        addRequest(StockRequestFactory.getInstance(context).requestMarketRanking(request, this, "FragmentSituation"));

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新大盘指数
     */
    private void refreshMarketIndex() {
        // Unlike refreshAll, this request is not registered with addRequest, so cancelRequests
        // does not cover it.
        AdsService.getInstance(context).requestMarketIndex(this, marketIndexInfo, FRAGMENT_TAG);
    }

    @Override
    public void stopLoading() {
        super.stopLoading();
    }

    @Override
    public void onSuccess(TMessage message) {
        // Replies with a nonzero arg1 are ignored, as are unlisted what codes; each listed case
        // casts obj to the type its handler expects.
        if (message.arg1 == 0) {
            switch (message.what) {
                case 104:
                    NewStockNoti noti = (NewStockNoti) message.obj;
                    // A null notice returns before any adapter update or redraw.
                    if (noti == null) return;
                    sortAdapter.setNewStockNoti(noti);
                    sortAdapter.notifyDataSetChanged();
                    break;
                case 98:
                    NewStockPara para = (NewStockPara) message.obj;
                    if (para != null) {
                        sortAdapter.setNewStockPara(para);
                        sortAdapter.notifyDataSetChanged();
                    }
                    break;
                case 39:
                    onHotListReceived((HotBean.HotList) message.obj, message.uuid);
                    break;
                case 97:
                    onSortInfoReceived((MarketSortInfo) message.obj);
                    break;
                case 63:
                    onIndexInfoReceived((IndexInfo) message.obj);
                    break;
                case 31:
                    handleStockTime((StockTime) message.obj);
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passing false only calls start on the poller, without stopping it first.
        stopRefreshTask(false);

        // Together these two checks leave emptyImage visible exactly when the progress bar is not;
        // refreshData(false) then hides it and shows the progress bar.
        if (emptyImage.getVisibility() == View.GONE || emptyImage.getVisibility() == View.INVISIBLE) {
            emptyImage.setVisibility(View.VISIBLE);
        }
        if (progressBar.getVisibility() == View.VISIBLE) {
            emptyImage.setVisibility(View.GONE);
        }
        refreshData(false);
    }

    @Override
    public void onNetworkRetry() {
        super.onNetworkRetry();
        // A network retry ends the pull-to-refresh animation.
        if (pullToRefreshList != null) {
            pullToRefreshList.onRefreshComplete();
        }

    }


    @Override
    public void onBecomeVisible() {
        super.onBecomeVisible();
        // Arms a single failure toast: the next handleErrorMessage shows it and clears the flag.
        refreshFailed = true;
        refreshData(false);
    }

    /**
     * Despite the name, the poller is always started; true stops it first, which restarts it.
     */
    public void stopRefreshTask(boolean flag) {
        if (refreshTask != null) {
            if (flag) {
                refreshTask.stop();
            }
            refreshTask.start();
        }
    }

    /**
     * 展开所有的组
     */
    public void expandAllGroups(){
        // Returns while the adapter does not exist yet, before initViews has run.
        if(sortAdapter==null){
            return;
        }
        // Only groups that exist at this moment are expanded; groups the adapter gains later need
        // another call, which onSortInfoReceived makes once.
        for (int i = 0; i < sortAdapter.getGroupCount(); i++) {
            pullToRefreshList.getRefreshableView().expandGroup(i);
        }
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // Every request here reads from the cache, and the hot-sector ones store their handles in
        // the separate refresh fields.
        AdsService.getInstance(context).requestMarketIndexFromCache(this, marketIndexInfo, FRAGMENT_TAG);
        requestSortListRefresh();
        requestTopHotRefresh();
        requestBottomHotRefresh();
        // The IPO notice is requested only once the fragment has a view.
        if(getView() != null) {
            requestOptionalStocks();
        }
    }

    /**
     * 刷新数据
     */
    void refreshData(boolean slow) {
        // slow is true only from the poller: it then skips the IPO query and leaves the progress
        // bar alone.
        if (!slow) {
            requestIndexInfo();
        }
        refreshMarketIndex();
        requestTopHot();
        requestBottomHot();
        requestSortList();

        if (progressBar != null && !slow) {
            progressBar.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
        }
    }

    /**
     * 请求热点板块信息
     */
    public void requestTopHot() {
        // Each call replaces the stored handle, so a late reply to an earlier request no longer
        // matches this branch in onHotListReceived.
        topHotRequest = HotService.getInstance(context).fetchHotsPotRank(this, shanghaiParameter, "FragmentSituation08");
    }

    public void requestTopHotRefresh() {
        // Cache variant with its own handle, so its reply can still be routed if a network request
        // has replaced topHotRequest.
        topHotRefreshRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this, shanghaiParameter, "FragmentSituation08");
    }

    public void requestBottomHot() {
        bottomHotRequest = HotService.getInstance(context).fetchHotsPotRank(this, shenzhenParameter, "FragmentSituation09");
    }

    public void requestBottomHotRefresh() {
        bottomHotRefreshRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this, shenzhenParameter, "FragmentSituation09");
    }


    /**
     * 请求大盘排行信息
     */
    public void requestSortList() {
        MarketSortRequest request = new MarketSortRequest();
        request.sort_type = "0";
        StockRequestFactory.getInstance(context).requestMarketRanking(request, this, "FragmentSituation");
    }

    public void requestSortListRefresh() {
        MarketSortRequest request = new MarketSortRequest();
        request.sort_type = "0";
        StockRequestFactory.getInstance(context).requestMarketRankingFromCache(request, this, "FragmentSituation");
    }

    /**
     * Issues the IPO query; its reply reaches onSuccess.
     */
    void requestIndexInfo() {
        IpoTradeService.getInstance(context).requestIpoQuery(this);
    }

    void requestOptionalStocks() {
        IpoTradeService.getInstance(context).requestIpoNotice(this);
    }

    /**
     * 处理提示信息
     */
    @Override
    public void handleErrorMessage(TMessage message) {
        // Any exception in this handler is caught and discarded, so an error callback never throws
        // out of here.
        try {
            if (null != pullToRefreshList) {
                if (pullToRefreshList.isRefreshing()) {
                    // Ends the pull-to-refresh animation on error, matching what
                    // onSortInfoReceived does on success.
                    pullToRefreshList.onRefreshComplete();
                }
            }
            if (refreshFailed && context != null) {
                refreshFailed = false;
                Toast.makeText(context, context.getString(R.string.str_refresh_fail_1), Toast.LENGTH_SHORT).show();
            }
            if (progressBar != null) {
                // The no-arg Handler binds to the calling thread's Looper, so handleErrorMessage must run on
                // a Looper thread. The 500 ms delay matches the success callbacks.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        progressBar.setVisibility(View.GONE);
                        emptyImage.setVisibility(View.VISIBLE);
                    }
                }, 500);

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only request code 27 triggers a refresh, whatever the result code.
        if (requestCode == 27) {
            refreshData(false);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    void initViews() {
        // Resets the inherited refresh flag before the list is built.
        isRefreshing = false;
        // getView() is non-null here because onActivityCreated runs after onCreateView.
        pullToRefreshList = (PullToRefreshExpandableListView) getView().findViewById(R.id.expand_list);
        sortAdapter = new ExpandableStockAdapter(this);
        pullToRefreshList.getRefreshableView().setAdapter(sortAdapter);

        pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
                refreshAll();
            }
        });
        pullToRefreshList.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Reports the page touch on finger-up only; returning false leaves scrolling and
                // item clicks to the list.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AppUtils.onPageTouch(getTitleText(), null, null, 0);
                }

                return false;
            }
        });

        //消费组点击，组不折叠
        pullToRefreshList.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // Returning true consumes the click, so the groups expanded by expandAllGroups
                // stay open.
                view.setClickable(true);
                return true;
            }
        });

        // Uses the holder passed to the second constructor; a fragment the system rebuilds with
        // the no-arg constructor takes its parent MarketSituationFragment2.
        if (holder == null && getParentFragment() instanceof MarketSituationFragment2) {
            holder = (MarketSituationFragment2) getParentFragment();
        }
        // Throws if no holder was passed to the constructor and the parent is not
        // MarketSituationFragment2.
        progressBar = this.holder.progressBar;
        emptyImage = this.holder.refreshButton;
        emptyImage.setVisibility(View.VISIBLE);

        topHotList = new ArrayList<>();
        shanghaiParameter = new HotsPotParameter();
        // Both hot-sector requests ask for hotAmount (3) entries; they differ in dimension ("D"
        // versus "R") and type (2 versus hotAmount).
        shanghaiParameter.setAmount(hotAmount);
        shanghaiParameter.setDimension("D");
        shanghaiParameter.setType(2);
        bottomHotList = new ArrayList<>();
        shenzhenParameter = new HotsPotParameter();
        shenzhenParameter.setAmount(hotAmount);
        shenzhenParameter.setDimension("R");
        shenzhenParameter.setType(hotAmount);
        marketIndexInfo = new MarketIndexInfo();
        marketIndexInfo.setMarket("A");//沪深指数
    }

    @Override
    @Deprecated
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The service singletons are created with this context, so requests need the fragment to
        // be attached first.
        context = activity;
    }

    /**
     * 热点板块的请求回调函数
     */
    public void onHotListReceived(HotBean.HotList hotBeanList, String uuid) {

        // The progress bar is scheduled to hide after every hot-sector reply, even an empty one.
        if (progressBar != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                }
            }, 500);

        }
        // An empty or null list keeps the previous sectors and skips the redraw.
        if (hotBeanList == null || hotBeanList.size() == 0) return;
        // The uuid is checked against the network handles first, then the cache handles; the first
        // match decides whether the reply fills the hot or the industry sectors.
        if (topHotRequest != null && topHotRequest.uuid != null && TextUtils.equals(uuid, topHotRequest.uuid)) {
            topHotList.clear();
            topHotList.addAll(hotBeanList);
            sortAdapter.setHotSectors(topHotList);
        } else if (bottomHotRequest != null && bottomHotRequest.uuid != null && TextUtils.equals(uuid, bottomHotRequest.uuid)) {
            bottomHotList.clear();
            bottomHotList.addAll(hotBeanList);
            sortAdapter.setIndustrySectors(bottomHotList);
        } else if (topHotRefreshRequest != null && topHotRefreshRequest.uuid != null && TextUtils.equals(uuid, topHotRefreshRequest.uuid)) {
            topHotList.clear();
            topHotList.addAll(hotBeanList);
            sortAdapter.setHotSectors(topHotList);
        } else if (bottomHotRefreshRequest != null && bottomHotRefreshRequest.uuid != null && TextUtils.equals(uuid, bottomHotRefreshRequest.uuid)) {
            bottomHotList.clear();
            bottomHotList.addAll(hotBeanList);
            sortAdapter.setIndustrySectors(bottomHotList);
        }
        //刷新UI
        sortAdapter.notifyDataSetChanged();
    }

    /**
     * 指数的回调函数
     */
    public void onIndexInfoReceived(IndexInfo indexInfoList) {
        // A missing reply or missing item list leaves the adapter unchanged.
        if (indexInfoList == null) return;
        OptionalStockBasicInfo.StockList marketList = indexInfoList.getItem();
        if (marketList == null) return;
        sortAdapter.setStockList(marketList);
        sortAdapter.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void refreshPage() {
        // A page refresh stops and restarts the poller.
        stopRefreshTask(true);
    }

    public void onSortInfoReceived(MarketSortInfo marketSortInfo) {
        // Stops the pull-to-refresh spinner for a manual refresh, since refreshAll ends when the
        // ranking reply arrives.
        if (pullToRefreshList != null && pullToRefreshList.isRefreshing()) {
            pullToRefreshList.onRefreshComplete();
        }
        if (progressBar != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    emptyImage.setVisibility(View.VISIBLE);
                }
            }, 500);

        }
        if (marketSortInfo == null) return;
        sortAdapter.setMarketSortInfo(marketSortInfo);
        sortAdapter.notifyDataSetChanged();
        // Example: the first non-null ranking expands all groups and clears firstLoad, so later
        // rankings keep the user's expansion state.
        if (firstLoad) {
            expandAllGroups();
            firstLoad = false;
        }
    }


    @Override
    public void onDestroy() {
        // refreshTask must have been created in onActivityCreated before the fragment is
        // destroyed.
        refreshTask.stop();
        super.onDestroy();
    }
}
