/*
 * Shows a ranked list of Hong Kong or US stocks. The list is either a market-wide sort (rise, fall
 * or trade-amount boards) or the stocks of a hot industry, chosen by the TYPE, market and HOTKEY
 * extras. onCreate reads the extras, builds the views and sends the first request through
 * StockRequestFactory; that request is kept in pendingRequests so onSuccess can tell its reply
 * from later refreshes. onSuccess routes market sorts to onMarketSortResult and industry lists to
 * onSortResult, which fill stockList, hand it to the adapter and set sortState and the sort icon.
 * The sort button re-sorts stockList in place, switches to the opposite board, or for industry
 * lists flips the server ordering and reloads.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.OptionalStockAdapter5;
import com.ixsaren.jcstock.busi.POJO.HotIndustry;
import com.ixsaren.jcstock.busi.POJO.MarketSort;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockComparator;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HKUSStockListOrderActivity extends JCFragmentActivity {
	/**
	 * Joined with sortType and encodedTitle to form the tag passed with every request, so one list
	 * type and title always send the same tag.
	 */
	private String logTag = HKUSStockListOrderActivity.class.getName(); //类名,用作请求标签前缀

	//排序模式
	private static final Integer SORT_MODE_1 = 1; //降
	/**
	 * sortState is only ever assigned from SORT_MODE_1 or SORT_MODE_2 and compared with ==, so it
	 * must keep receiving these same Integer objects for those comparisons to hold.
	 */
	private static final Integer SORT_MODE_2 = 2; //升
	private static final Integer SORT_MODE_1_ALIAS = SORT_MODE_1; //降
	private static final Integer SORT_MODE_2_ALIAS = SORT_MODE_2; //升
	/**
	 * SORT_MODE_3 and SORT_MODE_8 are passed as the second StockComparator argument: 3 by the
	 * rise/fall toggles and 8 by the trade-amount sort.
	 */
	private static final Integer SORT_MODE_3 = 3;
	private static final Integer SORT_MODE_4 = 4;
	private static final Integer SORT_MODE_5 = 5;
	private static final Integer SORT_MODE_6 = 6;
	private static final Integer SORT_MODE_7 = 7;
	private static final Integer SORT_MODE_8 = 8;

	private ListView stockListView = null; //股票列表控件
	private OptionalStockAdapter5 stockListAdapter = null; //股票列表适配器
	/**
	 * Replaced rather than refilled when a full list arrives, so every update passes the new
	 * reference to the adapter through setStocks.
	 */
	private List<OptionalStockBasicInfo> stockList = new ArrayList<OptionalStockBasicInfo>(); //股票列表数据
	
	private TextView titleText; //列表标题
	TextView riseFallRateText; //排序按钮文字
	private ImageView riseFallRateIcon; //排序按钮图标

	private View retryView; //错误重试
	private LinearLayout orderMenuLayout; //排序菜单布局
	private LinearLayout riseFallRateLayout; //排序按钮布局
	private ProgressBar progressBar; //加载进度条

	PullToRefreshScrollView pullToRefresh; //下拉刷新
	private View scrollContainer; //下拉刷新容器
	
	private HotIndustry hotIndustry; //热门行业请求类
	MarketSortRequest marketSortRequest; //全排序请求类

	private String requestTag; //请求标签
	private String hotKey; //热点股
	private String market = "HK"; //市场
	private String sortType = ""; //列表类型
	private String title = ""; //标题
	private String encodedTitle = ""; //标题UTF-8编码

	/**
	 * Null until the first result or click. The industry request builders and the industry click
	 * branch read null as descending, but toggleSort and sortByTradeAmount read it as ascending,
	 * so their first tap sorts descending.
	 */
	private Integer sortState = null; //排序状态
	private Integer lastSortMode = null; //上次的排序方式
	/**
	 * Page size for industry lists, set once on hotIndustry in initViews.
	 */
	private final int queryNum = 30; //请求数量
	
	/**
	 * Passed to requestStockList as isInitial by loadInitialData; nothing here changes it, so the
	 * first load sends a tracked request.
	 */
	private boolean needsFetch = true; //是否需要重拉
	/**
	 * Holds the tracked requests sent by requestStockList; onSuccess removes the entry whose uuid
	 * matches a reply.
	 */
	private List<CompressedJsonRequest> pendingRequests  = new ArrayList<CompressedJsonRequest>(); //未响应请求列表
	/**
	 * Recomputed for each reply in onSuccess and passed on as isRefresh, so a reply to a tracked
	 * request skips stopRefresh while any other reply ends the pull indicator.
	 */
	private boolean responseMatched = false; //请求是否匹配

	/**
	 * 读取页面传递过来的数据
	 */
	private void readArguments() {
		// getExtras returns null when the intent carries no extras, so this activity must be
		// started with a bundle.
		Bundle bundle = getIntent().getExtras();
		if(bundle.containsKey("TYPE")){
			sortType = bundle.getString("TYPE");
		}
		if(bundle.containsKey("TITLE")){
			title = bundle.getString("TITLE");
			// Keeps the raw title if UTF-8 encoding throws, so the request tag still holds a title
			// part.
			encodedTitle = title;
			try {
				encodedTitle = URLEncoder.encode(title, "utf-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if(bundle.containsKey("HOTKEY")){
			hotKey = bundle.getString("HOTKEY");
		}
		if(bundle.containsKey("market")){
			market = bundle.getString("market");
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews(){
		//请求类
		hotIndustry = new HotIndustry();
		// hotKey is null when the HOTKEY extra was absent and is set as it is.
		hotIndustry.setHotKey(hotKey); //热点股key
		hotIndustry.setQueryNum(queryNum); //查询数量

		findViewById(R.id.progress_bar).setVisibility(View.GONE);

		titleText = (TextView) findViewById(R.id.activity_title); //标题
		stockListView = (ListView) findViewById(R.id.activity_stocklist_orders_lv_stock_list); //股票列表
		stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener(){ //股票列表条目点击监听
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(stockList == null) return;
				// 点击统计
				if(market.equals("HK")&&sortType.equals("4")){
					EventReporter.reportBatch("创业板涨幅榜", null, "创业板涨幅榜列表");
				}else if(market.equals("HK")&&sortType.equals("5")){
					EventReporter.reportBatch("创业板跌幅榜", null, "创业板跌幅榜列表");
				}else if(market.equals("HK")&&sortType.equals("2")){
					EventReporter.reportBatch("主板跌幅榜", null, "跌幅榜列表");
				}else if(market.equals("HK")&&sortType.equals("6")){
					EventReporter.reportBatch("创业板成交额榜", null, "创业板成交额榜列表");
				}else{
					EventReporter.reportBatch(getTitleText(), null, getListName()+"列表");
				}
				// Request code 10. The shared GlobalState list is set to null after the detail
				// page is launched.
				startActivityForResult(StockViewNewActivity.createIntent(HKUSStockListOrderActivity.this ,stockListAdapter.getItem(position)), 10);
				GlobalState.optionalStockBasicInfos = null;
			}
		});
		//股票列表适配器
		stockListAdapter = new OptionalStockAdapter5(this, stockList, sortType);
		stockListView.setAdapter(stockListAdapter);
		stockListAdapter.setMarket(market);

		progressBar = (ProgressBar) findViewById(R.id.activity_stocklist_orders_progressbar); //进度条
		stockListView.setVisibility(View.GONE); //隐藏列表

		ImageButton search = (ImageButton) findViewById(R.id.quick_button);
		if (search != null)
			search.setVisibility(View.GONE);
		ImageButton back = (ImageButton) findViewById(R.id.ib_back);
		if (back != null) {
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					HKUSStockListOrderActivity.this.finish();
				}
			});
		}
		
		orderMenuLayout = (LinearLayout) findViewById(R.id.title_order_menu_ll); //排序菜单布局
		riseFallRateText = (TextView) findViewById(R.id.rise_fall_rate); //排序按钮文字
		riseFallRateIcon = (ImageView) findViewById(R.id.iv_rise_fall_rate); //排序按钮图标
		riseFallRateLayout = (LinearLayout) findViewById(R.id.ll_rise_fall_rate); //排序按钮点击布局
		
		//隐藏排序菜单
		orderMenuLayout.setVisibility(View.GONE);
		// A missing or empty title shows "--"; getTitleText and getListName use the same test.
		if(title!=null && title.length() > 0){
			titleText.setText(title); //显示标题
		}else{
			titleText.setText("--");
		}
		
		// Button label by list type: HK uses 1/4 for rise, 2/5 for fall and 3/6 for trade amount;
		// US uses 1/3 for rise and 2/4 for fall. Any other type keeps the layout's text.
		if(sortType.equals("IC")){
			riseFallRateText.setText(getString(R.string.str_rise_rate)); //显示排序按钮文字
		}else if(market.equals("HK")){
			if (sortType.equals("1") || sortType.equals("4")) {
				riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
			}else if (sortType.equals("2") || sortType.equals("5")) {
				riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
			}else if (sortType.equals("3") || sortType.equals("6")) {
				riseFallRateText.setText(getString(R.string.str_trade_amount)); //显示排序按钮文字
			}
		}else{
			if (sortType.equals("1") || sortType.equals("3")) {
				riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
			}else if (sortType.equals("2") || sortType.equals("4")) {
				riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
			}
		}
		
		riseFallRateLayout.setOnClickListener(new RiseFallClickListener()); //排序按钮点击监听

		scrollContainer = findViewById(R.id.pull_to_refresh_scroll_view);
		if(scrollContainer != null && scrollContainer instanceof PullToRefreshScrollView){
			pullToRefresh = (PullToRefreshScrollView) scrollContainer;
			bindPullScrollViewTouch(pullToRefresh);
			// Only industry lists can be pulled from the end, which refreshStockList turns into a
			// next-page request.
			if(sortType.equals("IC")){
				pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH); //支持上拉下拉双向刷新
			}else{
				pullToRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START); //只支持下拉刷新
			}
			pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
				@Override
				public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
					//请求股票列表
					refreshStockList();
				}
			});
		}

		stockListView.setFocusable(false);

		retryView = (View) findViewById(R.id.retry_reload);
		ImageView icon = (ImageView) findViewById(R.id.errorview_image);
		icon.setImageDrawable(getResources().getDrawable(ResourceUtils.getResourceId(R.drawable.jc_icon_radar_error)));
		// Retry reuses refreshStockList, so it sends nothing until requestStockList has set
		// requestTag.
		retryView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View view) {
				progressBar.setVisibility(View.VISIBLE);
				refreshStockList();
				retryView.setVisibility(View.GONE);
			}
		});

		TextView tvDelay = (TextView) findViewById(R.id.tv_delay);
		// A hot key containing "HK" picks the HK delay label and any other hot key picks US;
		// without a hot key the market extra decides.
		if (hotKey != null) {
			DelayLabelHelper.setDelayText(tvDelay, hotKey.contains("HK") ? "HK" : "US");
		} else {
			DelayLabelHelper.setDelayText(tvDelay, market);
		}
	}

	/**
	 * 加载初始列表
	 */
	private void loadInitialData(){
		// Empties the adapter before the first request so no old rows show while loading.
		stockListAdapter.clearStocks(); //清空列表
		requestStockList(needsFetch); //请求股票列表
		// Only US list types 1 to 4 set this flag, which makes reportPageEnter and reportPageExit
		// send their extra events; onCreate resets it to false just before this runs.
		if (!market.equals("HK") && (sortType.equals("1") || sortType.equals("2") || sortType.equals("3") || sortType.equals("4"))) {
			trackingDisabled = true;
		}
	}

	/**
	 * 设置默认排序图标
	 * @param view
	 */
	private void setNeutralSortIcon(ImageView view){
		view.setImageResource(ResourceUtils.getResourceId(R.drawable.jc_zx_mr));
	}
	
	/**
	 * 设置上升排序图标
	 * @param view
	 */
	private void setRiseSortIcon(ImageView view){
		view.setImageResource(ResourceUtils.getResourceId(R.drawable.jc_zx_rise_sort_icon));
	}
	
	/**
	 * 设置下降排序图标
	 * @param view
	 */
	private void setFallSortIcon(ImageView view){
		view.setImageResource(ResourceUtils.getResourceId(R.drawable.jc_zx_fall_sort_icon));
	}
	
	/**
	 * 返回控件文字
	 * @param view
	 * @return
	 */
	String getViewText(View view) {
		try {
			// A view that is not a TextView throws ClassCastException and a null view throws on
			// getText; both are caught and give an empty string.
			TextView textView = (TextView) view;
			return textView.getText().toString();
		} catch (Exception e) {}
		return "";
	}
	

	/*****************************************************股票列表相关*****************************************************/
	
	/**
	 * 获取股票列表
	 * @param isInitial
	 */
	private void requestStockList(boolean isInitial){
		//热门行业成分股排序
		if (sortType.equals("IC")) {
			//设置排序序号
			hotIndustry.setMinOrderSeq("");
			// Empty sequence bounds ask for the first page; only refreshStockList sets a lower
			// bound, and only for pull-up paging.
			hotIndustry.setMaxOrderSeq("");
			if(sortState == null || sortState == SORT_MODE_1){
				hotIndustry.setOrdering("desc"); //降
			}else{
				hotIndustry.setOrdering("asc"); //升
			}
			// With isInitial false nothing is sent here: only the request object is rebuilt and
			// the refresh indicator started, and a later refreshStockList sends that object.
			if(isInitial){
				pendingRequests.add(StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestHotIndustryTracked(HKUSStockListOrderActivity.this, hotIndustry, logTag+sortType+encodedTitle));
			}
		}else{
			if(market.equals("HK")){
				//港股全排序
				marketSortRequest = new MarketSortRequest();
				marketSortRequest.sort_type = sortType;
				if(isInitial){
					pendingRequests.add(StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestHkMarketSortTracked(marketSortRequest, HKUSStockListOrderActivity.this, logTag+sortType+encodedTitle));
				}
			}else{
				//美股全排序
				marketSortRequest = new MarketSortRequest();
				marketSortRequest.sort_type = sortType;
				if(isInitial){
					pendingRequests.add(StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestUsMarketSortTracked(marketSortRequest, HKUSStockListOrderActivity.this, logTag+sortType+encodedTitle));
				}
			}
		}
		
		// refreshStockList does nothing until this tag is set, so requestStockList must run before
		// any pull or retry.
		requestTag = "marketrequest"; //请求类型
		
		//显示刷新
		Handler handle = new Handler();
		// Starts the pull indicator after a 100 ms delay through a Handler on the calling thread's
		// looper.
		handle.postDelayed(new Runnable() {
			public void run() {
				if(pullToRefresh != null)pullToRefresh.setRefreshing();
			}
		}, 100);
	}

	/**
	 * 排序结果回调
	 * @param tickers
	 * @param isRefresh
	 */
	private void onSortResult(OptionalStockBasicInfo.Sort tickers,boolean isRefresh) {
		// A reply to a tracked request leaves the pull indicator running; other replies end it.
		if(!isRefresh){
			stopRefresh(); //停止刷新
		}
		stockListView.setVisibility(View.VISIBLE); //显示列表
		progressBar.setVisibility(View.GONE); //隐藏进度条
		if (tickers != null) {
			// Pull from start replaces the list with the new rows; any other mode appends them,
			// e.g. 30 loaded rows plus a page of 30 gives 60.
			if(pullToRefresh.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START){
				stockList.clear(); //清除缓存数据
				stockList = tickers; //替换数据
			}else{
				for(int i=0;i<tickers.size();i++){
					stockList.add(tickers.get(i));
				}
			}
			stockListAdapter.setStocks(stockList);
			
			
			// For industry lists a null sortState becomes descending; a state already set by the
			// click listener is kept and only its icon is redrawn.
			if(sortType.equals("IC")){
				lastSortMode = SORT_MODE_3;
				if(sortState == null || sortState == SORT_MODE_1){
					sortState = SORT_MODE_1; //降
					setFallSortIcon(riseFallRateIcon);
				}else{
					sortState = SORT_MODE_2; //升
					setRiseSortIcon(riseFallRateIcon);
				}
			}
		}
	}
	
	/**
	 * 停止下拉刷新
	 */
	private void stopRefresh(){
		if(pullToRefresh != null)pullToRefresh.onRefreshComplete();
	}
	
	/**
	 * 请求股票
	 */
	private void refreshStockList(){
		// Does nothing before requestStockList has set the tag.
		if(requestTag != null && requestTag.equals("marketrequest")){
			//热门行业成分股排序请求
			if(sortType.equals("IC")){
				if(sortState == null || sortState == SORT_MODE_1){
					hotIndustry.setOrdering("desc");
				}else{
					hotIndustry.setOrdering("asc");
				}
				
				//下拉刷新
				if(pullToRefresh.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START){
					hotIndustry.setMinOrderSeq("");
					hotIndustry.setMaxOrderSeq("");
				}else{
					hotIndustry.setMinOrderSeq(String.valueOf(stockList.size() -1));
					hotIndustry.setMaxOrderSeq("");
				}
				
				// Sent untracked, so its reply is not found in pendingRequests and ends the pull
				// indicator.
				StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestHotIndustry(HKUSStockListOrderActivity.this, hotIndustry, logTag+sortType+encodedTitle);
			}else{
				if(market.equals("HK")){
					StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestHkMarketSort(marketSortRequest, HKUSStockListOrderActivity.this, logTag+sortType+encodedTitle);
				}else{
					StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestUsMarketSort(marketSortRequest, HKUSStockListOrderActivity.this, logTag+sortType+encodedTitle);
				}
			}
		}
	}



	/**
	 * 排序
	 * @param def1
	 * @param def2
	 */
	private void toggleSort(String def1, String def2){
		// Trace for the HK main board: after a "1" result sortState is descending. A tap finds
		// sortType equal to def1, switches to "2" and rebuilds the request, and the "2" result
		// sets ascending, so the next tap switches back to "1". The local sort branches run only
		// when sortType and sortState do not pair up this way.
		if ((sortState == null || sortState == SORT_MODE_2) && (stockList != null)) {
			if (sortType.equals(def2)) {
				sortType = def1;
				stockListAdapter.setBoardType(def1);
				stockListView.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				// Hides the list and shows progress but sends no request itself, since
				// requestStockList is called with false.
				requestStockList(false);
			} else {
				Collections.sort(stockList, new StockComparator(SORT_MODE_1, SORT_MODE_3));
				stockListAdapter.notifyDataSetChanged();
				sortState = SORT_MODE_1;
				setFallSortIcon(riseFallRateIcon);
			}
		} else if ((sortState == SORT_MODE_1) && (stockList != null)) {
			if (sortType.equals(def1)) {
				sortType = def2;
				stockListAdapter.setBoardType(def2);
				stockListView.setVisibility(View.GONE);
				progressBar.setVisibility(View.VISIBLE);
				requestStockList(false);
			} else {
				Collections.sort(stockList, new StockComparator(SORT_MODE_2, SORT_MODE_3));
				stockListAdapter.notifyDataSetChanged();
				sortState = SORT_MODE_2;
				setRiseSortIcon(riseFallRateIcon);
			}
		}
	}

	/**
	 * 按成交额排序
	 */
	private void sortByTradeAmount() {
		// Sorts locally only and never refetches: null or ascending goes to descending and
		// descending goes to ascending, both by the SORT_MODE_8 key.
		if((sortState == null || sortState == SORT_MODE_2) && (stockList != null)){
			Collections.sort(stockList, new StockComparator(SORT_MODE_1, SORT_MODE_8));
			stockListAdapter.notifyDataSetChanged();
			sortState = SORT_MODE_1;
			setFallSortIcon(riseFallRateIcon);
		}else if(sortState == SORT_MODE_1 && stockList != null){
			Collections.sort(stockList, new StockComparator(SORT_MODE_2, SORT_MODE_8));
			stockListAdapter.notifyDataSetChanged();
			sortState = SORT_MODE_2;
			setRiseSortIcon(riseFallRateIcon);
		}
	}
	
	/**
	 * 排序按钮点击事件
	 */
	public class RiseFallClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			int id = view.getId();
			if (id == R.id.ll_rise_fall_rate) {
				// 排序按钮页面日志统计
				if (market.equals("HK")) {
					if (sortType.equals("1")) {
						EventReporter.reportBatch(getTitleText(), null, "涨幅排序按钮");
					} else if (sortType.equals("2")) {
						EventReporter.reportBatch("主板跌幅榜", null, "跌幅排序按钮");
					} else if (sortType.equals("4")) {
						EventReporter.reportBatch("创业板涨幅榜", null, "创业板涨幅排序按钮");
					} else if (sortType.equals("5")) {
						EventReporter.reportBatch("创业板跌幅榜", null, "创业板跌幅排序按钮");
					} else if (sortType.equals("6")) {
						EventReporter.reportBatch("创业板成交额榜", null, "创业板成交额排序按钮");
					} else {
						EventReporter.reportBatch(getTitleText(), null, getListName() + "排序按钮");
					}
				} else if (sortType.equals("IC") || sortType.equals("1") || sortType.equals("2")
						|| sortType.equals("3") || sortType.equals("4")) {
					EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_rise_fall_rate));
				} else {
					EventReporter.reportBatch(getTitleText(), null, getListName() + "排序按钮");
				}
				
				//重置请求参数
				if(sortType.equals("IC")){
					hotIndustry.setMinOrderSeq("");
					hotIndustry.setMaxOrderSeq("");
					
					if(sortState == null || sortState == SORT_MODE_1){
						hotIndustry.setOrdering("asc"); //升
						sortState = SORT_MODE_2;
						setRiseSortIcon(riseFallRateIcon);
					}else{
						hotIndustry.setOrdering("desc"); //降
						sortState = SORT_MODE_1;
						setFallSortIcon(riseFallRateIcon);
					}
					
					// Drops the old rows before the reload so an appending result starts from an
					// empty list.
					stockList.clear(); //清除缓存数据
					//请求列表
					StockRequestFactory.getInstance(HKUSStockListOrderActivity.this).requestHotIndustry(HKUSStockListOrderActivity.this, hotIndustry, logTag+sortType+encodedTitle);
					lastSortMode = SORT_MODE_3;
				}else{
					if(market.equals("HK")){
						//全排序
						if (sortType.equals("3") || sortType.equals("6")) {
							sortByTradeAmount();
							lastSortMode = SORT_MODE_8;
						}else{
							if (sortType.equals("1") || sortType.equals("2")) {
								toggleSort("1","2");
							}else if (sortType.equals("4") || sortType.equals("5")) {
								toggleSort("4","5");
							}
							lastSortMode = SORT_MODE_3;
						}
					}else{
						//全排序
						if (sortType.equals("1") || sortType.equals("2")) {
							toggleSort("1","2");
						}else if (sortType.equals("3") || sortType.equals("4")) {
							toggleSort("3","4");
						}
						lastSortMode = SORT_MODE_3;
					}
				}
			}
		}
		
	}
	
	
	
	
	/*****************************************************回调方法*****************************************************/
	
	/**
	 * 全排序结果回调
	 * @param marketSortInfo
	 * @param isRefresh
	 */
	public void onMarketSortResult(MarketSortInfo marketSortInfo, boolean isRefresh) {
		if(!isRefresh){
			stopRefresh(); //停止刷新
		}
		stockListView.setVisibility(View.VISIBLE); //显示列表
		progressBar.setVisibility(View.GONE); //隐藏进度条
		if (marketSortInfo != null) {
			//显示列表
			if(marketSortInfo.getSort().size() > 0){
				stockList = ((MarketSort) marketSortInfo.getSort().get(0)).content;
				stockListAdapter.setStocks(stockList);
			}
			
			// Each board type sets sortState to match the server's order: rise types descending,
			// fall types ascending and trade amount descending, so the next toggle goes the other
			// way.
			if(market.equals("HK")){
				//港股
				if (sortType.equals("1") || sortType.equals("2")) {
					//主板
					lastSortMode = SORT_MODE_3;
					if(sortType.equals("1")){
						sortState = SORT_MODE_1; //降序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hk_main_board_riselist)); //显示标题
						setFallSortIcon(riseFallRateIcon);
					}else{
						sortState = SORT_MODE_2; //升序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hk_main_board_falllist)); //显示标题
						setRiseSortIcon(riseFallRateIcon);
					}
				}
				
				if (sortType.equals("4") || sortType.equals("5")) {
					//创业板
					lastSortMode = SORT_MODE_3;
					if(sortType.equals("4")){
						sortState = SORT_MODE_1; //降序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hk_start_board_riselist)); //显示标题
						setFallSortIcon(riseFallRateIcon);
					}else{
						sortState = SORT_MODE_2; //升序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hk_start_board_falllist)); //显示标题
						setRiseSortIcon(riseFallRateIcon);
					}
				}

				// HK trade-amount lists keep the title taken from the extras.
				if (sortType.equals("3")   || sortType.equals("6")) {
					//成交额
					lastSortMode = SORT_MODE_3;
					sortState = SORT_MODE_1; //降序
					riseFallRateText.setText(getString(R.string.str_trade_amount)); //显示排序按钮文字
					setFallSortIcon(riseFallRateIcon);
				}
			}else{
				//美股
				if (sortType.equals("1") || sortType.equals("2")) {
					lastSortMode = SORT_MODE_3;
					if(sortType.equals("1")){
						sortState = SORT_MODE_1; //降序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hot_china_concepts_stock_in_us_stock)); //显示标题
						setFallSortIcon(riseFallRateIcon);
					}else{
						sortState = SORT_MODE_2; //升序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hot_china_concepts_stock_in_us_stock)); //显示标题
						setRiseSortIcon(riseFallRateIcon);
					}
					
				}
				
				else if (sortType.equals("3") || sortType.equals("4")) {
					lastSortMode = SORT_MODE_3;
					if(sortType.equals("3")){
						sortState = SORT_MODE_1; //降序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_riserate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hot_us_stock)); //显示标题
						setFallSortIcon(riseFallRateIcon);
					}else{
						sortState = SORT_MODE_2; //升序
						riseFallRateText.setText(getString(R.string.str_stocklistorder_fallrate)); //显示排序按钮文字
						titleText.setText(getString(R.string.str_hot_us_stock)); //显示标题
						setRiseSortIcon(riseFallRateIcon);
					}
				}
				
			}
		}
	}
	
	/**
	 * 处理消息回调
	 */
	@Override
	public void onSuccess(TMessage message) {
		// A reply counts as matched only when its uuid equals a pending tracked request, which is
		// then removed so it can match only once.
		responseMatched = false;
		for(int i=0;i<pendingRequests.size();i++){
			if(pendingRequests.get(i).uuid.equals(message.uuid)){
				responseMatched = true;
				pendingRequests.remove(i);
				break;
			}
		}
		// Codes 97 and 41 are acted on only when arg1 is 0; other arg1 values are dropped here,
		// and other codes go to the superclass.
		switch (message.what) {
			case 97: //港股和美股全排序更新
				if(message.arg1 == 0){
					onMarketSortResult((MarketSortInfo)message.obj, responseMatched); 
				}
				break;
			case 41: //热门行业股票排序
				if(message.arg1 == 0){
					onSortResult((OptionalStockBasicInfo.Sort)message.obj, responseMatched);
				}
				break;
			default:
				super.onSuccess(message);
				break;
		}
	}

	/**
	 * 错误回调
	 */
	@Override
	public void handleErrorMessage(TMessage message){
		// Ends any running pull, shows the retry view and hides progress; the list keeps the rows
		// it already has.
		super.handleErrorMessage(message);
		if(pullToRefresh.isRefreshing())pullToRefresh.onRefreshComplete();
		retryView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * 页面进入统计
	 */
	@Override
	protected void reportPageEnter() {
		super.reportPageEnter();

		// Sends "0" on entry and "1" on exit for US list types 1 to 4, and only when
		// loadInitialData has set the flag.
		if (trackingDisabled && !market.equals("HK")) {
			if (sortType.equals("1") || sortType.equals("2")) {
				EventReporter.reportClick("美股-热门中概股", "0");
			} else if (sortType.equals("3") || sortType.equals("4")) {
				EventReporter.reportClick("美股-热门美股", "0");
			}
		}
	}

	@Override
	protected void reportPageExit() {
		super.reportPageExit();

		if (trackingDisabled && !market.equals("HK")) {
			if (sortType.equals("1") || sortType.equals("2")) {
				EventReporter.reportClick("美股-热门中概股", "1");
			} else if (sortType.equals("3") || sortType.equals("4")) {
				EventReporter.reportClick("美股-热门美股", "1");
			}
		}
	}

	@Override
	public String getTitleText() {
		// With no title this returns null, and the event reports receive that null.
		if(title!=null && title.length() > 0){
			if(market.equals("HK")){
				if (sortType.equals("IC")) {
					//港股 热门行业 行业列表
					return "港股-热门行业-行业详情页";
				} else {
					return getStringById(R.string.log_hk_market) + "-" + title + getStringById(R.string.log_list);
				}
			} else {
				if (sortType.equals("IC")) {
					//美股热门行业 行业列表
					return "美股-热门行业-行业详情页";
				} else if (sortType.equals("1") || sortType.equals("2")) {
					return "热门中概股";
				} else if (sortType.equals("3") || sortType.equals("4")) {
					return "热门美股";
				} else {
					return getStringById(R.string.log_us_market) + "-" + title;
				}
			}
		}
		return null;
	}

	/**
	 * 初始化
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Order matters: initViews uses the sortType, market, title and hotKey read from the
		// extras, and loadInitialData needs the adapter and request objects that initViews
		// creates.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hk_stocklist_orders);
		readArguments();
		trackingDisabled = false;
		initViews();
		loadInitialData();
	}

	/**
	 * 列表名称
	 * @return
	 */
	String getListName() {
		// Gives the list part of event names; with no title it returns an empty string.
		if (title!=null && title.length() > 0) {
			if (market.equals("HK")) {
				if (sortType.equals("IC")) {
					return "成分股";
				}else if (sortType.equals("1")) {
					return "涨幅榜";
				} else if (sortType.equals("2")) {
					return "跌幅榜";
				} else {
					return title + getStringById(R.string.log_list);
				}
			} else if (sortType.equals("IC")) {
				return "成分股";
			} else if (sortType.equals("1") || sortType.equals("2")) {
				return "热门中概股";
			} else if (sortType.equals("3") || sortType.equals("4")) {
				return "热门美股";
			} else {
				return title;
			}
		}
		return "";
	}
}
