/*
 * Shows a paged news list in a RecyclerView wrapped by a pull-to-refresh view whose pull gestures
 * are disabled, with a vlayout DelegateAdapter as its only adapter. A NewsContract2 presenter, set
 * through setPresenter or created in onActivityCreated, pushes content in through addAdapter and
 * switches the loading, empty and list states on contentView through LoadingViewManager. Item
 * actions reach updateTagState, which opens a hot-sector or column-detail screen with request code
 * 399; its result makes the presenter refresh if stale. The new-item count is kept in
 * selectedCount and pushed to the host SubscribeManagerActivity when the page is shown.
 */
package com.ixsaren.jcstock.ui.news;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.NewsActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;

/**
 * 新闻分页列表的视图
 */
public class NewsListFragment3 extends JCBaseFragment implements NewsContract2.NewsView {

    private PullToRefreshRecycleView refreshView;
    private RecyclerView recyclerView;
    private DelegateAdapter delegateAdapter;
    private NewsContract2.NewsPresenter presenter;

    private int selectedCount;
    private RelativeLayout contentView;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent, so layout parameters declared on the layout's root are not
        // applied.
        return inflater.inflate(R.layout.fragment_stock_list_temporary, null);
    }


    @Override
    public void bindView() {
        contentView = getView().findViewById(R.id.content_view);
        refreshView = getView().findViewById(R.id.recyclerView);
        // With pull gestures off, the user cannot trigger the empty listener callbacks below;
        // hideLoading can still end a refresh state.
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        recyclerView = refreshView.getRefreshableView();
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        // Keeps up to 10 recycled holders of view type 0 in this page's own pool.
        viewPool.setMaxRecycledViews(0, 10);
        //构造DelegateAdapter大管家
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        //设置适配器给recyclerView
        recyclerView.setAdapter(delegateAdapter);
        if (contentView != null) {
            // -1 is MATCH_PARENT, so the loading view covers all of contentView.
            LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(-1, -1));
        }
    }

    @Override
    public void addAdapter(DelegateAdapter.Adapter adapter) {
        // Because it clears first, only one sub-adapter is shown at a time, and each call replaces
        // the previous content.
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A page the system made again (after a turn or a restore) has no presenter set, so it
        // builds its own from the dealType in its arguments.
        if (presenter == null) {
            // The new presenter is not stored here, so the onStart call below needs that
            // constructor to have passed itself to setPresenter.
            new SubscribeTagPresenter(this, getArguments().getInt("dealType"));
        }
        presenter.onStart();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the screens opened by updateTagState, which all use 399, trigger a
        // refresh.
        if (requestCode == 399) {
            presenter.refreshIfStale();
        }
    }


    @Override
    public void showNewItemsTip(int count) {
        // Stored before the visibility check so that setUserVisibleHint can still show it once the
        // page becomes visible.
        this.selectedCount = count;
        if (!isVisible()) return;
        // The cast requires getContext() to return a SubscribeManagerActivity; any other host throws
        // ClassCastException.
        if (getContext() != null && this.isHiddenState) {
            ((SubscribeManagerActivity) this.getContext()).setSubscribedCount(this.selectedCount);
        }
    }

    @Override
    public void setPresenter(NewsContract2.NewsPresenter newsPresenter) {
        this.presenter = newsPresenter;
    }

    @Override
    public void showMessage(String message) {
        // Null or empty text shows no toast.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().hideLoading(contentView);
    }

    @Override
    public void showEmptyView() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void hideEmptyView() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showNewsList() {
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public void hideLoading() {
        if (refreshView != null) {
            // refreshView stays null until bindView runs.
            refreshView.onRefreshComplete();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) return;
        // recyclerView is set by bindView, so the count is pushed only after the views are bound;
        // the host must be a SubscribeManagerActivity.
        if (getContext() != null && this.recyclerView != null) {
            ((SubscribeManagerActivity) this.getContext()).setSubscribedCount(this.selectedCount);
        }
    }

    @Override
    public void updateTagState(String hotCode, boolean isTagStock) {
        // A tag stock opens the hot-sector screen for hotCode, and anything else opens the column
        // detail page built from hotCode. Both use 399, so returning from either refreshes the
        // list.
        if (isTagStock) {
            try {
                Intent intent = new Intent(this.getContext(), HotSectorActivity2022.class);
                // The HotBean carries hotCode as its key and "----" as its name, and is passed
                // under the "hotsector" extra.
                HotBean hotBean = new HotBean();
                hotBean.setHotKey(hotCode);
                hotBean.setHotName("----");
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotsector", hotBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 399);
            } catch (Exception exception) {
                // Any failure while building or starting the intent is only printed, and no screen
                // opens.
                exception.printStackTrace();
            }
        } else {
            Intent intent = new Intent(this.getContext(), NewsActivity.class);
            NewsThumbnail thumbnail = new NewsThumbnail();
            // The detail URL comes from AppSession.buildColumnDetailUrl, and the thumbnail is
            // passed under the "newsthumbnail" extra.
            thumbnail.setDetails_url(AppSession.buildColumnDetailUrl(hotCode));
            thumbnail.setIsLoopHref(false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("newsthumbnail", thumbnail);
            intent.putExtras(bundle);
            startActivityForResult(intent, 399);
        }
    }

}
