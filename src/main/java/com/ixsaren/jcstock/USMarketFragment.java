/*
 * Shows the US market page in one StockExpandAdapter: index quotes, a new-stock count, two
 * three-item hot lists and a sorted quote list. Several services send their results back to this
 * fragment, and onSuccess routes each one by msg.what; the two hot lists share one message type
 * and are told apart by comparing the response uuid with the stored request objects. refreshAll
 * reloads everything on resume, on becoming visible, on request code 27, and on every tick of an
 * ActionPoller that runs from onActivityCreated until onDetach. The loading bar and content view
 * belong to the parent MarketSituationFragment2 and are swapped around loads and results.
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
import com.ixsaren.jcstock.adapter.StockExpandAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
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

public class USMarketFragment extends JCBaseFragment{
	public PullToRefreshExpandableListView pullToRefreshList;

	/**
	 * Reused buffers: each matching response clears and refills them, and the same list object is
	 * handed to the adapter every time.
	 */
	private ArrayList<HotBean> hotList;
	private HotsPotParameter hotsPotParams;
	/**
	 * Sent as the amount for the hot list request; rankCount does the same for the rank list.
	 */
	private final int hotCount = 3;
 
	private HotsPotParameter rankParams;
	private final int rankCount = 3;
	private ArrayList<HotBean> rankList;
	
	private MarketIndexInfo marketIndexInfo;
	private IndexSortInfo.IndexSortInfoList indexSortInfoList;

	private StockExpandAdapter sortAdapter;
	
	private ProgressBar loadingBar;
	public ImageView contentView;
	
	private static final String TAG = "FragmentUSSituation";
	private Context context;
	
	/**
	 * These four fields exist only to match responses: showHotList compares a result's uuid
	 * against each one. Every new load replaces its field, so a late reply to an earlier request
	 * of that kind no longer matches it.
	 */
	private RetryPostRequest hotDataRequest;
	private RetryPostRequest rankDataRequest;

	private RetryPostRequest hotDataMoreRequest;
	private RetryPostRequest rankDataMoreRequest;
	
	private TextView delayText;
	
	/**
	 * cancelRequests() runs before anything new is registered. In this class, only this
	 * pull-to-refresh path hands its requests to addRequest.
	 */
	private void loadAllData(){
		cancelRequests();
		
		addRequest(IpoTradeService.getInstance(context).requestStockTime(this));
		addRequest(IpoTradeService.getInstance(context).requestNewStockBuyInfo(this));
		addRequest(AdsService.getInstance(context).requestMarketIndex(this, marketIndexInfo, TAG));
	    addRequest(hotDataRequest = HotService.getInstance(context).fetchHotsPotRank(this, hotsPotParams, TAG + "98"));
        addRequest(rankDataRequest = HotService.getInstance(context).fetchHotsPotRank(this, rankParams, TAG + "99"));
		MarketSortRequest marketSortRequest = new MarketSortRequest();
		marketSortRequest.sort_type = "0";
		addRequest(StockRequestFactory.getInstance(context).requestSortedQuotes(marketSortRequest, this, TAG));
		
		if (null != loadingBar) {
			loadingBar.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		}
	}
	
	private void refreshIndexData() {
		AdsService.getInstance(context).requestMarketIndex(this, marketIndexInfo, TAG);
		
	}

	private void refreshNewStockData() {
		IpoTradeService.getInstance(context).requestNewStockBuyInfo(this);					
	}

    /**
     * An empty array leaves the previously set count unchanged, but the adapter is still notified.
     */
    private void showNewStockBuy(NewStockBuyInfo[] list) {
        if (list == null)
            return;
        if (list.length > 0) {
        	sortAdapter.setNewStockCount(list.length);
        }
        sortAdapter.notifyDataSetChanged();
    }
	
	private MarketSituationFragment2 viewHolder;
	
	public USMarketFragment(MarketSituationFragment2 viewHolder) {
		super();
		this.viewHolder = viewHolder;
	}
	
	public USMarketFragment() {
		
	}
	
	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	/**
	 * Always ends with marketTimer.start(); stopFirst true only adds a marketTimer.stop() call
	 * before it. Does nothing until onActivityCreated has created marketTimer.
	 */
	public void restartTimer(boolean stopFirst) {
		if (null != marketTimer) {
			if (stopFirst) {
				marketTimer.stop();
			}
			marketTimer.start();
		}
	}

	@Override
    public void onResume() {
		super.onResume();
		
		restartTimer(false);
		
		// contentView is first forced visible and then hidden again while the loading bar shows;
		// refreshAll(false) below shows the bar in any case. Both views must already be set by
		// initViewsAndAdapter in onActivityCreated.
		if (contentView.getVisibility() == View.GONE || contentView.getVisibility() == View.INVISIBLE) {
			contentView.setVisibility(View.VISIBLE);
		}
		if (loadingBar.getVisibility() == View.VISIBLE) {
			contentView.setVisibility(View.GONE);
		}
		refreshAll(false);
    }

	@Override
	public void refreshPage() {
		// Unlike onResume, this stops the poller before starting it again.
		restartTimer(true);
	}
	
	@Override
	public void onNetworkRetry() {
		super.onNetworkRetry();
		
		if(null != pullToRefreshList){
			// Apart from the superclass call, this only ends the pull-to-refresh animation.
			pullToRefreshList.onRefreshComplete();
		}
	}
	
	@Override
	public void onBecomeVisible() {
		super.onBecomeVisible();
		// Arms a single failure toast. The next handleErrorMessage shows it and clears the flag, so further
		// failures stay silent until the fragment becomes visible again.
		refreshFailed = true;
		refreshAll(false);
	}
	
	/**
	 * Expands only the groups the adapter has at this moment; showMarketSort calls it once more
	 * after the first sort result.
	 */
	public void expandAllGroups() {
		if (sortAdapter == null) return;
		for (int i = 0; i < sortAdapter.getGroupCount(); i++)
			pullToRefreshList.getRefreshableView().expandGroup(i);
	}
	
	/**
	 * Uses the FromCache and load variants. The hot and rank requests go into the More fields,
	 * kept apart from the ones refreshAll stores, so showHotList can match replies from either.
	 */
	public void startLoading() {
		AdsService.getInstance(context).loadMarketIndex(this, marketIndexInfo, TAG);
		loadSortDataNoCache();
		loadMoreHotData();
		loadMoreRankData();
	}
	
	/**
	 * silent true, which the poller uses, skips showing the loading bar; the requests sent are the
	 * same.
	 */
	void refreshAll(boolean silent) {
		refreshIndexData();
		loadHotData();
		loadRankData();
		loadSortData();
		refreshNewStockData();
		
		if (null != loadingBar && !silent) {
			loadingBar.setVisibility(View.VISIBLE);
			contentView.setVisibility(View.GONE);
		}
	}

	public void loadHotData() {
		hotDataRequest = HotService.getInstance(context).fetchHotsPotRank(this,
				hotsPotParams, TAG + "98");
	}
	
	public void loadMoreHotData() {
		hotDataMoreRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this,
				hotsPotParams, TAG + "98");
	}

	public void loadRankData() {
        rankDataRequest = HotService.getInstance(context).fetchHotsPotRank(this,
                rankParams, TAG + "99");
	}

	/**
	 * Refreshes the delay label each time the page becomes visible to the user, in addition to the
	 * call during view setup.
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser) {
			showDelayStatus();
		}
	}
	
	public void loadMoreRankData() {
        rankDataMoreRequest = HotService.getInstance(context).fetchHotsPotRankFromCache(this,
                rankParams, TAG + "99");
	}

	/**
	 * loadSortDataNoCache sends the identical request with the same sort_type "0".
	 */
	public void loadSortData() {
		MarketSortRequest marketSortRequest = new MarketSortRequest();
		marketSortRequest.sort_type = "0";	
		StockRequestFactory.getInstance(context).requestSortedQuotes(marketSortRequest, this, TAG);
	}
	
	public void loadSortDataNoCache() {
		MarketSortRequest marketSortRequest = new MarketSortRequest();
		marketSortRequest.sort_type = "0";	
		StockRequestFactory.getInstance(context).requestSortedQuotes(marketSortRequest, this, TAG);
	}
	
	private boolean refreshFailed;
	private ActionPoller marketTimer; 
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initViewsAndAdapter must run first because it builds the adapter and the parameter
		// objects that every load uses. startLoading and refreshAll then send both sets of
		// requests before the poller exists.
		initViewsAndAdapter();
		startLoading();
		expandAllGroups();
		refreshAll(false);
		
		// Each poll reloads silently; the refreshUi override is where the loading bar is shown.
		marketTimer = new ActionPoller("行情", getView()) {

			@Override
			protected void requestData() {
				refreshAll(true);
			}

			@Override
			protected void refreshUi() {
				if (null != loadingBar) {
					loadingBar.setVisibility(View.VISIBLE);
					contentView.setVisibility(View.GONE);
				}
			}
		};
		marketTimer.setStockTarget("NASDAQ", null);
		marketTimer.start();
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Results with a nonzero arg1 are dropped without hiding the loading bar or ending the
		// refresh animation.
		if (msg.arg1 != 0) {
			return;
		}
		
		switch (msg.what) {
		case 63:
			showIndexData((IndexInfo) msg.obj);
			break;
		case 31:		
			handleStockTime((StockTime)msg.obj);		
			break;
		case 97:
			showMarketSort((MarketSortInfo) msg.obj);
			break;
		case 39:
			// Both hot-list requests reply with what 39; the uuid decides which list gets filled.
			showHotList((HotBean.HotList) msg.obj, msg.uuid);
			break;
		case 387:
			showNewStockBuy((NewStockBuyInfo[]) msg.obj);
			break;
		}
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Any exception in this handler is swallowed.
		try {
			if (null != pullToRefreshList && pullToRefreshList.isRefreshing()) {
				pullToRefreshList.onRefreshComplete();
			}
			
			if(refreshFailed && context != null){
				refreshFailed = false;
				Toast.makeText(context, context.getString(R.string.str_refresh_fail_1), Toast.LENGTH_SHORT).show();
			}

            if (null != loadingBar) {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one. The bar is swapped back to the content view half a second later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadingBar.setVisibility(View.GONE);
                        contentView.setVisibility(View.VISIBLE);
                    }
                }, 500);
            }
		} catch (Exception e) {
		}
	}

	@Override
	public String getTitleText() {
		return getStringRes(R.string.log_market_us);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 27 triggers a full reload with the loading bar; other codes only reach the
		// superclass.
		switch (requestCode){
            case 27:
                refreshAll(false);
                break;
        }
		
		super.onActivityResult(requestCode, resultCode, data);
	}

	private boolean firstLoad = true;

	void initViewsAndAdapter() {
		// Resets the inherited isRefreshing flag each time the views are rebuilt.
		isRefreshing = false;
		pullToRefreshList = (PullToRefreshExpandableListView) getView().findViewById(R.id.expand_list);
		sortAdapter = new StockExpandAdapter(this);
		pullToRefreshList.getRefreshableView().setAdapter(sortAdapter);
		
		pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
			@Override
			public void onRefresh(
					PullToRefreshBase<ExpandableListView> refreshView) {
				loadAllData();
			}
		});
		
		pullToRefreshList.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_UP:
					// Logs a page event at the end of each touch; returning false keeps normal
					// scrolling and clicks.
					AppUtils.logPageEvent(getTitleText(), null, null, 0);
					break;
				}
				return false;
			}
		});
		
		
		pullToRefreshList.getRefreshableView().setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				
				// Returning true marks the click as handled, so ExpandableListView does not expand
				// or collapse the group on tap.
				v.setClickable(true);
				return true;
			}
		});
		
		// Both views come from viewHolder, which the one-argument constructor sets; a fragment the
		// system rebuilds with the no-arg constructor takes its parent MarketSituationFragment2.
		if (viewHolder == null && getParentFragment() instanceof MarketSituationFragment2) {
			viewHolder = (MarketSituationFragment2) getParentFragment();
		}
		// viewHolder must be non-null by this point, because both views are read from it.
		loadingBar = viewHolder.progressBar;
		contentView = viewHolder.refreshButton;
		contentView.setVisibility(View.VISIBLE);
		
		hotList = new ArrayList<HotBean>();
		hotsPotParams = new HotsPotParameter();
        hotsPotParams.setAmount(hotCount);
        hotsPotParams.setDimension("D");
        hotsPotParams.setType(4);
        hotsPotParams.setMarket("US");
			
		rankList = new ArrayList<HotBean>();
		// The hot list uses dimension "D" and type 4 and ends up in setEtfList; this one uses "R"
		// and type 3 and ends up in setIndustryList.
		rankParams = new HotsPotParameter();
        rankParams.setAmount(rankCount);
        rankParams.setDimension("R");
        rankParams.setType(3);
        rankParams.setMarket("US");
        
        marketIndexInfo = new MarketIndexInfo();
        marketIndexInfo.setMarket("US");
        
        delayText = (TextView) getView().findViewById(R.id.tv_delay);
        showDelayStatus();
	}

	@Override
	@Deprecated
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	public void showHotList(HotBean.HotList list, String requestUuid) {
        // The loading bar is hidden even when the list then turns out to be null or empty.
        if (null != loadingBar) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingBar.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }

		if (null == list) {
			return;
		}
		
		// An empty list returns before notifyDataSetChanged, so the previous entries stay on
		// screen.
		if (list.size() == 0) {
			return;
		}
	
		// Branches are checked in order. For example, a uuid equal to rankDataMoreRequest.uuid
		// fails the first three tests and replaces the industry list. A uuid that matches none of
		// them changes nothing but still notifies the adapter.
		if (hotDataRequest != null && hotDataRequest.uuid != null
				&& TextUtils.equals(requestUuid, hotDataRequest.uuid)) {
			hotList.clear();
			hotList.addAll(list);
			sortAdapter.setEtfList(hotList);
		} else if (rankDataRequest != null && rankDataRequest.uuid != null 
				&& TextUtils.equals(requestUuid, rankDataRequest.uuid)) {
			rankList.clear();
			rankList.addAll(list);			
			sortAdapter.setIndustryList(rankList);
		} else if (hotDataMoreRequest != null && hotDataMoreRequest.uuid != null
				&& TextUtils.equals(requestUuid, hotDataMoreRequest.uuid)) {
			hotList.clear();
			hotList.addAll(list);
			sortAdapter.setEtfList(hotList);
		} else if (rankDataMoreRequest != null && rankDataMoreRequest.uuid != null 
				&& TextUtils.equals(requestUuid, rankDataMoreRequest.uuid)) {
			rankList.clear();
			rankList.addAll(list);			
			sortAdapter.setIndustryList(rankList);
		}
			
		sortAdapter.notifyDataSetChanged();
	}
	
	public void showIndexData(IndexInfo info) {
		if (null == info) {
			return;
		}	
		OptionalStockBasicInfo.StockList stockList = info.getItem();
		// A result whose item list is null leaves the adapter's stocks unchanged.
		if (null == stockList) {
			return;
		}
		sortAdapter.updateStockList(stockList);
		sortAdapter.notifyDataSetChanged();
	}

	public void showMarketSort(MarketSortInfo info) {
		// Ends the pull refresh and schedules hiding the loading bar before the null check, so a
		// null result still clears both.
		if (null != pullToRefreshList && pullToRefreshList.isRefreshing()) {
			pullToRefreshList.onRefreshComplete();
		}
        if (null != loadingBar) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingBar.setVisibility(View.GONE);
                    contentView.setVisibility(View.VISIBLE);
                }
            }, 500);
        }
		if (null == info) {
			return;
		}	
		sortAdapter.setSortInfo(info);		
		sortAdapter.notifyDataSetChanged();
		
		// Only the first sort result expands the groups, because firstLoad is never set back to
		// true.
		if (firstLoad) {
			expandAllGroups();
			firstLoad = false;
		}
	}

	@Override
    public void onClick(View v) {
		v.getId();
    }
	
	public void showDelayStatus() {
		DelayLabelHelper.setDelayText(delayText, "US");
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.activity_market_situation, null);
		return rootView;
	}

	@Override
	public void onDetach() {
		// Stops polling before the superclass call. marketTimer is set in onActivityCreated, so
		// this assumes onActivityCreated has run.
		marketTimer.stop();
		super.onDetach();
	}
	
}
