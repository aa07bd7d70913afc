/*
 * Shows a vertical list built from vlayout sub-adapters inside a pull-to-refresh container, with a
 * loading, error or empty overlay over the content area. A presenter is handed in through
 * setPresenter. initView must run after the layout from onCreateView is in place, because it looks
 * up the views, creates the DelegateAdapter and attaches the overlay. Until initView has run,
 * setAdapters and clearAdapters do nothing, and the show methods pass a null contentLayout to the
 * loading manager. The overlay's retry button calls presenter.reload, so a presenter must be set
 * before the user can retry.
 */
package com.ixsaren.jcstock.ui.basemvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class BaseDelegateFragment<T extends BaseMvpPresenter> extends JCBaseFragment implements MvpView<T> {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected RelativeLayout contentLayout;
    /**
     * Null until initView gets past its Context check, so adapter calls made before the view is
     * wired are ignored.
     */
    protected DelegateAdapter delegateAdapter;
    protected T presenter;

    /** The hook subclasses override to colour their dividers; the base has none to colour. */
    public void applyDividerColor() {
    }

    @Override
    public void clearAdapters() {
        if (delegateAdapter != null) {
            delegateAdapter.clear();
            delegateAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(T pPresenter) {
        presenter = pPresenter;
    }

    @Override
    public void setAdapters(List<DelegateAdapter.Adapter> adapters) {
        if (delegateAdapter == null) {
            return;
        }
        // Clearing before setting means the new list fully replaces what was shown; an empty list
        // leaves the recycler blank.
        delegateAdapter.clear();
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        LoadingViewManager.getInstance().hideLoading(contentLayout);
    }

    @Override
    public void showErrorView() {
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showEmptyView() {
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public void initView() {
        // When getContext() returns null, no view is wired and delegateAdapter stays null.
        if (getContext() == null) {
            return;
        }
        // Depends on the layout inflated in onCreateView containing content_view, refreshLayout
        // and recyclerView, since getView() supplies all three.
        contentLayout = getView().findViewById(R.id.content_view);
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refreshLayout);
        recyclerView = getView().findViewById(R.id.recyclerView);

        // Pull-to-refresh and load-more are switched off here; anything that wants them must
        // enable them again after this call.
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setEnableOverScrollDrag(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        LoadingViewManager
                .getInstance()
                .attachThemedLoadingView(contentLayout, new RelativeLayout.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        presenter.reload();
                    }
                });
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // Keeps at most one recycled view of type 0, in a pool private to this list.
        viewPool.setMaxRecycledViews(0, 1);
        recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recyclerView.setAdapter(delegateAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to the
        // container afterwards.
        return inflater.inflate(R.layout.fragment_common_recycle, null);
    }
}
