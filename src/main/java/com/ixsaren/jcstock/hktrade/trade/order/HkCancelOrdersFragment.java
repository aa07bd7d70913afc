/*
 * Shows the open orders of the live or simulated broker account and lets the user cancel one order
 * or all of them. onResume posts refreshTask, which sends orderQueryInfo through
 * BrokerRequestService with this fragment as the callback; a reply with what 99 fills the orders
 * list shared with OrderStatusAdapter, and a reply with what 100 (an accepted cancel) triggers a
 * reload. A row's cancel action opens CancelOrderPopup and then cancelOrder, while the cancel-all
 * button requires trade authentication and a confirm dialog first. Push events reach onStatusEvent
 * and are passed to statusHandler, which either patches one order's status in place or reloads the
 * whole list.
 */
package com.ixsaren.jcstock.hktrade.trade.order;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.LoadingDialogManager;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.hktrade.dialog.CancelOrderPopup;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ScrollCallback so a parent scroll view can overscroll only while the list is at its
 * top, and StatusListener to receive push events.
 */
public class HkCancelOrdersFragment extends BaseFragment implements  OverScrollableScrollView.ScrollCallback , StatusListener {


    private Activity activity = null;
    private ListView orderListView = null;
    /**
     * The same list instance is handed to the adapter in initViews, so it is changed in place with
     * clear and addAll, never reassigned.
     */
    List<OrderStatus> orders = null;
    OrderStatusAdapter orderAdapter = null;
    /**
     * Set by the list's scroll listener and read by canHandleOverscroll.
     */
    private boolean listAtTop = false;
    private Button cancelAllButton;
    private ConfirmDialog2 cancelAllDialog = null;
    /**
     * Runs refreshTask; each poster removes pending callbacks first, so at most one refresh is
     * queued at a time.
     */
    private Handler handler = new Handler();

    private CancelOrderPopup orderPopup;


    /**
     * Sent as the query count on every refresh.
     */
    final int pageSize = 200;
    /**
     * Built once in initViews and reused unchanged by every refresh; refreshTask does nothing
     * while it is still null.
     */
    private DeputeRequestInfo orderQueryInfo;
    private TextView  titleView;
    private RelativeLayout loadingContainer;

    public HkCancelOrdersFragment() {
    }

    /**
     * simulated is kept in the arguments, so a fragment the system re-creates gets it back in
     * onAttach.
     */
    public HkCancelOrdersFragment(boolean simulated) {
        Bundle args = new Bundle();
        args.putBoolean("simulated", simulated);
        setArguments(args);
    }

    /**
     * Read from the arguments in onAttach; without arguments the page is the live account's.
     */
    private boolean simulated = false;


    /**
     * The positive button closes the dialog and sends one cancel request that holds the seq of
     * every order currently in the list, using order type 0 as cancelOrder does. Its reply comes
     * back to onSuccess or handleErrorMessage with what 100.
     */
    public void showCancelAllConfirm(){
        cancelAllDialog = new ConfirmDialog2(activity);
        cancelAllDialog.setOutsideCancelable(false);
        cancelAllDialog.setTitleText(activity.getResources().getString(R.string.str_tips));
        cancelAllDialog.setMessageText(activity.getResources().getString(R.string.str_stock_cancellation_all_order));
        cancelAllDialog.setPositiveButton(activity.getResources().getString(R.string.str_OK), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cancelAllDialog != null){
                    cancelAllDialog.closeDialog();
                    cancelAllDialog = null;
                }

                OrderRequest orderRequest = new OrderRequest();
                orderRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
                // The cancel-all button is hidden when the list is empty, so a normal request
                // carries at least one seq.
                ArrayList<OrderInfo> orderSeqs = new ArrayList<>(orders.size());
                for (OrderStatus orderStatus : orders) {
                    OrderInfo orderInfo = new OrderInfo();
                    orderInfo.setOrderSeq(orderStatus.getOrderSeq());
                    orderSeqs.add(orderInfo);
                }
                orderRequest.setSeqs(orderSeqs);
                orderRequest.setOrderType(0);

                BrokerRequestService.getInstance(HkCancelOrdersFragment.this.activity)
                        .placeOrder(HkCancelOrdersFragment.this, orderRequest, AppSession.getInstance().getTradeUriForMode(simulated));

                LoadingDialogManager.dismissLoading();


            }
        });
        cancelAllDialog.setNegativeButton(activity.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelAllDialog != null){
                    cancelAllDialog.closeDialog();
                    cancelAllDialog = null;
                }

            }
        });

    }

    public void refreshAdapter() {
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Called once a cancel reply arrives; it drops the spinner that cancelOrder showed and queues
     * a new list query.
     */
    public void refreshOrders() {
        LoadingDialogManager.dismissLoading();
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    /**
     * Sends a cancel request for a single order seq and shows a loading dialog that stays up until
     * refreshOrders dismisses it after the reply.
     */
    public void cancelOrder(OrderStatus orderStatus) {

        OrderRequest orderRequest = new OrderRequest();
        orderRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
        ArrayList<OrderInfo> orderSeqs = new ArrayList<>(1);
        OrderInfo orderInfo = new OrderInfo();
        orderInfo.setOrderSeq(orderStatus.getOrderSeq());
        orderSeqs.add(orderInfo);
        orderRequest.setSeqs(orderSeqs);
        orderRequest.setOrderType(0);

        BrokerRequestService.getInstance(activity)
                .placeOrder(HkCancelOrdersFragment.this, orderRequest,
                        AppSession.getInstance().getTradeUriForMode(simulated));

        LoadingDialogManager.showLoading(activity);
    }




    /**
     * Matches the pushed order by seq with TextUtils.equals, which also tolerates null seqs, and
     * copies only the status text and status value into the stored order. When no stored order
     * matches, the list is left unchanged and the timer is reset instead; for example, a push for
     * a seq absent from the list never adds a row.
     */
    public void updateOrderStatus(OrderStatus orderStatus){
        if(orderStatus == null){
            return;
        }

        boolean bFind = false;
        for (OrderStatus orderStatus2 : orders){
            if(TextUtils.equals(orderStatus2.getOrderSeq(), orderStatus.getOrderSeq())){
                orderStatus2.setOrderstatus(orderStatus.getOrderstatus());
                orderStatus2.setOrderstatusval(orderStatus.getOrderstatusval());
                bFind = true;
                break;
            }
        }

        if(!bFind){
            TimerManager.getInstance().resetTimer();
        }else{
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public boolean canHandleOverscroll() {
        return listAtTop;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.fragment_orders_hk_2018, viewGroup, false);
        isFirstLoad = false;
        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        initViews();
        // The fragment is treated as visible as soon as its views are set up.
        isVisibleToUser = true;
        onVisible();

    }

    @Override
    public void onHiddenChanged(boolean visible) {
        super.onHiddenChanged(visible);
        // The argument is true when the fragment becomes hidden, so visibility is its negation.
        this.isVisibleToUser = !visible;
    }

    @Override
    public void onInvisible() {
        super.onInvisible();
        // Drops any queued refresh while the page cannot be seen.
        handler.removeCallbacks(refreshTask);
    }

    @Override
    public void onVisible() {
        super.onVisible();
    }

    /**
     * Each time this callback runs, it queries the list again and registers for push events.
     * onDestroy removes the listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the page resumes; the listener added here is removed only in
        // onDestroy.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);

        //push
        PushClient.getInstance().addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The popup is closed so it does not stay on screen after the page stops.
        handler.removeCallbacks(refreshTask);
        dismissPopup();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        //push
        PushClient.getInstance().removeListener(this);

    }

    /**
     * The reference is cleared only when the popup was showing; a popup that was created but not
     * shown is kept.
     */
    private void dismissPopup() {
        if (orderPopup != null && orderPopup.isShowing()) {
            orderPopup.dismiss();
            orderPopup = null;
        }
    }

    private void showTips(String message) {
        final ConfirmDialog2 tipsDialog = new ConfirmDialog2(activity);
        tipsDialog.setOutsideCancelable(false);
        tipsDialog.setTitleText(getStringRes(R.string.str_tips));
        tipsDialog.setMessageText(message);
        tipsDialog.setPositiveButton(getString(R.string.str_i_know), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipsDialog.closeDialog();
            }
        });
    }

    void initViews() {

        // Hosts the loading, no-data and error states drawn by LoadingViewManager.
        loadingContainer = (RelativeLayout) getView().findViewById(R.id.rl_orders);


        cancelAllButton = (Button) getView().findViewById(R.id.bt_cancel_all);
        cancelAllButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel-all is gated by trade authentication; the confirm dialog appears only on
                // success, and cancelling authentication does nothing.
                TradeAuthManager.getInstance().authenticate(getContext(), new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        showCancelAllConfirm();
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }
        });

        orderListView = (ListView) getView().findViewById(R.id.lv_order_list);
        orderListView.setFocusable(false);
        // Created here, so the list exists only after initViews has run; the adapter and the
        // cancel paths all read this instance.
        orders = new ArrayList<>();
        orderAdapter = new OrderStatusAdapter(activity, orders, this, simulated);
        orderListView.setAdapter(orderAdapter);

        // The query is built with the account for the current mode and a fixed set of fields, so
        // every refresh sends an identical request.
        orderQueryInfo = new DeputeRequestInfo();
        orderQueryInfo.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
        orderQueryInfo.setType("0");
        orderQueryInfo.setOrderType(2);
        orderQueryInfo.setQueryNum(pageSize);
        orderQueryInfo.setMinOrderSeq("");
        orderQueryInfo.setMaxOrderSeq("");

        orderListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    AppUtils.reportOrderEvent(HkCancelOrdersFragment.this.getPageName(), null,null, 0);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // An empty list gives top 0 and first index 0, so it also counts as being at the
                // top; a list scrolled even a few pixels into its first row does not.
                int top = view.getChildCount() > 0 ? view.getChildAt(0).getTop() : 0;
                if (firstVisibleItem == 0 && top == 0) {
                    listAtTop = true;
                } else {
                    listAtTop = false;
                }
            }
        });

        // The error view's button opens the trade page, and retry shows the loading state again
        // and queues a fresh query.
        LoadingViewManager.getInstance().attachThemedLoadingView(loadingContainer, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(activity.getResources().getDrawable(ResourceUtils.getDrawable(R.drawable.jc_icon_book_nodata)))//设置没有数据的背景图片
                .setNoDataText(activity.getResources().getString(R.string.str_order_list_nodata_tips)) //设置没有数据的提示
                .setErrorButton(getString(R.string.str_order_now), new View.OnClickListener() { //设置按钮的事件
                    @Override
                    public void onClick(View v) {
                        PageRouter.routeToTrade(getContext(), null,null,1);
                    }
                }).setRetryListener(new BaseLoadingView.OnRetryListener() {
            @Override
            public void onRetry() {
                LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);
                handler.removeCallbacks(refreshTask);
                handler.post(refreshTask);
            }
        });

        // The loading state stays until a reply reaches onSuccess, which hides it, or
        // handleErrorMessage, which may switch it to the error view.
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);

        titleView = (TextView) getView().findViewById(R.id.tv_title);
        titleView.setText(R.string.str_change_cancel_order);

        getView().findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });

        // Only one popup exists at a time: any open one is dismissed before a new one is created
        // for the tapped order.
        orderAdapter.setActionListener(new OrderStatusAdapter.OnOrderActionListener() {
            @Override
            public void onCancelOrder(final OrderStatus orderStatus) {

                View.OnClickListener confirmListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Refers to the field, which at click time is the popup created for this
                        // order unless another row replaced it meanwhile.
                        orderPopup.dismiss();
                        cancelOrder(orderStatus);
                    }
                };

                dismissPopup();
                orderPopup = new CancelOrderPopup(activity, confirmListener, orderStatus);
                orderPopup.showAtLocation((View) getView().findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);

            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The arguments bundle is read here, so the mode is known before onCreateView and
        // initViews build the query and adapter.
        this.activity = activity;
        if (getArguments() != null) {
            simulated = getArguments().getBoolean("simulated");
        }
    }


    /**
     * Sends the list query; the result comes back to onSuccess as what 99, or to
     * handleErrorMessage on failure.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if(orderQueryInfo!= null){
                BrokerRequestService.getInstance(activity)
                        .submitDepute(HkCancelOrdersFragment.this, orderQueryInfo, AppSession.getInstance().getTradeUriForMode(simulated));
            }

        }
    };


    @Override
    public void onScrollStart() {

    }

    /**
     * A failed cancel (what 100) reloads the list and shows the server's message; any other
     * failure switches the container to the error view, whose retry button queues a new query.
     */
    @Override
    public void handleErrorMessage(TMessage mes) {
        if(mes.what != 100){
            LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.ErrorView);
        }else {
            refreshOrders();
            Toast.makeText(activity, mes.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(TMessage mes) {
        // Loading is hidden before the check, so a reply with a nonzero arg1 still ends the
        // loading state but changes nothing else.
        LoadingViewManager.getInstance().hideLoading(loadingContainer);
        if(mes.arg1 != 0){
            return;
        }
        switch (mes.what){
            case 99:
                showOrders((OrderStatus.DeputeList) mes.obj);
                break;
            case 100:
                refreshOrders();
                Toast.makeText(activity, activity.getResources().getString(R.string.str_order_submit_successful),
                        Toast.LENGTH_SHORT).show();
                break;
        }

    }

    @Override
    public void onStatusEvent(NettyStatusEvent event) {
        // Events that arrive while the fragment is not attached are dropped.
        if (!isAdded()) {
            return;
        }

        // what 0 is the only code statusHandler acts on.
        Message message = new Message();
        message.what = 0;
        message.obj = event;

        statusHandler.sendMessage(message);
    }

    @Override
    public void onStatusBatch(Integer netStatus, List<NettyStatusEvent> events) {

    }

    /**
     * Handles push events on the looper of the thread that created the fragment, where the list
     * and adapter are changed.
     */
    private Handler statusHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                final NettyStatusEvent event = (NettyStatusEvent) msg.obj;
                // Only type 15 events carry a trade return; checkFlag decides whether the new
                // status can be applied to the stored row or whether the whole list must be
                // queried again.
                if (event.getType().intValue() == 15) {

                    if (event.getData() == null) {
                        return;
                    }

                    TickStockDetail.TPTradeRtn tradeRtn = (TickStockDetail.TPTradeRtn) event.getData();
                    if (ProtoUtils.checkFlag(tradeRtn.getTradeStatus())) {
                        OrderStatus orderStatus = new OrderStatus();
                        orderStatus.setOrderstatusval(tradeRtn.getTradeStatus());
                        orderStatus.setOrderstatus(tradeRtn.getStatusStr());
                        orderStatus.setOrderSeq(tradeRtn.getOrderSeq());
                        updateOrderStatus(orderStatus);
                    } else {
                        handler.removeCallbacks(refreshTask);
                        handler.post(refreshTask);
                    }

                }


                // While the timer is running, a resume is sent only for type 2 events; otherwise
                // every event received here sends one.
                if (TimerManager.running.get()) {
                    if (event.getType().intValue() == 2) {
                        PushClient.getInstance().sendResume();
                    }
                } else {
                    PushClient.getInstance().sendResume();
                }

            }
        }
    };

    /**
     * A null reply clears the list and shows the no-data view without changing the button; a
     * non-empty reply shows the button and replaces the list; an empty one shows no-data and hides
     * the button.
     */
    public void showOrders(OrderStatus.DeputeList receiveObj){
        try {
            if (receiveObj == null){
                orders.clear();
                refreshAdapter();
                LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.NoDataView);
                return;
            }

            ArrayList<OrderStatus> deputes =  receiveObj.getDetails();
            if(deputes != null  && deputes.size() > 0){
                cancelAllButton.setVisibility(View.VISIBLE);
                orders.clear();
                orders.addAll(deputes);
            }else {
                LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.NoDataView);
                cancelAllButton.setVisibility(View.GONE);
                orders.clear();
            }

        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs even when an exception was caught above, so the adapter always reflects whatever
        // the list now holds.
        refreshAdapter();
    }


    @Override
    public String getPageName() {
        // This name is passed to reportOrderEvent whenever the list stops scrolling.
        return "港美股实盘-改撤单";
    }
}
