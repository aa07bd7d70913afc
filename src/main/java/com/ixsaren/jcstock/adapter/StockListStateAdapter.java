/*
 * Supplies one row to a vlayout DelegateAdapter that shows a state panel for a stock list. The
 * panel can show loading, an error, a login prompt, a prompt to link a real account, a prompt to
 * add a stock, an empty notice, or nothing at all. setState stores the state and posts message
 * 2000 to the given handler, and onBindViewHolder maps the stored state to one
 * StockListStateHolder method that shows one panel and hides the others. The panels' buttons
 * report to onClick here, and a retry from the loading view shows loading again and posts message
 * 2001.
 */
package com.ixsaren.jcstock.adapter;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.LabelManagerActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchActivity;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

public class StockListStateAdapter extends DelegateAdapter.Adapter<StockListStateAdapter.StockListStateHolder> implements View.OnClickListener {
    public static final int STATE_LOGIN = 101;
    public static final int STATE_LOGIN_REAL = 102;
    public static final int STATE_NO_STOCK = 103;
    public static final int STATE_ADD_STOCK = 104;
    public static final int STATE_LOADING = 105;
    public static final int STATE_HIDDEN = 106;
    public static final int STATE_ERROR = 107;

    /**
     * Starts in the loading state, so the row shows the loading view until setState is called.
     */
    private int state = STATE_LOADING;

    private Fragment fragment;
    private Handler handler;

    private final int labelRequestCode = 1001;

    public StockListStateAdapter(Fragment fragment, Handler handler) {
        this.fragment = fragment;
        this.handler = handler;
    }

    @Override
    public void onBindViewHolder( StockListStateHolder holder, int position) {
        // Any value outside the seven constants falls back to loading.
        if (state == STATE_LOADING) {
            holder.showLoading();
        } else if (state == STATE_HIDDEN) {
            holder.hideContent();
        } else if (state == STATE_ADD_STOCK) {
            holder.showAddStock();
        } else if (state == STATE_LOGIN_REAL) {
            holder.showLoginReal();
        } else if (state == STATE_LOGIN) {
            holder.showLogin();
        } else if (state == STATE_NO_STOCK) {
            holder.showEmpty();
        } else if (state == STATE_ERROR) {
            holder.showError();
        } else {
            holder.showLoading();
        }
    }

    @Override
    public StockListStateHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = View.inflate(fragment.getActivity(), R.layout.listitem_fragment_stock_list_default, null);
        return new StockListStateHolder(view);
    }

    /**
     * Does not rebind the row itself; the row shows the new state on its next bind. Message 2000
     * is sent only when a handler was given.
     */
    public void setState(int state) {
        this.state = state;
        if (handler != null) {
            handler.sendEmptyMessage(2000);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_add_stock) {
            Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
            ActivityOptionsCompat options;
            // The shared-element transition, which uses the quick_button view under the name
            // "searchCommon", runs only on Lollipop and later; older versions open the same screen
            // plainly. Both paths start it through the fragment with request code 9, so the result
            // comes back to the fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        fragment.getActivity(),
                        new Pair<View, String>(
                                fragment.getActivity().findViewById(R.id.quick_button),
                                "searchCommon"));
                fragment.startActivityForResult(intent, 9, options.toBundle());
            } else {
                fragment.startActivityForResult(intent, 9);
            }
        } else if (id == R.id.fragment_stocklist_login_simulate_btn) {
            // Sets global flags and switches the main activity to the trade tab instead of
            // starting a new screen, so GlobalState.mainActivity must already be set.
            GlobalState.isAccountBound = true;
            GlobalState.pageIndex = 1;
            GlobalState.mainActivity.selectTab(R.id.rd_bottom_trade);
        } else if (id == R.id.fragment_stocklist_login_real_btn) {
            Intent intent = new Intent(fragment.getContext(), LabelManagerActivity.class);
            // Started from the activity rather than the fragment, so the result with code 1001
            // goes to the activity's onActivityResult.
            fragment.getActivity().startActivityForResult(intent, labelRequestCode);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // Sizes the single row from its width with an aspect ratio of 1.
        layoutHelper.setAspectRatio(1);
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the state.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 3;
    }

    /**
     * Holds the panels of the single row. Each panel state makes contentView visible and exactly
     * one of the four panels visible. showLoading and showError instead hide all four panels and
     * put the loading view into its loading or error state.
     */
    public class StockListStateHolder extends RecyclerView.ViewHolder {
        private LinearLayout loginLayout;
        private LinearLayout loginRealLayout;
        private LinearLayout addStockLayout;
        private LinearLayout emptyLayout;
        private RelativeLayout contentView;

        public StockListStateHolder(View itemView) {
            super(itemView);
            SkinManager.getInstance().injectSkin(itemView);
            contentView = (RelativeLayout) itemView.findViewById(R.id.content_view);
            loginLayout = (LinearLayout) itemView.findViewById(R.id.fragment_stocklist_ll_login);
            loginRealLayout = (LinearLayout) itemView.findViewById(R.id.fragment_stocklist_ll_login_real);
            addStockLayout = (LinearLayout) itemView.findViewById(R.id.layout_add_stock);
            emptyLayout = (LinearLayout) itemView.findViewById(R.id.fragment_stocklist_nostock_tv);

            // Every button reports to the enclosing adapter, which tells them apart by view id.
            addStockLayout.setOnClickListener(StockListStateAdapter.this);
            itemView.findViewById(R.id.fragment_stocklist_login_simulate_btn).setOnClickListener(StockListStateAdapter.this);
            itemView.findViewById(R.id.fragment_stocklist_login_real_btn).setOnClickListener(StockListStateAdapter.this);

            // Lays the themed loading view over contentView at full size. Its retry returns the
            // view to the loading state and posts 2001 if a handler was given.
            LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                    .setRetryListener(new BaseLoadingView.OnRetryListener() {
                        @Override
                        public void onRetry() {
                            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
                            if (handler != null) {
                                handler.sendEmptyMessage(2001);
                            }
                        }
                    });
        }

        /**
         * Hides the whole row but leaves the panels and the loading view as they were, so the next
         * show method only needs to make contentView visible again.
         */
        public void hideContent() {
            contentView.setVisibility(View.GONE);
        }

        /**
         * The panel states call this first, so a loading or error view left from the previous
         * state is removed before the panel appears.
         */
        public void hideLoading() {
            LoadingViewManager.getInstance().hideLoading(contentView);
        }

        public void showAddStock() {
            hideLoading();
            contentView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            loginRealLayout.setVisibility(View.GONE);
            addStockLayout.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        }

        public void showError() {
            contentView.setVisibility(View.VISIBLE);
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
            loginLayout.setVisibility(View.GONE);
            loginRealLayout.setVisibility(View.GONE);
            addStockLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        public void showLoading() {
            if (contentView == null)
                return;
            contentView.setVisibility(View.VISIBLE);
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
            loginLayout.setVisibility(View.GONE);
            loginRealLayout.setVisibility(View.GONE);
            addStockLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        public void showLoginReal() {
            hideLoading();
            contentView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            loginRealLayout.setVisibility(View.VISIBLE);
            addStockLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        public void showLogin() {
            hideLoading();
            contentView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.VISIBLE);
            loginRealLayout.setVisibility(View.GONE);
            addStockLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        public void showEmpty() {
            hideLoading();
            contentView.setVisibility(View.VISIBLE);
            loginLayout.setVisibility(View.GONE);
            loginRealLayout.setVisibility(View.GONE);
            addStockLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }
}
