/*
 * Shows one page of the trade stock search. Type 0 lists recent stocks from the local database and
 * adds a clear-history footer. Any other type fetches the watchlist by an asynchronous request.
 * Market 4 limits both sources to US exchanges. The lifecycle drives the flow: onAttach stores the
 * activity, then onActivityCreated calls initView, which wires the adapter and the loading overlay
 * and calls reloadData. The overlay on content_view shows the loading, no-data or error state, and
 * a tapped stock is handed to TradeStockSearchActivity.
 */
package com.ixsaren.jcstock.hktrade.trade.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockList;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.List;

public class StockSearchFragment extends JCBaseFragment {
    private Activity activity;
    private FrameLayout contentLayout;
    private RecyclerView recyclerView;
    private SearchResultAdapter adapter;
    private int type;
    /**
     * Kept when the arguments carry no market value.
     */
    private int market = 7;

    /**
     * Passes type and market through the arguments Bundle, which Android restores when the
     * fragment is re-created.
     */
    public static StockSearchFragment newInstance(int itemType, int market) {
        StockSearchFragment fragment = new StockSearchFragment();
        Bundle args = new Bundle();
        args.putInt("type", itemType);
        args.putInt("market", market);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trade_stock_list_search, container, false);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs getView(), and the view already exists once onCreateView has returned,
        // before this callback.
        initView();
    }

    private void initView() {
        type = getArguments().getInt("type", 0);
        market = getArguments().getInt("market", market);
        recyclerView = getView().findViewById(R.id.recycler_view);
        // Only the recent-history page (type 0) gets the clear-history footer.
        adapter = new SearchResultAdapter(getActivity(), type == 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        contentLayout = (FrameLayout) getView().findViewById(R.id.content_view);
        // The overlay covers content_view. Retry shows the loading state again and repeats the
        // same load for this page's type.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)).setNoDataIcon(getResources().getDrawable(ResourceUtils.getThemedResId(R.drawable.jc_icon_book_nodata))).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
                reloadData();
            }
        });
        adapter.setListener(new SearchResultAdapter.SearchListener() {
            @Override
            public void onStockSelected(String stockCode, String exchange, String name) {
                // The reported event's list label depends on which page the tap came from.
                if (type == 0) {
                    EventReporter.reportBatch("港美股实盘-股票搜索", null, "最近股票列表");
                } else {
                    EventReporter.reportBatch("港美股实盘-股票搜索", null, "自选股票列表");
                }
                ((TradeStockSearchActivity)activity).onStockSelected(stockCode,exchange,name);
            }

            @Override
            public void onClearRequested() {
                // The adapter has already emptied itself, so only the no-data state is left to
                // show.
                LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.NoDataView);
            }
        });
        // Returning false leaves the touch to the RecyclerView, so scrolling and clicks still work
        // after hideSoftKeyboard.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideSoftKeyboard();
                return false;
            }
        });
        reloadData();
    }

    private void reloadData() {
        LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
        // Type 0 reads the database at once. Other types only send a request, and the reply
        // arrives later.
        if (type == 0) {
            loadLocalStocks();
        } else {
            fetchOptionalStocks();
        }
    }

    private void loadLocalStocks() {
        try {
            QueryBuilder<OptionalStockWithFlag, Integer> builder = AppSession.getInstance()
                    .getDbHelper().getOptionalStockRuntimeDao().queryBuilder();
            Where<OptionalStockWithFlag, Integer> and = builder.where().eq("userid", AppSession.getInstance().getUserId());
            if (market == 4) {
                // Combines the clauses so the query reads userid = current user AND (exchange =
                // NASDAQ OR exchange = NYSE).
                and.and(and, and.or(and.eq("exchange", "NASDAQ"), and.eq("exchange", "NYSE")));
            }
            // Newest first by descending id, capped at 20 rows.
            builder.orderBy("id", false).limit(20L);
            List<OptionalStockWithFlag> list = builder.query();
            // On an empty result the adapter is not given the list and only the no-data state is
            // shown.
            if (list == null || list.size() == 0) {
               LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.NoDataView);
            } else {
                LoadingViewManager.getInstance().hideLoading(contentLayout);
                adapter.setItems(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchOptionalStocks() {
        InfoGetParameter parameter = new InfoGetParameter();
        parameter.setLabel("all");
        // This fragment is the callback, so the reply arrives later through onSuccess or
        // handleErrorMessage.
        StockRequestFactory.getInstance(activity).requestInfoByTag(DeepCopier.deepCopy(parameter), this, null);
    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            case 355:
                // Replies whose what is 355 carry this fragment's watchlist. All other codes go to
                // the base class.
                showOptionalStocks((OptionalStockList) message.obj);
                break;
            default:
                super.onSuccess(message);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // The base class handles the error first, and only for code 355 does this page switch to
        // its error view.
        super.handleErrorMessage(message);
        switch (message.what) {
            case 355:
               LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.ErrorView);
                break;
            default:
                break;
        }
    }

    private void showOptionalStocks(OptionalStockList list) {
        // The overlay is hidden before the null check, so a null list leaves the content area
        // visible but unchanged.
        LoadingViewManager.getInstance().hideLoading(contentLayout);
        if (list == null) {
            return;
        }
        List<OptionalStockWithFlag> tmp = new ArrayList<>();
        // Builds new items holding only code, exchange and name. With market 4, only entries that
        // AppSession.isUsExchange accepts are kept. Example: 3 watchlist entries with one US stock
        // gives 1 row.
        for (int i = 0; i < list.getOptional().size(); i++) {
            OptionalStockWithFlag stock;
            if (market == 4) {
                if (AppSession.isUsExchange(list.getOptional().get(i).getStockInfo().getExchange())) {
                    stock = new OptionalStockWithFlag();
                    stock.setCode(list.getOptional().get(i).getStockInfo().getCode());
                    stock.setExchange(list.getOptional().get(i).getStockInfo().getExchange());
                    stock.setName(list.getOptional().get(i).getStockInfo().getName());
                    tmp.add(stock);
                }
            } else {
                stock = new OptionalStockWithFlag();
                stock.setCode(list.getOptional().get(i).getStockInfo().getCode());
                stock.setExchange(list.getOptional().get(i).getStockInfo().getExchange());
                stock.setName(list.getOptional().get(i).getStockInfo().getName());
                tmp.add(stock);
            }
        }

        // The list is set even when empty, so earlier rows are cleared before the no-data state is
        // shown over them.
        adapter.setItems(tmp);
        if (tmp.size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.NoDataView);
        }
    }

    public float getEmptySpaceHeight() {
        try {
            // Example: a recycler measured at 800 with three attached 100-high children gives 500.
            // Any exception yields -1.
            return recyclerView.getMeasuredHeight() - getChildrenHeight();
        } catch (Exception e) {}
        return -1;
    }

    public float getChildrenHeight() {
        float height = 0;
        try {
            // Sums only the children currently attached to the RecyclerView, not every adapter
            // item.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                int childCount = recyclerView.getChildAt(i).getMeasuredHeight();
                height = height + childCount;
            }
        } catch (Exception e) {
            return -1;
        }
        return height;
    }

    /**
     * Puts the stock under the StockInfo extra with RESULT_OK and finishes the host activity,
     * after hiding the keyboard.
     */
    private void finishWithResult(String stockCode, String market, String name) {
        hideSoftKeyboard();
        Intent intent = new Intent();
        OptionalStockWithFlag stock = new OptionalStockWithFlag();
        stock.setCode(stockCode);
        stock.setExchange(market);
        stock.setName(name);
        intent.putExtra("StockInfo", stock);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
