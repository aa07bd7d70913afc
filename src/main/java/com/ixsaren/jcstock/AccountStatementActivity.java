/*
 * Shows broker account statement rows for a chosen date range in a pull-to-refresh list, fetching
 * them page by page through BrokerRequestService. onCreate builds the views, which default the
 * range to the texts from AppUtils.getDateDaysAgo(7) and getDateDaysAgo(1), and then issues the
 * first request. The search button, a pull from the top and a pull from the bottom issue later
 * requests, and all of them share startDate, endDate and the page size. Replies arrive in
 * onSuccess or handleErrorMessage, each filtered on message code 227, and showStatementDetails
 * merges the rows into both the details list and the adapter. The size of details is the offset
 * sent for the next page, so it must stay in step with what the adapter shows.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.adapter.AccountStatementAdapter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.AccountStatementDetail;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.StatementDetailList;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * 账户对账单界面
 */
public class AccountStatementActivity extends JCFragmentActivity implements View.OnClickListener{

    /**
     * Range bounds as eight-digit yyyyMMdd integers produced by parseDateRange; every request
     * sends these values, so they only change when a range is parsed again.
     */
    private Integer startDate;
    private Integer endDate;
    private RelativeLayout contentLayout;
    private AccountStatementAdapter adapter;
    private PullToRefreshListView refreshListView;

    private final static String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Used by showDatePicker to read a date view's current yyyy-MM-dd text back into a Calendar.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
    /**
     * Rows received so far, kept in step with the adapter; its size is the paging offset sent as
     * currNum.
     */
    private ArrayList<AccountStatementDetail> details;
    /**
     * Number of rows asked for in each request.
     */
    private final Integer pageSize = 100;
    /**
     * Only ever false here; it selects which broker account and trade URI AppSession returns for
     * each request.
     */
    private boolean loggedIn = false;
    /**
     * Set by requestRefresh so that the next non-empty reply replaces the current rows instead of
     * appending to them; null replies, empty replies and errors for code 227 also clear it.
     */
    private boolean refreshing = false;

    /**
     * Handles a pull from the start by asking again from offset 0; the old rows are cleared only
     * when the reply arrives, so the list stays visible while it loads.
     */
    private void requestRefresh(){
        refreshing = true;
        ExchangeHistoryRequest request = new ExchangeHistoryRequest();
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(loggedIn));
        request.setQueryNum(this.pageSize);
        request.setStrdate(startDate);
        request.setEnddate(endDate);
        request.setCurrNum(0);
        BrokerRequestService.getInstance(this).queryExchangeHistory(this,request,AppSession.getInstance().getTradeUriForMode(loggedIn));
    }

    /**
     * Drops the dashes so the eight digits run year, month, day, and a plain integer compare then
     * gives date order. If either text fails to parse, both bounds fall back to the same fixed
     * value 20160101.
     */
    private void parseDateRange(String start, String end){
        try{
            end = end.replace("-","");
            start = start.replace("-","");
            startDate = Integer.valueOf(start);
            endDate = Integer.valueOf(end);
        }catch(Exception ex){
            startDate = 20160101;
            endDate = 20160101;
        }
    }

    /**
     * Shows the range selector, fills both texts with the default range and parses them once, so
     * the first request from onCreate has startDate and endDate set.
     */
    private void setupDateSelectors(){

        View dateContainer = findViewById(R.id.layout_date_selector);
        if(dateContainer != null){
            dateContainer.setVisibility(View.VISIBLE);
        }

        // These locals shadow the fields, which are filled only through parseDateRange below.
        String endDate = AppUtils.getDateDaysAgo(1);
        String startDate = AppUtils.getDateDaysAgo(7);
        parseDateRange(startDate,endDate);

        final TextView startView = (TextView)dateContainer.findViewById(R.id.tv_start_date);
        if(startView != null){
            startView.setText(startDate);
            startView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView)v);
                }
            });
        }

        final TextView endView = (TextView)dateContainer.findViewById(R.id.tv_stop_date);
        if(endView != null){
            endView.setText(endDate);
            endView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView)v);
                }
            });
        }

        View searchBtn = dateContainer.findViewById(R.id.tv_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String start = startView.getText().toString();
                String end = endView.getText().toString();
                parseDateRange(start, end);
                // A start later than the end is refused with a toast, and nothing is cleared or
                // requested.
                if(AccountStatementActivity.this.startDate != null && AccountStatementActivity.this.endDate != null
                        && AccountStatementActivity.this.startDate.intValue() > AccountStatementActivity.this.endDate.intValue()){
                    showToast(getString(R.string.str_date_setting_unreasonable));
                    return;
                }

                // Emptying details as well as the adapter makes requestStatements send offset 0
                // and keeps both lists in step for later appends.
                details.clear();
                adapter.clear();
                LoadingViewManager.getInstance().showLoadingState(
                        contentLayout, BaseLoadingView.LoadingType.Loading);
                requestStatements();
            }
        });
    }

    private void setupTitleBar(){
        TextView titleView = (TextView)findViewById(R.id.activity_title);
        titleView.setText(getStringById(R.string.str_statement_account));

        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        findViewById(R.id.quick_button).setVisibility(View.GONE);
    }

    private void initViews(){

        setupTitleBar();
        setupDateSelectors();

        refreshListView = (PullToRefreshListView) findViewById(R.id.listView);
        // BOTH lets the list be pulled from the top to reload and from the bottom to load the next
        // page; the listener tells the two apart by the current mode.
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                    requestRefresh();

                } else if (refreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    requestMore();
                }
            }
        });

        // details is created here, after setupDateSelectors, but the search listener reads it only
        // on a click, which comes after initViews has returned.
        adapter = new AccountStatementAdapter(this);
        refreshListView.setAdapter(adapter);
        details = new ArrayList<>();

        contentLayout = findViewById(R.id.layout_content);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Attaches the loading view to contentLayout, which every later showLoadingState and
        // hideLoading call here targets.
        LoadingViewManager.getInstance().attachThemedLoadingView(contentLayout, lp);
    }

    /**
     * Fetches the page after the rows already held, since currNum is details.size(). With an empty
     * list it sends 0 and shows the full-screen loading state; with 100 rows held it asks from
     * offset 100.
     */
    private void requestStatements(){

        if(details.size() <= 0){
            LoadingViewManager.getInstance().showLoadingState(contentLayout, BaseLoadingView.LoadingType.Loading);
        }

        ExchangeHistoryRequest request = new ExchangeHistoryRequest();
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(loggedIn));
        request.setQueryNum(pageSize);
        request.setStrdate(startDate);
        request.setEnddate(endDate);
        request.setCurrNum(details.size());
        BrokerRequestService.getInstance(this).queryExchangeHistory(this,request,AppSession.getInstance().getTradeUriForMode(loggedIn));
    }

    /**
     * Opens a date dialog seeded from the view's current text and writes the chosen date back as
     * yyyy-MM-dd; the new text takes effect only when search parses it.
     */
    private void showDatePicker(final TextView textView){

        DatePickerDialog dialog;
        final Calendar c = Calendar.getInstance();

        String dateText = textView.getText().toString();
        try {
            // On a parse failure, c keeps the current time that Calendar.getInstance gave it.
            c.setTime(dateFormat.parse(dateText));
        } catch (ParseException e) {
            // 解析失败时使用当前日期
        }

        dialog = new DatePickerDialog(this, DialogHelper.getDialogTheme(),
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        Calendar newDate = Calendar.getInstance();
                        newDate.set(Calendar.YEAR, year);
                        // DatePicker months are zero-based like Calendar.MONTH, so monthOfYear is
                        // stored unchanged.
                        newDate.set(Calendar.MONTH, monthOfYear);
                        newDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
                        String dateString = dateFormat.format(newDate.getTime());
                        textView.setText(dateString);
                    }
                },
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));

        // The latest date that can be picked is capped at the millisecond value returned by
        // AppUtils.getMillisDaysAgo(1).
        dialog.getDatePicker().setMaxDate(AppUtils.getMillisDaysAgo(1));
        dialog.show();
    }

    @Override
    public void onSuccess(TMessage tMessage) {
        // Only replies tagged 227 are handled as statement pages; all other replies are ignored.
        if(tMessage.what == 227){
            StatementDetailList history = (StatementDetailList)tMessage.obj;
            showStatementDetails(history);
        }
    }

    /**
     * Handles a pull from the end. Unlike requestStatements it sets type to "1" and shows no
     * loading view, and it leaves currNum unset when no rows are held.
     */
    protected void requestMore(){
        ExchangeHistoryRequest request = new ExchangeHistoryRequest();
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(loggedIn));
        request.setType("1");
        request.setQueryNum(pageSize);
        request.setStrdate(startDate);
        request.setEnddate(endDate);
        if(details != null && details.size() > 0){
            request.setCurrNum(details.size());
        }
        BrokerRequestService.getInstance(this).queryExchangeHistory(this, request, AppSession.getInstance().getTradeUriForMode(loggedIn));
    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Ends the pull animation and clears refreshing. The error view replaces the list only
        // when no rows are held, so a failed next page keeps what is already shown.
        if(tMessage.what == 227){
            refreshing = false;
            refreshListView.onRefreshComplete();
            if(details.size() <= 0){
                LoadingViewManager.getInstance().showLoadingState(
                        contentLayout, BaseLoadingView.LoadingType.ErrorView);
            }
        }
    }

    @Override
    public void onClick(View view) {

        if(view.getId() == R.id.ib_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_statement);

        initViews();
        requestStatements();
    }

    /**
     * Merges one page reply; the parameter shadows the field, hence this.details for the rows
     * already held. A null reply or an empty row list ends loading: if rows are already held it
     * toasts that everything is loaded, otherwise it shows the no-data view.
     */
    public void showStatementDetails(StatementDetailList details){
        if(details == null || refreshListView == null){
            refreshing = false;
            if(refreshListView != null){
                refreshListView.onRefreshComplete();
            }

            if(this.details.size() > 0){
                showToast("已经加载全部数据");

            }else {
                LoadingViewManager.getInstance().showLoadingState(
                        contentLayout, BaseLoadingView.LoadingType.NoDataView);
            }
            return;
        }

        LoadingViewManager.getInstance().hideLoading(contentLayout);
        refreshListView.onRefreshComplete();

        ArrayList<AccountStatementDetail> items = details.getDetails();
        if(items == null || items.size() == 0){
            refreshing = false;
            if(this.details.size() > 0){
                showToast("已经加载全部数据");
            }else {
                LoadingViewManager.getInstance().showLoadingState(
                        contentLayout, BaseLoadingView.LoadingType.NoDataView);
            }

        }else {

            // Only a pull-to-refresh reply clears the old rows. An empty reply clears the flag
            // above.
            if(refreshing){
                this.details.clear();
                refreshing = false;
            }
            // After a refresh clears the list it is empty, so setItems replaces the adapter's old
            // rows; otherwise the page is appended. For example, 100 held rows plus 100 new rows
            // give 200, and the next offset sent is 200.
            if(this.details.size() > 0){
                adapter.addItems(items);

            }else {
                adapter.setItems(items);
            }

            this.details.addAll(items);
        }
    }

    /**
     * Null or empty messages are dropped without showing a toast.
     */
    public void showToast(String msg){

        if(!TextUtils.isEmpty(msg)){
            Toast toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
