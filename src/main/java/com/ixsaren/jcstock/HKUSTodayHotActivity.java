/*
 * Shows a ranked list of sectors or industries for the US or HK market, picked by the "market" and
 * "isHotPot" extras. The user can re-sort the list by rise rate or open a row. onCreate reads the
 * extras, builds the views and adapter, and then builds the request parameters. It sends a network
 * request at once and, 500 ms later, a cache request whose request object is kept in
 * pendingRequests. Results arrive in onSuccess, which hands message 39 to onHotListLoaded; that
 * method and RiseRateClickListener both sort allHots by the shared sortState and point displayHots
 * at it, cut to 30 rows only for HK hot sectors.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.HotIndustryAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HKUSTodayHotActivity extends JCFragmentActivity {
	
	/**
	 * Sort direction values held in sortState. sortState is compared with them using ==, which
	 * matches because it is only ever assigned these same boxed constants or null.
	 */
	private static final Integer SORT_ASC = 1; // 升序
    private static final Integer SORT_DESC = 2; // 降序
    
	private String logTag = HKUSTodayHotActivity.class.getName();
    private ListView hotListView = null;
    private HotIndustryAdapter hotAdapter = null;
    private String market = ""; // 市场标志
    /**
     * Replaced in readIntentExtras, which always reads it from the extras.
     */
    private boolean isHotPot = true; // 香港市场默认为热点
    /**
     * Row limit applied only to the HK hot-sector list; the request itself asks for up to 1000
     * rows.
     */
    private final int PAGE_SIZE = 30; // list显示的限制个数
    
    private HotsPotParameter sectorParam;  // 香港热点板块
    private HotsPotParameter industryParam; // 香港和美国行业板块入参
    
    /**
     * Once data has loaded, displayHots is either this same list or a subList view of its first
     * PAGE_SIZE entries, so sorting allHots in place also reorders what is displayed.
     */
    private List<HotBean> allHots; // 所有的板块或者行业数据
    private List<HotBean> displayHots; // 显示的板块或行业数据
   
    private ImageView riseFallIcon; // 涨跌幅图标
    /**
     * Null until the first rise-rate tap. When new data loads, null and SORT_DESC both mean
     * largest rise first.
     */
    private Integer sortState = null; // 排序状态
    
	private TextView titleText;
	/* container */
	private View refreshContainer;
	/* pull to refresh */
	PullToRefreshScrollView pullToRefreshView;
	
	private TextView sectorNameView;
	private TextView riseRateView;
	private TextView leadStockView;
    
    private FrameLayout contentFrame;
  
    // 请求的队列
    private List<CompressedJsonRequest> pendingRequests = new ArrayList<CompressedJsonRequest>();
    /**
     * Set to CLICK_FLAG by the first rise-rate tap; while it is still null, a tap resets sortState
     * to null.
     */
    private Integer clickState = null; // CLICK_FLAG 标识点击了涨跌幅
    private static final Integer CLICK_FLAG = 3;
    /**
     * True when the latest onSuccess message matched a pending cache request; onLoadSuccess then
     * leaves the pull-to-refresh indicator alone.
     */
    private boolean fromRequest = false; // 用来区分下拉刷新和controller请求
	
    /**
     * market stays empty when the extra is absent, and then the US/HK branches throughout this
     * class do nothing.
     */
    private void readIntentExtras() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle.containsKey("market")) {
            this.market = bundle.getString("market");
        }
        this.isHotPot = (Boolean)bundle.getSerializable("isHotPot");
    }
   
    private void initViews() {
    	findViewById(R.id.progress_bar).setVisibility(View.GONE);
    	titleText = (TextView) findViewById(R.id.activity_title);
    	this.hotListView = (ListView)this.findViewById(R.id.activity_today_hot_list);
    	// A row tap opens a detail screen for displayHots[position]. US rows and HK industry rows
    	// go to the stock list with TYPE "IC" and the row's name and key, and only US adds a
    	// market extra. HK hot-sector rows pass the whole bean to HotSectorActivity2022 with
    	// request code 15. Other markets do nothing.
    	this.hotListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
								    		
			     @Override
			     public void onItemClick(
			    		 AdapterView<?> parent, View view, int position, long id) {
		    		// 判断点击的list，列表是否为空
		    		if (HKUSTodayHotActivity.this.displayHots != null) {
			    		// 判断点击的是否是美国或者是香港的
			    		if ("US".equals(HKUSTodayHotActivity.this.market)){
	    					// 点击板块或者股票的列表（美股行业或者香港热点，或者是行业）打点
	    					EventReporter.reportBatch(HKUSTodayHotActivity.this.getTitleText(), null, getStringById(R.string.log_hot_industry_list));
	    			    	Intent intent = new Intent(HKUSTodayHotActivity.this, HKUSStockListOrderActivity2022.class);
							String title = 
									HKUSTodayHotActivity.this.displayHots.get(position).getHotName();
							String type = HKUSTodayHotActivity.this.displayHots.get(position).getHotKey();
							Bundle bundle = new Bundle();
							// 传递港美股的类型
							bundle.putSerializable("TITLE", title);
							bundle.putSerializable("TYPE", "IC");
							bundle.putSerializable("HOTKEY", type);
							bundle.putSerializable("market", "US");
							intent.putExtras(bundle);
							HKUSTodayHotActivity.this.startActivity(intent);
			    		} else if ("HK".equals(HKUSTodayHotActivity.this.market)) {
			    			// 判断点击的是香港中的热点板块还是行业板块(点击板块或者股票的列表（美股行业或者香港热点，或者是行业）打点)
			    			if (HKUSTodayHotActivity.this.isHotPot){
			    				EventReporter.reportBatch(HKUSTodayHotActivity.this.getTitleText(), null, getStringById(R.string.log_remengainian_list));
			    				Intent intent = new Intent(HKUSTodayHotActivity.this, HotSectorActivity2022.class);
			    				HotBean bean = HKUSTodayHotActivity.this.displayHots.get(position);
			    				Bundle bundle = new Bundle();
			    				bundle.putSerializable("hotsector", bean);
			    				bundle.putString("market", HKUSTodayHotActivity.this.market);
			    				intent.putExtras(bundle);
			    				HKUSTodayHotActivity.this.startActivityForResult(intent, 15);
			    			} else {
			    				EventReporter.reportBatch(HKUSTodayHotActivity.this.getTitleText(), null, getStringById(R.string.log_hot_industry_list));
			    				Intent intent = new Intent(HKUSTodayHotActivity.this, HKUSStockListOrderActivity2022.class);
	    						String title = 
	    								HKUSTodayHotActivity.this.displayHots.get(position).getHotName();
	    						String type = HKUSTodayHotActivity.this.displayHots.get(position).getHotKey();
	    						Bundle bundle = new Bundle();
	    						// 传递港美股的类型
	    						bundle.putSerializable("TITLE", title);
	    						bundle.putSerializable("TYPE", "IC");
	    						bundle.putSerializable("HOTKEY", type);
	    						intent.putExtras(bundle);
	    						HKUSTodayHotActivity.this.startActivity(intent);
			    			}
			    		}
		    		}
		    		
			     }
		 				
    	});
    	// Both lists start empty and separate; onHotListLoaded later makes displayHots share
    	// allHots.
    	this.displayHots = new ArrayList<HotBean>();
    	this.allHots = new ArrayList<HotBean>();
    	// All three branches build the same adapter; for any other market no adapter is created.
    	if ("US".equals(this.market)) {
    		this.hotAdapter = new HotIndustryAdapter(this, this.displayHots);
    		this.hotListView.setAdapter(this.hotAdapter);
    	} else if ("HK".equals(this.market)) {
    		if (this.isHotPot) { // 香港市场下的热点
    	    	this.hotAdapter = new HotIndustryAdapter(this, this.displayHots);
    	    	this.hotListView.setAdapter(this.hotAdapter);
    		} else { // 香港市场下的行业
    	    	this.hotAdapter = new HotIndustryAdapter(this, this.displayHots);
    	    	this.hotListView.setAdapter(this.hotAdapter);
    		}
    	}
        
        ImageButton quickButton = (ImageButton) this.findViewById(R.id.quick_button);
        if (quickButton != null)
            quickButton.setVisibility(View.GONE);

        ImageButton backButton = (ImageButton) this.findViewById(R.id.ib_back);
        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    HKUSTodayHotActivity.this.finish();
                }
            });
        }
        
        this.riseFallIcon = (ImageView)this.findViewById(R.id.iv_rise_fall_rate);
        LinearLayout rise_fall_rateLayout = (LinearLayout)this.findViewById(R.id.ll_rise_fall_rate);
        // Tapping the rise-rate header toggles the sort order, as handled in
        // RiseRateClickListener.
        rise_fall_rateLayout.setOnClickListener(new RiseRateClickListener());

		/* pull to refresh */
		refreshContainer = this.findViewById(R.id.pull_to_refresh_scroll_view);
		// Pull-to-refresh is wired only when the layout supplies a PullToRefreshScrollView.
		// Pulling re-sends the network request, and the indicator is cleared in onLoadSuccess or
		// onLoadError.
		if (refreshContainer != null){
			if (refreshContainer instanceof PullToRefreshScrollView){
				pullToRefreshView = (PullToRefreshScrollView) refreshContainer;
				pullToRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				pullToRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
						refreshData();
					}
				});
				this.bindPullScrollViewTouch(pullToRefreshView);
			}
		}

        this.hotListView.setFocusable(false);
        
        this.sectorNameView = (TextView)this.findViewById(R.id.tv_sector_name);
        this.riseRateView = (TextView)this.findViewById(R.id.tv_rise_fall_rate);
        this.leadStockView = (TextView)this.findViewById(R.id.tv_lead_stock);
        if ("US".equals(this.market)) {
        	this.titleText.setText(getString(R.string.str_classify_industry));
	        sectorNameView.setText(getString(R.string.str_industry_name));
	        riseRateView.setText(getString(R.string.str_rise_rate));
	        leadStockView.setText(getString(R.string.str_lead_stock));
        } else if ("HK".equals(this.market)) {
    		if (this.isHotPot) { // 香港市场下的热点
            	this.titleText.setText(getString(R.string.str_hot_sector));
    	        sectorNameView.setText(getString(R.string.str_sector_name));
    	        // The HK hot-sector header shows the rise-rate label, matching the sort by
    	        // getRiseRate().
    	        riseRateView.setText(getString(R.string.str_rise_rate));
    	        leadStockView.setText(getString(R.string.str_lead_stock));
    		} else { // 香港市场下的行业
            	this.titleText.setText(getString(R.string.str_classify_industry));
    	        sectorNameView.setText(getString(R.string.str_industry_name));
    	        riseRateView.setText(getString(R.string.str_rise_rate));
    	        leadStockView.setText(getString(R.string.str_lead_stock));
    		}
        }
        
        // Loading, error and no-data states are drawn over this frame. The retry action shows
        // loading again and repeats the network request.
        this.contentFrame = (FrameLayout) this.findViewById(R.id.content_view);

		//  设置loading图片
		LoadingViewManager.getInstance().attachThemedLoadingView(HKUSTodayHotActivity.this.contentFrame,
				new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)).
		setNoDataIcon(getResources().getDrawable(ResourceUtils.getThemedResId(R.drawable.jc_icon_book_nodata))).
		setRetryListener(new BaseLoadingView.OnRetryListener() {
			@Override
			public void onRetry() {
				LoadingViewManager.getInstance().showLoadingState(contentFrame, BaseLoadingView.LoadingType.Loading);
				HKUSTodayHotActivity.this.refreshData();
			}
		});
        //  显示Loading
        LoadingViewManager.getInstance().showLoadingState(contentFrame, BaseLoadingView.LoadingType.Loading);

        // 设置延迟数据
        TextView tv_delay_label = (TextView)this.findViewById(R.id.tv_delay);
        DelayLabelHelper.setDelayText(tv_delay_label, market);

    }

    /**
     * Must run after initViews because it clears hotAdapter. US and HK industry lists share one
     * parameter shape (amount 1000, dimension "R", type 3) and differ only in market. HK hot
     * sectors use sectorParam with dimension "D" and type 2.
     */
    private void initParams() {
    	// 判断美国
    	if ("US".equals(this.market)) {
    		this.hotAdapter.clearList();
        	this.industryParam = new HotsPotParameter();
        	this.industryParam.setAmount(1000);
        	this.industryParam.setDimension("R");
        	this.industryParam.setType(3);
        	this.industryParam.setMarket("US");
    	} else if ("HK".equals(this.market)) {
    		// 判断是热点还是行业
    		if (this.isHotPot) { // 热点
    			this.hotAdapter.clearList();
            	this.sectorParam = new HotsPotParameter();
            	this.sectorParam.setAmount(1000);
            	this.sectorParam.setDimension("D");
            	this.sectorParam.setType(2);
            	this.sectorParam.setMarket("HK");
    		} else {
    			this.hotAdapter.clearList();
            	this.industryParam = new HotsPotParameter();
            	this.industryParam.setAmount(1000);
            	this.industryParam.setDimension("R");
            	this.industryParam.setType(3);
            	this.industryParam.setMarket("HK");
    		}

    	}
   }
    
	/**
	 * 发送请求，请求香港、美国行业，或者香港热点数据
	 */

    private void requestHotData() {
    	// 判断美国市场
    	if ("US".equals(this.market)) {
    		// Each request's tag is logTag plus a fixed suffix for the list kind, and
    		// addHotRequest uses the same tag for the same list.
    		HotService.getInstance(this).fetchHotsPotRank(this, this.industryParam, logTag + "93"); // 美股行业板块

    	} else if ("HK".equals(this.market)) {
    		// 判断是热点还是行业市场
    		if (this.isHotPot) {
    			//香港热点
    			HotService.getInstance(this).fetchHotsPotRank(this, this.sectorParam, logTag+"11");
    		} else {
    			// 香港行业
    			HotService.getInstance(this).fetchHotsPotRank(this, this.industryParam, logTag + "12");
    		}
    	}
	}
	
	
	/**
	 * 从缓存中获取数据
	 *
     */
	private void addHotRequest() {
    	// 判断美国市场
    	if ("US".equals(this.market)) {
    		// Unlike the network call, the cache call returns its request object, which is kept so
    		// onSuccess can tell its reply apart by uuid.
    		CompressedJsonRequest stockRequest = HotService.getInstance(this).fetchHotsPotRankFromCache(this, this.industryParam, logTag + "93"); // 美股行业板块
    		pendingRequests.add(stockRequest);
    	} else if ("HK".equals(this.market)) {
    		// 判断是热点还是行业市场
    		if (this.isHotPot) {
		    	CompressedJsonRequest stockRequest = HotService.getInstance(this).fetchHotsPotRankFromCache(this, this.sectorParam, logTag+"11");
		    	pendingRequests.add(stockRequest);
    		} else {
    			// 香港行业
    			CompressedJsonRequest stockRequest = HotService.getInstance(this).fetchHotsPotRankFromCache(this, this.industryParam, logTag+"12");
    	    	pendingRequests.add(stockRequest);
    		}
    	}
	}
    
    /** 下拉刷新重新请求数据 */
    private void refreshData(){
    	this.requestHotData();
    }
    /** 恢复下拉刷新 */
    private void stopRefreshing(){
		// Null when the layout has no PullToRefreshScrollView.
		if (pullToRefreshView != null){
			pullToRefreshView.onRefreshComplete();
		}
    }
    
    /**
     * 设置排序的图标，最上面的三角
     */
    private void setSortNormalIcon(ImageView icSort) {
        icSort.setImageResource(ResourceUtils.getThemedResId(R.drawable.jc_icon_sorting_normal));
    }

    private void setSortUpIcon(ImageView icSort) {
        icSort.setImageResource(ResourceUtils.getThemedResId(R.drawable.jc_icon_sorting_up));
    }

    private void setSortDownIcon(ImageView icSort) {
        icSort.setImageResource(ResourceUtils.getThemedResId(R.drawable.jc_icon_sorting_down));
    }
	
    /**
     * 返回的香港、美国的热点、行业板块的数据，限制只显示30个热点板块
     *
     */
    public void onHotListLoaded(HotBean.HotList hots) {
    	// Called before the null check, so the loading overlay is hidden even when no list
    	// arrives.
    	onLoadSuccess();
        if (hots == null)
            return;

    	// allHots keeps its identity across loads: it is cleared, refilled and then sorted in
    	// place.
    	this.allHots.clear();
    	this.allHots.addAll(hots);
    	// 判断是美国的
    	if ("US".equals(this.market)) {
    		// New data keeps the last chosen direction. Null (no tap yet) or SORT_DESC sorts
    		// largest rise first and shows the down icon; SORT_ASC sorts smallest first and shows
    		// the up icon.
    		if (sortState == null || sortState == SORT_DESC){
        		Collections.sort(this.allHots, new RiseRateDescComparator());
        		setSortDownIcon(riseFallIcon);
    		} else if (sortState == SORT_ASC) {
        		Collections.sort(this.allHots, new RiseRateAscComparator());
        		setSortUpIcon(riseFallIcon);
    		}
    		this.displayHots = this.allHots;
	        hotAdapter.setList(displayHots);
	        this.hotAdapter.notifyDataSetChanged();
	        // 判断是香港市场
    	} else if ("HK".equals(this.market)) {
    		// 判断是热点还是行业
    		if (isHotPot) {
        		if (sortState == null || sortState == SORT_DESC) {
        			Collections.sort(this.allHots, new RiseRateDescComparator());
        			setSortDownIcon(riseFallIcon);
        		} else if (sortState == SORT_ASC) {
        			Collections.sort(this.allHots, new RiseRateAscComparator());
        			setSortUpIcon(riseFallIcon);
        		}
        		// 如果大于30个，切割数据
        		if (this.allHots.size() > PAGE_SIZE){
        			this.displayHots = this.allHots.subList(0, PAGE_SIZE);
        		} else{
        			this.displayHots = this.allHots;
        		}
        		
                this.hotAdapter.setList(this.displayHots);
                this.hotAdapter.notifyDataSetChanged();
    		} else {
        		if (sortState == null || sortState == SORT_DESC) {
        			Collections.sort(this.allHots, new RiseRateDescComparator());
        			setSortDownIcon(riseFallIcon);
        		} else if (sortState == SORT_ASC) {
        			Collections.sort(this.allHots, new RiseRateAscComparator());
        			setSortUpIcon(riseFallIcon);
        		}
        		this.displayHots = this.allHots;
	            this.hotAdapter.setList(this.displayHots);
	            this.hotAdapter.notifyDataSetChanged();
    		}
    	}
    }
    
    /**
     * For a reply to a cache request (fromRequest true) the pull indicator is left running; any
     * other reply ends it.
     */
    public void onLoadSuccess() {
		if (fromRequest == false) {
			// 恢复下拉刷新
			stopRefreshing();
		}
        LoadingViewManager.getInstance().hideLoading(this.contentFrame);
        
    }

    /**
     * Shows the error view, whose retry listener from initViews requests the data again.
     */
    public void onLoadError() {
		// 恢复下拉刷新
		if (pullToRefreshView.isRefreshing()){
			pullToRefreshView.onRefreshComplete(); // 取消下拉刷新
		}
		// 请求失败后 显示错误图片
        LoadingViewManager.getInstance().showLoadingState(this.contentFrame, BaseLoadingView.LoadingType.ErrorView);
    }

	@Override
	public void onSuccess(TMessage message) {
		// Reset for each message. Only a reply whose uuid matches a pending cache request sets it,
		// and that request is removed so each one is matched once.
		fromRequest = false;
		// 判断是否下拉刷新
		for (int i=0; i<this.pendingRequests.size(); i++){
			if (this.pendingRequests.get(i).uuid.equals(message.uuid)){
				fromRequest = true;
				this.pendingRequests.remove(i);
				break;
			}
		}

		// A non-zero arg1 skips the data after the bookkeeping above, so onLoadSuccess is not
		// called and the loading overlay stays for such a message.
		if (message.arg1 != 0){
			return;
		}

		switch (message.what){
			// what 39 carries a HotBean.HotList; other codes are ignored.
			case 39:
				this.onHotListLoaded((HotBean.HotList)message.obj);
				break;

			default:
				break;
		}
	}

	// 请求失败处理
	@Override
	public void handleErrorMessage(TMessage message) {
		// 无网络或者请求失败时停掉刷新
		this.onLoadError();
	}
	
	// 涨跌幅点击的类
    public class RiseRateClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			if (v.getId() == R.id.ll_rise_fall_rate){
				// 根据香港行业、其他分别打点
	    		if ("HK".equals(HKUSTodayHotActivity.this.market) && !HKUSTodayHotActivity.this.isHotPot){
	    			EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_riserate));
	    		} else {
					EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_rise_fall_rate));
	    		}
				// Before the first tap, clickState is null, so sortState is reset to null. The
				// first tap therefore sorts ascending, even though loaded data is shown
				// descending.
				if (HKUSTodayHotActivity.this.clickState != CLICK_FLAG){
					HKUSTodayHotActivity.this.sortState = null;
				}
				// Toggle: null or SORT_DESC sorts ascending and records SORT_ASC, while SORT_ASC
				// sorts descending and records SORT_DESC. Taps thus go ascending, descending,
				// ascending, and the next load keeps the last choice.
				if ((sortState == null || sortState == SORT_DESC ) && HKUSTodayHotActivity.this.allHots != null){
					Collections.sort(HKUSTodayHotActivity.this.allHots,new RiseRateAscComparator());
					// 美国市场
					if ("US".equals(HKUSTodayHotActivity.this.market)) {
						// 设置要显示到界面上的数据
			    		HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
				        HKUSTodayHotActivity.this.hotAdapter.setList(HKUSTodayHotActivity.this.displayHots);
				        HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
				    	// 香港市场
					} else if ("HK".equals(HKUSTodayHotActivity.this.market)) {
			    		// 判断是香港热点还是行业
			    		if (HKUSTodayHotActivity.this.isHotPot) {
			        		// 如果大于30个，切割数据
			        		if (HKUSTodayHotActivity.this.allHots.size() > PAGE_SIZE){
			        			HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots.subList(0, PAGE_SIZE);
			        		} else{
			        			HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
			        		}
			                HKUSTodayHotActivity.this.hotAdapter.setList(HKUSTodayHotActivity.this.displayHots);
			                HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
			    		} else {
				    		HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
					        HKUSTodayHotActivity.this.hotAdapter.setList(displayHots);
					        HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
			    		}
					}
					HKUSTodayHotActivity.this.sortState = SORT_ASC;
					setSortUpIcon(riseFallIcon);
				} else if ((sortState == SORT_ASC)&& HKUSTodayHotActivity.this.allHots != null){
					Collections.sort(HKUSTodayHotActivity.this.allHots,new RiseRateDescComparator());
					// 美国市场
					if ("US".equals(HKUSTodayHotActivity.this.market)) {
						// 设置要显示到界面上的数据
			    		HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
				        HKUSTodayHotActivity.this.hotAdapter.setList(HKUSTodayHotActivity.this.displayHots);
				        HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
				    	// 香港市场
					} else if ("HK".equals(HKUSTodayHotActivity.this.market)) {
			    		// 判断是香港热点还是行业
			    		if (HKUSTodayHotActivity.this.isHotPot) {
			        		// 如果大于30个，切割数据
			        		if (HKUSTodayHotActivity.this.allHots.size() > PAGE_SIZE){
			        			HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots.subList(0, PAGE_SIZE);
			        		} else{
			        			HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
			        		}
			                HKUSTodayHotActivity.this.hotAdapter.setList(HKUSTodayHotActivity.this.displayHots);
			                HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
			    		} else {
				    		HKUSTodayHotActivity.this.displayHots = HKUSTodayHotActivity.this.allHots;
					        HKUSTodayHotActivity.this.hotAdapter.setList(displayHots);
					        HKUSTodayHotActivity.this.hotAdapter.notifyDataSetChanged();
			    		}

					}
					HKUSTodayHotActivity.this.sortState = SORT_DESC;
					setSortDownIcon(riseFallIcon);
				}
				HKUSTodayHotActivity.this.clickState = CLICK_FLAG;
			}
		}
    }
	 /**
	  * Orders by rise rate, largest first, by comparing the arguments in swapped order. The "%" is
	  * removed from the rate string before parsing, and a null rate counts as 0, so "3.5%", null
	  * and "-1.2%" sort as 3.5, 0, -1.2.
	  */
	 class RiseRateDescComparator implements Comparator<HotBean> {
	        @Override
	        public int compare(HotBean first, HotBean second) {
	            float f1 =
	                    Float.valueOf(second.getRiseRate() != null ? second.getRiseRate().replace("%", "") : "0");
	            float f2 =
	                    Float.valueOf(first.getRiseRate() != null ? first.getRiseRate().replace("%", "") : "0");

	            return (Float.compare(f1, f2));
	        }
	     }
	  
	/**
	 * Same parsing as RiseRateDescComparator but smallest first: "-1.2%", null, "3.5%".
	 */
	class RiseRateAscComparator implements Comparator<HotBean> {
        @Override
        public int compare(HotBean first, HotBean second) {
            float f1 =
                    Float.valueOf(first.getRiseRate() != null ? first.getRiseRate().replace("%", "") : "0");
            float f2 =
                    Float.valueOf(second.getRiseRate() != null ? second.getRiseRate().replace("%", "") : "0");

            return (Float.compare(f1, f2));
        }
    }


	/**
	 * Page label passed to EventReporter. US gets the same label whether or not isHotPot is set,
	 * and any other market yields null.
	 */
	@Override
	public String getTitleText() {
		// 热点
		if (this.isHotPot) {
			if ("US".equals(this.market)){
				// 美股行业板块排行
				return getStringById(R.string.log_us_hot_industry);
			} else if ("HK".equals(this.market)) {
				// 热点板块排行
				return getStringById(R.string.log_remengainian_hk);
			}
			
		} else { // 行业板块
			if ("US".equals(this.market)){
				// 美股行业板块排行
				return getStringById(R.string.log_us_hot_industry);
			} else if ("HK".equals(this.market)) {
				// 港股行业板块排行
				return getStringById(R.string.log_hk_hot_industry);
			}
		}
		
		return null;
	}    
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        // Order matters: the extras must be read before initViews and initParams, which branch on
        // market and isHotPot, and initParams uses the adapter created in initViews.
        super.onCreate(savedInstanceState);
        // 设置内容
        this.setContentView(R.layout.activity_hk_today_hot);
        // 读取参数
        this.readIntentExtras();
        //打点
		this.trackingDisabled = false;
        // 初始化view
        this.initViews();
        // 初始化参数
        this.initParams();
        // The cache request is posted 500 ms after the network request is sent. Both replies pass
        // through onSuccess to onHotListLoaded, so whichever arrives later sets the list.
        Handler mHandler = new Handler();
        Runnable addRequest = new Runnable(){
			@Override
			public void run() {
				HKUSTodayHotActivity.this.addHotRequest(); // 发送请求，从缓存中获取数据
			}
		};
		mHandler.postDelayed(addRequest, 500);
        
        // 发送请求，请求数据
        this.requestHotData();
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	
	@Override
	protected void onResume() {
		super.onResume();

	}
	
}
