/*
 * Shows new-share hit records as a table with fixed headers, inside a pull-to-refresh scroll view.
 * onAttach keeps the activity, and onCreateView inflates the layout and marks the view as created.
 * onActivityCreated then creates the empty list, builds the views around a table holding only its
 * header row, and asks loadDataIfReady to query the trade service. The service answers through
 * onSuccess, which hands a hit list to showHitList to rebuild the table, or through
 * handleErrorMessage, which shows the empty-state view. Horizontal table scrolling recolours the
 * two arrow images.
 */
package com.ixsaren.jcstock.ipo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.IpoTradeService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.view.BaseFragment;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.ui.pms.SummaryTableAdapter;
import com.ixsaren.jcstock.view.DialogHelper;
import com.ixsaren.jcstock.view.TableFixHeaders;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class NewShareSuccessFragment extends BaseFragment implements TableFixHeaders.OnScrollChangeListener{
	/**
	 * The list that backs the rows. It is created once in onActivityCreated, and after that it is
	 * cleared and refilled rather than replaced.
	 */
	private List<NewStockHitInfo> hitList;
	private TableFixHeaders tableView;
	private ProgressBar progressBar;
	private PullToRefreshScrollView pullRefreshView;
	private ImageView leftArrow;
	private ImageView rightArrow;
	private View noDataView;
	private View dateSelectorLayout;
	private SummaryTableAdapter<String> tableAdapter;
	/**
	 * Row 0 holds the six column titles, and rows 1..n follow hitList in order. fillTableData
	 * builds a new array each time, so the adapter must be handed the new reference.
	 */
	private String[][] tableData;
	private Activity activity;
	/**
	 * 开始查询日期
	 */
	private Integer startDate;
	/**
	 * 截止查询日期
	 */
	private Integer stopDate;
	/**
	 * 开始时间
	 */
	private TextView startDateView;
	/**
	 * 结束时间
	 */
	private TextView stopDateView;

	/**
	 * Set in onCreateView, so loadDataIfReady never starts a query before the layout exists.
	 */
	private boolean viewCreated = false;
	/**
	 * Passed to AppSession to choose which broker account and trade URI the hit query uses.
	 */
	private boolean includeHidden = false;

	@SuppressLint("SimpleDateFormat")
	SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
	private static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Builds tableData from hitList, with a size of hitList.size() + 1 rows by 6 columns. Returns
	 * with tableData unchanged when hitList is null, so callers must create hitList first or the
	 * adapter gets a null array.
	 */
	private void fillTableData() {
		if (hitList == null)
			return;

		int hitResultTuple = hitList.size();
		tableData = (String[][]) Array.newInstance(String.class, hitResultTuple + 1, 6);//1是表头
		tableData[0] = new String[] {
				this.getString(R.string.str_stock_name),
				this.getString(R.string.str_succeed_amount),
				this.getString(R.string.str_succeed_price),
				this.getString(R.string.str_succeed_date),
				this.getString(R.string.str_succeed_money),
				this.getString(R.string.str_succeed_transfered_money) };

		for (int i = 0; i < hitResultTuple; ++i) {
			new JcDecimalFormat("0.00");
			NewStockHitInfo hitInfo = hitList.get(i);
			// Name and code are joined with no separator. An empty part becomes "- -", so an empty
			// name with code 600000 gives "- -600000".
			tableData[i + 1][0] = (hitInfo.getName().isEmpty()?"- -":hitInfo.getName())+ (hitInfo.getCode().isEmpty()?"- -":hitInfo.getCode());
			// A quantity of zero is shown as "- -" rather than 0.
			tableData[i + 1][1] = hitInfo.getHitqty() == 0 ? "- -":(hitInfo.getHitqty()+"");//成交数量
			tableData[i + 1][2] =  hitInfo.getMatchprice() + "" ;//成交价格
			tableData[i + 1][3] = hitInfo.getMatchdate() == 0 ? "- -" : (hitInfo.getMatchdate() + "");//成交日期
			// An empty exchange leaves the money column as "- -", because the multiplier below
			// depends on the exchange.
			if(hitInfo.getExchange().isEmpty()) {
				tableData[i + 1][4] = "- -";
			}else {
				Double hitMoney;
				// Exchange "SESH" uses a multiplier of 1000 and every other exchange uses 500. For
				// example, price 10.0 and quantity 2 on SESH gives 10.0 × 1000 × 2 = 20000 before
				// formatting.
				if(hitInfo.getExchange().equals("SESH")) {
					hitMoney = (hitInfo.getMatchprice() * 1000.0) * hitInfo.getHitqty();
				}else {
					hitMoney = (hitInfo.getMatchprice() * 500.0) * hitInfo.getHitqty();
				}
				tableData[i + 1][4] = FormatUtils.formatAmount(hitMoney);
			}
			Double jkamt = hitInfo.getJkamt();
			// A null value is shown as "--", with no space, unlike the other placeholders.
			if(jkamt != null) {
				tableData[i + 1][5] = (FormatUtils.formatAmount(jkamt));
			}else {
				tableData[i + 1][5] =("--");
			}
		}
	}

	private void initDateSelector() {
		dateSelectorLayout = getView().findViewById(R.id.layout_date_selector);
		dateSelectorLayout.setVisibility(View.VISIBLE);

		String stopDateText = AppUtils.getDateDaysAgo(1);
		String startDateText = AppUtils.getDateDaysAgo(7);

		parseDateRange(startDateText, stopDateText);		// store dates in YYYYMMDD int format

		startDateView = (TextView) dateSelectorLayout.findViewById(R.id.tv_start_date);
		if (startDateView != null) {
			startDateView.setText(startDateText);
			startDateView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					showDatePicker((TextView) view);
				}
			});

		}

		stopDateView = (TextView) dateSelectorLayout.findViewById(R.id.tv_stop_date);
		if (stopDateView != null) {
			stopDateView.setText(stopDateText);
			stopDateView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View view) {
					showDatePicker((TextView) view);
				}
			});
		}

		dateSelectorLayout.findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String startText = startDateView.getText().toString();
				String stopText = stopDateView.getText().toString();
				parseDateRange(startText, stopText);
				if (startDate != null && stopDate != null && startDate > stopDate) {
					Toast.makeText(NewShareSuccessFragment.this.activity, getString(R.string.str_date_setting_unreasonable), Toast.LENGTH_SHORT).show();
					return;
				}
				progressBar.setVisibility(View.VISIBLE);
				hitList.clear();
				noDataView.setVisibility(View.GONE);
				tableAdapter.notifyDataChanged();
				loadHitData();
			}
		});



	}

	/**
	 * Looks up and configures every child view. It returns early if the fragment has no view, and
	 * in that case the fields stay null and later calls such as loadDataIfReady would fail on
	 * progressBar.
	 */
	private void initViews() {

		if (getView() == null)
			return;

		progressBar = (ProgressBar) getView().findViewById(R.id.progress_bar);
		// The spinner shows straight away because onActivityCreated starts a query right after
		// this method.
		progressBar.setVisibility(View.VISIBLE);
		noDataView = getView().findViewById(R.id.nodata_view);
		((ImageView) getView().findViewById(R.id.nodata_image)).setImageDrawable(activity.getResources().getDrawable(ResourceUtils.getThemeResId(R.drawable.jc_icon_book_nodata)));
		((TextView) getView().findViewById(R.id.errorview_text)).setText(activity.getResources().getString(R.string.str_stock_subscription_rocord_tips));

		View pullRefreshScrollView = getView().findViewById(R.id.scrollview_daily);
		if (pullRefreshScrollView != null && pullRefreshScrollView instanceof PullToRefreshScrollView) {
			pullRefreshView = (PullToRefreshScrollView) pullRefreshScrollView;
			pullRefreshView.setMode(PullToRefreshBase.Mode.DISABLED);
			pullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
				@Override
				public void onRefresh(final PullToRefreshBase<ScrollView> refreshView) {
				}
			});
		}

		tableView = (TableFixHeaders) getView().findViewById(R.id.table);
		tableView.setOnScrollListener(this);
		leftArrow = (ImageView) getView().findViewById(R.id.left_arrow);
		rightArrow = (ImageView) getView().findViewById(R.id.right_arrow);

		// hitList is still empty here, so the adapter starts with a header-only table, which
		// showHitList later replaces.
		fillTableData();
		// empty table data for now
		tableAdapter = new SummaryTableAdapter<String>(activity, tableData);
		tableView.setAdapter(tableAdapter);

		tableAdapter.setOnCellClickListener(new SummaryTableAdapter.OnCellClickListener() {
			@Override
			public void onCellClick(int row, int column, View view) {
				if (hitList != null) {
					hitList.get(row);
				}
			}
		});

		bindRefreshView(pullRefreshView);

	}

	/**
	 * Passes this fragment as the receiver. A successful reply is handled in onSuccess, and a
	 * failure in handleErrorMessage.
	 */
	private void loadHitData() {
		// The account and URI are read from the session at call time, so a change in includeHidden
		// affects the next query.
		IpoTradeService.getInstance(activity).queryNewStockHits(this,
				AppSession.getInstance().getBrokerAccountForMode(includeHidden),
				AppSession.getInstance().getTradeUriForMode(includeHidden));
	}

	/**
	 * Show DatePickerDialog
	 */
	private void showDatePicker(final TextView dateView) {
		// Opens a date picker preset to the date already in dateView. The chosen date is written
		// back in DATE_PATTERN form.
		final Calendar c = Calendar.getInstance();
		String cDate = dateView.getText().toString();
		try {
			// If the text does not parse, the calendar keeps the current date, so the picker opens
			// on today.
			c.setTime(dateFormat.parse(cDate));
		} catch (ParseException e1) {
		}

		int year = c.get(Calendar.YEAR); //获取年月日
		// Calendar.MONTH is 0-based, and DatePickerDialog expects a 0-based month too, so no shift
		// is needed in either direction.
		int mMonth = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DAY_OF_MONTH);

		DatePickerDialog dpd = new DatePickerDialog(
				activity, DialogHelper.getDialogTheme(), new DatePickerDialog.OnDateSetListener() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public void onDateSet(DatePicker datePicker, int y, int m, int d) {
				Calendar cc = Calendar.getInstance();
				cc.set(Calendar.YEAR, y);
				cc.set(Calendar.MONTH, m);
				cc.set(Calendar.DAY_OF_MONTH, d);
				String date = new SimpleDateFormat(DATE_PATTERN).format(cc.getTime());
				dateView.setText(date);
			}
		}, year, mMonth, day
		);
		dpd.show();
	}

	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		// Set before inflating, so it is true by the time onActivityCreated calls loadDataIfReady.
		viewCreated = true;
		return inflater.inflate(R.layout.fragment_new_shares_success_query,
				container, false);
	}

	@Override
	public void refresh() {

	}

	@Override
	public void onSuccess(TMessage msg) {
		// Only replies with arg1 equal to 0 are handled, and of those only message code 110, whose
		// obj is cast to NewStockHitList. All other codes are ignored.
		if (msg.arg1 == 0) {
			switch (msg.what) {
				case 110:
					NewStockHitList hitListObj = (NewStockHitList) msg.obj;
					showHitList(hitListObj);
					break;
				default:
					break;
			}

		}

	}

	@Override
	public void onScrollChanged() {
		if (leftArrow != null && rightArrow != null) {
			// TableFixHeaders.scrollState is a static field, so it is shared by every table
			// instance. Value 0 greys the left arrow, 2 greys the right arrow, and any other value
			// shows both in blue.
			if (TableFixHeaders.scrollState == 0) {
				leftArrow.setBackgroundResource(R.drawable.jc_left_arrow_grey);
				rightArrow.setBackgroundResource(R.drawable.right_arrow_blue);
			} else if (TableFixHeaders.scrollState == 2) {
				leftArrow.setBackgroundResource(R.drawable.jc_left_arrow_blue);
				rightArrow.setBackgroundResource(R.drawable.right_arrow_grey);
			} else {
				leftArrow.setBackgroundResource(R.drawable.jc_left_arrow_blue);
				rightArrow.setBackgroundResource(R.drawable.right_arrow_blue);
			}
		}
	}

	@Override
	protected void loadDataIfReady() {
		// isVisibleToUser comes from BaseFragment. The query runs only when the view exists and
		// the fragment is visible.
		if (viewCreated && isVisibleToUser ) {
			progressBar.setVisibility(View.VISIBLE);
			loadHitData();
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must come before initViews, because fillTableData returns without building tableData
		// when hitList is null.
		hitList = new ArrayList<NewStockHitInfo>();
		initViews();
		loadDataIfReady();
	}

	public void showHitList(NewStockHitList hitListObj) {
		progressBar.setVisibility(View.GONE);
		// A null reply, a null list or an empty list shows the empty-state view and leaves the
		// table rows as they were.
		if (hitListObj != null && hitListObj.getHit_list() != null && hitListObj.getHit_list().size() != 0) {
			noDataView.setVisibility(View.GONE);
			hitList.clear();
			hitList.addAll(hitListObj.getHit_list());
			fillTableData();
			// setData is required because fillTableData created a new array. The adapter would
			// otherwise keep drawing the old one.
			tableAdapter.setData(tableData);
			tableAdapter.notifyDataChanged();
		} else {
			noDataView.setVisibility(View.VISIBLE);
			return;
		}
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// The spinner is hidden and the empty-state view shown for every error. Code 10039 also
		// gets an extra toast before the general error message.
		progressBar.setVisibility(View.GONE);
		if (msg.arg1 == 10039) {
			Toast.makeText(activity, "请求失败请稍后再试", Toast.LENGTH_SHORT).show();
		}
		showMessage(msg.getErrorMessage());
		noDataView.setVisibility(View.VISIBLE);
		return;
	}

	/**
	 * Turns two "yyyy-MM-dd" strings into yyyyMMdd integers by removing the dashes, so
	 * "2019-03-05" gives 20190305. Integer order then matches date order.
	 */
	void parseDateRange(String startText,String stopText) {
		try {
			startText = startText.replace("-", "");
			stopText = stopText.replace("-", "");

			startDate = Integer.valueOf(startText);
			stopDate = Integer.valueOf(stopText);
		} catch (Exception e) {
			// Any failure, such as null input or leftover non-digits, sets both fields to the same
			// fixed value, so a start-after-stop comparison cannot succeed.
			startDate = 20160101;
			stopDate = 20160101;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for service calls, resources, toasts and dialogs, all of which need a Context.
		this.activity = activity;
	}


}
