package com.ixsaren.jcstock;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.StockHandicapAdapter;
import com.ixsaren.jcstock.adapter.TransactionListAdapter;
import com.ixsaren.jcstock.busi.POJO.ExtInfo;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.StockProfile;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.pms.StockViewHandicapItem;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.KlineChartView;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.ListViewWithMaxHeight;
import com.ixsaren.jcstock.view.passwordview.DensityUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class StockDetailFragment extends JCBaseFragment implements PullToRefreshBase.OnRefreshListener<ListView>, PullToRefreshBase.f_2,
        RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, View.OnClickListener, StatusListener {

    private boolean stateFlag;
    RelativeLayout relativeLayout;
    private Activity activity = null;
    private PullToRefreshScrollView pullRefreshScrollView;
    private RadioGroup handicapTabGroup;
    private FrameLayout chartContainer = null; // chart的容器

    private RelativeLayout klineLayout = null;// k线图
    private TimeChartViewPush timeChart;
    private KlineChartView klineChart;

    private ImageView leftArrow; // 图片切换左指针
    private ImageView rightArrow; // 图片切换右指针

    private LinearLayout handicapLayout;
    private ListView handicapList;
    private ListView detailList;
    private TransactionListAdapter handicapAdapter;
    private View handicapView;
    private ListViewWithMaxHeight handicapListView = null;

    private StockHandicapAdapter adapter;
    private MarketBean marketBean = null;
    private boolean hasLoaded2 = false;
    private OptionalStockBasicInfo stockBasicInfo = null;
    private ImageView backImage;
    private ImageView ivSortDown;

    private int indicatorWidth; // 下划线宽度
    private float scaleX;
    private float scaleY;


    private int pageIndex = 1;
    private int pageSize = 20;

    private ProgressBar progressBar;

    private ActionPoller handicapRefresher;
    private TreeMap<Integer, TimeBean> timeBeanMap;
    protected String[] timeLabels = new String[243];

    private int handicapMode = 0;//盘口状态 0 盘口 1 明细 3 美股或非盘中港股

    private volatile StockParameter stockParameter;

    private ExtInfo extInfo;

    private StockProfile stockProfile;


    /**
     * Decides tab visibility, handicapMode, which list shows and the poller target from the
     * exchange code, market type and trading state. The tab group, handicap lists, handicapView
     * and stockParameter must already be set, because they are used here without null checks.
     */
    private void applyExchangeVisibility(String exchange, String marketType, Integer type) {
        // Exchange "I" always hides the tabs. HK hides them only when securities are disabled, and
        // US always hides them.
        if ("I".equals(exchange) ||
                ( !AppGlobals2.isSecuritiesEnabled() && AppSession.isHkExchange(marketType))) {
            handicapTabGroup.setVisibility(View.GONE);
        }else if (AppGlobals2.isSecuritiesEnabled() && AppSession.isHkExchange(marketType)) {
            handicapTabGroup.setVisibility(View.VISIBLE);
        } else if (AppSession.isUsExchange(marketType)) {
            handicapTabGroup.setVisibility(View.GONE);
        } else {
            handicapTabGroup.setVisibility(View.VISIBLE);
        }

        // US, and HK outside the trading session, force mode 3 whatever tab is checked. Otherwise
        // the mode follows the checked tab, and stays unchanged if neither of the two tabs is
        // checked.
        if (AppSession.isUsExchange(marketType)
                || (AppSession.isHkExchange(marketType) && !isTradingSession())) {
            handicapMode = 3;

        } else {
            if (handicapTabGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap) {
                handicapMode = 0;
            } else if (handicapTabGroup.getCheckedRadioButtonId() == R.id.rb_stock_handicap_detail) {
                handicapMode = 1;
            }
        }

        View viewTemp = handicapView.findViewById(R.id.view_space_for_listview);



        // The spacer shows unless the exchange is "I" or it is US outside the session. Those are
        // the same cases that hide the handicap list and layout below.
        if (!"I".equals(exchange) && !(AppSession.isUsExchange(marketType) && !isTradingSession())) {
            viewTemp.setVisibility(View.VISIBLE);
        } else {
            viewTemp.setVisibility(View.GONE);
        }

        if ("I".equals(exchange) || (AppSession.isUsExchange(marketType) && !isTradingSession())) {
            handicapList.setVisibility(View.GONE);
            handicapLayout.setVisibility(View.GONE);

        } else {
            handicapList.setVisibility(View.VISIBLE);
            handicapLayout.setVisibility(View.VISIBLE);
        }

        if (timeChart != null) {
            timeChart.setExchangeType(marketType, type);
        }

        // For US the handicap list is re-bound to handicapAdapter and emptied, so stale rows from
        // another market never stay on screen.
        if (AppSession.isUsExchange(marketType)) {
            if (handicapList != null) {
                handicapList.setAdapter(handicapAdapter);
                handicapAdapter.clear();
            }
        }

        // This runs after the visibility block above, so for US in session and HK out of session
        // it overrides that block. The handicap list is hidden and the detail list shows
        // handicapAdapter instead.
        if ((AppSession.isUsExchange(marketType) && isTradingSession())
                || (AppSession.isHkExchange(marketType) && !isTradingSession())) {
            handicapList.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
            detailList.setAdapter(handicapAdapter);
        }

        if (AppSession.isUsExchange(marketType)) {
            isTradingSession();
        }

        // Stop before retargeting so the poller never runs with a half-changed target. It is
        // restarted for the new market and code, and polling is enabled only while
        // isTradingSession() is true.
        if (handicapRefresher != null) {
            handicapRefresher.stop();
            handicapRefresher.setStockTarget(marketType, stockParameter.getCode());
            handicapRefresher.setEnabled(isTradingSession());
            handicapRefresher.start();
        }
    }

    /**
     * Builds the stock rows: price and limit rows first, then dividend/EPS, yield/volume, P/E and
     * total value, and P/B and total shares. Any missing value is shown as "- -".
     */
    private List<StockViewHandicapItem> buildStockInfoItems(String marketType) {
        List<StockViewHandicapItem> mmpList = null;
        mmpList = buildPriceItems(marketType);

        mmpList = buildLimitItems(mmpList, marketType);

        // 分红
        StockViewHandicapItem handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(getLocalizedString(R.string.str_dividend));
        if (stockProfile == null) {
            handicapItem3.setItemDataLeft("- -");
        } else {
            handicapItem3.setItemDataLeft(formatFloatOrDefault(stockProfile.getCashDividendPs()));
        }
        handicapItem3.setItemTitleRight(getLocalizedString(R.string.str_per_share_earnings));
        if (stockProfile == null) {
            handicapItem3.setItemDataRight("- -");
        } else {
            handicapItem3.setItemDataRight(formatFloatOrDefault(stockProfile.getEps()));
        }
        mmpList.add(handicapItem3);

        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(getLocalizedString(R.string.str_dividend_yield));
        if (stockProfile != null && stockProfile.getCashDividendPsRatio() != null) {
            handicapItem3.setItemDataLeft(emptyToDefault(stockProfile.getCashDividendPsRatio()));
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        handicapItem3.setItemTitleRight(getLocalizedString(R.string.str_trade_volum));
        if (stockProfile == null || stockProfile.getTotalVolumeTrade() == null) {
            handicapItem3.setItemDataRight("- -");
        } else {
            // 单位是股 1手=100股
            long totalVolumeTrade = stockProfile.getTotalVolumeTrade().longValue();
            String value = FormatUtils.formatUnitLong(totalVolumeTrade);
            // US and HK show the raw share count, or the option unit when isIndexMarket() is true.
            // stockBasicInfo must be non-null whenever a volume is present.
            if (AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())
                    || AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                handicapItem3.setItemDataRight(isIndexMarket() ? value + getLocalizedString(com.ixsaren.jcstock.R.string.str_option_unit) : value
                        + getLocalizedString(com.ixsaren.jcstock.R.string.str_stock_amount_unit));
            } else {
                // Other markets show lots of 100 shares, using integer division, so 12,345 shares
                // display as 123 lots.
                handicapItem3.setItemDataRight(FormatUtils.formatUnitLong(totalVolumeTrade / 100L)
                        + getLocalizedString(R.string.str_hand_1));
            }
        }
        mmpList.add(handicapItem3);

        //市盈率
        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(activity.getString(R.string.str_price_earning_ratio));
        handicapItem3.setItemColorLeft(null);
        if (stockProfile != null && stockProfile.getPe() != null) {
            handicapItem3.setItemDataLeft(AppUtils
                    .formatFloatTwo(stockProfile.getPe()));
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        //总市值
        handicapItem3.setItemTitleRight(activity.getString(R.string.str_total_worth));
        handicapItem3.setItemColorRight(null);
        // A zero value is treated as missing, the same as null, so no "0" is ever shown.
        if (stockProfile != null && stockProfile.getTasset() != null && stockProfile.getTasset() != 0.0
                && stockProfile.getTasset() != 0.0f) {
            handicapItem3.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getTasset()));
        } else {
            handicapItem3.setItemDataRight("- -");
        }
        mmpList.add(handicapItem3);

        //市净率
        handicapItem3 = new StockViewHandicapItem();
        handicapItem3.setItemTitleLeft(activity.getString(R.string.str_pb));
        handicapItem3.setItemColorLeft(null);
        // Both operands must be non-null and non-zero, which rules out division by zero. For
        // example, 500 / 250 gives 2.00.
        if (stockProfile != null && stockProfile.getTasset() != null && stockProfile.getTasset() != 0.0
                && stockProfile.getTasset() != 0.0f && stockProfile.getTotalNetAsset() != null
                && stockProfile.getTotalNetAsset() != 0.0 && stockProfile.getTotalNetAsset() != 0.0f) {
            handicapItem3.setItemDataLeft(AppUtils.formatFloatTwo(
                    stockProfile.getTasset() / stockProfile.getTotalNetAsset()));//市净率 总资产/净资产
        } else {
            handicapItem3.setItemDataLeft("- -");
        }
        handicapItem3.setItemTitleRight(activity.getString(R.string.str_total_capital_stock));
        handicapItem3.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTshares() != null && stockProfile.getTshares() != 0.0
                && stockProfile.getTshares() != 0.0f) {
            handicapItem3.setItemDataRight(FormatUtils.formatUnitFloat(stockProfile.getTshares()));
        } else {
            handicapItem3.setItemDataRight("- -");
        }
        mmpList.add(handicapItem3);
        return mmpList;
    }

    /**
     * Builds the option rows after the shared price rows. Every missing field falls back to "- -".
     */
    private List<StockViewHandicapItem> buildOptionInfoItems(String marketType) {
        List<StockViewHandicapItem> mmpList = null;
        mmpList = buildPriceItems(marketType);

        StockViewHandicapItem riseItem = new StockViewHandicapItem();
        riseItem.setItemTitleLeft(activity.getString(R.string.str_rise_value));
        riseItem.setItemTitleRight(activity.getString(R.string.str_rise_rate));
        if (marketBean != null && marketBean.getRiseAndFallRate() != null
                && marketBean.getRiseAndFallValue() != null) {
            riseItem.setItemDataLeft(AppUtils
                    .formatMarketBean(marketBean.getRiseAndFallValue(), marketBean));

            riseItem.setItemDataRight(marketBean.getRiseAndFallRate());
            // Both the value and the rate take their colour from the rise/fall value, so the two
            // always match.
            riseItem.setItemColorLeft(activity.getResources().getColor(AppUtils
                    .getRiseFallColor(marketBean.getRiseAndFallValue())));
            riseItem.setItemColorRight(activity.getResources().getColor(AppUtils
                    .getRiseFallColor(marketBean.getRiseAndFallValue())));
        } else {
            riseItem.setItemDataLeft("- -");
            riseItem.setItemDataRight("- -");
        }
        mmpList.add(riseItem);

        StockViewHandicapItem quantityItem = new StockViewHandicapItem();
        quantityItem.setItemTitleLeft(activity.getString(R.string.str_trade_volum));
        quantityItem.setItemTitleRight(activity.getString(R.string.str_strike));
        quantityItem.setItemColorLeft(null);
        quantityItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTotalVolumeTrade() != null) {
            quantityItem.setItemDataLeft(FormatUtils.formatUnitLong(stockProfile.getTotalVolumeTrade().longValue())
                    + getLocalizedString(R.string.str_option_unit));
        } else {
            quantityItem.setItemDataLeft("- -");
        }
        // The strike is formatted with the related stock's exchange rules, not the option's own.
        if (stockProfile != null && stockProfile.getStrike() != null && marketBean.getRelatedStock() != null) {
            quantityItem.setItemDataRight(AppUtils.formatFloatByMarket(stockProfile.getStrike(), marketBean.getRelatedStock().getExchange()));
        } else {
            quantityItem.setItemDataRight("- -");
        }
        mmpList.add(quantityItem);

        StockViewHandicapItem MatDateItem = new StockViewHandicapItem();
        MatDateItem.setItemTitleLeft(activity.getString(R.string.str_maturity));
        MatDateItem.setItemTitleRight(activity.getString(R.string.str_open_interest));
        MatDateItem.setItemColorLeft(null);
        MatDateItem.setItemColorRight(null);
        if (stockProfile != null && !TextUtils.isEmpty(stockProfile.getMaturityDate())) {
            MatDateItem.setItemDataLeft(stockProfile.getMaturityDate());
        } else {
            MatDateItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && stockProfile.getOpen_interest() != null) {
            MatDateItem.setItemDataRight(stockProfile.getOpen_interest().toString()
                    + getLocalizedString(R.string.str_option_unit));
        } else {
            MatDateItem.setItemDataRight("- -");
        }
        mmpList.add(MatDateItem);

        StockViewHandicapItem premiumItem = new StockViewHandicapItem();
        premiumItem.setItemTitleLeft(activity.getString(R.string.str_premium_));
        premiumItem.setItemTitleRight(activity.getString(R.string.str_implied_volatility_));
        premiumItem.setItemColorLeft(null);
        premiumItem.setItemColorRight(null);
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getPremium())) {
            premiumItem.setItemDataLeft(stockProfile.getPremium());
        } else {
            premiumItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getImpliedVolatility())) {
            premiumItem.setItemDataRight(stockProfile.getImpliedVolatility());
        } else {
            premiumItem.setItemDataRight("- -");
        }
        mmpList.add(premiumItem);

        StockViewHandicapItem unitItem = new StockViewHandicapItem();
        unitItem.setItemTitleLeft(activity.getString(R.string.str_lot_size));
        unitItem.setItemTitleRight(activity.getString(R.string.str_delta));
        unitItem.setItemColorLeft(null);
        unitItem.setItemColorRight(null);
        if (stockProfile != null && stockProfile.getTradingUnit() != null) {
            unitItem.setItemDataLeft(stockProfile.getTradingUnit().toString());
        } else {
            unitItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getDelta())) {
            unitItem.setItemDataRight(stockProfile.getDelta());
        } else {
            unitItem.setItemDataRight("- -");
        }
        mmpList.add(unitItem);

        StockViewHandicapItem gammaItem = new StockViewHandicapItem();
        gammaItem.setItemTitleLeft(activity.getString(R.string.str_gamma));
        gammaItem.setItemTitleRight(activity.getString(R.string.str_theta));
        gammaItem.setItemColorLeft(null);
        gammaItem.setItemColorRight(null);
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getGamma())) {
            gammaItem.setItemDataLeft(stockProfile.getGamma());
        } else {
            gammaItem.setItemDataLeft("- -");
        }
        if (stockProfile != null && !StringUtils.isEmpty(stockProfile.getTheta())) {
            gammaItem.setItemDataRight(stockProfile.getTheta());
        } else {
            gammaItem.setItemDataRight("- -");
        }
        mmpList.add(gammaItem);
        return mmpList;
    }


    /**
     * Redraws the intraday chart. It only acts on the first page, so later pages leave the chart
     * and the progress bar untouched.
     */
    private void updateTimeChart(
            TimeBean.StockTimeList list) {
        if (pageIndex != 1) {
            return;
        }
        progressBar.setVisibility(View.GONE);
        // Without stock info the chart area is still shown, with the K-line hidden, but nothing is
        // drawn.
        if (marketBean == null || marketBean.getStockInfo() == null) {
            chartContainer.setVisibility(View.VISIBLE);
            klineLayout.setVisibility(View.GONE);
            return;
        }

        // 刷新分时图
        {
            chartContainer.setVisibility(View.VISIBLE);
            klineLayout.setVisibility(View.GONE);
            int index = 0;

            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Strips both ASCII and full-width colons, then adds 10000. "09:30" becomes
                    // 10930 and "13:05" becomes 11305, so the TreeMap keeps points in time order.
                    // A non-numeric time throws NumberFormatException.
                    index = Integer.valueOf(
                            list.get(i).getCurrTime()
                                    .replace(":", "").replace("\uff1a", ""))
                            + 10000; // 统一在首部加 1
                    // A repeated time replaces the earlier point. The map is not cleared here, so
                    // points accumulate across calls.
                    timeBeanMap.put(index, list.get(i));
                }
            }

            List<TimeBean> dataList = new ArrayList<TimeBean>(
                    timeBeanMap.values());

            // With no points at all, only the previous close is set, so the chart can still draw
            // its baseline.
            if (dataList.size() == 0) {
                // 没有数据时只设置昨收价
                if (marketBean != null && marketBean.getPreClosePx() != null && timeChart != null) {
                    timeChart.setPrecloseValue(marketBean.getPreClosePx());
                    timeChart.postInvalidate();
                }
                return;
            }

            if (timeChart != null) {
                // 如果chart存在，则更新最新数据，并绘制
                timeChart.reset();
                // 获取第一条数据中的昨收价格值
                TimeBean timeBean = dataList.get(0);
                // A null or zero previous close on the first point falls back to the market bean's
                // value, and then to 0. The fixed value is written back into that point, which is
                // also the bean held in the map.
                Float preClosePx = timeBean.getPreClosePx();
                if (preClosePx == null || preClosePx == 0) {
                    if (marketBean != null && marketBean.getPreClosePx() != null) {
                        preClosePx = marketBean.getPreClosePx();
                    } else {
                        preClosePx = 0.0F;
                    }
                }
                timeBean.setPreClosePx(preClosePx);
                timeChart.setStockInfo(marketBean);
                timeChart.setPriceFormat(getPriceFormat());
                timeChart.setStockData(dataList);
                // Average price is only ever switched on here, when the flag equals "1". It is
                // never switched off in this method.
                if (extInfo != null
                        && extInfo.getIsShowAvg() != null && extInfo.getIsShowAvg().equals("1")) {
                    timeChart.setShowAvgPrice(true);
                }
                timeChart.postInvalidate();
            }
        }
    }

    private void updateArrowImages() {
        // The left arrow is only set to normal here. It is not reset to disabled when the chart
        // returns to its start.
        if (!klineChart.isAtStart()) {
            leftArrow.setImageResource(R.drawable.img_left_move_normal);
        }
        if (klineChart.isAtEnd()) {
            rightArrow.setImageResource(R.drawable.img_right_move_disable);
        } else {
            rightArrow.setImageResource(R.drawable.img_right_move_normal);
        }
    }

    /**
     * Centres the tab underline in one tab width. For example, with versionCodeCache at 1080 and 4
     * tabs: (270 - 57) / 2 = 106. Depends on scaleX, scaleY and indicatorWidth from
     * calculateIndicatorScale().
     */
    private void updateIndicatorMatrix() {
        int tabCount = countVisibleTabs();

        // With 0 or 1 visible tabs the indicator is hidden. This also avoids dividing by zero.
        if (tabCount != 1 && tabCount != 0) {
            int offset = (AppGlobals2.versionCodeCache / tabCount - indicatorWidth) / 2;
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY);
            matrix.postTranslate(offset, 0);
            backImage.setImageMatrix(matrix);
        } else if (backImage != null) {
            backImage.setVisibility(View.GONE);
            backImage.clearAnimation();

        }
        // The sort indicator is always placed as if there were 5 columns, whatever the tab count.
        int offset1 = (AppGlobals2.versionCodeCache / 5 - indicatorWidth) / 2;
        Matrix matrix1 = new Matrix();
        matrix1.setScale(scaleX, scaleY);
        matrix1.postTranslate(offset1, 0);
        if (ivSortDown != null) {
            ivSortDown.setImageMatrix(matrix1);
        }
    }

    /**
     * The bitmap is decoded only for its size. The scale stretches it to 19dp by 3dp, and
     * indicatorWidth stays in pixels for the offset maths.
     */
    private void calculateIndicatorScale() {
        Bitmap indicatorBitmap = BitmapFactory.decodeResource(getHostContext(),
                R.drawable.id_blue_selector);
        indicatorWidth = DensityUtils.toPixels(activity, 19);
        scaleX = (float) indicatorWidth / indicatorBitmap.getWidth();
        scaleY = (float) DensityUtils.toPixels(activity, 3)
                / indicatorBitmap.getHeight();
    }

    private void initPullToRefresh() {
        pullRefreshScrollView = (PullToRefreshScrollView) getContentView().findViewById(R.id.ScrollView);
        // BOTH enables pull-down and pull-up. The listener tells them apart by getCurrentMode().
        pullRefreshScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull from start refreshes the page, and pull from end loads more news.
                if (pullRefreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {                                 //下拉刷新
                    onRefreshFromStart();
                } else if (pullRefreshScrollView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
                    loadHotSubjectNews();
                }
            }
        });
        pullRefreshScrollView.setOnTouchListener(new ScrollTouchListener(this));
        pullRefreshScrollView.getRefreshableView().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A finger lift reports an event. Returning false leaves the touch to the scroll
                // view, so scrolling still works.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    AppUtils.reportOrderEvent(StockDetailFragment.this.getTitleText(), null, null, 0);
                }
                return false;
            }
        });
    }
}
