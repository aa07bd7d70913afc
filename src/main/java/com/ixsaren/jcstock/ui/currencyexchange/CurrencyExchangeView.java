/*
 * Fragment view for a paged list of exchange records, driven by a ConversionRecordPresenter.
 * initView sets up the pull-to-refresh layout and hands its pull and load-more gestures to the
 * presenter, and onViewCreated then starts the presenter. The presenter reports back through the
 * contract methods to end loading, mark the end of data, and show progress, errors or toasts. Null
 * or empty messages from the presenter are dropped and not shown.
 */
package com.ixsaren.jcstock.ui.currencyexchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import androidx.annotation.NonNull;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.basemvp.BaseDelegateFragment;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CurrencyExchangeView extends BaseDelegateFragment<ConversionRecordContract.ConversionRecordPresenter>
        implements ConversionRecordContract.ConversionRecordView {
    @Override
    public void initView() {
        super.initView();
        // The loading-view lookup can return null for this content layout, so the no-data text is
        // set only when a loading view exists.
        if (LoadingViewManager.getInstance().getLoadingView(contentLayout) != null) {
            LoadingViewManager.getInstance().getLoadingView(contentLayout).setNoDataTextRes(R.string.str_no_exchange_records);
        }
        // Both gestures are enabled: pull-down calls presenter.reload() and the load-more gesture
        // calls presenter.onRefresh().
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refresh) {
                presenter.reload();
            }
        });
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refresh) {
                presenter.onRefresh();
            }
        });
        // White background for the list area; applyDividerColor replaces it with the divider
        // colour when it is called.
        refreshLayout.setBackgroundColor(ResourceUtils.getColor(getHostActivity(), R.color.white));
    }

    @Override
    public void applyDividerColor() {
        super.applyDividerColor();
        // This method and the two callbacks below check refreshLayout for null, unlike initView,
        // which uses it directly.
        if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.cor_public_divider_space));
        }
    }

    @Override
    public void setEmptyVisible(boolean hasMoreData) {
        if (refreshLayout != null) {
            // The flag is passed straight through; true tells the layout that no more data exists,
            // which stops further load-more.
            refreshLayout.setNoMoreData(hasMoreData);
        }
    }

    @Override
    public void setRefreshLoadMore(boolean isRefresh, boolean isLoadMore) {
        if (refreshLayout != null) {
            // finishLoadMore(delay, success, noMoreData): it runs with no delay, uses isRefresh as
            // the success flag and isLoadMore as the no-more-data flag.
            refreshLayout.finishLoadMore(0, isRefresh, isLoadMore);
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The presenter starts only after the base class has built the views, so its first
        // callbacks find refreshLayout in place.
        presenter.onStart();
    }

    @Override
    public void finishRefresh() {
        // Only the loading dialog is closed here; the layout's own load indicator is ended through
        // setRefreshLoadMore.
        dismissLoadingDialog();
    }

    @Override
    public void showProgress(String text) {
        // With null or empty text no loader is shown at all.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        showLoading(text);
    }

    @Override
    public void showError(String text) {
        if (!TextUtils.isEmpty(text)) {
            DialogHelper.showSimpleDialog(getHostActivity(), text);
        }
    }

    @Override
    public void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
