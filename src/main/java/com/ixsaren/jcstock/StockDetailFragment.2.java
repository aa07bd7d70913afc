package com.ixsaren.jcstock;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.POJO.KLineBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.AdManager;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.pool.VisibleViewPoller;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import java.util.List;

/**
 * Stock detail screen: builds the handicap rows from stockProfile, drives the time chart and
 * handicap polling, requests hot subjects and shows the per-market details notice.
 */
public class StockDetailFragment extends JCBaseFragment implements
		PullToRefreshBase.i_2<ListView>,
		PullToRefreshBase.f_2,
		RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, StatusListener {

	private Activity activity = null;
	TextView titleView;
	private TimeChartViewPush timeChart;
	private VisibleViewPoller handicapRefresher;
	
	private LinearLayout handicapLayout;
	
	private ListViewWithMaxHeight handicapListView = null;
	private StockHandicapAdapter adapter;
	
	private TextView dailyRateText;
	RelativeLayout level2AdLayout; 
	private TextView detailsPopupText;
	
	private KLineBean klineBean;

	/**
	 * volatile because it is read by refresh paths that may run on another thread. It is checked
	 * for null before each use.
	 */
	private volatile StockParameter stockParameter;
	private MarketBean marketBean = null;
	private OptionalStockBasicInfo stockBasicInfo = null;// 基本信息
	private StockProfile stockProfile;

	private HotSubjectParameter hotSubjectParam = null;
	private int pageSize = 20;
	
	private boolean autoSwitchDisabled = false;
	/**
	 * Channel codes for the hot-subject request. Index 2 is the rumor channel and index 0 is the
	 * default.
	 */
	private final String[] channelCodes = { "50", "51", "53" }; 
	
	
	/**
	 * 基本信息Item
	 */
	private List<StockViewHandicapItem> buildBasicHandicapItems(String marketCode) {
		List<StockViewHandicapItem> basicItems = buildPriceItems(marketCode);

		StockViewHandicapItem shortItem2 = new StockViewHandicapItem();
		shortItem2.setItemTitleLeft(activity.getString(R.string.str_weibi));
		shortItem2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getBsRatio() != null) {
			shortItem2.setItemDataLeft(stockProfile.getBsRatio());
		} else {
			shortItem2.setItemDataLeft("- -");
		}
		shortItem2
				.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
		shortItem2.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
			shortItem2.setItemDataRight(AppUtils.formatFloatTwo(stockProfile
					.getVolumeRatio()));
		} else {
			shortItem2.setItemDataRight("- -");
		}
		basicItems.add(shortItem2);

		StockViewHandicapItem item2 = new StockViewHandicapItem();
		item2.setItemTitleLeft(activity.getString(R.string.str_amplitude));
		item2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getSwingRate() != null) {
			item2.setItemDataLeft(stockProfile.getSwingRate());
		} else {
			item2.setItemDataLeft("- -");
		}
		item2.setItemTitleRight(activity.getString(R.string.str_turnover_rate));
		item2.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getTurnoverRate() != null) {
			item2.setItemDataRight(stockProfile.getTurnoverRate());
		} else {
			item2.setItemDataRight("- -");
		}
		basicItems.add(item2);

		StockViewHandicapItem item3 = new StockViewHandicapItem();
		item3.setItemTitleLeft(activity.getString(R.string.str_neipan));
		// The inner-plate color follows the color mode: the fall color in default mode and the
		// rise color otherwise. The outer plate below uses the opposite pair.
		if (AppSession.getInstance().isDefaultColorMode()) {
			item3.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_fall));
		} else {
			item3.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_rise));
		}
		if (stockProfile != null && stockProfile.getSellVol() != null) {
			item3.setItemDataLeft(FormatUtils.formatVolume(stockProfile
					.getSellVol().longValue()));
		} else {
			item3.setItemDataLeft("- -");
		}
		item3.setItemTitleRight(activity
				.getString(R.string.str_trade_volum));
		item3.setItemColorRight(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatVolume(longVolume);
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				// US and HK volumes keep the raw count. Index markets use the option unit and
				// stocks use the share unit.
				if (isIndexMarket()) {
					item3.setItemDataRight(shortVolume
							+ getResString(R.string.str_option_unit));
				} else {
					item3.setItemDataRight(shortVolume
							+ getResString(R.string.str_stock_amount_unit));
				}
			} else {
				// Outside US and HK, volume is shown in hands. Integer division drops the
				// remainder, so 123456 becomes 1234. stockBasicInfo must be non-null here, since
				// it is dereferenced without a check.
				item3.setItemDataRight(FormatUtils.formatVolumeValue(
						Long.valueOf(longVolume / 100))
						+ getResString(R.string.str_hand_1));
			}
		} else {
			item3.setItemDataRight("- -");
		}
		basicItems.add(item3);

		StockViewHandicapItem item4 = new StockViewHandicapItem();
		item4.setItemTitleLeft(activity.getString(R.string.str_waipan));
		if (AppSession.getInstance().isDefaultColorMode()) {
			item4.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_rise));
		} else {
			item4.setItemColorLeft(activity.getResources().getColor(
					R.color.cor_public_fall));
		}
		if (stockProfile != null && stockProfile.getBuyVol() != null) {
			item4.setItemDataLeft(FormatUtils.formatVolume(stockProfile
					.getBuyVol().longValue()));
		} else {
			item4.setItemDataLeft("- -");
		}
		item4.setItemTitleRight(activity
				.getString(R.string.str_trade_amount));
		item4.setItemColorRight(null);
		if (stockProfile != null
				&& stockProfile.getTotalValueTrade() != null) {
			item4.setItemDataRight(FormatUtils.formatAmount(stockProfile
					.getTotalValueTrade()));
		} else {
			item4.setItemDataRight("- -");
		}
		basicItems.add(item4);

		return basicItems;
	}

	/**
	 * 更新数据
	 */
	private void refreshStockData() {
		// The chart's level-2 mode follows whether a trading session is active.
		if (timeChart != null) {
			timeChart.setLevel2(isTradingSession());
		}
		// updatePopupVisibility dereferences stockParameter, so it is called only when
		// stockParameter is set.
		if (stockParameter != null){
			updatePopupVisibility();
		}
		// Subscribes the handicap poller to the current exchange and code.
		if (stockParameter != null && handicapRefresher != null){
			handicapRefresher.subscribe(stockParameter.getExchange(), stockParameter.getCode()); 
		}
	}

	/**
	 * 详细深度信息Item
	 */
	private List<StockViewHandicapItem> buildDetailHandicapItems(String marketCode) {
		// Row order is price rows, then limit rows, then depth rows, then the four summary rows
		// added below.
		List<StockViewHandicapItem> deepItems = buildDepthItems(
				buildLimitItems(buildPriceItems(marketCode),marketCode),marketCode);

		StockViewHandicapItem shortItem = new StockViewHandicapItem();
		shortItem.setItemTitleLeft(activity
				.getString(R.string.str_trade_volum));
		shortItem.setItemColorLeft(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatVolume(longVolume);
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				if (isIndexMarket()) {
					shortItem.setItemDataLeft(shortVolume
							+ getResString(R.string.str_option_unit));
				} else {
					shortItem.setItemDataLeft(shortVolume
							+ getResString(R.string.str_stock_amount_unit));
				}
			} else {
				shortItem.setItemDataLeft(FormatUtils.formatVolumeValue(
						Long.valueOf(longVolume / 100))
						+ getResString(R.string.str_hand_1));
			}
		} else {
			shortItem.setItemDataLeft("- -");
		}
		shortItem.setItemTitleRight(activity
				.getString(R.string.str_total_worth));
		shortItem.setItemColorRight(null);
		// A zero total value is shown as "- -", like a missing one. The same applies to total
		// shares, PE and floating value.
		if (stockProfile != null
				&& stockProfile.getTasset() != null
				&& stockProfile.getTasset() != 0.0f) {
			shortItem.setItemDataRight(FormatUtils.formatLargeValue(stockProfile
					.getTasset()));
		} else {
			shortItem.setItemDataRight("- -");
		}
		deepItems.add(shortItem);

		StockViewHandicapItem shortItem1 = new StockViewHandicapItem();
		shortItem1.setItemTitleLeft(activity.getString(R.string.str_trade_amount));
		shortItem1.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getTotalValueTrade() != null) {
			shortItem1.setItemDataLeft(FormatUtils.formatAmount(stockProfile.getTotalValueTrade()));
		} else {
			shortItem1.setItemDataLeft("- -");
		}
		// Only an exchange of exactly "HKEX" shows the trading unit. Every other exchange shows
		// total capital stock in this slot.
		if(TextUtils.equals(stockBasicInfo.getStockInfo().getExchange(), "HKEX")){
			shortItem1.setItemTitleRight(activity.getString(R.string.str_trading_Unit));
			shortItem1.setItemColorRight(null);
			if (stockProfile != null && stockProfile.getTradingUnit() != null && stockProfile.getTradingUnit() != 0 ) {
				shortItem1.setItemDataRight(stockProfile.getTradingUnit()+"");
			} else {
				shortItem1.setItemDataRight("- -");
			}
		}else {
			shortItem1.setItemTitleRight(activity.getString(R.string.str_total_capital_stock));
			shortItem1.setItemColorRight(null);
			if (stockProfile != null && stockProfile.getTshares() != null && stockProfile.getTshares() != 0.0f) {
				shortItem1.setItemDataRight(FormatUtils.formatLargeValue(stockProfile.getTshares()));
			} else {
				shortItem1.setItemDataRight("- -");
			}
		}
		deepItems.add(shortItem1);
		
		StockViewHandicapItem shortItem2 = new StockViewHandicapItem();
		shortItem2.setItemTitleLeft(activity
				.getString(R.string.str_price_earning_ratio));
		shortItem2.setItemColorLeft(null);
		if (stockProfile != null && stockProfile.getPe() != null && stockProfile.getPe() != 0.0f) {
			shortItem2.setItemDataLeft(AppUtils
					.formatFloatTwo(stockProfile.getPe()));
		} else {
			shortItem2.setItemDataLeft("- -");
		}
		shortItem2.setItemTitleRight(activity
				.getString(R.string.str_floating_stock));
		shortItem2.setItemColorRight(null);
		// Unlike the neighboring fields, floating shares of zero are still formatted rather than
		// replaced by "- -".
		if (stockProfile != null && stockProfile.getMshares() != null
			) {
			shortItem2.setItemDataRight(FormatUtils
					.formatLargeValue( stockProfile.getMshares()));
		} else {
			shortItem2.setItemDataRight("- -");
		}
		deepItems.add(shortItem2);

		StockViewHandicapItem shortItem3 = new StockViewHandicapItem();
		shortItem3.setItemTitleLeft(activity.getString(R.string.str_pb));
		shortItem3.setItemColorLeft(null);
		// PB is total value divided by total net asset, e.g. 5000 / 2500 = 2. Both must be
		// non-null and non-zero, so the division never divides by zero.
		if (stockProfile != null
				&& stockProfile.getTasset() != null
				&& stockProfile.getTasset() != 0.0f
				&& stockProfile.getTotalNetAsset() != null
				&& stockProfile.getTotalNetAsset() != 0.0f) {
			shortItem3.setItemDataLeft(AppUtils.formatFloatTwo(stockProfile.getTasset()/stockProfile.getTotalNetAsset()));
		} else {
			shortItem3.setItemDataLeft("- -");
		}
		shortItem3.setItemTitleRight(activity.getString(R.string.str_floating_value));
		shortItem3.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getMasset() != null && stockProfile.getMasset() != 0.0f) {
			shortItem3.setItemDataRight(FormatUtils.formatLargeValue(stockProfile.getMasset()));
		} else {
			shortItem3.setItemDataRight("- -");
		}
		deepItems.add(shortItem3);
		return deepItems;
	}
	
	/**
	 * 量比Item
	 */
	private List<StockViewHandicapItem> buildVolumeHandicapItems(String marketCode) {
		List<StockViewHandicapItem> basicItems = buildPriceItems(marketCode);

		StockViewHandicapItem shortItem1 = new StockViewHandicapItem();
		shortItem1.setItemTitleLeft(activity
				.getString(R.string.str_trade_volum));
		shortItem1.setItemColorLeft(null);
		if (stockProfile != null
				&& stockProfile.getTotalVolumeTrade() != null) {
			long longVolume = stockProfile
					.getTotalVolumeTrade();
			String shortVolume = FormatUtils.formatVolume(longVolume);
			if (AppSession.isUsExchange(stockBasicInfo
					.getStockInfo().getExchange())
					|| AppSession
							.isHkExchange(stockBasicInfo
									.getStockInfo()
									.getExchange())) {
				if (isIndexMarket()) {
					shortItem1.setItemDataLeft(shortVolume
							+ getResString(R.string.str_option_unit));
				} else {
					shortItem1.setItemDataLeft(shortVolume
							+ getResString(R.string.str_stock_amount_unit));
				}
			} else {
				shortItem1.setItemDataLeft(FormatUtils.formatVolumeValue(
						Long.valueOf(longVolume / 100))
						+ getResString(R.string.str_hand_1));
			}
		} else {
			shortItem1.setItemDataLeft("- -");
		}
		shortItem1
				.setItemTitleRight(activity.getString(R.string.str_quantity_ratio));
		shortItem1.setItemColorRight(null);
		if (stockProfile != null && stockProfile.getVolumeRatio() != null) {
			shortItem1.setItemDataRight(AppUtils.formatFloatTwo(stockProfile
					.getVolumeRatio()));
		} else {
			shortItem1.setItemDataRight("- -");
		}
		basicItems.add(shortItem1);
		
		return basicItems;
	}
	/**
	 * Returns null when no stockParameter is set.
	 */
	private String getCurrentExchange() {
		String exchange = null;
		if (stockParameter != null) {
			exchange = stockParameter.getExchange();
		}
		return exchange;
	}
	private void setAdaptiveText(TextView textView, String text) {
		if (textView == null) {
			return;
		}

		// text must be non-null. When versionCodeCache is below 900, each size step starts one
		// character earlier. For example, a 9-character text gets 8dip normally but 6.5dip below
		// 900.
		if (text.length() > 9 || (text.length() > 8 && AppGlobals2.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 6.5f);
		} else if (text.length() > 7
				|| (text.length() > 6 && AppGlobals2.versionCodeCache < 900)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8);
		} else if (text.length() > 6) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
		} else {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
		}
		textView.setText(text);
	}
	
	private void setTitleAdaptive(String stockName, String stockCode) {

		if (titleView == null) {
			return;
		}

		String title = stockName + stockCode;
		int length = title.length();

		if (length < 22) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		} else if (length < 27) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		} else if (length < 34) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		} else if (length < 40) {
			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		} else {

			// This branch is reached only when the title is 40 or more characters. The name is cut
			// so the whole title is exactly 40, e.g. a 36-character name with a 6-character code
			// keeps 34 name characters.
			title = stockName.substring(0, 40 - stockCode.length()) + stockCode;

			titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
		}

		// Skips setText when the shown title is already the same.
		if (TextUtils.equals(title, titleView.getText())) {
			return;
		}
		titleView.setText(title);
	}
	
	/**
	 * Returns null when either input is null or the cleaned time isn't numeric. ASCII and
	 * full-width colons are stripped before parsing.
	 */
	private Long combineMarketCode(Integer marketId, String tickTime) {
		if (marketId == null || tickTime == null) {
			return null;
		}
		Long namespaceId = 100000000L + marketId;
		Long combineMarketCode = null;
		try {
			tickTime = tickTime.replaceAll(":", "").replaceAll("：", "");
			// Parsing as an int drops leading zeros, so "09:30" becomes 930. With marketId 5 the
			// result is 930 followed by 100000005, i.e. 930100000005. A string too long for a long
			// throws and is caught below as null.
			int offsetTime = Integer.valueOf(tickTime).intValue();
			// digits of the time followed by the digits of the namespaced id
			combineMarketCode = Long.valueOf(String.valueOf(offsetTime) + namespaceId);
		} catch (Exception e) {
			combineMarketCode = null;
		}
		return combineMarketCode;
	}
	
	private void requestHotSubject() {
		hotSubjectParam = new HotSubjectParameter();
		hotSubjectParam.setType(0);
		hotSubjectParam.setAmount(pageSize);

		// A non-empty "show_rumor" extra or autoSwitchDisabled selects the third channel and
		// checks the rumor button. Otherwise the first channel is used.
		String rumorIn = getHostActivity().getIntent().getStringExtra("show_rumor");
		if (!TextUtils.isEmpty(rumorIn) || autoSwitchDisabled) {
			((RadioButton)getContentView().findViewById(R.id.rb_rumor)).setChecked(true);
			hotSubjectParam.setChannel(channelCodes[2]);
		} else {
			hotSubjectParam.setChannel(channelCodes[0]);
		}
		
		// marketBean must be non-null. An index market with a related stock requests subjects for
		// that related stock instead of the index itself.
		if (isIndexMarket() && marketBean.getRelatedStock() != null) {
			hotSubjectParam.setExchange(marketBean.getRelatedStock().getExchange());
			hotSubjectParam.setCode(marketBean.getRelatedStock().getCode());
		} else {
			hotSubjectParam.setExchange(marketBean.getStockInfo().getExchange());
			hotSubjectParam.setCode(marketBean.getStockInfo().getCode());
		}
		NewsService.getInstance(activity).requestHotSubjects(this, hotSubjectParam);
	}

	/**
	 * Shows the details-page notice of the current market once its interval has passed.
	 */
	private void updatePopupVisibility() {
		// Precondition: stockParameter, level2AdLayout and detailsPopupText are non-null. The
		// elapsed-time key combines a market prefix with the notice id, so each notice id is
		// tracked separately. Any exchange that is neither HK nor US falls through to the A-share
		// notice.
		if (AppSession.isHkExchange(stockParameter.getExchange())) {
			if (AppGlobals2.getHkStockDetailsNotice() != null
					&& AppUtils.elapsedSince(AdManager.getInstance().getValue("hkStockDetailsPage" + AppGlobals2.getHkStockDetailsNotice().getId())) >= AppGlobals2.getHkStockDetailsNotice().getIntervalTime()) {
				level2AdLayout.setVisibility(View.VISIBLE);
				detailsPopupText.setText(AppGlobals2.getHkStockDetailsNotice().getContent());
			} else {
				level2AdLayout.setVisibility(View.GONE);
			}
		} else if (AppSession.isUsExchange(stockParameter.getExchange())) {
			if (AppGlobals2.getUsStockDetailsNotice() != null
					&& AppUtils.elapsedSince(AdManager.getInstance().getValue("usStockDetailsPage" + AppGlobals2.getUsStockDetailsNotice().getId())) >= AppGlobals2.getUsStockDetailsNotice().getIntervalTime()) {
				level2AdLayout.setVisibility(View.VISIBLE);
				detailsPopupText.setText(AppGlobals2.getUsStockDetailsNotice().getContent());
			} else {
				level2AdLayout.setVisibility(View.GONE);
			}
		} else if (AppGlobals2.getAStockDetailsNotice() != null
				&& AppUtils.elapsedSince(AdManager.getInstance().getValue("AStockDetailsPage" + AppGlobals2.getAStockDetailsNotice().getId())) >= AppGlobals2.getAStockDetailsNotice().getIntervalTime()) {
			level2AdLayout.setVisibility(View.VISIBLE);
			detailsPopupText.setText(AppGlobals2.getAStockDetailsNotice().getContent());
		} else {
			level2AdLayout.setVisibility(View.GONE);
		}
	}
}
