/*
 * vlayout delegate adapter that always renders exactly one row: a container holding a horizontal
 * RecyclerView of stocks plus a loading overlay. setStockList copies the given stocks and redraws.
 * onBindViewHolder then either hands the stocks to the inner MarketIndexAdapter or, when there are
 * none, shows the overlay chosen by state. setState only records the state and sends a message to
 * the optional Handler, so the row shows a new state only at its next bind.
 */
package com.ixsaren.jcstock.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.List;

public class StockListDelegateAdapter extends DelegateAdapter.Adapter<StockListDelegateAdapter.StockListViewHolder> {

    static final String TAG = "BannerViewAdapter";
    /**
     * Overlay states used while the list is empty. STATE_NONE hides the overlay.
     */
    public final static int STATE_LOADING = 0;
    public final static int STATE_NO_DATA = 1;
    public final static int STATE_ERROR = 2;
    public final static int STATE_NONE = -1;

    private int state = STATE_NONE;
    private Fragment fragment;
    private LayoutHelper layoutHelper;
    private List<OptionalStockBasicInfo> stockList;
    private boolean hasMoreData;
    private Handler handler;



    /**
     * Used when the caller supplies the layout helper. No handler is set, so setState sends no
     * message.
     */
    public StockListDelegateAdapter(Fragment fragment, LayoutHelper layoutHelper) {
        this.fragment = fragment;
        this.layoutHelper = layoutHelper;
        stockList = new ArrayList<OptionalStockBasicInfo>();
    }
    /**
     * Used with a handler. The layout helper stays null, so a LinearLayoutHelper is created and
     * the default view type is used.
     */
    public StockListDelegateAdapter(Fragment fragment,Handler handler){
        this.fragment = fragment;
        this.handler = handler;
        stockList = new ArrayList<OptionalStockBasicInfo>();
    }

    public boolean isEmpty(){
        if(stockList == null || stockList.size() <=0){
            return true;
        }
        return false;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // When no helper was given, a new LinearLayoutHelper is built on each call.
        if(layoutHelper != null ){
            return layoutHelper;
        }
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemViewType(int position) {

        // Every position gets view type 1 when a layout helper was supplied.
        if (layoutHelper != null ) {
            return 1;
        }
        return super.getItemViewType(position);
    }


    @Override
    public int getItemCount() {
        // The whole stock list lives inside this single item's nested RecyclerView, so the count
        // does not follow stockList.
        return 1;
    }

    @Override
    public void onBindViewHolder(StockListViewHolder holder, int pos) {
        if(stockList == null ||  stockList.isEmpty()){
            if(state == STATE_NO_DATA){
                holder.showNoData();
            }else if(state == STATE_ERROR){
                holder.showError();
            }else if (state == STATE_LOADING){
                holder.showLoading();
            }else {
                holder.hideLoading();
            }
        }else{
            // Edit mode on the inner adapter is turned on exactly when hasMoreData is true.
            holder.stockListAdapter.setItems(stockList);
            holder.hideLoading();
            if(hasMoreData){
                holder.stockListAdapter.setEditMode(true);
            }else {
                holder.stockListAdapter.setEditMode(false);
            }
        }
    }


    @Override
    public StockListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.layout_banner_fragment_stock_list, parent, false);
        StockListViewHolder holder = new StockListViewHolder(view);
        return holder;
    }

    public void setStockList(List<OptionalStockBasicInfo> stockList,boolean hasMoreData){
        // Copies into the adapter's own list, so the caller may reuse or change theirs. A null
        // argument throws from addAll.
        this.stockList.clear();
        this.stockList.addAll(stockList);
        this.hasMoreData = hasMoreData;
        notifyDataSetChanged();
    }

    public void setState(int state){
        this.state = state;
        if(handler != null){
            // Sends an empty message with what set to 1000 and does not call notifyDataSetChanged
            // itself.
            handler.sendEmptyMessage(1000);
        }
    }


    /**
     * Builds the nested horizontal list and attaches the loading overlay once, when the row is
     * created. Each show method displays its overlay only while the inner adapter has no items.
     */
    class StockListViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        public RecyclerView recyclerView;
        private MarketIndexAdapter stockListAdapter;

        public StockListViewHolder(View itemView) {
            super(itemView);
            SkinManager.getInstance().injectSkin(itemView);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView);
            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(fragment.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            stockListAdapter = new MarketIndexAdapter(fragment);
            recyclerView.setAdapter(stockListAdapter);
            container = (RelativeLayout) itemView.findViewById(R.id.market_index_container);
            LoadingViewManager.getInstance().attachLoadingView(container,null);
        }

        public void hideLoading() {
            LoadingViewManager.getInstance().hideLoading(container);
        }

        public void showNoData() {
            if(stockListAdapter.isEmpty()){
                LoadingViewManager.getInstance().showLoadingState(container, BaseLoadingView.LoadingType.NoDataText);
            }
        }

        public void showError() {
            if(stockListAdapter.isEmpty()){
                LoadingViewManager.getInstance().showLoadingState(container, BaseLoadingView.LoadingType.ErrorText);
            }
        }

        public void showLoading() {
            if(stockListAdapter.isEmpty()){
                LoadingViewManager.getInstance().showLoadingState(container, BaseLoadingView.LoadingType.Loading);
            }
        }
    }

}
