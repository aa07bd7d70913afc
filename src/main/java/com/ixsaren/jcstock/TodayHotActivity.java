/*
 * Screen that loads a ranking of HotBean entries through HotService and lists them by rise rate,
 * in one of two modes chosen by the isHotPot extra: the concept mode shows only the first 30 rows
 * after sorting, and the industry mode shows every row. onCreate reads the extras, builds the
 * views, builds that mode's request parameters and asks for a cached copy, then turns on
 * pull-to-refresh. The refresh listener issues the network request. Replies come back through
 * onSuccess, which hands the list to onHotListLoaded to be sorted and bound to the adapter. A
 * click on the rise-rate header switches the order between ascending and descending over the full
 * list, and a click on a row opens a detail screen for that mode.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.ixsaren.jcstock.adapter.HotIndustryAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.module.market.HotSectorActivity2022;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TodayHotActivity extends JCFragmentActivity
{
    
    /**
     * Base of the HotService request tags; "01" is appended for concept requests and "02" for
     * industry requests, so the two modes use different tags.
     */
    private String requestTag = TodayHotActivity.class.getName();
    
    /**
     * The three sort codes are Integer objects and are compared with == and !=; that works here
     * because every use refers to these same constants.
     */
    private static final Integer SORT_ASC = 1;
    
    private static final Integer SORT_DESC = 2;
    
    
    
    private static final Integer SORT_NONE = 3;
    
    private ListView listView = null;
    
    /**
     * Rows handed to the adapter; in concept mode with more than 30 rows this is a subList view
     * over sourceList, not a separate copy.
     */
    private List<HotBean> visibleList;
    
    
    /**
     * Holds every row from the last response, already sorted; sorting and trimming always start
     * from this list.
     */
    private List<HotBean> sourceList;//全量数据
    /**
     * Row limit for concept mode only; for example, 45 rows are trimmed to indexes 0 to 29.
     */
    private final int pageLimit = 30;
    
    private HotIndustryAdapter hotAdapter = null;
    
    /**
     * Null until the user picks an order; null is treated like SORT_DESC, so a fresh load shows
     * the highest rise rate first.
     */
    private Integer sortState = null;//排序状态
    /**
     * Starts as null so that the first header click clears sortState; every click then sets it to
     * SORT_NONE, so later clicks toggle the order.
     */
    private Integer pendingSortMode = null;
    
    private HotsPotParameter hotSectorParams;//热门概念 参数
    private HotsPotParameter industryParams;
 
    
    
    
    private String listType = "";
    private String listTitle = "";
    /**
     * Read from the intent extras; it selects the parameters, the request tag, the titles, the
     * row-click target and the row limit.
     */
    private boolean isHotPot=true;//判断是显示热点概念还是行业分类
    
    private ImageView riseFallIcon;
    TextView emptyStateLabel;
    TextView loadingLabel;
    
    public void handleMessage(Message msg)
    {
    	
    }
    
    /**
     * Cache requests that are still waiting; onSuccess removes a request when a reply arrives with
     * the same uuid.
     */
    private List<CompressedJsonRequest> pendingRequests;
    
    /**
     * True while the reply being handled matched a tracked cache request; onRequestFinished then
     * leaves the pull-to-refresh header running.
     */
    private boolean requestCompleted;
    
    public TodayHotActivity()
    {
        pendingRequests = new ArrayList<CompressedJsonRequest>();
        
        requestCompleted = false;
    }
    
    PullToRefreshScrollView pullRefreshView;
    
    private View scrollContainer;
    
    private void resetSortIcon()
    {
        setDefaultSortIcon(riseFallIcon);
    }
    
    
    /**
     * Network request for the current mode; it is called by the pull-to-refresh listener and by
     * the retry button.
     */
    private void requestHotData()
    {
        if (isHotPot)
        {
            HotService.getInstance(this).fetchHotsPotRank(this,
                    hotSectorParams,
                    requestTag+"01");
        }
        else
        {
            HotService.getInstance(this).fetchHotsPotRank(this,
                    industryParams,
                    requestTag+"02");
        }
    }
    
    /**
     * Same request as requestHotData, but read from the cache; the returned request object is
     * stored so that its reply can be told apart in onSuccess.
     */
    private void trackHotDataRequest()
    {
       
        if (isHotPot)
        {
            pendingRequests.add(HotService.getInstance(this)
                    .fetchHotsPotRankFromCache(this, hotSectorParams,
                            requestTag+"01"));
        }
        else
        {
            pendingRequests.add(HotService.getInstance(this)
                    .fetchHotsPotRankFromCache(this,
                            industryParams,
                            requestTag+"02"));
        }
        
    }
    
    
    private void setFallSortIcon(ImageView iv)
    {
        iv.setImageResource(ResourceUtils
                .resolveResId(R.drawable.jc_zx_fall_sort_icon));
    }
    
    private void setRiseSortIcon(ImageView iv)
    {
        iv.setImageResource(ResourceUtils
                .resolveResId(R.drawable.jc_zx_rise_sort_icon));
    }
    
    private void setDefaultSortIcon(ImageView iv)
    {
        iv.setImageResource(ResourceUtils
                .resolveResId(R.drawable.jc_zx_mr));
    }
    
    /**
     * Shared entry point for pull-to-refresh and retry; for now it only issues the network
     * request.
     */
    private void refreshData()
    {
        requestHotData();
        
    }
    
    /**
     * Orders rows by rise rate from highest to lowest.
     */
    class DescendingRiseRateComparator implements Comparator<HotBean>
    {
        @Override
        public int compare(HotBean arg0, HotBean arg1)
        {
        	// The "%" sign is removed and a null rate counts as "0"; for example, "3.25%" becomes
        	// 3.25f. The text left over must parse as a float, or Float.valueOf throws.
        	String ico0 = arg0.getRiseRate() != null ? arg0.getRiseRate().replace("%", "") : "0";
        	String ico1 = arg1.getRiseRate() != null ? arg1.getRiseRate().replace("%", "") : "0";
            // The arguments are swapped relative to the ascending comparator, which reverses the
            // order.
            return Float.compare(Float.valueOf(ico1),
                    Float.valueOf(ico0));
        }
        
    }
    
    /**
     * 升序
     * 
     */
    class AscendingRiseRateComparator implements Comparator<HotBean>
    {
        @Override
        public int compare(HotBean arg0, HotBean arg1)
        {
        	String ico0 = arg0.getRiseRate() != null ? arg0.getRiseRate().replace("%", "") : "0";
        	String ico1 = arg1.getRiseRate() != null ? arg1.getRiseRate().replace("%", "") : "0";
            // Lowest rise rate first; for example, "-1.2%" sorts before "0.5%".
            return Float.compare(Float.valueOf(ico0),
                    Float.valueOf(ico1));
        }
        
    }
    
    /**
     * 停止下拉刷新动作
     */
    private void stopPullRefresh()
    {
        // The pull-to-refresh view exists only if the layout's scroll container is a
        // PullToRefreshScrollView.
        if (pullRefreshView != null)
        {
            pullRefreshView.onRefreshComplete();
        }
    }
    
    /**
     * Requires an extras Bundle on the intent. TYPE and TITLE are optional and keep "" when
     * absent.
     */
    private void readIntentExtras()
    {
        Bundle bundle = getIntent().getExtras();
        if (bundle.containsKey("TYPE"))
        {
            listType = bundle.getString("TYPE");
        }
        if (bundle.containsKey("TITLE"))
        {
            listTitle = bundle.getString("TITLE");
        }
        // The isHotPot extra must be present as a Boolean; a missing value cannot be unboxed.
        this.isHotPot=(Boolean) bundle.getSerializable("isHotPot");
    }
    
    /**
     * Must run after readIntentExtras, because isHotPot selects the titles and the row-click
     * behaviour set up here.
     */
    private void initViews()
    {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        titleView7 = (TextView) findViewById(R.id.activity_title);
        listView = (ListView) findViewById(R.id.activity_today_hot_list);
        
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id)
            {
            	// Positions index visibleList, which matches what the adapter was last given.
            	if(visibleList != null){
            	    if (isHotPot)
            	    {
            	        EventReporter.reportBatch(getTitleText(),null,getStringById(R.string.log_remengainian_list));
            	        
				    	Intent intent = new Intent(TodayHotActivity.this,
				    														
														HotSectorActivity2022.class);
						
					    // The whole bean is passed to the concept detail screen as a Serializable
					    // under "hotsector".
					    HotBean h =visibleList.get(position);
				    	
				    	Bundle bundle = new Bundle();
				    	bundle.putSerializable("hotsector", h);
				    	intent.putExtras(bundle);
				    	// Request code 15 identifies this launch if a result comes back.
				    	startActivityForResult(intent, 15);
            	    }
            	    else
            	    {
                		EventReporter.reportBatch(getTitleText(),null,getStringById(R.string.log_hot_industry_list));
                		
                		// Industry rows open a stock list keyed by the row's hotKey, with TYPE
                		// fixed to "IC" and the row name as the title.
                		Intent intent = new Intent(TodayHotActivity.this,StocklistOrderActivity.class);
                		String title7 = visibleList.get(position).getHotName();
                		String code7= visibleList.get(position).getHotKey();
                		Bundle bundle7 = new Bundle();
                		bundle7.putSerializable("TITLE", title7);
                		bundle7.putSerializable("TYPE","IC");
                		bundle7.putSerializable("HOTKEY", code7);
                		intent.putExtras(bundle7);
                		startActivity(intent);
            	    }
            	}
            	
            	
            }
        });
        
        
        // Both lists start empty, so the adapter and the sort code never see null before the first
        // response.
        visibleList = new ArrayList<HotBean>();
        
        sourceList = new ArrayList<HotBean>();
        if (isHotPot)
        {
        	
            // Both modes use the same adapter class; only the bound data differs.
            hotAdapter = new HotIndustryAdapter(this,visibleList);
            listView.setAdapter(hotAdapter);
        }
        else
        {
        	
            hotAdapter = new HotIndustryAdapter(this,visibleList);
            listView.setAdapter(hotAdapter);

        }
        
        progressBar = (ProgressBar) findViewById(
                R.id.activity_today_hot_progressbar);
        
        ImageButton bb = (ImageButton) findViewById(R.id.quick_button);
        if (bb != null) {
        	bb.setVisibility(View.GONE);
        }
       
        ImageButton back = (ImageButton) findViewById(R.id.ib_back);
        if (back != null) {
        	back.setVisibility(View.VISIBLE);
        	back.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					TodayHotActivity.this.finish();
				}
    		});
        }
        
        
        riseFallIcon = (ImageView) findViewById(R.id.iv_rise_fall_rate);
        
        LinearLayout llRiseFallRate = (LinearLayout) findViewById(R.id.ll_rise_fall_rate);
        // The whole rise-rate header area takes the sort click, not just the icon.
        llRiseFallRate.setOnClickListener(new RiseFallRateClickListener());
        
        scrollContainer = findViewById(R.id.pull_to_refresh_scroll_view);
        // The instanceof check also rejects a null view, so the null test before it adds nothing.
        if (scrollContainer != null && scrollContainer instanceof PullToRefreshScrollView)
        {
            pullRefreshView = (PullToRefreshScrollView) scrollContainer;
            //模式
            pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            //下拉刷新监听
            pullRefreshView.setOnRefreshListener(
                    new PullToRefreshBase.OnRefreshListener<ScrollView>()
                    {
                        
                        @Override
                        public void onRefresh(PullToRefreshBase<ScrollView> refreshView)
                        {
                        	TodayHotActivity.this.refreshData();
                        }
                    });
            // Hands the pull view to a helper that takes care of its touch handling.
            bindPullScrollViewTouch(pullRefreshView);
        }
        // Keeps the ListView from taking focus, so the surrounding scroll view does not jump to
        // the list.
        listView.setFocusable(false);
        
        sectorNameView = (TextView) findViewById(R.id.tv_sector_name);
        riseRateView = (TextView) findViewById(R.id.tv_rise_fall_rate);
        leadStockView = (TextView) findViewById(R.id.tv_lead_stock);
        if (isHotPot)
		{
			titleView7.setText(getString(R.string.str_hot_sector));
			sectorNameView.setText(getString(R.string.str_sector_name));
		    riseRateView.setText(getString(R.string.str_rise_rate));
		    leadStockView.setText(getString(R.string.str_lead_stock));
		}
		else
		{
			titleView7.setText(getString(R.string.str_classify_industry));
			sectorNameView.setText(getString(R.string.str_industry_name));
		    riseRateView.setText(getString(R.string.str_rise_rate));
		    leadStockView.setText(getString(R.string.str_lead_stock));
		}
        retryView = findViewById(R.id.retry_reload);
        ImageView error_im = (ImageView) findViewById(R.id.errorview_image);
        Drawable icon = getResources().getDrawable(
                ResourceUtils
                        .resolveResId(R.drawable.jc_icon_radar_error));
        error_im.setImageDrawable(icon);
        // Retry shows the progress bar, sends the network request again and hides the error view
        // until the next failure.
        retryView.setOnClickListener(new View.OnClickListener()
        {
            
            @Override
            public void onClick(View view)
            {
                progressBar.setVisibility(View.VISIBLE);
                refreshData();
                retryView.setVisibility(View.GONE);
                
            }
        });
    }
	
    private View retryView;
    
    
    private TextView titleView7;
    
    /**
     * Must run after initViews, because it calls the adapter. Only the parameters of the active
     * mode are built; the other stays null.
     */
    private void initRequestParams()
    {
        if (isHotPot)
        {
        	hotAdapter.clearList();
            hotSectorParams = new HotsPotParameter();
            // The amount, dimension and type values go to HotService unchanged; the two modes
            // differ only in dimension and type.
            hotSectorParams.setAmount(1000);
            hotSectorParams.setDimension("D");
            hotSectorParams.setType(2);
        }
        else
        {
        	hotAdapter.clearList();
            industryParams = new HotsPotParameter();
            industryParams.setAmount(1000);
            industryParams.setDimension("R");
            industryParams.setType(3);
        }
        
    }
    
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_today_hot);
        // The order matters: the extras decide the mode, the views must exist before the
        // parameters clear the adapter, and the cache request needs those parameters.
        readIntentExtras();
        trackingDisabled=false;
        initViews();//初始化视图、添加点击刷新监听 并绑定
        initRequestParams();//生成请求参数
        trackHotDataRequest();//缓存加载 请求已加入到等待数组中
        //请求下拉刷新动作延迟
        new Handler().postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // The 500 ms delay lets the layout settle before the refresh header is shown; the
                // refresh listener then sends the network request.
                if (pullRefreshView != null)
                {
                    pullRefreshView.setRefreshing();
                }
            }
        }, 500);
    }
    
    
    private TextView sectorNameView;
    private TextView riseRateView;
    private TextView leadStockView;
    private ProgressBar progressBar;
    
    /**
     * Header click handler that toggles the sort order and rebinds the rows, keeping the
     * concept-mode 30-row limit.
     */
    public class RiseFallRateClickListener implements View.OnClickListener
    {
        @Override
        public void onClick(View view)
        {
            if (view.getId() == R.id.ll_rise_fall_rate) // 涨跌幅
            {
            	if(isHotPot){
            		EventReporter.reportBatch(getTitleText(), null, "涨幅");
            	}else {
            		EventReporter.reportBatch(getTitleText(), null, getStringById(R.string.log_rise_fall_rate));
            	}
                // On the first click, pendingSortMode is still null, so sortState is reset and
                // that click always sorts ascending.
                if (pendingSortMode != SORT_NONE)
                {
                    sortState = null;
                }
                // Example trace: after a load, sortState is null, so click 1 sorts ascending
                // (SORT_ASC), click 2 sorts descending (SORT_DESC), and click 3 sorts ascending
                // again.
                if (sortState == null || sortState == SORT_DESC)
                {
                    //非空数据
                    if (sourceList != null)
                    {
                        // Sorting happens on the full sourceList before any trimming, so the 30
                        // visible rows are the true top 30 for the chosen order.
                        Collections.sort(sourceList,
                                new AscendingRiseRateComparator());
                        
                        if (isHotPot)
                        {
                        	if (sourceList.size() > pageLimit)
                            {
                                visibleList = sourceList.subList(0, pageLimit);
                            }
                            else
                            {
                                visibleList = sourceList;
                            }
                        	hotAdapter.setList(visibleList);
                    		hotAdapter.notifyDataSetChanged();
                        	
                        }
                        else
                        {
                            visibleList = sourceList;
                            hotAdapter.setList(visibleList);
                    		hotAdapter.notifyDataSetChanged();
                        }
                        // sortState and the icon change only if the list was non-null.
                        sortState = SORT_ASC;
                        setRiseSortIcon(riseFallIcon);
                    }
                }
                else if (sortState == SORT_ASC)
                {
                    //非空数据
                    if (sourceList != null)
                    {
                        // Same steps as the ascending branch, with the comparator reversed.
                        Collections.sort(sourceList,
                                new DescendingRiseRateComparator());
                        if (isHotPot)
                        {
                            if (sourceList.size() > pageLimit)
                            {
                                visibleList = sourceList.subList(0, pageLimit);
                            }
                            else
                            {
                                visibleList = sourceList;
                            }
                        	hotAdapter.setList(visibleList);
                    		hotAdapter.notifyDataSetChanged();
                            
                        }
                        else
                        {
                            visibleList = sourceList;
                            hotAdapter.setList(visibleList);
                    		hotAdapter.notifyDataSetChanged();
                        }
                        sortState = SORT_DESC;
                        setFallSortIcon(riseFallIcon);
                    }
                }
                // Marks that the first click has been handled, so the reset above never happens
                // again.
                pendingSortMode = SORT_NONE;
            }
            
        }
    }
    
    /**
     * Receives the parsed list from onSuccess. It always ends the loading state first, even when
     * the list is null.
     */
    public void onHotListLoaded(HotBean.HotList hotlist)
    {
        onRequestFinished();
        
        // A null list keeps the rows already on screen.
        if (hotlist == null)
        {
        	return;
        }
        
        
        // The contents of sourceList are replaced rather than the list object itself, so the
        // references held in this class stay valid; visibleList is re-pointed below.
        sourceList.clear();
        sourceList.addAll(hotlist);
        
        if (isHotPot)
        {
        	// The order the user picked survives a refresh: after two header clicks (SORT_DESC),
        	// new data is sorted descending again.
        	if (sortState == null || sortState == SORT_DESC)
            {
                Collections.sort(sourceList,
                        new DescendingRiseRateComparator());
                
                setFallSortIcon(riseFallIcon);
            }
            else if (sortState == SORT_ASC)
            {
                Collections.sort(sourceList,
                        new AscendingRiseRateComparator());
                setRiseSortIcon(riseFallIcon);
            }
            
            // Same 30-row trim as the click handler; with 12 rows, the whole list is shown.
            if (sourceList.size() > pageLimit)
            {
                visibleList = sourceList.subList(0, pageLimit);
            }
            else
            {
                visibleList = sourceList;
            }
        	hotAdapter.setList(visibleList);
    		hotAdapter.notifyDataSetChanged();
        	
        }
        else
        {
        	if (sortState == null || sortState == SORT_DESC)
            {
                Collections.sort(sourceList,
                        new DescendingRiseRateComparator());
                setFallSortIcon(riseFallIcon);
            }
            else if (sortState == SORT_ASC)
            {
                Collections.sort(sourceList,
                        new AscendingRiseRateComparator());
                setRiseSortIcon(riseFallIcon);
            }
            // Industry mode always binds the full sorted list.
            visibleList = sourceList;
            
            
            hotAdapter.setList(visibleList);
    		hotAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * Called for every successful reply.
     */
    public void onRequestFinished()
    {
        // A reply matched to a pending cache request leaves the pull header spinning, so that only
        // the network reply ends it.
        if (!requestCompleted)
        {
            stopPullRefresh();
        }
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
    }
    
    /**
     * Unlike onRequestFinished, this checks the refreshing state directly and uses pullRefreshView
     * without a null check, so it relies on the layout providing the pull view.
     */
    public void onRequestFailed()
    {
        if (pullRefreshView.isRefreshing())
        {
            pullRefreshView.onRefreshComplete();
        }
        
        if (progressBar != null)
        {
            progressBar.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void onSuccess(TMessage msg)
    {
        
        // The flag is reset for each message, so it describes only the reply being handled now.
        requestCompleted = false;
        // A matching cache request is removed once, so a later reply with a different uuid counts
        // as a network reply.
        for (int i = 0; i < pendingRequests.size(); i++)
        {
            if (pendingRequests.get(i).uuid.equals(msg.uuid))
            {
                requestCompleted = true;
                pendingRequests.remove(i);
                break;
            }
        }
        
        // Only successful messages of the hot-ranking kind are passed on; all other messages are
        // ignored here.
        if (msg.arg1 == 0)
        {
            if (msg.what == 39) // 热点排行
            {
                onHotListLoaded((HotBean.HotList) msg.obj);
            }
        }
        
    }
    
    @Override
    public void handleErrorMessage(TMessage msg)
    {
        super.handleErrorMessage(msg);
        onRequestFailed();
        // After the base class has handled the error, the retry view is shown; its click hides it
        // again.
        retryView.setVisibility(View.VISIBLE);
    }
    
    /**
     * Title reported with analytics events from the header and row clicks; it depends on the mode.
     */
    @Override
    public String getTitleText()
    {
    	if (isHotPot)
        {
    		return "沪深-热门概念";
        }
        else
        {
        	return "沪深-热门行业";

        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
