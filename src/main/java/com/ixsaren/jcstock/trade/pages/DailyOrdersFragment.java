/*
 * Shows the broker account's orders for the day and lets the user cancel them, change them, or
 * nudge their price up or down. Each full load fetches up to 300 orders from
 * "/exchange/getDeputeAll" into allOrders. filterByState then narrows them by the status chosen in
 * a popup into filteredOrders. That result is copied into displayOrders, the list the adapter was
 * built on, and sorted by whichever header is active. Network replies come back through onSuccess
 * and handleErrorMessage, which dispatch on the request url or the message code. A price nudge
 * changes the row at once, posts "/exchange/updateOrder" 500 ms later, and starts a 3-second poll
 * of the stock's basic info, which feeds the cache used for price warnings.
 */
package com.ixsaren.jcstock.trade.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.base.view.SortingTextView;
import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.POJO.exchange.StockOrderNew;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.SortOrder;
import com.ixsaren.jcstock.common.SortPosition;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.hktrade.dialog.OrderClickPopup;
import com.ixsaren.jcstock.module.dialog.ConfirmDialog;
import com.ixsaren.jcstock.module.orders.OrderDetailActivity;
import com.ixsaren.jcstock.module.orders.OrderListActivity;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.zhy.changeskin.SkinManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The fragment passes itself as the callback object to every UserService and BrokerRequestService
 * call, so all replies arrive in onSuccess or handleErrorMessage below.
 */
@SuppressLint("Instantiatable")
public class DailyOrdersFragment extends JCBaseFragment implements View.OnClickListener, OverScrollableScrollView.ScrollCallback, OrderClickPopup.OrderClickListener {
    private Handler mainHandler = new Handler();
    private ProgressBar progressBar;
    String dateFilter;
    /**
     * Created once in onActivityCreated with the broker login. withdrawOrder overwrites its seqs
     * and orderType on every call, so it must not run before that point.
     */
    private OrderRequest orderRequest = null;
    private Activity hostActivity = null;
    DailyOrderAdapter orderAdapter = null;
    ListView orderListView = null;
    /**
     * The list handed to the adapter's constructor. It is always cleared and refilled, never
     * reassigned, so the adapter and this field keep pointing at one list.
     */
    List<OrderStatus> displayOrders = null;
    /**
     * Raw server result for the latest load. Like displayOrders, it is only cleared and refilled,
     * which keeps it a stable lock object for changeOrderPrice.
     */
    List<OrderStatus> allOrders = null;
    /**
     * Output of filterByState. With state 0 this is the same object as allOrders, not a copy.
     */
    List<OrderStatus> filteredOrders = null;
    private TextView emptyOrderText;
    private PullToRefreshScrollView refreshLayout;
    /**
     * Kept up to date by the list's scroll listener and returned by canHandleOverscroll. It is
     * true only while the first row is fully at the top.
     */
    private boolean atTop = false;
    /**
     * Sent as the request page size. When the adapter holds at least this many rows, the "see
     * more" link is shown.
     */
    private final int pageSize = 300;
    /**
     * It is null before the first load, so the first response never clears the adapter's
     * selection.
     */
    private String lastOrderSeq; // 记录上次请求的第一个单子的orderSeq
    /**
     * Set by reloadWithTips and consumed by onOrdersLoaded only when the newest order has status
     * "9" and carries an error message. Otherwise it stays set for later loads.
     */
    private boolean pendingTips = false;
    private TextView seeMoreView;

    private ImageView titleArrow;
    private TextView stateText;
    private PopupWindow statePopup;
    /**
     * 0 shows all orders, 1 submitted, 2 deal done, 3 withdrawn, matching the labels in
     * setStateFilter. Any other value behaves as 0 both there and in filterByState.
     */
    private int currentState;
    /**
     * Together with sortingState, this remembers the active header sort so each reload or status
     * update re-applies it.
     */
    private SortOrder.SortType sortType = SortOrder.SortType.STOCK;
    private SortingTextView stockSortView;
    private SortingTextView amountSortView;
    private SortingTextView priceSortView;
    private SortingTextView.SortingType sortingState = SortingTextView.SortingType.NORMAL;
    private List<SortingTextView> sortViews = new ArrayList<>();
    /**
     * Bottom popup opened on row selection when the host is not BuySellActivity2021. Every action
     * handler dismisses it after acting.
     */
    OrderClickPopup actionDialog;

    public DailyOrdersFragment() {
        useAlternateId = true;
    }

    /**
     * Resets the popup and selection first, then stores the state, updates the header label and
     * persists the choice so bindViews can restore it next time. It does not refilter on its own;
     * the popup handlers follow it with loadOrders.
     */
    private void setStateFilter(int state) {
        resetFilter();
        currentState = state;
        switch (state) {
            case 1:
                stateText.setText(R.string.str_submitted);
                break;
            case 2:
                stateText.setText(R.string.str_state_dealdone);
                break;
            case 3:
                stateText.setText(R.string.str_state_withdrawn);
                break;
            default:
                stateText.setText(R.string.str_deout_state);
                break;
        }
        TradeDisplayUtils.saveLastChosenOrder(state);
    }
    private HoldingsFragment hostFragment;

    private void showErrorDialog(String msg) {
        // No dialog is built once the host is finishing.
        if (hostActivity.isFinishing()) {
            return;
        }

        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(hostActivity);
        // Not cancelable, so the only way out is the positive button, which dismisses the dialog.
        builder.setCancelable(false);
        builder.setTitle(hostActivity.getString(R.string.str_tips));
        builder.setMessage(msg);
        builder.setPositiveText(hostActivity.getString(R.string.str_i_know));
        builder.setPositiveListener(dialog -> dismissDialog(dialog));
        builder.build().show();
    }

    /**
     * The popup is nulled only after a real dismiss; a popup that is not showing is left in the
     * field.
     */
    private void dismissStatePopup() {
        if (statePopup == null || !statePopup.isShowing()) {
            return;
        }
        statePopup.dismiss();
        statePopup = null;
    }

    /**
     * Keeps orders by status value. State 1 keeps anything other than "8", "7" and "6", including
     * orders with a null status. State 2 keeps "8" or "7", and state 3 keeps "6". Example:
     * statuses [2, 7, 6, 8] give [2] for state 1, [7, 8] for state 2 and [6] for state 3. Any
     * other state returns the input list itself.
     */
    private List<OrderStatus> filterByState(List<OrderStatus> allOrders) {
        List<OrderStatus> orders = new ArrayList<>();
        if (currentState == 1) {
            for (OrderStatus item : allOrders) {
                if (!TextUtils.equals(item.getOrderstatusval(), "8") && !TextUtils.equals(item.getOrderstatusval(), "7")
                        && !TextUtils.equals(item.getOrderstatusval(), "6")) {
                    orders.add(item);
                }
            }
        } else if (currentState == 2) {
            for (OrderStatus item : allOrders) {
                if (TextUtils.equals(item.getOrderstatusval(), "8") || TextUtils.equals(item.getOrderstatusval(), "7")) {
                    orders.add(item);
                }
            }
        } else if (currentState == 3) {
            for (OrderStatus item : allOrders) {
                if (TextUtils.equals(item.getOrderstatusval(), "6")) {
                    orders.add(item);
                }
            }
        } else {
            return allOrders;
        }
        return orders;
    }

    /**
     * Reached from the price-warning dialog. It reruns the change with force set, so the warning
     * check is skipped the second time.
     */
    private void confirmPriceChange(boolean plus, OrderStatus order, ConfirmDialog dialog) {
        dialog.dismiss();
        changeOrderPrice(plus, order, true);
    }

    /**
     * Each header listener stores the chosen column and direction, sorts displayOrders in place,
     * then resets the other headers and rebinds the adapter.
     */
    private void sortByStock(SortingTextView.SortingType type) {
        sortType = SortOrder.SortType.STOCK;
        sortingState = type;
        sortOrders(sortType, sortingState);
        refreshSortIndicators(stockSortView);
    }

    private void sortByAmount(SortingTextView.SortingType type) {
        sortType = SortOrder.SortType.AMOUNT;
        sortingState = type;
        sortOrders(sortType, sortingState);
        refreshSortIndicators(amountSortView);
    }

    private void sortByPrice(SortingTextView.SortingType type) {
        sortType = SortOrder.SortType.ORDER_PRICE;
        sortingState = type;
        sortOrders(sortType, sortingState);
        refreshSortIndicators(priceSortView);

    }

    /**
     * Used as the retry action of the loading view attached in onActivityCreated.
     */
    private void reloadOrders() {
        loadOrders();
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Handles delayed order actions on the thread that created the fragment.
     */
    class DailyOrdersFragmentHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            OrderStatus orderStatus;
            StockParameter stockpara;
            StockOrderNew order;
            switch (msg.what) {
                // Codes 1 and 2 both turn the order row into a StockOrderNew update carrying its
                // current quantity, price, formatted price string and login. scheduleStatusUpdate
                // posts code 2.
                case 1:
                case 2:
                    order = new StockOrderNew();
                    orderStatus = (OrderStatus) msg.obj;
                    order.setCode(orderStatus.getCode());
                    order.setExchange(orderStatus.getExchange());
                    order.setType(orderStatus.getType());
                    order.setDir(orderStatus.getDir());
                    order.setQty(orderStatus.getOrderqty());
                    order.setPrice(orderStatus.getOrderprice());
                    order.setIsUpdate(0);
                    order.setOrderSeq(orderStatus.getOrderSeq());
                    order.setPriceStr(com.ixsaren.jcstock.common.AppUtils.formatOrderAmount(orderStatus.getOrderprice(), orderStatus));
                    order.setOpen_close_flag(orderStatus.getOpen_close_flag());
                    order.setExtraType(orderStatus.getExtraType());
                    order.setLogin(AppSession.getInstance().getBrokerAccount(false));

                    // The success reply is ignored in onSuccess. A failure for this url shows its
                    // message in an error dialog via handleErrorMessage.
                    com.ixsaren.jcstock.busi.service.UserService.getInstance(AppSession.getInstance().getContext()).postTypedWithSignature(order, OrderInfo.class, DailyOrdersFragment.this, "/exchange/updateOrder");
                    break;
                // Fetches basic stock info once. The reply is cached by onSuccess.
                case 10:
                    OrderStatus orderToQuote = (OrderStatus) msg.obj;
                    stockpara = new StockParameter();
                    stockpara.setExchange(orderToQuote.getExchange());
                    stockpara.setCode(orderToQuote.getCode());
                    stockpara.setForce(1);
                    com.ixsaren.jcstock.busi.service.UserService.getInstance(AppSession.getInstance().getContext()).getWithParam(stockpara, MarketBean.class, DailyOrdersFragment.this, "/stock/getStockBasicInfo");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Latest basic info per stock, keyed by code followed by exchange. changeOrderPrice builds the
     * same key for lookup. Entries are overwritten on each poll reply.
     */
    HashMap<String, MarketBean> marketCache = new HashMap<>();

    private void cacheMarketBean(MarketBean bean) {
        if (bean != null) {
            marketCache.put(bean.getCode() + bean.getExchange(), bean);
        }
    }

    /**
     * On code 10 it requests the stock's basic info and re-posts the same message 3000 ms later.
     * The poll therefore keeps running until something calls removeCallbacksAndMessages on this
     * handler, as sendStatusUpdate and onDestroyView do.
     */
    class DailyOrdersFragmentRefreshHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 10) {
                OrderStatus orderStatus = (OrderStatus) msg.obj;
                StockParameter stockpara = new StockParameter();
                stockpara.setExchange(orderStatus.getExchange());
                stockpara.setCode(orderStatus.getCode());
                stockpara.setForce(1);
                com.ixsaren.jcstock.busi.service.UserService.getInstance(AppSession.getInstance().getContext()).getWithParam(stockpara, MarketBean.class, DailyOrdersFragment.this, "/stock/getStockBasicInfo");
                Message repeatMessage = this.obtainMessage();
                repeatMessage.what = msg.what;
                repeatMessage.obj = msg.obj;
                this.sendMessageDelayed(repeatMessage, 3000);
            }
        }
    }

    private Handler actionHandler = new DailyOrdersFragmentHandler();
    private Handler pollHandler = new DailyOrdersFragmentRefreshHandler();
    /**
     * While true, throttleStatusUpdate does not restart the poll. A timer task clears it 3 s after
     * the last nudge.
     */
    boolean refreshBlocked = false;
    /**
     * onDestroyView cancels and nulls this timer. throttleStatusUpdate creates a new one when
     * needed.
     */
    Timer refreshTimer = new Timer();
    TimerTask stateTimerTask;

    @Override
    public void onStockDetail(OrderStatus item) {
        StockInfo stockInfo = new StockInfo();
        stockInfo.setName(item.getName());
        stockInfo.setExchange(item.getExchange());
        stockInfo.setCode(item.getCode());
        OptionalStockBasicInfo info = new OptionalStockBasicInfo();
        info.setStockInfo(stockInfo);
        startActivity(StockViewNewActivity.createIntent(hostActivity, info));
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
    }

    /**
     * Removing all pending messages first makes rapid nudges collapse into one update. Example:
     * three taps 200 ms apart send a single update with the final price, 500 ms after the third
     * tap.
     */
    void scheduleStatusUpdate(OrderStatus order) {
        actionHandler.removeCallbacksAndMessages(null);
        Message msg = actionHandler.obtainMessage();
        msg.what = 2;
        msg.obj = order;
        actionHandler.sendMessageDelayed(msg, 500);
    }

    // 加载被撤销、成交和未成交的订单状态的单子
    public void loadOrders() {
        // Does nothing until onActivityCreated has built the adapter and the view exists.
        if (orderAdapter == null || getView() == null) {
            return;
        }
        // The overlay is hidden only when rows are already on screen, so a first load keeps the
        // loading view until onOrdersLoaded decides between rows and the empty state.
        if (!orderAdapter.isEmpty()) {
            LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
        }
        DeputeRequestInfo info = new DeputeRequestInfo();
        info.setOrderType(1);
        info.setType("0");
        info.setPageSize(pageSize);
        // Empty bounds request the full list. requestOrders sends a range instead.
        info.setMinOrderSeq("");
        info.setMaxOrderSeq("");
        info.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        com.ixsaren.jcstock.busi.service.UserService.getInstance(hostActivity).postTypedWithSignature(info, OrderStatus[].class, this, "/exchange/getDeputeAll");
    }

    /**
     * The flag is read when the reply arrives, so an order error can be shown as a dialog after a
     * submission.
     */
    public void reloadWithTips(boolean showing) {
        pendingTips = showing;
        loadOrders();
    }

    /**
     * Every header except the chosen one gets reset() called. The adapter is then rebound to
     * displayOrders.
     */
    public void refreshSortIndicators(SortingTextView newSortingView) {
        for (SortingTextView sortingTextView : sortViews) {
            if (sortingTextView == newSortingView) {
                continue;
            }
            sortingTextView.reset();
        }
        orderAdapter.replaceOrders(displayOrders);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Sizes the non-scrolling list to fit all rows: 67 dp per row, plus 66 dp inside
     * BuySellActivity2021. Example: 4 rows give 268 dp there, or 334 dp in BuySellActivity2021.
     * The parent container is told that height plus 60 dp, and an empty list gets height 0.
     */
    public void updateListHeight() {
        int listViewHeight = 0;
        if (orderAdapter != null && orderAdapter.getCount() != 0) {
            if (hostActivity instanceof BuySellActivity2021) {
                listViewHeight = orderAdapter.getCount() * DensityUtils.dpToPx(getContext(), 67f) + DensityUtils.dpToPx(getContext(), 66f);
            } else {
                listViewHeight = orderAdapter.getCount() * DensityUtils.dpToPx(getContext(), 67f);
            }

        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) orderListView.getLayoutParams();
        layoutParams.height = listViewHeight;
        orderListView.setLayoutParams(layoutParams);
        if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
            HoldingsFragment hFragment = (HoldingsFragment) getParentFragment();
            hFragment.setOrderListHeight(listViewHeight + DensityUtils.dpToPx(getContext(), 60f), 1);
        } else if (hostActivity instanceof BuySellActivity2021) {
            ((BuySellActivity2021) hostActivity).setOrderListHeight(listViewHeight + DensityUtils.dpToPx(getContext(), 60f), 1);
        }
        // After resizing, the outer scroll view is reset to the top.
        if (getView() != null) {
            PullToRefreshScrollView scrollView = (PullToRefreshScrollView) getView().findViewById(R.id.scrollview_daily);
            if (scrollView != null) {
                scrollView.getRefreshableView().scrollTo(0, 0);
            }
        }
    }


    public void setDateFilter(String dateFilter) {
        this.dateFilter = dateFilter;
    }

    @Override
    public void onSuccess(TMessage data) {
        MarketBean bean = null;
        switch (data.what) {
            // Code 100 triggers a range refresh through requestOrders and a success toast.
            case 100:
                dismissLoadingDialog();
                requestOrders();
                Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show();
                break;
            // Code 48 triggers a full reload that may show the newest order's error message.
            case 48:
                Toast.makeText(hostActivity, R.string.str_order_submit_successful, Toast.LENGTH_SHORT).show();
                reloadWithTips(true);
                break;
            default:
                // Other replies are told apart by url. The stock info case falls into default,
                // which only breaks.
                switch (data.url) {
                    case "/exchange/getDeputeAll":
                        onOrdersLoaded((OrderStatus[]) data.obj);
                        break;
                    case "/exchange/updateOrder":
                        break;
                    case "/stock/getStockBasicInfo":
                        bean = (MarketBean) data.obj;
                        cacheMarketBean(bean);
                    default:
                        break;
                }
                break;
        }

    }

    @Override
    public void onBecomeInvisible() {
        super.onBecomeInvisible();
        // Clears any highlighted row while the page is hidden.
        if (orderAdapter != null) {
            orderAdapter.setSelectedPosition(-1);
        }
    }

    /**
     * Starts polling only when not already blocked, then restarts the 3-second unblock window. The
     * previous task is cancelled each time. Example: taps at 0 s and 2 s start one poll and move
     * the unblock to 5 s; a tap at 6 s restarts polling for that order. The task repeats every 3
     * s, but it only ever sets the flag to false.
     */
    void throttleStatusUpdate(OrderStatus order) {
        if (!refreshBlocked) {
            sendStatusUpdate(order);
        }
        refreshBlocked = true;
        if (null != stateTimerTask) {
            stateTimerTask.cancel();
        }
        stateTimerTask = new TimerTask() {
            @Override
            public void run() {
                refreshBlocked = false;
            }
        };
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        refreshTimer.schedule(stateTimerTask, 3000, 3000);
    }

    /**
     * Any open popup is closed first. The new popup is focusable, and each entry closes it,
     * applies its state filter and reloads from the server.
     */
    protected void showStateFilterPopup(View anchor) {
        dismissStatePopup();
        if (null == anchor) {
            return;
        }
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_hktrade_order_state, null);

        SkinManager.getInstance().injectSkin(layout);

        statePopup = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        BubbleLayout bubbleLayout = layout.findViewById(R.id.bubblelayout);
        bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)));

        layout.findViewById(R.id.tv_state_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissStatePopup();
                setStateFilter(0);
                loadOrders();
            }
        });

        layout.findViewById(R.id.tv_state_unfilled).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissStatePopup();
                setStateFilter(1);
                loadOrders();
            }
        });

        layout.findViewById(R.id.tv_state_dealdone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissStatePopup();
                setStateFilter(2);
                loadOrders();
            }
        });

        layout.findViewById(R.id.tv_state_withdrawn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissStatePopup();
                setStateFilter(3);
                loadOrders();
            }
        });

        statePopup.setTouchable(true);
        statePopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // 这个设置背景的代码，可以帮助点击弹框以外，pop消失，而且制造出响应ViewTree的效果，否则不响应ViewTree
        statePopup.setBackgroundDrawable(new BitmapDrawable());

        // The window is dimmed to alpha 0.8 while the popup is open. The dismiss listener restores
        // alpha 1 and the arrow icon.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.8f;
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getActivity().getWindow().setAttributes(lp);


        // The negative offset pulls the popup up by 8 dp so it overlaps the anchor's bottom edge.
        statePopup.showAsDropDown(anchor, 0, -DensityUtils.dpToPx(getContext(), 8f));

        statePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                titleArrow.setImageResource(R.drawable.jc_img_arrow_list);

                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getActivity().getWindow().setAttributes(lp);
            }
        });

        titleArrow.setImageResource(R.drawable.list_up);
    }

    /**
     * NORMAL restores the filter order by copying filteredOrders back. UP sorts with ORDER_DESC
     * and DOWN with ORDER_ASC, in place on whatever displayOrders currently holds. Callers that
     * reload must refill displayOrders from filteredOrders before calling.
     */
    public void sortOrders(SortOrder.SortType sortType, SortingTextView.SortingType sortingState) {
        if (sortingState.equals(SortingTextView.SortingType.NORMAL)) {
            displayOrders.clear();
            displayOrders.addAll(filteredOrders);
        } else if (sortingState.equals(SortingTextView.SortingType.UP)) {
            Collections.sort(displayOrders, new SortOrder(SortPosition.ORDER_DESC, sortType));
        } else if (sortingState.equals(SortingTextView.SortingType.DOWN)) {
            Collections.sort(displayOrders, new SortOrder(SortPosition.ORDER_ASC, sortType));
        }
    }

    /**
     * Matches the incoming order by orderSeq and copies its status text and value onto the stored
     * row.
     */
    public void updateOrderStatus(OrderStatus order) {
        if (order == null) {
            return;
        }
        boolean found = false;
        for (OrderStatus ordersdata : allOrders) {
            if (StringUtils.isEqual(ordersdata.getOrderSeq(), order.getOrderSeq())) {
                ordersdata.setOrderstatus(order.getOrderstatus());
                ordersdata.setOrderstatusval(order.getOrderstatusval());
                found = true;
                break;
            }
        }
        // When the order is not in the current list, all timers are refreshed instead and the list
        // is left untouched.
        if (!found) {
            TimerManager.getInstance().refreshAll();
            return;
        }

        if (this.orderAdapter != null) {
            // filteredOrders may be the same list as allOrders, so it is replaced rather than cleared
            filteredOrders = filterByState(allOrders);
            // Clearing displayOrders is fine here because filteredOrders is either allOrders or a
            // fresh list, never displayOrders.
            displayOrders.clear();
            displayOrders.addAll(filteredOrders);
            sortOrders(sortType, sortingState);
            orderAdapter.replaceOrders(displayOrders);
            this.orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onShare(OrderStatus order) {
        SocialShareActivity.SocialShareBean shareBean = new SocialShareActivity.SocialShareBean();
        // Share type 4 carries the whole order row as its bean.
        shareBean.setType(4);
        shareBean.setBean(order);
        PageRouter.openSocialShare(getActivity(), shareBean);
    }

    @Override
    public void onChange(OrderStatus order) {
        TradeAuthManager.getInstance().authenticate(hostActivity, new AuthCallback() {
            @Override
            public void onSuccess() {
                // After verification, orders with status "8", "6" or "9", and orders on an
                // exchange AppSession treats as HK Connect, are left alone. Both host branches
                // open the same buy/sell page for the order.
                if (TextUtils.equals("8", order.getOrderstatusval())
                        || TextUtils.equals("6", order.getOrderstatusval())
                        || TextUtils.equals("9", order.getOrderstatusval())
                        || AppSession.isHkConnectExchange(order.getExchange())) {
                    return;
                }
                if (hostActivity instanceof BuySellActivity2021) {
                    PageRouter.openBuySellForStatus(hostActivity, order);
                } else {
                    PageRouter.openBuySellForStatus(hostActivity, order);
                }
                if (actionDialog != null) {
                    actionDialog.dismiss();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissStatePopup();
    }

    /**
     * Works on the formatted order price plus the step from TradeDisplayUtils.formatOrderPrice,
     * both parsed as BigDecimal. Plus adds the step; minus subtracts it and clamps at zero.
     * Example: 10.50 with step 0.05 becomes 10.55 or 10.45, while 0.02 minus 0.05 becomes 0. The
     * lock is held on allOrders, which is never reassigned.
     */
    void changeOrderPrice(boolean plus, OrderStatus order, boolean force) {
        synchronized (allOrders) {
            Double newPriceDouble = null;
            String priceStr = AppUtils.formatOrderAmount(order.getOrderprice(), order);
            BigDecimal price = new BigDecimal(priceStr);
            String curPriceStr = TradeDisplayUtils.formatOrderPrice(plus, order);
            BigDecimal curPrice = new BigDecimal(curPriceStr);
            if (plus) {
                newPriceDouble = price.add(curPrice).doubleValue();
            } else {
                price = price.subtract(curPrice);
                if (price.doubleValue() < 0d) {
                    price = new BigDecimal(0d);
                }
                newPriceDouble = price.doubleValue();
            }

            // Without force, the new price is checked against cached market data. If there is no
            // cache entry yet for the stock, no warning is possible and the change goes straight
            // through.
            if (!force) {
                // ask for confirmation if the new price should be alerted against the cached market data
                MarketBean mb = marketCache.get(order.getCode() + order.getExchange());
                if (null != mb && TradeDisplayUtils.shouldAlertPrice(newPriceDouble, mb, false)) {
                    DialogHelper.DialogInfo dialogParams = new DialogHelper.DialogInfo();
                    dialogParams.title = "";
                    dialogParams.message = getString(R.string.str_fast_changeorder_limit_tips);
                    dialogParams.positiveText = getString(R.string.str_continue_changeorder);
                    dialogParams.negativeText = getString(R.string.str_cancel);
                    DailyOrdersFragment dThis = this;
                    DialogHelper.showConfirmInfoDialog(hostActivity, dialogParams, dialog -> dThis.confirmPriceChange(plus, order, dialog),
                            dialog -> onTipsCancel(dialog)
                    );

                    // Returning here leaves the price unchanged until the user confirms. The
                    // caller's throttleStatusUpdate still starts the poll.
                    return;
                }
            }
            // The row is updated locally first, and the server update follows after the 500 ms
            // debounce.
            order.setOrderprice(newPriceDouble);
            orderAdapter.updateOrder(order);
            scheduleStatusUpdate(order);
        }
    }

    private static void onTipsCancel(ConfirmDialog dialog) {
        // nothing to do.
    }

    public void withdrawOrder(OrderStatus order) {
        // A withdrawal is sent as a one-element list holding only the order sequence, with order
        // type 0. Its result arrives as a code 100 reply or error.
        ArrayList<OrderInfo> seqs = new ArrayList<>(1);
        OrderInfo info = new OrderInfo();
        info.setOrderSeq(order.getOrderSeq());
        seqs.add(info);
        orderRequest.setSeqs(seqs);
        orderRequest.setOrderType(0);
        BrokerRequestService.getInstance(hostActivity).placeOrder(this, orderRequest, AppSession.getInstance().getTradeUriForMode(false));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loading view's retry reloads orders, and its empty text is the "no orders today"
        // string.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        LoadingViewManager.getInstance().attachThemedLoadingView((ViewGroup) getView().findViewById(R.id.rl_content_view), lp)
                .setNoDataText(hostActivity.getResources().getString(R.string.str_noorder_today_tips)).setRetryListener(() -> reloadOrders());
        // bindViews restores the saved state filter. Its resetFilter call is skipped for the
        // adapter, which is still null at that point.
        bindViews();

        orderRequest = new OrderRequest();

        orderRequest.setLogin(AppSession.getInstance().getBrokerAccount(false));

        // The lists must exist before the adapter is built over displayOrders and before any load
        // reply arrives.
        displayOrders = new ArrayList<>();
        allOrders = new ArrayList<>();
        filteredOrders = new ArrayList<>();

        orderAdapter = new DailyOrderAdapter(hostActivity, displayOrders);
        orderListView.setAdapter(orderAdapter);

        // Rows are editable only inside BuySellActivity2021.
        if (hostActivity instanceof BuySellActivity2021) {
            orderAdapter.setReadOnly(false);
        } else {
            orderAdapter.setReadOnly(true);
        }
        // In BuySellActivity2021, row actions are handled directly here. Elsewhere only onSelect
        // acts, opening OrderClickPopup, whose callbacks reach this fragment's OrderClickListener
        // methods.
        orderAdapter.setListener(new DailyOrderAdapter.OrderActionListener() {

            @Override
            public void onChange(OrderStatus order) {
                if (hostActivity instanceof BuySellActivity2021) {
                    DailyOrdersFragment.this.onChange(order);
                }
            }

            @Override
            public void onDetail(OrderStatus order) {
                if (hostActivity instanceof BuySellActivity2021) {
                    onOrderDetail(order);
                }
            }

            @Override
            public void onStock(OrderStatus order) {
                if (hostActivity instanceof BuySellActivity2021) {
                    onStockDetail(order);
                }
            }

            @Override
            public void onSelect(OrderStatus order) {
                // In BuySellActivity2021, selecting a row switches the trade panel to that stock
                // instead of opening a popup.
                if (hostActivity instanceof BuySellActivity2021) {
                    MarketBean mark = new MarketBean();
                    mark.setCode(order.getCode());
                    mark.setExchange(order.getExchange());
                    ((BuySellActivity2021) hostActivity).selectStock(mark);
                } else {
                    if (actionDialog != null) {
                        actionDialog.dismiss();
                    }
                    actionDialog = new OrderClickPopup(hostActivity, order, DailyOrdersFragment.this);
                    actionDialog.showAtLocation((View) getView().findViewById(R.id.root_view), Gravity.BOTTOM, 0, 0);
                }
            }

            @Override
            public void onCancel(OrderStatus order) {
                if (hostActivity instanceof BuySellActivity2021) {
                    DailyOrdersFragment.this.onCancel(order);
                }
            }

            @Override
            public void onPlus(OrderStatus order) {
                // Both price nudges require trade verification, then change the price with the
                // warning check on and start the throttled poll.
                TradeAuthManager.getInstance().authenticate(hostActivity, new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        changeOrderPrice(true, order, false);
                        throttleStatusUpdate(order);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }

            @Override
            public void onMinus(OrderStatus order) {
                TradeAuthManager.getInstance().authenticate(hostActivity, new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        changeOrderPrice(false, order, false);
                        throttleStatusUpdate(order);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        // First load, run only after the adapter exists so the guard in loadOrders passes.
        loadOrders();
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Checks the url first, so a message carrying the update url goes to the dialog branch
        // whatever its code.
        if (StringUtils.isEqual(message.url, "/exchange/getDeputeAll")) {

            // A failed list load shows the error view only when nothing is displayed. Otherwise
            // the existing rows stay visible.
            if (displayOrders.isEmpty()) {
                LoadingViewManager.getInstance().showLoadingState((ViewGroup) getView().findViewById(R.id.rl_content_view),
                        BaseLoadingView.LoadingType.ErrorView);
            } else {
                LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
            }

            if (refreshLayout != null) {
                refreshLayout.onRefreshComplete();
            }

        } else if (StringUtils.isEqual(message.url, "/exchange/updateOrder")) {
            showErrorDialog(message.getErrorMessage());
        } else if (message.what == 48) {
            dismissLoadingDialog();
            // Code 10151 with a message is shown as a toast. Other messages use the dialog, and a
            // missing message falls back to a generic failure toast.
            if (message.arg1 == 10151 && !TextUtils.isEmpty(message.getErrorMessage())) {
                Toast.makeText(hostActivity, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
            } else if (message.getErrorMessage() != null) {
                showErrorDialog(message.getErrorMessage());
            } else {
                Toast.makeText(hostActivity, getString(R.string.str_operation_failed), Toast.LENGTH_SHORT).show();
            }
        } else if (message.what == 100) {
            if (!TextUtils.isEmpty(message.getErrorMessage())) {
                Toast.makeText(hostActivity, message.getErrorMessage(), Toast.LENGTH_SHORT).show();
            }
            requestOrders();
        }
    }

    @Override
    public void onScrollStart() {
    }

    @Override
    public String getTitleText() {
        return getTrackingPageName();
    }

    /**
     * Used with getValueText as the labels of the scroll-idle report.
     */
    public String getTrackingPageName() {
        return "实盘普通查询";
    }

    @Override
    public String getValueText() {
        return "当日委托";
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Every host-type check, dialog and service call in this fragment uses this reference.
        hostActivity = activity;
    }

    public void resetFilter() {
        // Clears the highlighted row as well as the popup, so a new filter starts with no
        // selection.
        dismissStatePopup();

        if (orderAdapter != null) {
            orderAdapter.setSelectedPosition(-1);
        }
    }

    void bindViews() {
        if (getView() == null) {
            return;
        }

        getView().findViewById(R.id.scrollview_daily);

        progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);

        emptyOrderText = (TextView) getView().findViewById(R.id.tv_empty_order);

        orderListView = (ListView) getView().findViewById(R.id.lv_order_list);
        // The first row's top offset is needed because firstVisibleItem stays 0 while that row is
        // partly scrolled off.
        orderListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                int top = 0;
                if (view.getChildCount() > 0) {
                    View firstVisibleItemView = view.getChildAt(0);
                    top = firstVisibleItemView.getTop();
                }
                if (firstVisibleItem == 0 && top == 0) {
                    atTop = true;
                } else {
                    atTop = false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Each time scrolling stops, an event is reported with this page's title and
                    // value text.
                    AppUtils.reportOrderEvent(getTitleText(), getValueText(), null, 0);
                }
            }
        });

        titleArrow = (ImageView) getView().findViewById(R.id.iv_title_arrow);

        stateText = (TextView) getView().findViewById(R.id.tv_header_key4);
        getView().findViewById(R.id.layout_header4).setOnClickListener(this);

        stockSortView = (SortingTextView) getView().findViewById(R.id.tv_header_key1);
        amountSortView = (SortingTextView) getView().findViewById(R.id.tv_header_key2);
        priceSortView = (SortingTextView) getView().findViewById(R.id.tv_header_key3);

        stockSortView.setSortingLister(type -> sortByStock(type));
        amountSortView.setSortingLister(type -> sortByAmount(type));
        priceSortView.setSortingLister(type -> sortByPrice(type));

        // Clearing before adding keeps three headers even if the views are bound again.
        sortViews.clear();
        sortViews.add(stockSortView);
        sortViews.add(amountSortView);
        sortViews.add(priceSortView);

        seeMoreView = (TextView) getView().findViewById(R.id.tv_see_more);
        seeMoreView.setOnClickListener(this);

        // Must follow the stateText lookup, since setStateFilter writes its label.
        setStateFilter(TradeDisplayUtils.getLastChosenOrder());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.layout_header4) {
            // Tapping the status header reports an event and opens the filter popup.
            EventReporter.reportBatch("港美股实盘", "当日委托", "状态按钮");
            showStateFilterPopup(v);
        } else if (id == R.id.tv_see_more) {
            // "See more" opens the full order list screen.
            startActivity(OrderListActivity.buildIntent(getActivity(), 0));
        }
    }

    @Override
    public void hideSoftKeyboard() {
        super.hideSoftKeyboard();
    }

    /**
     * Inside BuySellActivity2021 it switches the trade panel to the order's stock; elsewhere it
     * opens the default buy/sell page.
     */
    @Override
    public void onTrade(OrderStatus order) {
        MarketBean mark = new MarketBean();
        mark.setCode(order.getCode());
        mark.setExchange(order.getExchange());
        if (hostActivity instanceof BuySellActivity2021) {
            ((BuySellActivity2021) hostActivity).selectStock(mark);
        } else {
            PageRouter.openBuySellDefault(hostActivity, mark);
        }
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
    }

    @Override
    public void onOrderDetail(OrderStatus item) {
        startActivity(OrderDetailActivity.createIntent(hostActivity, item));
        if (actionDialog != null) {
            actionDialog.dismiss();
        }
    }

    @Override
    public boolean canHandleOverscroll() {
        return atTop;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_daily_orders_2021, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing every message on the handlers stops the 3-second stock poll and any pending
        // price update.
        mainHandler.removeCallbacksAndMessages(null);
        actionHandler.removeCallbacksAndMessages(null);
        pollHandler.removeCallbacksAndMessages(null);
        // The timer is nulled so a later throttleStatusUpdate builds a fresh one.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        if (stateTimerTask != null) {
            stateTimerTask.cancel();
            stateTimerTask = null;
        }
    }

    /**
     * Every load replaces all three lists with the response. A null response is treated as empty.
     */
    public void onOrdersLoaded(OrderStatus[] tmpOrders) {
        try {
            progressBar.setVisibility(View.GONE);
            if (refreshLayout != null) {
                refreshLayout.onRefreshComplete();
            }

            allOrders.clear();
            filteredOrders.clear();
            displayOrders.clear();
            if (tmpOrders != null) {
                allOrders.addAll(Arrays.asList(tmpOrders));
            }
            // Reassigned rather than reused, since filterByState may return allOrders itself.
            filteredOrders = filterByState(allOrders);

            displayOrders.addAll(filteredOrders);
            sortOrders(sortType, sortingState);

            if (null != allOrders && allOrders.size() > 0) {
                OrderStatus order = allOrders.get(0);
                // The selection is cleared only when the newest order differs from the previous
                // load's newest.
                if (lastOrderSeq != null && !TextUtils.equals(lastOrderSeq, order.getOrderSeq())) {
                    // 如果新请求返回的第一个单号不一致，则清空选择
                    orderAdapter.setSelectedPosition(-1);
                }
                lastOrderSeq = order.getOrderSeq();
                if (pendingTips && TextUtils.equals("9", order.getOrderstatusval()) && order.getErrormsg() != null) {
                    showErrorDialog(allOrders.get(0).getErrormsg());
                    pendingTips = false;
                }
                emptyOrderText.setVisibility(View.GONE);
            } else if (tmpOrders == null || tmpOrders.length == 0) {
                allOrders.clear();
            }

            orderAdapter.replaceOrders(displayOrders);
            orderAdapter.notifyDataSetChanged();

            if (orderAdapter != null && orderAdapter.getCount() <= 0) {
                emptyOrderText.setVisibility(View.VISIBLE);
                LoadingViewManager.getInstance().showLoadingState((ViewGroup) getView().findViewById(R.id.rl_content_view),
                        BaseLoadingView.LoadingType.NoDataText);
            } else {
                LoadingViewManager.getInstance().hideLoading((ViewGroup) getView().findViewById(R.id.rl_content_view));
            }

            // The host or parent fragment receives the active count and the total. Active means
            // status "0", "1", "2" or "7". Example: statuses [0, 2, 8, 6, 7] report 3 active out
            // of 5.
            if (allOrders.size() == 0) {
                if (hostActivity instanceof BuySellActivity2021) {
                    ((BuySellActivity2021) hostActivity).updateOrderCount(0, 0);
                } else if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
                    ((HoldingsFragment) getParentFragment()).updateOrderCount(0, 0);
                }
            } else {
                int activeCount = 0;
                for (OrderStatus order : allOrders) {
                    if (StringUtils.isEqual(order.getOrderstatusval(), "0")
                            || StringUtils.isEqual(order.getOrderstatusval(), "1")
                            || StringUtils.isEqual(order.getOrderstatusval(), "2")
                            || StringUtils.isEqual(order.getOrderstatusval(), "7")) {
                        activeCount += 1;
                    }
                }

                if (hostActivity instanceof BuySellActivity2021) {
                    ((BuySellActivity2021) hostActivity).updateOrderCount(activeCount, allOrders.size());
                } else if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
                    ((HoldingsFragment) getParentFragment()).updateOrderCount(activeCount, allOrders.size());
                }

            }
            // Reaching the page size means the list may be cut off, so "see more" is shown.
            if (orderAdapter.getCount() >= pageSize) {
                seeMoreView.setVisibility(View.VISIBLE);
            } else {
                seeMoreView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the list is resized even if binding threw.
        updateListHeight();
    }

    @Override
    public void onCancel(OrderStatus order) {
        TradeAuthManager.getInstance().authenticate(hostActivity, new AuthCallback() {
            // The dialog argument is ignored. Confirming simply sends the withdrawal.
            private void confirmWithdraw(OrderStatus order, ConfirmDialog dialog) {
                withdrawOrder(order);
            }

            @Override
            public void onSuccess() {
                // After verification, orders with status "8", "6" or "9" get no cancel dialog, and
                // the popup stays open for them.
                if (!TextUtils.equals("8", order.getOrderstatusval())
                        && !TextUtils.equals("6", order.getOrderstatusval())
                        && !TextUtils.equals("9", order.getOrderstatusval())) {
                    DialogHelper.showCancelOrderDialog(hostActivity, dialogInterface -> confirmWithdraw(order, dialogInterface));
                    if (actionDialog != null) {
                        actionDialog.dismiss();
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    // 加载被撤销、成交和未成交的订单状态的单子
    public void requestOrders() {
        DeputeRequestInfo info = new DeputeRequestInfo();
        info.setOrderType(1);
        info.setType("0");
        info.setPageSize(pageSize);
        info.setMinOrderSeq("");
        info.setMaxOrderSeq("");
        // With rows present, it asks for the range from the newest loaded sequence down to the
        // oldest. With no rows it falls back to the empty bounds of a full load. Dates are sent as
        // 0.
        if (null != allOrders && allOrders.size() > 0) {
            OrderStatus orderStatus = allOrders.get(0);
            OrderStatus orderStatusLast = allOrders.get(allOrders.size() - 1);
            info.setMaxOrderSeq(orderStatus.getOrderSeq());
            info.setMinOrderSeq(orderStatusLast.getOrderSeq());
        }
        info.setLogin(AppSession.getInstance().getBrokerAccountForMode(false));
        info.setStrdate(0);
        info.setEnddate(0);
        com.ixsaren.jcstock.busi.service.UserService.getInstance(hostActivity).postTypedWithSignature(info, OrderStatus[].class, this, "/exchange/getDeputeAll");
    }

    // 立即请求股票基本信息，之后每3秒轮询一次
    public void sendStatusUpdate(OrderStatus order) {
        // Dropping pending messages first means only one order is polled at a time; the latest
        // call wins.
        pollHandler.removeCallbacksAndMessages(null);
        Message msg = pollHandler.obtainMessage(10, order);
        pollHandler.sendMessage(msg);
    }


}
