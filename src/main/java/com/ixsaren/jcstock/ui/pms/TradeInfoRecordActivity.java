/*
 * Shows a paged list of trading records for the request parameters passed in the intent. The first
 * page of 30 records is requested in onCreate. Later pages are fetched by pulling up at the end of
 * the list, and results come back through onSuccess to onRecordsLoaded. Two flags carry state
 * between a pull and its result: hasMore allows another pull, and loadingMore makes the result
 * append instead of replace. Failures go to handleErrorMessage, which shows an error view only
 * while the list is empty.
 */
package com.ixsaren.jcstock.ui.pms;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.TradingRecordAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradingRecordItem;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

public class TradeInfoRecordActivity extends JCFragmentActivity implements View.OnClickListener {

    private PMSRequestParam requestParam;

    private boolean isSimulation;
    private PullToRefreshListView listView;
    private TradingRecordAdapter adapter;
    /**
     * Becomes true only when a page comes back full; an empty result leaves it unchanged.
     */
    private boolean hasMore = false;
    /**
     * Set when a pull starts, and cleared once a non-empty result or an error is handled.
     */
    private boolean loadingMore = false;
    private final int pageSize = 30;
    private LinearLayout contentLayout;

    private void initTitleBar() {
        ((TextView) findViewById(R.id.activity_title))
                .setText(getString(R.string.str_trading_record));
        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);
    }

    private void initViews() {

        initTitleBar();

        contentLayout = (LinearLayout) findViewById(R.id.activity_trade_info_record);
        listView = (PullToRefreshListView) findViewById(R.id.listView);
        adapter = new TradingRecordAdapter(this);
        listView.setAdapter(adapter);
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (hasMore) {
                    // The offset for the next page is the number of records already shown, for
                    // example 60 after two full pages.
                    requestParam.setCurrAmount(adapter.getCount());
                    requestRecords();
                    loadingMore = true;
                } else {
                    // With no more pages, the pull indicator closes at once and no request is
                    // made.
                    listView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_info_record);
        requestParam = ((PMSRequestParam)
                getIntent().getSerializableExtra(GlobalState.tradeRecordParamsKey));
        // Defaults to simulation mode when the extra is missing; this flag picks the base URI for
        // every request.
        isSimulation = getIntent().getBooleanExtra("isTradeSimulation", true);
        initViews();
        LoadingViewManager.getInstance()
                .attachThemedLoadingView(contentLayout, null)
                .setLoadingType(BaseLoadingView.LoadingType.Loading);
        // Without parameters no request is made, and the loading view stays up.
        if (requestParam != null) {
            requestParam.setAmount(pageSize);
            requestRecords();
        }
    }

    private void onRecordsLoaded(TradingRecordItem.TradingRecordList records) {
        // if records size < records count in one page, no more records there on server.
        if (records == null || records.size() == 0) {
            // An empty page shows the no-data view only while the list is empty. Otherwise it just
            // closes the pull indicator, leaving hasMore and loadingMore as they were.
            if (adapter.isEmpty()) {
                LoadingViewManager.getInstance().showLoadingState(contentLayout,
                        BaseLoadingView.LoadingType.NoDataView);
            } else if (listView != null) {
                listView.onRefreshComplete();
            }
            return;
        }

        if (listView == null) {
            return;
        }

        listView.onRefreshComplete();
        LoadingViewManager.getInstance().hideLoading(contentLayout);

        // A full page means more may follow: 30 records give true, and 12 records give false.
        hasMore = records.size() >= pageSize;
        if (loadingMore) {
            adapter.addItems(records);
            loadingMore = false;
        } else {
            adapter.setItems(records);
        }
    }

    private void requestRecords() {
        // 84 is the message id the result comes back under. onSuccess matches on it.
        UserService.getInstance(this).postPagedWithExtra(requestParam,
                TradingRecordItem.TradingRecordList.class, this, 84,
                "/pms/getSpecialExchange", AppSession.getInstance().getPmsUriForMode(isSimulation));
    }

    @Override
    public void onSuccess(TMessage message) {
        switch (message.what) {
            // trading records loaded
            case 84:
                onRecordsLoaded((TradingRecordItem.TradingRecordList) message.obj);
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        if (listView != null && adapter != null) {
            if (adapter.isEmpty()) {
                LoadingViewManager.getInstance().showLoadingState(contentLayout,
                        BaseLoadingView.LoadingType.ErrorView);
            } else {
                listView.onRefreshComplete();
            }
            if (loadingMore) {
                // Clears the flag so that a later result is not appended as part of this failed
                // pull.
                loadingMore = !loadingMore;
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ib_back) {
            finish();
        }
    }
}
