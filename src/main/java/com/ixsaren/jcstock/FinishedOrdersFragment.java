/*
 * Shows a broker account's filled orders in a pull-to-refresh list, in pages of 20, for either
 * today's trades (query type "0") or a date range picked by the user (type "1"). onActivityCreated
 * builds the views, the backing list and the adapter, then calls loadOrders. Every request goes
 * through BrokerRequestService, and its reply comes back to onSuccess or handleErrorMessage, which
 * update the list and the loading overlay. Pulling from the top or bottom asks for the page next
 * to the newest or oldest order held. Push status events are moved onto a Handler before they can
 * reload the list or send a resume.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeHistoryRequest;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@SuppressLint("Instantiatable")
public class FinishedOrdersFragment extends JCBaseFragment implements View.OnClickListener,
		AdapterView.OnItemClickListener, StatusListener {
	/**
	 * Set in onAttach and used as the Context for dialogs, toasts, resources and the request
	 * service, so it must be set before any of those calls.
	 */
	private Activity activity = null;
	FinishedOrderAdapter adapter = null;
	ListView listView = null;
	/**
	 * Shared with the adapter, which is built over this same instance in onActivityCreated;
	 * showDetails changes it and then has the adapter redraw.
	 */
	List<ExchangeDetails> orders = null;
	private TextView startDateView;
	private TextView stopDateView;
	private View dateSelectorView;
	/**
	 * Only when this is true does initDateSelector fill in the dates. Otherwise startDate and
	 * endDate stay null and requests go out without a date range.
	 */
	private boolean showDateSelector = false;

	private TextView totalBuyText;
	private TextView totalSellText;

	private final int PAGE_SIZE = 20;

	/**
	 * "1" turns on history mode (see isHistoryMode); loadOrders and the no-data text treat "0" as
	 * today's trades.
	 */
	private String queryType = "0";
	private LinearLayout amountLayout;
	/**
	 * Used only to parse the text shown in the date views. Its pattern matches DATE_PATTERN, so a
	 * date written by the picker parses back to the same day.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	private static final String DATE_PATTERN = "yyyy-MM-dd";
	private PullToRefreshListView pullToRefreshView;
	/**
	 * Dates are held as yyyyMMdd integers, made by parseDateRange, so comparing them as numbers
	 * gives the same order as comparing the days.
	 */
	private Integer startDate;
	private Integer endDate;
	Handler uiHandler = new Handler();
	/**
	 * Built in each constructor. Handler() binds to the looper of the constructing thread, so
	 * status events are handled there and not on the thread that delivered them.
	 */
	private Handler nettyHandler;
	private boolean simulated;
	private Integer accountType;

	@SuppressLint("ValidFragment")
	public FinishedOrdersFragment(boolean simulated) {
		super();
        // Status events from onStatusEvent are handled here on this Handler's thread. Nothing is
        // done when isAdded() returns false. Status 15 reloads the first page. A resume is sent
        // whenever TimerManager is not running, and otherwise only for status 2.
        nettyHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(!isAdded()){
                    return ;
                }

                if (msg.what == 0) {
                    NettyStatusEvent evt = (NettyStatusEvent) msg.obj;
                    if (evt.getType() == 15) {
                        loadOrders();
                    }
                    if (!TimerManager.running.get()) {
                        PushClient.getInstance().sendResume();
                        return;
                    }

                    if (evt.getType() == 2) {
						PushClient.getInstance().sendResume();
                    }

                }

            }
        };
		this.simulated = simulated;
		queryType = "0";
		isRefreshing = true;
	}

	/**
	 * Same as the first constructor except that it also stores the account type. That type feeds
	 * the adapter and chooses the report and title labels.
	 */
	@SuppressLint("ValidFragment")
	public FinishedOrdersFragment(boolean simulated, Integer accountType) {
		super();
		this.simulated = simulated;
		queryType = "0";
		this.accountType = accountType;
		isRefreshing = true;

        // Same logic as the first constructor's handler: type 15 reloads the first page, then a
        // resume is sent if TimerManager is not running, or if it is running and the type is 2.
        nettyHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(!isAdded()){
                    return ;
                }

                if (msg.what == 0) {
                    NettyStatusEvent evt = (NettyStatusEvent) msg.obj;
                    if (evt.getType() == 15) {
                        loadOrders();
                    }
                    if (!TimerManager.running.get()) {
                        PushClient.getInstance().sendResume();
                        return;
                    }

                    if (evt.getType() == 2) {
						PushClient.getInstance().sendResume();
                    }

                }

            }
        };
	}

	/**
	 * The only constructor that can turn on the date selector and set a query type other than "0",
	 * so history mode is reachable only through it.
	 */
	@SuppressLint("ValidFragment")
	public FinishedOrdersFragment(boolean simulated, boolean showDateSelector,
			String queryType, Integer accountType) {
		super();
		this.simulated = simulated;
		this.showDateSelector = showDateSelector;
		this.queryType = queryType;
		this.accountType = accountType;
		isRefreshing = true;

        // Same status handling as the other constructors; the isAdded check keeps loadOrders away
        // from a fragment with no view or adapter.
        nettyHandler=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                if(!isAdded()){
                    return ;
                }
                if (msg.what == 0) {
                    NettyStatusEvent evt = (NettyStatusEvent) msg.obj;
                    if (evt.getType() == 15) {
                        loadOrders();
                    }
                    if (!TimerManager.running.get()) {
                        PushClient.getInstance().sendResume();
                        return;
                    }

                    if (evt.getType() == 2) {
						PushClient.getInstance().sendResume();
                    }

                }

            }
        };
	}

	/**
	 * Opens a date picker that starts at the day shown in textView and writes the chosen day back
	 * into it. It does not reload; the search button reads both views later.
	 */
	private void showDatePicker(final TextView textView) {
		Calendar calendar = Calendar.getInstance();
		String currentText = textView.getText().toString();
		// If the text does not parse, the picker opens on today, because the Calendar keeps its
		// current time.
		try {
			calendar.setTime(dateFormat.parse(currentText));
		} catch (ParseException e) {
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
				DialogHelper.getDialogTheme(),
				new DatePickerDialog.OnDateSetListener() {

					@SuppressLint("SimpleDateFormat")
					@Override
					public void onDateSet(DatePicker view, int year,
							int monthOfYear, int dayOfMonth) {
						Calendar c = Calendar.getInstance();
						c.set(Calendar.YEAR, year);
						c.set(Calendar.MONTH, monthOfYear);
						c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
						// Calendar months run from 0, which is how DatePicker reports monthOfYear,
						// so the value can be set with no shift.
						String dateString = new SimpleDateFormat(DATE_PATTERN)
								.format(c.getTime());
						textView.setText(dateString);

					}
				}, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH),
				calendar.get(Calendar.DAY_OF_MONTH));

		datePickerDialog.show();
	}

	/**
	 * May be called off the main thread, so the event is wrapped as message 0 and handled by
	 * nettyHandler.
	 */
	@Override
	public void onStatusEvent(NettyStatusEvent status) {
        Message msg=new Message();
        msg.what=0;
        msg.obj=status;
        nettyHandler.sendMessage(msg);
	}

	/**
	 * Batched status events are ignored; only single events reach the handler.
	 */
	@Override
	public void onStatusBatch(Integer type,List<NettyStatusEvent> statusEvent) {
	}

	/**
	 * Registration here is undone only in onDestroyView, so pausing the fragment alone does not
	 * stop status events.
	 */
	@Override
	public void onResume() {
		super.onResume();
		PushClient.getInstance().addListener(this);
	}

	/**
	 * A reply with a nonzero arg1 is dropped here, and only message 47 is acted on. Its obj is
	 * cast to the detail list type without a check.
	 */
	@Override
	public void onSuccess(TMessage message) {
		if (message.arg1 != 0) {
			return;
		}

		switch (message.what) {
		case 47: {
			showDetails((ExchangeDetails.ExchangeDetailList) message.obj);
		}
		}
	}

	/**
	 * Category label for EventReporter. Any nonzero accountType gives the third label whether or
	 * not the account is simulated, unlike getTitleText, which checks simulated first.
	 */
	public String getQueryTypeName() {
		String typeName = null;
		if (accountType == null || accountType == 0) {
			if (simulated) {
				typeName = "模拟普通查询";
			} else {
				typeName = "实盘普通查询";
			}
		} else {
			typeName = "港美股实盘-查询";
		}

		return typeName;
	}

	/**
	 * Requests the page after the oldest order held: minOrderSeq is the orderSeq of the last
	 * element of orders. With no orders both bounds stay empty, which asks for the first page.
	 */
	void loadOlderPage() {
		ExchangeHistoryRequest req = new ExchangeHistoryRequest();
		req.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
		req.setType(queryType);
		req.setStrdate(startDate);
		req.setEnddate(endDate);

		req.setQueryNum(PAGE_SIZE);
		req.setMinOrderSeq("");
		req.setMaxOrderSeq("");

		if (this.orders != null && this.orders.size() > 0) {
			req.setMinOrderSeq(this.orders.get(this.orders.size() - 1)
					.getOrderSeq());
		}

		BrokerRequestService.getInstance(activity).queryExchangeStatement(this,
				req,AppSession.getInstance().getTradeUriForMode(simulated));
	}

	/**
	 * Requests orders after the newest one held: maxOrderSeq is the orderSeq of the first element,
	 * so the list must stay newest-first for this bound to be right.
	 */
	void loadNewerPage() {
		ExchangeHistoryRequest req = new ExchangeHistoryRequest();
		req.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
		req.setType(queryType);
		req.setQueryNum(PAGE_SIZE);

		req.setStrdate(startDate);
		req.setEnddate(endDate);

		req.setMinOrderSeq("");
		req.setMaxOrderSeq("");

		if (this.orders != null && this.orders.size() > 0) {
			req.setMaxOrderSeq(this.orders.get(0).getOrderSeq());
		}

		BrokerRequestService.getInstance(activity).queryExchangeStatement(this,
				req,AppSession.getInstance().getTradeUriForMode(simulated));
	}

	/**
	 * Turns two yyyy-MM-dd strings into yyyyMMdd integers by dropping the dashes and parsing, for
	 * example "yyyy-MM-dd" becomes an eight-digit number.
	 */
	void parseDateRange(String strdate, String enddate) {
		try {
			enddate = enddate.replace("-", "");
			strdate = strdate.replace("-", "");

			this.startDate = Integer.valueOf(strdate);
			this.endDate = Integer.valueOf(enddate);

		} catch (Exception e) {
			// On any failure, including null input or text that is not a number, both fields get
			// the same fixed value, so the range is never left half-set.
			this.startDate = Integer.valueOf("20160101");
			this.endDate = Integer.valueOf("20160101");

		}

	}

	/**
	 * Wires up the inflated layout and does nothing if there is no view yet. The layout must
	 * contain scrollview_finish, because listView is taken from pullToRefreshView without a null
	 * check.
	 */
	void initViews() {

		if (this.getView() == null) {
			return;
		}

		this.dateSelectorView = this.getView().findViewById(R.id.layout_date_selector);
		if (this.dateSelectorView != null) {
			// With the date selector shown, the first column is widened to weight 4 and columns 3
			// and 4 are relabeled filled quantity and time; otherwise they show volume and traded
			// price.
			if (showDateSelector) {
				ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
						0, ViewGroup.LayoutParams.WRAP_CONTENT, 4);
				this.getView().findViewById(R.id.tv_title_1)
						.setLayoutParams(layoutParams);
				((TextView) this.getView().findViewById(R.id.tv_title_3))
						.setText(getString(R.string.str_filled_qty));
				((TextView) this.getView().findViewById(R.id.tv_title_4))
						.setText(activity.getString(R.string.str_time));

				dateSelectorView.setVisibility(View.VISIBLE);

			} else {
				this.dateSelectorView.setVisibility(View.GONE);
				((TextView) this.getView().findViewById(R.id.tv_title_3))
						.setText(activity
								.getString(R.string.str_trade_volum_add));
				((TextView) this.getView().findViewById(R.id.tv_title_4))
						.setText(activity.getString(R.string.str_traded_price));
			}
		}

		// Must run after dateSelectorView is found above, since initDateSelector returns early
		// when it is null.
		this.initDateSelector();

		View view = this.getView().findViewById(R.id.scrollview_finish);

		if (view != null) {
			this.pullToRefreshView = (PullToRefreshListView) view;

			// History mode pages only toward older orders by pulling from the end; today's list
			// can be pulled from both ends.
			if (this.isHistoryMode()) {
				this.pullToRefreshView.setMode(Mode.PULL_FROM_END);

			} else {
				this.pullToRefreshView.setMode(Mode.BOTH);
			}

			this.pullToRefreshView
					.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
						@Override
						public void onRefresh(
								PullToRefreshBase<ListView> refreshView) {

							// getCurrentMode tells which end the user pulled from. Under Mode.BOTH
							// this is what picks newer or older pages.
							if ((pullToRefreshView.getCurrentMode() == Mode.PULL_FROM_START)) {
								loadNewerPage();
							} else if (pullToRefreshView.getCurrentMode() == Mode.PULL_FROM_END) {
								loadOlderPage();
							}
						}

					});

		}

		// The hide-keyboard touch helper and the item click listener are set on the inner
		// ListView, not on the pull-to-refresh wrapper.
		this.listView = (ListView) this.pullToRefreshView.getRefreshableView();
		setTouchHideKeyboardWithArgs(this.listView, getTitleText(), getValueText());
		this.listView.setOnItemClickListener(this);

		// 合计金额
		this.amountLayout = (LinearLayout) this.getView().findViewById(
				R.id.ll_transaction_amount);
		this.totalBuyText = (TextView) this.getView().findViewById(
				R.id.tv_total_buy_amount_value);
		this.totalSellText = (TextView) this.getView().findViewById(
				R.id.tv_total_sell_amount_value);

		// When rising prices are not shown in red, the buy and sell totals swap to the fall and
		// rise colors.
		if (!AppSession.getInstance().isRiseColorRed()) {
			this.totalBuyText.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorRes(R.color.cor_public_fall)));
			this.totalSellText.setTextColor(activity.getResources().getColor(
					ResourceUtils.getColorRes(R.color.cor_public_rise)));
		}

		// The totals row is hidden after setup; showDetails still writes the totals into its text
		// views.
		this.amountLayout.setVisibility(View.GONE);

	}

	/**
	 * Fills the selector with a default range from seven days ago to today, parses it into
	 * startDate and endDate, and sets up the picker and search handlers.
	 */
	void initDateSelector() {
		if (dateSelectorView == null) {
			return;
		}

		if (!showDateSelector) {
			return;
		}

		String enddate = AppUtils.getDateDaysAgo(0);
		String strdate = AppUtils.getDateDaysAgo(7);
		parseDateRange(strdate, enddate);

		// start date
		startDateView = (TextView) dateSelectorView
				.findViewById(R.id.tv_start_date);

		if (startDateView != null) {
			startDateView.setText(strdate);

			startDateView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDatePicker((TextView) v);
				}
			});
		}

		// end date
		stopDateView = (TextView) dateSelectorView
				.findViewById(R.id.tv_stop_date);
		if (stopDateView != null) {
			stopDateView.setText(enddate);
			stopDateView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showDatePicker((TextView) v);
				}
			});
		}

		// Search reports the event, reparses both views and reloads from the first page if the
		// range is in order. Otherwise it shows a toast and keeps the old list.
		View sureBtn = dateSelectorView.findViewById(R.id.tv_search);
		sureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventReporter.reportBatch(getQueryTypeName(), getValueText(), getStringRes(R.string.log_query));
				String strdate = startDateView.getText().toString();
				String enddate = stopDateView.getText().toString();
				parseDateRange(strdate, enddate);

				// A start equal to the end, which is a single day, is accepted.
				if (startDate == null || endDate == null
						|| startDate <= endDate) {
					// Clearing first keeps the reload from appending the new range to the old one
					// in history mode, where showDetails adds to the list.
					if (orders != null) {
						orders.clear();
					}
					loadOrders();
				} else {
					Toast.makeText(activity,
							getString(R.string.str_date_setting_unreasonable),
							Toast.LENGTH_SHORT).show();
				}

			}
		});

	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * True only for query type "1"; a null type counts as not history.
	 */
	public boolean isHistoryMode() {
		return this.queryType != null && this.queryType.equals("1");
	}

	/**
	 * Handles a reply to message 47. In history mode the new page is added to the end of orders;
	 * otherwise orders is replaced with it. The totals are refreshed whenever they are present.
	 */
	public void showDetails(ExchangeDetails.ExchangeDetailList list) {
        try {
            if (this.pullToRefreshView != null) {
                this.pullToRefreshView.onRefreshComplete();
            }
            if (list != null && list.getDetails() != null
                    && list.getDetails().size() > 0) {
                // Outside history mode the latest page replaces the list, so a pull from either
                // end shows just that page.
                if (this.queryType == null
                        || !this.queryType
                        .equals("1")) {
                    orders.clear();
                    orders.addAll(list.getDetails());
                } else {
                    orders.addAll(list.getDetails());
                }

                List<ExchangeDetails> rptStatementDetailsList = list
                        .getDetails();
                Double totalBuyAmt = list.getTotalBuyAmt();
                Double totalSaleAmt = list.getTotalSaleAmt();
                JcDecimalFormat format = new JcDecimalFormat("0.00");
                if (totalBuyAmt != null) {
                    totalBuyText.setText(FormatUtils.formatUnitDouble(totalBuyAmt));
                }

                if (totalSaleAmt != null) {
                    totalSellText.setText(FormatUtils.formatUnitDouble(totalSaleAmt));
                }
            }

            // When the adapter has no rows the no-data view is shown; else the overlay is hidden
            // and an empty reply to a bottom pull raises a "load finished" toast after 1500 ms.
            if (this.adapter != null && this.adapter.getCount() <= 0) {
                LoadingViewManager.getInstance().showLoadingState(
                        (ViewGroup) this.getView().findViewById(R.id.content_view),
                        LoadingType.NoDataView);
            } else {
                LoadingViewManager.getInstance().hideLoading(
                        (ViewGroup) this.getView().findViewById(R.id.content_view));
                if (list == null || list.getDetails() == null
                        || list.getDetails().size() == 0) {
                    if (pullToRefreshView != null
                            && pullToRefreshView.getCurrentMode() == Mode.PULL_FROM_END) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(
                                        activity,
                                        FinishedOrdersFragment.this
                                                .getStringRes(R.string.str_load_finish),
                                        Toast.LENGTH_SHORT).show();
                            }
                        }, 1500);
                    }
                }

            }

            // The adapter is told to redraw 400 ms later on uiHandler; callbacks still waiting are
            // dropped in onDestroyView.
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 400);
        }catch (Exception e) {
            e.printStackTrace();
        }
	}

	/**
	 * On a failed message 47, an empty list shows the error view, whose retry listener calls
	 * loadOrders; a list with rows just hides the overlay. The refresh spinner is stopped in both
	 * cases.
	 */
	@Override
	public void handleErrorMessage(TMessage message) {
		switch (message.what) {
		case 47: {

			if (adapter.isEmpty()) {
				LoadingViewManager.getInstance().showLoadingState(
						(ViewGroup) getView().findViewById(R.id.content_view),
						LoadingType.ErrorView);
			} else {
				LoadingViewManager.getInstance().hideLoading(
						(ViewGroup) getView().findViewById(R.id.content_view));
			}

			if (this.pullToRefreshView != null) {
				this.pullToRefreshView.onRefreshComplete();
			}
			break;
		}
		}
	}

	/**
	 * Attaches the loading overlay to content_view. Query type "0" gets the no-data text for
	 * today's trades, any other type gets the recent-trades text.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		LoadingViewManager.getInstance()
				.attachThemedLoadingView(
						(ViewGroup) this.getView().findViewById(R.id.content_view),
						layoutParams)
				.setNoDataIcon(
						activity.getResources().getDrawable(
								ResourceUtils
										.getDrawableRes(R.drawable.jc_icon_book_nodata)))
				.setNoDataText(
						TextUtils.equals(queryType, "0") ? activity
								.getResources().getString(
										R.string.str_bargain_nodata_today_tips)
								: activity.getResources().getString(
										R.string.str_bargain_nodata_recent_tips))
				.setRetryListener(new BaseLoadingView.OnRetryListener() {

					@Override
					public void onRetry() {
						loadOrders();
					}
				});

		// initViews runs before orders and the adapter exist, and loadOrders needs the adapter, so
		// this order must be kept.
		initViews();
		orders = new ArrayList<ExchangeDetails>();
		adapter = new FinishedOrderAdapter(activity, orders, accountType);
		adapter.setMode(queryType);
		listView.setAdapter(adapter);

		loadOrders();

	}

	/**
	 * Fetches the first page of the current range with both order bounds empty. The full-screen
	 * loading view is shown only while the list is empty, so a reload keeps the old rows in view.
	 */
	public void loadOrders() {

		if (adapter.isEmpty()) {
			LoadingViewManager.getInstance().showLoadingState(
					(ViewGroup) getView().findViewById(R.id.content_view),
					LoadingType.Loading);
		} else {
			LoadingViewManager.getInstance().hideLoading(
					(ViewGroup) getView().findViewById(R.id.content_view));
		}

		ExchangeHistoryRequest req = new ExchangeHistoryRequest();
		req.setLogin(AppSession.getInstance().getBrokerAccountForMode(simulated));
		req.setType(queryType);
		req.setQueryNum(PAGE_SIZE);

		req.setStrdate(startDate);
		req.setEnddate(endDate);

		req.setMinOrderSeq("");

		req.setMaxOrderSeq("");

		BrokerRequestService.getInstance(activity).queryExchangeStatement(this,
				req,AppSession.getInstance().getTradeUriForMode(simulated));
	}

	/**
	 * Title label for the hide-keyboard helper: a simulated account always gets the simulated
	 * label, whatever its accountType.
	 */
	@Override
	public String getTitleText() {
		String titleText = null;
		if (simulated) {
			titleText = "模拟普通查询";
		} else if (accountType == null || accountType == 0) {
			titleText = "实盘普通查询";
		} else {
			titleText = "港美股实盘-查询";
		}
		return titleText;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	/**
	 * Second label used in event reports and the keyboard helper; it depends only on history mode.
	 */
	@Override
	public String getValueText() {
		String valueText = null;
		if (isHistoryMode()) {
			valueText = "历史成交";
		} else {
			valueText = "当日成交";
		}
		return valueText;
	}

	/**
	 * Only reports the click to EventReporter; the clicked position is not used.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		EventReporter.reportBatch(getQueryTypeName(), getValueText(), getStringRes(R.string.log_finish_list));
		this.isHistoryMode();

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// onDestroyView sets uiHandler to null, so a view made again after that gets a new Handler
		// here.
		if (uiHandler == null) {
			uiHandler = new Handler();
		}

		return inflater.inflate(R.layout.activity_finished_orders, container,
				false);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops the delayed redraw and toast before the view goes away, and removes the push
		// listener that onResume added.
		uiHandler.removeCallbacksAndMessages(null);
        uiHandler=null;
		PushClient.getInstance().removeListener(this);
	}
}
