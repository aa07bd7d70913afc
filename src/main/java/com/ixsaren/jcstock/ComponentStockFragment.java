/*
 * Shows the component stocks of one hot topic as a scrollable table and lets the user open a
 * stock's detail page or start a buy. After the activity is created, initViews reads the cached
 * list through HotService, and onSuccess hands a list (message 41) to showComponents, which copies
 * it into components, builds tableData and installs a new StockTableAdapter2 with cell click
 * handlers. A buy runs through onBuyClick, an optional login, then goTrade. The fund account
 * status fetched by queryFundAccount (message 400) decides whether goTrade shows the trade
 * password dialog or routes straight to trading. Scroll callbacks from the table drive the arrow
 * icons and the vertical seek bar.
 */
package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.POJO.ComponentsBean;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.NumberParser;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.hktrade.dialog.SetTradePwdDialog;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.ui.login.LoginActivity;
import com.ixsaren.jcstock.ui.pms.StockTableAdapter2;
import com.ixsaren.jcstock.view.OverScrollableScrollView;
import com.ixsaren.jcstock.view.Tablefixtwocolumns;
import com.ixsaren.jcstock.view.VerticalSeekBar;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ComponentStockFragment extends JCBaseFragment implements OverScrollableScrollView.ScrollCallback {

	/**
	 * Joined with the hot key to form the cache key, so each topic is cached under its own key.
	 */
	private String cacheKeyPrefix = "FragmentComponentStock";
	private HotBean hotBean = null;
	private Activity activity = null;
	Handler handler = null;
	// 表格纵向滚动进度
	private VerticalSeekBar seekBar = null;

	Tablefixtwocolumns table;

	StockTableAdapter2<String> adapter;

	/**
	 * Stores the bean under "hotBean" in the arguments as well as in the field; initViews
	 * dereferences hotBean, so one of the two must be set before the activity is created.
	 */
	public ComponentStockFragment(HotBean hotBean) {
		super();
		this.hotBean = hotBean;
		isRefreshing = true;
		Bundle args = new Bundle();
		args.putSerializable("hotBean", hotBean);
		setArguments(args);
	}

	public ComponentStockFragment() {
		isRefreshing = true;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A fragment the system recreates comes back through the no-argument constructor.
		if (hotBean == null && getArguments() != null) {
			hotBean = (HotBean) getArguments().getSerializable("hotBean");
		}
	}

	/**
	 * Stock picked by the last buy click, kept in fields because goTrade may run later, after a
	 * login or the fund account query returns.
	 */
	private String stockCode = "";
	private String stockExchange = "";
	private Integer stockConnect = null;

	private boolean enabled = true;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(
				R.layout.fragment_component_stock, container, false);
		isRefreshing = false;

		return rootView;


	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views, lists and the query parameter are set up before any service call, since the
		// callbacks write into them.
		initViews();
		queryFundAccount();
	}

	//表格数据
	private String[][] tableData;
	//涨跌幅为正数和负数的在表格中的行
	public static ArrayList<String> riseRateRows;
	/**
	 * These four static row lists are shared by every instance, and buildTableData clears and
	 * refills them on each build. Values are one-based row numbers that count the header, so the
	 * component at index 0 is recorded as "2".
	 */
	public static ArrayList<String> fallRateRows;
	//涨跌额为正数和负数的在表格中的行
	public static ArrayList<String> riseValueRows;
	public static ArrayList<String> fallValueRows;
	
	ArrayList<ComponentsBean> components;
	
	HotsPotParameter hotsPotParameter;
	
	private View emptyView;
	
	private ImageView leftArrow, rightArrow;

	void initViews() {
		seekBar = (VerticalSeekBar) getContentView()
				.findViewById(R.id.verticalSeekBar);
		seekBar.setEnabled(false);

		emptyView = getContentView().findViewById(R.id.tv_empty_view);

		table = (Tablefixtwocolumns) getContentView().findViewById(
				 R.id.table);

		// 默认为隐藏中间表格
		table.setVisibility(View.INVISIBLE);

		leftArrow = (ImageView) getContentView().findViewById(
				R.id.left_arrow);

		rightArrow = (ImageView) getContentView().findViewById(
				R.id.right_arrow);
		
		components = new ArrayList<>();
		riseRateRows = new ArrayList<>();
		fallRateRows = new ArrayList<>();
		riseValueRows = new ArrayList<>();
		fallValueRows = new ArrayList<>();
		hotsPotParameter  = new HotsPotParameter();
		// hotBean must be non-null here; it comes from the constructor or from the arguments
		// restored in onCreate.
		hotsPotParameter.setHotKey(hotBean.getHotKey());
		// Only the cached copy is read here; refreshComponents is the call that fetches fresh data
		// under the same key.
		loadComponents();
	}

	public void refreshComponents() {
		HotService.getInstance(activity)
				.fetchHotsPot(this, this.hotsPotParameter,
						cacheKeyPrefix + hotBean.getHotKey());
	}
	
	public void loadComponents() {
		HotService.getInstance(activity)
				.fetchHotsPotFromCache(this, this.hotsPotParameter,
						cacheKeyPrefix + hotBean.getHotKey());
	}

	/**
	 * 创建表格数据
	 */
	public void buildTableData() {
		// Row 0 holds the headers and row i + 1 holds component i, so three components give a 4 x
		// 7 array.
		int len = components.size();
		tableData = new String[len + 1][7];
		tableData[0] = new String[] {
				getStringRes(R.string.str_analysis_stock),
				getStringRes(R.string.str_stock_header_price),
				getStringRes(R.string.str_rise_rate),
				getStringRes(R.string.str_rise_value),
				getStringRes(R.string.str_price_earning_ratio),
				getStringRes(R.string.str_market_value),
				getStringRes(R.string.str_place_order) };
		DecimalFormat df2 = new JcDecimalFormat("0.00");

		riseRateRows.clear();
		fallRateRows.clear();
		riseValueRows.clear();
		fallValueRows.clear();
		for (int i = 0; i < len; i++) {

			ComponentsBean componetStock = components.get(i);

			// A skipped component leaves its row as seven null cells rather than shifting later
			// rows, so row indexes stay aligned with components.
			if (componetStock == null || componetStock.getStockInfo() == null) {
				continue;
			}
			String stockName = componetStock.getStockInfo().getName();
			String stockCode = componetStock.getStockInfo().getCode();
			if (stockCode == null) {
				stockCode = "- -";
			}
			if (stockName == null) {
				stockName = "- -";
			}
			tableData[i + 1][0] = stockName + "\n" + stockCode;

			Float stockPrice = componetStock.getLastPx();
			String stockPriceString = "- -";
			if (stockPrice != null) {
				stockPriceString = df2.format(stockPrice);
			}
			tableData[i + 1][1] = stockPriceString;

			String riseRate = componetStock.getRiseAndFallRate();
			if (riseRate != null) {
				// Drops the last character before parsing, so "-1.25%" is parsed as -1.25 and
				// lands in fallRateRows; a rate that parses to zero goes in neither list.
				String riseRateado = riseRate.substring(0,
						riseRate.length() - 1);
				if (NumberParser.parseFloatOrZero(riseRateado) < 0)
					fallRateRows.add(String.valueOf(i + 2));
				else if (NumberParser.parseFloatOrZero(riseRateado) > 0)
					riseRateRows.add(String.valueOf(i + 2));
			}
			String riseRateString = riseRate;
			
			// With no rate, a stock whose suspend flag is "1" shows the suspended label and any
			// other stock shows the dash placeholder.
			if (riseRate == null) {
				if ("1".equals(componetStock.getStockInfo().getIsSuspend())) {
					riseRateString = getResources().getString(
							R.string.str_suspend);
				} else {
					riseRateString = "- -";
				}
			}
			
			tableData[i + 1][2] = riseRateString;

			Float pe = componetStock.getPe();
			String peString = "- -";
			if (pe != null) {
				peString = df2.format(pe);
			}
			tableData[i + 1][4] = peString;

			Float capitalization = componetStock.getTasset();
			String capitalizationString = "- -";
			if (capitalization != null) {
				// Market value is first formatted to two decimals and then passed to
				// AppUtils.formatAmount as a string.
				capitalizationString = AppUtils.formatAmount(activity, df2
						.format(capitalization));
			}
			tableData[i + 1][5] = capitalizationString;

			String riseValueString = "- -";
			Float riseValue = componetStock.getRiseAndFallValue();
			if (riseValue != null) {
				riseValueString = df2.format(riseValue);
			}
			if (riseValue != null) {
				if (riseValue > 0) {
					riseValueRows.add(String.valueOf(i + 2));
				} else if (riseValue < 0) {
					fallValueRows.add(String.valueOf(i + 2));
				}
			}

			tableData[i + 1][3] = riseValueString;

			// Column 6 always gets the buy label, even for rows with missing data.
			tableData[i + 1][6] = getResources().getString(R.string.str_buy);
		}

	}

	private boolean accountActivated = false;
	private boolean pendingTrade = false;

	/**
	 * Runs only when the user has a mobile number; without one no request is made,
	 * refreshFundStatus is not reached, and a pending trade stays pending.
	 */
	private void queryFundAccount() {

		if (!StringUtils
				.isEmpty(AppSession.getInstance().getUser().getMobilePhoneNumber())) {

			FundAccout fundAccout = new FundAccout();
			fundAccout.setPhone(AppSession.getInstance().getUser()
					.getMobilePhoneNumber());
			UserService2.getInstance(activity)
					.bindFundAccountWithCheck(ComponentStockFragment.this,
							fundAccout);

		}
	}

	private void refreshFundStatus() {

		// Only an account whose status equals "5" counts as activated; a missing account or a
		// missing status counts as not activated.
		FundAccout account = AppSession.getInstance().getFundAccount();
		if (account == null || account.getStatus() == null
				|| !TextUtils.equals(account.getStatus(), "5")) {
			accountActivated = false;
		} else {
			accountActivated = true;
		}
		// A trade deferred by login resumes here once the account status is known, using the stock
		// fields saved by onBuyClick.
		if (pendingTrade) {
			pendingTrade = false;
			goTrade();
		}
	}

	/**
	 * 买入逻辑
	 * 
	 * @param position 行号
	 */
	private void onBuyClick(int position) {
		if (components.get(position).getStockInfo() == null)
			return;

		EventReporter.reportBatch(
				getStringRes(R.string.log_hot_detail),
				getStringRes(R.string.log_component_stocks),
				getStringRes(R.string.log_buy));


		stockCode = components.get(position).getStockInfo().getCode();
		stockExchange = components.get(position).getStockInfo().getExchange();
		stockConnect = components.get(position).getStockInfo().getStkConnect();

		// Users of type 6 go to login first with request code 16; onActivityResult then sets
		// pendingTrade so the trade continues after the account query.
		if (AppSession.getInstance().getUser().getUserType() == 6) {
			Intent intent = new Intent(activity, LoginActivity.class);
			startActivityForResult(intent, 16);
			return;
		}

		goTrade();
	}

	private void showRiskDialog() {
		// When the user resets the password in the dialog, the flag is cleared, so the second
		// goTrade call routes to trading instead of reopening the dialog.
		SetTradePwdDialog dialog = new SetTradePwdDialog(activity, true);
		dialog.showWithKeyboard();

		dialog.setResetListener(new SetTradePwdDialog.ResetListener() {

			@Override
			public void onReset() {
				hideSoftKeyboard();
				accountActivated = false;
				goTrade();
			}
		});
	}

	/**
	 * 打开股票详情页
	 * 
	 * @param position 行号
	 */
	private void openStockDetail(int position) {
		EventReporter.reportBatch(
				getStringRes(R.string.log_hot_detail),
				getStringRes(R.string.log_component_stocks),
				getStringRes(R.string.log_stock_list));




		OptionalStockBasicInfo stock = new OptionalStockBasicInfo();
		stock.setStockInfo(components.get(position).getStockInfo());
		startActivityForResult(StockViewNewActivity.createIntent(activity, stock), 10);
		// Clears the shared list of optional stocks right after the detail page is launched.
		GlobalState.optionalStockBasicInfos = null;
	}

	private void goTrade() {

		if (accountActivated) {
			showRiskDialog();
			return;
		}
		PageRouter.routeToTrade(activity, stockCode, stockExchange, stockConnect);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Only a successful login with request 16 resumes the trade; the result of request 10 from
		// the detail page and any other result are ignored.
		if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
			pendingTrade = true;
			queryFundAccount();
		}
	}

	/**
	 * 设置各个单元格的点击逻辑
	 */
	public void setRowClickListener() {
		adapter.setOnCellClickListener(new StockTableAdapter2.OnCellClickListener() {

			@Override
			public void onCellClick(int row, int col, View v) {

				// Column 5 starts the buy and every other column opens the stock detail; a row of
				// -1 does nothing in either case.
				switch (col) {
				case 5:
					if (col == 5 && row != -1)
						onBuyClick(row);
					break;
				default:
					if (row != -1)
						openStockDetail(row);
					break;
				}
			}

		});
	}
	
	
	@SuppressLint("NewApi")
	@Override
	public void onScrollStart() {
		// The arrow drawables follow Tablefixtwocolumns.scrollState: state 0 greys the left arrow,
		// state 2 greys the right arrow, and any other state shows both arrows blue.
		if (null != leftArrow && null != rightArrow) {
			if (Tablefixtwocolumns.scrollState == 0x00) {
				leftArrow.setBackground(activity
						.getResources().getDrawable(
								 R.drawable.jc_left_arrow_grey));
				rightArrow.setBackground(activity
						.getResources().getDrawable(
								 R.drawable.right_arrow_blue));
			} else if (Tablefixtwocolumns.scrollState == 0x02) {
				leftArrow.setBackground(activity
						.getResources().getDrawable(
								 R.drawable.jc_left_arrow_blue));
				rightArrow.setBackground(activity.getResources()
						.getDrawable(R.drawable.right_arrow_grey));
			} else {
				leftArrow.setBackground(activity
						.getResources().getDrawable(
								R.drawable.jc_left_arrow_blue));
				rightArrow.setBackground(activity
						.getResources().getDrawable(
								 R.drawable.right_arrow_blue));
			}
		}
		
		// The seek bar appears only once the first visible row is past 0 and is hidden again at
		// the top.
		if (Tablefixtwocolumns.firstRow > 0) {
			seekBar.setVisibility(View.VISIBLE);
			// 获取屏幕可显示条数和单条表格高度相除并得出数值
			int canShow = (GlobalState.screenDensityCache / DensityUtils
					.dp2px(activity, 60f));

			// canShow is the screen value divided by a 60dp row height. With canShow 10, firstRow
			// 5 and 100 components, progress is 1000 - 15 * 1000 / 100 = 850, since the
			// multiplication runs before the division. The bar counts down as the user scrolls and
			// never goes below 30. The size check avoids dividing by zero.
			int size = components.size();
			if(size!=0){
				// 根据表格总数计算进度
				int progress = 1000
						- (Tablefixtwocolumns.firstRow + canShow)
						* 1000 / size;

				progress = progress < 30 ? 30
						: progress;
				seekBar.setProgress(progress);
			}

		} else {
			seekBar.setVisibility(View.GONE);
		}

	}

	@Override
	public boolean canHandleOverscroll() {
		// Overscroll is handled only when the table sits at its very top, with no row scrolled
		// past and no partial offset.
		if (Tablefixtwocolumns.firstRow == 0
				&& Tablefixtwocolumns.scrollOffset == 0) {
			return true;
		}
		return false;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onSuccess(TMessage m) {

		// Messages with a nonzero arg1 are dropped, whatever their what code.
		if (m.arg1 != 0)
			return;
		switch (m.what) {
		case 41:
			ComponentsBean.ComponentStockList comps = (ComponentsBean.ComponentStockList) m.obj;
			showComponents(comps);

			break;
		case 400:
			// 查询到基金账户信息成功
			refreshFundStatus();
			break;
		}
	}

	@Override
	public void handleErrorMessage(TMessage m) {
		// Only a failed fund account query (400) is shown to the user; pendingTrade keeps its
		// value, and other errors are not handled here.
		switch (m.what) {
		case 400:
			Toast.makeText(
					activity,
					activity.getResources().getString(
							R.string.str_get_fundaccount_fail),
					Toast.LENGTH_SHORT).show();
			break;
		}
	}

	public void showComponents(
			ComponentsBean.ComponentStockList components2) {
		if (isActiveFragment())
			return;

		// A null or empty list shows the empty view and leaves the previous components, table and
		// adapter as they were.
		if(components2 ==null || components2.size()==0){
			if(emptyView!=null){
				emptyView.setVisibility(View.VISIBLE);
			}
			return ;
		}else{
			if(emptyView!=null){
				emptyView.setVisibility(View.GONE);
			}
		}
		
		components.clear();
		components.addAll(components2);
		
		leftArrow.setVisibility(View.VISIBLE);
		rightArrow.setVisibility(View.VISIBLE);

		buildTableData();
		// A new adapter is built on every update, so the click listener has to be attached again
		// right afterwards.
		adapter = new StockTableAdapter2<String>(activity, tableData);
		table.setAdapter(adapter);
		// 数据生效之后，开放表格中间部分内容
		table.setVisibility(View.VISIBLE);
		setRowClickListener();

	}
	@Override
	public String getTitleText() {
		return "热点详情页";
	}
}
