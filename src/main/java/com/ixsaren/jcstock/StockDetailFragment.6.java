package com.ixsaren.jcstock;
import android.app.Activity;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TradeListAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockBasicInfoExt;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.StockViewHelper;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StockDetailFragment extends JCBaseFragment implements  PullToRefreshBase.i_2<ListView>,
		PullToRefreshBase.f_2,RadioGroup.OnCheckedChangeListener,AdapterView.OnItemClickListener,View.OnClickListener,StatusListener {

	private int chartTabIndex = 0;
	//----------view属性--------------------------------------------------------------------------------
	private Activity activity = null;
	private ImageView backImage;
	private ImageView ivSortDown;
	private TextView headerText;
	private View handicapView;
	private LinearLayout contentLayout;
	RelativeLayout level2AdLayout;
	StockBasicInfoExt basicInfoExt;
	private StockInfo stockInfo = null;
	private int chartStatus = 0;
	//成交表
	private ListView detailList;
	//最新
	private TransactionListAdapter handicapAdapter;
	//图表
	private TimeChartViewPush timeChart;
	private float cachedPreClose;
	private float highPrice;
	//十档
	private StockHandicapAdapter adapter;
	private ListViewWithMaxHeight handicapListView=null;
	private ListView handicapList;
	//----------model属性--------------------------------------------------------------------------------
	private MarketBean marketBean=null;
	private ConstraintLayout clTop;
	private TreeMap<Long, TrustBean> tradeMap;
	private TreeMap<Long, TrustBean> pendingTrustMap;

	private HandicapItem handicapSell;
	private HandicapItem handicapBuy;
	private boolean hasLoaded = false;
	private boolean isPullingDown = false;
	private boolean autoScroll = true;
	private boolean detailLoaded = false;
	private boolean canPush = false;
	private boolean handicapSubscribed = false;
	private boolean isFirstLoad2 = false;
	private boolean handicapLoaded = false;
	private StringRequest klineRequest;
	private StringRequest klineRequest2;
	//----------service--------------------------------------------------------------------------------
	private ActionPoller handicapRefresher;
	private TreeMap<Integer, TimeBean> timeBeanMap;
	private volatile StockParameter stockParameter;
	private KLineBean klineBean;
	private int currentPage;
	private int handicapScrollTop;
	private boolean handicapScrolled;
	private RadioGroup handicapTabGroup;
	private RadioButton handicapButton;
	private int indicatorLastPos=0;
	private int indicatorWidth;

	private TradeListAdapter tradeAdapter;
	private OptionalStockBasicInfo stockBasicInfo = null;

	/**
	 * 渲染成交列表
	 *
	 * @param transactions
	 * @param allowEmpty
	 */
	private void refreshTransactions(TrustBean.StockTransactionList transactions, boolean allowEmpty) {

		TrustBean.StockTransactionList stockTransactionList = new TrustBean.StockTransactionList();
		int size = 0;
		boolean isEmpty = true;

		if (transactions == null || transactions.size() == 0) {

			isEmpty = true;
		} else {

			// Rows are copied in reverse order of the incoming list. `size` keeps the incoming
			// count so a pull-down can select the first row past the new ones.
			for (int i = transactions.size() - 1; i >= 0; i--) {

				stockTransactionList.add(transactions.get(i));
			}
			size = transactions.size();
			isEmpty = false;
		}

		float preCloseFloat = 0;
		if (marketBean != null) {
			preCloseFloat = (marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());

			stockInfo = marketBean.getStockInfo();
		}

		// HK outside the trading session: rows are merged into pendingTrustMap and only the four
		// highest keys are shown.
		if (AppSession.isHkExchange(stockParameter.getExchange()) && !isTradingSession()) {

			for(int i = 0; i < stockTransactionList.size(); i++){
				// The key is combineMarketCode(order, time), so a row with a repeated order and
				// time replaces the earlier one instead of being added twice.
				pendingTrustMap.put(combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime()),stockTransactionList.get(i));
			}
			stockTransactionList.clear();

			//只保留最新的4条
			TreeMap<Long, TrustBean> sortedMap = new TreeMap<>();
			// Keep at most 4 rows. With keys 1..6 this takes 6, 5, 4, 3.
			int listSize = pendingTrustMap.size()>4?4:pendingTrustMap.size();
			for(int i =0;i< listSize;i++){
				Long key = pendingTrustMap.lastKey();
				TrustBean value = pendingTrustMap.get(key);
				// Each row is inserted at index 0, so taking 6, 5, 4, 3 leaves the list as 3, 4,
				// 5, 6 in ascending key order.
				stockTransactionList.add(0, value);
				pendingTrustMap.remove(key);

				sortedMap.put(key, value);
			}

			// Only the four shown rows survive, so older pending rows are dropped on every call.
			pendingTrustMap = sortedMap;
			handicapAdapter.setTransactions(stockInfo,marketBean.getPreClosePx(),stockTransactionList, getPriceFormat());

		} else if (AppSession.isUsExchange(stockParameter.getExchange()) && isTradingSession()) {

			// An empty map turns autoScroll back on, so the first batch scrolls to the newest row.
			if (tradeMap.size() == 0) {
				autoScroll = true;
			}
			for(int i = 0; i < stockTransactionList.size(); i++){

				// TreeMap iterates in ascending key order, so the rebuilt list is sorted by
				// combined key whatever order the rows arrived in.
				tradeMap.put(combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime()),stockTransactionList.get(i));
			}
			stockTransactionList.clear();

			// While the detail tab is checked nothing is trimmed, so rows already on screen stay
			// in place.
			if(handicapTabGroup.getCheckedRadioButtonId()!= com.ixsaren.jcstock.R.id.rb_stock_handicap_detail) {
				int deleteSize = 0;
				if (tradeMap.size() < 500) {
					deleteSize = 0;
				} else {

					// Drops the smallest keys first. With 530 entries, the 30 lowest keys are
					// removed and 500 remain.
					deleteSize = tradeMap.size() - 500;
				}
				for (int i = 0; i < deleteSize; i++) {
					Long key = tradeMap.firstKey();
					tradeMap.remove(key);
				}
			}

			for(Map.Entry<Long, TrustBean> entry : tradeMap.entrySet()) {
				stockTransactionList.add(entry.getValue());
			}

			handicapAdapter.setTransactions(stockInfo, marketBean.getPreClosePx()==null ? 0.0F : marketBean.getPreClosePx(), stockTransactionList, getPriceFormat());
			// On pull-down, select the row at index `size` (the incoming count), or row 1 when
			// nothing came in. Then clear the flag and start the poller again.
			if (isPullingDown) {
				if (size > 0) {
					detailList.setSelection(size);
				} else {
					detailList.setSelection(1);
				}

				isPullingDown = false;
				handicapRefresher.start();
			} else if (autoScroll) {
				// Keeps the newest, last row in view.
				detailList.setSelection(handicapAdapter.getCount() - 1);
			}
		} else if(isEmpty && !allowEmpty ){

			tradeAdapter.setData(stockInfo, preCloseFloat, null, getPriceFormat());
		}else {

			if (tradeMap.size() == 0) {
				autoScroll = true;
			}
			for(int i = 0; i < stockTransactionList.size(); i++){

				tradeMap.put(combineMarketCode(stockTransactionList.get(i).getOrder(),stockTransactionList.get(i).getTime()),stockTransactionList.get(i));
			}
			stockTransactionList.clear();

			// Same 500-row cap as above, but here it applies whatever tab is checked.
			int deleteSize = 0;
			if(tradeMap.size() < 500){
				deleteSize = 0;
			}else {

				deleteSize = tradeMap.size() -500;
			}
			for(int i = 0; i < deleteSize; i++){
				Long key = tradeMap.firstKey();
				tradeMap.remove(key);
			}

			for(Map.Entry<Long, TrustBean> entry : tradeMap.entrySet()) {
				stockTransactionList.add(entry.getValue());
			}

			tradeAdapter.setData(stockInfo, preCloseFloat, stockTransactionList, getPriceFormat());
			if (isPullingDown) {
				if (size > 0) {
					detailList.setSelection(size);
				} else {
					detailList.setSelection(1);
				}

				isPullingDown = false;
				handicapRefresher.start();
			} else if (autoScroll) {
				detailList.setSelection(tradeAdapter.getCount() - 1);

			}
		}
	}
	/**
	 * Picks the item layout from the type letter and the exchange. A non-null repurchase value
	 * takes precedence over the type. Returns null when basic info is missing, or when the type is
	 * unmatched and isIndexMarket() is false.
	 */
	private List<StockViewHandicapItem> getHandicapItems() {

		if ((stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) ) {

			if (  stockBasicInfo.getStockInfo().getRepurchase() != null){
				return buildBasicHandicapItems(stockBasicInfo.getStockInfo().getType());
			}

			String infoType = stockBasicInfo.getStockInfo().getType();
			if (TextUtils.equals(infoType, "A")) {
				if(AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildStockInfoItems(stockBasicInfo.getStockInfo().getFormatAssist());
				}else{
					return buildDetailHandicapItems(stockBasicInfo.getStockInfo().getFormatAssist());
				}
			} else if (TextUtils.equals(infoType, "I")) {
				if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildEtfHandicapItems(infoType);
				} else if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) ) {
					return buildVolumeHandicapItems(infoType);
				} else {
					return buildDefaultHandicapItems(infoType);

				}
			} else if (TextUtils.equals(infoType, "F")) {
				if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
					return buildStockInfoItems(stockBasicInfo.getStockInfo().getFormatAssist());
				} else {
					return buildIndexHandicapItems(infoType);
				}
			} else if (TextUtils.equals(infoType, "Z")) {
				return buildWarrantHandicapItems(getStockFormatAssist());
			} else {
				if (isIndexMarket()) {
					return buildOptionInfoItems(getStockFormatAssist());
				} else {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Moves ivSortDown across five fixed slots, each a fifth of AppGlobals2.versionCodeCache. With
	 * 1080, moving from slot 1 to slot 3 goes from 216 to 648.
	 */
	private void animateTabCursor(int target) {

		chartTabIndex = target;

		// Multiply before dividing so integer division loses less. For example, 3*1080/5 gives
		// 648.
		TranslateAnimation translateAnimation = new TranslateAnimation(this.indicatorLastPos * AppGlobals2.versionCodeCache.intValue() / 5,
				target * AppGlobals2.versionCodeCache.intValue() / 5, 0, 0);

		translateAnimation.setFillAfter(true);
		ivSortDown.startAnimation(translateAnimation);

		indicatorLastPos = target;
	}

	/**
	 * Out-of-range status is clamped to the last visible tab: with 4 tabs, status 6 becomes 3.
	 * With no visible tabs, backImage is hidden and chartStatus is left unchanged.
	 */
	private void animateIndicator(int status) {
		int visibleSize = countVisibleTabs();
		if(visibleSize == 0){
			backImage.setVisibility(View.GONE);
			return;
		}else if(status>=visibleSize){

			status = visibleSize - 1;
		}
		TranslateAnimation translateAnimation = new TranslateAnimation(this.chartStatus * AppGlobals2.versionCodeCache.intValue()/visibleSize,
				status * AppGlobals2.versionCodeCache.intValue()/visibleSize, 0, 0);

		translateAnimation.setFillAfter(true);
		backImage.startAnimation(translateAnimation);

		this.chartStatus = status;
	}

	/**
	 * HK uses the securities flag. US uses the futures flag when isIndexMarket() is true,
	 * otherwise the option flag. Any other exchange, or missing basic info, falls back to the
	 * margin flag.
	 */
	private boolean isTradingSession() {

		if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {

			if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
				return AppGlobals2.isSecuritiesEnabled();
			} else if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange()) ) {
				if (isIndexMarket()) {
					return AppGlobals2.isFuturesEnabled();
				} else {
					return AppGlobals2.isOptionEnabled();
				}
			}
		}

		return AppGlobals2.isMarginEnabled();

	}

	/**
	 * marketBean wins over stockBasicInfo whenever it is set.
	 */
	private boolean isIndexMarket() {
		if (marketBean != null)
			return StockViewHelper.isOptionBean(marketBean);
		else
			return StockViewHelper.isOptionInfo(stockBasicInfo);

	}

	private void updateHandicapMatrix() {
		//可见标签数，F类型少一个
		int totalSize = isTradingSession() ?(isSpecialExchange()?5:4):4;
		totalSize = stockBasicInfo != null && stockBasicInfo.getStockInfo()!= null && stockBasicInfo.getStockInfo().getType()!=null &&
				stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F")?totalSize -1: totalSize;

		int tagWidth = AppGlobals2.versionCodeCache.intValue()/ totalSize;
		// Centres the indicator in its tab. With 1080 and 3 tabs, tagWidth is 360; with
		// indicatorWidth 100 the offset is 130.
		int newOffset = (tagWidth - indicatorWidth)/ 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(newOffset, 0);
		matrix.setScale(cachedPreClose, highPrice);

		backImage.setImageMatrix(matrix);
	}

	private boolean isSpecialExchange() {
		return stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && AppSession.isHkConnectExchange(stockBasicInfo.getStockInfo().getExchange());
	}

	private void releaseRequests() {

		if (klineRequest2 != null)
			klineRequest2 = null;

		if (klineRequest != null)
			klineRequest = null;
	}


	/**
	 * Flags and maps are cleared before requestChartData, so rows from the new request are not
	 * merged with earlier ones.
	 */
	private void resetState() {

		detailLoaded = false;
		canPush = false;
		handicapSubscribed = false;
		isFirstLoad2 = false;
		handicapLoaded = false;

		pendingTrustMap.clear();
		tradeMap.clear();
		timeBeanMap.clear();
		requestChartData();
	}

	private void resetAll() {
		//刷新界面
		Logger.log("resetpush","resetPushAndData");

		// State must be reset first so the null refreshes below run against empty maps.
		resetState();
		if(timeChart !=null) {
			timeChart.clearAll();
			timeChart.postInvalidate();
		}
		updateHandicap(null);
		refreshTransactions(null, false);
	}

	/**
	 * msg.what carries a view id. The view with that id is unfocused and unpressed. The handicap
	 * adapter posts to this handler through setHandler.
	 */
	Handler clearFocusHandler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int id = msg.what;
			android.view.View v = StockDetailFragment.this.P2().findViewById(id);
			v.clearFocus();
			v.setPressed(false);
		}
	};

	/**
	 * `one` fills the sell-one views and `two` fills the buy-one views. Prices are coloured
	 * against a reference price: the last price for US quotes with ext code "1" or "3" and a
	 * non-null last price, otherwise the previous close, or 0 when that is null.
	 */
	private void updateBuySellItems(HandicapItem one, HandicapItem two) {

		handicapView.findViewById(com.ixsaren.jcstock.R.id.ll_buy_sell_onlyone).setVisibility(View.VISIBLE);
		float preCloseFloat = 0;
		if (marketBean != null) {

			if( AppSession.isUsExchange(marketBean.getExchange()) &&
					marketBean.getLastPx() != null && basicInfoExt != null && basicInfoExt.getExtInfoCode()!=null&& (basicInfoExt.getExtInfoCode().equals("1") || basicInfoExt.getExtInfoCode().equals("3"))){

				preCloseFloat = marketBean.getLastPx();

			}else{

				preCloseFloat =(marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());
			}
			if (marketBean.getStockInfo() != null)
				stockInfo = marketBean.getStockInfo();

		}

		int colorDecline = activity.getResources().getColor(com.ixsaren.jcstock.R.color.cor_handicap_back_public_fall);
		int colorGrow = activity.getResources().getColor(com.ixsaren.jcstock.R.color.cor_handicap_back_public_rise);

		String buyCount = "- -";

		boolean priceCompare = false;
		if(one == null){

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_sell_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one)).setText("- -");

		}else {

			((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_sell_one)).setText(one.getLabel());

			String formatAssist = stockInfo == null ? null : stockInfo.getFormatAssist();
			String buyPrice;

			if (one.getPrice() == null || one.getPrice().isNaN()) {
				buyPrice = "- -";
				priceCompare = false;
			} else {
				buyPrice = getPriceFormat().format(one.getPrice());
				// The amount flash below only happens when the price equals the previous sell-one
				// price, compared as float.
				priceCompare = (handicapSell != null) && (handicapSell.getPrice() != null) && (handicapSell.getPrice().floatValue() == one.getPrice().floatValue());
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one), buyPrice);

			String buyAmount;

			if (one.getAmount() == null) {
				buyAmount = "- -";
			} else {
				buyAmount = FormatUtils.formatCountAuto(one.getAmount());

				//价格不变而数量变化时闪烁背景
				if (priceCompare) {
					if ((handicapSell != null) && (handicapSell.getAmount() != null) && (handicapSell.getAmount().longValue() != one.getAmount().longValue())) {
						// Rise colour when the amount grew, fall colour when it shrank. The
						// background is cleared 200 ms later.
						int color = one.getAmount() > handicapSell.getAmount() ? colorGrow : colorDecline;
						handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one).setBackgroundColor(color);
						if (clearFocusHandler != null)

							clearFocusHandler.postDelayed(new Runnable() {

								@Override
								public void run() {

									handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one).setBackgroundColor(0);
								}
							}, 200L);
					}
				}
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_sell_one), buyAmount);

			// A null or zero price is coloured as an unchanged price, with a change of 0.
			int stockColor = one.getPrice() != null && one.getPrice().floatValue() != 0.0F ? AppUtils.getStockColor(one.getPrice() - preCloseFloat, stockInfo) : AppUtils.getStockColor((float) 0, stockInfo);

			int color = activity.getResources().getColor(stockColor);

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_sell_one)).setTextColor(color);
		}

		if(two == null){
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_buy_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one)).setText("- -");
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one)).setText("- -");

		}else{
			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_lable_buy_one)).setText(two.getLabel());

			String formatAssist = stockInfo == null ? null : stockInfo.getFormatAssist();
			String buyPrice;

			if (two.getPrice() == null || two.getPrice().isNaN()) {
				buyPrice = "- -";
				priceCompare = false;
			} else {
				buyPrice = getPriceFormat().format(two.getPrice());
				priceCompare = (handicapBuy != null) && (handicapBuy.getPrice() != null) && (handicapBuy.getPrice().floatValue() == two.getPrice().floatValue());
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one), buyPrice);

			if (two.getAmount() == null) {
				buyCount = "- -";
			} else {
				buyCount = FormatUtils.formatCountAuto(two.getAmount());

				if (priceCompare) {
					if ((handicapBuy != null) && (handicapBuy.getAmount() != null) && (handicapBuy.getAmount().longValue() != two.getAmount().longValue())) {
						int color = two.getAmount() > handicapBuy.getAmount() ? colorGrow : colorDecline;
						handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one).setBackgroundColor(color);
						if (clearFocusHandler != null)

							clearFocusHandler.postDelayed(new Runnable() {

								@Override
								public void run() {

									handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one).setBackgroundColor(0);
								}
							}, 200L);
					}
				}
			}

			setAdaptiveText((TextView) handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_count_buy_one), buyCount);

			int stockColor = two.getPrice() != null && two.getPrice().floatValue() != 0.0F ? AppUtils.getStockColor(two.getPrice() - preCloseFloat, stockInfo) : AppUtils.getStockColor((float) 0, stockInfo);

			int color = activity.getResources().getColor(stockColor);

			((TextView)handicapView.findViewById(com.ixsaren.jcstock.R.id.tv_stock_detail_price_buy_one)).setTextColor(color);
		}

		// These must be stored last, so the comparisons above see the previous values.
		handicapSell = one;
		handicapBuy = two;
	}

	/**
	 * 十档
	 *
	 * @param buyItems
	 * @param sellItems
	 */
	private void updateHandicapList(ArrayList<HandicapItem> buyItems, ArrayList<HandicapItem> sellItems) {

		boolean isTen = false;

		float preCloseFloat = 0;
		if (marketBean != null) {
			preCloseFloat =(marketBean.getPreClosePx() == null ? 0.0f : marketBean.getPreClosePx());
			if (marketBean.getStockInfo() != null)
				stockInfo = marketBean.getStockInfo();

		}
		ArrayList<HandicapItem> mBuySellList = new ArrayList<>();
		for(int i =0;i<buyItems.size();i++){

			mBuySellList.add(buyItems.get(i));
		}

		for(int i =0;i<sellItems.size();i++){

			mBuySellList.add(sellItems.get(i));
		}

		if(mBuySellList.size() == 10){
			handicapButton.setText(I2(com.ixsaren.jcstock.R.string.str_stock_handicap_five));
			isTen = false;
		}
		else if (mBuySellList.size() == 20) {
			handicapButton.setText(I2(com.ixsaren.jcstock.R.string.str_stock_handicap_ten));
			isTen = true;
		} else {

			handicapButton.setText(I2(com.ixsaren.jcstock.R.string.str_stock_handicap_five));
			isTen = false;
		}

		// Only the first call creates the adapter and sets the initial scroll position. Later
		// calls swap the data and price format and keep the user's scroll.
		if (adapter == null) {

			adapter = new StockHandicapAdapter(activity, mBuySellList, stockInfo, preCloseFloat, isTen, getPriceFormat());
			adapter.setHandler(clearFocusHandler);
			handicapList.setAdapter(adapter);

			if (handicapScrolled) {
				// Restores the saved position, currentPage with offset handicapScrollTop, when the
				// user has scrolled before. Otherwise row 3 is selected.
				handicapList.setSelectionFromTop(currentPage,handicapScrollTop);
			} else {
				handicapList.setSelection(3);
				adapter.notifyDataSetInvalidated();
			}

		} else {
			adapter.setPriceFormat(getPriceFormat());
			adapter.setData(mBuySellList, stockInfo);
			adapter.notifyDataSetInvalidated();
		}


	}
}
