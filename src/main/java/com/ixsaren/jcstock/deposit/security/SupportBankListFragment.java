/*
 * View side of the supported-bank screen. onViewCreated starts the presenter, which calls back
 * initView and then reloads. initView sets the empty-state text and configures the refresh layout,
 * with pull-to-refresh off until the presenter enables it after a reply. A pull then calls
 * presenter.reload. Errors appear as short toasts and other messages as simple dialogs.
 */
package com.ixsaren.jcstock.deposit.security;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.ui.basemvp.BaseDelegateFragment;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SupportBankListFragment extends BaseDelegateFragment<SupportBankContract.SupportBankPresenter> implements SupportBankContract.SupportBankView {


    /**
     * The layout argument is ignored. The presenter decides whether a full loading state is shown.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        presenter.reload();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run before initView has bound refreshLayout, hence the null check. The
        // background is set again here as well as in initView.
        if (refreshLayout != null) {
            refreshLayout.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.cor_public_divider_space));
        }
    }


    @Override
    public void showError(String errorText) {
        // A null or empty error text is dropped without any feedback.
        if (TextUtils.isEmpty(errorText)) {
            return;
        }
        Toast.makeText(getContext(), errorText, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initView() {
        super.initView();
        // The loading view may not be attached to contentLayout yet, so the empty-state text is
        // set only when it exists.
        if (LoadingViewManager.getInstance().getLoadingView(contentLayout) != null) {
            LoadingViewManager.getInstance().getLoadingView(contentLayout).setNoDataTextRes(R.string.str_no_exchange_records);
        }
        refreshLayout.setEnableLoadMore(false);
        // Refresh starts off. setRefreshEnabled(true) turns it on once the first reply has been
        // shown.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        refreshLayout.setBackgroundColor(ResourceUtils.getColor(getContext(), R.color.cor_public_divider_space));
    }

    @Override
    public void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            DialogHelper.showSimpleDialog(getContext(), msg);
        }
    }

    @Override
    public void onRetry() {
        this.dismissLoadingDialog();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // presenter.onStart calls initView and starts the first load, so it must follow
        // super.onViewCreated.
        presenter.onStart();
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableRefresh(enabled);
        }
    }
}
