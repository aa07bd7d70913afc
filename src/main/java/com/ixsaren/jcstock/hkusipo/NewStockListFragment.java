/*
 * Shows a list of new-stock offerings and swaps between loading, no-data, error and list states
 * over one content area. When the activity is created, loadData builds the header labels, the list
 * adapter and a loading overlay, then asks IpoTradeService for data with this fragment as the
 * callback. The reply comes back through onSuccess or handleErrorMessage, and only messages whose
 * code is 387 are acted on. Success fills the adapter or shows the no-data view, and failure shows
 * an error view whose retry sends the same request again. The activity reference is stored in
 * onAttach, so it must be set before onActivityCreated runs loadData.
 */
package com.ixsaren.jcstock.hkusipo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.NewStockAdapter2;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.List;

public class NewStockListFragment extends JCBaseFragment {
    private RelativeLayout contentView;
    private ListView listView;
    private NewStockAdapter2 adapter;
    private Activity activity;

    @Override
    public String getTitleText() {
        return getStringRes(R.string.log_hk_newpurchase);
    }

    /**
     * Hides the loading overlay first so the result replaces it. A null or empty array shows the
     * no-data view and leaves the adapter as it was. Otherwise each element is copied, in order,
     * into a fresh list that replaces the adapter's items.
     */
    private void showBuyInfos(NewStockBuyInfo[] arr) {
        LoadingViewManager.getInstance().hideLoading(contentView);
        if (arr == null || arr.length == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
        } else {
            List<NewStockBuyInfo> list = new ArrayList<NewStockBuyInfo>();
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
            adapter.setItems(list);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate((R.layout.fragment_new_stock_list_us), container, false);
    }

    @Override
    public void onSuccess(TMessage msg) {
        // The payload is cast straight to NewStockBuyInfo[], so the request behind code 387 must
        // deliver that array type or null.
        if (msg.what == 387) {
            showBuyInfos((NewStockBuyInfo[]) msg.obj);
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Errors for other message codes are ignored here and leave the overlay as it is.
        if (msg.what == 387) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
        }
    }

    /**
     * Views are built before the request goes out, so contentView and adapter already exist when a
     * callback arrives. The loading state is shown just after the request is sent.
     */
    private void loadData() {
        initViews();
        IpoTradeService.getInstance(activity).requestData(this);
        LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    private void initViews() {
        // Header texts in column order: name, issue price, then dispatch or launch date.
        String positions[] = new String[3];
        positions[0] = activity.getResources().getString(R.string.str_stock_header_name);
        positions[1] = activity.getResources().getString(R.string.str_issue_price);
        positions[2] = activity.getResources().getString(R.string.str_dispatch_launch_date);

        LinearLayout layoutPos = (LinearLayout) getRootView().findViewById(R.id.ll_position);
        // Each child of ll_position gets the label at its index, so the layout must hold at most
        // three children and all of them must be TextViews.
        for (int i = 0; i < layoutPos.getChildCount(); i ++) {
            ((TextView)layoutPos.getChildAt(i)).setText(positions[i]);
        }

        listView = (ListView) getRootView().findViewById(R.id.listView);
        adapter = new NewStockAdapter2(activity);
        listView.setAdapter(adapter);

        contentView = (RelativeLayout) getRootView().findViewById(R.id.contentView);
        // The overlay fills contentView. Its retry repeats the request and shows the loading state
        // again without rebuilding the views, so the adapter and its list stay in place.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                IpoTradeService.getInstance(activity).requestData(NewStockListFragment.this);
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept so that later calls to resources and services have a Context. onAttach runs before
        // onActivityCreated, so the field is set by the time loadData uses it.
        this.activity = activity;
    }
}
