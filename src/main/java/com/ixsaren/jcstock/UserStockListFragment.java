/*
 * Shows the stock list of one user: the given userId or, when that is null, the session user.
 * onActivityCreated restores userId from the arguments, builds the views, lets getUserKey create
 * the request parameter, and then sends a cached and a network request with the same key. Replies
 * with what 27 reach onSuccess and showStocks, which refills the stocks list handed to the adapter
 * and switches between the list and the no-data view. A failure shows an error view whose tap
 * repeats the network request, and tapping a row opens the stock screen.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.daimajia.swipe.util.Attributes;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import java.util.ArrayList;
import java.util.List;

public class UserStockListFragment extends JCBaseFragment{
    private OptionalStockAdapter adapter;
    private ListView listView;
    private InfoGetParameter parameter;
    private ProgressBar progressBar;
    private View noDataView;
    private View errorView;
    private LinearLayout listContainer;
    private Integer userId;

    public UserStockListFragment() {
    }

    /**
     * userId is kept in the arguments, so a fragment the system re-creates gets it back, null
     * (the session user) included, in onActivityCreated.
     */
    public UserStockListFragment(Integer userId) {
        Bundle args = new Bundle();
        args.putSerializable("userId", userId);
        setArguments(args);
    }

    private void initViews() {
        listView = (ListView) this.getView().findViewById(R.id.lv_stock_list);
        listView.setFocusable(false);
        progressBar = (ProgressBar) this.getView().findViewById(R.id.progress_bar_stock_list);
        listContainer = (LinearLayout) this.getView().findViewById(R.id.ll_stock_list);
        // 无数据布局
        noDataView = this.getView().findViewById(R.id.nodata_view);
        // 网络异常布局
        errorView = this.getView().findViewById(R.id.error_view);
        this.errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
                // Arguments are evaluated left to right, so parameter is read before getUserKey
                // runs. It is non-null here because onActivityCreated builds it before any click can
                // happen.
                StockRequestFactory.getInstance(getContext()).requestTradeDataWithKey(parameter, UserStockListFragment.this, getUserKey());
            }
        });
        // The no-data view gets its image here, and its button opens the search screen.
        ImageView iv = (ImageView) this.getView().findViewById(R.id.nodata_image);
        iv.setImageDrawable(getResources().getDrawable(R.drawable.jc_icon_cube_nodata));
        View btn = this.getView().findViewById(R.id.nodata_button);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SearchActivity.class));
            }
        });

        // The adapter is built on stocks, the same list object that showStocks clears and refills.
        // Single mode lets only one row be swiped open at a time.
        adapter = new OptionalStockAdapter(getContext(), stocks);
        adapter.setMode(Attributes.Mode.Single);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        // Reports an event each time a finger lifts; returning false leaves the touch to the list,
        // so scrolling and item clicks still work.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AppUtils.reportOrderEvent(getTitleText(), null, null, 0);
                }
                return false;
            }
        });
    }

    List<OptionalStockBasicInfo> stocks = new ArrayList<>();
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){

        // Reports the tap, opens the stock screen for the tapped entry with request code 10, and
        // clears GlobalState.optionalStockBasicInfos.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            EventReporter.reportBatch(getString(R.string.log_user_homepage),
            getString(R.string.log_stock),
            EventReporter.getResourceString(getContext(),
            R.string.log_optional_stock_list));
            startActivityForResult(StockViewNewActivity.createIntent(getContext(), stocks.get(position)), 10);
            GlobalState.optionalStockBasicInfos = null;
        }
    };

    /**
     * Only passes the result on; request code 10 gets no handling here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the cache key from the parameter, creating the parameter on the first call with
     * userId or the session user's id. With userId 42, the first call gives "42", and a later call
     * with account "A1" set gives "42A1". The first call never appends an account.
     */
    private String getUserKey() {
        String key = null;
        if(this.parameter != null) {
            key = String.valueOf(this.parameter.getUserId());
            if(this.parameter.getAccount() != null) {
                key += this.parameter.getAccount();
            }
        } else {
            this.parameter = new InfoGetParameter();
            this.parameter.setUserId(userId == null ? AppSession.getInstance().getUser().getUserId() : userId);
            key = String.valueOf(this.parameter.getUserId());
        }
        return key;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_stock_list, container, false);
    }

    @Override
    public String getTitleText() {
        return "个人主页";
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Reads userId back from the arguments, so a re-created fragment keeps it; without
        // arguments it stays null and the session user is used.
        if (getArguments() != null) {
            userId = (Integer) getArguments().getSerializable("userId");
        }
        this.initViews();
        // The key is computed first because getUserKey creates parameter, which both calls below
        // read; both pass this fragment as callback with the same parameter and key.
        String key = this.getUserKey();
        StockRequestFactory.getInstance(getContext()).requestTradeDataWithKeyCached(parameter, this, key);
        StockRequestFactory.getInstance(getContext()).requestTradeDataWithKey(parameter, this, key);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // Only failures with what 27 show the error view; tapping it hides the view and retries.
        if(msg.what == 27) {
            errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(TMessage msg) {
        if(msg.arg1 == 0 && msg.what == 27) {
            OptionalStockBasicInfo.StockList data = (OptionalStockBasicInfo.StockList) msg.obj;
            showStocks(data);
        }

    }

    /**
     * Always hides the progress bar and empties stocks first, so a null or empty result leaves no
     * stale rows and shows the no-data view, while a non-empty one shows the list. The adapter is
     * notified in both cases.
     */
    public void showStocks(OptionalStockBasicInfo.StockList data) {
        progressBar.setVisibility(View.GONE);
        stocks.clear();
        if(data != null && data.size() > 0) {
            listView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            stocks.addAll(data);
        } else {
            noDataView.setVisibility(View.VISIBLE);
            listContainer.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
