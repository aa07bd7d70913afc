/*
 * Shows the user's holdings as a fixed-header table and opens a per-row action menu. Positions
 * arrive through onSuccess (message 45) or setPositions, both ending in loadPositions.
 * loadPositions copies them into `positions`, reapplies the adapter's current sort and rebuilds
 * `tableData` through buildTableData, then resizes the table with updateTableHeight, which passes
 * the height to the parent HoldingsFragment or BuySellActivity2021. initViews (from
 * onActivityCreated) creates the list and looks up the widgets, and onStart creates the adapter
 * that loadPositions, showLoading and the menu code all use. `selectedRow` and `actionPopup`
 * together track which row's menu is open.
 */
package com.ixsaren.jcstock.trade.pages;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.base.view.SortingTextView;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.common.SortPosition;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.TradeDisplayUtils;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.hktrade.moneyfund.MoneyFundRecordActivity;
import com.ixsaren.jcstock.module.orders.OrderListActivity;
import com.ixsaren.jcstock.share.SocialShareActivity;
import com.ixsaren.jcstock.trade.ShareUtilHK;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.TableFixHeaders;
import com.ixsaren.jcstock.view.VerticalSeekBar;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 持仓列表 fragment
 */
public class PositionListFragment extends JCBaseFragment implements View.OnClickListener, PopupWindow.OnDismissListener, OverScrollableScrollView.ScrollCallback {

	private static int marketValueRatioId = R.id.rd_market_value_ratio;          //市值占比id
	/**
	 * Height of the action popup in dp; updateTableHeight adds the same amount to the table while
	 * a menu is open, so the table grows by exactly the popup's height.
	 */
	private static final int POPUP_HEIGHT_DP = 65;

	TableFixHeaders tableView;
	TableAdapter<String> adapter;

	/**
	 * Row 0 holds the six header labels. With n positions there are 2n+1 rows: position k sits in
	 * row 2k+1, and the even rows after it stay empty as the slot the action menu drops into.
	 */
	private String[][] tableData;
	private List<String> columnTitles;
	private ProgressBar progressBar;
	private HoldingsFragment holdingsFragment;

	private RelativeLayout positionListLayout;
	private View noDataView;

	private String currency = null;

	private Activity activity = null;

	/**
	 * Working copy that gets sorted in place. `positionList` keeps the list as delivered, so the
	 * NORMAL sort can restore the delivered order.
	 */
	private ArrayList<AppPosition> positions = null;

	private PopupWindow menuPopup = null;
	private PopupWindow actionPopup = null;       //行动菜单

	/**
	 * Adapter row of the tapped position whose menu is open, or -1 when none is open. Each
	 * position takes two rows, so row/2 gives the position index and top*2 gives the row back.
	 */
	private int selectedRow = -1;       //选中行
	private VerticalSeekBar verticalSeekBar = null;

	public String getLogPage() {
		return getString(R.string.log_hkus_broker);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_positionlist, container, false);
	}

	@Override
	public void onDestroyView() {
		// The dismiss listener is removed before dismissing, so its highlight and height updates
		// do not run while the view is being torn down.
		if (actionPopup != null && actionPopup.isShowing()) {
			actionPopup.setOnDismissListener(null);
			actionPopup.dismiss();
			selectedRow = -1;
		}
		super.onDestroyView();
	}

	void initViews() {
		// The list is created here rather than at declaration, so showLoading returns early until
		// the views exist.
		positions = new ArrayList<>();

		verticalSeekBar = getView().findViewById(R.id.verticalSeekBar);
		verticalSeekBar.setEnabled(false);

		noDataView = getView().findViewById(R.id.nodata_view);
		positionListLayout = getView().findViewById(R.id.rl_position_list);
		progressBar = getView().findViewById(R.id.progress_bar_position);

		tableView = getView().findViewById(R.id.table);

	}


	@SuppressLint("NewApi")
	@Override
	public void onScrollStart() {
		// Reads the static first visible row shared by TableFixHeaders.
		int i = TableFixHeaders.firstRow;
		if (TableFixHeaders.firstRow > 0) {
			verticalSeekBar.setVisibility(View.GONE);

			//每页行数
			float minP = 30;
			// pageRowNumber is GlobalState.screenDensityCache divided by 60dp in pixels. The
			// progress is 1000 minus the share of rows already passed, floored at 30. For example,
			// with 10 rows per page, firstRow 5 and 30 positions: 1000 - 15*1000/30 = 500. A size
			// of 0 skips the division.
			int pageRowNumber = GlobalState.screenDensityCache / DensityUtils.dip2px(activity, 60);
			int sizei = positions.size();
			if (sizei != 0) {
				int progress = 1000 - (pageRowNumber + i) * 1000 / (sizei);
				int newProgress = progress < minP ? (int) minP : progress;
				verticalSeekBar.setProgress(newProgress);
			}
		} else {
			verticalSeekBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSuccess(TMessage msg) {
		// Message 45 carries the position list. Its error case at handleErrorMessage loads null,
		// which shows the no-data view.
		switch (msg.what) {
			case 45:
				loadPositions((AppPosition.PositionList) msg.obj);
				break;
		}
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		switch (message.what) {
			case 45:
				loadPositions(null);
				break;
		}
	}

	public boolean hasPositions() {
		return positions != null && positions.size() > 0;
	}

	public void refreshTable() {
		// Recomputes the height and keeps room for the popup while a row is selected.
		updateTableHeight(tableView, true, selectedRow != -1);
	}

	/**
	 * 排序
	 */
	private void sortPositions(SortingTextView.SortingType sortingType, SortPosition.SortType sortType) {
		// NORMAL rebuilds the working list from the stored `positionList` in delivered order. If
		// nothing was ever loaded, the list stays empty. UP sorts with ORDER_DESC and DOWN with
		// ORDER_ASC. Both pass `sortIndexMap`, which loadPositions builds from the loaded list.
		if (sortingType.equals(SortingTextView.SortingType.NORMAL)) {
			positions.clear();
			if (positionList == null) {
				return;
			}
			if (positionList.getPositions() != null) {
				positions.addAll(positionList.getPositions());
			}
		} else if (sortingType.equals(SortingTextView.SortingType.UP)) {
			Collections.sort(positions, new SortPosition(SortPosition.ORDER_DESC, sortType, sortIndexMap));
		} else if (sortingType.equals(SortingTextView.SortingType.DOWN)) {
			Collections.sort(positions, new SortPosition(SortPosition.ORDER_ASC, sortType, sortIndexMap));
		}
	}

	//------表格数据------
	private int getPriceScale(double value, String instrument) {
		// Decimal places for the last price. US listings get 4 below 1.0 and 3 otherwise, HK gets
		// 3, and everything else gets 2. For example, a US price of 0.5 shows 4 places.
		if ((AppSession.isUsExchange(instrument))) {
			return value < 1.0 ? 4 : 3;
		} else if (AppSession.isHkExchange(instrument)) {
			return 3;
		}
		AppSession.isHkConnectExchange(instrument);
		return 2;
	}


	/**
	 * Rebuilds `tableData` from the current order of `positions`. The column key list is the fixed
	 * first key followed by the headers from AppSession. `headerMap` (key to column) places each
	 * cell, and `columnKeys` (column to key) is kept for toSortType. Because cells are placed by
	 * key, the header list must supply CON_TRADE_POSITION_1 through _5, and the header row reads
	 * columns 0 to 5.
	 */
	public void buildTableData() {
		List<String> newColumnTitles;
		List<String> positionHeaders;

		int rowCount = positions.size();
		newColumnTitles = new ArrayList<>();

		newColumnTitles.add("CON_TRADE_POSITION_0");
		positionHeaders = AppSession.getInstance().getPositionHeaders();
		for (String header : positionHeaders) {
			newColumnTitles.add(header);
		}

		HashMap<String, Integer> headerMap = new HashMap<>();
		// Cleared before refilling so a shorter header list leaves no stale columns behind for
		// toSortType.
		columnKeys.clear();
		for (int i = 0; i < newColumnTitles.size(); i++) {
			headerMap.put(newColumnTitles.get(i), i);
			columnKeys.put(i, newColumnTitles.get(i));
		}

		if (positions.size() == 0) {
			// With no positions only the header row exists. Otherwise there are two rows per
			// position, so 3 positions give 7 rows, with data in rows 1, 3 and 5.
			tableData = new String[positions.size() + 1][6];
		} else {
			tableData = new String[positions.size() * 2 + 1][6];
		}
		tableData[0] = new String[]{
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(0)),
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(1)),
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(2)),
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(3)),
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(4)),
				TradeDisplayUtils.getPositionLabel(newColumnTitles.get(5)),
		};
		// An empty table returns here with just the header row.
		if (positions.size() == 0) {
			return;
		}

		//奇数行放持仓数据,偶数行留给操作菜单
		for (int i = 0, n = 0; i < rowCount * 2; i++) {
			// `i` walks 0..2n-1. Odd rows take the next position through `n`, so rows 1, 3, 5 get
			// positions 0, 1, 2. A null entry leaves its row blank but still consumes an index.
			if (i % 2 == 0) {
				continue;
			}
			AppPosition appPosition = positions.get(n++);
			if (appPosition == null) {
				continue;
			}
			//---首行---
			String name = appPosition.getName();
			String instrument = appPosition.getInstrument();
			String exchange = appPosition.getExchange();
			String isCoveredOption = appPosition.getIs_covered_option();
			String status = TradeDisplayUtils.getStockStatusText(appPosition.getStatus());
			if (instrument == null) {
				instrument = "--";
			}
			if (name == null) {
				name = "--";
			}
			if (exchange == null) {
				exchange = "--";
			}
			// The first column packs name, instrument, exchange, covered-option flag and status
			// into five newline-separated lines for the cell to split.
			tableData[i][headerMap.get("CON_TRADE_POSITION_0")] = name + "\n" + instrument + "\n" + exchange + "\n" + isCoveredOption + "\n" + status;

			//---日盈亏---
			Double todayProfit = NumberParser.parseDoubleOrNull(appPosition.getToday_profit());
			String todayProfitStr = "--";
			// Today's P/L is formatted the same way whatever its sign, so the formatter supplies
			// any minus. A value that cannot be parsed stays "--".
			if (todayProfit != null && todayProfit >= 0) {
				todayProfitStr = FormatUtils.formatAmountLocale(todayProfit, true);
			} else if (todayProfit != null && todayProfit < 0) {
				todayProfitStr = FormatUtils.formatAmountLocale(todayProfit, true);
			}
			tableData[i][headerMap.get("CON_TRADE_POSITION_1")] = todayProfitStr;

			//---总盈亏---
			Double floatValue = NumberParser.parseDoubleOrNull(appPosition.getFloatValue());
			String floatRate = appPosition.getFloatRate();
			String floatValueStr = "--";
			if (floatValue != null && floatValue >= 0) {
				floatValueStr = FormatUtils.formatAmountLocale(floatValue, true);
			} else if (floatValue != null && floatValue < 0) {
				// Total P/L writes its own minus in front of the formatted absolute value. For
				// example, -12.5 becomes "-" + format(12.5).
				floatValueStr = "-" + FormatUtils.formatAmountLocale(Math.abs(floatValue), true);
			}
			if (floatRate == null) {
				floatRate = "--";
			}
			tableData[i][headerMap.get("CON_TRADE_POSITION_2")] = floatValueStr + "\n" + floatRate;

			//---市值（持股数量）---
			Double share = appPosition.getShare();
			Double tasset = NumberParser.parseDoubleOrNull(appPosition.getTasset());
			String shareStr = "--";
			String tassetStr = "--";
			if (share != null) {
				//货币基金显示4位小数点
				if (appPosition.getIsMonetaryFund() != null && appPosition.getIsMonetaryFund() == 1) {
					shareStr = AppUtils.formatDoubleDigits(share, 4);
				} else {
					shareStr = FormatUtils.formatDoubleTrimmed(share);
				}
			}
			if (tasset != null) {
				tassetStr = FormatUtils.formatAmountLocale(tasset, true);
			}

			tableData[i][headerMap.get("CON_TRADE_POSITION_3")] = shareStr + "\n" + tassetStr;

			//---最新价---
			Double lastPrice = NumberParser.parseDoubleOrNull(appPosition.getLastPrice());
			Double openPrice = NumberParser.parseDoubleOrNull(appPosition.getOpenPrice());
			String lastPriceStr = "--";
			String openPriceStr = "--";

			if (lastPrice != null) {
				// The scale is chosen from the position's exchange and the price value.
				lastPriceStr = AppUtils.formatDoubleDigits(lastPrice, getPriceScale(lastPrice.doubleValue(), appPosition.getExchange()));
			}

			if (openPrice != null) {
				//参考成本保留到4位小数点
				openPriceStr = AppUtils.formatDoubleDigits(openPrice, 4);
			}
			tableData[i][headerMap.get("CON_TRADE_POSITION_4")] = lastPriceStr + "\n" + openPriceStr;

			//---市值占比---
			String tassetRate = appPosition.getTassetRate();
			if (tassetRate == null) {
				tassetRate = "--";
			}

			tableData[i][headerMap.get("CON_TRADE_POSITION_5")] = tassetRate;
		}
	}

	private static final Integer DEFAULT_VALUE = 1;

	@Override
	public void onStart() {
		super.onStart();

		// The table data and a new adapter are created each time onStart runs, so this fragment's
		// adapter exists only from here on.
		buildTableData();

		this.adapter = new TableAdapter<>(activity, tableData);
		tableView.setAdapter(adapter);

		tableView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Returning false lets the table still handle the touch after the open menu is
				// closed.
				dismissActionMenu();    //点击空白区域 消除被选中弹窗
				return false;
			}

		});

		tableView.setOnScrollListener(new TableFixHeaders.OnScrollChangeListener() {
			@Override
			public void onScrollChanged() {
				AppUtils.reportOrderEvent(getLogPage(), null, null, 0);

			}

			@Override
			public void onScrollEnd() {

			}

		});


		adapter.setListener(new TableAdapter.TableCallback() {
			@Override
			public void onCellClick(int row, int column, View item) {
				//投资组合 点击行
				if (row != -1) {
					EventReporter.reportBatch(getLogPage(), null, EventReporter.getResourceString(activity, R.string.log_stock_list));
				} else {
					return;
				}

				//投资组合时候的操作
				if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
					//如果展开 就收起
					if (actionPopup != null && actionPopup.isShowing()) {
						// Dismissing fires the old popup's listener, which clears the old
						// highlight and shrinks the table. Tapping another row then opens a new
						// menu there, while tapping the same row just closes it and resets
						// `selectedRow`.
						actionPopup.dismiss();
						//再点击非选中
						if (selectedRow != row) {
							// The highlight goes on row+1, the empty slot under the tapped
							// position. The table is grown for the popup before the popup is
							// shown.
							adapter.setHighlight(65, row + 1, true);
							updateTableHeight(tableView, false, true);
							adapter.notifyDataChanged();
							showActionMenu(row / 2, column, item);
							selectedRow = row;
						} else {
							selectedRow = -1;
						}
					} else {
						int[] location = new int[2];
						item.getLocationOnScreen(location);
						// Opens only if the cell's top is more than 100dp above the bottom of the
						// display, leaving space below it for the drop-down menu. Otherwise the
						// tap does nothing.
						if (activity.getWindowManager().getDefaultDisplay().getHeight() - DensityUtils.dip2px(activity, 100) > location[1]) {
							adapter.setHighlight(65, row + 1, true);
							updateTableHeight(tableView, false, true);
							adapter.notifyDataChanged();
							showActionMenu(row / 2, column, item);
							selectedRow = row;
						} else {
							return;
						}
					}
				} else if (activity instanceof BuySellActivity2021) {
					// In the trading screen a tap selects the row's stock instead of opening a
					// menu.
					MarketBean marketBean = new MarketBean();
					marketBean.setCode(positions.get(row / 2).getInstrument());
					marketBean.setExchange(positions.get(row / 2).getExchange());
					((BuySellActivity2021) activity).selectStock(marketBean);
				}

			}

			@Override
			public void onSortChanged(int position, SortingTextView view, SortingTextView.SortingType type) {
				// An open menu is closed first because its row positions change after re-sorting.
				if (actionPopup != null && actionPopup.isShowing()) {
					actionPopup.dismiss();
				}

				sortPositions(type, toSortType(position));
				buildTableData();
				adapter.setData(tableData);
				adapter.notifyDataChanged();

			}

		});

	}

	private SortPosition.SortType toSortType(int position) {
		// The sort column index is offset by one against `columnKeys`, so position 0 maps to key
		// index 1, the first header from AppSession. A missing or unknown key falls back to STOCK.
		String columnKey = columnKeys.get(position + 1);
		if (columnKey == null) {
			return SortPosition.SortType.STOCK;
		}
		switch (columnKey) {
			case "CON_TRADE_POSITION_0":
				return SortPosition.SortType.STOCK;
			case "CON_TRADE_POSITION_1":
				return SortPosition.SortType.DAILY_PL;
			case "CON_TRADE_POSITION_2":
				return SortPosition.SortType.TOTAL_PL;
			case "CON_TRADE_POSITION_3":
				return SortPosition.SortType.MARKET_VALUE;
			case "CON_TRADE_POSITION_4":
				return SortPosition.SortType.LATEST_PRICE;
			case "CON_TRADE_POSITION_5":
				return SortPosition.SortType.MARKET_VALUE_PERCENT;
			default:
				break;
		}
		return SortPosition.SortType.STOCK;
	}

	HashMap<Integer, String> columnKeys = new HashMap<>();
	HashMap<String, Integer> sortIndexMap = new HashMap<>();

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

	/**
	 * 清空持仓并显示加载中
	 */
	public void showLoading() {
		// Does nothing before initViews has run. Otherwise it empties the list, shows the spinner
		// and builds a header-only table sized to match.
		if (positions == null) {
			return;
		}
		positions.clear();
		progressBar.setVisibility(View.VISIBLE);
		noDataView.setVisibility(View.GONE);
		positionListLayout.setBackgroundColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_divider_space)));
		buildTableData();
		adapter.setData(tableData);
		updateTableHeight(tableView, true, false);
	}

	/**
	 * 隐藏操作菜单
	 */
	public void dismissActionMenu() {
		// Clears the highlight on the slot row. The height computed here still counts the popup
		// because it is showing, and the popup's dismiss listener then recomputes it without the
		// popup.
		if (actionPopup == null || !actionPopup.isShowing() || tableView == null) {
			return;
		}
		adapter.setHighlight(65, selectedRow + 1, false);
		updateTableHeight(tableView, false, false);
		adapter.notifyDataChanged();
		actionPopup.dismiss();
		selectedRow = -1;
	}

	/**
	 * `top` is the position index (row/2). Monetary funds get a subscribe/redeem/share/records
	 * layout, and other holdings get buy/sell/quote/share/orders. Each item that navigates closes
	 * the popup and resets `selectedRow`.
	 */
	private void showActionMenu(int top, int column, View anchor) {
		//货币基金
		View contentView;
		if (positions.get(top).getIsMonetaryFund() != null && positions.get(top).getIsMonetaryFund() == 1) {
			contentView = LayoutInflater.from(activity).inflate(R.layout.layout_postion_list_select_moneyfund, null);
			contentView.findViewById(R.id.ll_pos_list_buy).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "申购");
					if (positions != null && positions.size() > 0 && positions.get(top) != null && positions.get(top).getInstrument() != null) {
						EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_buy));
						// A USD currency opens the US money fund page. Any other currency,
						// including null, opens the HK one. `true` is passed for subscribe and
						// `false` for redeem.
						if ("USD".equalsIgnoreCase(positions.get(top).getCurrencyId())) {
							PageRouter.openMoneyFund(activity, "US", true);
						} else {
							PageRouter.openMoneyFund(activity, "HK", true);
						}
						actionPopup.dismiss();
						selectedRow = -1;
					}
				}
			});
			contentView.findViewById(R.id.ll_pos_list_sell).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "赎回");
					if ("USD".equalsIgnoreCase(positions.get(top).getCurrencyId())) {
						PageRouter.openMoneyFund(activity, "US", false);
					} else {
						PageRouter.openMoneyFund(activity, "HK", false);
					}
					actionPopup.dismiss();
					selectedRow = -1;
				}
			});
			// For funds, sharing goes through shareProfit, which applies the same null checks as
			// the stock share item below.
			contentView.findViewById(R.id.ll_pos_list_quotation).setOnClickListener(v -> shareProfit(top, v));
			contentView.findViewById(R.id.ll_pos_transaction).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "交易记录");
					Intent intent = new Intent(activity, MoneyFundRecordActivity.class);
					startActivity(intent);
					actionPopup.dismiss();
					selectedRow = -1;
				}
			});
		} else {
			contentView = LayoutInflater.from(activity).inflate(R.layout.layout_postion_list_select, null);
			((LinearLayout) contentView.findViewById(R.id.ll_pos_list_buy)).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (positions != null && positions.size() > 0 && positions.get(top) != null && positions.get(top).getInstrument() != null) {
						EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_buy));
						MarketBean marketBean = new MarketBean();
						marketBean.setCode(positions.get(top).getInstrument());
						marketBean.setExchange(positions.get(top).getExchange());
						PageRouter.openBuySellDefault(activity, marketBean);
						//点击任意popup item 收起popup
						actionPopup.dismiss();
						selectedRow = -1;
					}
				}
			});
			((LinearLayout) contentView.findViewById(R.id.ll_pos_list_sell)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_sell));
					if (positions != null && positions.get(top) != null && positions.get(top).getInstrument() != null) {
						MarketBean marketBean = new MarketBean();
						marketBean.setCode(positions.get(top).getInstrument());
						marketBean.setExchange(positions.get(top).getExchange());
						PageRouter.openBuySellWithFlag(activity, marketBean, true);
						//点击任意popup item 收起popup
						actionPopup.dismiss();
						selectedRow = -1;
					}
				}
			});
			((LinearLayout) contentView.findViewById(R.id.ll_pos_list_market)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), EventReporter.getResourceString(activity, R.string.log_situation));
					// Opening the quote needs instrument, exchange and name. It passes the whole
					// `positions` list so the detail page gets the list along with the chosen
					// item.
					if (positions == null || positions.get(top) == null || positions.get(top).getInstrument() == null || positions.get(top).getExchange() == null || positions.get(top).getName() == null) {
						return;
					}
					StockInfo info = new StockInfo();
					info.setCode(positions.get(top).getInstrument());
					info.setExchange(positions.get(top).getExchange());
					info.setName(positions.get(top).getName());
					//跳转到点击的详情页
					PageRouter.openStockViewAndOptionalList(activity, positions, positions.get(top));
					//点击任意popup item 收起popup
					actionPopup.dismiss();
					selectedRow = -1;
				}
			});
			((LinearLayout) contentView.findViewById(R.id.ll_pos_list_quotation)).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sharing needs instrument, name, float rate, last price and exchange. Price,
					// cost and float value are parsed and may end up null when they do not parse.
					// Unlike the other items, this one leaves the popup open.
					if (positions == null || positions.get(top) == null || positions.get(top).getInstrument() == null || positions.get(top).getName() == null || positions.get(top).getFloatRate() == null || positions.get(top).getLastPrice() == null || positions.get(top).getExchange() == null) {
						return;
					}

					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "分享");
					ShareUtilHK.ShareProfitBean shareProfitBean = new ShareUtilHK.ShareProfitBean();
					shareProfitBean.setCode(positions.get(top).getInstrument());
					shareProfitBean.setName(positions.get(top).getName());
					shareProfitBean.setExchange(positions.get(top).getExchange());
					shareProfitBean.setProfitRate(positions.get(top).getFloatRate());
					shareProfitBean.setStock(true);
					shareProfitBean.setPrice(NumberParser.parseDoubleOrNull(positions.get(top).getLastPrice()));
					shareProfitBean.setCost(NumberParser.parseDoubleOrNull(positions.get(top).getOpenPrice()));
					shareProfitBean.setRiseAndFallValue(NumberParser.parseDoubleOrNull(positions.get(top).getFloatValue()));
					shareProfitBean.setCurrencyId(positions.get(top).getCurrencyId());
					SocialShareActivity.SocialShareBean shareBean = new SocialShareActivity.SocialShareBean();
					shareBean.setType(1);
					shareBean.setBean(shareProfitBean);     //设置分享实体
					PageRouter.openSocialShare(activity, shareBean);
				}

			});
			contentView.findViewById(R.id.ll_pos_transaction).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "交易记录");
					if (positions == null || positions.get(top) == null || positions.get(top).getInstrument() == null) {
						return;
					}
					// Opens the order list filtered by this instrument.
					Intent intent = OrderListActivity.buildIntent(activity, 0, positions.get(top).getInstrument());
					startActivity(intent);
					//点击任意popup item 收起popup
					actionPopup.dismiss();
					selectedRow = -1;
				}
			});
		}

		SkinManager.getInstance().injectSkin(contentView);
		// Full width (-1 is MATCH_PARENT) and POPUP_HEIGHT_DP tall. The constructor's focusable
		// flag is turned off right after, and the touch interceptor returns false so touches pass
		// through to the popup's items.
		actionPopup = new PopupWindow(contentView, -1, DensityUtils.dip2px(activity, POPUP_HEIGHT_DP), true);
		actionPopup.setBackgroundDrawable(new BitmapDrawable());
		actionPopup.setTouchable(true);
		actionPopup.setFocusable(false);
		actionPopup.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		// The popup is only shown while the host activity is not finishing.
		if (!requireActivity().isFinishing()) {
			// 之前选中的行在当前行之上时, 它的空位收起, 行随之上移: 菜单在下次布局时随锚点 (被点的单元格) 对齐到行下, 不另上移
			actionPopup.showAsDropDown(anchor);
		}

		// The listener is attached after showing. It undoes the highlight on this menu's slot row
		// (top*2+1) and shrinks the table, once the popup is no longer showing or this row is
		// still the selected one.
		actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (!actionPopup.isShowing() || selectedRow == top * 2) {
					adapter.setHighlight(0, top * 2 + 1, false);
					updateTableHeight(tableView, false, false);
					adapter.notifyDataChanged();
				}
			}
		});
	}

	/**
	 * Builds a type-1 social share of the position's profit. It returns without sharing if
	 * instrument, name, float rate, last price or exchange is missing.
	 */
	private void shareProfit(int top, View v) {
		if (positions == null || positions.get(top) == null || positions.get(top).getInstrument() == null || positions.get(top).getName() == null || positions.get(top).getFloatRate() == null || positions.get(top).getLastPrice() == null || positions.get(top).getExchange() == null) {
			return;
		}

		EventReporter.reportBatch(getLogPage(), getString(R.string.log_one_stock), "分享");
		ShareUtilHK.ShareProfitBean shareProfitBean = new ShareUtilHK.ShareProfitBean();
		shareProfitBean.setCode(positions.get(top).getInstrument());
		shareProfitBean.setName(positions.get(top).getName());
		shareProfitBean.setExchange(positions.get(top).getExchange());
		shareProfitBean.setProfitRate(positions.get(top).getFloatRate());
		shareProfitBean.setStock(true);
		shareProfitBean.setPrice(NumberParser.parseDoubleOrNull(positions.get(top).getLastPrice()));
		shareProfitBean.setCost(NumberParser.parseDoubleOrNull(positions.get(top).getOpenPrice()));
		shareProfitBean.setRiseAndFallValue(NumberParser.parseDoubleOrNull(positions.get(top).getFloatValue()));
		shareProfitBean.setCurrencyId(positions.get(top).getCurrencyId());
		SocialShareActivity.SocialShareBean shareBean = new SocialShareActivity.SocialShareBean();
		shareBean.setType(1);
		shareBean.setBean(shareProfitBean);     //设置分享实体
		PageRouter.openSocialShare(activity, shareBean);
	}


	/**
	 * 根据行数,更新表格高度
	 */
	public void updateTableHeight(TableFixHeaders tableView, boolean requestLayout, boolean showPop) {
		// The height is 30dp for the header plus 66dp for each even adapter row, which is one per
		// position. A row count of 6 counts rows 0, 2 and 4, giving 30 + 3*66 = 228dp. This is
		// capped at the host's maximum, then 60dp is added. Under HoldingsFragment, the popup
		// height is also added when requested or when a popup is showing.
		if (adapter == null) {
			return;
		}
		int height = 0;
		for (int i = -1; i < adapter.getRowCount(); i++) {
			if (i == -1) {
				height += DensityUtils.dip2px(activity, 30);
			} else if (i % 2 == 0) {
				height += DensityUtils.dip2px(activity, 66);
			}
		}
		if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
			holdingsFragment = (HoldingsFragment) getParentFragment();
			int hh = height >= holdingsFragment.getMaxTableHeight() ? holdingsFragment.getMaxTableHeight() : height;
			//菜单展开时加上菜单高度
			if (!showPop && (actionPopup != null && actionPopup.isShowing())) {
				hh += DensityUtils.dip2px(activity, POPUP_HEIGHT_DP);
			} else if (showPop) {
				hh += DensityUtils.dip2px(activity, POPUP_HEIGHT_DP);
			}
			hh += DensityUtils.dip2px(getContext(), 60);

			// The pager adapter is notified so the parent re-measures the page with the new
			// height.
			holdingsFragment.setTableHeight(hh, 0);
			holdingsFragment.getPagerAdapter().notifyDataSetChanged();

		} else if (activity instanceof BuySellActivity2021) {
			BuySellActivity2021 f = ((BuySellActivity2021) activity);
			// The trading screen applies the same cap and 60dp extra, but no popup room.
			int hh = height >= f.getMaxPositionHeight() ? f.getMaxPositionHeight() : height;

			f.setPositionHeight(hh + DensityUtils.dip2px(getContext(), 60), 0);
			f.getPositionAdapter().notifyDataSetChanged();
		}
	}

	@Override
	public void onDismiss() {
		// Restores the parent's background alpha to fully opaque when a popup using this listener
		// closes.
		if (getParentFragment() != null && getParentFragment() instanceof HoldingsFragment) {
			((HoldingsFragment) getParentFragment()).setBackgroundAlpha(1f);
		}
	}

	AppPosition.PositionList positionList = null;

	public void loadPositions(AppPosition.PositionList appPositionsList) {
		// Nothing is touched before getView() returns a view, because the widgets are looked up from
		// it.
		if (getView() == null) {
			return;
		}
		// The delivered list is kept so the NORMAL sort can later restore its order.
		positionList = appPositionsList;
		progressBar.setVisibility(View.GONE);

		positions.clear();
		// A null or empty result shows the no-data view and a header-only table.
		if (appPositionsList == null || appPositionsList.getPositions() == null || appPositionsList.getPositions().size() <= 0) {
			noDataView.setVisibility(View.VISIBLE);
			buildTableData();
			adapter.setData(tableData);
			updateTableHeight(tableView, true, false);
		} else {
			sortIndexMap = TradeDisplayUtils.buildCurrencyIndexMap(appPositionsList);

			noDataView.setVisibility(View.GONE);
			positionListLayout.setBackgroundColor(activity.getResources().getColor(ResourceUtils.resolveColorRes(R.color.white)));
			positions.addAll(appPositionsList.getPositions());
			// Reapplies the sort the user last chose on the adapter, so new data keeps its column
			// and direction. `sortIndexMap` must be built before this, because the comparator
			// reads it.
			sortPositions(adapter.sortType, toSortType(adapter.sortColumn));
			buildTableData();
			adapter.setData(tableData);
			updateTableHeight(tableView, false, false);
		}

		// Runs on both paths so the adapter redraws empty or filled data.
		adapter.notifyDataChanged();
	}

	@Override
	public boolean canHandleOverscroll() {
		//表格处于起始滚动位置
		return TableFixHeaders.firstRow == 0 && TableFixHeaders.scrollOffset == 0;
	}

	public AppPosition.PositionList filterByCurrency(AppPosition.PositionList positionList) {
		// A null currency or T_HKD/T_USD returns the input as is. The same goes for a null list or
		// null positions.
		if (currency == null || currency.equals("T_HKD") || currency.equals("T_USD") || positionList == null) {
			return positionList;
		}
		if (positionList.getPositions() == null) {
			return positionList;
		}
		ArrayList<AppPosition> filteredPositions = new ArrayList<>();
		AppPosition.PositionList copylist = new AppPosition.PositionList();
		// Builds a new list with HK exchanges for HKD, US for USD and HK Connect for CNH. Any
		// other currency gives an empty list. The input list is not modified.
		for (AppPosition position : positionList.getPositions()) {
			if (AppSession.isHkExchange(position.getExchange()) && currency.equals("HKD")) {
				filteredPositions.add(position);
			} else if (AppSession.isUsExchange(position.getExchange()) && currency.equals("USD")) {
				filteredPositions.add(position);
			} else if (AppSession.isHkConnectExchange(position.getExchange()) && currency.equals("CNH")) {
				filteredPositions.add(position);
			}
		}
		copylist.setPositions(filteredPositions);
		return copylist;
	}

	/**
	 * Only read by filterByCurrency. loadPositions does not apply it.
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setPositions(AppPosition.PositionList positionList) {
		loadPositions(positionList);
	}

	public void onPageHidden() {
	}

	public void onPageShown() {
	}
}
