/*
 * Shows two groups of global market quotes in a pull-to-refresh expandable list. Data comes from
 * two UserService requests whose replies reach onSuccess and are routed by URL. Each loader hands
 * its data to GlobalIndexAdapter and expands every group again. After a short delay it ends the
 * refresh, so the parent fragment's refresh icon replaces its progress bar. Loads start from
 * onActivityCreated, onResume, onBecomeVisible, a pull gesture and a polling task built in
 * initViews, which must run first because it fetches the borrowed icon and bar.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.ixsaren.jcstock.adapter.GlobalIndexAdapter;
import com.ixsaren.jcstock.busi.POJO.GlobalIndex;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.pool.VisibleViewPoller;

public class MarketSituationFragment3 extends JCBaseFragment implements View.OnClickListener {

    private ProgressBar progressBar;
    public ImageView refreshIcon;

	private Context context;
	/**
	 * Parent whose progress bar and refresh button this fragment drives; set by the one-argument
	 * constructor or, when null, looked up in initViews.
	 */
	private MarketSituationFragment2 parentFragment;
	
	public MarketSituationFragment3() {
	}

	public MarketSituationFragment3(MarketSituationFragment2 parent) {
		this.parentFragment = parent;
	}

    /**
     * Created and started in initViews, stopped in onDestroy and restarted through restartRefresh.
     */
    private VisibleViewPoller refreshTask;
    
    // ======================================================================
    
	private void loadGlobalIndexes () {	 
        // Both requests are sent together and their replies are told apart only by URL in
        // onSuccess, so these strings must match the case labels there.
        UserService.getInstance (context).getByClass (GlobalIndex.class, this, "/layout/getAllFxIndexInfo");
        UserService.getInstance (context).getByClass (GlobalIndex.class, this, "/layout/getAllVirtualCurrency");
    }

	private GlobalIndexAdapter indexAdapter;
	public PullToRefreshExpandableListView expandList;
    private void refreshAll () {
    	// Cancels what is outstanding before sending the pair of loads again, so a pull starts
    	// from a fresh pair of requests.
    	cancelRequests ();
    	loadGlobalIndexes ();
    }
	
	private void initViews () {
	    expandList = (PullToRefreshExpandableListView)getView ().findViewById (R.id.expand_list);
		indexAdapter = new GlobalIndexAdapter(this);
		expandList.getRefreshableView ().setAdapter(indexAdapter); 
		
		expandList.setOnRefreshListener (new PullToRefreshBase.OnRefreshListener<ExpandableListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ExpandableListView> refreshView) {
				refreshAll ();
			}
		});
		
		// Returning true consumes group clicks, so tapping a header never collapses a group; with
		// expandAllGroups this keeps every group open.
		expandList.getRefreshableView ().setOnGroupClickListener (new ExpandableListView.OnGroupClickListener () {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				return true;
			}
		});
		
        // With the no-argument constructor the parent is taken from getParentFragment; the
        // fragment must either be built with a MarketSituationFragment2 or hosted by one, because
        // the next line reads its fields.
        if (parentFragment == null && getParentFragment() instanceof MarketSituationFragment2) {
            parentFragment = (MarketSituationFragment2) getParentFragment();
        }
        progressBar = parentFragment.progressBar;
        refreshIcon = parentFragment.refreshButton;
        refreshIcon.setVisibility (View.VISIBLE);

        // Each poll cycle shows the progress bar in place of the icon and sends both loads again;
        // the replies arrive through onSuccess like any other.
        refreshTask = new ActionPoller ("行情", getView ()) {
			@Override
			protected void refreshUi() {
				if (progressBar != null) {
					progressBar.setVisibility (View.VISIBLE);
					refreshIcon.setVisibility (View.GONE);
				}
			}
			@Override
			protected void requestData() {
				loadGlobalIndexes ();
			}
		};
		
		refreshTask.start ();
        // Expands the groups the adapter already holds; the loaders expand again once data
        // arrives.
        this.expandAllGroups ();
	}
	
	private void onFxIndexLoaded (GlobalIndex index) {// 隐藏进度条
		// The 300 ms delayed finishRefresh runs even when the reply has no group, so an empty
		// result still clears the spinner.
		if (progressBar != null) {
			Handler handler = new Handler();
		    handler.postDelayed(new Runnable() {
		        public void run () {
		        	finishRefresh ();
		        }
		    }, 300);
		}
		
		// A reply with a null index or group leaves the adapter's foreign data as it was.
		if (index != null && index.getGroup() != null) {	
			indexAdapter.setForeignIndex (index);
			indexAdapter.notifyDataSetChanged();
            this.expandAllGroups();
		}
	}
	
	/**
	 * Same hiding step as the loaders, with a 500 ms delay and no adapter update.
	 */
	private void hideProgressDelayed (GlobalIndex index) {// 隐藏进度条
		if (progressBar != null) {
			Handler handler = new Handler();
		    handler.postDelayed(new Runnable() {
		        public void run () {
		        	finishRefresh ();
		        }
		    }, 500);
		}
	}
	
	private void onVirtualCurrencyLoaded (GlobalIndex index) {
		if (progressBar != null) {
			Handler handler = new Handler();
		    handler.postDelayed(new Runnable() {
		        public void run () {
		        	finishRefresh ();
		        }
		    }, 300);
		}
		 
		// Only a reply with a group replaces the adapter's global data and re-expands the list.
		if (index != null && index.getGroup() != null) {
			indexAdapter.setGlobalIndex (index);	
			indexAdapter.notifyDataSetChanged();
			this.expandAllGroups();
		}
	}
		
	private void showProgress() {
		refreshIcon.setVisibility(View.GONE);
		progressBar.setVisibility (View.VISIBLE);
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Replies with a nonzero arg1 or an unlisted URL are ignored, leaving the progress bar as
		// it is.
		if (msg.arg1 == 0) {
			String url = msg.url;
			switch (url) {
			case "/layout/getAllFxIndexInfo":
				onFxIndexLoaded ((GlobalIndex) msg.obj);
				break;
			case "/layout/getAllVirtualCurrency":
				onVirtualCurrencyLoaded ((GlobalIndex) msg.obj);
				break;
			}
		}
	}

	// ======================================================================
	
	@Override
	public void onDestroy() {
		refreshTask.stop();
		super.onDestroy ();
	}

	@Override
	public void onResume() {
		super.onResume ();
		// Passing false calls start on the poller without stopping it first.
		this.restartRefresh (false);
		
		// The icon is made visible, then hidden again if the progress bar still shows, so after
		// resume the icon is visible only when the bar is not.
		if (refreshIcon.getVisibility() == View.GONE || refreshIcon.getVisibility() == View.INVISIBLE) {
			refreshIcon.setVisibility (View.VISIBLE);
		}
		if (progressBar.getVisibility() == View.VISIBLE) {
			refreshIcon.setVisibility (View.GONE);
		}
		loadGlobalIndexes ();
	}
	
	@Override
	public void onBecomeVisible() {
		super.onBecomeVisible();
		loadGlobalIndexes ();
	}
	
	public void restartRefresh(boolean reload) {
		// The null check covers calls made before initViews has created the poller; refreshPage
		// passes true so polling stops and starts again.
		if (refreshTask != null) {
			if (reload) {
				refreshTask.stop();		
			}
			refreshTask.start();
		}
	}
	
	public void expandAllGroups() {
		// The adapter is null before initViews, so a call made before setup does nothing.
		if (indexAdapter == null) {
			return;
		}
		
		for (int i = 0; i < indexAdapter.getGroupCount(); ++i) {
			expandList.getRefreshableView().expandGroup (i);
		}
	}
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.activity_market_situation, container, false);
		return fragmentView;
	}
		
	public void showContent () {
		refreshIcon.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}
	
	public void finishRefresh () {
		if (expandList != null) {
			expandList.onRefreshComplete();
		}	
		this.showContent ();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		this.initViews();
		loadGlobalIndexes();
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		try {
			// Only ends the pull indicator when a pull is in progress.
			if (expandList != null && expandList.isRefreshing()) {
				expandList.onRefreshComplete();
			}
			if (progressBar != null) {
				// Restores the icon 500 ms later; any exception raised while handling the error is
				// swallowed.
				Handler handler = new Handler();
			    handler.postDelayed(new Runnable() {
			        public void run() {
			        	progressBar.setVisibility(View.GONE);
			        	refreshIcon.setVisibility(View.VISIBLE);
			        }
			    }, 500);
			}
		}
		catch (Exception ex) {
			// do nothing
		}
	}

	@Override
	public String getTitleText() {
		return this.getStringRes(R.string.log_market_global);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}
	
	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void refreshPage() {
        this.restartRefresh(true);
	}	
}
