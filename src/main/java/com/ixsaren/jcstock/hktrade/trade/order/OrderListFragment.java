/*
 * Shows a pageable list of broker orders, either the current day's or a history range, for a live
 * or simulated account. It lets the user cancel, change or inspect an order, and applies status
 * changes pushed from the server. Each load method builds a DeputeRequestInfo and submits it
 * through BrokerRequestService, with this fragment as the callback. onSuccess then routes list
 * replies (what 99) to onOrdersLoaded, which merges rows into orders and allLoadedOrders according
 * to queryMode. Order replies (what 100) trigger reloadToday. queryMode is written when a request
 * is sent and read when a reply arrives, so the most recent request decides how the next reply is
 * merged. Push events travel from onStatusEvent through nettyHandler into either updateOrderStatus
 * or a coalesced refreshTask reload.
 */
package com.ixsaren.jcstock.hktrade.trade.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.ExchangeDetailActivity;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.hktrade.dialog.CancelOrderPopup;
import com.ixsaren.jcstock.hktrade.trade.HkOrderAdapter;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.ProtoUtils;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;
import com.mining.pushserver.api.protobuf.TickStockDetail;
import com.zhy.changeskin.SkinManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the broker-request callback (onSuccess, handleErrorMessage), the push StatusListener,
 * the overscroll callback for an outer scroll view and the item click handler for the list.
 */
@SuppressLint("Instantiatable")
public class OrderListFragment extends JCBaseFragment implements View.OnClickListener, OverScrollableScrollView.ScrollCallback, AdapterView.OnItemClickListener,StatusListener{

	/**
	 * Used only to delay the end-of-list toast in onOrdersLoaded by 1500 ms.
	 */
	private Handler mainHandler = new Handler();

	private TextView totalBuyAmountView;
	private TextView totalSellAmountView;

	/**
	 * Created in onActivityCreated with the broker login for the current mode. Both cancel methods
	 * reuse it and overwrite its sequences and order type on every call, so they rely on
	 * onActivityCreated having run first.
	 */
	private OrderRequest orderRequest = null;
	private PullToRefreshListView pullToRefreshListView;

	private Activity activity = null;

	/**
	 * Built in onActivityCreated around the orders list, so changes to orders show up after
	 * notifyDataSetChanged.
	 */
	HkOrderAdapter orderAdapter = null;
	ListView orderListView = null;
	/**
	 * Backing list of the adapter; onItemClick, showCancelConfirm and updateOrderStatus index into
	 * it or scan it.
	 */
	List<OrderStatus> orders = null;
	/**
	 * Mirrors orders and supplies paging bounds: its first row's sequence caps a previous-page
	 * query and its last row's sequence floors a next-page query.
	 */
	List<OrderStatus> allLoadedOrders = null;
	private boolean loading = false;
	private boolean refreshing = true;
	private ConfirmDialog2 cancelDialog = null;
	private boolean showDateSelector = false;
	/**
	 * Number of rows requested by every list query.
	 */
	private final int pageSize = 20;
	/**
	 * "1" means history mode (see isHistoryMode); any other value is treated as the current day.
	 * It is also sent as the query type and given to the adapter as its time mode.
	 */
	private String orderTypeFilter = "0";
	private boolean showAmounts = false;
	private boolean hideRefresh = false;
	/**
	 * Merge rule for the next list reply: "0" replaces the list, "1" prepends the reply and "2"
	 * appends it. History mode ignores this value and always appends.
	 */
	private String queryMode = "0";
	private TextView startDateView;
	private TextView stopDateView;
	/**
	 * Start and end of the query range as yyyyMMdd integers; for example, "2016-01-05" becomes
	 * 20160105. They stay null unless parseDateRange runs, which happens only when the date
	 * selector is shown.
	 */
	private Integer startDate;
	private Integer endDate;
	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private ViewGroup contentViewGroup;
	private CancelOrderPopup orderActionPopup;
	private static final String DATE_PATTERN = "yyyy-MM-dd";
	/**
	 * Chooses both the broker account and the trade URI in every request.
	 */
	private boolean simulation;

	/**
	 * Null or 0 gives the ordinary query title; any other value gives the HK/US title. A value of
	 * 1 also marks the detail screen as HK in onItemClick.
	 */
	private Integer marketType;

	/**
	 * Instantiates a new Daily order fragment.
	 *
	 * @param isTradeSimulation the is trade simulation
	 */
	public OrderListFragment(boolean isTradeSimulation) {
		// Current-day list with no date selector and pull-to-refresh disabled. The repeated
		// assignments all write the same values.
		super();
		this.simulation = isTradeSimulation;
		this.showDateSelector = false;
		this.orderTypeFilter = "0";
		this.showDateSelector = false;
		this.showAmounts = false;
		this.hideRefresh = true;
		this.useAlternateId = true;
		orderTypeFilter = "0";
	}

	/**
	 * Instantiates a new Daily order fragment.
	 * 
	 * @param isTradeSimulation the boolean isTradeSimulation
	 * @param orderTypeFilter  the String orderTypeFilter
	 * @param showDateSelector the boolean showDateSelector
	 */
	public OrderListFragment(boolean isTradeSimulation, boolean showDateSelector,String orderTypeFilter) {
		// showAmounts is already false by default, so the history-mode check leaves it false
		// either way.
		super();
		this.simulation = isTradeSimulation;
		this.showDateSelector = showDateSelector;
		this.hideRefresh = false;
		this.useAlternateId = true;
		this.orderTypeFilter = orderTypeFilter;
		if(!isHistoryMode()){
			this.showAmounts = false;
		}
	}

	/**
	 * Instantiates a new Daily order fragment.
	 *
	 * @param isTradeSimulation the is trade simulation
	 * @param orderTypeFilter   the order type filter
	 * @param showDateSelector  the show date selector
	 * @param marketType        the market type
	 */
	public OrderListFragment(boolean isTradeSimulation, boolean showDateSelector,String orderTypeFilter,Integer marketType) {
		super();
		this.simulation = isTradeSimulation;
		this.showDateSelector = showDateSelector;
		this.hideRefresh = false;
		this.useAlternateId = true;
		this.orderTypeFilter = orderTypeFilter;
		this.marketType = marketType;
		if(!isHistoryMode()){
			this.showAmounts = false;
		}
	}

	/**
	 * Seeds the picker from the text in the view. If that text doesn't parse as yyyy-MM-dd, the
	 * picker opens on the current date. DatePicker and Calendar both use zero-based months, so
	 * month passes straight through. The chosen date is written back to the view as yyyy-MM-dd,
	 * where the search button reads it.
	 */
	private void showDatePicker(final TextView dateView) {
		Calendar calendar = Calendar.getInstance();
		String dateString = dateView.getText().toString();
		try {
			calendar.setTime(dateFormat.parse(dateString));
		} catch (ParseException e) {
			
		}
		DatePickerDialog dialog = new DatePickerDialog(activity,DialogHelper.getDialogTheme(),
				new DatePickerDialog.OnDateSetListener() {
					@SuppressLint("SimpleDateFormat")
					@Override
					public void onDateSet(DatePicker view, int year, int month, int day) {
						Calendar newDate = Calendar.getInstance();
						newDate.set(Calendar.YEAR, year);
						newDate.set(Calendar.MONTH, month);
						newDate.set(Calendar.DAY_OF_MONTH, day);
						dateView.setText(new SimpleDateFormat(DATE_PATTERN).format(newDate.getTime()));
					}
				},
				calendar.get(Calendar.YEAR), 
				calendar.get(Calendar.MONTH), 
				calendar.get(Calendar.DAY_OF_MONTH));
			dialog.show();
	}

	private void showErrorDialog(String msg) {
		// Avoids building a dialog on an activity that is being torn down.
		if (activity.isFinishing()) {
			return;
		}

		// 创建活动对话框
		final ConfirmDialog2 dlg = new ConfirmDialog2(activity);
		// 取消活动对话框的点击消失功能
		dlg.setCancelable(false);
		dlg.setTitle(getStringRes(R.string.str_tips));
		dlg.setMessage(msg);
		dlg.setPositiveButton(getString(R.string.str_i_know), new View.OnClickListener() {
			public void onClick(View v) {
				dlg.dismiss();
			}
		});
	}

	/**
	 * Clears the reference only when the popup is showing; otherwise the next CancelOrderPopup
	 * simply replaces it.
	 */
	private void dismissPopup(){
		if(orderActionPopup != null && orderActionPopup.isShowing()){
			orderActionPopup.dismiss();
			orderActionPopup = null;
		}
	}
	
	/**
	 * Sends a one-element sequence list built from orders[selectedIndex] with order type 0, the
	 * same request shape cancelOrder uses. A success reply with what 100 reloads the current day's
	 * orders and shows a toast.
	 */
	public void cancelSelectedOrder() {
		ArrayList<OrderInfo> orderInfos = new ArrayList<OrderInfo>(1);
		int count = 1;

		for (int i = 0; i < count; i++) {
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setOrderSeq(orders.get(selectedIndex).getOrderSeq());
			orderInfos.add(orderInfo);
		}
		orderRequest.setSeqs(orderInfos);
		orderRequest.setOrderType(0);

		BrokerRequestService
				.getInstance(activity)
				.placeOrder(this, orderRequest,
						AppSession.getInstance().getTradeUriForMode(simulation));
	}

	/**
	 * Same request as cancelSelectedOrder, but for an order passed in by the popup or the confirm
	 * dialog instead of one found by index.
	 */
	public void cancelOrder(OrderStatus order) {
		ArrayList<OrderInfo> orderInfos = new ArrayList<OrderInfo>(1);
		int count = 1;

		for (int i = 0; i < count; i++) {
			OrderInfo orderInfo = new OrderInfo();
			orderInfo.setOrderSeq(order.getOrderSeq());
			orderInfos.add(orderInfo);
		}
		orderRequest.setSeqs(orderInfos);
		orderRequest.setOrderType(0);

		BrokerRequestService
				.getInstance(activity)
				.placeOrder(this, orderRequest,
						AppSession.getInstance().getTradeUriForMode(simulation));
	}

	/**
	 * Position in orders set by onItemClick after it subtracts the header row. showCancelConfirm
	 * and cancelSelectedOrder assume orders has not shrunk since that click.
	 */
	int selectedIndex;

	/**
	 * Load orders.
	 */
	public void loadOrders() {
		if(orderAdapter == null){
			return;
		}
		if (orderAdapter.isEmpty()) {
			LoadingViewManager.getInstance().showLoadingState(contentViewGroup, BaseLoadingView.LoadingType.Loading);
		} else {
			LoadingViewManager.getInstance().hideLoading(contentViewGroup);
		}

		DeputeRequestInfo depute = new DeputeRequestInfo();
		depute.setOrderType(1);
		depute.setType(orderTypeFilter);
		depute.setQueryNum(pageSize);
		depute.setMinOrderSeq("");
		depute.setMaxOrderSeq("");

		depute.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
		depute.setStrdate(this.startDate);
		depute.setEnddate(this.endDate);
		BrokerRequestService.getInstance(activity).submitDepute(this, depute,
				AppSession.getInstance().getTradeUriForMode(simulation));

		queryMode = "0";
	}

	// 弹出 确认界面
	void showCancelConfirm() {
		final OrderStatus confirmedOrder = orders.get(selectedIndex);
		cancelDialog = new ConfirmDialog2(activity);
		cancelDialog.setCancelable(false);
		cancelDialog.setTitle(activity.getResources().getString(R.string.str_stock_cancellation_order_title));
		cancelDialog.setPositiveButton(activity.getResources().getString(R.string.str_OK), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelDialog != null) {
					cancelDialog.dismiss();
					cancelDialog = null;
				}
				cancelOrder(confirmedOrder);
			}
		});
		cancelDialog.setNegativeButton(activity.getResources().getString(R.string.str_cancel), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelDialog != null) {
					cancelDialog.dismiss();
					cancelDialog = null;
				}
			}
		});
		View view_alert = LayoutInflater.from(activity).inflate(R.layout.trade_confirm, null);
		SkinManager.getInstance().injectSkin(view_alert);
		TextView accountNumberValueView = (TextView) view_alert.findViewById(R.id.tv_account);
		// A simulated account shows a fixed label; a live account shows its account number.
		if (simulation && activity != null) {
			accountNumberValueView.setText(activity.getResources().getString(R.string.str_simulation_tradeing));
		} else {
			accountNumberValueView.setText(AppSession.getInstance().getBrokerAccountForMode(simulation).getAccount());
		}
		// Without stock info the method returns before setContentView, so the dialog gets no
		// content view.
		if(orders.get(selectedIndex).getStockInfo() == null){
			return;
		}
		TextView stockNameView = (TextView) view_alert.findViewById(R.id.tv_name);
		if(orders.get(selectedIndex).getStockInfo() != null){
			stockNameView.setText(orders.get(selectedIndex).getStockInfo().getName());
		}else {
			stockNameView.setText("- -");
		}
		TextView stockCodeView = (TextView) view_alert.findViewById(R.id.tv_code);
		if(orders.get(selectedIndex).getStockInfo() != null && orders.get(selectedIndex).getStockInfo().getCode() != null){
			stockCodeView.setText(orders.get(selectedIndex).getStockInfo().getCode()
					+ AppSession.getExchangeLabel(orders.get(selectedIndex).getExchange()));
		}else {
			stockCodeView.setText("- -");
		}
		TextView amountView = (TextView) view_alert.findViewById(R.id.tv_amount);
		amountView.setText(String.valueOf(orders.get(selectedIndex).getOrderqty()));
		TextView priceView = (TextView) view_alert.findViewById(R.id.tv_price);
		// Prices above zero are formatted for the order's market, a null price shows an empty
		// string, and zero or negative prices show the market-price label.
		if (orders.get(selectedIndex).getOrderprice() != null && orders.get(selectedIndex).getOrderprice().doubleValue() > 0.0) {
			priceView.setText(AppUtils.formatDoubleMarketTwo(orders.get(selectedIndex).getOrderprice(), getMarketCode(orders.get(selectedIndex))));
		} else if (orders.get(selectedIndex).getOrderprice() == null) {
			priceView.setText("");
		} else {
			priceView.setText(activity.getString(R.string.str_market_price));
		}
		//币种
		TextView currencyView = (TextView) view_alert.findViewById(R.id.tv_currency);
		currencyView.setText(getCurrencyName(orders.get(selectedIndex)));
		cancelDialog.setContentView(view_alert);
	}

	@Override
	public void onStatusEvent(NettyStatusEvent declaration) {
		if(!isHiddenState){
			return;
		}
		Message msg = new Message();
		msg.what = 0;
		msg.obj = declaration;
		nettyHandler.sendMessage(msg);
	}

	/**
	 * A single shared instance, so removeCallbacks can drop a pending reload before the next post;
	 * a burst of pushes then leaves one queued reload.
	 */
	private final Runnable refreshTask = new Runnable() {
		@Override
		public void run() {
			loadOrders();
		}
	};

	/**
	 * 更新委托状态
	 * @param new_order 推送的委托状态
	 */
	public void updateOrderStatus(OrderStatus new_order) {

		// Updates the first order whose sequence matches, copying only the status text and status
		// value. An unknown sequence is never inserted; TimerManager refresh is asked for instead,
		// and the adapter is not notified.
		if (new_order == null) {
			return;
		}

		boolean found = false;
		for (OrderStatus order : orders) {
			if (TextUtils.equals(order.getOrderSeq(), new_order.getOrderSeq())) {
				order.setOrderstatus(new_order.getOrderstatus());
				order.setOrderstatusval(new_order.getOrderstatusval());
				found = true;
				break;
			}
		}
		if (!found) {
			TimerManager.getInstance().refresh();
			return;
		}
		if(orderAdapter != null){
			orderAdapter.notifyDataSetChanged();
		}
	}


	@Override
	public void onSuccess(TMessage msg) {
		// Ignores any reply whose arg1 is not 0.
		if (msg.arg1 != 0) {
			return;
		}
		switch (msg.what) {
		case 99:
			onOrdersLoaded((OrderStatus.DeputeList) msg.obj);
			break;
		case 100:
			reloadToday();
			Toast.makeText(activity, activity.getResources().getString(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
        // Drops the row highlight and any queued reload while the page is not in the foreground.
        clearSelection();
        refreshHandler.removeCallbacks(refreshTask);
    }


	@Override
	public void onResume() {
		super.onResume();
		// Only the current-day list reloads on resume and listens for pushes; history lists keep
		// their rows until the user pulls or searches. The listener is removed only in onDestroy.
		if (!isHistoryMode()) {
			refreshHandler.removeCallbacks(refreshTask);
			refreshHandler.post(refreshTask);
			PushClient.getInstance().addListener(this);
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// 页面停止时 dismiss 当前弹框
		dismissPopup();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if(hidden){
			clearSelection();
		}
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters here. initViews assigns orderListView, which setAdapter needs. The
		// lists must exist before the adapter wraps orders. The final loadOrders depends on both.
		orderRequest = new OrderRequest();
		orderRequest.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
		contentViewGroup =(ViewGroup) getView().findViewById(R.id.rl_content_view);
		RelativeLayout.LayoutParams contentParams = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		LoadingViewManager.getInstance().attachThemedLoadingView(contentViewGroup, contentParams)
				.setNoDataIcon(activity.getResources().getDrawable(ResourceUtils.getDrawableRes(R.drawable.jc_icon_book_nodata)))
				.setNoDataText(TextUtils.equals(orderTypeFilter,"0") ? activity.getResources().getString(R.string.str_commission_nodata_today_tips):activity.getResources().getString(R.string.str_commission_nodata_recent_tips))
				.setRetryListener(new BaseLoadingView.OnRetryListener() {
			@Override
			public void onRetry() {
				// A retry always reloads the first page.
				loadOrders();
			}
		});
		initViews();
		orders = new ArrayList<OrderStatus>();
		allLoadedOrders = new ArrayList<OrderStatus>();
		orderAdapter = new HkOrderAdapter(activity, orders,marketType,false);
		orderAdapter.setTimeMode(orderTypeFilter);
		orderAdapter.setMode(isHistoryMode() ? 2 : 1);
		orderListView.setAdapter(orderAdapter);
		orderAdapter.setReadOnly(isHistoryMode());
		orderAdapter.setListener(new HkOrderAdapter.OrderActionListener() {
			@Override
			public void onQuote(OrderStatus order) {
				StockInfo stockInfo = new StockInfo();
				stockInfo.setName(order.getName());
				stockInfo.setExchange(order.getExchange());
				stockInfo.setCode(order.getCode());
				OptionalStockBasicInfo optionalStockBasicInfo = new OptionalStockBasicInfo();
				optionalStockBasicInfo.setStockInfo(stockInfo);
				activity.startActivity(StockViewNewActivity.createIntent(activity, optionalStockBasicInfo));
			}

			@Override
			public void onDetail(OrderStatus order) {
				Intent intent = new Intent(activity, ExchangeDetailActivity.class);
				Bundle bundle = new Bundle();
				// Always marks the detail screen as HK here, unlike onItemClick, which does so
				// only for marketType 1.
				bundle.putSerializable("isTradeSimulation", new Boolean(simulation));
				bundle.putSerializable("orderInfoObj", order);
				bundle.putBoolean("isFromHK", true);
				intent.putExtras(bundle);
				startActivityForResult(intent);
			}

			@Override
			public void onCancelOrder(OrderStatus order) {
				// Status values "8", "6" and "9" never open the cancel popup.
				if (!TextUtils.equals("8", order.getOrderstatusval()) && !TextUtils.equals("6", order.getOrderstatusval()) && !TextUtils.equals("9", order.getOrderstatusval())) {
					View.OnClickListener listener = new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Dismisses the popup before sending the cancel, so the popup's own
							// button both closes it and fires the request once per tap.
							orderActionPopup.dismiss();
							cancelOrder(order);
						}
					};
					// 在弹出 弹框前 dismiss 已展示的弹框　　避免出现多层弹框叠加问题　　
					dismissPopup();
					orderActionPopup = new CancelOrderPopup(activity, listener, order);
					orderActionPopup.showAtLocation(contentViewGroup, Gravity.BOTTOM, 0, 0);
				}
			}

			@Override
			public void onChangeOrder(OrderStatus order) {
				// Blocks the same three statuses as cancel and also every HK-connect exchange
				// order.
				if (!TextUtils.equals("8", order.getOrderstatusval()) && !TextUtils.equals("6", order.getOrderstatusval()) && !TextUtils.equals("9", order.getOrderstatusval()) && !AppSession.isHkConnectExchange(order.getExchange())) {
					PageRouter.openBuySellForStatus(activity, order);
				}
			}

			@Override
			public void onExpand(OrderStatus order) {
			}

		});
		loadOrders();
	}

	@Override
	public String getValueText(){
		if(isHistoryMode()){
			return "历史委托";
		}else{
			return "当日委托";
		}
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Handles only list-query failures (what 99). The error view replaces the list only when
		// nothing is shown. The pull spinner is always stopped so it doesn't spin forever.
		switch (msg.what) {
			case 99:
				if (orderAdapter.isEmpty()) {
					LoadingViewManager.getInstance().showLoadingState(contentViewGroup, BaseLoadingView.LoadingType.ErrorView);
				} else {
					LoadingViewManager.getInstance().hideLoading(contentViewGroup);
				}
				if (null != pullToRefreshListView) {
					pullToRefreshListView.onRefreshComplete();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public String getTitleText() {
		return buildTitle();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	/**
	 * Example: a null marketType with simulation on returns the simulated ordinary title, while
	 * marketType 1 returns the HK/US title whatever the mode.
	 */
	public String buildTitle(){
		if (null==marketType||marketType == 0){
			if (this.simulation){
				return "模拟普通查询";
			}
			return "实盘普通查询";
		}else {
			return "港美股实盘-查询";
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// Position 0 is the list header, so row positions are shifted by one; for example, tapping
		// position 3 selects orders[2].
		if (index <= 0) {
			return;
		}
		int realIndex = index - 1;
		EventReporter.reportBatch(buildTitle(),getValueText(),getStringRes(R.string.log_order_list));
		// Statuses "0", "1", "2", "7", "A" and "B" ask for trade authentication and then open the
		// cancel confirmation. "8" opens the detail screen only outside history mode. "9" shows
		// the stored error text when it is not null. Every other status does nothing after the
		// event report.
		if (orders != null && orders.size() >realIndex
				&& (TextUtils.equals("0",orders.get(realIndex).getOrderstatusval())
				|| TextUtils.equals("1",orders.get(realIndex).getOrderstatusval())
				|| TextUtils.equals("2",orders.get(realIndex).getOrderstatusval())
				|| TextUtils.equals("7",orders.get(realIndex).getOrderstatusval())
				|| TextUtils.equals("A",orders.get(realIndex).getOrderstatusval())
				|| TextUtils.equals("B",orders.get(realIndex).getOrderstatusval()))) {
			selectedIndex = realIndex;
			
			TradeAuthManager.getInstance().authenticate(this.getContext(), new AuthCallback() {
				@Override
				public void onSuccess() {
					showCancelConfirm();
				}
				@Override
				public void onCancel() {
				}
			}); 
			
		} else if (orders != null && orders.size() > realIndex && TextUtils.equals("8",orders.get(realIndex).getOrderstatusval())) {
			Intent intent = new Intent(activity, ExchangeDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("isTradeSimulation", new Boolean(simulation));
			bundle.putSerializable("orderInfoObj", orders.get(realIndex));
			if (null!=marketType&&marketType == 1){
				bundle.putBoolean("isFromHK", true);
			}
			intent.putExtras(bundle);
			if (!isHistoryMode()) {
				startActivityForResult(intent);
			}

		} else if (orders != null && orders.size() > realIndex && TextUtils.equals("9",orders.get(realIndex).getOrderstatusval())) {
			String errorMsg = orders.get(realIndex).getErrormsg();
			if (errorMsg != null) {
				showErrorDialog(errorMsg);
			}
		}
	}

	/**
	 * Checks HK, then US, then HK-connect, which maps to "A". A null order or an unmatched
	 * exchange falls back to "HK".
	 */
	String getMarketCode(OrderStatus order) {
		if (order == null) {
			return "HK";
		}
		if (AppSession.isHkExchange(order.getExchange())) {
			return "HK";
		} else if (AppSession.isUsExchange(order.getExchange())) {
			return "US";
		} else if (AppSession.isHkConnectExchange(order.getExchange())) {
			return "A";
		}
		return "HK";
	}

	/**
	 * 获取币种名称
	 * @param order 委托
	 * @return 币种名称
	 */
	String getCurrencyName(OrderStatus order) {
		// Checks HK, HK-connect and then US, and falls back to the HK-dollar label for null or
		// unmatched orders.
		if (order == null) {
			return getStringRes(R.string.str_hk_yuan);
		}
		if (AppSession.isHkExchange(order.getExchange())) {
			return getStringRes(R.string.str_hk_yuan);
		} else if (AppSession.isHkConnectExchange(order.getExchange())) {
			return getStringRes(R.string.str_yuan);
		} else if (AppSession.isUsExchange(order.getExchange())) {
			return getStringRes(R.string.str_us_dollor);
		}
		return getStringRes(R.string.str_hk_yuan);
	}

	/**
	 * Load next page.
	 */
	public void loadNextPage() {
		DeputeRequestInfo depute = new DeputeRequestInfo();
		depute.setOrderType(1);
		depute.setType(orderTypeFilter);
		depute.setQueryNum(pageSize);
		depute.setMinOrderSeq("");
		depute.setMaxOrderSeq("");
		if (allLoadedOrders != null && allLoadedOrders.size() > 0) {
			depute.setMinOrderSeq(allLoadedOrders.get(allLoadedOrders.size() - 1).getOrderSeq());
		}
		depute.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
		depute.setStrdate(this.startDate);
		depute.setEnddate(this.endDate);
		BrokerRequestService.getInstance(activity).submitDepute(this, depute,
				AppSession.getInstance().getTradeUriForMode(simulation));

		queryMode = "2";
	}

	/**
	 * Load previous page.
	 */
	public void loadPreviousPage() {
		DeputeRequestInfo depute = new DeputeRequestInfo();
		depute.setOrderType(1);
		depute.setType(orderTypeFilter);
		depute.setQueryNum(pageSize);

		depute.setMinOrderSeq("");
		depute.setMaxOrderSeq("");
		if (allLoadedOrders != null && allLoadedOrders.size() > 0) {
			depute.setMaxOrderSeq(allLoadedOrders.get(0).getOrderSeq());
		}
		depute.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
		depute.setStrdate(this.startDate);
		depute.setEnddate(this.endDate);
		BrokerRequestService.getInstance(activity).submitDepute(this, depute,
				AppSession.getInstance().getTradeUriForMode(simulation));

		queryMode = "1";
	}

	@Override
	public boolean canHandleOverscroll() {
		if (pullToRefreshListView == null) {
			return true;
		}
		ListView listView = (ListView) pullToRefreshListView.getRefreshableView();
		View firstChild = listView.getChildAt(0);
		return listView.getFirstVisiblePosition() == 0
				&& (firstChild == null || firstChild.getTop() >= listView.getPaddingTop());
	}

	@Override
	public void onScrollStart() {
	}

	/**
	 * Strips dashes and parses each string as an integer. If either step fails, for example on
	 * null or non-digit text, both bounds get the same fixed value, so the search button's
	 * start-after-end check passes.
	 */
	void parseDateRange(String start, String stop) {

		try {
			stop = stop.replace("-", "");
			start = start.replace("-", "");
			startDate = Integer.valueOf(start);
			endDate = Integer.valueOf(stop);

		} catch (Exception e) {
			startDate = 20160101;
			endDate = 20160101;
		}
	}

	public void clearSelection() {
		if (orderAdapter != null) {
			orderAdapter.setSelectedPosition(-1);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_daily_orders_2018, container,
				false);
	}

	private LinearLayout amountLayout;

	/**
	 * Returns when the view is not inflated yet, which leaves orderListView null.
	 */
	void initViews() {

		if (getView() == null) {
			return;
		}
		amountLayout = (LinearLayout) getView().findViewById(R.id.ll_transaction_amount);
		totalBuyAmountView = (TextView) getView().findViewById(R.id.tv_total_buy_amount_value);
		totalSellAmountView = (TextView) getView().findViewById(R.id.tv_total_sell_amount_value);
		// When rising prices are not shown in red, the buy total takes the fall color and the sell
		// total takes the rise color.
		if (!AppSession.getInstance().isRiseColorRed()) {
			totalBuyAmountView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_fall)));
			totalSellAmountView.setTextColor(activity.getResources().getColor(ResourceUtils.getColorRes(R.color.cor_public_rise)));
		}
	
		dateSelectorLayout = getView().findViewById(R.id.layout_date_selector);

		TextView orderAndActualView = (TextView) getView().findViewById(R.id.tv_order_and_actual);
		TextView titleSecondaryView = (TextView) getView().findViewById(R.id.tv_title2);
		TextView titleThirdView = (TextView) getView().findViewById(R.id.tv_title_3);
		if(dateSelectorLayout != null){
			if(showDateSelector){
				dateSelectorLayout.setVisibility(View.VISIBLE);
				titleThirdView.setText(getString(R.string.str_order_qty));
				orderAndActualView.setText(getString(R.string.str_time));
			}else{
				dateSelectorLayout.setVisibility(View.GONE);
				titleThirdView.setText(getString(R.string.str_order_qty));
				orderAndActualView.setText(getString(R.string.str_filled_qty));
				// Without the date selector, one unit of layout weight moves from the second
				// header column to the third.
				LinearLayout.LayoutParams firstParams = (LinearLayout.LayoutParams)titleSecondaryView.getLayoutParams();
				LinearLayout.LayoutParams secondParams = (LinearLayout.LayoutParams)titleThirdView.getLayoutParams();
				firstParams.weight -= 1;
				titleSecondaryView.setLayoutParams(firstParams);
				secondParams.weight += 1;
				titleThirdView.setLayoutParams(secondParams);
			}
		}
		
		
		initDateSelector();

		View scrollView = getView().findViewById(R.id.scrollview_daily);

		if (scrollView != null && scrollView instanceof PullToRefreshListView) {
			pullToRefreshListView = (PullToRefreshListView) scrollView;
			// hideRefresh disables pulling altogether. History mode allows only pull-from-end, for
			// more rows. The current-day list allows both directions.
			if (hideRefresh) {
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
			} else if(isHistoryMode()){
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
			}else{
				pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
			}
			pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {

					refreshing = true;
					// In history mode, pull-from-start fetches rows before the first loaded order;
					// in current-day mode it reloads the first page. Pull-from-end always fetches
					// the next page.
					if (pullToRefreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
						if (isHistoryMode()) {
							loadPreviousPage();
						} else {
							loadOrders();
						}
					} else if (pullToRefreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
						loadNextPage();
					}
				}
			});
		}
		// Assigns orderListView, which onActivityCreated needs before it sets the adapter.
		setTouchHideKeyboard(orderListView = pullToRefreshListView.getRefreshableView());
		orderListView.setFocusable(false);
		((TextView) getView().findViewById(R.id.tv_title2)).setText(R.string.str_stock_1);
	}

	@Override
	public void onDestroy() {
		// Removes every queued reload and stops receiving pushes once the fragment is destroyed.
		refreshHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
		PushClient.getInstance().removeListener(this);
	}
	
	private View dateSelectorLayout;

	void initDateSelector() {
		if (dateSelectorLayout == null) {
			return;
		}

		if (!showDateSelector) {
			return;
		}

		// Defaults the range to the last seven days through today and parses it before
		// onActivityCreated's first load, so that load already carries the range.
		String today = AppUtils.getDateDaysAgo(0);
		String oneWeekAgo = AppUtils.getDateDaysAgo(7);
		parseDateRange(oneWeekAgo, today);
		startDateView = (TextView) dateSelectorLayout.findViewById(R.id.tv_start_date);
		if (startDateView != null) {
			startDateView.setText(oneWeekAgo);
			startDateView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDatePicker((TextView) v);
				}
			});
		}

		stopDateView = (TextView) dateSelectorLayout.findViewById(R.id.tv_stop_date);
		if (stopDateView != null) {
			stopDateView.setText(today);
			stopDateView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					showDatePicker((TextView) v);
				}
			});
		}

		dateSelectorLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {

			// 查
			@Override
			public void onClick(View v) {
				// Rejects a range whose start is after its end. Otherwise it clears both lists and
				// refreshes the adapter before reloading, because history mode only appends
				// replies and would otherwise keep the old range's rows.
				EventReporter.reportBatch(buildTitle(), getValueText(), getStringRes(R.string.log_query));
				String startDateText = startDateView.getText().toString();
				String stopDateText = stopDateView.getText().toString();
				parseDateRange(startDateText, stopDateText);
				if (startDate != null && endDate != null && startDate.intValue() > endDate.intValue()) {
					Toast.makeText(activity, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
					return;
				}
				orders.clear();
				if (allLoadedOrders != null) {
					allLoadedOrders.clear();
				}
				orderAdapter.notifyDataSetChanged();
				loadOrders();
			}
		});
	}

	/**
	 * Is history mode boolean.
	 *
	 * @return the boolean
	 */
	public boolean isHistoryMode() {
		// Null-safe, so a null filter counts as current-day mode.
		return orderTypeFilter != null && orderTypeFilter.equals("1");
	}

	/**
	 * On orders loaded.
	 *
	 * @param depute the depute
	 */
	public void onOrdersLoaded(OrderStatus.DeputeList depute) {
		try {
			if (null != pullToRefreshListView) {
				pullToRefreshListView.onRefreshComplete();
			}

			if (depute != null) {
				ArrayList<OrderStatus> loadedOrders = depute.getDetails();
				if (loadedOrders != null && loadedOrders.size() > 0) {
					// History mode always appends. Current-day mode follows queryMode: "0"
					// replaces both lists, "1" inserts the reply at index 0 and "2" appends.
					// orders and allLoadedOrders are always changed together.
					if (isHistoryMode()) {
						allLoadedOrders.addAll(loadedOrders);
						orders.addAll(loadedOrders);
					} else {
						if (queryMode.equals("0")) {
							allLoadedOrders.clear();
							allLoadedOrders.addAll(loadedOrders);
							orders.clear();
							orders.addAll(loadedOrders);
						} else if (queryMode.equals("1")) {
							allLoadedOrders.addAll(0, loadedOrders);
							orders.addAll(0, loadedOrders);
						} else {
							allLoadedOrders.addAll(loadedOrders);
							orders.addAll(loadedOrders);
						}
					}
					// showAmounts chooses whether the totals row is visible. Each total is written
					// only when the reply carries it, so a missing total leaves the previous text
					// in place.
					if (!showAmounts) {
						amountLayout.setVisibility(View.GONE);
					} else {
						amountLayout.setVisibility(View.VISIBLE);
					}
					
					Double totalBuyAmt = depute.getTotalBuyAmt();
					Double totalSaleAmt = depute.getTotalSaleAmt();
					
					new JcDecimalFormat("0.00");
					
					if(totalBuyAmt != null){
						totalBuyAmountView.setText(FormatUtils.formatUnitDouble(totalBuyAmt));
					}
					if(totalSaleAmt != null){
						totalSellAmountView.setText(FormatUtils.formatUnitDouble(totalSaleAmt));
					}				
					

				}
			}
			
			// An empty adapter shows the no-data view. When rows exist but a pull-from-end reply
			// adds none, a "load finished" toast appears after 1500 ms. Any exception is printed
			// and swallowed, so a bad reply leaves the list as it was.
			if (orderAdapter != null && orderAdapter.getCount() <= 0) {
				LoadingViewManager.getInstance().showLoadingState(contentViewGroup, BaseLoadingView.LoadingType.NoDataView);
			} else {
				if (depute == null || depute.getDetails() == null || depute.getDetails().size() == 0) {
					if (pullToRefreshListView != null && pullToRefreshListView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
						mainHandler.postDelayed(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(activity, getStringRes(R.string.str_load_finish), Toast.LENGTH_SHORT).show();
							}
						}, 1500);
					}
				}
				LoadingViewManager.getInstance().hideLoading(contentViewGroup);
			}
			orderAdapter.notifyDataSetChanged();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reload today.
	 */
	public void reloadToday() {
		DeputeRequestInfo depute = new DeputeRequestInfo();
		depute.setOrderType(1);
		depute.setType("0");
		depute.setQueryNum(pageSize);
		depute.setMinOrderSeq("");
		depute.setMaxOrderSeq("");
		depute.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulation));
		depute.setStrdate(0);
		depute.setEnddate(0);
		BrokerRequestService.getInstance(activity).submitDepute(this, depute,
				AppSession.getInstance().getTradeUriForMode(simulation));
		queryMode = "0";
	}
	
	/**
	 * Runs refreshTask; onPause, onResume and the push handler cancel and repost through it.
	 */
	private Handler refreshHandler = new Handler();
	
	// netty 推送处理
	private Handler nettyHandler = new Handler() {
		@SuppressLint("HandlerLeak")
		@Override
		public void handleMessage(Message msg) {
			// Type 15 is an order push. When ProtoUtils.checkFlag accepts its status, the row is
			// patched in place; otherwise one full reload is queued. A push without data returns
			// before the resume logic below.
			if (msg.what == 0) {
				NettyStatusEvent obj = (NettyStatusEvent) msg.obj;
				// TickStockDetail.TPTradeRtn 委托
				if (obj.getType().intValue() == 15) {
					if (obj.getData() ==null)
						return;
					TickStockDetail.TPTradeRtn tradePush = (TickStockDetail.TPTradeRtn) obj.getData();
					if (ProtoUtils.checkFlag(tradePush.getTradeStatus())) {
						OrderStatus order = new OrderStatus();
						order.setOrderstatusval(tradePush.getTradeStatus());
						order.setOrderstatus(tradePush.getStatusStr());
						order.setOrderSeq(tradePush.getOrderSeq());
						updateOrderStatus(order);
					} else {
						refreshHandler.removeCallbacks(refreshTask);
						refreshHandler.post(refreshTask);
					}
				}
				// When TimerManager is not running, every event asks the push client to resume.
				// While it runs, only types 1 and 2 do.
				if (!(TimerManager.running.get())) {
					PushClient.getInstance().sendResume();
					return;
				}
				if ((obj.getType().intValue() == 2 || obj.getType().intValue() == 1)) {
					PushClient.getInstance().sendResume();
				}
			}
		}
	};

	@Override
	public void onStatusBatch(Integer eventFlag, List<NettyStatusEvent> events) {
		
	}
}
