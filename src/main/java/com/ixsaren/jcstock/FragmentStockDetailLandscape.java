/*
 * Shows one stock's detail in landscape: a time-share chart or one of eight K-line charts picked
 * from a nine-tab strip, beside a panel holding either order-book levels or a transaction list.
 * Data arrives two ways. Whenever dataLoader, an ActionPoller, calls its requestData hook, this
 * class's requestData sends HTTP requests, and onSuccess routes each reply by its message code.
 * PushClient events are re-posted to nettyHandler, which applies them only while pushActive is
 * true. onMarketInfo sets pushReady, checkPushStart subscribes through sendPushRequest, and
 * resetPushState clears the flags and caches so that polling rebuilds everything. onCreate must
 * run initFromIntent, which builds the views and maps, before dataLoader starts or onResume runs
 * resetPushState.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.daasuu.bl.BubbleLayout;
import com.ixsaren.jcstock.adapter.Level2StockListAdapter;
import com.ixsaren.jcstock.adapter.SecondDiagramLabelAdapter;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.adapter.TrustAdapter;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockTimeInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.klineindex.KLineIndex;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockDataMapper;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.common.tools.JcDecimalFormat;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.PushClient;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.ChartPoint;
import com.ixsaren.jcstock.stockchart.ChartPoint2;
import com.ixsaren.jcstock.stockchart.IndicatorLine;
import com.ixsaren.jcstock.stockchart.KLineEntity;
import com.ixsaren.jcstock.stockchart.KLineListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.stockchart.TimeShareListener;
import com.ixsaren.jcstock.view.DialogHelper;
import com.mining.pushserver.api.protobuf.TickResClass;
import com.mining.pushserver.api.protobuf.TickStockDetail;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import v5.SkinConfig;
import v5.SkinResources;

public class FragmentStockDetailLandscape extends JCFragmentActivity implements RadioGroup.OnCheckedChangeListener, StatusListener {
	/**
	 * Shared, mutable request parameter that most requests are built from. Kcount, Strdate,
	 * IndexType, Ktype and StockRight are changed in place by several methods, so the next request
	 * sent from requestData carries whatever value was set last.
	 */
	private StockParameter stockParameter = new StockParameter();
	private List<StockInfo> stockList;

	/**
	 * Tab slot the indicator last moved to. animateTabIndicator uses it as the animation's start
	 * slot.
	 */
	private int tabIndex = 0;

	/** 指示器动画 */
	private ImageView klineSelector;
	/**
	 * Static, so it is shared by every instance of this screen. It only ever holds 1
	 * (GlobalState.optionalStocks was non-null in onCreate) or 0; 0 hides the stock list arrow and
	 * blocks the popup.
	 */
	private static int stockListAvailable = 0; // 表示自选股列表是否可用 1-可用 0-不可用
	/**
	 * Number of equal-width slots the screen width is split into for the tab indicator. It matches
	 * the currentTabIndex values 0 to 8.
	 */
	private final int tabCount = 9;
	private TextView lowText;
	private TextView highText;
	private TextView openText;
	private TextView dateText;
	private View highTitle;
	private ProgressBar timerProgress;
	private ProgressBar klineProgress;

	private TextView timeRateText; // 时间线-涨跌幅
	private TextView timePriceText; // 时间线-价格
	private TextView timeDateText; // 时间线-时间
	private TextView avgPriceText; // 均价
	private TextView amountText; // 成交量
	private View stockHeaderView;
	private View timeLineTitle;
	private RadioButton qianFuquanButton;
	private RadioButton buFuquanButton;
	private RadioButton houFuquanButton;

	private RadioButton handicapButton;
	private RadioButton handicapDetailButton;
	private RadioGroup klineTypeGroup;

	private RadioGroup handicapModeGroup;
	private ListView handicapListView;
	private FrameLayout footerContainer;

	private StockHandicapAdapter handicapAdapter;

	private View loadMoreFooter;

	/**
	 * True while a request for older transactions is out. The scroll listener sets it;
	 * updateTransactions clears it and restarts dataLoader once the page arrives.
	 */
	private boolean loadingMore;
	private View timeChartContainer;
	private View klineChartContainer;

	private TimeChartViewPush timeChart;
	private KlineChartView klineChart;

	/**
	 * Panel mode: 0 shows the order-book list, 1 shows the transaction detail list, and 3 is the
	 * transactions-only mode used for US stocks and for HK without level 2. requestData reads it
	 * to decide which requests to send.
	 */
	private volatile int handicapMode = 0;
	private TrustAdapter timeAdapter;
	private ListView handicapTimeListView;

	/**
	 * Transactions keyed by buildTransactionKey. TreeMap order puts the earliest time first, so
	 * firstEntry drives paging of older rows and firstKey is what the 500-row trim removes.
	 */
	private TreeMap<Long, TrustBean> transactionsMap;
	/**
	 * Holds the buffer for HK without level 2. updateTransactions cuts it down to the newest four
	 * keys on each call.
	 */
	private TreeMap<Long, TrustBean> pendingTransactions;

	/**
	 * Time-share points keyed by their HHmm time plus 10000. Polled and pushed points merge here,
	 * one bean per key, and iteration order gives the chart chronological order.
	 */
	private TreeMap<Integer, TimeBean> timeBeans;

	private TransactionListAdapter transactionAdapter;

	private RadioGroup fuquanGroup;

	private MarketBean marketBean;
	private ExtInfo extInfo;
	private LinearLayout handicapContainer;

	private ListView secondDiagramList;
	private SecondDiagramLabelAdapter secondDiagramAdapter;
	private View secondDiagramDivider;
	private int currentTabIndex; // 记录跳转过来的tab
	private PopupWindow stockListPopup = null;
	private List<StockInfo> stockInfos = new ArrayList<StockInfo>();
	private ImageView stockNameArrow;
	private Level2StockListAdapter stockListAdapter;
	/**
	 * Set once the user has let the order-book list come to rest. From then on, a newly created
	 * adapter restores the saved position instead of jumping to row 4.
	 */
	private boolean handicapScrolled = false;
	private int handicapScrollOffset; // top offset of the first visible item in pixels
	private int handicapScrollPosition; // first visible position
	/**
	 * The best sell and buy quotes drawn last by updateOnlyOneHandicap. The next call compares
	 * against them to flash the quantity cell.
	 */
	private HandicapItem prevSellItem;
	private HandicapItem prevBuyItem;
	/**
	 * Set in initViews. Chart callbacks within 1000 ms of it ignore close gestures, so layout-time
	 * callbacks cannot finish the screen.
	 */
	private long createTime = 0;
	private Context context;
	/**
	 * Position picked in the stock list popup, returned in the result intent as page_select_index.
	 * Stays -1 if nothing was picked.
	 */
	private int selectedStockIndex = -1;
	/**
	 * The tracked full K-line request sent from requestData. onKlineList drops a response whose
	 * uuid differs from it while it is non-null.
	 */
	private volatile CompressedJsonRequest pendingRequest;
	/**
	 * The tracked request sent by onCandleChanged. onKlineList checks it first and clears it after
	 * a response is accepted.
	 */
	private volatile CompressedJsonRequest pendingKlineRequest;
	private KLineBean currentKLine;
	private int screenWidth = 0;
	/**
	 * Set by onTimeInfo or onMarketInfo. The time chart's refresh gesture only closes the screen
	 * after this is true.
	 */
	private boolean timeDataLoaded = false;
	private ActionPoller dataLoader;
	private String klineType = "dk";
	private SkinResources themedResources;
	private StockInfo stockInfo = null;
	/**
	 * While true, requestData sends no K-line requests. onCandlePrepended sets it, and
	 * onCandleAppended, tab changes, right changes and index changes clear it.
	 */
	private boolean klineLoading = false;
	/**
	 * Row count put into Kcount for the transaction requests sent from requestData.
	 */
	private int klineCount = 50;
	private boolean klineFullLoad = true; // true: 全量加载, false: 增量加载
	/**
	 * False until the first K-line response after a type or right change. onKlineList clears the
	 * chart first when it is false and passes it to the chart's set methods as their append flag.
	 */
	private boolean klineLoaded = false;
	/**
	 * While false, requestData keeps requesting the transaction list. A type 7 push sets it true,
	 * and resetPushState sets it false again.
	 */
	private boolean klineCountLoaded = true;
	/**
	 * After the first onHandicap, requestData stops re-requesting the order book until
	 * resetPushState clears this.
	 */
	private boolean handicapReceived = false;
	JcDecimalFormat defaultFormat = new JcDecimalFormat("0.00");

	@Override
	public boolean isPortrait() {
		return true;
	}

	/** 改变颜色过滤 */
	private SkinConfig createColorFilter() {
		// A new filter is built on every call, but getResources keeps the first SkinResources, so
		// in practice this runs once.
		SkinConfig filter = new SkinConfig(-370f, true);
		return filter;
	}

	/**
	 * Wraps the base resources lazily. Every getResources() call in this class goes through the
	 * wrapped instance once it exists, including bitmap decoding, colors and drawables.
	 */
	@Override
	public Resources getResources() {
		if (themedResources == null) {
			SkinConfig filter = createColorFilter();
			if (filter != null) {
				themedResources = new SkinResources(super.getResources(), filter);
			}
		}
		return themedResources != null ? themedResources : super.getResources();
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Kept as a field because adapters, inflaters and request factories throughout the class
		// take it.
		context = this;
		trackingDisabled = false;
		setContentView(R.layout.activity_stock_detail);
		// Copies the stock infos out of GlobalState.optionalStocks in order. popup positions index
		// straight into stockInfos, so the two must stay aligned.
		List<OptionalStockBasicInfo> optionalStocks = GlobalState.optionalStocks;
		if (optionalStocks == null) {
			stockListAvailable = 0;
		} else {
			stockListAvailable = 1;
			for (int i = 0; i < optionalStocks.size(); i++) {
				stockInfos.add(optionalStocks.get(i).getStockInfo());
			}
		}
		klineTypeGroup = (RadioGroup) findViewById(R.id.rg_kline);
		// klineTypeGroup must be looked up before this line because it goes into the poller's
		// constructor. The anonymous subclass only forwards requestData, and its refreshUi does
		// nothing.
		dataLoader = new ActionPoller(getTitleText(), klineTypeGroup) {
			@Override
			protected void requestData() {
				FragmentStockDetailLandscape.this.requestData();
			}

			@Override
			protected void refreshUi() {
			}
		};
		// initFromIntent creates the views and maps and may already stop and start dataLoader
		// through tab selection and applyExchangeType, so dataLoader must exist before it runs.
		initFromIntent();
		dataLoader.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Registered on each resume. sendPushRequest(true) in onPause removes the listener again.
		PushClient.getInstance().addListener(this);
		// Clears push state and issues a fresh round of requests. This relies on initViews having
		// created transactionsMap, pendingTransactions and timeBeans.
		resetPushState();
	}

	/**
	 * Drops every push flag and cached list so requestData re-requests market info, order book,
	 * transactions and time data by HTTP. The maps must already exist; initViews creates them.
	 */
	private void resetPushState() {
		pushActive = false;
		pushReady = false;
		timeDataReceived = false;
		handicapReceived = false;
		klineCountLoaded = false;
		pendingTransactions.clear();
		transactionsMap.clear();
		timeBeans.clear();
		requestData();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Sends an unsubscribe for the current stock. sendPushRequest removes this listener before
		// sending.
		sendPushRequest(true);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes queued push messages so that none is handled after destroy.
		nettyHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void onBackPressed() {
		// Back behaves like the close button, returning the result intent.
		finishWithResult();
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		super.onConfigurationChanged(configuration);
	}

	@Override
	public void handleErrorMessage(TMessage message) {
		// An error reply for code 34 still goes to onKlineList. This hides the K-line progress and
		// ends chart loading; a null list there only clears the tracked requests.
		if (message.what == 34) {
			onKlineList((KLineBean.KLineList) message.obj, message.uuid);
		}
	}

	@Override
	public String getTitleText() {
		// Stock type "I" picks the index title. Anything else, or a missing bean, gets the stock
		// title.
		if (marketBean != null && marketBean.getStockInfo() != null && marketBean.getStockInfo().getType() != null && marketBean.getStockInfo().getType().equalsIgnoreCase("I")) {
			return "指数横屏页面";
		}
		return "个股横屏页面";
	}

	/**
	 * Used when a type 10 push asks for a reset. It clears the push state and the time chart, then
	 * draws placeholder order-book rows and an empty transaction list.
	 */
	void resetData() {
		resetPushState();
		if (timeChart != null) {
			timeChart.clearAll();
			timeChart.postInvalidate();
		}
		onHandicap(null);
		// After resetPushState has emptied transactionsMap and pendingTransactions, a null list
		// renders an empty transaction panel.
		updateTransactions(null, false);
	}

	/**
	 * Reads currentTabIndex and the "stockinfo" MarketBean from the extras. Later code, such as
	 * the stock right setup in initViews, dereferences marketBean and its stock info without a
	 * null check, so the intent must carry them.
	 */
	void initFromIntent() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			Integer index = (Integer) bundle.getSerializable("currentTabIndex");
			if (index != null)
				currentTabIndex = Integer.valueOf(index);

			marketBean = (MarketBean) bundle.getSerializable("stockinfo");
		}

		if (marketBean != null && marketBean.getStockInfo() != null) {
			stockParameter.setExchange(marketBean.getStockInfo().getExchange());
			stockParameter.setCode(marketBean.getStockInfo().getCode());
			// The popup adapter exists only when a stock came in. showStockListPopup checks for
			// null before using it.
			stockListAdapter = new Level2StockListAdapter(context, stockInfos);
			// 提前计算好，后面使用直接使用缓存
			getPriceFormat();
		}

		initViews();
		initKlineSelector();

		// Sends the first order-book request before any tab is selected.
		StockRequestFactory.getInstance(context).requestStockBoard(this, stockParameter);
		handicapButton = (RadioButton) findViewById(R.id.rb_stock_handicap);
		handicapDetailButton = (RadioButton) findViewById(R.id.rb_stock_handicap_detail);
		// The listener is set before check() so that selecting the saved tab runs onCheckedChanged
		// and loads that tab. RadioGroup.check does not fire the listener for an id that is
		// already checked, so loadTimeData is also called directly for tab 0.
		klineTypeGroup.setOnCheckedChangeListener(this);
		if (currentTabIndex == 0) {
			klineTypeGroup.check(R.id.rb_time);
			loadTimeData();
		} else if (currentTabIndex == 1) {
			klineTypeGroup.check(R.id.rb_kline);
		} else if (currentTabIndex == 2) {
			klineTypeGroup.check(R.id.rb_week_kline);
		} else if (currentTabIndex == 3) {
			klineTypeGroup.check(R.id.rb_month_kline);
		} else if (currentTabIndex == 4) {
			klineTypeGroup.check(R.id.rb_one_kline);
		} else if (currentTabIndex == 5) {
			klineTypeGroup.check(R.id.rb_five_kline);
		} else if (currentTabIndex == 6) {
			klineTypeGroup.check(R.id.rb_fifteen_kline);
		} else if (currentTabIndex == 7) {
			klineTypeGroup.check(R.id.rb_thirty_kline);
		} else if (currentTabIndex == 8) {
			klineTypeGroup.check(R.id.rb_sixty_kline);
		}

		// Configures the panel for the incoming stock's type and exchange, then restarts
		// dataLoader with the stock target.
		applyExchangeType(getFormatAssist(), getExchange(), getLastTime());
	}

	/**
	 * Scales the selector bitmap to 19 by 3 dp through the image matrix and centres it in the
	 * first slot; the matrix only takes effect with a matrix scale type. Example: screen 1800 px
	 * and 9 slots give 200 px per slot; at 3 px per dp the selector is 57 px, so the offset is
	 * (200 - 57) / 2 = 71 px.
	 */
	private void initKlineSelector() {
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;

		Bitmap bmpSelector = BitmapFactory.decodeResource(getResources(), R.drawable.id_blue_selector);
		int selectorWidth = DensityUtils.dpToPx(context, 19);
		float widthRatio = (float) selectorWidth / bmpSelector.getWidth();
		float heightRatio = (float) DensityUtils.dpToPx(context, 3) / bmpSelector.getHeight();
		int offset = (screenWidth / tabCount - selectorWidth) / 2;

		// create transform matrix
		Matrix matrix = new Matrix();
		matrix.setScale(widthRatio, heightRatio);
		matrix.postTranslate(offset, 0);

		klineSelector = ((ImageView) findViewById(R.id.iv_kline_selector));
		klineSelector.setImageMatrix(matrix); // set the matrix
	}

	private void animateTabIndicator(int index) {
		// Moves from the old slot's left edge to the new one in integer pixels. Example: 1800 px
		// wide, from tab 0 to tab 3 goes from 0 to 600. fillAfter keeps the view at the end
		// position.
		TranslateAnimation animation = new TranslateAnimation(tabIndex * screenWidth / tabCount, screenWidth * index / tabCount, 0f, 0f);
		animation.setFillAfter(true);
		klineSelector.startAnimation(animation);
		// Stored so the next animation starts where this one ended.
		tabIndex = index;
	}

	/**
	 * Finds and configures every view, adapter and listener and creates the transaction and time
	 * maps. Everything that touches charts, lists or these maps depends on this having run.
	 */
	void initViews() {
		updateTitle();
		initTimeHeader();
		// 关闭横屏
		findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null,
						EventReporter.getResourceString(context, R.string.log_close_btn));
				finishWithResult();
			}

		});

		stockNameArrow = (ImageView) findViewById(R.id.iv_stock_name);
		// Without a saved stock list the arrow is hidden, and its click handler also checks the
		// flag.
		if (0 == stockListAvailable) {
			stockNameArrow.setVisibility(View.GONE);
		}
		stockNameArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (1 == stockListAvailable) {
					showStockListPopup();
				}
			}
		});
		timeChartContainer = findViewById(R.id.time_chart_container);
		klineChartContainer = findViewById(R.id.kline_chart_container);
		timerProgress = (ProgressBar) findViewById(R.id.progress_bar_timer);
		klineProgress = (ProgressBar) findViewById(R.id.progress_bar_kline);

		highTitle = findViewById(R.id.high_title);
		dateText = (TextView) findViewById(R.id.date_tv);
		openText = (TextView) findViewById(R.id.open_tv);
		highText = (TextView) findViewById(R.id.high_tv);
		lowText = (TextView) findViewById(R.id.low_tv);
		closeText = (TextView) findViewById(R.id.close_value_tv);
		riseFallText = (TextView) findViewById(R.id.rise_and_fall_rate);

		timeChart = (TimeChartViewPush) findViewById(R.id.time_chart);
		timeChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
		timeChart.setDrawAxisLabelOutSide(true);

		timeChart.setEnableTouch(false);
		timeChart.setShowHandicapButton(false);
		timeChart.setShowHandicap(false);

		if (marketBean != null && marketBean.getStockInfo() != null) {
			timeChart.setExchangeType(marketBean.getStockInfo().getExchange());
			timeChart.setStockInfo(marketBean);
		}

		// Left and right padding are 50 dp here. The K-line chart below uses 10 dp on the right.
		timeChart.setContentPadding(DensityUtils.dipToPx(this, 50), DensityUtils.dipToPx(this, 10), DensityUtils.dipToPx(this, 50),
		        DensityUtils.dipToPx(this, 10));
		timeChart.setStockInfo(marketBean);
		timeChart.setPriceFormat(getPriceFormat());
		timeChart.setLevel2(this.isLevel2Enabled());
		// timeBeans is created here, which is why resetPushState and updateTimeData need initViews
		// to have run first.
		timeBeans = new TreeMap<Integer, TimeBean>();
		createTime = System.currentTimeMillis();
		timeChart.setListener(new TimeShareListener() {

			@Override
			public void onPointAdded(TimeBean element, float preClose) {
				updateTimeHeader(element, preClose);
			}

			@Override
			public void onStateChanged(boolean isNoDeal) {

			}

			@Override
			public void onRefresh() {
				// Reports the gesture, then closes only after the 1 s startup window and only once
				// time data has arrived.
				EventReporter.reportOrder(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail),
						EventReporter.getResourceString(context, R.string.log_time_index),
						EventReporter.getResourceString(context, R.string.log_timechart_range), 1);
				if (System.currentTimeMillis() - createTime < 1000) {
					return;
				}
				if (!timeDataLoaded) {
					return;
				}
				finishWithResult();
			}

			@Override
			public void onReset() {

			}

		});

		klineChart = (KlineChartView) findViewById(R.id.kline_chart);
		klineChart.setRiseColorRed(AppSession.getInstance().isRiseColorRed());
		klineChart.setShowAvgLineDetail(true);
		klineChart.setDrawAxisLabelOutSide(true);
		klineChart.setEnableTouch(false);
		klineChart.setType(getFormatAssist());
		klineChart.setPriceFormat(getPriceFormat());
		klineChart.setContentPadding(DensityUtils.dipToPx(this, 50), DensityUtils.dipToPx(this, 10), DensityUtils.dipToPx(this, 10), DensityUtils.dipToPx(this, 10));

		klineChart.setListener(new KlineListener());
		if (marketBean != null && marketBean.getStockInfo() != null) {
			klineChart.setExchangeType(marketBean.getStockInfo().getExchange());
		}
		// 盘口 or 成交次序
		handicapModeGroup = (RadioGroup) findViewById(R.id.rg_stock_handicap_change);
		qianFuquanButton = (RadioButton) findViewById(R.id.rb_stock_qianfuquan);
		buFuquanButton = (RadioButton) findViewById(R.id.rb_stock_bufuquan);
		houFuquanButton = (RadioButton) findViewById(R.id.rb_stock_houfuquan);
		// Checked before fuquanGroup gets its listener further down, so this initial choice does
		// not trigger changeFuquan. The stock right block that follows reads marketBean and its
		// stock info with no null check.
		qianFuquanButton.setChecked(true);

		// 复权因子
		if (marketBean.getStockInfo().getType() != null && marketBean.getStockInfo().getType().equalsIgnoreCase("I")
				&& (AppSession.isHkExchange(marketBean.getStockInfo().getExchange())
						|| AppSession.isUsExchange(marketBean.getStockInfo().getExchange()))) {
			// HK and US indexes always request stock right 0. Everything else uses
			// GlobalState.currentTab.
			stockParameter.setStockRight(0);
		} else {
			stockParameter.setStockRight(GlobalState.currentTab);
		}

		handicapModeGroup.setOnCheckedChangeListener(this);
		handicapListView = (ListView) findViewById(R.id.lv_stock_handicap);

		handicapTimeListView = (ListView) findViewById(R.id.lv_stock_handicap_time);
		transactionsMap = new TreeMap<Long, TrustBean>();
		pendingTransactions = new TreeMap<Long, TrustBean>();
		// The progress row is wrapped in a FrameLayout and added as a list header, because older
		// transactions load when the list is scrolled to its top. Hiding the inner view hides the
		// spinner while the header row stays in place.
		loadMoreFooter = LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_foot_small, null);// 加载更多圆圈

		ProgressBar footerPb = (ProgressBar) loadMoreFooter.findViewById(R.id.pull_to_refresh_progress);
		footerPb.setVisibility(View.VISIBLE); // 显示进度条
		TextView footerTv = (TextView) loadMoreFooter.findViewById(R.id.pull_to_refresh_text);
		footerTv.setVisibility(View.VISIBLE);
		footerTv.setText(this.getString(R.string.pull_to_refresh_refreshin));

		footerContainer = new FrameLayout(context);
		footerContainer.addView(loadMoreFooter, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		// The header takes position 0, so data rows start at 1; this is why updateTransactions
		// selects position 1 when a page brings no rows. Older Android versions need headers added
		// before setAdapter.
		handicapTimeListView.addHeaderView(footerContainer);

		loadMoreFooter.setVisibility(View.GONE);

		// This list view carries either timeAdapter or transactionAdapter. applyExchangeType and
		// onHandicap swap between them by exchange and level-2 state.
		timeAdapter = new TrustAdapter(context, uiHandler);
		handicapTimeListView.setAdapter(timeAdapter);

		handicapContainer = (LinearLayout) findViewById(R.id.ll_stock_handicap);
		transactionAdapter = new TransactionListAdapter(context, uiHandler);
		handicapTimeListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				// && binds tighter than ||. The HK branch needs loadingMore false, at least one
				// row and mode 1, and it fires on any scroll-state change. The US level-2 branch
				// stands on its own and only fires when scrolling stops.
				if ((!loadingMore && transactionsMap.size() > 0 && handicapMode == 1
						&& (AppSession.isHkConnectExchange(stockParameter.getExchange())
								|| AppSession.isHkExchange(stockParameter.getExchange()) && isLevel2Enabled())
						|| AppSession.isUsExchange(stockParameter.getExchange()) && isLevel2Enabled() && scrollState == SCROLL_STATE_IDLE)) {
					// Position 0 is the header, so this means the user has reached the top of the
					// list.
					int firstVisible = absListView.getFirstVisiblePosition();
					if (firstVisible == 0 && transactionsMap.firstEntry() != null && transactionsMap.firstEntry().getValue() != null) {
						loadingMore = true;
						stockParameter.setKcount(null);
						// Asks for 15 rows of page type 0 starting at the earliest known order,
						// with Kcount cleared. requestData sets Kcount again on its next
						// transaction request.
						stockParameter.setTransactionPagetype(0);
						stockParameter.setQueryNum(15);
						stockParameter.setOrder(transactionsMap.firstEntry().getValue().getOrder());
						loadMoreFooter.setVisibility(View.VISIBLE);

						// When the earliest order is 0 no page request is sent and the spinner is
						// hidden again.
						if (transactionsMap.firstEntry().getValue().getOrder() == 0) {
							loadMoreFooter.setVisibility(View.GONE);
							return;
						}
						// Pauses dataLoader while the page is out. updateTransactions restarts it
						// when the response comes back with loadingMore set.
						dataLoader.stop();
						StockRequestFactory.getInstance(context).requestStockHoldings(FragmentStockDetailLandscape.this, stockParameter);
					}
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Turns autoScroll on when the last row, or the one before it, is visible, so new
				// rows keep the list at the bottom only if the user is already there. Example:
				// first 40, 10 visible, total 51 gives 51 >= 51, so true.
				if (firstVisibleItem + visibleItemCount + 1 >= totalItemCount) {
					autoScroll = true;
				} else {
					autoScroll = false;
				}
			}
		});

		handicapListView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				// Saves the position and pixel offset when scrolling stops. updateHandicap
				// restores them when it has to create the adapter again.
				if (scrollState == SCROLL_STATE_IDLE) {
					handicapScrollPosition = handicapListView.getFirstVisiblePosition();
					View firstChild = handicapListView.getChildAt(0);
					handicapScrollOffset = firstChild == null ? 0 : firstChild.getTop();
					handicapScrolled = true;
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		fuquanGroup = (RadioGroup) findViewById(R.id.rg_stock_fuquan);
		fuquanGroup.setOnCheckedChangeListener(this);

		secondDiagramDivider = findViewById(R.id.v_seconddiagram_divide);
		secondDiagramList = (ListView) findViewById(R.id.lv_seconddiagram);
		secondDiagramAdapter = new SecondDiagramLabelAdapter(this);
		secondDiagramList.setAdapter(secondDiagramAdapter);
		secondDiagramList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Picking the selected row again does nothing. Position 0 clears IndexType and the
				// indicator data. Any other position reads its name from the same string array
				// index, sets the matching diagram, and loads that indicator.
				if (position != secondDiagramAdapter.getSelectedIndex()) {
					secondDiagramAdapter.setSelectedIndex(position);
					secondDiagramAdapter.notifyDataSetChanged();
					if (position == 0) {
						stockParameter.setIndexType(null);
						klineChart.setSecondDiagram(11);
						EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, "VOL");
						clearKlineData();
					} else {
						// Names other than the four checked below keep the current diagram but
						// still load their index data.
						String name = context.getResources().getStringArray(R.array.stock_seconddiagram_label)[position];
						stockParameter.setIndexType(name);
						EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, name);
						if ("MACD".equals(name)) {
							klineChart.setSecondDiagram(12);
						} else if ("KDJ".equals(name)) {
							klineChart.setSecondDiagram(13);
						} else if ("RSI".equals(name)) {
							klineChart.setSecondDiagram(14);
						} else if ("BOLL".equals(name)) {
							klineChart.setSecondDiagram(15);
						}
						loadIndexData(stockParameter.getIndexType());
					}
				}
			}
		});
	}

	/**
	 * Builds a new popup on each call, anchored under the arrow. List height is the arrow's screen
	 * y plus 38 dp per row after the first, capped at six extra rows. Example: 3 rows, arrow at y
	 * 100 px, 38 dp = 114 px, so the height is 100 + 2 * 114 = 328 px. With no rows the layout
	 * height is kept.
	 */
	private void showStockListPopup() {
		EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null, EventReporter.getResourceString(context, R.string.log_stock_list_select));
		int[] location = new int[2];
		stockNameArrow.getLocationOnScreen(location);

		View popupView = LayoutInflater.from(context).inflate(R.layout.popwindow_layout_stock_list, null);
		BubbleLayout bubbleLayout = (BubbleLayout) popupView.findViewById(R.id.bubblelayout);
		int color = context.getResources().getColor(ResourceUtils.resolveThemeColor(R.color.cor_public_pop_bg));
		bubbleLayout.setBubbleColor(color);
		stockListPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		//这个listview相当于 popview的弹窗的listview，而不是页面的listview
		ListView listView = (ListView) popupView.findViewById(R.id.lv_stock_list1);
		// Without an adapter, meaning no stock in the intent, the popup opens empty.
		if (null != stockListAdapter) {
			listView.setAdapter(stockListAdapter);
			int itemCount = stockListAdapter.getCount();
			if (itemCount > 0 && itemCount < 8) {
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				params.height = location[1] + (itemCount - 1) * DensityUtils.dipToPx(context, 38);
				params.width = DensityUtils.dipToPx(context, 140);
				listView.setLayoutParams(params);
			} else if (itemCount > 7) {
				ViewGroup.LayoutParams params = listView.getLayoutParams();
				params.height = location[1] + 6 * DensityUtils.dipToPx(context, 38);
				params.width = DensityUtils.dipToPx(context, 140);
				listView.setLayoutParams(params);
			}
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					EventReporter.reportBatch(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail), null,
							EventReporter.getResourceString(context, R.string.log_stock_list_select));
					// Switches stockParameter to the picked stock and reloads. marketBean is not
					// replaced here; it changes when the next onMarketInfo arrives, so the title
					// and isSameStock keep using the old bean until then.
					selectedStockIndex = position;
					if (stockInfos.get(position) != null) {
						stockParameter.setCode(stockInfos.get(position).getCode());
						stockParameter.setExchange(stockInfos.get(position).getExchange());
						applyExchangeType(stockInfos.get(position).getType(), stockParameter.getExchange(), null);
						// Re-selects the current tab and forces its handler, so the chart reloads
						// for the new code.
						checkKlineTab();
						resetPushState();
						stockListPopup.dismiss();
					}
				}
			});
		}
		// The interceptor returns false, so touches go through normally. A non-null background is
		// what lets older Android versions dismiss the window on an outside touch.
		stockListPopup.setTouchable(true);
		stockListPopup.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});
		stockListPopup.setBackgroundDrawable(new BitmapDrawable());
		// Shifts the 140 dp wide popup 139 dp to the left of the arrow's left edge and 5 px down,
		// so it opens under the name rather than to the right of it.
		stockListPopup.showAsDropDown(stockNameArrow, -DensityUtils.dipToPx(context, 139), 5);
		// The arrow points up while the popup is open. The dismiss listener turns it back down.
		stockNameArrow.setImageDrawable(getResources().getDrawable(R.drawable.jc_level2_list_up));
		stockListPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				stockNameArrow.setImageDrawable(getResources().getDrawable(R.drawable.jc_level2_list_down));
			}
		});
	}

	private void setAdaptiveText(TextView textView, String value) {
		if (textView == null) {
			return;
		}
		// The text size shrinks as the text gets longer. When GlobalState.versionCodeCache is
		// below 900, each step applies one character earlier. Example: "12345.678" (9 characters)
		// gets 8 dp normally and 6.5 dp below 900. value must not be null.
		if (value.length() > 9 || (value.length() > 8 && GlobalState.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
		} else if (value.length() > 7 || (value.length() > 6 && GlobalState.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8f);
		} else {
			if (value.length() > 6) {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9f);
			} else {
				textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10f);
			}
		}
		textView.setText(value);
	}

	/**
	 * Tries 16 sp, then 12 sp, and if name plus code still exceeds the view's max width, cuts the
	 * name. breakText gives how many name characters fit beside the code; three more are dropped
	 * and "..." is added. Example: 10 characters fit, so the first 7 are shown, then "...", then
	 * the code.
	 */
	private void setNameText(TextView tv, String name, String code) {
		if (tv == null) {
			return;
		}
		tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		TextPaint paint = tv.getPaint();
		float totalWidth = paint.measureText(name + code);
		float width = tv.getMaxWidth();
		if (totalWidth > width) {
			tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			paint = tv.getPaint();
			totalWidth = paint.measureText(name + code);
			if (totalWidth > width) {
				String text = name;
				float codeWidth = paint.measureText(code);
				int index = paint.breakText(text, false, width - codeWidth, null);
				String subName = text.substring(0, index - 3) + "...";
				tv.setText(subName + code);
			} else {
				tv.setText(name + code);
			}
		} else {
			tv.setText(name + code);
		}
	}

	/**
	 * Joins the sell rows and then the buy rows into one list for the adapter. A 20-row list
	 * switches the button label to ten levels; 10 rows, or any other count, uses the five-level
	 * label.
	 */
	private void updateHandicap(ArrayList<HandicapItem> sellItems, ArrayList<HandicapItem> buyItems) {
		ArrayList<HandicapItem> list = new ArrayList<HandicapItem>();
		boolean is10 = false;
		MarketBean baseInfo = marketBean;
		float preClose = 0;
		if (baseInfo != null) {
			if (baseInfo.getPreClosePx() != null) {
				preClose = baseInfo.getPreClosePx();
			}
			if (baseInfo.getStockInfo() != null) {
				// Also refreshes the stockInfo field, which updateTransactions and
				// updateOnlyOneHandicap use too.
				stockInfo = baseInfo.getStockInfo();
			}
		}

		for (int i = 0; i < sellItems.size(); i++) {
			list.add(sellItems.get(i));
		}

		for (int i = 0; i < buyItems.size(); i++) {
			list.add(buyItems.get(i));
		}
		if (list.size() == 10) {
			handicapButton.setText(getString(R.string.str_stock_handicap_five));
		} else if (list.size() == 20) {
			is10 = true;
			handicapButton.setText(getString(R.string.str_stock_handicap_ten));
		} else {
			handicapButton.setText(getString(R.string.str_stock_handicap_five));
		}
		// The adapter is created once. On first build it restores the saved scroll, or scrolls so
		// row 4 is at the top, which is sell1 when five levels are shown. Later calls only swap
		// the data and format.
		if (handicapAdapter == null) {
			handicapAdapter = new StockHandicapAdapter(context, list, stockInfo, preClose, is10, getPriceFormat());
			handicapAdapter.setHandler(uiHandler);
			handicapListView.setAdapter(handicapAdapter);
			if (handicapScrolled) {
				handicapListView.setSelectionFromTop(handicapScrollPosition, handicapScrollOffset);
			} else {
				handicapListView.setSelection(4);
				handicapAdapter.notifyDataSetInvalidated();
			}
		} else {
			handicapAdapter.setPriceFormat(getPriceFormat());
			handicapAdapter.setData(list, stockInfo);
			handicapAdapter.notifyDataSetInvalidated();
		}
	}

	/**
	 * Shows only the best sell and best buy. When the price equals the previous call's price and
	 * the quantity changed, the quantity cell flashes the rise color if the quantity grew, or the
	 * fall color if it shrank, for 200 ms. Example: 10.50 x 300 then 10.50 x 500 flashes rise;
	 * 10.50 then 10.60 does not flash.
	 */
	private void updateOnlyOneHandicap(HandicapItem sellItem, HandicapItem buyItem) {
		findViewById(R.id.ll_buy_sell_onlyone).setVisibility(View.VISIBLE);

		MarketBean baseInfo = marketBean;
		float preClose = 0;
		if (baseInfo != null) {
			if (baseInfo.getPreClosePx() != null) {
				preClose = baseInfo.getPreClosePx();
			}
			if (baseInfo.getStockInfo() != null) {
				stockInfo = baseInfo.getStockInfo();
			}
		}

		int fallColor = context.getResources().getColor(R.color.cor_handicap_back_public_fall);
		int riseColor = context.getResources().getColor(R.color.cor_handicap_back_public_rise);
		if (sellItem == null) {
			((TextView) findViewById(R.id.tv_stock_detail_lable_sell_one)).setText("- -");
			((TextView) findViewById(R.id.tv_stock_detail_price_sell_one)).setText("- -");
			((TextView) findViewById(R.id.tv_stock_detail_count_sell_one)).setText("- -");
		} else {
			((TextView) findViewById(R.id.tv_stock_detail_lable_sell_one)).setText(sellItem.getLabel());
			Float sellPrice = sellItem.getPrice();
			String sellPriceStr = null;
			// 该价位上是否原来就有委托价格
			boolean priceSubTip0 = false;
			// A NaN price is treated like a missing one and shown as "- -".
			if (sellPrice != null && !Float.isNaN(sellPrice)) {
				sellPriceStr = getPriceFormat().format(sellPrice);
				if (null != prevSellItem && null != prevSellItem.getPrice() && prevSellItem.getPrice().floatValue() == sellPrice.floatValue()) {
					priceSubTip0 = true;
				}
			} else {
				sellPriceStr = "- -";
			}
			setAdaptiveText(((TextView) findViewById(R.id.tv_stock_detail_price_sell_one)), sellPriceStr);
			// 设置委卖手数
			String sellAmountStr = null;
			if (sellItem.getAmount() != null) {
				sellAmountStr = FormatUtils.formatCountAuto(sellItem.getAmount());
				if (priceSubTip0 && null != prevSellItem && null != prevSellItem.getAmount()
						&& prevSellItem.getAmount().longValue() != sellItem.getAmount().longValue()) {
					if (sellItem.getAmount() > prevSellItem.getAmount()) {
						findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(riseColor);
					} else {
						findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(fallColor);
					}

					if (uiHandler != null) {
						uiHandler.postDelayed(new Runnable() {
							public void run() {
								findViewById(R.id.tv_stock_detail_count_sell_one).setBackgroundColor(Color.TRANSPARENT);
							};
						}, 200);
					}
				}
			} else {
				sellAmountStr = "- -";
			}
			setAdaptiveText(((TextView) findViewById(R.id.tv_stock_detail_count_sell_one)), sellAmountStr);

			// 设置委卖价格颜色
			int color = sellPrice == null || sellPrice == 0 ? AppUtils.getStockColor(0.0f, stockInfo)
					: AppUtils.getStockColor((sellPrice - preClose), stockInfo);
			// The color comes from the price minus the previous close; a null or zero price is
			// colored as no change.
			int color1 = context.getResources().getColor(color);
			((TextView) findViewById(R.id.tv_stock_detail_price_sell_one)).setTextColor(color1);
		}

		if (buyItem == null) {
			((TextView) findViewById(R.id.tv_stock_detail_lable_buy_one)).setText("- -");
			((TextView) findViewById(R.id.tv_stock_detail_price_buy_one)).setText("- -");
			((TextView) findViewById(R.id.tv_stock_detail_count_buy_one)).setText("- -");
		} else {
			((TextView) findViewById(R.id.tv_stock_detail_lable_buy_one)).setText(buyItem.getLabel());
			// 设置买入价格
			Float buyPrice = buyItem.getPrice();
			String buyPriceStr = null;
			// 该价位上是否原来就有委托价格
			boolean priceSubTip = false;
			if (buyPrice != null && !Float.isNaN(buyPrice)) {
				buyPriceStr = getPriceFormat().format(buyPrice);
				if (null != prevBuyItem && null != prevBuyItem.getPrice() && prevBuyItem.getPrice().floatValue() == buyPrice.floatValue()) {
					priceSubTip = true;
				}
			} else {
				buyPriceStr = "- -";
			}
			setAdaptiveText(((TextView) findViewById(R.id.tv_stock_detail_price_buy_one)), buyPriceStr);
			// 设置委买手数
			String buyAmountStr = null;
			if (buyItem.getAmount() != null) {
				buyAmountStr = FormatUtils.formatCountAuto(buyItem.getAmount());
				if (priceSubTip && null != prevBuyItem && null != prevBuyItem.getAmount()
						&& prevBuyItem.getAmount().longValue() != buyItem.getAmount().longValue()) {
					if (buyItem.getAmount() > prevBuyItem.getAmount()) {
						findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(riseColor);
					} else {
						findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(fallColor);
					}

					if (uiHandler != null) {
						uiHandler.postDelayed(new Runnable() {
							public void run() {
								findViewById(R.id.tv_stock_detail_count_buy_one).setBackgroundColor(Color.TRANSPARENT);
							};
						}, 200);
					}
				}
			} else {
				buyAmountStr = "- -";
			}
			setAdaptiveText(((TextView) findViewById(R.id.tv_stock_detail_count_buy_one)), buyAmountStr);
			// 设置买入价格颜色
			int color = buyPrice == null || buyPrice == 0 ? AppUtils.getStockColor(0.0f, stockInfo)
					: AppUtils.getStockColor((buyPrice - preClose), stockInfo);
			int color1 = context.getResources().getColor(color);
			((TextView) findViewById(R.id.tv_stock_detail_price_buy_one)).setTextColor(color1);
		}

		// Stored, nulls included, for the next comparison. After a missing quote the next call
		// cannot flash.
		prevSellItem = sellItem;
		prevBuyItem = buyItem;
	}

	/**
	 * Builds ten placeholder rows, sell5 down to sell1 and then buy1 to buy5, each with "--"
	 * values.
	 */
	private List<HandicapItem2> createEmptyHandicapRows() {
		List<HandicapItem2> list = new ArrayList<HandicapItem2>();
		for (int i = 5; i > 0; i--) {
			list.add(new HandicapItem2(getString(R.string.str_stock_handicap_sell) + String.valueOf(i), "--", "--"));
		}
		for (int i = 1; i < 6; i++) {
			list.add(new HandicapItem2(getString(R.string.str_stock_handicap_buy) + String.valueOf(i), "--", "--"));
		}
		return list;
	}

	/**
	 * 更新盘口
	 */
	public void onHandicap(HandicapBean handicap) {
		// Handles level-2 kick state first, may switch the HK panel mode, then builds the sell and
		// buy level lists and hands them to the time chart and to either the single-quote view or
		// the full list. A null handicap produces placeholder rows.
		if (handicap != null) {
			// The kick dialog is shown at most once while the AppSession flag stays set. Its
			// button re-applies the panel layout for the current stock.
			if (handicap.getLevel2_kick() == 1 && !AppSession.getInstance().isKickUserAllLevel2()) {
				AppSession.getInstance().setKickUserAllLevel2(true);
				DialogHelper.createSingleKnowDialog(context, handicap.getLevel2_kick_num_str(), new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogHelper.knowDialog.dismiss();
						DialogHelper.knowDialog = null;
						applyExchangeType(getFormatAssist(), getExchange(), getLastTime());
					}
				});
				// An HK stock that lost level 2 while the mode switch is still visible is moved to
				// transactions-only mode 3.
				if (AppSession.isHkExchange(getExchange()) && !isLevel2Enabled()
						&& handicapModeGroup.getVisibility() == View.VISIBLE) {
					dataLoader.stop();
					handicapTimeListView.setAdapter(transactionAdapter);
					handicapListView.setVisibility(View.GONE);
					handicapTimeListView.setVisibility(View.VISIBLE);
					handicapModeGroup.setVisibility(View.GONE);
					handicapMode = 3;
					dataLoader.start();
				}
			}
			if (handicap.getLevel2_kick_num_str() != null) {
				level2KickTips = handicap.getLevel2_kick_num_str();
			}
			// An HK stock with level 2 whose switch is hidden goes back to order-book mode 0. The
			// method returns before drawing; the next handicap update fills the list.
			if (AppSession.isHkExchange(getExchange()) && isLevel2Enabled()
					&& handicapModeGroup.getVisibility() == View.GONE) {
				dataLoader.stop();
				findViewById(R.id.ll_buy_sell_onlyone).setVisibility(View.GONE);
				handicapTimeListView.setAdapter(timeAdapter);
				handicapListView.setVisibility(View.VISIBLE);
				handicapTimeListView.setVisibility(View.GONE);
				handicapModeGroup.setVisibility(View.VISIBLE);
				handicapMode = 0;
				handicapModeGroup.check(R.id.rb_stock_handicap);
				dataLoader.start();
				return;
			}
		}
		// The default exchange is used only to decide between five and ten levels when no bean is
		// present.
		String exchange = "HKEX";
		if (marketBean != null && marketBean.getStockInfo() != null) {
			exchange = marketBean.getStockInfo().getExchange();
		}
		ArrayList<HandicapItem> sellItems = new ArrayList<HandicapItem>();
		ArrayList<HandicapItem> buyItems = new ArrayList<HandicapItem>();
		// Ten levels are shown only for HK or HK-connect stocks with level 2; all others get five.
		if (handicap == null || handicap.getArrOfferPriceLevels() == null) {
			int num = 5;
			if (isLevel2Enabled() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
				num = 10;
			}
			// 默认空值
			for (int i = 0; i < num; i++) {
				if (i >= handicapLabels.length)
					break;
				// Inserting at index 0 reverses the order, so the list runs from the deepest level
				// down to sell1. This is why the single-quote path takes the last sell row and the
				// first buy row.
				sellItems.add(0, new HandicapItem(context.getString(handicapLabels[i]), null, null));
			}
		} else {
			int count = handicap.getArrOfferPriceLevels().size();
			int num = 5;
			if (isLevel2Enabled() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
				num = 10;
			}
			for (int i = 0; i < num; i++) {
				if (i < count) {
					sellItems.add(0, new HandicapItem(context.getString(handicapLabels[i]),
							handicap.getArrOfferPriceLevels().get(i).getPrice(), handicap.getArrOfferPriceLevels().get(i).getOrderQty()));
				} else {
					sellItems.add(0, new HandicapItem(context.getString(handicapLabels[i]), null, null));
				}
			}
		}

		if (handicap == null || handicap.getArrBidPriceLevels() == null) {
			int num = 5;
			if (isLevel2Enabled() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
				num = 10;
			}
			for (int i = 0; i < num; i++) {
				// Buy labels start at offset 10 in handicapLabels, where buy1 sits.
				buyItems.add(new HandicapItem(context.getString(handicapLabels[i + 10]), null, null));
			}
		} else {
			int count = handicap.getArrBidPriceLevels().size();
			int num = 5;
			if (isLevel2Enabled() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
				num = 10;
			}
			for (int i = 0; i < num; i++) {
				// Levels the server did not send are filled with empty rows, so the row count is
				// always num.
				if (i < count) {
					buyItems.add(new HandicapItem(context.getString(handicapLabels[i + 10]),
							handicap.getArrBidPriceLevels().get(i).getPrice(), handicap.getArrBidPriceLevels().get(i).getOrderQty()));
				} else {
					buyItems.add(new HandicapItem(context.getString(handicapLabels[i + 10]), null, null));
				}
			}
		}

		if (timeChart != null) {
			// The time chart gets the same levels and, when a bean exists, the previous close.
			timeChart.setSellAndBuy(sellItems, buyItems);
			if (marketBean != null)
				// 设置昨日收盘数据
				timeChart.setPrecloseValue(marketBean.getPreClosePx());
		}

		// US stocks and HK stocks without level 2 show only the best quote; every other case shows
		// the full list.
		if (AppSession.isUsExchange(getExchange())
				|| (AppSession.isHkExchange(getExchange()) && !isLevel2Enabled())) {
			if (sellItems.size() > 0 && buyItems.size() > 0) {
				updateOnlyOneHandicap(sellItems.get(sellItems.size() - 1), buyItems.get(0));
			}
		} else {
			updateHandicap(sellItems, buyItems);
		}

		handicapReceived = true;
	}

	/**
	 * 更新自选股列表
	 */
	public void onStockList(OptionalStockBasicInfo.StockList list) {
		// Ignores null or empty lists. Otherwise stockList is replaced by the stock infos in
		// order.
		if (list != null && list.size() > 0) {
			stockList = new ArrayList<StockInfo>();
			for (int i = 0; i < list.size(); i++) {
				stockList.add(list.get(i).getStockInfo());
			}
		}
	}

	/**
	 * Resets the chart and forgets both tracked requests, then clears Strdate, Enddate and Kcount.
	 * The next call to requestData therefore takes its empty-Strdate path and sends a fresh full
	 * request, which sets klineFullLoad back to true.
	 */
	void changeKlineType(String klineType) {
		klineLoaded = false;
		klineFullLoad = false;
		this.klineType = klineType;
		klineChart.resetAll();
		dataLoader.stop();

		klineLoading = false;
		pendingRequest = null;
		pendingKlineRequest = null;
		klineProgress.setVisibility(View.VISIBLE);
		timerProgress.setVisibility(View.GONE);
		timeChartContainer.setVisibility(View.GONE);
		klineChartContainer.setVisibility(View.VISIBLE);

		// Index stocks have no rights options, so all three buttons are disabled for them.
		if (TextUtils.equals("I", getFormatAssist())) {
			buFuquanButton.setEnabled(false);
			qianFuquanButton.setEnabled(false);
			houFuquanButton.setEnabled(false);
		} else {
			buFuquanButton.setEnabled(true);
			qianFuquanButton.setEnabled(true);
			houFuquanButton.setEnabled(true);
		}
		stockParameter.setKtype(klineType);
		stockParameter.setKcount(null);
		stockParameter.setStrdate(null);
		stockParameter.setEnddate(null);

		dataLoader.start();
	}

	/**
	 * Same reset as changeKlineType, but it keeps Ktype and Kcount and changes only the stock
	 * right: -1, 0 or 1 from the three buttons.
	 */
	void changeFuquan(int fuquan) {
		klineLoaded = false;
		klineFullLoad = false;
		klineChart.resetAll();
		dataLoader.stop();

		klineLoading = false;
		pendingRequest = null;
		pendingKlineRequest = null;
		klineProgress.setVisibility(View.VISIBLE);
		timerProgress.setVisibility(View.GONE);
		timeChartContainer.setVisibility(View.GONE);
		klineChartContainer.setVisibility(View.VISIBLE);

		if (TextUtils.equals("I", getFormatAssist())) {
			buFuquanButton.setEnabled(false);
			qianFuquanButton.setEnabled(false);
			houFuquanButton.setEnabled(false);
		} else {
			buFuquanButton.setEnabled(true);
			qianFuquanButton.setEnabled(true);
			houFuquanButton.setEnabled(true);
		}
		stockParameter.setStockRight(fuquan);
		stockParameter.setEnddate(null);
		stockParameter.setStrdate(null);

		dataLoader.start();
	}

	// 切换指标
	void loadIndexData(String indexType) {
		// Asks for indicator data covering exactly the candles loaded now: starting at the first
		// candle's date, with a count equal to the chart's data count.
		klineChart.clearIndicatorData();
		dataLoader.stop();

		klineLoading = false;
		pendingRequest = null;

		// A separate parameter keeps Strdate and Kcount out of stockParameter; only IndexType is
		// copied back, so later requests keep asking for this indicator. Nothing is requested when
		// the chart holds no candles.
		StockParameter requestParameter = new StockParameter();
		requestParameter.setCode(stockParameter.getCode());
		requestParameter.setExchange(stockParameter.getExchange());
		requestParameter.setKtype(stockParameter.getKtype());
		requestParameter.setStockRight(stockParameter.getStockRight());

		if (klineChart.getmKline().getSize() > 0) {
			requestParameter.setStrdate(klineChart.getmKline().getItem(0).getDateTime());
			requestParameter.setKcount(klineChart.getDataCount());
			requestParameter.setIndexType(indexType);
			stockParameter.setIndexType(indexType);
			StockRequestFactory.getInstance(context).requestStockRating(this, requestParameter);

			dataLoader.start();
		}
	}

	// 清除指标数据
	void clearKlineData() {
		// Restarting dataLoader is enough, because IndexType has already been cleared and
		// requestData will not ask for indicators.
		klineChart.clearIndicatorData();
		dataLoader.stop();
		dataLoader.start();
	}

	/**
	 * Only replies with arg1 0 are handled, each routed by its what code; all others are ignored
	 * here.
	 */
	@Override
	public void onSuccess(TMessage tmsg) {
		if (tmsg.arg1 == 0) {
			switch (tmsg.what) {
				case 27:
					onStockList((OptionalStockBasicInfo.StockList) tmsg.obj);
					break;
				case 127:
					updateIndicators((KLineIndex) tmsg.obj);
					break;
				case 30:
					onMarketInfo((MarketBean) tmsg.obj);
					break;
				case 31:
					onTimeInfo((StockTimeInfo) tmsg.obj);
					break;
				case 32:
					onHandicap((HandicapBean) tmsg.obj);
					break;
				case 33:
					applyTransactions((TrustBean.StockTransactionList) tmsg.obj);
					break;
				case 34:
					onKlineList((KLineBean.KLineList) tmsg.obj, tmsg.uuid);
					break;
				default:
					break;
			}
		}
	}

	private void applyTransactions(TrustBean.StockTransactionList transactionList) {
		// Replies arriving through onSuccess are passed with fromPush true.
		updateTransactions(transactionList, true);
	}

	/**
	 * 更新成交明细
	 */
	private void updateTransactions(TrustBean.StockTransactionList stockTransactions, boolean fromPush) {
		// Reverses the incoming list, then merges it by exchange and level-2 state. HK without
		// level 2 keeps the newest four rows; US with level 2 keeps up to 500 rows in
		// transactionAdapter; everything else keeps up to 500 in timeAdapter. fromPush is true for
		// onSuccess replies and false for push events and resetData.
		TrustBean.StockTransactionList trustList = new TrustBean.StockTransactionList();
		boolean isEmpty = false;
		int count = 0;
		// A null or empty list only marks isEmpty; count stays 0, which the load-more selection
		// below relies on.
		if (stockTransactions == null || stockTransactions.size() == 0) {
			isEmpty = true;// 接口返回数据是空
		} else {
			// 逆序
			for (int i = stockTransactions.size() - 1; i >= 0; i--) {
				trustList.add(stockTransactions.get(i));
			}
			count = stockTransactions.size();
			isEmpty = false;
		}

		float preClose = 0;
		if (marketBean != null) {
			if (marketBean.getPreClosePx() != null) {
				preClose = marketBean.getPreClosePx();
			}
			stockInfo = marketBean.getStockInfo();
		}

		// Each reply through onSuccess re-enables following the newest row, even if the user had
		// scrolled up.
		if (fromPush) {
			autoScroll = true;
		}

		// 判断是否是港股，并且没有level2的权限
		if (AppSession.isHkExchange(stockParameter.getExchange()) && !isLevel2Enabled()) {
			// Merges into pendingTransactions, then moves out its four largest keys. Example: keys
			// k1 to k6 give k6, k5, k4 and k3, each inserted at the front, so trustList reads k3
			// to k6. Everything older is dropped with the old map.
			for (int i = 0; i < trustList.size(); i++) {
				Long trustKey = buildTransactionKey(trustList.get(i).getOrder(), trustList.get(i).getTime());
				if (trustKey != null) {
					pendingTransactions.put(trustKey, trustList.get(i));
				}
			}
			trustList.clear();
			// 取最后几条
			TreeMap<Long, TrustBean> pendingTransactionMap = new TreeMap<Long, TrustBean>();
			int showCnt = (pendingTransactions.size() > 4) ? 4 : pendingTransactions.size();
			for (int i = 0; i < showCnt; i++) {
				Long key = pendingTransactions.lastKey();
				TrustBean bean = pendingTransactions.get(key);
				trustList.add(0, bean);
				pendingTransactions.remove(key);
				pendingTransactionMap.put(key, bean);
			}
			pendingTransactions = pendingTransactionMap;
			transactionAdapter.setTransactions(stockInfo, marketBean.getPreClosePx(), trustList, getPriceFormat());
		} else if (AppSession.isUsExchange(stockParameter.getExchange()) && isLevel2Enabled()) {
			if (transactionsMap.size() == 0) {
				autoScroll = true;
			}
			for (int i = 0; i < trustList.size(); i++) {
				Long trustKey = buildTransactionKey(trustList.get(i).getOrder(), trustList.get(i).getTime());
				if (trustKey != null) {
					transactionsMap.put(trustKey, trustList.get(i));
				}
			}
			trustList.clear();
			// 最多显示500条，则删除头部多余的记录
			if (handicapModeGroup.getCheckedRadioButtonId() != R.id.rb_stock_handicap_detail) {
				// Trims the oldest rows down to 500 unless the detail button is checked.
				int delCount = transactionsMap.size() < 500 ? 0 : (transactionsMap.size() - 500);
				for (int i = 0; i < delCount; i++) {
					Long del_key = transactionsMap.firstKey();
					transactionsMap.remove(del_key);
				}
			}
			// 将Map转换成集合
			for (Map.Entry<Long, TrustBean> entry : transactionsMap.entrySet()) {
				trustList.add(entry.getValue());
			}
			transactionAdapter.setTransactions(stockInfo, marketBean.getPreClosePx() == null ? 0f : marketBean.getPreClosePx(),
					trustList, getPriceFormat());

			// After a page of older rows, the list jumps to position count, near the row that was
			// at the top before the rows were inserted. With no new rows it goes to position 1,
			// just below the header.
			if (loadingMore) {
				if (count > 0) {
					handicapTimeListView.setSelection(count);
				} else {
					handicapTimeListView.setSelection(1);
				}
				loadingMore = false;
				dataLoader.start();
			} else if (autoScroll) {
				handicapTimeListView.setSelection(transactionAdapter.getCount() - 1);
			}
		} else {
			// 接口返回为空时直接更新为空数据
			if (isEmpty && fromPush) {
				// An empty reply through onSuccess clears only what timeAdapter shows.
				// transactionsMap keeps its rows, and they reappear with the next merge.
				timeAdapter.setData(stockInfo, preClose, null, getPriceFormat());
			} else {
				if (transactionsMap.size() == 0) {
					autoScroll = true;
				}
				for (int i = 0; i < trustList.size(); i++) {
					Long trustKey = buildTransactionKey(trustList.get(i).getOrder(), trustList.get(i).getTime());
					if (trustKey != null) {
						transactionsMap.put(trustKey, trustList.get(i));
					}
				}
				trustList.clear();

				// 最多显示500条，则删除头部多余的记录
				int delCount = transactionsMap.size() < 500 ? 0 : (transactionsMap.size() - 500);
				for (int i = 0; i < delCount; i++) {
					Long del_key = transactionsMap.firstKey();
					transactionsMap.remove(del_key);
				}
				// 将Map转换成集合
				for (Map.Entry<Long, TrustBean> entry : transactionsMap.entrySet()) {
					trustList.add(entry.getValue());
				}
				timeAdapter.setData(stockInfo, preClose, trustList, getPriceFormat());

				if (loadingMore) {
					if (count > 0) {
						handicapTimeListView.setSelection(count);
					} else {
						handicapTimeListView.setSelection(1);
					}
					loadingMore = false;
					dataLoader.start();
				} else if (autoScroll) {
					handicapTimeListView.setSelection(timeAdapter.getCount() - 1);
				}
			}
		}
	}

	/**
	 * Builds a sortable key by writing the time digits in front of order + 100000000 as decimal
	 * text. Example: order 42 at "09:30:05" gives 93005 and 100000042, so the key is
	 * 93005100000042. Both ASCII and full-width colons are removed. A missing order or time, or
	 * time text that is not a number, returns null and the row is skipped.
	 */
	private Long buildTransactionKey(Integer order, String time) {
		if (order != null && time != null) {
			Long key = order + 100000000L;
			Integer timeValue = null;
			try {
				timeValue = Integer.valueOf(time.replaceAll(":", "").replaceAll("：", ""));
			} catch (Exception e) {
				return null;
			}
			return Long.valueOf(String.valueOf(timeValue) + key);
		}
		return null;
	}

	/**
	 * Sets up the panel for a stock type and exchange: switch visibility, handicapMode, spacer,
	 * which lists and adapters are shown, and the exchange on both charts. It then restarts
	 * dataLoader with the new code and level-2 flag.
	 */
	private void applyExchangeType(String type, String exchange, Integer lastTime) {
		// Index stocks, and HK stocks while GlobalState.isSecuritiesEnabled() is false, hide the
		// mode switch.
		if ("I".equals(type) || (!GlobalState.isSecuritiesEnabled() && AppSession.isHkExchange(exchange))) {
			handicapModeGroup.setVisibility(View.GONE);
		} else if (GlobalState.isSecuritiesEnabled() && AppSession.isHkExchange(exchange)) {
			handicapModeGroup.setVisibility(View.VISIBLE);
		} else if (AppSession.isUsExchange(exchange)) {
			handicapModeGroup.setVisibility(View.GONE);
		} else {
			handicapModeGroup.setVisibility(View.VISIBLE);
		}
		// US stocks and HK stocks without level 2 always use mode 3. Otherwise the checked button
		// decides; if neither button is checked the previous mode stays.
		if (AppSession.isUsExchange(exchange) || (AppSession.isHkExchange(exchange) && !isLevel2Enabled())) {
			handicapMode = 3;
		} else {
			if (handicapModeGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap) {
				handicapMode = 0;
			} else if (handicapModeGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap_detail) {
				handicapMode = 1;
			}
		}

		View spacePlace = findViewById(R.id.view_space_for_listview);
		if ("I".equals(type) || (AppSession.isUsExchange(exchange) && isLevel2Enabled())) {
			spacePlace.setVisibility(View.GONE);
		} else {
			spacePlace.setVisibility(View.VISIBLE);
		}

		if ("I".equals(type) || (AppSession.isUsExchange(exchange) && isLevel2Enabled())) {
			handicapListView.setVisibility(View.GONE);
			handicapContainer.setVisibility(View.GONE);
		} else {
			handicapListView.setVisibility(View.VISIBLE);
			handicapContainer.setVisibility(View.VISIBLE);
		}
		if (timeChart != null)
			timeChart.setExchangeType(exchange, lastTime);
		if (klineChart != null)
			klineChart.setExchangeType(exchange);
		// && binds tighter than ||, so this runs for US stocks with a non-null list view, or for
		// HK stocks without level 2.
		if (AppSession.isUsExchange(exchange) && handicapListView != null
				|| (AppSession.isHkExchange(exchange) && !isLevel2Enabled())) {
			handicapListView.setAdapter(transactionAdapter);
			transactionAdapter.clear();
		}
		if ((AppSession.isUsExchange(exchange) && isLevel2Enabled())
				|| (AppSession.isHkExchange(exchange) && !isLevel2Enabled())) {
			handicapListView.setVisibility(View.GONE);
			handicapTimeListView.setVisibility(View.VISIBLE);
			handicapTimeListView.setAdapter(transactionAdapter);
		}
		// The restart comes last so the poller picks up the new exchange, code and level-2 flag.
		if (dataLoader != null) {
			dataLoader.stop();
			dataLoader.setStockTarget(exchange, stockParameter.getCode());
			dataLoader.setEnabled(isLevel2Enabled());
			dataLoader.start();
		}
	}

	/**
	 * Decides by the exchange in stockParameter, which follows the popup selection. HK uses the
	 * securities flag; US uses the option or stock level-2 flag depending on the bean; all other
	 * exchanges use the general level-2 flag.
	 */
	private boolean isLevel2Enabled() {
		if (AppSession.isHkExchange(getExchange())) {
			return GlobalState.isSecuritiesEnabled();
		}
		if (AppSession.isUsExchange(getExchange())) {
			if (StockViewHelper.isOptionBean(marketBean)) {
				return GlobalState.hasUsOptionLevel2();
			}
			return GlobalState.hasUsLevel2();
		}
		return GlobalState.hasLevel2();
	}

	/**
	 * Maps the Ktype code to the chart's label. Null, or any code not listed, gives null.
	 */
	String getKlineTypeLabel() {
		if (klineType == null) {
			return null;
		} else if (klineType.equals("dk")) {
			return "日K";
		} else if (klineType.equals("wk")) {
			return "周K";
		} else if (klineType.equals("mk")) {
			return "月K";
		} else if (klineType.equals("1k")) {
			return "1分";
		} else if (klineType.equals("5k")) {
			return "5分";
		} else if (klineType.equals("15k")) {
			return "15分";
		} else if (klineType.equals("30k")) {
			return "30分";
		} else if (klineType.equals("60k")) {
			return "60分";
		} else
			return null;
	}

	/**
	 * When true, each transaction update scrolls to the newest row. The scroll listener turns it
	 * off once the user moves away from the bottom.
	 */
	private boolean autoScroll = true;

	/**
	 * Maps currentTabIndex back to its radio id and calls onCheckedChanged directly as well.
	 * RadioGroup.check does not fire the listener when the id is already checked, so the direct
	 * call makes sure the tab reloads.
	 */
	private void checkKlineTab() {
		int id = R.id.rb_time;
		switch (currentTabIndex) {
			case 1:
				id = R.id.rb_kline;
				break;
			case 2:
				id = R.id.rb_week_kline;
				break;
			case 3:
				id = R.id.rb_month_kline;
				break;
			case 4:
				id = R.id.rb_one_kline;
				break;
			case 5:
				id = R.id.rb_five_kline;
				break;
			case 6:
				id = R.id.rb_fifteen_kline;
				break;
			case 7:
				id = R.id.rb_thirty_kline;
				break;
			case 8:
				id = R.id.rb_sixty_kline;
				break;
			default:
				break;
		}
		klineTypeGroup.check(id);
		onCheckedChanged(klineTypeGroup, id);
	}

	StockInfo getStockInfo() {
		if (marketBean == null) {
			return null;
		}
		if (marketBean.getStockInfo() == null) {
			return null;
		}
		return marketBean.getStockInfo();
	}

	/**
	 * The stock's format-assist value. This class compares it with "I" to treat the stock as an
	 * index.
	 */
	String getFormatAssist() {
		return marketBean != null && marketBean.getStockInfo() != null ? marketBean.getStockInfo().getFormatAssist() : null;
	}

	private boolean pushEnabled = true;

	/**
	 * Set by onMarketInfo and cleared by resetPushState or a failed connection check. While it is
	 * false, every call to requestData also sends requestStockHistoryAlt.
	 */
	private boolean pushReady = false;
	/**
	 * Written from the push send callback and read on the main thread. nettyHandler ignores data
	 * events while it is false.
	 */
	private volatile boolean pushActive = false;

	/**
	 * Tip text taken from the last order-book reply that carried one. handleLevel2Kick shows it in
	 * its dialog, or a default string when it is null.
	 */
	private String level2KickTips = null;

	Integer getLastTime() {
		return marketBean != null ? marketBean.getLastTime() : null;
	}

	/**
	 * On tab 0, push subscription waits for this, and requestData keeps re-requesting time data
	 * until it is set.
	 */
	private boolean timeDataReceived = false;

	private JcDecimalFormat cachedFormat = null;

	/**
	 * Created on the first call and created again whenever onMarketInfo receives a bean. marketBean
	 * must be non-null whenever it is created.
	 */
	private JcDecimalFormat getPriceFormat() {
		if (cachedFormat == null) {
			// The format depends on the close price and the bean, so onMarketInfo clears the cache
			// whenever a bean arrives.
			cachedFormat = AppUtils.getPriceFormat(marketBean.getClosePx(), marketBean);
		}
		return cachedFormat;
	}

	/**
	 * A null candle restores the stock header. A candle shows its date and OHLC values, each
	 * colored by comparing it with the candle's previous close; the rise and fall rate takes the
	 * close's color.
	 */
	void updateKlineHeader(KLineEntity value) {
		if (value != null) {
			stockHeaderView.setVisibility(View.GONE);
			timeLineTitle.setVisibility(View.GONE);
			highTitle.setVisibility(View.VISIBLE);
		} else {
			stockHeaderView.setVisibility(View.VISIBLE);
			timeLineTitle.setVisibility(View.GONE);
			highTitle.setVisibility(View.GONE);
			return;
		}
		dateText.setText(value.getDateTime());
		openText.setText(getPriceFormat().format(value.getOpen()));
		int openCompare = value.comparePreClose(value.getOpen());
		openText.setTextColor(getTrendColor(openCompare));

		highText.setText(getPriceFormat().format(value.getHigh()));
		int highCompare = value.comparePreClose(value.getHigh());
		highText.setTextColor(getTrendColor(highCompare));

		lowText.setText(getPriceFormat().format(value.getLow()));
		int lowCompare = value.comparePreClose(value.getLow());
		lowText.setTextColor(getTrendColor(lowCompare));

		closeText.setText(getPriceFormat().format(value.getClose()));
		int closeCompare = value.comparePreClose(value.getClose());
		closeText.setTextColor(getTrendColor(closeCompare));

		if (value.getRiseAndFallRate() != null) {
			riseFallText.setText(value.getRiseAndFallRate());
			riseFallText.setTextColor(getTrendColor(closeCompare));
		} else {
			riseFallText.setText(getString(R.string.str_no_value));
			int trend = AppUtils.getRiseFallColor(null);
			riseFallText.setTextColor(trend);
		}
	}

	/**
	 * Stops dataLoader and returns code 103 with the bean's code and exchange, the picked popup
	 * position and the current tab. Without a bean nothing happens and the screen stays open.
	 */
	private void finishWithResult() {
		dataLoader.stop();
		if (marketBean != null && marketBean.getStockInfo() != null) {
			Intent intent = new Intent();
			intent.putExtra("code", marketBean.getStockInfo().getCode());
			intent.putExtra("exchange", marketBean.getStockInfo().getExchange());
			intent.putExtra("page_select_index", selectedStockIndex);
			intent.putExtra("currentTabIndex", currentTabIndex);

			setResult(103, intent);
			finish();
		}
	}

	private TextView riseFallText;
	private TextView closeText;

	/**
	 * A null point restores the stock header. Otherwise it shows the point's time, price, rate,
	 * average and volume, with colors from the point's price minus preClose.
	 */
	void updateTimeHeader(TimeBean value, float preClose) {
		if (value == null) {
			timeLineTitle.setVisibility(View.GONE);
			highTitle.setVisibility(View.GONE);
			stockHeaderView.setVisibility(View.VISIBLE);
			return;
		}

		// A preClose of 0 from the chart falls back to the bean's previous close when one exists.
		if (preClose == 0) {
			if (marketBean != null && marketBean.getPreClosePx() != null) {
				preClose = marketBean.getPreClosePx();
			}

		}

		stockHeaderView.setVisibility(View.GONE);

		int trend = AppUtils.getRiseFallColorRes(value.getLastPx() - preClose);

		timeLineTitle.setVisibility(View.VISIBLE);
		timeDateText.setText(value.getCurrTime());

		timePriceText.setText(getPriceFormat().format(value.getLastPx()));
		timePriceText.setTextColor(getResources().getColor(trend));

		if (value.getRiseAndFallRate() != null) {
			timeRateText.setText(value.getRiseAndFallRate());
			timeRateText.setTextColor(getResources().getColor(trend));
		}

		// The average is shown only when it is above zero. It is colored against preClose on its
		// own.
		if (value.getAvgPirce() != null && Float.compare(value.getAvgPirce(), 0f) > 0) {
			trend = AppUtils.getRiseFallColorRes(value.getAvgPirce() - preClose);

			avgPriceText.setText(getPriceFormat().format(value.getAvgPirce()));
			avgPriceText.setTextColor(getResources().getColor(trend));
		} else {
			avgPriceText.setText("- -");
		}

		String amount = "- -";

		if (value.getLastVolumeTrade() != null) {
			String token = "--";

			// HK and US volumes are shown as they come, with the option or share unit.
			if (AppSession.isHkExchange(getExchange()) || AppSession.isUsExchange(getExchange())) {
				if (value.getLastVolumeTrade() != null) {
					token = FormatUtils.formatUnitLong(value.getLastVolumeTrade());
				}
				if (StockViewHelper.isOptionBean(marketBean)) {
					token = token + getString(R.string.str_option_unit);
				} else {
					token = token + getString(R.string.str_stock_amount_unit);
				}
				amount = token;
			} else {

				if (value.getLastVolumeTrade() != null) {
					// Other markets divide by 100 with integer division before adding the hand
					// unit. Example: 12345 becomes 123.
					token = FormatUtils.formatUnitLong(Long.valueOf(value.getLastVolumeTrade() / 100L));
				}
				token = token + getString(R.string.str_hand_1);
				amount = token;
			}
		}
		amountText.setText(amount);
	}

	/**
	 * Subscribes once pushEnabled and pushReady are true, pushActive is false, and either a K-line
	 * tab is showing or time data has arrived on tab 0. Example: tab 3 subscribes right after
	 * onMarketInfo, while tab 0 waits for onTimeInfo. When the client is disconnected, pushReady
	 * drops back to false so requesting by HTTP continues.
	 */
	public void checkPushStart() {
		Logger.logInfo("checkCanGetPush", pushEnabled + ";" + pushReady + ";" + timeDataReceived);
		if (pushEnabled && pushReady && (timeDataReceived && currentTabIndex == 0 || currentTabIndex > 0) && !pushActive) {
			if (PushClient.getInstance().isConnected()) {
				sendPushRequest(false);
			} else {
				pushReady = false;
			}
		}
	}

	/**
	 * A negative compare gets the fall color and a positive one the rise color; the two resources
	 * swap when isRiseColorRed is false. Zero uses the suspension color.
	 */
	int getTrendColor(int compare) {
		int color;
		if (compare < 0) {
			if (AppSession.getInstance().isRiseColorRed()) {
				color = getResources().getColor(ResourceUtils.resolveThemeColor(R.color.cor_public_fall));
			} else {
				color = getResources().getColor(R.color.cor_public_rise);
			}
		} else if (compare > 0) {
			if (AppSession.getInstance().isRiseColorRed()) {
				color = getResources().getColor(R.color.cor_public_rise);
			} else {
				color = getResources().getColor(ResourceUtils.resolveThemeColor(R.color.cor_public_fall));
			}
		} else {
			color = getResources().getColor(R.color.cor_public_text_suspension);
		}
		return color;
	}

	/**
	 * Shows the time container, sends the time request, and restarts dataLoader.
	 */
	void loadTimeData() {
		StockRequestFactory.getInstance(context).requestStockAlerts(this, stockParameter);

		timeChartContainer.setVisibility(View.VISIBLE);
		klineChartContainer.setVisibility(View.GONE);

		dataLoader.stop();
		dataLoader.start();
	}

	/**
	 * Shared by three groups, told apart by group id. Each K-line tab clears the headers and chart
	 * and sets currentTabIndex before changeKlineType restarts dataLoader, so requestData takes
	 * its K-line path.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		if (group.getId() == R.id.rg_kline) {
			if (checkedId == R.id.rb_time) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				animateTabIndicator(0);
				loadTimeData();
				currentTabIndex = 0;
			} else if (checkedId == R.id.rb_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				klineChart.clearData();

				animateTabIndicator(1);
				currentTabIndex = 1;
				changeKlineType("dk");
			} else if (checkedId == R.id.rb_week_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);
				klineChart.clearData();
				currentTabIndex = 2;
				changeKlineType("wk");

				animateTabIndicator(2);
			} else if (checkedId == R.id.rb_month_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);
				klineChart.clearData();
				currentTabIndex = 3;
				changeKlineType("mk");

				animateTabIndicator(3);
			} else if (checkedId == R.id.rb_one_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				klineChart.clearData();
				currentTabIndex = 4;
				changeKlineType("1k");

				animateTabIndicator(4);
			} else if (checkedId == R.id.rb_five_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				klineChart.clearData();
				currentTabIndex = 5;
				changeKlineType("5k");

				animateTabIndicator(5);
			} else if (checkedId == R.id.rb_fifteen_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);
				klineChart.clearData();
				currentTabIndex = 6;
				changeKlineType("15k");

				animateTabIndicator(6);
			} else if (checkedId == R.id.rb_thirty_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				klineChart.clearData();
				currentTabIndex = 7;
				changeKlineType("30k");

				animateTabIndicator(7);
			} else if (checkedId == R.id.rb_sixty_kline) {
				updateTimeHeader(null, 0);
				updateKlineHeader(null);

				klineChart.clearData();
				currentTabIndex = 8;
				changeKlineType("60k");

				animateTabIndicator(8);
			}
		}

		if (group.getId() == R.id.rg_stock_handicap_change) {
			// 交易明细和盘口切换
			if (checkedId == R.id.rb_stock_handicap) {
				handicapListView.setVisibility(View.VISIBLE);
				handicapMode = 0;
				StockRequestFactory.getInstance(context).requestStockBoard(this, stockParameter);
				// The button is already checked, so this does not fire the listener again.
				handicapModeGroup.check(R.id.rb_stock_handicap);
				handicapTimeListView.setVisibility(View.GONE);
			} else if (checkedId == R.id.rb_stock_handicap_detail) {
				// Opening the detail list always jumps to the newest row on the next update.
				autoScroll = true;
				handicapMode = 1;
				handicapListView.setVisibility(View.GONE);
				handicapTimeListView.setVisibility(View.VISIBLE);
			}
			handicapContainer.setVisibility(View.VISIBLE);
		}
		if (group.getId() == R.id.rg_stock_fuquan) {
			if (checkedId == R.id.rb_stock_qianfuquan) {
				// The three rights buttons map to stock right values -1, 0 and 1.
				changeFuquan(-1);
			} else if (checkedId == R.id.rb_stock_bufuquan) {
				changeFuquan(0);
			} else if (checkedId == R.id.rb_stock_houfuquan) {
				changeFuquan(1);
			}
		}
	}

	void updateTitle() {
		stockHeaderView = findViewById(R.id.tv_titile);
		// stockHeaderView is looked up on every call, because the header methods use it too.
		if (stockHeaderView == null || marketBean == null)
			return;
		// Any exception, for example from a null rise-and-fall value, is printed, and the rest of
		// the header is left as it was.
		try {
			TextView name = (TextView) stockHeaderView.findViewById(R.id.tv_stock_name);
			setNameText(name, marketBean.getStockInfo().getName(), "(" + marketBean.getStockInfo().getCode() + ")");
			name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (1 == stockListAvailable) {
						showStockListPopup();
					}
				}
			});
			int color = AppUtils.getMarketColor(marketBean.getRiseAndFallValue().floatValue(), marketBean);

			TextView tv = (TextView) stockHeaderView.findViewById(R.id.tv_rate_value);

			tv.setText(getPriceFormat().format(marketBean.getRiseAndFallValue()));
			tv.setTextColor(getResources().getColor(color));

			tv = (TextView) stockHeaderView.findViewById(R.id.tv_price);
			tv.setText(getPriceFormat().format(marketBean.getLastPx()));
			tv.setTextColor(getResources().getColor(color));

			tv = (TextView) stockHeaderView.findViewById(R.id.tv_rate);
			tv.setText(marketBean.getRiseAndFallRate());
			tv.setTextColor(getResources().getColor(color));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Caches the time-line header's text views. If that header is not in the layout they stay
	 * null.
	 */
	void initTimeHeader() {
		timeLineTitle = findViewById(R.id.time_line_title);
		if (timeLineTitle == null) {
			return;
		}

		timeDateText = (TextView) timeLineTitle.findViewById(R.id.tv_date);

		timePriceText = (TextView) timeLineTitle.findViewById(R.id.tv_price1);
		timeRateText = (TextView) timeLineTitle.findViewById(R.id.tv_rate1);
		avgPriceText = (TextView) timeLineTitle.findViewById(R.id.tv_avg_price);
		amountText = (TextView) timeLineTitle.findViewById(R.id.tv_amount);
	}

	@Override
	protected int getTitleViewId() {
		return R.id.common_title_id;
	}

	/**
	 * 清除当前请求
	 */
	private void clearPendingRequests() {
		// Forgets both tracked requests so that any later K-line response passes the uuid checks
		// in onKlineList.
		if (pendingRequest != null) {
			pendingRequest = null;
		}
		if (pendingKlineRequest != null) {
			pendingKlineRequest = null;
		}
	}

	/**
	 * Marks time data as received even when the reply is empty, so checkPushStart can subscribe on
	 * tab 0. extInfo is only replaced when the reply has a time list.
	 */
	public void onTimeInfo(StockTimeInfo timeInfo) {
		timeDataLoaded = true;
		timerProgress.setVisibility(View.GONE);
		timeDataReceived = true;
		if (timeInfo != null && timeInfo.getTime() != null) {
			extInfo = timeInfo.getExtInfo();
			updateTimeData(timeInfo.getTime());
		} else {
			updateTimeData(null);
		}
		checkPushStart();
	}

	/**
	 * Drops a response whose uuid differs from the tracked onCandleChanged request; an empty
	 * response clears both tracked requests. It then checks pendingRequest the same way, converts
	 * the candles and hands them to the chart as a full set or an append.
	 */
	public void onKlineList(KLineBean.KLineList klineList, String uuid) {
		klineChart.setFinishLoading();
		klineProgress.setVisibility(View.GONE);
		if (pendingKlineRequest != null && !TextUtils.equals(pendingKlineRequest.uuid, uuid)) {
			return;
		}
		if (klineList == null || klineList.size() == 0) {
			clearPendingRequests();
			return;
		}
		if (pendingRequest != null && !TextUtils.equals(pendingRequest.uuid, uuid)) {
			return;
		}
		klineChart.setEnableTouch(true);
		Logger.logError("onGetKLineDataBack", "count:" + klineList.size());
		ArrayList<ChartPoint2> pointList1 = new ArrayList<ChartPoint2>();
		ArrayList<ChartPoint2> pointList2 = new ArrayList<ChartPoint2>();
		ArrayList<ChartPoint2> pointList3 = new ArrayList<ChartPoint2>();
		ArrayList<ChartPoint> barList = new ArrayList<ChartPoint>();
		ArrayList<KLineEntity> extras = new ArrayList<KLineEntity>();
		Float maxValue = 0f;
		Float minValue = null;
		for (int i = 0; i < klineList.size(); i++) {
			currentKLine = klineList.get(i);
			// Missing prices are set to 0 and a missing date to "" on the bean itself, so later
			// code can unbox them.
			if (currentKLine.getOpenPx() == null) {
				currentKLine.setOpenPx(0f);
			}
			if (currentKLine.getHighPx() == null) {
				currentKLine.setHighPx(0f);
			}
			if (currentKLine.getLowPx() == null) {
				currentKLine.setLowPx(0f);
			}
			if (currentKLine.getClosePx() == null) {
				currentKLine.setClosePx(0f);
			}
			if (currentKLine.getDate() == null) {
				currentKLine.setDate("");
			}
			// 5日线
			if (currentKLine.getAvg5() != null) {
				// A missing average still adds a zero point, so point index i stays aligned with
				// candle index i in all three lines.
				pointList1.add(new ChartPoint2(currentKLine.getAvg5(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
			} else {
				pointList1.add(new ChartPoint2(Float.valueOf(0f)));
			}
			// 10日线
			if (currentKLine.getAvg10() != null) {
				pointList2.add(new ChartPoint2(currentKLine.getAvg10(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
			} else {
				pointList2.add(new ChartPoint2(Float.valueOf(0f)));
			}
			// 20日线
			if (currentKLine.getAvg20() != null) {
				pointList3.add(new ChartPoint2(currentKLine.getAvg20(), currentKLine.getDate(), currentKLine.getRiseAndFallRate()));
			} else {
				pointList3.add(new ChartPoint2(Float.valueOf(0f)));
			}

			if (currentKLine.getTotalVolumeTrade() != null) {
				// Each volume bar carries the candle index and that candle's previous close.
				barList.add(new ChartPoint(currentKLine.getTotalVolumeTrade().longValue(), i, currentKLine.getPreClosePx()));
			} else {
				barList.add(new ChartPoint(0L, i, currentKLine.getPreClosePx()));
			}

			if (currentKLine.getHighPx() > maxValue) {
				maxValue = currentKLine.getHighPx();
			}

			if (minValue != null && currentKLine.getLowPx() < minValue) {
				minValue = currentKLine.getLowPx();
			} else if (minValue == null) {
				minValue = currentKLine.getLowPx();
			}

			KLineEntity entity = new KLineEntity(i, currentKLine.getHighPx(), currentKLine.getLowPx(), currentKLine.getOpenPx(),
					currentKLine.getClosePx(), currentKLine.getPreClosePx(), currentKLine.getDate(), currentKLine.getTime());
			if (currentKLine.getRiseAndFallRate() != null) {
				entity.setRiseAndFallRate(currentKLine.getRiseAndFallRate());
			}

			if (currentKLine.getRiseAndFallValue() != null) {
				entity.setRiseAndFallValue(currentKLine.getRiseAndFallValue());
			}
			extras.add(entity);
		}
		// The first response after a reset clears the chart before drawing.
		if (!klineLoaded) {
			klineChart.clearDataWithOptions(false, false);
		}
		IndicatorLine line = new IndicatorLine();
		line.setPoints(pointList1, getResources().getColor(R.color.auxi_blue));
		line.setName("MA5");
		// On a full load each line is set with klineLoaded as its flag. Otherwise removeStockLine
		// is called with the new line and the candles and volumes are appended.
		if (klineFullLoad) {
			klineChart.addStockLine(line, klineLoaded);
		} else {
			klineChart.removeStockLine(line);
		}

		IndicatorLine line1 = new IndicatorLine();
		line1.setPoints(pointList2, getResources().getColor(R.color.cor_public_equal));
		line1.setName("MA10");
		if (klineFullLoad) {
			klineChart.addStockLine(line1, klineLoaded);
		} else {
			klineChart.removeStockLine(line1);
		}
		klineChart.setKlineType(getKlineTypeLabel());

		IndicatorLine line2 = new IndicatorLine();
		line2.setPoints(pointList3, getResources().getColor(R.color.auxi_violet));
		line2.setName("MA20");
		if (klineFullLoad) {
			klineChart.addStockLine(line2, klineLoaded);
			klineChart.setBarData(barList, klineLoaded);
			klineChart.setData(extras, klineLoaded);
		} else {
			klineChart.removeStockLine(line2);
			klineChart.appendVolume(barList);
			klineChart.appendData(extras);
		}
		// Later full responses now pass true to the chart's set methods.
		klineLoaded = true;
		if (pendingKlineRequest != null) {
			pendingKlineRequest = null;
		}
	}

	// 更新指标
	private void updateIndicators(KLineIndex indicators) {
		// Sets or refreshes each indicator series that arrived non-empty. The choice follows
		// klineFullLoad as it stands when the response arrives, which is whatever the latest
		// K-line request set.
		if (indicators == null) {
			//指标为空不做处理
			return;
		}
		if (indicators.getMacd() != null && indicators.getMacd().size() > 0) {
			Logger.logError("onGetStockIndexBack", "count:" + indicators.getMacd().size());
			if (klineFullLoad) {
				klineChart.setMACDData(indicators.getMacd(), klineLoaded);
			} else {
				klineChart.refreshMacd(indicators.getMacd());
			}
		}
		if (indicators.getKdj() != null && indicators.getKdj().size() > 0) {
			if (klineFullLoad) {
				klineChart.setKDJData(indicators.getKdj(), klineLoaded);
			} else {
				klineChart.refreshKdj(indicators.getKdj());
			}
		}

		if (indicators.getRsi() != null && indicators.getRsi().size() > 0) {
			if (klineFullLoad) {
				klineChart.setRSIData(indicators.getRsi(), klineLoaded);
			} else {
				klineChart.refreshRsi(indicators.getRsi());
			}
		}

		if (indicators.getBoll() != null && indicators.getBoll().size() > 0) {
			if (klineFullLoad) {
				klineChart.setBOLLData(indicators.getBoll(), klineLoaded);
			} else {
				klineChart.setBollRefresh(indicators.getBoll());
			}
		}
	}

	/**
	 * Merges the new points into timeBeans and redraws the whole chart from the map. Example: a
	 * time of "09:31" becomes 931 + 10000 = 10931, and a later point for the same time replaces
	 * the earlier one. currTime must be digits and colons only.
	 */
	void updateTimeData(TimeBean.StockTimeList timeList) {
		//按时间顺序
		if (timeChart != null)
			timeChart.setEnableTouch(true);
		if (timeList != null && timeList.size() > 0) {
			for (int i = 0; i < timeList.size(); i++) {
				int currTime = Integer.valueOf(timeList.get(i).getCurrTime().replace(":", "").replace("：", "")) + 10000;
				timeBeans.put(currTime, timeList.get(i));
			}
		}

		ArrayList<TimeBean> timeValues = new ArrayList<TimeBean>(timeBeans.values());
		// With no points at all, only the previous close is set and the chart redrawn.
		if (timeValues.size() == 0) {
			//没数据直接返回
			if (marketBean != null && marketBean.getPreClosePx() != null && timeChart != null) {
				timeChart.setPrecloseValue(marketBean.getPreClosePx());
				timeChart.postInvalidate();
			}
			return;
		}

		if (timeChart != null) {
			timeChart.resetData();
			// The first point's previous close falls back to the bean's value, or 0, so the chart
			// always has a baseline.
			Float preClosePrice = timeValues.get(0).getPreClosePx();
			if (preClosePrice == null || preClosePrice == 0) {
				if (marketBean != null && marketBean.getPreClosePx() != null) {
					preClosePrice = marketBean.getPreClosePx();
				} else {
					preClosePrice = 0f;
				}
			}

			timeValues.get(0).setPreClosePx(preClosePrice);
			timeChart.setStockInfo(marketBean);
			timeChart.setPriceFormat(getPriceFormat());

			timeChart.setStockData(timeValues);

			// The average line is turned on when extInfo says "1". This method never turns it off.
			if (extInfo != null && extInfo.getIsShowAvg() != null && extInfo.getIsShowAvg().equals("1")) {
				timeChart.setShowAvgPrice(true);
			}

			timeChart.postInvalidate();
			if (timeValues.size() > 0 && stockHeaderView != null) {
				// The header time shows the latest point's time.
				String lastTime = timeValues.get(timeValues.size() - 1).getCurrTime();
				TextView ts = (TextView) stockHeaderView.findViewById(R.id.tv_time);
				if (ts != null) {
					ts.setText(lastTime);
				}
			}
		}
	}

	/**
	 * Receives K-line chart callbacks. Changing the visible range loads 300 candles ending at that
	 * candle, clearing the chart closes the screen after startup, and the other callbacks report
	 * events and toggle klineLoading.
	 */
	class KlineListener extends KLineListener {

		/**
		 * The last showIndicator value from onCandleInserted. onCandlePrepended only blocks
		 * requests when it is true.
		 */
		private boolean insertedFlag = false;
		private boolean updatedFlag;
		private KLineEntity updatedCandle;

		@Override
		public void onCandleSelected(KLineEntity selected) {
			if (selected == null) {
				return;
			}

			// A non-empty Strdate switches requestData to its untracked incremental path from the
			// selected candle.
			stockParameter.setStrdate(selected.getDateTime());
			stockParameter.setEnddate(null);
		}

		@Override
		public void onCandleChanged(KLineEntity element) {
			if (element == null) {
				return;
			}
			klineLoaded = true;

			// A separate parameter keeps Enddate and Kcount 300 out of stockParameter.
			StockParameter parameter = new StockParameter();
			parameter.setCode(stockParameter.getCode());
			parameter.setExchange(stockParameter.getExchange());
			parameter.setKtype(stockParameter.getKtype());
			parameter.setStockRight(stockParameter.getStockRight());
			parameter.setEnddate(element.getDateTime());
			parameter.setKcount(300);
			parameter.setIndexType(stockParameter.getIndexType());

			klineFullLoad = true;
			// Tracked so onKlineList accepts only this response. pendingRequest is cleared so the
			// second uuid check does not reject it.
			pendingKlineRequest = StockRequestFactory.getInstance(context).requestStockOrders(FragmentStockDetailLandscape.this, parameter);
			pendingRequest = null;
			// != compares references, so only an IndexType that is not that same empty-string
			// object triggers the indicator request.
			if (stockParameter.getIndexType() != null && stockParameter.getIndexType() != "") {
				StockRequestFactory.getInstance(context).requestStockRating(FragmentStockDetailLandscape.this, parameter);
			}

			klineProgress.setVisibility(View.VISIBLE);
		}

		@Override
		public void onDataCleared() {
			// Ignored within 1 s of initViews, so clearing during setup does not close the screen.
			if (System.currentTimeMillis() - createTime < 1000) {
				return;
			}
			EventReporter.reportOrder(EventReporter.getResourceString(context, R.string.log_landscape_stock_detail),
					getKlineTypeLabel(), EventReporter.getResourceString(context, R.string.log_kline_range), 1);
			finishWithResult();
		}

		@Override
		public void onLayoutChanged() {
			AppUtils.reportOrderEvent(getTitleText(), getValueText(), null, 6);
		}

		@Override
		public void onCandleUpdated(KLineEntity element, boolean showIndicator) {
			updatedFlag = showIndicator;
			updatedCandle = element;
		}

		@Override
		public void onCandlePrepended(KLineEntity element) {
			// Blocks K-line requests in requestData until onCandleAppended clears the flag.
			if (!klineLoading && insertedFlag) {
				klineLoading = true;
			}
		}

		@Override
		public void onCandleAppended(KLineEntity element) {
			klineLoading = false;
			// Reports the candle from the latest onCandleUpdated, choosing the event code by its
			// flag.
			if (updatedCandle != null) {
				if (updatedFlag) {
					AppUtils.reportOrderEvent(getTitleText(), getValueText(),
							"date_" + updatedCandle.getDateTime().replaceAll("/", "-"), 1);
				} else {
					AppUtils.reportOrderEvent(getTitleText(), getValueText(),
							"date_" + updatedCandle.getDateTime().replaceAll("/", "-"), 2);
				}
			}
		}

		@Override
		public void onCandleInserted(KLineEntity element, boolean showIndicator) {
			// Remembered for onCandlePrepended.
			insertedFlag = showIndicator;
			if (showIndicator) {
				if (element != null) {
					AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + element.getDateTime().replaceAll("/", "-"), 5);
				}
			} else {
				if (element != null) {
					AppUtils.reportOrderEvent(getTitleText(), getValueText(), "date_" + element.getDateTime().replaceAll("/", "-"), 6);
				}
			}
		}

		@Override
		public void onCandleRemoved(final KLineEntity element) {

			// Posted to uiHandler so the header update runs after the chart's callback returns.
			uiHandler.post(new Runnable() {

				@Override
				public void run() {
					updateKlineHeader(element);
				}

			});

		}

	}

	/**
	 * Re-posts the event to nettyHandler as what 0, so all handling runs on the main looper that
	 * the Handler was created on.
	 */
	@Override
	public void onStatusEvent(NettyStatusEvent nettyStatus) {
		Message message = new Message();
		message.what = 0;
		message.obj = nettyStatus;
		nettyHandler.sendMessage(message);
	}

	/**
	 * Batches are posted as what 1 with the batch code in arg1.
	 */
	@Override
	public void onStatusBatch(Integer what, List<NettyStatusEvent> data) {
		Message message = new Message();
		message.what = 1;
		message.arg1 = what;
		message.obj = data;
		nettyHandler.sendMessage(message);
	}

	private StockDataMapper tickConverter = new StockDataMapper();
	/**
	 * Created during field initialisation on the main thread, so it handles push events on the UI
	 * thread.
	 */
	private Handler nettyHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only single events (what 0) are handled. The order matters: values 0, 1 and 2 of getType()
			// are handled before the null payload check, a failed response (3) clears pushActive,
			// and data events (4 to 7 and 10) are only used while pushActive is true.
			if (msg.what == 0) {// 单条推送
				NettyStatusEvent nettyStatus = (NettyStatusEvent) msg.obj;
				// The stream stopped; data events are ignored until a new subscription succeeds.
				if (nettyStatus.getType() == 0) {
					pushActive = false;
					Logger.logInfo("nettyPush", "NettyStatus0:" + pushActive);
					return;
				}
				// Both type 1 and type 2 fall back to a full reload over HTTP.
				if (nettyStatus.getType() == 1) {
					Logger.logError("resetpush", "getNettyStatus=1 and 4");
					resetPushState();
					return;
				}
				if (nettyStatus.getType() == 2) {
					Logger.logError("resetpush", "getNettyStatus=2");
					resetPushState();
					return;
				}
				if (nettyStatus.getData() == null) {
					return;
				}
				// A subscription reply whose result is not "0" turns off push handling.
				if (nettyStatus.getType() == 3 && nettyStatus.getData() instanceof TickResClass.TPReqRes) {
					TickResClass.TPReqRes res = (TickResClass.TPReqRes) nettyStatus.getData();
					if (res == null || !"0".equals(res.getResResult())) {
						pushActive = false;
						Logger.logInfo("nettyPush", "infoType3+Reqresult:" + pushActive);
					}
				}
				if (!pushActive)
					return;
				if (nettyStatus.getType() == 4) {
					// The bean is updated in place before the same-stock check. The screen is
					// redrawn through onMarketInfo only when basiext is "0" and the code matches.
					TickStockDetail.TPBasiInfo basiInfo = (TickStockDetail.TPBasiInfo) nettyStatus.getData();
					handleLevel2Kick(basiInfo.getMarketInfo());
					tickConverter.updateMarketBean(context, marketBean, null, basiInfo);
					if (StringUtils.equalsSafe("0", basiInfo.getBasiext())) {
						if (!isSameStock(basiInfo.getMarketInfo())) {
							return;
						}
						onMarketInfo(marketBean);
					}
				} else if (nettyStatus.getType() == 5 || nettyStatus.getType() == 6 || nettyStatus.getType() == 7) {
					if (nettyStatus.getType() == 5) {
						// Converts one pushed point against the bean's previous close and merges
						// it like an HTTP time list.
						TickStockDetail.TPTimerInfo timerInfo = (TickStockDetail.TPTimerInfo) nettyStatus.getData();
						handleLevel2Kick(timerInfo.getMarketInfo());
						if (!isSameStock(timerInfo.getMarketInfo()))
							return;
						TimeBean.StockTimeList timeList = new TimeBean.StockTimeList();
						//时间线数据转换
						timeList.add(tickConverter.toTimeBean(timerInfo, marketBean.getPreClosePx()));
						updateTimeData(timeList);
					}
					if (nettyStatus.getType() == 6) {
						TickStockDetail.TPHandicapInfo handicapInfo = (TickStockDetail.TPHandicapInfo) nettyStatus.getData();
						handleLevel2Kick(handicapInfo.getMarketInfo());
						if (!isSameStock(handicapInfo.getMarketInfo()))
							return;
						// The pushed book goes through the same path as an HTTP reply, kick
						// handling included.
						onHandicap(tickConverter.toHandicapBean(handicapInfo));
					}
					if (nettyStatus.getType() == 7) {

						// Pushed transactions are passed with fromPush false, so they do not force
						// the list to the newest row.
						TickStockDetail.TPTrustInfoLst trustInfoLst = (TickStockDetail.TPTrustInfoLst) nettyStatus.getData();
						handleLevel2Kick(trustInfoLst.getMarketInfo());
						if (!isSameStock(trustInfoLst.getMarketInfo())) {
							return;
						}
						// Transactions now come by push, so requestData stops polling them until the next push reset.
						klineCountLoaded = true;
						//交易明细数据转换
						TrustBean.StockTransactionList transactionList = tickConverter.toTransactionList(trustInfoLst);
						updateTransactions(transactionList, false);
					}
				} else if (nettyStatus.getType() == 10) {
					// A type 10 push whose result type is "1" clears and reloads everything.
					if (StringUtils.equalsSafe(((TickStockDetail.TPResOper) nettyStatus.getData()).getResType(), "1")) {
						resetData();
					}
				}
			}
		}
	};

	/**
	 * Parses the kick flag from text and ignores text that is not a number. A value of 1 shows the
	 * same one-time dialog and HK mode switch as onHandicap, using the remembered tips or a
	 * default string.
	 */
	private void handleLevel2Kick(TickStockDetail.TPMarketInfo kickInfo) {
		if (kickInfo != null
				&& kickInfo.getLevel2Kick() != null) {
			Integer level2Kick = null;
			try {
				level2Kick = Integer.valueOf(kickInfo.getLevel2Kick());
			} catch (Exception e) {
				// ignore
			}
			if (level2Kick != null && level2Kick == 1 && !AppSession.getInstance().isKickUserAllLevel2()) {
				AppSession.getInstance().setKickUserAllLevel2(true);
				final String kickTips = level2KickTips != null ? level2KickTips : getString(R.string.str_level2_kick_tips);
				DialogHelper.createSingleKnowDialog(context, kickTips, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						DialogHelper.knowDialog.dismiss();
						DialogHelper.knowDialog = null;
						applyExchangeType(getFormatAssist(), getExchange(), getLastTime());
					}
				});
				// 港股、非level2用户且当前显示盘口切换时，改为只显示成交明细
				if (AppSession.isHkExchange(getExchange()) && !isLevel2Enabled()
						&& handicapModeGroup.getVisibility() == View.VISIBLE) {
					dataLoader.stop();
					handicapTimeListView.setAdapter(transactionAdapter);
					handicapListView.setVisibility(View.GONE);
					handicapTimeListView.setVisibility(View.VISIBLE);
					handicapModeGroup.setVisibility(View.GONE);
					handicapMode = 3;
					dataLoader.start();
				}
			}
		}
	}

	//判断是不是相同股票
	private boolean isSameStock(TickStockDetail.TPMarketInfo marketInfo) {
		// Compares only the code, not the exchange, against the current bean.
		if (marketInfo == null || marketBean == null || marketBean.getStockInfo() == null || !StringUtils.equalsSafe(marketBean.getStockInfo().getCode(), marketInfo.getCode())) {
			return false;
		}
		return true;
	}

	//发送推送请求
	public void sendPushRequest(final boolean stop) {
		// Builds one type "3" request for the current stock, with request type "1" to unsubscribe
		// or "0" to subscribe. It carries user info, code, exchange, the bean's last time if any,
		// and info types 4 to 7, the data events nettyHandler handles.
		TickResClass.ResMsgStock.Builder msgBuilder = TickResClass.ResMsgStock.newBuilder();
		msgBuilder.setInfoType("3");
		TickResClass.TPReqMarketMsg.Builder reqBuilder = TickResClass.TPReqMarketMsg.newBuilder();
		if (stop) {
			reqBuilder.setReqType("1");
		} else {
			reqBuilder.setReqType("0");
		}
		reqBuilder.setRequserInfo(PushClient.getInstance().buildUserInfo());
		TickResClass.TPStockInfo.Builder builder = TickResClass.TPStockInfo.newBuilder();
		builder.setCode(stockParameter.getCode());
		builder.setExchange(stockParameter.getExchange());
		Integer lastTime = getLastTime();
		if (lastTime != null) {
			builder.setLastTime(String.valueOf(lastTime));
		}
		final List<String> infoTypes = Arrays.asList("4", "5", "6", "7");
		for (int i = 0; i < infoTypes.size(); i++) {
			builder.addReqinfo(infoTypes.get(i));
		}
		reqBuilder.addStockLst(builder);
		msgBuilder.setContent(reqBuilder.build().toByteString());

		// The listener is removed before the send, so the stop reply and any later events no
		// longer reach this screen.
		if (stop) {
			PushClient.getInstance().removeListener(this);
		}

		PushClient.getInstance().sendMessage(msgBuilder.build(), new ChannelFutureListener() {

			@Override
			public void operationComplete(ChannelFuture future) throws Exception {
				// pushActive changes only when the send succeeds; a failed send leaves it as it
				// was. The callback runs off the main thread, which is why the field is volatile.
				if (future.isSuccess()) {
					if (stop) {
						pushActive = false;
					} else {
						pushActive = true;
					}
					Logger.logInfo("nettyPush", "operationComplete:" + pushActive);
				}
			}

		});

	}

	/**
	 * Ignores null. It replaces the bean, rebuilds the price format and gives it to the K-line
	 * chart, then marks push as ready and tries to subscribe. Type 4 pushes call this with the
	 * same bean after updating it in place.
	 */
	public void onMarketInfo(MarketBean marketBean) {
		if (marketBean == null) {
			return;
		}

		// Also lets the time chart's refresh gesture close the screen.
		timeDataLoaded = true;
		this.marketBean = marketBean;

		cachedFormat = null;
		getPriceFormat();
		if (klineChart != null)
			klineChart.setPriceFormat(getPriceFormat());

		if (timeChart != null)
			timeChart.setExchangeType(getExchange(), getLastTime());
		pushReady = true;
		checkPushStart();
		updateTitle();

	}

	/**
	 * Indexes 0 to 9 are sell1 to sell10 and indexes 10 to 19 are buy1 to buy10. onHandicap adds
	 * 10 for buy rows.
	 */
	private int[] handicapLabels = new int[] { R.string.str_sell1, R.string.str_sell2, R.string.str_sell3, R.string.str_sell4,
			R.string.str_sell5, R.string.str_sell6, R.string.str_sell7, R.string.str_sell8, R.string.str_sell9,
			R.string.str_sell10, R.string.str_buy1, R.string.str_buy2, R.string.str_buy3, R.string.str_buy4,
			R.string.str_buy5, R.string.str_buy6, R.string.str_buy7, R.string.str_buy8, R.string.str_buy9, R.string.str_buy10, };

	/**
	 * Called from dataLoader's hook and from resetPushState. Tab 0 requests the book, transactions
	 * and time data that have not arrived yet, according to handicapMode. K-line tabs request
	 * candles and, if set, indicators.
	 */
	private void requestData() {
		if (!pushReady) {
			StockRequestFactory.getInstance(context).requestStockHistoryAlt(this, stockParameter);
		}
		if (currentTabIndex == 0) {
			if (handicapMode != 0) {
				if (handicapMode == 1) {
					// Re-enables following when the last or second-to-last position is visible.
					// Example: 51 items with position 50 last visible gives true.
					if (handicapTimeListView.getLastVisiblePosition() <= handicapTimeListView.getCount()
							&& handicapTimeListView.getLastVisiblePosition() >= handicapTimeListView.getCount() - 1) {
						autoScroll = true;
					}

					// Transactions are re-requested until a type 7 push sets klineCountLoaded.
					if (!klineCountLoaded) {
						stockParameter.setKcount(klineCount);
						StockRequestFactory.getInstance(context).requestStockHoldings(this, stockParameter);
					}
				} else if (handicapMode == 3) {
					// Mode 3 also needs the book, since the single-quote view comes from it.
					if (!handicapReceived && getStockInfo() != null) {
						StockRequestFactory.getInstance(context).requestStockBoard(FragmentStockDetailLandscape.this, stockParameter);
					}
					if (!klineCountLoaded) {
						stockParameter.setKcount(klineCount);
						StockRequestFactory.getInstance(context).requestStockHoldings(this, stockParameter);
					}
				}
			} else {
				if (!handicapReceived && getStockInfo() != null) {
					StockRequestFactory.getInstance(context).requestStockBoard(FragmentStockDetailLandscape.this, stockParameter);
				}
			}

			if (!timeDataReceived) {
				StockRequestFactory.getInstance(context).requestStockAlerts(this, stockParameter);
			}
		} else {
			if (currentTabIndex > 0) {
				// Skipped entirely while the chart is loading older candles.
				if (klineLoading) {
					return;
				}

				if (TextUtils.isEmpty(stockParameter.getStrdate())) {
					// With no start date only one tracked full request is sent. pendingRequest is
					// not cleared when its response arrives, so calls after that send nothing
					// until a reset, a range change or an empty response clears it.
					if (pendingRequest == null) {
						pendingRequest = StockRequestFactory.getInstance(context).requestStockOrders(FragmentStockDetailLandscape.this, stockParameter);
						klineFullLoad = true;
					}
				} else {
					// With a start date every call sends an untracked incremental request. Since
					// pendingRequest is null, any uuid passes the second check in onKlineList.
					pendingRequest = null;
					StockRequestFactory.getInstance(context).requestStockOrders(FragmentStockDetailLandscape.this, stockParameter);
					klineFullLoad = false;
				}
				// The current indicator is requested on every call while IndexType is set.
				if (stockParameter.getIndexType() != null && !stockParameter.getIndexType().equals("")) {
					StockRequestFactory.getInstance(context).requestStockRating(FragmentStockDetailLandscape.this, stockParameter);
				}
			}
		}
	}

	/**
	 * Follows stockParameter, so it reflects a popup pick before marketBean is replaced.
	 */
	private String getExchange() {
		return stockParameter != null ? stockParameter.getExchange() : null;
	}

	/**
	 * Main-thread handler given to the adapters and used for the 200 ms flash reset and the posted
	 * header updates.
	 */
	private Handler uiHandler = new Handler();

}
