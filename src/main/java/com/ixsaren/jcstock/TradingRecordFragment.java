/*
 * Lists a user's trading records for one code and exchange, fetched from UserService in pages of
 * 50. onViewCreated builds the request parameters and asks for the first page. Stopping the scroll
 * with the last row visible requests the next page, with currAmount set to the number of rows
 * already held. Every reply reaches onSuccess and showRecords appends it to a list shared with the
 * adapter. The scroll listener also keeps atTop current, and canHandleOverscroll reports it to the
 * enclosing OverScrollableScrollView.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TradingRecordItem;
import com.ixsaren.jcstock.busi.POJO.pms.PMSOtherUserParam;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.view.OverScrollableScrollView;

/**
 * 交易记录
 *
 */
public class TradingRecordFragment extends JCBaseFragment implements OverScrollableScrollView.ScrollCallback {

    private Activity activity = null;
    TradingRecordAdapter adapter = null;
    private TextView emptyView;
    ListView listView = null;
    ProgressBar loadingBar = null;
    ProgressBar loadingMoreBar = null;
    /**
     * Shared with the adapter; pages are appended and never cleared.
     */
    private TradingRecordItem.TradingRecordList records;
    private boolean atTop = false;
    /**
     * Blocks duplicate page requests. It is set false when a page request goes out and set back to
     * true by showRecords.
     */
    private boolean hasMore = true;
    private String code;
    private String exchange;
    private boolean isSelf;
    /**
     * Reused for every page; only currAmount changes between requests.
     */
    private PMSRequestParam requestParam;
    /**
     * Stays null unless the five-argument constructor is used.
     */
    private PMSOtherUserParam otherUser = null;

    public TradingRecordFragment(Activity activity, boolean isSelf, String code, String exchange) {
        super();
        this.activity = activity;
        this.code = code;
        this.exchange = exchange;
        this.isSelf = isSelf;
    }

    public void showRecords(TradingRecordItem.TradingRecordList value) {
        loadingBar.setVisibility(View.GONE);
        loadingMoreBar.setVisibility(View.GONE);

        // An empty first reply shows the empty label, since hasMore is still true. An empty later
        // page arrives with hasMore false, so the rows already shown stay without the label.
        if(value != null && value.size() > 0){
            emptyView.setVisibility(View.GONE);
            records.addAll(value);
        } else {
            if(hasMore){
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        adapter.notifyDataSetChanged();

        // Re-armed after every reply, even an empty one, so the next scroll to the bottom can
        // request again.
        hasMore = true;
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only successful replies with id 84 are shown.
        if (msg.arg1 == 0) {
            switch (msg.what) {
                case 84:
                    showRecords((TradingRecordItem.TradingRecordList) msg.obj);
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trading_record, parent,false);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initViews();

        requestParam = new PMSRequestParam();
        // The broker account and the PMS URI both depend on isSelf.
        requestParam.setLogin(AppSession.getInstance().getBrokerAccountForMode(isSelf));
        // Page size: each request asks for 50 records.
        requestParam.setAmount(50);
        requestParam.setCode(code);
        requestParam.setExchange(exchange);
        if (otherUser != null) {
            requestParam.setOtheruser(otherUser);
        } else {
            requestParam.setOtheruser(null);
        }

        // 84 is the message id that onSuccess routes to showRecords.
        UserService.getInstance(activity).postPagedWithExtra(requestParam, TradingRecordItem.TradingRecordList.class, this, 84, "/pms/getSpecialExchange",AppSession.getInstance().getPmsUriForMode(isSelf));
    }

    void initViews() {
        emptyView = (TextView) getView().findViewById(R.id.tv_empty_content_trading_record);
        listView = (ListView) getView().findViewById(R.id.lv_trading_record);
        loadingBar = (ProgressBar) getView().findViewById(R.id.progress_bar_trading_record);
        loadingMoreBar = (ProgressBar) getView().findViewById(R.id.progress_bar_trading_record2);

        records =new TradingRecordItem.TradingRecordList();
        // The adapter reads the same list that showRecords appends to.
        adapter = new TradingRecordAdapter(activity, records);
        listView.setAdapter(adapter);
        listView.setFocusable(false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Uses the first child's top offset; with no children it is 0, so an empty list
                // counts as at the top.
                int topRowVerticalPosition = (view.getChildCount() > 0) ? view.getChildAt(0).getTop() : 0;
                if (firstVisibleItem == 0 && topRowVerticalPosition == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging is checked only when scrolling stops.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    AppUtils.reportOrderEvent(getTitleText(), null, null, 0);

                    // For example, with 50 rows held, last visible position 49 equals count minus
                    // 1, so the next request goes out with currAmount 50.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) { // last item visible
                        if (hasMore) {
                            hasMore = false;
                            requestParam.setCurrAmount(records.size());
                            loadingMoreBar.setVisibility(View.VISIBLE);
                            UserService.getInstance(activity).postPagedWithExtra(requestParam, TradingRecordItem.TradingRecordList.class, TradingRecordFragment.this, 84, "/pms/getSpecialExchange",AppSession.getInstance().getPmsUriForMode(isSelf));
                        }
                    }
                }
            }
        });
    }

    public TradingRecordFragment(Activity activity, boolean isSelf, String code, String exchange, PMSOtherUserParam otherUser) {
        super();
        this.activity = activity;
        this.code = code;
        this.exchange = exchange;
        this.isSelf = isSelf;
        this.otherUser = otherUser;
    }

    @Override
    public boolean canHandleOverscroll() {
        // Lets the enclosing scroll view take over the overscroll only while the list is at its
        // very top.
        return atTop;
    }

    @Override
    public void onScrollStart() {
    }
}
