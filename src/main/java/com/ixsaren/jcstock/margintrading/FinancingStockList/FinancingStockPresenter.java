/*
 * Coordinates loading, paging, filtering and client-side sorting of the financing stock list
 * between the view and the repository. onStart must come first: it builds the request parameters,
 * registers this presenter for replies and creates the list. Then search and loadMore send
 * requests through the repository, and replies come back through onSuccess and onFailure. Only the
 * reply whose id matches the latest request is applied. A fresh search replaces stockList, while a
 * load-more reply is appended to it. Sorting works on a copy, so stockList always keeps the
 * server's order.
 */
package com.ixsaren.jcstock.margintrading.FinancingStockList;

import android.text.TextUtils;
import android.widget.ImageView;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.busi.POJO.FinancingStockInfo;
import com.ixsaren.jcstock.busi.POJO.FinancingStockList;
import com.ixsaren.jcstock.busi.POJO.GetFinancingParam;
import com.ixsaren.jcstock.busi.POJO.TMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FinancingStockPresenter implements FinancingStockListContract.FinancingStockPresenter, MessageHandler {
    /**
     * These codes are the comparator's column values. onSortClick maps the view's header index 0
     * to 3 onto them.
     */
    private static final int SORT_COLUMN_CODE = -1;
    private static final int SORT_COLUMN_PRICE = 0;
    private static final int SORT_COLUMN_RISE = 1;
    private static final int SORT_COLUMN_MORTGAGE = 2;
    private static final int ORDER_DESC = 2;
    private static final int ORDER_ASC = 1;
    /**
     * This is the number of rows asked for in each request.
     */
    private static final int PAGE_SIZE = 50;

    private final FinancingStockListContract.FinancingStockView view;
    private final FinancingStockListContract.FinancingStockModel repository;

    private final String market;
    private GetFinancingParam param;
    private boolean loadingMore = false;
    /**
     * The state cycles 0 (unsorted), 1 (ascending) and 2 (descending). It is shared by all columns
     * and reset to 0 whenever new data arrives.
     */
    private int sortState = 0;
    private List<FinancingStockInfo> stockList;
    /**
     * Only the most recent request is kept, and handleListResult compares its uuid with each
     * reply's id.
     */
    private volatile CompressedJsonRequest request = null;
    public FinancingStockPresenter(FinancingStockListContract.FinancingStockView view,String market) {
        this.view = view;
        this.repository=new FinancingStockRepositoryImpl();
        this.market=market;
        this.view.setPresenter(this);
        this.view.setMarket(market);
    }

    private void initParam() {
        param = new GetFinancingParam();
        param.setMarket(market);
        param.setQueryNum(PAGE_SIZE);
        // Registering this presenter with the repository routes every reply from the repository's
        // requests back to onSuccess or onFailure.
        repository.load(this);
        stockList = new ArrayList<>();
    }

    private void handleListResult(FinancingStockList financingStockList,String requestId) {
        // Stale replies are ignored. For example, if "60" and then "600" are typed quickly, the
        // reply for "60" no longer matches request.uuid and is discarded.
        if(!TextUtils.equals(request.uuid, requestId)){
            return;
        }
        // A null list still ends any load-more in progress and hides the footer, and the empty
        // view appears only if nothing is shown yet.
        if ((financingStockList==null)) {
            loadingMore=false;
            view.hideFooterDelayed();
            if (view.isEmpty()) {
                view.showEmpty();
            }
            return;
        }
        view.hideLoading();
        // A normal search replaces the old rows, while a load-more reply is appended and clears
        // the loadingMore flag.
        if(!loadingMore) {
            stockList.clear();
        }else{
            loadingMore=false;
        }
        stockList.addAll(financingStockList);
        // New rows arrive in server order, so any sort state and its icon are reset.
        sortState = 0;
        view.resetSortIcons();
        view.showData(repository.convertToItems(stockList));
        // The page size decides whether the view keeps offering more pages.
        view.updateFooter(financingStockList.size());
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (msg.what == 344) {
            handleListResult((FinancingStockList) msg.obj, msg.uuid);
        }
    }

    @Override
    public void loadMore() {
        if (loadingMore){
            return;
        }
        loadingMore=true;
        // The last loaded item's code becomes the cursor for the next page, and param's current
        // code filter is reused.
        String minOrderSeq=stockList.get(stockList.size()-1).getCode();
        param.setMinOrderSeq(minOrderSeq);
        view.showFooter();
        search(param.getCode());
    }

    @Override
    public void setSortKey(String sortKey) {
        // Before onStart, param is still null and the key is ignored.
        if (param != null) {
            param.setMinOrderSeq(sortKey);
        }
    }

    @Override
    public void onSortClick(ImageView sortIcon, int column) {
        // Each click moves the shared state one step: for example, state 1 on the name column
        // followed by a click on price gives state 2, which sorts by price in descending order.
        sortState = (sortState + 1) % 3;
        if (sortState != 0) {
            List<FinancingStockInfo> clonedStockList = new ArrayList<>();
            // The copy keeps stockList in server order, which state 0 restores and loadMore reads
            // for its cursor.
            clonedStockList.addAll(stockList);

            if (column == 0) {
                Collections.sort(clonedStockList, new FinancingStockComparator(sortState, SORT_COLUMN_CODE));
            } else if (column == 1) {
                Collections.sort(clonedStockList, new FinancingStockComparator(sortState, SORT_COLUMN_MORTGAGE));
            } else if (column == 2) {
                Collections.sort(clonedStockList, new FinancingStockComparator(sortState, SORT_COLUMN_PRICE));
            } else if (column == 3) {
                Collections.sort(clonedStockList, new FinancingStockComparator(sortState, SORT_COLUMN_RISE));
            }

            view.resetSortIcons();

            // sortState is only ever 1 or 2 here, so exactly one of these tests passes: 2 sets the
            // fall icon and 1 sets the rise icon.
            if ((sortState & ORDER_DESC) != 0) {
                view.setFallSortIcon(sortIcon);
            }
            if ((sortState & ORDER_ASC) != 0) {
                view.setRiseSortIcon(sortIcon);
            }

            view.showData(repository.convertToItems(clonedStockList));
        } else {
            view.resetSortIcons();
            view.showData(repository.convertToItems(stockList));
        }
    }

    @Override
    public void search(String code) {
        // The full-screen loading view is shown only when nothing is loaded yet, so filtering or
        // paging over an existing list does not cover it.
        if(stockList==null||stockList.size()==0){
            view.showLoading();
        }
        param.setCode(code);
        // The returned request replaces the previous one, so only its reply will be applied.
        request=repository.buildRequest(param);
    }

    @Override
    public List<FinancingStockInfo> getData() {
        return stockList;
    }

    @Override
    public void onFailure(TMessage msg) {
        if(msg.what==344){
            // When rows are already shown, they stay visible, and the error view appears only on
            // an empty screen.
            if(stockList!=null&&stockList.size()!=0){
                view.hideLoading();
            }else{
                view.showError();
            }
            // Clearing loadingMore lets the next scroll to the bottom retry the page.
            if(loadingMore){
                loadingMore=false;
            }
            view.hideFooterDelayed();
            view.showToast(msg.getErrorMessage());
        }
    }

    @Override
    public void onStart() {
        initParam();
    }
}
