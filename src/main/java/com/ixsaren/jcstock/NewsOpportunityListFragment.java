/*
 * Shows one news channel as a pull-to-refresh list and keeps it filled from NewsService.
 * onActivityCreated sets needsInitialLoad and calls initViews, which builds the list, adapter and
 * request parameter. Automatic loading starts there or in setUserVisibleHint(true), only once the
 * view exists and the fragment is visible, and only when the list is empty or the last refresh is
 * older than ten minutes. loadNews and loadMoreNews send requests with this fragment as callback;
 * onSuccess hands replies with what 17 to onNewsLoaded, which replaces the whole list, and
 * handleErrorMessage shows an error state. requestPending, lastRefreshTime and the refresh time
 * stored per channel tie these paths together.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.NewsThumbnailAdapter;
import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.PreferenceUtils;

import java.util.LinkedList;

public class NewsOpportunityListFragment extends JCBaseFragment implements
		PullToRefreshBase.OnRefreshListener<ListView>,
		PullToRefreshBase.OnLastItemVisibleListener,
		AbsListView.OnScrollListener, View.OnClickListener {
	private String tag33 = "FragmentNewsOpportunityList";

	private Activity activity = null;
	/**
	 * Channel id sent with every request and used in the preference key that stores this channel's
	 * last refresh time; the no-argument constructor leaves it at "0".
	 */
	String channel = "0";
	String channelTitle;
	/**
	 * Passed to newsAdapter in initViews; onNewsLoaded clears and refills this same object and
	 * then notifies the adapter. Null until initViews runs.
	 */
	LinkedList<NewsThumbnail> newsList = null;
	private PullToRefreshListView pullToRefreshList = null;
	private RelativeLayout listLayout;
	private NewsThumbnailAdapter newsAdapter = null;
	private GetNewsParameter newsParameter = null;
	private Handler handler = new Handler();
	private int selectedPosition = -1;
	/**
	 * Number of items a pull-down refresh asks for, and also the step by which loadMoreNews
	 * enlarges its request.
	 */
	private int refreshAmount = 15;
	private int initialAmount = 15;
	private int pageStep = 2;
	private ProgressBar progressBar;
	/**
	 * Time in milliseconds of the latest request or successful load; null until loadNews or
	 * isCacheExpired sets it, after which isCacheExpired measures from it.
	 */
	private Long lastRefreshTime = null;
	private boolean viewCreated = false;  // 标记View是否已创建
	private boolean fragmentVisible = false;  // 标记Fragment可见性
	/**
	 * Set when loadNews sends a request and cleared by onNewsLoaded or handleErrorMessage;
	 * loadMoreNews neither checks nor sets it.
	 */
	private boolean requestPending = false;  // 标记请求是否进行中
	/**
	 * Set by onActivityCreated; the first loadNews after that attaches the themed loading view to
	 * listLayout and clears the flag.
	 */
	private boolean needsInitialLoad = false;  // 标记是否需要初始加载数据
	private boolean showingEmpty = false;  // 标记是否显示空状态
	PopupWindow popupWindow = null;
	ListView listView;

	public NewsOpportunityListFragment() {
	}

	/**
	 * Besides the channel, stores the display name and sets the inherited useAlternateId flag; the
	 * other constructors leave channelTitle null and do not touch that flag.
	 */
	public NewsOpportunityListFragment(String channel, String channelName) {
		this.channel = channel;
		channelTitle = channelName;
		useAlternateId = true;
	}

	public NewsOpportunityListFragment(String channel) {
		this.channel = channel;
	}

	private JCDBHelper getDbHelper() {
		return com.ixsaren.jcstock.common.AppSession.getInstance().getDbHelper();
	}
	
	
	private void refreshData() {
		loadNews(refreshAmount);
	}

	Dialog dialog;

	/**
	 * lastRefreshTime is stamped before anything else, so a later isCacheExpired counts from when
	 * the request started, not from when its reply arrived.
	 */
	private void loadNews(int amount) {
		lastRefreshTime = System.currentTimeMillis();

		// 如果需要初始加载数据，在获取资源时显示加载视图
		if (needsInitialLoad && getView() != null) {
			needsInitialLoad = false;  // 只显示一次

			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT
			);

			com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().attachThemedLoadingView(listLayout, params);

			if(newsAdapter.isEmpty()) {
				com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().showLoadingState(listLayout, com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType.Loading);
			} else {
				com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().hideLoading(listLayout);
			}
			com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().setRetryListener(listLayout, new com.ixsaren.jcstock.view.loading.BaseLoadingView.OnRetryListener() {
				@Override
				public void onRetry() {
					com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().showLoadingState(listLayout, com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType.Loading);
					refreshData();
				}
			});


		}

		// A call made while a request is pending sends nothing and only clears the flag, so the
		// call after it sends again.
		if (requestPending) {
			requestPending = false;
			return;
		}

		if (newsParameter == null) {
			this.initParameter();
		}

		// Every reload resets type and news id to 0, and only the amount varies: refreshAmount
		// from refreshData, initialAmount from the visibility paths.
		newsParameter.setType(0);
		newsParameter.setNewsId(0);
		newsParameter.setAmount(amount);
		requestPending = true;
		NewsService.getInstance(activity).requestNewsList(newsParameter, this);
		// Puts the list into its refreshing state; onNewsLoaded, handleErrorMessage or onStop end
		// it with onRefreshComplete.
		pullToRefreshList.setState(PullToRefreshBase.State.REFRESHING, false);
	}
	
	/**
	 * Asks for everything already shown plus refreshAmount more: with 15 items shown it requests
	 * 30. The reply comes through onSuccess with refresh true, so it replaces the list instead of
	 * being appended.
	 */
	private void loadMoreNews() {
		newsParameter.setType(0);
		newsParameter.setAmount(newsList.size() + refreshAmount);
		newsParameter.setNewsId(0);
		NewsService.getInstance(activity).requestNewsList(newsParameter, this);
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with what 17 and arg1 0 are handled, and each one is treated as a refresh,
		// whether it answers a reload or a load-more.
		if (msg.arg1 == 0 && msg.what == 17) {
			onNewsLoaded(true, (NewsThumbnail.NewsList)msg.obj);
		}
	}

	@Override
	public void onResumeData() {
		// Scrolls back to the first item; does nothing before initViews has set listView.
		if(listView != null) {
			listView.setSelectionFromTop(0, 0);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Ends any refresh animation still running when the fragment stops.
		if(pullToRefreshList != null) {
			pullToRefreshList.onRefreshComplete();
		}
		// This is set back to true only when setUserVisibleHint(true) is called.
		fragmentVisible = false;  // 标记为不可见
	}

	/**
	 * Creates a new parameter for this channel with initialAmount, dropping any previous one.
	 */
	void initParameter() {
		this.newsParameter = new GetNewsParameter();
		this.newsParameter.setAmount(initialAmount);
		this.newsParameter.setChannel(this.channel);
	}

	String getChannel() {

		return channel == null ? null : this.channel;
	}
	

	/**
	 * 初始化View
	 */
	public void initViews() {
		// The list and the adapter are rebuilt on every call, so any items loaded earlier are
		// dropped.
		newsList  = new LinkedList<NewsThumbnail>();

		listLayout = (RelativeLayout) getView().findViewById(
				R.id.new_list_layout);
		progressBar = (ProgressBar) getView().findViewById(
				R.id.progress_bar);
		
		pullToRefreshList = (PullToRefreshListView) getView().findViewById(
				R.id.lv_news_list);
		// BOTH lets the user pull from the top to reload and from the bottom to load more;
		// onRefresh tells the two apart.
		pullToRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
		pullToRefreshList.setOnRefreshListener(this);
		pullToRefreshList.setOnLastItemVisibleListener(this);
		pullToRefreshList.setOnScrollListener(this);

		listView = this.pullToRefreshList.getRefreshableView();
		// Reports an event, with the channel as its title, each time scrolling comes to rest.
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		newsAdapter = new NewsThumbnailAdapter(activity,
				newsList);

		listView.setAdapter(newsAdapter);
		this.initParameter();

		// 如果列表为空且Fragment可见，需要加载数据
		if (newsList != null && newsList.size() == 0) {
			// While the fragment is not visible nothing loads here; setUserVisibleHint(true) does
			// the load instead, but only after viewCreated has been set at the end of this method.
			if (fragmentVisible) {
				showingEmpty = true;
				progressBar.setVisibility(View.VISIBLE);
				refreshData();
			}
		} else if (this.isCacheExpired() && fragmentVisible) {
			loadNews(initialAmount);
		}

		// 标记View已创建
		viewCreated = true;
	}

	/**
	 * 标记Fragment的可见性状态，并处理数据加载
	 */
	@Override
	public void setUserVisibleHint(boolean visible) {
		// This is the only place that sets fragmentVisible to true; onStop sets it back to false.
		super.setUserVisibleHint(visible);
		this.fragmentVisible = visible;

		if (visible) {
			// 如果View还未创建，不进行数据加载
			if (!viewCreated) {
				return;
			}

			// Fragment变为可见，检查是否需要加载数据
			if (newsList != null && newsList.size() == 0) {
				// 数据为空，显示进度条并加载
				showingEmpty = true;
				// An empty list shows the progress bar and reloads refreshAmount items. Otherwise
				// a refresh older than ten minutes reloads initialAmount items.
				progressBar.setVisibility(View.VISIBLE);
				refreshData();
			} else if (this.isCacheExpired()) {
				// 如果缓存过期，也应该在变为可见时重新加载
				loadNews(initialAmount);
			}
			newsAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Returns true when more than 600000 ms (ten minutes) have passed. If lastRefreshTime is
	 * unset, it reads the time stored for this channel, defaulting to 0, so a channel never loaded
	 * counts as expired. For example, stored 1000000 and now 1700000 gives 700000 > 600000, which
	 * is expired.
	 */
	boolean isCacheExpired() {
		Long currentTime = System.currentTimeMillis();
		if (this.lastRefreshTime == null) {
			this.lastRefreshTime = (Long) com.ixsaren.jcstock.common.PreferenceUtils.getConfigValue(activity, "newschannel" + channel, 0l);
		}
		Long interval = currentTime - this.lastRefreshTime;
		if (interval > 600000L) {
			return true;
		} else {
			return false;
		}
	}

	private static final long REFRESH_INTERVAL_MS = 5 * 60 * 1000L;

	@Override
	public void onRefresh(PullToRefreshBase<ListView> refreshView) {
		// PULL_FROM_START reloads the list and PULL_FROM_END loads more; any other mode does
		// nothing.
		if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
			// 下拉刷新
			refreshData();
		} else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
			// 上拉加载更多
			loadMoreNews();
		}
	}
	
	public void onNewsLoaded(boolean refresh, NewsThumbnail.NewsList data) {
		// A null or empty reply clears the pending flag, hides the progress bar, shows the no-data
		// state and ends the refresh, leaving the current items in place.
		if(data == null || data.size() == 0) {
			requestPending = false;
			if(getView() != null && progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}
			com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().showLoadingState(listLayout, com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType.NoDataView);
			pullToRefreshList.onRefreshComplete();
			return;
		}

		// 清除正在请求的标记
		requestPending = false;

		// 刷新时通知父Fragment
		if (refresh && data.size() > 0) {
			Fragment parentFragment = getParentFragment();
			if(parentFragment != null) {
				parentFragment.getUserVisibleHint();
			}
		}

		// 安全隐藏 progressBar
		if(getView() != null && progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}

		com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().hideLoading(listLayout);

		// 重置空状态标记
		if (showingEmpty) {
			showingEmpty = false;
		}

		// 刷新时替换列表并保存刷新时间
		if(refresh && data.size() > 0) {
			// Each item is tagged with this fragment's channel before it replaces the whole list.
			for (NewsThumbnail newsThumbnail : data) {
				newsThumbnail.setChannel(channel);
			}
			newsList.clear();
			newsList.addAll(data);
			pullToRefreshList.onRefreshComplete();
			if(newsAdapter != null) {
				newsAdapter.notifyDataSetChanged();
			}

			// Storing the time under "newschannel" plus the channel lets isCacheExpired in a later
			// instance for the same channel skip a reload within ten minutes.
			lastRefreshTime = System.currentTimeMillis();
			PreferenceUtils.putConfigValue(activity, "newschannel" + channel, lastRefreshTime);
		} else {
			pullToRefreshList.onRefreshComplete();
		}

	}
	
	/**
	 * The title and the value both report the channel id; the title is what the scroll events
	 * send.
	 */
	@Override
	public String getTitleText() {
		return getChannel();
	}
	
	@Override
	public String getValueText() {
		return getChannel();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	/**
	 * Loading more comes from a pull from the end in onRefresh, not from reaching the last item.
	 */
	@Override
	public void onLastItemVisible() {
		
	}

	/**
	 * needsInitialLoad is set before initViews, so the first loadNews attaches the loading view
	 * wherever it is started from.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// 标记为需要初始加载数据
		this.needsInitialLoad = true;
		this.initViews();
	}

	@Override
	public void refreshPage() {
		// Scrolls to the top and starts a reload of refreshAmount items; any exception is printed
		// rather than thrown.
		try {
			this.onResumeData();
			this.refreshData();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		try {
			// 清除正在请求的标记
			requestPending = false;

			// 安全隐藏 progressBar
			if(getView() != null && progressBar != null) {
				progressBar.setVisibility(View.GONE);
			}

			com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().hideLoading(listLayout);
			// The error state appears only for what 17 with an empty adapter; otherwise the
			// loading view stays hidden and the current items remain.
			if(msg.what == 17) {
				if(newsAdapter.isEmpty()) {
					com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().showLoadingState(listLayout, com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType.ErrorView);
				} else {
					com.ixsaren.jcstock.view.loading.LoadingViewManager.getInstance().hideLoading(listLayout);
				}
			}
			pullToRefreshList.onRefreshComplete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
					   ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(com.ixsaren.jcstock.R.layout.fragment_news_list, container,
				false);
	}
}
