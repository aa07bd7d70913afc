/*
 * Shows the user's bookmarked news in a pull-to-refresh list that pages by the adapter's last news
 * id. Each request goes through NewsService with this activity as the callback, and its returned
 * uuid is recorded in pendingRequests. onSuccess (what 66) stores the reply in keepNewsList and
 * hands it to updateList. updateList ignores replies whose uuid was never recorded, then shows the
 * no-data state or adds the items. Pulling from the start sets refreshing, so the next applied
 * reply replaces the rows; pulling from the end appends. onResume empties the adapter and reloads
 * behind the loading view that onCreate attaches to rootLayout.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.base.develop.utils.other.LogUtils;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.MyFavoriteAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.network.myfavorite.GetMyFavoriteResponse;
import com.ixsaren.jcstock.busi.network.myfavorite.KeepNews;
import com.ixsaren.jcstock.busi.network.myfavorite.KeepNewsListRequest;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.HashMap;
import java.util.List;

public class MyFavoriteActivity extends JCFragmentActivity {

	private PullToRefreshListView listView = null;
	private MyFavoriteAdapter adapter = null;
	private List<KeepNews> keepNewsList;
    private ProgressBar progressBar;
	private String tag = MyFavoriteActivity.class.getName();
	/**
	 * Number of items asked for in every list request.
	 */
	private int pageSize = 8;
	/**
	 * Set by refresh and cleared only when updateList applies a reply through its add branch;
	 * while set, that branch empties the adapter before adding.
	 */
	private boolean refreshing = false;

    /**
     * Entries are added here but never removed, so a uuid stays accepted after its reply has been
     * handled.
     */
    private HashMap<String, Boolean> pendingRequests = new HashMap<String, Boolean>(); // messageid - clear
    /**
     * Taken from the flag of the last applied reply and checked before the next add; every put in
     * this class stores false, so it stays false.
     */
    private boolean clearPending = false;

    private RelativeLayout rootLayout;
    private TextView emptyContentView;

	/**
	 * Requests the next page, passing the adapter's last news id; refreshing is left as it is, so
	 * the reply is appended.
	 */
	private void loadNextPage() {
		KeepNewsListRequest keepNewsListRequest = new KeepNewsListRequest(pageSize, adapter.getLastNewsId());
		CompressedJsonRequest stringRequest = NewsService.getInstance(this).requestKeepNewsList(keepNewsListRequest, this);
        pendingRequests.put(stringRequest.uuid, false);
	}

	/**
	 * Passes 0 instead of the adapter's last id and sets refreshing, so updateList empties the
	 * adapter before adding this reply.
	 */
	private void refresh() {
        refreshing = true;
		KeepNewsListRequest keepNewsListRequest = new KeepNewsListRequest(pageSize, 0);
		CompressedJsonRequest stringRequest = NewsService.getInstance(this).requestKeepNewsList(keepNewsListRequest, this);
        pendingRequests.put(stringRequest.uuid, false);
	}

	private void initViews() {
        progressBar = (ProgressBar) findViewById(R.id.progress_bar_message);

        this.listView = (PullToRefreshListView) findViewById(R.id.lv_my_message);
        bindPullListViewTouch(this.listView);
		this.listView.setMode(PullToRefreshBase.Mode.BOTH);
		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The position is shifted by one to skip the pull-to-refresh list's header row;
				// rows that are missing or have news id 0 are not opened.
				KeepNews keepNews = MyFavoriteActivity.this.adapter.getItem(i - 1);
				if (keepNews == null || keepNews.getNewsId() == 0) {
					return;
				}
				Intent intent = new Intent(MyFavoriteActivity.this, NewsActivity.class);
				// The bookmark is copied field by field into a NewsThumbnail, which NewsActivity
				// receives serialized under "newsthumbnail".
				NewsThumbnail newsThumbnail = new NewsThumbnail();
				newsThumbnail.setDetails_url(keepNews.getDetailsUrl());
				newsThumbnail.setNews_id(keepNews.getNewsId());
				newsThumbnail.setNews_time(keepNews.getNewsTime());
				newsThumbnail.setRowkey(keepNews.getRowkey());
				newsThumbnail.setTitle(keepNews.getTitle());
				newsThumbnail.setSummary(keepNews.getSummary());
                newsThumbnail.setChannel(keepNews.getChannel());

				Bundle bundle = new Bundle();
				bundle.putSerializable("newsthumbnail", newsThumbnail);
				bundle.putInt("position", i);
				intent.putExtras(bundle);
				// Started for a result with request code 12; the bundle also carries the clicked
				// position as given by the list.
				startActivityForResult(intent, 12);
			}
		});

		this.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {

				if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    // 下拉刷新
					refresh();
				} else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    // 上拉加载更多
                    loadNextPage();

				}
			}
		});


        TextView titleTextView = (TextView) findViewById(R.id.activity_title);
		if (titleTextView != null) {
            titleTextView.setText(R.string.str_my_bookmark);
        }

        ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button);
        if (quickButton != null) {
            quickButton.setVisibility(View.GONE);
        }

        ImageButton backButton = (ImageButton) findViewById(R.id.ib_back);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyFavoriteActivity.this.finish();
                }
            });
        }

        emptyContentView = (TextView) findViewById(R.id.tv_empty_content_message);
        emptyContentView.setText(getString(R.string.str_temporary_no_favorite_news));

        this.adapter = new MyFavoriteAdapter(this, AppSession.getInstance().getImageLoader());
		this.listView.setAdapter(this.adapter);

	}

    /**
     * Hides the progress bar and ends the pull animation when a load times out. Any exception is
     * only logged, so a timeout after the views are gone cannot crash the screen.
     */
    public void handleLoadTimeout(Message message) {
        try {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            if (this.listView != null) {
                this.listView.onRefreshComplete();
            }
        } catch (Exception e) {
            LogUtils.logThrowable(e);
        }
    }

    /**
     * Relies on onSuccess having stored the reply in keepNewsList first.
     */
    private void updateList(TMessage tMessage) {
        // check msgId
        String uuid = tMessage.uuid;
        if (!pendingRequests.containsKey(uuid)) {
            return;
        }

        if (keepNewsList != null) {
            // Example: the adapter holds 8 rows and a next-page reply has 0 items. With refreshing
            // false this goes to the add branch, which adds nothing and keeps the list visible.
            // The same empty reply after a pull from the start shows the no-data view instead.
            if (keepNewsList.size() == 0 && (adapter.getCount() == 0 || refreshing)) {
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);

                emptyContentView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            } else {
                // update
                LoadingViewManager.getInstance().hideLoading(rootLayout);

                emptyContentView.setVisibility(View.GONE);
                if (refreshing) {
                    refreshing = false;
                    adapter.clearNews();
                }
                // Runs after the refreshing check, so the adapter may be emptied twice; either way
                // only this reply's items remain.
                if (clearPending) {
                    adapter.clearNews();
                }

                adapter.addNews(keepNewsList);
                adapter.notifyDataSetChanged();

                listView.setVisibility(View.VISIBLE);
                listView.onRefreshComplete();

                // Read after the add, so the flag of this reply only affects the next one.
                clearPending = pendingRequests.get(uuid);
            }
        } else {
            // A null list only replaces the screen with the no-data view when nothing is shown
            // yet; existing rows stay.
            if (adapter.getCount() == 0) {
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);

                emptyContentView.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the full-screen loading state first, then requests with the adapter's last news id.
     * onResume empties the adapter before calling this, and the retry listener calls it too.
     */
    private void loadInitialPageWithLoading() {
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);

        KeepNewsListRequest keepNewsListRequest = new KeepNewsListRequest(pageSize, adapter.getLastNewsId());
        CompressedJsonRequest stringRequest = NewsService.getInstance(this).requestKeepNewsList(keepNewsListRequest, this);
        pendingRequests.put(stringRequest.uuid, false);
    }

    /**
     * Calls sendKeepNewsList rather than requestKeepNewsList and records no uuid in
     * pendingRequests.
     */
    private void preloadFavorites() {
        // do request news for first page
        KeepNewsListRequest keepNewsListRequest = new KeepNewsListRequest(pageSize, adapter.getLastNewsId());
        NewsService.getInstance(this).sendKeepNewsList(keepNewsListRequest, this);
    }

	@Override
	public void onSuccess(TMessage message) {
		// Only replies with arg1 0 and what 66 are handled; the progress bar and pull animation
		// are ended before updateList, even if it then ignores the reply.
		if (message.arg1 == 0) {
			switch (message.what) {
			case 66:
                progressBar.setVisibility(View.GONE);
                this.listView.onRefreshComplete();
				if (message.arg1 == 0) {
					GetMyFavoriteResponse.MyFavoriteList favoriteList = (GetMyFavoriteResponse.MyFavoriteList) message.obj;
					keepNewsList = favoriteList;

                    updateList(message);
				}
				break;
			}
		}
	}

	/**
	 * Ends the pull animation, then shows the error view, whose retry reloads, only when no rows
	 * are loaded; otherwise loaded bookmarks stay visible.
	 */
	@Override
	public void handleErrorMessage(TMessage message) {
        super.handleErrorMessage(message);

        if (this.listView != null) {
            this.listView.onRefreshComplete();
        }

        if (adapter.isEmpty()) {
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorView);
        } else {
            LoadingViewManager.getInstance().hideLoading(rootLayout);
        }
	}

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_message);

        rootLayout = (RelativeLayout) findViewById(R.id.root);

        getResources().getDrawable(R.drawable.jc_icon_myfavorite_nodata);
        // The loading view is attached before initViews and before any request, because every load
        // path shows states on rootLayout.
        LoadingViewManager.getInstance().attachLoadingView(rootLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(getResources().getDrawable(ResourceUtils.resolveResId(R.drawable.jc_icon_myfavorite_nodata)))
                .setNoDataText(getResources().getString(R.string.str_myfavorite_nodata_tips))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        loadInitialPageWithLoading();
                    }
                });

        trackingDisabled = false;

		this.initViews();
        // Runs after initViews because it reads the adapter created there.
        preloadFavorites();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

    @Override
    protected void onResume() {
        super.onResume();

        // Emptied on every resume, for example when coming back from NewsActivity, so the list is
        // reloaded from the first page.
        adapter.clearNews();

        loadInitialPageWithLoading();
    }

    @Override
    public String getTitleText() {
        return "我的收藏";
    }
}
