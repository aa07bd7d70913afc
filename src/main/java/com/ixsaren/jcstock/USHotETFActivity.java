/*
 * Shows a ranking of hot US ETFs in a list inside a pull-to-refresh scroll view. onCreate sets up
 * the views, builds one fixed HotsPotParameter and first loads the ranking from cache. Later it
 * starts the refresh animation after a delay. Pull-to-refresh and the retry view fetch the ranking
 * again with the same parameters and tag. A successful reply fills the adapter, and an error stops
 * the animation and shows the retry view.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.HotEtfAdapter;
import com.ixsaren.jcstock.busi.POJO.HotBean;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.HotService;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class USHotETFActivity extends JCFragmentActivity {

	/**
	 * Every fetch adds "04" to this, so all requests from this screen share one tag.
	 */
	private String requestTag = USHotETFActivity.class.getName();
	
	private ListView listView = null;
	private HotEtfAdapter adapter;
	private HotsPotParameter params;
	
	private TextView titleView;
	private ProgressBar progressBar;
	private View retryView;
	private boolean shouldLoad = true;
	/**
	 * Only the cache request from requestAndTrack is added here; pull and retry fetches are not
	 * kept, so onDestroy cancels only that one.
	 */
	private List<StringRequest> requests = new ArrayList<StringRequest>();
	/**
	 * Stays false in this class, so hideLoading always ends the pull-to-refresh animation.
	 */
	private boolean pullRefreshing = false;

	private View refreshContainer;
	PullToRefreshScrollView refreshView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_us_hot_etf);
		readIntentExtras();
		trackingDisabled = false;
		// Views come first so the adapter, progress bar and retry view exist when a reply arrives.
		// params must be built before requestAndTrack sends it.
		initViews();
		initParams();
		requestAndTrack();
		// 下拉刷新动画
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(refreshView != null)
					refreshView.setRefreshing();
			}
		} , 500);
	}

	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Pending requests are cancelled before super so their replies do not reach this finished
		// activity.
		for (StringRequest request : requests) {
			if (request != null)
				request.cancel();
		}
		requests.clear();
		super.onDestroy();
	}

	private void readIntentExtras() {
		getIntent().getExtras();
	}
	
	private void initViews() {
		findViewById(R.id.progress_bar).setVisibility(View.GONE);
		
		titleView = (TextView) findViewById(R.id.activity_title);
		listView = (ListView) findViewById(R.id.activity_today_hot_list);
		adapter = new HotEtfAdapter(this);
		listView.setAdapter(adapter);
		
		progressBar = (ProgressBar) findViewById(R.id.activity_today_hot_progressbar);
		ImageButton quickButton = (ImageButton) findViewById(R.id.quick_button); 
		if(quickButton != null){
			quickButton.setVisibility(View.GONE);
		}
		
		ImageButton back = (ImageButton) findViewById(R.id.ib_back);
		if(back != null){
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		}
		
		refreshContainer = (View) findViewById(R.id.pull_to_refresh_scroll_view);
		// Pull-to-refresh is wired only when the layout view really is a PullToRefreshScrollView;
		// otherwise refreshView stays null and the null checks in the delayed runnable and
		// stopRefreshing skip it.
		if(refreshContainer != null && refreshContainer instanceof PullToRefreshScrollView){
			refreshView = (PullToRefreshScrollView) refreshContainer;
			refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			refreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>(){
				@Override
				public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
					requestHotData();
				}
			});
			bindPullScrollViewTouch(refreshView);
		}
		
		listView.setFocusable(false);
		titleView.setText(getString(R.string.str_hot_etf));
		
		retryView = (View) findViewById(R.id.retry_reload);
		ImageView errorImg = (ImageView)findViewById(R.id.errorview_image);
		errorImg.setImageDrawable(getResources().getDrawable(ResourceUtils.resolveDrawableRes(R.drawable.jc_icon_radar_error)));
		// A retry shows the progress bar and fetches again; it hides itself until
		// handleErrorMessage shows it after another failure.
		retryView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				progressBar.setVisibility(View.VISIBLE);
				reloadHotData();
				retryView.setVisibility(View.GONE);
			}
		});
		DelayLabelHelper.setDelayText((TextView)findViewById(R.id.tv_delay), "US");
	}

	/**
	 * The same object is sent by every fetch: amount 1000, dimension "R", type 4, market "US".
	 */
	private void initParams() {
		params = new HotsPotParameter();
		params.setAmount(1000);
		params.setDimension("R");
		params.setType(4);
		params.setMarket("US");
	}
	
	private void requestHotData(){
		HotService.getInstance(this).fetchHotsPotRank(this, params, requestTag +"04");
	}
	
	private void reloadHotData() {
		HotService.getInstance(this).fetchHotsPotRank(this, params, requestTag +"04");
	}
	
	private void requestAndTrack(){
		// shouldLoad is true from its initializer, so the cache request is sent once, from
		// onCreate.
		if(shouldLoad) {
			requests.add(HotService.getInstance(this).fetchHotsPotRankFromCache(this, params, requestTag + "04"));
		}
	}
	
	@Override
	public void onSuccess(TMessage msg) {

		// Only a what of 39 with arg1 0 is treated as the ranking; any other reply is dropped and
		// the loading state is left as it is.
		if(msg.arg1 == 0 && msg.what == 39){
			showHotList((HotBean.HotList)msg.obj);
		}
	}
	
	public void showHotList(HotBean.HotList items){
		// Loading is hidden before the null check, so a null list still stops the spinner and
		// animation.
		hideLoading();

		if(items == null)
			return;

		// initViews already created the adapter, so the first branch is the normal path: replace
		// the items and redraw.
		if(adapter != null){
			adapter.setHotItems(items);
			adapter.notifyDataSetChanged();
		}else{
			adapter = new HotEtfAdapter(USHotETFActivity.this);
			listView.setAdapter(adapter);
		}
	}

	public void hideLoading(){
		if(!pullRefreshing){
			stopRefreshing();
		}
		if(progressBar != null)
			progressBar.setVisibility(View.GONE);
	}

	/*
	 * 停止pull_to_refresh刷新动画
	 */
	private void stopRefreshing(){
		if(refreshView != null)
			refreshView.onRefreshComplete();
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// Does not call super. It ends the refresh animation, hides the progress bar and shows the
		// retry view.
		stopPullRefresh();
		retryView.setVisibility(View.VISIBLE);
	}
	
	@Override
	public String getTitleText() {
		// The title is the US market label and the hot ETF label joined by "-".
		return getStringById(R.string.log_us_market) + "-" + getStringById(R.string.log_hot_etf);
	}
	public void stopPullRefresh(){
		if(refreshView.isRefreshing())
			refreshView.onRefreshComplete();
		if(progressBar != null)
			progressBar.setVisibility(View.GONE);
	}
}
