/*
 * Shows the broker account's order entries, live or simulated, in a list inside a trade panel, a
 * home page or a standalone date-range page. Requests go out through BrokerRequestService with
 * this fragment as callback, and replies come back through onSuccess or handleErrorMessage, chosen
 * by tMessage.what. Code 99 feeds handleOrderList, which merges each page into orderList and
 * orderStatusList; the adapter displays orderStatusList. Row actions from the adapter open a
 * cancel popup or a modify window, and these submit through placeOrder or submitStockOrder and
 * then reload. onActivityCreated must run before any load, since it builds orderRequest, the lists
 * and the adapter that the other methods use.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.volley.toolbox.StringRequest;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.ExchangeDetailActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.TradeMoreActivity;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.Position;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrder;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.hktrade.dialog.CancelOrderPopup;
import com.ixsaren.jcstock.hktrade.dialog.FastChangeWindow;
import com.ixsaren.jcstock.hktrade.home.HkTradeHomeFragment;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements ScrollCallback so that the enclosing scroll view can hand overscroll to this
 * fragment, but only while the list's first row sits flush at the top (atTop).
 */
@SuppressLint("Instantiatable")
public class HkDailyOrdersFragment extends JCBaseFragment implements OnClickListener, OverScrollableScrollView.ScrollCallback {

    /**
     * Compared with adapter.getCount() to decide whether the "see more" link shows; the requests
     * themselves pass the literal 20 as queryNum.
     */
    private final int PAGE_SIZE = 20;


    /**
     * Constructor for the trade panel: today's orders (queryType "0"), no date bar and no amounts.
     * A non-null tradeHost makes isStandalone false, so the state filter and the choose-state
     * title apply, and adjustHeight resizes the host panel.
     */
    public HkDailyOrdersFragment(boolean isTradeSimulation, HkTradeFragment tradeHost) {
        this.simulation = isTradeSimulation;
        this.queryType = "0";
        this.showDateSelector = false;
        this.showAmounts = false;
        this.autoQuery = true;
        isRefreshing = true;
        this.tradeHost = tradeHost;
    }
    /**
     * Passed as the first argument to EventReporter.reportBatch when the date search is tapped; it
     * is null if setTrackingId was never called.
     */
    String trackingId;
    public void setTrackingId(String id) {
        this.trackingId = id;
    }

    /**
     * True when neither host was passed, as with the three-argument constructor. Standalone
     * instances skip filterByState, never call adapter.setOrders in handleOrderList, and show the
     * plain title instead of the state chooser.
     */
    public boolean isStandalone() {
        return (tradeHost == null) && (homeFragment == null);
    }

    /**
     * Constructor for the home page: same defaults as the panel constructor. A non-null
     * homeFragment makes adjustHeight call setPagerHeight, and it makes onChangeOrder open the
     * buy/sell page instead of the in-place modify window.
     */
    public HkDailyOrdersFragment(boolean isTradeSimulation, HkTradeHomeFragment homeFragment) {
        this.simulation = isTradeSimulation;
        this.queryType = "0";
        this.showDateSelector = false;
        this.showAmounts = false;
        this.autoQuery = true;
        isRefreshing = true;
        this.homeFragment = homeFragment;
    }

    /**
     * Constructor for query pages. Passing HISTORY_POSITION ("1") as queryType makes
     * isHistoryQuery true, so handleOrderList appends each response rather than replacing the
     * list. showDateSelector controls whether initDateSelector wires up the date bar.
     */
    public HkDailyOrdersFragment(boolean isTradeSimulation, boolean showDateSelector, String queryType) {
        this.simulation = isTradeSimulation;
        this.showDateSelector = showDateSelector;
        this.autoQuery = false;
        isRefreshing = true;
        this.queryType = queryType;
        if (!isHistoryQuery()) {
            this.showAmounts = false;
        }
    }

    private HkTradeFragment tradeHost;
    private HkTradeHomeFragment homeFragment;
    private ProgressBar progressBar;
    private PullToRefreshScrollView refreshLayout;
    private boolean simulation;
    /**
     * Holds the request sent by loadNewerOrders; nothing in this class compares its uuid, so its
     * response follows the replace path in handleOrderList.
     */
    StringRequest refreshRequest;
    /**
     * Set by loadMoreOrders. handleOrderList compares a reply's uuid with this request's uuid to
     * tell an appended page from a fresh list.
     */
    CompressedJsonRequest loadMoreRequest;


    private TextView stateLabel;
    private ImageView arrowImage;
    /**
     * Seq of the first row in the last non-empty response. When a new response starts with a
     * different seq the rows have shifted, so the adapter selection is cleared to avoid
     * highlighting the wrong order.
     */
    private String lastOrderSeq;

    /**
     * Forwards the code-45 payload to the modify window only while it is showing; otherwise the
     * data is dropped.
     */
    private void updatePosition(Position.PositionList positionList) {
        if (modifyPopup != null && modifyPopup.isShowing()) {
            modifyPopup.setPositionList(positionList);
        }
    }


    /**
     * Forwards the code-30 market data to the modify window under the same showing-only rule as
     * updatePosition.
     */
    private void updateMarket(MarketBean marketBean) {
        if (modifyPopup != null && modifyPopup.isShowing()) {
            modifyPopup.setMarketBean(marketBean);
        }
    }

    /**
     * At most one of these three popups is meant to be visible, since each show path first calls
     * dismissPopups.
     */
    private CancelOrderPopup confirmPopup;
    private FastChangeWindow modifyPopup;
    private PopupWindow statePopup;
    /**
     * Filter chosen in the state menu: 0 shows all rows, 1 drops status "8" and "6", 2 keeps only
     * "8", and 3 keeps only "6". See filterByState.
     */
    private int orderState;

    /**
     * Closes the menu and clears the selection, then reloads; the new filter is applied when the
     * response arrives, not to the rows already shown.
     */
    private void setOrderState(int state) {

        hideStateMenu();
        orderState = state;

        loadOrders();
    }

    /**
     * Parses the date views' text in showDatePicker; the pattern matches what onDateSet writes
     * back.
     */
    @SuppressLint("SimpleDateFormat")
    SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);

    /**
     * Opens the picker on the date currently shown in dateView. If the text does not parse, the
     * ParseException is swallowed and the picker opens on today.
     */
    private void showDatePicker(final TextView dateView) {
        Calendar calendar = Calendar.getInstance();

        String dateString = dateView.getText().toString();

        try {
            Date date = dateFormat.parse(dateString);
            calendar.setTime(date);
        } catch (ParseException e) {
        }

        // Calendar months are zero-based, as are DatePicker months, so values pass both ways
        // without adjustment.
        DatePickerDialog dialog = new DatePickerDialog(activity,
                DialogHelper.getDialogTheme(),
                new DatePickerDialog.OnDateSetListener() {
                    @SuppressLint("SimpleDateFormat")
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Writes the chosen date back as yyyy-MM-dd text. The range only changes
                        // when the search button is tapped and parseDateRange re-reads both views.
                        dateView.setText(new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime()));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        dialog.show();
    }

    /**
     * Does nothing while the activity is finishing. Otherwise it first dismisses the host's order
     * dialog so the two do not stack, then builds a non-cancelable tip dialog whose single button
     * closes it.
     */
    private void showErrorDialog(final String msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (tradeHost != null) {
            tradeHost.dismissOrderDialog();
        }
        final ConfirmDialog2 errorDialog = new ConfirmDialog2(activity);
        errorDialog.setCancelable(false);
        errorDialog.setTitle(getStringRes(R.string.str_tips));
        errorDialog.setMessage(msg);
        errorDialog.setPositiveButton(getString(R.string.str_i_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses and forgets whichever popups are showing. A popup that exists but is not showing
     * keeps its reference.
     */
    private void dismissPopups() {
        if (confirmPopup != null && confirmPopup.isShowing()) {
            confirmPopup.dismiss();
            confirmPopup = null;
        }

        if (modifyPopup != null && modifyPopup.isShowing()) {
            modifyPopup.dismiss();
            modifyPopup = null;
        }

        if (statePopup != null && statePopup.isShowing()) {
            statePopup.dismiss();
            statePopup = null;
        }
    }

    /**
     * Builds a new list for states 1 to 3 and locks orgList while iterating it. Example: statuses
     * ["8","6","2"] give ["2"] for state 1, ["8"] for state 2 and ["6"] for state 3.
     */
    private OrderStatus.OrderStatusList filterByState(OrderStatus.OrderStatusList orgList) {

        OrderStatus.OrderStatusList list = new OrderStatus.OrderStatusList();
        synchronized (orgList) {
            if (orderState == 1) {
                for (OrderStatus os : orgList) {
                    if (!TextUtils.equals(os.getOrderstatusval(), "8") && !TextUtils.equals(os.getOrderstatusval(), "6")) {
                        list.add(os);
                    }
                }
            } else if (orderState == 2) {
                for (OrderStatus os : orgList) {
                    if (TextUtils.equals(os.getOrderstatusval(), "8")) {
                        list.add(os);
                    }
                }
            } else if (orderState == 3) {
                for (OrderStatus os : orgList) {
                    if (TextUtils.equals(os.getOrderstatusval(), "6")) {
                        list.add(os);
                    }
                }
            } else {
                // For state 0 or any other value, the response list itself is returned rather than
                // a copy.
                list = orgList;
            }
            return list;
        }
    }


    /**
     * Index into orderStatusList read by cancelOrder and by the error-tip branch of
     * handleOrderList; its default is 0.
     */
    private int selectedPosition;
    /**
     * Bound to the looper of the thread that constructs the fragment. It runs the 3 s loading
     * dismissal and the 100 ms keyboard hide, and onDestroy clears it.
     */
    private Handler handler = new Handler();
    private OrderRequest orderRequest = null;
    private Activity activity = null;
    HkOrderAdapter adapter = null;
    JCListView listView = null;
    /**
     * The same instance is handed to the adapter's constructor, so rows added here show after
     * notifyDataSetChanged. orderList is the running list whose first and last seqs bound the
     * paging requests; filteredList holds the latest page.
     */
    OrderStatus.OrderStatusList orderStatusList = null;
    List<OrderStatus> orderList = null;
    List<OrderStatus> filteredList = null;

    /**
     * Updated in the list's onScroll and returned by canHandleOverscroll.
     */
    private boolean atTop = false;

    @Override
    public void onScrollStart() {
    }

    @Override
    public boolean canHandleOverscroll() {
        return atTop;
    }

    /**
     * Drops the row selection so the list comes back unselected when the fragment is shown again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
        }
    }

    private boolean visibleFlag = true;
    private ConfirmDialog2 dialog = null;

    private boolean showDateSelector = false;

    /**
     * Needs dateLayout, which initViews finds, and showDateSelector. The default range runs from 7
     * days ago to yesterday, and the range is parsed at once so the first loadOrders already
     * carries it.
     */
    void initDateSelector() {
        if (dateLayout == null || !showDateSelector) {
            return;
        }
        String end = AppUtils.getDateDaysAgo(1);
        String start = AppUtils.getDateDaysAgo(7);

        parseDateRange(start, end);

        startDateView = (TextView) dateLayout.findViewById(R.id.tv_start_date);
        if (startDateView != null) {
            startDateView.setText(start);
            startDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView) v);
                }
            });
        }
        endDateView = (TextView) dateLayout.findViewById(R.id.tv_stop_date);
        if (endDateView != null) {
            endDateView.setText(end);
            endDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker((TextView) v);
                }
            });
        }

        dateLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReporter.reportBatch(trackingId, getValueText(), getStringRes(R.string.log_query));
                String start = startDateView.getText().toString();
                String end = endDateView.getText().toString();

                parseDateRange(start, end);
                // Both values are yyyyMMdd digits as integers, so numeric order matches calendar
                // order; a start later than the end is rejected with a toast and no request is
                // sent.
                if (startDate != null && endDate != null && startDate > endDate) {
                    Toast.makeText(activity, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
                // Everything is cleared before the reload because history responses are appended;
                // otherwise the old range's rows would remain above the new ones.
                orderStatusList.clear();
                if (orderList != null) {
                    orderList.clear();
                }
                if (filteredList != null) {
                    filteredList.clear();
                }
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                loadOrders();
            }
        });
    }

    private View dateLayout;
    private TextView startDateView;
    private TextView endDateView;
    private Integer startDate;
    private Integer endDate;


    /**
     * Strips the dashes and parses each date as an integer. Any failure, including null text, sets
     * both ends to the same fixed fallback value, so the start-after-end check still passes.
     */
    void parseDateRange(String start, String end) {
        try {
            end = end.replace("-", "");
            start = start.replace("-", "");
            startDate = Integer.valueOf(start);
            endDate = Integer.valueOf(end);
        } catch (Exception e) {
            startDate = 20160101;
            endDate = 20160101;
        }
    }

    /**
     * Closes any popup so none remains attached to a window that is no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissPopups();
    }

    public boolean isHistoryQuery() {
        return queryType != null && queryType.equals(HISTORY_POSITION);
    }

    /**
     * The constructors assign this again; the initializer only applies before they run.
     */
    private String queryType = STOCK_POSITION;
    private TextView seeMoreView;

    /**
     * Turns a code-99 reply into list rows. The steps are: stop the spinners, filter when
     * embedded, merge or replace the lists, update amounts and the empty/loading state, toggle
     * "see more", then adjustHeight. Any exception is printed and swallowed, and adjustHeight
     * still runs.
     */
    public void handleOrderList(OrderStatus.DeputeList orderList, final String uuid) {
        try {
            progressBar.setVisibility(View.GONE);

            if (refreshLayout != null) {
                refreshLayout.onRefreshComplete();
            }


            // A null reply or null details leaves the lists unchanged; only an empty, non-null
            // details list clears orderStatusList.
            if (orderList != null) {
                OrderStatus.OrderStatusList orders = orderList.getDetails();
                if (!isStandalone() && orders != null) {
                    orders = filterByState(orders);
                }
                if (orders != null && orders.size() == 0) {
                    this.orderStatusList.clear();
                }
                if (orders != null && orders.size() > 0) {
                    Log.e("HKTrade_depute", System.currentTimeMillis() + " ; " + orders.get(0).getOrderprice());
                    OrderStatus order = orders.get(0);
                    // A different first seq than last time means the list changed under the user,
                    // so a stale selected index is cleared.
                    if (lastOrderSeq != null && !TextUtils.equals(lastOrderSeq, order.getOrderSeq())) {
                        adapter.setSelectedPosition(-1);
                    }
                    lastOrderSeq = order.getOrderSeq();
                    // Runs once per setShowErrorTip(true): the flag is cleared after the dialog is
                    // built, and only when the first row has status "9" and an error message.
                    if (showErrorTip && TextUtils.equals("9", order.getOrderstatusval())) {
                        if (order.getErrormsg() != null) {
                            showErrorDialog(orders.get(selectedPosition).getErrormsg());
                            showErrorTip = false;
                        }
                    }
                    emptyView.setVisibility(View.GONE);
                    // History mode always appends to both lists, so pages accumulate until the
                    // search button clears them.
                    if (isHistoryQuery()) {
                        this.orderList.addAll(orders);
                        filteredList = this.orderList;
                        this.orderStatusList.addAll(orders);
                    } else {
                        // Only the reply whose uuid matches the stored loadMoreRequest is
                        // appended. Every other reply, such as loadOrders, refreshOrders or
                        // loadNewerOrders, replaces the contents of both lists.
                        if (uuid != null && loadMoreRequest != null && uuid.equals(loadMoreRequest.uuid)) {
                            this.orderList.addAll(orders);
                            filteredList = orders;
                            this.orderStatusList.addAll(orders);
                        } else {
                            this.orderList.clear();
                            this.orderList.addAll(orders);
                            filteredList = orders;
                            this.orderStatusList.clear();
                            this.orderStatusList.addAll(orders);
                        }
                    }

                    if (!showAmounts) {
                        amountLayout.setVisibility(View.GONE);
                    } else {
                        amountLayout.setVisibility(View.VISIBLE);
                        Double tb = orderList.getTotalBuyAmt();
                        Double ts = orderList.getTotalSaleAmt();
                        JcDecimalFormat df = new JcDecimalFormat("0.00");

                        if (tb != null) {
                            buyAmountView.setText(FormatUtils.formatUnitDouble(tb));
                        }
                        if (ts != null) {
                            sellAmountView.setText(FormatUtils.formatUnitDouble(ts));
                        }
                    }
                }

                // Embedded instances push the merged list into the adapter; standalone ones rely
                // on the adapter holding orderStatusList from construction.
                if (!isStandalone()) {
                    adapter.setOrders(this.orderStatusList);
                }
            }
            // With no rows, the empty text and the NoDataText loading state show. Otherwise the
            // loading overlay is hidden, and in history mode an empty page raises the all-loaded
            // toast.
            if (adapter != null && adapter.getCount() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                LoadingViewManager.getInstance().showLoadingState(
                        (ViewGroup) getView().findViewById(R.id.rl_content_view),
                        BaseLoadingView.LoadingType.NoDataText);
            } else {
                if (isHistoryQuery() && (orderList == null || orderList.getDetails() == null || orderList.getDetails().size() == 0)) {
                    Toast.makeText(activity, "已经加载全部数据", Toast.LENGTH_SHORT).show();
                }
                LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
            }
            adapter.notifyDataSetChanged();
            // "See more" shows only when the adapter holds exactly 20 rows. Example: a first page
            // of 20 shows it, a page of 7 hides it, and 40 rows after an append hide it.
            if (adapter.getCount() == PAGE_SIZE) {
                seeMoreView.setVisibility(View.VISIBLE);
            } else {
                seeMoreView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adjustHeight();
    }

    /**
     * Reloads today's orders (type "0", dates 0) after an order action, passing the current list's
     * first seq as the max and its last seq as the min. With an empty list both bounds stay empty
     * strings.
     */
    public void refreshOrders() {
        DeputeRequestInfo requestInfo = new DeputeRequestInfo();
        requestInfo.setOrderType(1);
        requestInfo.setType("0");
        requestInfo.setQueryNum(20);
        requestInfo.setMinOrderSeq("");
        requestInfo.setMaxOrderSeq("");

        if (orderList != null && orderList.size() > 0) {
            OrderStatus order = orderList.get(0);
            OrderStatus last = orderList.get(orderList.size() - 1);
            requestInfo.setMaxOrderSeq(order.getOrderSeq());
            requestInfo.setMinOrderSeq(last.getOrderSeq());
        }

        requestInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
        requestInfo.setStrdate(0);
        requestInfo.setEnddate(0);
        // The returned request is not kept, so handleOrderList treats this reply as a replacement
        // unless its uuid matches loadMoreRequest.
        BrokerRequestService.getInstance(activity).submitDepute(this, requestInfo, AppSession.getInstance().getTradeUriForMode(simulation));

    }

    /**
     * Replies with a non-zero arg1 are ignored here. Code 100 reloads and confirms, 45 and 30 feed
     * the modify window, 99 is the order list, and 48 confirms and arms the error tip.
     */
    @Override
    public void onSuccess(TMessage tMessage) {
        if (tMessage.arg1 != 0) {
            return;
        }
        switch (tMessage.what) {
            case 100:
                dismissLoadingDialog();
                refreshOrders();
                Toast.makeText(activity, activity.getResources().getString(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show();
                break;
            case 45:
                updatePosition((Position.PositionList) tMessage.obj);
                break;
            case 30:
                updateMarket((MarketBean) tMessage.obj);
                break;
            case 99:
                handleOrderList((OrderStatus.DeputeList) tMessage.obj, tMessage.uuid);
                break;
            case 48:
                Toast.makeText(activity, R.string.str_order_submit_successful, Toast.LENGTH_SHORT).show();
                // Arming the tip also reloads, so the next list reply can raise the dialog if the
                // newest row has status "9".
                setShowErrorTip(true);
                break;
            default:
                break;
        }
    }


    private boolean showErrorTip = false;


    /**
     * The row is taken by selectedPosition from orderStatusList. orderRequest is created in
     * onActivityCreated, so this must run after it. The shared request's seqs are overwritten on
     * each call.
     */
    public void cancelOrder() {
        ArrayList<OrderInfo> infos = new ArrayList<OrderInfo>(1);
        OrderInfo info = new OrderInfo();
        // Builds a one-element seq list; orderType 0 on the shared request marks this placeOrder
        // call, as in cancelOrderItem.
        info.setOrderSeq(orderStatusList.get(selectedPosition).getOrderSeq());
        infos.add(info);
        orderRequest.setSeqs(infos);
        orderRequest.setOrderType(0);
        BrokerRequestService.getInstance(activity).placeOrder(this, orderRequest, AppSession.getInstance().getTradeUriForMode(simulation));
    }


    /**
     * Same request shape as cancelOrder, but the seq comes from the row passed in; the cancel
     * confirmation popup calls this. It reuses orderRequest, whose login was set in
     * onActivityCreated.
     */
    public void cancelOrderItem(OrderStatus orderItem) {
        ArrayList<OrderInfo> infos = new ArrayList<OrderInfo>(1);
        OrderInfo info = new OrderInfo();
        info.setOrderSeq(orderItem.getOrderSeq());
        infos.add(info);
        orderRequest.setSeqs(infos);
        orderRequest.setOrderType(0);
        BrokerRequestService.getInstance(activity).placeOrder(this, orderRequest, AppSession.getInstance().getTradeUriForMode(simulation));
    }

    /**
     * 查询账户委托
     */
    public void loadOrders() {
        // Does nothing until onActivityCreated has built the adapter and getView() is non-null.
        // startDate and endDate stay null unless the date selector was initialised.
        if (adapter == null || getView() == null) {
            return;
        }
        // If rows are already shown, the loading overlay is hidden so a reload does not cover
        // them.
        if (!adapter.isEmpty()) {
            LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
        }

        DeputeRequestInfo requestInfo = new DeputeRequestInfo();
        requestInfo.setOrderType(1);
        // Asks for the first 20 rows of queryType with no seq bounds, so a reply to this request
        // replaces the list in handleOrderList.
        requestInfo.setType(queryType);
        requestInfo.setQueryNum(20);
        requestInfo.setMinOrderSeq("");
        requestInfo.setMaxOrderSeq("");
        requestInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
        requestInfo.setStrdate(startDate);
        requestInfo.setEnddate(endDate);
        BrokerRequestService.getInstance(activity).submitDepute(this, requestInfo, AppSession.getInstance().getTradeUriForMode(simulation));

    }

    /**
     * Setting the flag also reloads; the reply decides whether the error dialog appears.
     */
    public void setShowErrorTip(boolean showErrorTip) {
        this.showErrorTip = showErrorTip;
        loadOrders();

    }


    /**
     * Uses the same login and trade URI in both modes; the simulation flag picks queryOrders
     * versus queryOrderList.
     */
    public void queryBrokerLogin() {

        BrokerLoginInfo request = new BrokerLoginInfo();
        request.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));

        if (simulation) {
            BrokerRequestService.getInstance(activity).queryOrders(this, request, AppSession.getInstance().getTradeUriForMode(simulation));
        } else {
            BrokerRequestService.getInstance(activity).queryOrderList(HkDailyOrdersFragment.this, request, AppSession.getInstance().getTradeUriForMode(simulation));
        }
    }

    private boolean autoQuery = false;

    /**
     * Requests the next page after the last row, passing its seq as the min bound. The request is
     * stored so handleOrderList can recognise the reply by uuid and append it.
     */
    public void loadMoreOrders() {
        DeputeRequestInfo requestInfo = new DeputeRequestInfo();
        requestInfo.setOrderType(1);
        requestInfo.setType(queryType);
        requestInfo.setQueryNum(20);
        requestInfo.setMinOrderSeq("");
        requestInfo.setMaxOrderSeq("");


        if (orderList != null && orderList.size() > 0) {
            OrderStatus last = orderList.get(orderList.size() - 1);
            requestInfo.setMinOrderSeq(last.getOrderSeq());
        }

        requestInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
        requestInfo.setStrdate(startDate);
        requestInfo.setEnddate(endDate);
        loadMoreRequest = BrokerRequestService.getInstance(activity).submitDepute(HkDailyOrdersFragment.this, requestInfo, AppSession.getInstance().getTradeUriForMode(simulation));

    }

    /**
     * Requests rows newer than the first row, passing its seq as the max bound. With an empty list
     * it is an unbounded first-page request.
     */
    public void loadNewerOrders() {
        DeputeRequestInfo requestInfo = new DeputeRequestInfo();
        requestInfo.setOrderType(1);
        requestInfo.setType(queryType);
        requestInfo.setQueryNum(20);
        requestInfo.setMinOrderSeq("");
        requestInfo.setMaxOrderSeq("");

        if (orderList != null && orderList.size() > 0) {
            OrderStatus first = orderList.get(0);
            requestInfo.setMaxOrderSeq(first.getOrderSeq());
        }

        requestInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
        requestInfo.setStrdate(startDate);
        requestInfo.setEnddate(endDate);
        refreshRequest = BrokerRequestService.getInstance(activity).submitDepute(HkDailyOrdersFragment.this, requestInfo, AppSession.getInstance().getTradeUriForMode(simulation));

    }

    /**
     * Removes every pending callback on handler, including the 3 s dialog dismiss and the 100 ms
     * hideSoftKeyboard, so none of them runs afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports the list's measured height plus 40 dp to whichever host exists, then scrolls the
     * pull-to-refresh view to its top. Example: 600 px measured at density 2 reports 680 px.
     */
    public void adjustHeight() {
        if (tradeHost != null) {
            tradeHost.adjustPanelHeight(listView.getMeasuredHeight() + DensityUtils.dp2px(getContext(), 40.0F), 1);
        }
        if (homeFragment != null) {
            homeFragment.setPagerHeight(listView.getMeasuredHeight() + DensityUtils.dp2px(getContext(), 40.0F), 1);
        }

        if (getView() != null) {
            PullToRefreshScrollView pullToRefreshScrollView = (PullToRefreshScrollView) getView().findViewById(R.id.scrollview_daily);
            if (pullToRefreshScrollView != null) {
                ScrollView innerView = pullToRefreshScrollView.getRefreshableView();
                innerView.scrollTo(0, 0);
            }
        }
    }

    /**
     * Query type codes sent as DeputeRequestInfo type; "1" selects history mode and its
     * append-only merging.
     */
    private static final String STOCK_POSITION = "0";
    private static final String HISTORY_POSITION = "1";


    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * No-op when code or exchange is null. Called after the modify window opens; force is set to 1
     * on the request.
     */
    public void requestStockInfo(String code, String exchange) {
        if (code == null || exchange == null) {
            return;
        }
        StockParameter sp = new StockParameter();
        sp.setExchange(exchange);
        sp.setCode(code);
        sp.setForce(1);
        StockRequestFactory.getInstance(getContext()).requestStockHistoryAlt(this, sp);
    }

    /**
     * Also clears the adapter selection, because choosing a state reloads the rows and the old
     * index would be meaningless.
     */
    public void hideStateMenu() {
        if (statePopup != null && statePopup.isShowing()) {
            statePopup.dismiss();
            statePopup = null;
        }
        if (adapter != null) {
            adapter.setSelectedPosition(-1);
        }
    }

    /**
     * Shows the four-option state menu under the header. The activity window is dimmed to alpha
     * 0.8 while it is open, and the dismiss listener restores alpha 1, removes the dim flag and
     * resets the arrow.
     */
    protected void showStateMenu(final View sourceView) {
        dismissPopups();
        if (sourceView == null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_order_state, null);
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
        statePopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        BubbleLayout layout = (BubbleLayout) view.findViewById(R.id.bubblelayout);
        layout.setBubbleColor(getResources().getColor(ResourceUtils.getThemeResId(R.color.cor_pop_bg_white)));

        view.findViewById(R.id.tv_state_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option closes popups, applies its state from 0 to 3 and sets the matching
                // header label.
                dismissPopups();
                setOrderState(0);
                stateLabel.setText(R.string.str_deout_state);
            }
        });

        view.findViewById(R.id.tv_state_unfilled).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                setOrderState(1);
                stateLabel.setText(R.string.str_state_unfilled);
            }
        });
        view.findViewById(R.id.tv_state_dealdone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                setOrderState(2);
                stateLabel.setText(R.string.str_state_dealdone);
            }
        });
        view.findViewById(R.id.tv_state_withdrawn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopups();
                setOrderState(3);
                stateLabel.setText(R.string.str_state_withdrawn);
            }
        });

        statePopup.setTouchable(true);
        statePopup.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the popup's normal handling.
                return false;

            }
        });
        statePopup.setBackgroundDrawable(new BitmapDrawable());
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);
        // Shown 8 dp higher than the default drop-down position so the bubble overlaps the header.
        statePopup.showAsDropDown(sourceView, 0, -DensityUtils.dp2px(getContext(), 8.0F));
        statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrowImage.setImageResource(R.drawable.jc_img_arrow_list);
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });

        // Set after showing; the dismiss listener swaps it back to the down arrow.
        arrowImage.setImageResource(R.drawable.list_up);
    }


    /**
     * Must run after getView() has its view. initDateSelector depends on dateLayout being found here.
     */
    void initViews() {
        if (getView() == null) {
            return;
        }
        amountLayout = (LinearLayout) getView().findViewById(R.id.ll_transaction_amount);
        buyAmountView = (TextView) getView().findViewById(R.id.tv_total_buy_amount_value);
        sellAmountView = (TextView) getView().findViewById(R.id.tv_total_sell_amount_value);

        // With the non-red rise-color setting, the colors swap: buy amounts use the fall color and
        // sell amounts the rise color.
        if (!AppSession.getInstance().isRiseColorRed()) {
            buyAmountView.setTextColor(activity.getResources().getColor(ResourceUtils.getThemeResId(R.color.cor_public_fall)));
            sellAmountView.setTextColor(activity.getResources().getColor(ResourceUtils.getThemeResId(R.color.cor_public_rise)));
        }

        dateLayout = getView().findViewById(R.id.layout_date_selector);
        if (dateLayout != null) {
            // The date bar is hidden unless the constructor asked for it; initDateSelector then
            // skips its own setup in the same case.
            if (showDateSelector) {
                dateLayout.setVisibility(View.VISIBLE);
            } else {
                dateLayout.setVisibility(View.GONE);
            }
        }
        initDateSelector();


        getView().findViewById(R.id.scrollview_daily);

        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
        emptyView = (TextView) getView().findViewById(R.id.tv_empty_order);
        listView = (JCListView) getView().findViewById(R.id.lv_order_list);
        // Tapping the list hides the soft keyboard through the base-class helper.
        setTouchHideKeyboard(listView);
        listView.setFocusable(false);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), null, 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The list counts as at the top only when row 0 is first visible and its top edge
                // is at 0 px; any partial scroll clears atTop.
                int top = (view.getChildCount() > 0) ? view.getChildAt(0).getTop() : 0;
                if (firstVisibleItem == 0 && top == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
            }
        });

        getView().findViewById(R.id.ll_choose_state).setOnClickListener(this);
        arrowImage = (ImageView) getView().findViewById(R.id.iv_title_arrow);
        stateLabel = (TextView) getView().findViewById(R.id.tv_state);


        // Embedded instances show the state-chooser title and standalone ones the plain title,
        // matching where filterByState is applied.
        if (!isStandalone()) {
            getView().findViewById(R.id.title_normal).setVisibility(View.GONE);
            getView().findViewById(R.id.title_choose).setVisibility(View.VISIBLE);
        } else {
            getView().findViewById(R.id.title_normal).setVisibility(View.VISIBLE);
            getView().findViewById(R.id.title_choose).setVisibility(View.GONE);
        }

        seeMoreView = (TextView) getView().findViewById(R.id.tv_see_more);
        seeMoreView.setOnClickListener(this);

    }


    private TextView emptyView;

    /**
     * Code 99 shows the error view only when no rows exist, else hides the overlay, and it always
     * ends pull-to-refresh. Code 48 hides loading and shows text by priority. Code 100 may toast
     * the error text and still reloads.
     */
    @Override
    public void handleErrorMessage(TMessage tMessage) {
        if (tMessage.what == 99) {
            if (orderStatusList.isEmpty()) {
                LoadingViewManager.getInstance().showLoadingState(
                        (ViewGroup) getView().findViewById(R.id.rl_content_view),
                        BaseLoadingView.LoadingType.ErrorView);
            } else {
                LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
            }
            if (refreshLayout != null) {
                refreshLayout.onRefreshComplete();
            }
        } else if (tMessage.what == 48) {
            dismissLoadingDialog();
            // arg1 10151 with non-empty text shows that text as a short toast rather than a
            // blocking dialog; other text goes to the dialog, and no text gets a generic failure
            // toast.
            if (tMessage.arg1 == 10151 && !TextUtils.isEmpty(tMessage.getErrorMessage())) {
                Toast.makeText(activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else if (tMessage.getErrorMessage() != null) {
                showErrorDialog(tMessage.getErrorMessage());
            } else {
                Toast.makeText(activity, getString(R.string.str_operation_failed), Toast.LENGTH_SHORT).show();
            }
        } else if (tMessage.what == 100) {
            if (!TextUtils.isEmpty(tMessage.getErrorMessage())) {
                Toast.makeText(activity, tMessage.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            refreshOrders();
        }

    }

    @Override
    public String getTitleText() {
        return getQueryTitle();
    }

    /**
     * Keeps the activity; the methods that use activity assume the fragment has been attached.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;

    }

    private LinearLayout amountLayout;
    private TextView buyAmountView;
    private TextView sellAmountView;
    private boolean showAmounts = false;

    /**
     * Tells history pages from today's orders by queryType; used as the value in event reports.
     */
    @Override
    public String getValueText() {
        if (isHistoryQuery()) {
            return "历史委托";
        }
        return "当日委托";
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The state header reports a different event label for the home and panel hosts, and
        // nothing when standalone, then opens the menu.
        if (id == R.id.ll_choose_state) {
            if (homeFragment != null) {
                EventReporter.reportBatch("港美股实盘", "当日委托", "状态按钮");
            } else if (tradeHost != null) {
                EventReporter.reportBatch("港美股实盘买卖", "当日委托", "状态按钮");
            }
            showStateMenu(v);
        } else if (id == R.id.tv_see_more) {
            // "See more" opens TradeMoreActivity, passing the mode and areaType 1 as Serializable
            // extras.
            Boolean isTradeSimulation = new Boolean(simulation);
            Integer areaType = new Integer(1);
            Intent intent = new Intent(activity, TradeMoreActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("isTradeSimulation", isTradeSimulation);
            bundle.putSerializable("areaType", areaType);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * The panel host keeps its own keyboard, so it is hidden too.
     */
    @Override
    public void hideSoftKeyboard() {
        super.hideSoftKeyboard();
        if (tradeHost != null) {
            tradeHost.hideKeyboard();
        }
    }

    /**
     * 自定义fragment布局页面
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_daily_orders_hk_2018, container, false);
    }

    /**
     * Mode-specific title used for event reporting.
     */
    public String getQueryTitle() {
        return simulation ? "模拟普通查询" : "实盘普通查询";
    }

    /**
     * Order matters here: orderRequest first, then the loading overlay with retry bound to
     * loadOrders, then initViews so listView exists, then the lists and adapter. The first
     * loadOrders runs last, after the adapter is set, because loadOrders returns early while the
     * adapter is null.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        orderRequest = new OrderRequest();
        orderRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        LoadingViewManager
                .getInstance()
                .attachThemedLoadingView(
                        (ViewGroup) getView().findViewById(R.id.rl_content_view),
                        layoutParams)
                .setNoDataText(activity.getResources().getString(R.string.str_noorder_today_tips))
                .setRetryListener(
                        new BaseLoadingView.OnRetryListener() {
                            @Override
                            public void onRetry() {
                                loadOrders();
                            }
                        });


        initViews();
        orderStatusList = new OrderStatus.OrderStatusList();
        orderList = new ArrayList<OrderStatus>();
        adapter = new HkOrderAdapter(activity, orderStatusList, 1, true);
        adapter.setTimeMode(queryType);
        adapter.setMode(0);
        // Buy/sell mode is on only inside the trade panel.
        adapter.setBuySell(tradeHost != null);
        listView.setAdapter(adapter);

        adapter.setListener(new HkOrderAdapter.OrderActionListener() {
            @Override
            public void onCancelOrder(final OrderStatus orderStatus) {
                // Rows with status "8", "6" or "9" cannot be cancelled, so the tap is ignored;
                // these match the filled and withdrawn filters plus the error status.
                if (TextUtils.equals("8", orderStatus.getOrderstatusval()) || TextUtils.equals("6", orderStatus.getOrderstatusval())) {
                    return;
                }

                if (TextUtils.equals("9", orderStatus.getOrderstatusval())) {
                    return;
                }

                OnClickListener confirmListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Shows the host's dialog in the panel and the default loading view
                        // elsewhere. A 3 s timer hides it whatever the reply does.
                        if (tradeHost != null) {
                            showLoadingDialog("", true);
                        } else {
                            showDefaultLoading();
                        }

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoadingDialog();
                            }
                        }, 3000);

                        // The popup is closed before the request goes out; the result arrives
                        // through onSuccess or handleErrorMessage.
                        confirmPopup.dismiss();
                        cancelOrderItem(orderStatus);

                    }
                };

                hideSoftKeyboard();
                dismissPopups();
                // Any other popup is closed first so only this confirmation shows, anchored to the
                // bottom of root_view.
                confirmPopup = new CancelOrderPopup(activity, confirmListener, orderStatus);
                confirmPopup.showAtLocation((View) getView().findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onQuote(OrderStatus orderStatus) {
                hideSoftKeyboard();
                StockInfo info = new StockInfo();
                info.setName(orderStatus.getName());
                info.setExchange(orderStatus.getExchange());
                info.setCode(orderStatus.getCode());
                OptionalStockBasicInfo basicInfo = new OptionalStockBasicInfo();
                basicInfo.setStockInfo(info);

                activity.startActivity(StockViewNewActivity.createIntent(activity, basicInfo));
            }

            @Override
            public void onDetail(OrderStatus orderStatus) {
                hideSoftKeyboard();

                Intent intent = new Intent(activity, ExchangeDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("isTradeSimulation", new Boolean(simulation));
                bundle.putSerializable("orderInfoObj", orderStatus);
                bundle.putBoolean("isFromHK", true);
                intent.putExtras(bundle);
                startActivity(intent);
            }


            @Override
            public void onExpand(OrderStatus items) {
                if (tradeHost == null) {
                    return;
                }
                tradeHost.onStockSelected(items.getCode(), items.getExchange());
            }

            @Override
            public void onChangeOrder(final OrderStatus orderStatus) {
                if (TextUtils.equals("8", orderStatus.getOrderstatusval()) || TextUtils.equals("6", orderStatus.getOrderstatusval())) {
                    return;
                }

                if (TextUtils.equals("9", orderStatus.getOrderstatusval())) {
                    return;
                }

                if (AppSession.isHkConnectExchange(orderStatus.getExchange())) {
                    return;
                }

                if (homeFragment != null) {
                    PageRouter.openBuySellForStatus(activity, orderStatus);
                    return;
                }

                final OnClickListener changeOrderListener = new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The window's own validation, quantity and price must all pass; a failed
                        // check keeps the window open for correction.
                        if (!modifyPopup.validateOrder()) {
                            return;
                        }
                        if (modifyPopup.getAmountValue() == null) {
                            return;
                        }
                        if (modifyPopup.getPrice() == null) {
                            return;
                        }
                        // Copies the original order's identity fields, including its seq and
                        // open/close flag, and takes the new quantity and price from the window.
                        StockOrder so = new StockOrder();
                        so.setCode(orderStatus.getCode());
                        so.setExchange(orderStatus.getExchange());
                        so.setType(orderStatus.getType());
                        so.setOrderSeq(orderStatus.getOrderSeq());
                        so.setDir(orderStatus.getDir());
                        so.setQty(modifyPopup.getAmountValue());
                        so.setPrice(modifyPopup.getPrice());
                        so.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
                        so.setPriceStr(modifyPopup.getPrice().toString());
                        so.setOpen_close_flag(orderStatus.getOpen_close_flag());

                        BrokerRequestService.getInstance(AppSession.getInstance().getContext()).submitStockOrder(HkDailyOrdersFragment.this, so, AppSession.getInstance().getTradeUriForMode(simulation));

                        // Hides the keyboard 100 ms after submitting, then closes the window;
                        // onDestroy cancels the delayed hide.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideSoftKeyboard();
                            }
                        }, 100);
                        modifyPopup.dismiss();
                    }
                };
                hideSoftKeyboard();
                dismissPopups();
                modifyPopup = new FastChangeWindow(activity, orderStatus, changeOrderListener, HkDailyOrdersFragment.this);
                modifyPopup.showAtLocation((View) getView().findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);
                // Requested after the window shows, because updateMarket and updatePosition only
                // forward data while it is showing.
                requestStockInfo(orderStatus.getCode(), orderStatus.getExchange());
            }
        });

        listView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tradeHost != null) {
                    tradeHost.hideKeyboard();

                }
                // Returning false lets the list keep handling scrolls and clicks after the host
                // keyboard is hidden.
                return false;
            }
        });

        // First load; it sees startDate and endDate already parsed if the date bar was set up in
        // initViews.
        loadOrders();
    }

    /**
     * Updates a row in place by matching seq and copying only the two status fields. An unknown
     * seq triggers TimerManager.refresh and skips the redraw. Example: a push for a seq not yet
     * listed starts the shared refresh instead.
     */
    public void updateOrderStatus(OrderStatus status) {
        if (status == null) {
            return;
        }
        boolean hasFound = false;
        for (OrderStatus os : orderStatusList) {
            if (StringUtils.isEqual(os.getOrderSeq(), status.getOrderSeq())) {
                os.setOrderstatus(status.getOrderstatus());
                os.setOrderstatusval(status.getOrderstatusval());
                hasFound = true;
                break;
            }
        }
        if (!hasFound) {
            TimerManager.getInstance().refresh();
            return;
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
