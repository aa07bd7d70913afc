package com.ixsaren.jcstock;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.jcvolley.toolbox.StringRequest;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.busi.POJO.HandicapBean;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.TimeBean;
import com.ixsaren.jcstock.busi.POJO.TrustBean;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppGlobals2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.pool.ActionPoller;
import com.ixsaren.jcstock.push.StatusListener;
import com.ixsaren.jcstock.stockchart.TimeChartViewPush;
import com.ixsaren.jcstock.view.DialogHelper;
import java.util.ArrayList;
import java.util.TreeMap;

public class StockDetailFragment extends JCBaseFragment implements
        PullToRefreshBase.i_2<ListView>,
        PullToRefreshBase.f_2,
        RadioGroup.OnCheckedChangeListener,
        AdapterView.OnItemClickListener,
        View.OnClickListener,
        StatusListener {
    private Activity activity = null;

    private StockViewActivity stockViewActivity = null;

    private MarketBean marketBean = null;

    private OptionalStockBasicInfo stockBasicInfo = null;

    private RadioGroup tabGroup;

    private RelativeLayout emptyView = null;

    private View handicapView;

    private ListView detailList;

    private LinearLayout handicapLayout;

    private TimeChartViewPush timeChart;

    private boolean isLoaded = false;

    private boolean isKlineLoaded = false;

    private int pageIndex = 1;

    private TreeMap<Integer, TimeBean> timeBeanMap;//具体分时图

    private PullToRefreshScrollView pullRefreshScrollView;

    private HandicapItem handicapBuy;

    private final String[] channelCodes = new String[]{"50", "51", "53"};

    private RadioGroup handicapTabGroup;//买卖报价options


    private ListView handicapList;

    private TextView dailyRateText;

    private com.ixsaren.jcstock.adapter.TransactionListAdapter handicapAdapter; //买卖报价下栏成交

    FrameLayout flNews;

    private com.ixsaren.jcstock.adapter.StockHandicapAdapter adapter;//买卖报价下栏

    private boolean hasLoaded2 = false;

    private com.ixsaren.jcstock.adapter.TrustAdapter tradeAdapter;//分时成交

    private int chartStatus = 0;

    private String currentTimeTag = null;

    private int klineIndex = 0;

    private TextView headerText;

    FrameLayout f10Container;

    RelativeLayout f10Layout;

    private ImageView backImage;

    private View bottomBar; //底部bar

    RadioButton newsRadio;

    boolean firstHandicapPending = true;

    boolean handicapRefresh = false;

    private boolean autoSwitchDisabled = false;

    RelativeLayout level2AdLayout;

    LinearLayout infoLayout;

    OrderQueueFragment orderDetailView;//买卖报价下栏委托队列

    private boolean adjustedPrice = true;

    private TreeMap pendingRequests = new TreeMap();

    private int handicapMode = 0;

    private ActionPoller handicapRefresher;

    private ProgressBar progressBar;

    private boolean canPush = false;

    private boolean isFirstLoad2 = false;
    private volatile StockParameter stockParameter;
    private StockParameter pendingParam;

    private boolean handicapLoaded = false;
    private String kickNumStr = null;

    public void updateMarketData(MarketBean marketBean) {
        // Quotes are dropped when null or when the fragment no longer has a view.
        if (marketBean != null && getView() != null) {
            this.marketBean = marketBean;

            if (this.activity instanceof StockViewActivity) {
                ((StockViewActivity) this.activity).setMarket(marketBean);
            }

            if (marketBean.getStockInfo() != null) {
                stockBasicInfo.setStockInfo(marketBean.getStockInfo());
            }
            updateTradingHalt();
            // The layout setup runs once per fragment, and only after a quote carries stock info.
            // Earlier quotes without it leave isLoaded false so a later one can do the setup.
            if (marketBean.getStockInfo() != null && !isLoaded) {
                isLoaded = true;
                // && binds tighter than ||, so the US clause needs both a US exchange and type
                // "F". All three cases hide the news tab.
                if ("I".equals(marketBean.getStockInfo().getType()) ||
                        ("Z".equals(marketBean.getStockInfo().getType()) && !(isTradingSession()))
                        || AppSession.isUsExchange(marketBean.getStockInfo().getExchange()) && TextUtils.equals("F", marketBean.getStockInfo().getType())) {
                    if (TextUtils.equals("I", marketBean.getStockInfo().getType())) {
                        handicapTabGroup.setVisibility(View.GONE);
                        handicapLayout.setVisibility(View.GONE);
                        bottomBar.setVisibility(View.GONE);
                    } else {
                        handicapTabGroup.setVisibility(View.VISIBLE);
                        handicapLayout.setVisibility(View.VISIBLE);
                        bottomBar.setVisibility(View.VISIBLE);
                    }
                    infoLayout.setOnClickListener(this);
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    ((RadioButton) getView().findViewById(R.id.rb_news)).setChecked(true);
                    getView().findViewById(R.id.rb_news).setPadding(DensityUtils.dpToPx(activity, -43.0F), 0, 0, 0);
                    ((RadioButton) getView().findViewById(R.id.rb_news)).setTextColor(activity.getResources().getColor(ResourceUtils.resolveColor(R.color.cor_public_text_indicator)));
                    // INVISIBLE keeps these tabs' space in the row, while F10 below is removed
                    // entirely with GONE.
                    getView().findViewById(R.id.rb_research_report).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_rumor).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_viewpoint).setVisibility(View.INVISIBLE);
                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);

                    backImage.setVisibility(View.GONE);

                    // Setting this true makes updateHandicap always take its "no news" branch for
                    // this stock.
                    isKlineLoaded = true;
                } else if ("Z".equals(marketBean.getStockInfo().getType()) && isTradingSession()) {
                    handicapTabGroup.setVisibility(View.VISIBLE);//买卖报价options
                    handicapLayout.setVisibility(View.VISIBLE);//handicap
                    bottomBar.setVisibility(View.VISIBLE);
                    infoLayout.setOnClickListener(this);
                    getView().findViewById(R.id.rb_rumor).setVisibility(View.GONE);
                    getView().findViewById(R.id.rb_research_report).setVisibility(View.GONE);

                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);
                    f10Container.setVisibility(View.GONE);
                    f10Layout.setVisibility(View.GONE);
                } else {
                    infoLayout.setOnClickListener(this);
                    handicapTabGroup.setVisibility(View.VISIBLE);//买卖报价options
                    handicapLayout.setVisibility(View.VISIBLE);//handicap
                    bottomBar.setVisibility(View.VISIBLE);
                    timeChart.setStockInfo(marketBean);
                    timeChart.setPriceFormat(getPriceFormat());
                    // When this is false, updateHandicap may show the news tab during a trading
                    // session on non-US exchanges.
                    isKlineLoaded = false;

                    if (stockBasicInfo != null) {
                        if (stockBasicInfo.getStockInfo() != null) {
                            if (stockBasicInfo.getStockInfo().getType() != null) {
                                if (stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("F")) {
                                    getView().findViewById(R.id.rb_f10).setVisibility(View.GONE);
                                    f10Container.setVisibility(View.GONE);
                                    f10Layout.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    // This checks the exchange of the market bean itself, not the exchange in its
                    // stock info.
                    if (AppSession.isUsExchange(marketBean.getExchange())) {
                        getView().findViewById(R.id.rb_research_report).setVisibility(View.GONE);
                    }
                }

                // These run only with the one-time layout setup, not on every quote.
                applyExchangeVisibility(getStockFormatAssist(), getExchange5(), getLastTime());
                updateIndicatorMatrix();
            }

            // Any exception here skips the rest of the block. canPush then stays false and push is
            // not started by this call.
            try {
                // The first data request and the hot-subject request are made only once, on the
                // first non-null quote.
                if (!hasLoaded2) {
                    hasLoaded2 = true;
                    // For indexes on US or HK exchanges, stock right is forced to 0. Every other
                    // stock uses the global setting. The type is compared ignoring case here,
                    // unlike the layout check above.
                    if (marketBean.getStockInfo() != null
                            && marketBean.getStockInfo().getType() != null
                            && marketBean.getStockInfo().getType().equalsIgnoreCase("I")
                            && (AppSession.isUsExchange(marketBean.getStockInfo().getExchange()) || AppSession.isHkExchange(marketBean.getStockInfo().getExchange()))) {
                        stockParameter.setStockRight(0);
                    } else {
                        stockParameter.setStockRight(AppGlobals2.stockRight);
                    }

                    // The async path records the request's uuid with false in pendingRequests and
                    // clears adjustedPrice.
                    if (pageIndex == 1) {
                        StockRequestFactory.getInstance4(activity).requestStockData(this, stockParameter);
                    } else {
                        adjustedPrice = false;
                        StringRequest stringRequest = StockRequestFactory.getInstance4(activity).requestStockDataAsync(this, stockParameter);
                        pendingRequests.put(stringRequest.uuid, false);
                    }

                    requestHotSubject();
                }

                refreshQuoteViews();

                // Push is allowed only after market data has been applied at least once.
                canPush = true;
                tryStartPush();

                updateTipsBanner();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onActivityCreated(Bundle bundle) {

        super.onActivityCreated(bundle);
        initPullToRefresh();

        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null) {
            if (getActivity() != null) {
                initStockViews(bundle);
                calculateIndicatorScale();
                updateIndicatorMatrix();
                bindPriceViews();

                // The title doubles as the poller's name. refreshUi is empty, so each poll only
                // issues requestChartData.
                handicapRefresher = new ActionPoller(getTitleText(), getView()) {

                    @Override
                    protected void requestData() {
                        requestChartData();
                    }

                    @Override
                    protected void refreshUi() {

                    }
                };
                // The stock must be set before start so the first poll targets it.
                // handicapRefresher is created only here, and it stays null when stock info or the
                // activity is missing.
                handicapRefresher.setStock(stockParameter.getExchange(), stockParameter.getCode());
                handicapRefresher.start();
            }
        }
    }

    /**
     * The parameter shadows the marketBean field, so this.marketBean below means the last full
     * quote from updateMarketData. A null parameter skips the state updates but still builds empty
     * placeholder rows.
     */
    public void updateHandicap(HandicapBean marketBean) {
        if (marketBean != null) {
            // The first non-null snapshot decides the news tab and indicator state. Later
            // snapshots repeat this only when handicapRefresh is set.
            if (firstHandicapPending) {
                // The matrix updates if either the type or the stock type is present and not "I".
                if (stockBasicInfo.getStockInfo() != null && ((stockBasicInfo.getStockInfo().getType() != null && !"I".equals(stockBasicInfo.getStockInfo().getType()))
                        || (stockBasicInfo.getStockInfo().getStockType() != null && !"I".equals(stockBasicInfo.getStockInfo().getStockType())))) {
                    updateHandicapMatrix();
                }
                // News is offered only during a trading session, with the K-line flag clear, on a
                // non-US exchange. HK hides it even then.
                if (isTradingSession() && !isKlineLoaded && !AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
                    if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                        newsRadio.setVisibility(View.GONE);
                        flNews.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                        // The indicator position and the empty-state text depend on whether auto
                        // switching is disabled.
                        if (autoSwitchDisabled) {
                            animateIndicator(2);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        } else {
                            animateIndicator(0);
                            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
                        }
                    } else {
                        newsRadio.setVisibility(View.VISIBLE);
                        if (!autoSwitchDisabled) {
                            newsRadio.setChecked(true);
                            flNews.setVisibility(View.VISIBLE);
                            emptyView.setVisibility(View.GONE);
                        } else {
                            animateIndicator(3);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        }
                    }
                } else {
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    if (!isTradingSession()) {
                        if (autoSwitchDisabled) {
                            animateIndicator(2);
                            currentTimeTag = activity.getResources().getString(R.string.str_no_notice);
                        } else {
                            animateIndicator(0);
                            currentTimeTag = activity.getResources().getString(R.string.str_stockview_nonews_tips);
                        }
                    }
                }
                firstHandicapPending = false;
                updateIndicatorMatrix();
            }

            // The kick dialog is shown once per app session, guarded by the flag in AppSession
            // rather than by this fragment.
            if (marketBean.getLevel2_kick() == 1) {
                if (!AppSession.getInstance().isLevel2KickHandled()) { //防止重复弹框
                    AppSession.getInstance().setLevel2KickHandled(true);
                    // Showing a dialog on a finishing activity fails on Android, so it is skipped.
                    // The flag is still set.
                    if (!activity.isFinishing()) {
                        DialogHelper.showCachedDialog(activity, marketBean.getLevel2_kick_num_str(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                DialogHelper.cachedDialog.dismiss();
                                DialogHelper.cachedDialog = null;
                                // Outside US exchanges, confirming returns to MainActivity and
                                // clears the stack above it. On US exchanges the dialog is only
                                // dismissed.
                                if (!AppSession.isUsExchange(StockDetailFragment.this.marketBean.getExchange())) {
                                    Intent intent = new Intent(StockDetailFragment.this.activity, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    StockDetailFragment.this.activity.startActivity(intent);
                                    StockDetailFragment.this.activity.finish();
                                }
                            }
                        });
                    }

                    //level2将买卖报价改为成交
                    if (AppSession.isHkExchange(this.getExchange5())) {
                        // The poller is stopped while the list adapter and handicapMode change,
                        // then restarted so polling resumes under mode 3.
                        if (!isTradingSession() && handicapTabGroup.getVisibility() == View.VISIBLE) {
                            handicapRefresher.stop();
                            detailList.setAdapter(handicapAdapter);
                            handicapList.setVisibility(View.GONE);
                            detailList.setVisibility(View.VISIBLE);
                            handicapTabGroup.setVisibility(View.GONE);
                            handicapMode = 3;
                            handicapRefresher.start();
                        }
                    }
                }
            }
            // A null value keeps the previous text, so kickNumStr holds the last non-null one.
            if (marketBean.getLevel2_kick_num_str() != null) {
                kickNumStr = marketBean.getLevel2_kick_num_str();
            }

            // This re-applies the layout once on request. The flag is cleared only at the end of
            // the block.
            if (handicapRefresh) {
                if (stockBasicInfo.getStockInfo() != null && ((stockBasicInfo.getStockInfo().getType() != null && !"I".equals(stockBasicInfo.getStockInfo().getType()))
                        || (stockBasicInfo.getStockInfo().getStockType() != null && !"I".equals(stockBasicInfo.getStockInfo().getStockType())))) {
                    updateHandicapMatrix();
                }
                if (isTradingSession() && !isKlineLoaded && !AppSession.isUsExchange(stockBasicInfo.getStockInfo().getExchange())) {
                    if (AppSession.isHkExchange(stockBasicInfo.getStockInfo().getExchange())) {
                        newsRadio.setVisibility(View.GONE);
                        flNews.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        newsRadio.setVisibility(View.VISIBLE);
                        newsRadio.setChecked(true);
                        flNews.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                } else {
                    newsRadio.setVisibility(View.GONE);
                    flNews.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }

                //level2将成交改为买卖报价
                if (AppSession.isHkExchange(this.getExchange5())) {
                    // This returns early with handicapRefresh still true, so the next snapshot
                    // runs this block again. The price rows for this snapshot are not rebuilt.
                    if (isTradingSession() && handicapTabGroup.getVisibility() == View.GONE) {
                        handicapRefresher.stop();
                        handicapView.findViewById(R.id.ll_buy_sell_onlyone).setVisibility(View.GONE);
                        detailList.setAdapter(tradeAdapter);
                        handicapList.setVisibility(View.VISIBLE);
                        detailList.setVisibility(View.GONE);
                        handicapTabGroup.setVisibility(View.VISIBLE);
                        handicapMode = 0;
                        handicapTabGroup.check(R.id.rb_stock_handicap);
                        handicapRefresher.start();
                        return;
                    }
                }

                applyExchangeVisibility(getStockFormatAssist(), getExchange5(), getLastTime());
                updateIndicatorMatrix();
                handicapRefresh = false;
            }
        }

        // This is the default when no full quote has arrived yet. During a trading session,
        // placeholder rows then get the 10-level depth.
        String exchange = "HKEX";
        if (this.marketBean != null && this.marketBean.getStockInfo() != null)
        {
            exchange = this.marketBean.getStockInfo().getExchange();
        }

        // The ask side is built by inserting at index 0, so the deepest ask comes first and the
        // level-1 ask comes last, next to the bids. Bids are appended, so the level-1 bid comes
        // first. With 10 levels, sellList holds labels 9 down to 0 and buyList holds labels 10 to
        // 19.
        ArrayList<HandicapItem> sellList = new ArrayList<HandicapItem>();
        ArrayList<HandicapItem> buyList = new ArrayList<HandicapItem>();
        if (marketBean == null || marketBean.getArrOfferPriceLevels() == null)
        {
            // There are 5 levels by default and 10 for HK or HK-connect exchanges during a trading
            // session. The same rule is repeated for each side below.
            int priceCount = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                priceCount = 10;
            }
            for (int i = 0; i < priceCount; i++) {
                // This stops placeholder rows from reading past the label array.
                if (i < handicapLabelIds.length) {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), null, null));
                } else {
                    break;
                }
            }
        } else {
            int sellCount = marketBean.getArrOfferPriceLevels().size();
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            // Missing levels are padded with empty rows, so the list always has exactly count rows
            // even when the feed sends fewer levels.
            for (int i = 0; i < count; i++) {
                if (i < sellCount) {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), ((TrustBean) marketBean.getArrOfferPriceLevels().get(i)).getPrice(),
                            ((TrustBean) marketBean.getArrOfferPriceLevels().get(i)).getOrderQty()));
                } else {
                    sellList.add(0, new HandicapItem(activity.getString(handicapLabelIds[i]), null, null));
                }
            }
        }

        if (marketBean != null && marketBean.getArrBidPriceLevels() != null) {
            int buyCount = marketBean.getArrBidPriceLevels().size();
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            for (int i = 0; i < count; i++) {
                if (i < buyCount) {
                    // Bid labels start at index 10 of the label array. Ask labels use indices 0 to
                    // 9.
                    buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), ((TrustBean) marketBean.getArrBidPriceLevels().get(i)).getPrice(),
                            ((TrustBean) marketBean.getArrBidPriceLevels().get(i)).getOrderQty()));
                } else {
                    buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), null, null));
                }
            }
        } else {
            int count = 5;
            if (isTradingSession() && (AppSession.isHkExchange(exchange) || AppSession.isHkConnectExchange(exchange))) {
                count = 10;
            }
            for (int i = 0; i < count; i++) {
                buyList.add(new HandicapItem(activity.getString(handicapLabelIds[i + 10]), null, null));
            }
        }

        if (timeChart != null) {
            timeChart.setSellAndBuy(sellList, buyList);
            if (stockBasicInfo != null) {
                timeChart.setPrecloseValue(stockBasicInfo.getPreClosePx());
            }
        }
        // The order queue is fed only during a trading session, and only while its tab is
        // selected.
        if (isTradingSession()) {
            if (tabGroup.getCheckedRadioButtonId() == R.id.rb_orderdetail) {
                if (orderDetailView != null) {
                    orderDetailView.setHandicap(marketBean);
                    if (stockBasicInfo != null) {
                        orderDetailView.setBasePrice(stockBasicInfo.getPreClosePx());
                        orderDetailView.setMarketType(stockParameter.getExchange());
                    }
                }
            }
        }

        // Outside the full depth list, only the best ask and the best bid are shown. These are the
        // last element of sellList and the first of buyList.
        if (!AppSession.isUsExchange(getExchange5()) &&
                (!AppSession.isHkExchange(getExchange5()) || isTradingSession())) {
            updateHandicapList(sellList, buyList);
        } else {
            if (sellList.size() > 0 && buyList.size() > 0) {
                updateBuySellItems(sellList.get(sellList.size() - 1), buyList.get(0));
            }
        }
        // This is set even when the snapshot was null and only placeholders were drawn.
        handicapLoaded = true;
    }

    @Override
    public void handleMessage5(TMessage msg) {
        // Exceptions and unknown codes are silently ignored.
        try {
            switch (msg.what) {
                // Codes 34, 31 and 30 call F on the scroll view before their own action. Code 36
                // does not.
                case 34:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.F();
                    }
                    initDataIfNeeded();
                    break;
                case 31:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.F();
                    }
                    resetTimeChart();
                    break;

                case 30:
                    if (pullRefreshScrollView != null) {
                        pullRefreshScrollView.F();
                    }
                    checkEmptyChartState();
                    break;

                case 36:
                    clearNewsListItems();
                    break;

            }
        } catch (Exception e) {

        }
    }

    @Override
    public String getTitleText() {
        // Type "I", ignoring case, gives the index title. Anything else, including missing info,
        // gives the stock title.
        if (stockBasicInfo != null && stockBasicInfo.getStockInfo() != null && stockBasicInfo.getStockInfo().getType() != null && stockBasicInfo.getStockInfo().getType().equalsIgnoreCase("I")) {
            return "指数详情页";
        } else {
            return "个股详情页";
        }
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        // stockViewActivity stays null unless the host is a StockViewActivity.
        this.activity = activity;
        if (this.activity instanceof StockViewActivity) {
            stockViewActivity = (StockViewActivity) activity;
        }
        AppGlobals2.getVersionCode(activity, true);
    }

}
