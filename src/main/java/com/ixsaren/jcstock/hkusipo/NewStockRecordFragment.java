/*
 * Shows the user's IPO subscription records in a list, with loading, empty and error states laid
 * over it. onActivityCreated registers with EventBus, builds the views and sends the first
 * request. requestOrders posts the broker login to "/exchange/getIPOOrders", and onSuccess and
 * handleErrorMessage route each reply by its URL path. A RefreshNewStockEvent, which this fragment
 * also posts after "/exchange/HKIPORequest" succeeds, triggers a fresh request. The activity saved
 * in onAttach supplies the context for the adapter, the strings and the toasts.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.event.RefreshNewStockEvent;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshRecycleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewStockRecordFragment extends JCBaseFragment {
    /**
     * Set in onAttach, which runs before onActivityCreated reads it in initViews.
     */
    private Activity activity = null;
    private PullToRefreshRecycleView refreshView = null;
    public NewStockRecordAdapter adapter;
    private RecyclerView recyclerView;
    private RelativeLayout rootLayout;

    private void initViews() {
        refreshView = (PullToRefreshRecycleView) getView().findViewById(
                R.id.lv_new_stock_info);
        // Pull-to-refresh is disabled and its listener does nothing, so the list reloads only
        // through refresh().
        refreshView.setMode(PullToRefreshBase.Mode.DISABLED);
        refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });
        recyclerView = refreshView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewStockRecordAdapter(activity, this);
        recyclerView.setAdapter(adapter);

        rootLayout = (RelativeLayout) getView().findViewById(R.id.rootView);
        // The empty-state text and icon given here are what showHitList displays later when it
        // shows NoDataView.
        LoadingViewManager.getInstance().attachThemedLoadingView(
                rootLayout,
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataText(activity.getResources().getString(R.string.str_stock_record_nodata_tips))
                .setNoDataIcon(activity.getResources().getDrawable(ResourceUtils.getSkinResId(R.drawable.jc_icon_book_nodata)));
    }

    private void showHitList(NewStockHitList hitList) {
        // A null result, a null record list and an empty list all show the no-data view instead of
        // the list.
        if (null != hitList && null != hitList.getRecordList() && hitList.getRecordList().size() != 0) {
            LoadingViewManager.getInstance().hideLoading(rootLayout);
            adapter.setItems(hitList.getRecordList());
            adapter.notifyDataSetChanged();
        } else {
            LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.NoDataView);
        }

    }

    private void requestOrders() {
        // Shows the loading state first. The result arrives through onSuccess or handleErrorMessage, matched
        // by the same URL path.
        LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.Loading);
        BrokerLoginInfo info = new BrokerLoginInfo();
        // The request body carries only the broker account login.
        info.setLogin(AppSession.getInstance().getBrokerAccount(false));
        UserService.getInstance(activity).postTypedWithSignature(info,
                NewStockHitList.class, this, "/exchange/getIPOOrders");
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Replies for any other URL are ignored.
        switch (msg.url) {
            case "/exchange/HKIPORequest":
                // Closes the progress dialog before the cancel-success toast is shown.
                dismissLoadingDialog();
                Toast.makeText(activity,
                        getString(R.string.str_cancel_order_success), Toast.LENGTH_LONG).show();
                // This fragment's own onEvent receives the event too, so its record list reloads
                // after a cancellation.
                EventBus.getDefault().post(new RefreshNewStockEvent());
                break;
            case "/exchange/getIPOOrders":
                showHitList((NewStockHitList) msg.obj);
        }
    }

    public void setPager(ViewPager pager) {
    }

    public void refresh() {
        requestOrders();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView; if the view is rebuilt, this runs again
        // after that unregister.
        EventBus.getDefault().register(this);
        initViews();
        refresh();
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.url) {
            case "/exchange/HKIPORequest":
                dismissLoadingDialog();
                if (null != msg.errMsg) {
                    Toast.makeText(activity,
                            (String) (msg.errMsg), Toast.LENGTH_SHORT).show();
                }
                break;
            case "/exchange/getIPOOrders":
                // A failed record request replaces the loading state with the error view; the
                // server message, if present, is also shown as a toast.
                LoadingViewManager.getInstance().showLoadingState(rootLayout, BaseLoadingView.LoadingType.ErrorText);
                if (null != msg.errMsg) {
                    Toast.makeText(activity, (String) (msg.errMsg),
                            Toast.LENGTH_SHORT).show();
                }

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * MAIN delivery keeps refresh, which touches the loading views, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshNewStockEvent e) {
        refresh();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned view to the container.
        return inflater.inflate(R.layout.fragment_new_stock_info_record, container, false);

    }

    @Override
    public void onDestroyView() {
        // Unregistered before the view is torn down, so no later event triggers a request against
        // views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
