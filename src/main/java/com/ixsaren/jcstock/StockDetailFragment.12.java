package com.ixsaren.jcstock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter3;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockNews;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.pool.VisibleViewPoller;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.event.ChangeLevel2StatusEvent;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.opt.GuessMarketActivity;
import com.ixsaren.jcstock.PushListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ConfirmDialog2;
import com.ixsaren.jcstock.view.DialogHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Stock detail page. It switches the chart between the time chart and kline periods, toggles the
 * five-level board and the trade detail list, swaps the news, order detail and F10 tabs, and
 * handles the per-exchange ad banner.
 */
public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.i_2<ListView>,
		PullToRefreshBase.f_2, RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener,
		View.OnClickListener, PushListener {

	private int chartTabIndex = 0;
	private Activity activity = null;
	private RadioGroup tabGroup;
	private RadioGroup klineRadioGroup;
	RadioButton otherKlineButton;
	private PullToRefreshScrollView pullRefreshScrollView;
	private ExtInfo extInfo;
	private TimeChartViewPush timeChart;
	private TextView headerText;

	private LinearLayout handicapLayout;
	private TextView dailyRateText;
	private StockHandicapAdapter adapter;
	private ListView handicapList;
	private ListView detailList;
	private MarketBean marketBean = null;
	private OptionalStockBasicInfo stockBasicInfo = null;
	private RelativeLayout emptyView = null;

	private ListView newsListView = null;
	private NewsListAdapter<StockNews> newsAdapter = null;
	List<StockNews> newsList;
	private HotSubjectParameter hotSubjectParam = null;
	private int pageIndex = 1;
	private LinearLayout detailContainer;

	private StringRequest klineRequest;
	private StringRequest klineRequest2;
	private PopupWindow popupWindow;

	protected String[] timeLabels = new String[243];
	private int chartStatus = 0;
	private FrameLayout chartContainer = null;
	private RelativeLayout klineLayout = null;
	private boolean dialogShowing = false;
	private StockHandicapAdapter3 handicapAdapter2 = null;

	boolean level2Changed = false;
	private volatile StockParameter stockParameter;
	private ProgressBar progressBar;
	private ProgressBar loadingBar;
	private ImageView imageView;

	private KlineChartView klineChart;
	private boolean dataLoaded = false;
	private boolean adjustedPrice = true;
	private TreeMap pendingRequests = new TreeMap();
	private TreeMap pendingIndexRequests = new TreeMap();
	private ActionPoller poller;
	private int handicapMode = 0;
	private boolean autoScroll = true;
	private boolean handicapSubscribed = false;
	private boolean firstLoad = true;
	private StockParameter pendingParam;

	RelativeLayout level2AdLayout;
	RelativeLayout f10Layout;
	FragmentStockFTen f10Fragment;
	FrameLayout flNews;

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		// Minute klines are chosen from the popup opened in onClick. Checking that button here
		// only reports the event.
		if (group.getId() == R.id.rg_kline) {
			if (checkedId == R.id.rb_time) {
				animateTabCursor(0);
				pageIndex = 1;
				StockRequestFactory.getInstance4(activity).requestStockAlerts(StockDetailFragment.this, stockParameter);
				chartContainer.setVisibility(View.VISIBLE);
				klineLayout.setVisibility(View.GONE);
			}
			else if (checkedId == R.id.rb_kline) {
				EventReporter.reportBatch(w5(R.string.log_stock_detail), w5(R.string.log_day_kline), null);
				animateTabCursor(1);
				switchKlineType("dk");
			}
			else if (checkedId == R.id.rb_week_kline) {
				EventReporter.reportBatch(w5(R.string.log_stock_detail), w5(R.string.log_week_kline), null);
				animateTabCursor(2);
				switchKlineType("wk");
			}
			else if (checkedId == R.id.rb_month_kline) {
				EventReporter.reportBatch(w5(R.string.log_stock_detail), w5(R.string.log_month_kline), null);
				animateTabCursor(3);
				switchKlineType("mk");
			}
			else if (checkedId == R.id.rb_other_kline) {
				EventReporter.reportBatch(w5(R.string.log_stock_detail), w5(R.string.log_minute_kline), null);
			}
		}
		else if (group.getId() == R.id.rg_news) {
			if (checkedId == R.id.rb_orderdetail) {
				// Order detail only refreshes. News tabs use BOTH so pulling up loads further
				// pages.
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				emptyView.setVisibility(View.GONE);
				f10Layout.setVisibility(View.GONE);
				flNews.setVisibility(View.VISIBLE);
				animateIndicator(0);
			}
			else if (checkedId == R.id.rb_news || checkedId == R.id.rb_research_report ||
					checkedId == R.id.rb_rumor) {
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
				EventReporter.reportBatch(w5(R.string.log_stock_detail), getLogTag(checkedId), null);
				emptyView.setVisibility(View.VISIBLE);
				flNews.setVisibility(View.GONE);
				f10Layout.setVisibility(View.GONE);
				headerText.setVisibility(View.GONE);
				// The type and news id are reset before the channel is set for the chosen tab. The
				// list is cleared either way so the previous tab's items never stay visible.
				if (hotSubjectParam != null) {
					loadingBar.setVisibility(View.VISIBLE);
					hotSubjectParam.setType(0);
					hotSubjectParam.setNewsId(null);
					hotSubjectParam.setChannel(resolveNewsType(checkedId));
					NewsService.getInstance(activity).requestStockNews(StockDetailFragment.this,
							hotSubjectParam);
				}
				else {
					resolveNewsType(checkedId);
				}
				newsList.clear();
				newsAdapter.notifyDataSetChanged();
			}
			else if (checkedId == R.id.rb_viewpoint) {
				// the viewpoint tab needs no action here
			}
			else if (checkedId == R.id.rb_f10) {
				EventReporter.reportBatch(w5(R.string.log_stock_detail), w5(R.string.log_f10), null);
				pullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
				// The F10 indicator slot moves from 3 to 4 only when both checks hold.
				animateIndicator(isTradingSession() && isSpecialExchange() ? 4 : 3);
				emptyView.setVisibility(View.GONE);
				flNews.setVisibility(View.GONE);
				f10Layout.setVisibility(View.VISIBLE);
				// Clears before loading so the previous stock's F10 content is not shown.
				f10Fragment.clearPage();
				f10Fragment.loadStock(stockBasicInfo, this);
			}
		}

		// Checked independently of the groups above. The handicap layout becomes visible for
		// either choice.
		if (group.getId() == R.id.rg_stock_handicap_change) {
			if (checkedId == R.id.rb_stock_handicap) {
				EventReporter.reportBatch(getTitleText(), "分时", "五档/十档");
				handicapList.setVisibility(View.VISIBLE);
				detailList.setVisibility(View.GONE);
				// Mode 0 shows the board list and refreshes it. Mode 1 shows the detail list with
				// auto-scroll turned back on.
				handicapMode = 0;
				StockRequestFactory.getInstance4(activity).requestStockBoard(StockDetailFragment.this, stockParameter);
			}
			else if (checkedId == R.id.rb_stock_handicap_detail) {
				EventReporter.reportBatch(getTitleText(), "分时", "明细");
				autoScroll = true;
				handicapMode = 1;
				handicapList.setVisibility(View.GONE);
				detailList.setVisibility(View.VISIBLE);
			}

			handicapLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	@SuppressLint("NewApi")
	public void onClick(View view) {
		int i = view.getId();
		if (i == R.id.rl_level2ad) {
			// Ad choice by exchange: Hong Kong uses the second ad, US the third, and all others
			// the first. The close branch below must keep the same mapping.
			if (AppSession.isHkExchange(stockParameter.getExchange())) {
				PageRouter.handleAdsClick(activity, AppGlobals2.getSecondAds());
			}
			else if (AppSession.isUsExchange(stockParameter.getExchange())) {
				PageRouter.handleAdsClick(activity, AppGlobals2.getThirdAds());
			}
			else {
				PageRouter.handleAdsClick(activity, AppGlobals2.getFirstAds());
			}
		}
		else if (i == R.id.fl_closelevel2ad) {
			level2AdLayout.setVisibility(View.GONE);
			if (AppSession.isHkExchange(stockParameter.getExchange())) {
				// The close time is saved under a page prefix plus the ad id.
				AdManager.getInstance().saveAdTime("hkStockDetailsPage" + AppGlobals2.getSecondAds().getId());
			}
			else if (AppSession.isUsExchange(stockParameter.getExchange())) {
				AdManager.getInstance().saveAdTime("usStockDetailsPage" + AppGlobals2.getThirdAds().getId());
			}
			else {
				AdManager.getInstance().saveAdTime("AStockDetailsPage" + AppGlobals2.getFirstAds().getId());
			}
		}
		else if (i == R.id.rb_other_kline) {
			showTimeMenu(otherKlineButton);
		}
		else if (i == R.id.ll_info || i == R.id.fl_moreinfo) {
			EventReporter.reportBatch(getTitleText(), "查看更多盘口数据按钮");
			ConfirmDialog2 dialog2 = new ConfirmDialog2(activity);
			// Stays true until the dialog is dismissed.
			dialogShowing = true;
			dialog2.setTitle(activity.getString(R.string.str_market_data));
			dialog2.setContentView(createHandicapView());
			dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					dialogShowing = false;
				}
			});
			dialog2.show(true);
		}
		else if (i == R.id.iv_right_move) {
			// Both arrows return early without kline data. They move by 4 and refresh the arrow
			// images after each move.
			if (klineChart == null || klineChart.getDataCount() == 0) return;
			if (!klineChart.isAtRightEnd()) klineChart.moveBy(4);
			updateArrowImages();
		}
		else if (i == R.id.iv_left_move) {
			if (klineChart == null || klineChart.getDataCount() == 0) return;
			klineChart.moveBy(-4);
			updateArrowImages();
		}
		else if (i == R.id.tv_financing_tip) {
			if (AppSession.isHkExchange(marketBean.getStockInfo().getExchange())) {
				DialogHelper.createHkFinancingDialog(activity);
			}
			else {
				// For non-Hong Kong stocks, the combined dialog opens when the margin tip is also
				// visible.
				if (!P2().findViewById(R.id.tv_margin_tip).isShown()) {
					DialogHelper.createUsFinancingDialog(activity);
				}
				else {
					DialogHelper.createUsFinancingAndMarginDialog(activity);
				}
			}
		}
		else if (i == R.id.tv_margin_tip) {
			if (!P2().findViewById(R.id.tv_financing_tip).isShown()) {
				DialogHelper.createUsMarginDialog(activity);
			}
			else {
				DialogHelper.createUsFinancingAndMarginDialog(activity);
			}
		}
		else if (i == R.id.related_stock_container) {
			if (marketBean != null && marketBean.getRelatedStock() != null && marketBean
					.getRelatedStock().getStockInfo() != null) {
				AppGlobals2.resultCode = null;
				OptionalStockBasicInfo o = new OptionalStockBasicInfo();
				o.setStockInfo(marketBean.getRelatedStock().getStockInfo());
				activity.startActivity(StockViewNewActivity.createIntent(activity, o));
			}
		}
		else if (i == R.id.ll_stock_info_top) {
			EventReporter.reportBatch(getTitleText(), null, "融、通、沽或延按钮");
			// A new popup is created only when none is showing, so repeated taps do not stack
			// popups.
			if (popupWindow == null || !popupWindow.isShowing()) {
				popupWindow = DialogHelper.createMarketPopup(activity, marketBean);
				popupWindow.showAsDropDown(detailContainer);
			}
		}
		else if (i == R.id.tv_level2_tips_btn) {
			Intent toGuessIntent = new Intent(K1(), GuessMarketActivity.class);
			toGuessIntent.putExtra("type", "level_2_advance");
			activity.startActivity(toGuessIntent);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ChangeLevel2StatusEvent event) {
		// Data is refreshed first, then the level-2 change is flagged.
		refreshStockData();
		level2Changed = true;
	}

	/**
	 * 点击条目
	 */
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
		int checkedId = tabGroup.getCheckedRadioButtonId();
		if (checkedId == R.id.rb_news || checkedId == R.id.rb_research_report ||
				checkedId == R.id.rb_rumor) {
			EventReporter.reportBatch(w5(R.string.log_stock_detail), getLogTag(checkedId),
					getLogTag(checkedId) + "列表");
			Intent intent = new Intent(activity, NewsActivity.class);
			// The click position indexes newsList directly, so the list rows must map one-to-one
			// onto newsList.
			StockNews newsItem = newsList.get(i);
			Bundle bundle = new Bundle();
			NewsThumbnail news = new NewsThumbnail();
			news.setSummary(newsItem.getSummary());
			news.setDetails_url(newsItem.getDetails_url());
			news.setComments_count(newsItem.getComments_count());
			news.setRowkey(newsItem.getRowkey());
			news.setInfo_type(newsItem.getInfo_type());
			news.setUserPoint(newsItem.getUser_point());
			news.setBearish_count(newsItem.getBearish_count());
			news.setBearish_count(newsItem.getBullish_count());
			news.setChannel(resolveNewsType(checkedId));
			news.setNews_time(newsItem.getNews_time());
			news.setTitle(newsItem.getTitle());
			news.setThumbnail_url(newsItem.getThumbnail_url());
			bundle.putSerializable("newsthumbnail", news);
			intent.putExtras(bundle);
			h5(intent);
		}
	}

	/**
	 * The handicap is marked subscribed before parsing. A null info or null time passes null to
	 * the chart, and push is started in both cases. Any exception is printed and dropped.
	 */
	public void onTimeInfoLoaded(StockTimeInfo timeInfo) {
		try {
			handicapSubscribed = true;
			if (timeInfo != null && timeInfo.getTime() != null) {
				extInfo = timeInfo.getExtInfo();
				updateTimeChart(timeInfo.getTime());
			}
			else updateTimeChart(null);
			tryStartPush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void showEmptyNewsList() {
		showNewsList(null);
	}

	/**
	 * Two-digit hour in the default time zone. For example, ts 0 gives "08" at UTC+8. Locale.CHINA
	 * affects only formatting. A null ts throws on unboxing.
	 */
	String formatHour(Long ts) {
		Calendar calendar = new GregorianCalendar();
		calendar.setTimeInMillis(ts);
		return new SimpleDateFormat("HH", Locale.CHINA).format(calendar.getTime());
	}

	/**
	 * Stops polling while the parameter and tab change and restarts it at the end. A null
	 * parameter keeps the current stockParameter.
	 */
	public void refreshStock(StockParameter p, int i) {
		VisibleViewPoller currentPoller = this.poller;
		if (currentPoller != null) {
			currentPoller.stop();
		}
		if (p != null) stockParameter = p;
		// The level-2 flag of the time chart depends on the exchange. Hong Kong uses the
		// securities switch, US uses the futures switch for index markets and the option switch
		// otherwise, and all others use the margin switch.
		if (AppSession.isHkExchange(stockParameter.getExchange())) {
			timeChart.setLevel2(AppGlobals2.isSecuritiesEnabled());
		}
		else if (AppSession.isUsExchange(stockParameter.getExchange())) {
			if (isIndexMarket()) timeChart.setLevel2(AppGlobals2.isFuturesEnabled());
			else timeChart.setLevel2(AppGlobals2.isOptionEnabled());
		}
		else {
			timeChart.setLevel2(AppGlobals2.isMarginEnabled());
		}
		// indexes 4 to 8 select the 1/5/15/30/60 minute klines
		if (i >= 4) {
			chartTabIndex = 4;
			klineRadioGroup.check(R.id.rb_other_kline);
			if (i == 4) {
				stockParameter.setKtype("1k");
				otherKlineButton.setText("1" + activity.getString(R.string.str_minute));
			}
			else if (i == 5) {
				stockParameter.setKtype("5k");
				otherKlineButton.setText("5" + activity.getString(R.string.str_minute));
			}
			else if (i == 6) {
				stockParameter.setKtype("15k");
				otherKlineButton.setText("15" + activity.getString(R.string.str_minute));
			}
			else if (i == 7) {
				stockParameter.setKtype("30k");
				otherKlineButton.setText("30" + activity.getString(R.string.str_minute));
			}
			else if (i == 8) {
				stockParameter.setKtype("60k");
				otherKlineButton.setText("60" + activity.getString(R.string.str_minute));
			}
			decorateTabButton(otherKlineButton);
			animateTabCursor(4);
			pageIndex = 2;
			chartContainer.setVisibility(View.GONE);
			klineLayout.setVisibility(View.VISIBLE);
		}
		else {
			chartTabIndex = i;
			selectChartTab();
		}
		if (poller != null) {
			poller.start();
		}
		NewsService.getInstance(activity).requestStockNews(StockDetailFragment.this,
				hotSubjectParam);
	}

	@Override
	public void onStatusBatch(Integer status, List<NettyStatusEvent> events) {
		// Hands the status batch to nettyHandler as what = 1, so it is handled on that handler's
		// thread. A null status throws on unboxing into arg1.
		android.os.Message message = new android.os.Message();
		message.what = 1;
		message.arg1 = status;
		message.obj = events;
		nettyHandler.sendMessage(message);
	}

	@Override
	public View v3(LayoutInflater layoutInflater, ViewGroup viewGroup,
			Bundle savedInstanceState) {
		return layoutInflater.inflate(R.layout.fragment_stockview, viewGroup, false);
	}

	@Override
	public void w3() {
		super.w3();
		// Drops queued handler messages and leaves EventBus so no push or event reaches a
		// torn-down fragment.
		nettyHandler.removeCallbacksAndMessages(null);
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Resets all kline state before changing the type. It clears both cached requests, the loaded
	 * and adjusted flags, and the pending request map, and stops the poller. Only then are the new
	 * ktype and empty date range set and the poller restarted, so the next poll fetches the new
	 * period from scratch.
	 */
	void switchKlineType(String type) {
		klineRequest2 = null;
		klineRequest = null;
		dataLoaded = false;
		adjustedPrice = false;
		pageIndex = 2;
		klineChart.resetAll();
		pendingRequests.clear();
		poller.stop();
		progressBar.setVisibility(View.VISIBLE);
		chartContainer.setVisibility(View.GONE);
		// INVISIBLE rather than GONE keeps the kline area's layout space while the progress bar
		// shows.
		klineLayout.setVisibility(View.INVISIBLE);
		stockParameter.setKtype(type);
		stockParameter.setStrdate(null);
		stockParameter.setEnddate(null);
		poller.start();
	}

	/**
	 * Indicator data is requested for exactly the loaded kline range: the first item's date as
	 * start and the current data count. With no kline items nothing is sent and the poller stays
	 * stopped.
	 */
	void requestIndex(String type) {
		poller.stop();
		klineChart.clearIndicatorData();
		pendingIndexRequests.clear();
		StockParameter param = new StockParameter();
		param.setCode(stockParameter.getCode());
		param.setExchange(stockParameter.getExchange());
		param.setKtype(stockParameter.getKtype());
		param.setStockRight(stockParameter.getStockRight());
		if (klineChart.getmKline().getCount() > 0) {
			param.setStrdate(klineChart.getmKline().getItem(0).getDate());
			param.setKcount(klineChart.getDataCount());
			param.setIndexType(type);
			stockParameter.setIndexType(type);
			StringRequest request3 = StockRequestFactory.getInstance4(activity).requestStockRating(StockDetailFragment
					.this, param);
			// Each indicator request is tracked by its uuid with false until it is answered.
			pendingIndexRequests.put(request3.uuid, false);
			poller.start();
		}
	}

	void resetKlineChart() {
		klineChart.clearIndicatorData();
		poller.stop();
		poller.start();
	}

	/**
	 * 0 captures the title bar, 1 the main view. Any other value returns null.
	 */
	public Bitmap captureChart(int i1) {
		Bitmap bitmap = null;
		switch (i1) {
			case 0:
				FrameLayout titleFl = (FrameLayout) P2().findViewById(R.id.fl_title);
				bitmap = captureView(titleFl);
				break;

			case 1:
				View mainView = P2().findViewById(R.id
						.v_main);
				bitmap = captureView(mainView);
				break;

			default:
				break;
		}
		return bitmap;
	}

	@Override
	public void V0() {
	}

	public void setKlineMode(int mode) {}
}
