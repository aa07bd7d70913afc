/*
 * Shows one ranked list of stocks, chosen by the TYPE extra, and lets the user re-sort it, refresh
 * it, page it and open a stock's detail screen. initArguments reads the extras, initViews binds
 * the header and list views for that type, and loadInitialData starts the first request through
 * requestData. requestData builds the request object and stores requestKind, which refreshData
 * later reuses whenever the pull view refreshes. Responses come back through onSuccess or
 * handleErrorMessage, which replace or extend stockList and update the list, spinner and sort
 * icons. sortState and lastSortAction are shared by SortClickListener, onSuccess and
 * onSortDataLoaded to track which column is sorted and in which direction.
 */
package com.ixsaren.jcstock;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.daasuu.bl.BubbleLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.GroupItemAdapter;
import com.ixsaren.jcstock.adapter.StockListAdapter;
import com.ixsaren.jcstock.busi.POJO.BoomStockOrStagflationStockInfo;
import com.ixsaren.jcstock.busi.POJO.BoomStockOrStagflationStockRequest;
import com.ixsaren.jcstock.busi.POJO.HotIndustry;
import com.ixsaren.jcstock.busi.POJO.MarketSort;
import com.ixsaren.jcstock.busi.POJO.MarketSortInfo;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppGlobals;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.DensityUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StockComparator;
import com.ixsaren.jcstock.common.TextSizeUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.zhy.changeskin.SkinManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class StocklistOrderActivity extends JCFragmentActivity {

    private String logTag = StocklistOrderActivity.class.getName();

    private ListView stockListView = null;
    private ProgressBar progressBar;
    private StockListAdapter stockAdapter = null;
    private List<OptionalStockBasicInfo> stockList = new ArrayList<OptionalStockBasicInfo>();

    /**
     * Holds "boomrequest" for the BZ and ZZ types and "marketrequest" for every other type, and
     * refreshData reads it to decide which request to send again; it stays null until requestData
     * has run.
     */
    private String requestKind;

    /**
     * SORT_ASC and SORT_DESC are the two direction values held in sortState; the SORT_BY_ values
     * are the column keys passed to StockComparator and kept in lastSortAction, and
     * SORT_BY_LAST_PX and SORT_BY_LAST_PX_DESC share the values 1 and 2 with the direction
     * constants.
     */
    private static final Integer SORT_ASC= 1;
    private static final Integer SORT_DESC = 2;
    private static final Integer SORT_BY_LAST_PX = SORT_ASC;
    private static final Integer SORT_BY_LAST_PX_DESC = SORT_DESC;
    private static final Integer SORT_BY_RISE_FALL_RATE = 3;
    private static final Integer SORT_BY_ANALYSIS = 4;
    private static final Integer SORT_BY_TURNOVER = 5;
    private static final Integer SORT_BY_VOLUME_RATIO = 6;
    private static final Integer SORT_BY_AMPLITUDE = 7;
    /**
     * sortState is the direction last applied to the column in lastSortAction; null means that
     * column has not been sorted yet, so the next click on it starts from the ascending branch.
     */
    private Integer sortState = null;
    private Integer lastSortAction = null;
    private String listType = "";
    private String listTitle = "";
    private String hotKey;

    PullToRefreshScrollView pullRefreshView;
    private View scrollContainer;

    private TextView titleText;
    TextView analysisStockText;
    TextView riseFallRateText ;
    TextView lastPxText;
    TextView extraOrderText;

    private ImageView analysisStockIcon;
    private ImageView riseFallRateIcon;
    private ImageView lastPxIcon;
    private ImageView extraOrderIcon;

    private LinearLayout analysisStockLayout;
    private LinearLayout riseFallRateLayout;

    private LinearLayout periodMenuLayout;
    private TextView periodMenuText;
    private ImageView periodMenuIcon;
    private ListView menuListView = null;
    private PopupWindow periodPopup;
    private List<String> menuItems;
    private View pendingView;

    /**
     * Sent as the query count of the industry request, so each page loaded for the IC type asks
     * for 30 rows.
     */
    private final int QUERY_PAGE_SIZE = 30;
    private boolean requestEnabled = true;
    /**
     * Requests sent through the cached factory calls are kept here until a response with the same
     * uuid arrives, and onSuccess uses that match to decide whether to stop the pull indicator.
     */
    private List<CompressedJsonRequest> pendingRequests = new ArrayList<CompressedJsonRequest>();
    /**
     * Set by onSuccess for each response: true when the response matched an entry in
     * pendingRequests, false otherwise.
     */
    private boolean hasPendingRequest = false;
    private View popupView;
    BoomStockOrStagflationStockRequest boomRequest;
    MarketSortRequest marketSortRequest;

    /**
     * Query object for the IC type; it is created once in initViews and then changed in place for
     * each sort or page request.
     */
    private HotIndustry hotIndustry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initViews reads listType and menuItems set by initArguments, and
        // loadInitialData needs the adapter and pull view that initViews creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stocklist_orders);
        initArguments();
        initViews();
        loadInitialData();

    }

    /**
     * Reads TYPE, TITLE and HOTKEY from the intent extras; any extra that is absent leaves its
     * field at its default, so listType stays an empty string and hotKey stays null.
     */
    private void initArguments() {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle.containsKey("TYPE")) {
            this.listType = bundle.getString("TYPE");
        }
        if (bundle.containsKey("TITLE")) {
            this.listTitle = bundle.getString("TITLE");
        }

        // Only the ZZ and BZ types get period menu entries; menuItems stays null for every other
        // type, so the period menu must never be shown for them.
        if (this.listType.equalsIgnoreCase("ZZ")) {
            menuItems = Arrays.asList(getResources().getStringArray(R.array.stocklistmenu_stag));
        }else if(this.listType.equalsIgnoreCase("BZ")){
            menuItems = Arrays.asList(getResources().getStringArray(R.array.stocklistmenu_boom));
        }
        if (bundle.containsKey("HOTKEY")) {
            this.hotKey = bundle.getString("HOTKEY");
        }
    }

    /**
     * Sets the header labels, the title and which columns can be sorted, all from listType. A list
     * type matched by none of the branches keeps the layout defaults and only has the rise/fall
     * column clickable.
     */
    private void initViews() {
        // The industry query is prepared even for types that never use it; it takes hotKey, so
        // initArguments must already have run.
        hotIndustry = new HotIndustry();
        hotIndustry.setHotKey(hotKey);
        hotIndustry.setQueryNum(QUERY_PAGE_SIZE);
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        titleText = (TextView)findViewById(R.id.activity_title);
        extraOrderText = (TextView)findViewById(R.id.extra_order_tv);
        extraOrderIcon = (ImageView)findViewById(R.id.iv_extra_order_tv);
        LinearLayout extraOrderLayout = (LinearLayout)findViewById(R.id.ll_extra_order);
        stockListView = (ListView)findViewById(R.id.activity_stocklist_orders_lv_stock_list);
        stockListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (stockList != null) {

                    // The click is reported with a label that depends on listType, then the
                    // adapter item at the tapped position is opened in the stock detail screen
                    // with request code 10.
                    String title = getTitleText();
                    if (title != null) {
                        if (listType.equals("IC")) {
                            EventReporter.reportDetailClick(title, null, "成分股列表");
                        }else if (listType.equals("1")){
                            EventReporter.reportDetailClick("沪深-涨幅榜", null, "涨幅榜列表");
                        } else if (listType.equals("2")){
                            EventReporter.reportDetailClick("沪深-跌幅榜", null, "跌幅榜列表");
                        } else if (listType.equals("3")){
                            EventReporter.reportDetailClick("沪深-换手率榜", null, "换手率榜列表");
                        }else if (listType.equals("4")){
                            EventReporter.reportDetailClick("沪深-量比榜", null, "量比榜列表");
                        }else if (listType.equals("5")){
                            EventReporter.reportDetailClick("沪深-振幅榜", null, "振幅榜列表");
                        } else {
                            EventReporter.reportDetailClick(title, null, title+"列表");
                        }

                    }
                    OptionalStockBasicInfo basicInfo = stockAdapter.getItem(position);
                    startActivityForResult(StockViewNewActivity.createIntent(StocklistOrderActivity.this, basicInfo), 10);
                    // The global optionalStockBasicInfos is cleared after the detail screen is
                    // started.
                    GlobalState.optionalStockBasicInfos = null;
                }
            }
        });
        // The adapter gets listType at creation; when the rise/fall column switches the type
        // between 1 and 2, it is updated again through setStockType.
        stockAdapter = new StockListAdapter(this, stockList, listType);
        stockListView.setAdapter(stockAdapter);

        progressBar = (ProgressBar)findViewById(R.id.activity_stocklist_orders_progressbar);
        // The list stays hidden and the spinner shown until the first successful response in
        // onSuccess or onSortDataLoaded reverses this, or until handleErrorMessage hides the
        // spinner.
        stockListView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        ImageButton addButton = (ImageButton) findViewById(R.id.quick_button);
        if (addButton != null) {
            addButton.setVisibility(View.GONE);
        }

        ImageButton goBackBtn = (ImageButton) findViewById(R.id.ib_back);
        if (goBackBtn != null) {
            goBackBtn.setVisibility(View.VISIBLE);
            goBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        periodMenuLayout = (LinearLayout)findViewById(R.id.title_order_menu_ll);
        periodMenuText = (TextView) findViewById(R.id.title_order_menu_tv);
        periodMenuIcon = (ImageView) findViewById(R.id.title_order_menu_iv);

        analysisStockText = (TextView)findViewById(R.id.analysis_stock);
        analysisStockIcon = (ImageView)findViewById(R.id.iv_analysis_stock);
        analysisStockLayout = (LinearLayout)findViewById(R.id.ll_analysis_stock);
        riseFallRateText = (TextView)findViewById(R.id.rise_fall_rate);
        riseFallRateIcon = (ImageView)findViewById(R.id.iv_rise_fall_rate);
        riseFallRateLayout = (LinearLayout)findViewById(R.id.ll_rise_fall_rate);
        lastPxText = (TextView)findViewById(R.id.last_px);
        lastPxIcon = (ImageView)findViewById(R.id.iv_last_px);
        LinearLayout lastPxLayout = (LinearLayout)findViewById(R.id.LL_last_px);

        // BZ and ZZ show the period menu with its first entry, and their title is that entry
        // followed by a "rise more" or "fall more" suffix. The extra column is hidden because
        // these lists have no such value.
        if (listType.equals("BZ") || listType.equals("ZZ")) {
            periodMenuLayout.setVisibility(View.VISIBLE);
            periodMenuText.setText(menuItems.get(0));
            TextSizeUtils.fitTextSizeRule11(periodMenuText);
            extraOrderLayout.setVisibility(View.GONE);
            if (titleText != null) {
                if (listType.equals("BZ")) {
                    this.setTitleText(menuItems.get(0)+this.getString(R.string.str_stocklistorder_risemore));
                    riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_riserate));
                } else if (listType.equals("ZZ")) {
                    this.setTitleText(menuItems.get(0)+this.getString(R.string.str_stocklistorder_fallmore));
                    riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_riserate));
                }
            }
        } else {
            periodMenuLayout.setVisibility(View.GONE);
        }
        // The listener is attached for every type, but the menu layout is visible only for BZ and
        // ZZ, so only those types can open the period popup.
        periodMenuLayout.setOnClickListener(new SortClickListener());

        // Types 3, 4 and 5 share the extra column, which shows turnover rate, volume ratio or
        // amplitude. The title is the TITLE extra plus a "top list" suffix when TITLE is
        // non-empty, and a fixed list name otherwise.
        if (listType.equals("4") || listType.equals("3") || listType.equals("5")) {
            extraOrderLayout.setVisibility(View.VISIBLE);
            if (listType.equals("4")) {
                extraOrderText.setText(StocklistOrderActivity.this.getString(R.string.str_quantity_ratio));
                if (titleText != null) {
                    if (listTitle != null && listTitle.length() > 0) {
                        this.setTitleText(listTitle+this.getString(R.string.str_top_list));
                    } else {
                        this.setTitleText(this.getString(R.string.str_stocklistorder_quantityratiolist));
                    }
                }
            } else if (listType.equals("3")) {
                extraOrderText.setText(StocklistOrderActivity.this.getString(R.string.str_turnover_rate));
                if (titleText != null) {
                    if (listTitle != null && listTitle.length() > 0) {
                        this.setTitleText(listTitle+this.getString(R.string.str_top_list));
                    } else {
                        this.setTitleText(this.getString(R.string.str_stocklistorder_turnoverratelist));
                    }
                }
            } else if (listType.equals("5")) {
                extraOrderText.setText(StocklistOrderActivity.this.getString(R.string.str_amplitude));
                if (titleText != null) {
                    if (listTitle != null && listTitle.length() > 0) {
                        this.setTitleText(listTitle+this.getString(R.string.str_top_list));
                    } else {
                        this.setTitleText(this.getString(R.string.str_stocklistorder_amplitudelist));
                    }
                }
            }
        }
        // Types 1 and 2 hide the extra column and set the rise/fall header to match the list. For
        // example, type 2 with no TITLE extra gets the fixed fall-rate list title.
        if (listType.equals("2")) {
            extraOrderLayout.setVisibility(View.GONE);
            riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_fallrate));
            if (titleText != null) {
                if (listTitle != null && listTitle.length() > 0) {
                    this.setTitleText(listTitle+this.getString(R.string.str_top_list));
                } else {
                    this.setTitleText(this.getString(R.string.str_stocklistorder_fallratelist));
                }
            }
        } else if (listType.equals("1")) {
            extraOrderLayout.setVisibility(View.GONE);
            riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_riserate));
            if (titleText != null) {
                if (listTitle != null && listTitle.length() > 0) {
                    this.setTitleText(listTitle+this.getString(R.string.str_top_list));
                } else {
                    this.setTitleText(this.getString(R.string.str_stocklistorder_riseratelist));
                }
            }
        }
        // The IC type uses the TITLE extra as its title with no suffix, and falls back to the
        // component-stock label when TITLE is empty.
        if (listType.equals("IC")) {
            extraOrderLayout.setVisibility(View.GONE);
            riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_rise_rate));
            if (titleText != null) {
                if (listTitle != null && listTitle.length() > 0) {
                    this.setTitleText(listTitle);
                } else {
                    this.setTitleText(this.getString(R.string.str_component_stock));
                }
            }
        }
        // The rise/fall column is always clickable. The analysis, extra and last-price columns
        // respond only for types other than 1, 2, 6 and IC, which leaves them sortable for the 3,
        // 4, 5, BZ and ZZ lists.
        riseFallRateLayout.setOnClickListener(new SortClickListener());
        if (!listType.equals("1") && !listType.equals("2") && !listType.equals("6") && !listType.equals("IC")) {
            analysisStockLayout.setOnClickListener(new SortClickListener());
            extraOrderLayout.setOnClickListener(new SortClickListener());
            lastPxLayout.setOnClickListener(new SortClickListener());
        }
        scrollContainer = findViewById(R.id.pull_to_refresh_scroll_view);
        if (scrollContainer != null && scrollContainer instanceof PullToRefreshScrollView) {
            pullRefreshView = (PullToRefreshScrollView)scrollContainer;
            this.bindPullScrollViewTouch(pullRefreshView);
            // Only IC allows pulling from the end: onSortDataLoaded appends that page, and
            // refreshData builds its starting sequence from the current list size.
            if (listType.equals("IC")) {
                pullRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
            } else {
                pullRefreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
            // Every pull, whether made by the user or set by requestData, ends in refreshData,
            // which resends the request described by requestKind.
            pullRefreshView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                    refreshData();
                }
            });
        }
        // The list sits inside the pull-to-refresh scroll view, and it is kept from taking focus
        // there.
        stockListView.setFocusable(false);
        pendingView = findViewById(R.id.retry_reload);
        ((ImageView)this.findViewById(R.id.errorview_image)).setImageDrawable(getResources().getDrawable(ResourceUtils.getSkinDrawableId(R.drawable.jc_icon_radar_error)));
        // The retry view shown by handleErrorMessage sends the current request again and hides
        // itself until the next error.
        pendingView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                refreshData();
                pendingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The first request uses a default period by label: ZZ starts from the one-week label, which
     * requestData maps to dimension "2", and BZ from the three-day label, which maps to "1".
     */
    private void loadInitialData() {
        stockAdapter.clearStocks();
        if(this.listType.equalsIgnoreCase("ZZ")) {
            this.requestData(getString(R.string.str_recent_1week), requestEnabled);
        }else if(this.listType.equalsIgnoreCase("BZ")) {
            this.requestData(getString(R.string.str_recent_3days), requestEnabled);
        }else {
            this.requestData("", requestEnabled);
        }

        // trackingDisabled is true only for BZ and ZZ, and reportPageEnter and reportPageExit send
        // their extra click events only while it is true.
        if (listType.equals("BZ") || listType.equals("ZZ")) {
            this.trackingDisabled = true;
        } else {
            this.trackingDisabled = false;
        }
    }

    /**
     * Puts all four column icons back to the neutral image; onSuccess calls this after a BZ or ZZ
     * list is replaced.
     */
    private void resetAllSortIcons() {
        resetSortIcon(extraOrderIcon);
        resetSortIcon(lastPxIcon);
        resetSortIcon(riseFallRateIcon);
        resetSortIcon(analysisStockIcon);
    }

    /**
     * All three icon helpers take the drawable through ResourceUtils.getSkinDrawableId, so the
     * icon follows the active skin.
     */
    private void setSortIconUp(ImageView icon) {
        icon.setImageResource(ResourceUtils.getSkinDrawableId(R.drawable.jc_zx_rise_sort_icon));
    }

    private void setSortIconDown(ImageView icon) {
        icon.setImageResource(ResourceUtils.getSkinDrawableId(R.drawable.jc_zx_fall_sort_icon));
    }

    private void resetSortIcon(ImageView icon) {
        icon.setImageResource(ResourceUtils.getSkinDrawableId(R.drawable.jc_zx_mr));
    }

    /**
     * Builds the request for the current listType and stores it in boomRequest, hotIndustry or
     * marketSortRequest, and sets requestKind. It sends the cached request only when request is
     * true. When request is false nothing is sent here, and the new request reaches the server
     * only through refreshData.
     */
    private void requestData(String menuItem, boolean request) {
        if (listType.equals("BZ") || listType.equals("ZZ")) {
            boomRequest = new BoomStockOrStagflationStockRequest();
            // The period defaults to "2" and is replaced only when menuItem equals one of the four
            // period labels. For example, the one-month label gives "3", while an empty or unknown
            // label keeps "2".
            boomRequest.dimension = "2";
            // The sort type follows the list: ZZ sends "2" and BZ sends "1".
            if(this.listType.equals("ZZ")) {
                boomRequest.sort_type = "2";
            }else if (this.listType.equals("BZ")){
                boomRequest.sort_type = "1";
            }

            if (menuItem.length() > 0) {
                if (menuItem.equals(this.getString(R.string.str_recent_3days))) {
                    boomRequest.dimension = "1";
                } else if (menuItem.equals(this.getString(R.string.str_recent_1week))) {
                    boomRequest.dimension = "2";
                } else if (menuItem.equals(this.getString(R.string.str_recent_1month))) {
                    boomRequest.dimension = "3";
                } else if (menuItem.equals(this.getString(R.string.str_recent_3months))) {
                    boomRequest.dimension = "4";
                }
            }
            if (request) {
                pendingRequests.add(StockRequestFactory.getInstance(StocklistOrderActivity.this).requestBoomStockCached(boomRequest, StocklistOrderActivity.this, logTag + listType));
            }
            requestKind = "boomrequest";
        }
        else {

            // IC always restarts from the first page here, because both order-sequence bounds are
            // cleared. The server ordering is "asc" only when sortState is SORT_DESC, which
            // matches how the rise/fall click handler pairs the two values.
            if (listType.equals("IC")) {
                hotIndustry.setMinOrderSeq("");
                hotIndustry.setMaxOrderSeq("");
                if (sortState != null && sortState != SORT_ASC) {
                    hotIndustry.setOrdering("asc");
                } else {
                    hotIndustry.setOrdering("desc");
                }
                if (request) {
                    pendingRequests.add(StockRequestFactory.getInstance(StocklistOrderActivity.this).requestHotIndustryCached(StocklistOrderActivity.this, hotIndustry, logTag + listType));
                }
            } else {
                // Any type other than BZ, ZZ and IC is sent to the ranking service with listType
                // itself as sort_type, for example "3" for the turnover list.
                marketSortRequest = new MarketSortRequest();
                marketSortRequest.sort_type = listType;
                if (request) {
                    pendingRequests.add(StockRequestFactory.getInstance(StocklistOrderActivity.this).requestMarketRankingCached(marketSortRequest, StocklistOrderActivity.this, logTag + listType));
                }
            }
            requestKind = "marketrequest";
        }

        // Half a second after each call the pull view is put into its refreshing state, which
        // makes its listener run refreshData and send the uncached request.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pullRefreshView != null) {
                    pullRefreshView.setRefreshing();
                }
            }
        },500L);
    }

    /**
     * Sends the request last prepared by requestData again, through the non-cached factory calls,
     * so none of these requests is added to pendingRequests. Nothing is sent while requestKind is
     * null.
     */
    private void refreshData() {
        if (requestKind != null) {
            if (requestKind.equals("marketrequest")) {
                if (listType.equals("IC")) {
                    if (sortState != null && sortState != SORT_ASC) {
                        hotIndustry.setOrdering("asc");
                    } else {
                        hotIndustry.setOrdering("desc");
                    }
                    // A pull from the start reloads from the first row. A pull from the end asks
                    // for rows after index size-1; with 30 rows loaded the minimum sequence
                    // becomes "29". The ordering is taken again from sortState, so the page
                    // follows the current direction.
                    if (pullRefreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                        hotIndustry.setMinOrderSeq("");
                        hotIndustry.setMaxOrderSeq("");
                    } else {
                        hotIndustry.setMinOrderSeq(String.valueOf(stockList.size()-1));
                        hotIndustry.setMaxOrderSeq("");
                    }
                    StockRequestFactory.getInstance(StocklistOrderActivity.this).requestHotIndustry(StocklistOrderActivity.this, hotIndustry, logTag + listType);
                } else {
                    StockRequestFactory.getInstance(StocklistOrderActivity.this).requestMarketRanking(marketSortRequest, StocklistOrderActivity.this, logTag + listType);
                }
            } else if (requestKind.equals("boomrequest")) {
                StockRequestFactory.getInstance(StocklistOrderActivity.this).requestBoomStock(boomRequest, StocklistOrderActivity.this, logTag + listType);
            }
        }
    }

    /**
     * Ends the pull animation; onSuccess calls it only for responses that did not match a pending
     * cached request.
     */
    private void stopRefreshing() {
        if (pullRefreshView != null) {
            pullRefreshView.onRefreshComplete();
        }
    }

    /**
     * The BZ and ZZ lists add an enter event, sent with the argument "0" and a fixed label for
     * each type, on top of the base report.
     */
    @Override
    protected void reportPageEnter() {
        super.reportPageEnter();
        if (this.trackingDisabled) {
            if (listType.equals("ZZ")) {
                EventReporter.reportClick("沪深-近期滞涨股", "0");
            }
            else if  (listType.equals("BZ")) {
                EventReporter.reportClick("沪深-短线暴涨股", "0");
            }
        }
    }

    @Override
    protected void reportPageExit() {
        super.reportPageExit();
        if (this.trackingDisabled) {
            if (listType.equals("ZZ")) {
                EventReporter.reportClick("沪深-近期滞涨股", "1");
            }
            else if  (listType.equals("BZ")) {
                EventReporter.reportClick("沪深-短线暴涨股", "1");
            }
        }
    }

    /**
     * Every title change goes through here so the title text is also resized by TextSizeUtils.
     */
    void setTitleText(String title) {
        titleText.setText(title);
        TextSizeUtils.fitTextSizeRule12(titleText);
    }

    /**
     * One listener class serves every sortable header and the period menu, dispatching on the
     * clicked view's id. Clicking a column other than the one in lastSortAction resets sortState,
     * so the first click on a new column always takes the ascending branch. Each click after that
     * flips the direction.
     */
    public class SortClickListener implements View.OnClickListener {
        public void onClick(View v) {
            int viewId = v.getId();
            if (viewId == R.id.ll_analysis_stock) {
                // Example: after two clicks on last price sortState is SORT_DESC. A click on
                // analysis sees a different lastSortAction, clears sortState, and sorts ascending.
                if (lastSortAction != SORT_BY_ANALYSIS) {
                    sortState = null;
                }
                // For each column the ascending sort is shown with the icon from setSortIconDown
                // and the descending sort with setSortIconUp; the other column icons are reset so
                // only one column shows a direction.
                if ((sortState == null || sortState == SORT_DESC) && stockList != null) {
                    Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_ANALYSIS));
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_ASC;
                    resetSortIcon(extraOrderIcon);
                    resetSortIcon(lastPxIcon);
                    resetSortIcon(riseFallRateIcon);
                    setSortIconDown(analysisStockIcon);
                } else if (sortState == SORT_ASC && stockList != null) {
                    Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_ANALYSIS));
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_DESC;
                    resetSortIcon(extraOrderIcon);
                    resetSortIcon(lastPxIcon);
                    resetSortIcon(riseFallRateIcon);
                    setSortIconUp(analysisStockIcon);
                }
                lastSortAction = SORT_BY_ANALYSIS;

            } else if (viewId == R.id.ll_rise_fall_rate) {

                // Before sorting, the rise/fall click is reported with a label that depends on
                // listType.
                String title = getTitleText();
                if (listType.equals("IC")) {
                    EventReporter.reportDetailClick(title, null, StocklistOrderActivity.this.getStringById(R.string.log_rise_fall_rate));
                } else if (listType.equals("1")){
                    EventReporter.reportDetailClick("沪深-涨幅榜", null, "涨幅排序按钮");
                } else if (listType.equals("2")){
                    EventReporter.reportDetailClick("沪深-跌幅榜", null, "跌幅排序按钮");
                } else {
                    EventReporter.reportDetailClick(title, null, StocklistOrderActivity.this.getStringById(R.string.log_rise_sort_btn));
                }
                if (lastSortAction != SORT_BY_RISE_FALL_RATE) {
                    sortState = null;
                }
                // The IC case clears stockList and waits for the server. A first click, with
                // sortState null, asks for "asc" and stores SORT_DESC; the next click asks for
                // "desc" and stores SORT_ASC. onSortDataLoaded then keeps the stored state.
                if (listType.equals("IC")) {
                    // Industry lists are re-sorted by the server, so the data is requested again
                    hotIndustry.setMinOrderSeq("");
                    hotIndustry.setMaxOrderSeq("");
                    if (sortState != null && sortState != SORT_ASC) {
                        hotIndustry.setOrdering("desc");
                        sortState = SORT_ASC;
                        setSortIconDown(riseFallRateIcon);
                    } else {
                        hotIndustry.setOrdering("asc");
                        sortState = SORT_DESC;
                        setSortIconUp(riseFallRateIcon);
                    }
                    stockList.clear();
                    StockRequestFactory.getInstance(StocklistOrderActivity.this).requestHotIndustry(StocklistOrderActivity.this, hotIndustry, logTag + listType);
                    lastSortAction = SORT_BY_RISE_FALL_RATE;
                } else if ((sortState == null || sortState == SORT_DESC) && stockList != null) {
                    // For the rise and fall lists the column switches lists instead of re-sorting
                    // locally: listType 2 becomes 1 here and 1 becomes 2 below. The adapter type
                    // is updated and the list is hidden. The onSuccess handling for these types
                    // then sets the matching title, header and sort state.
                    if (listType.equals("2")){
                        listType = "1";
                        stockAdapter.setStockType(listType);
                        stockListView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        requestData("", false);
                    } else {
                        Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_RISE_FALL_RATE));
                        stockAdapter.notifyDataSetChanged();
                        sortState = SORT_ASC;
                        resetSortIcon(extraOrderIcon);
                        resetSortIcon(lastPxIcon);
                        resetSortIcon(analysisStockIcon);
                        setSortIconDown(riseFallRateIcon);
                    }
                } else if (sortState == SORT_ASC && stockList != null) {
                    if (listType.equals("1")){
                        listType = "2";
                        stockAdapter.setStockType(listType);
                        stockListView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.VISIBLE);
                        requestData("", false);
                    } else {
                        Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_RISE_FALL_RATE));
                        stockAdapter.notifyDataSetChanged();
                        sortState = SORT_DESC;
                        resetSortIcon(extraOrderIcon);
                        resetSortIcon(lastPxIcon);
                        resetSortIcon(analysisStockIcon);
                        setSortIconUp(riseFallRateIcon);
                    }
                }
                lastSortAction = SORT_BY_RISE_FALL_RATE;
            } else if (viewId == R.id.ll_extra_order) {
                // The extra column counts as the same column for any of its three keys, so
                // sortState is kept when the last action was turnover, volume ratio or amplitude.
                if (lastSortAction != SORT_BY_VOLUME_RATIO && lastSortAction != SORT_BY_TURNOVER && lastSortAction != SORT_BY_AMPLITUDE) {
                    sortState = null;
                }
                // The comparator key follows listType: 3 sorts by turnover, 4 by volume ratio and
                // 5 by amplitude. Only the ascending branch reports a click event.
                if ((sortState == null || sortState == SORT_DESC) && stockList != null) {
                    String title = getTitleText();
                    if (listType.equals("3")) {
                        EventReporter.reportDetailClick(title, null, "换手率排序");
                        Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_TURNOVER));
                    } else if (listType.equals("4")) {
                        EventReporter.reportDetailClick(title, null, "量比排序");
                        Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_VOLUME_RATIO));
                    } else if (listType.equals("5")) {
                        EventReporter.reportDetailClick(title, null, "振幅榜排序");
                        Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_AMPLITUDE));
                    }
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_ASC;
                    resetSortIcon(riseFallRateIcon);
                    resetSortIcon(lastPxIcon);
                    resetSortIcon(analysisStockIcon);
                    setSortIconDown(extraOrderIcon);
                } else if (sortState == SORT_ASC && stockList != null) {
                    if (listType.equals("3")) {
                        Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_TURNOVER));
                    } else if (listType.equals("4")) {
                        Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_VOLUME_RATIO));
                    } else if (listType.equals("5")) {
                        Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_AMPLITUDE));
                    }
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_DESC;
                    resetSortIcon(riseFallRateIcon);
                    resetSortIcon(lastPxIcon);
                    resetSortIcon(analysisStockIcon);
                    setSortIconUp(extraOrderIcon);
                }
                // lastSortAction records the key for this list, so the next click on the same
                // column flips the direction instead of starting again.
                if (listType.equals("3")) {
                    lastSortAction = SORT_BY_TURNOVER;
                } else if (listType.equals("4")) {
                    lastSortAction = SORT_BY_VOLUME_RATIO;
                } else if (listType.equals("5")) {
                    lastSortAction = SORT_BY_AMPLITUDE;
                }
            } else if (viewId == R.id.LL_last_px) {
                if (lastSortAction != SORT_BY_LAST_PX) {
                    sortState = null;
                }
                if ((sortState == null || sortState == SORT_DESC) && stockList != null) {
                    Collections.sort(stockList, new StockComparator(SORT_ASC, SORT_BY_LAST_PX));
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_ASC;
                    resetSortIcon(extraOrderIcon);
                    resetSortIcon(riseFallRateIcon);
                    resetSortIcon(analysisStockIcon);
                    setSortIconDown(lastPxIcon);
                } else if (sortState == SORT_ASC && stockList != null) {
                    Collections.sort(stockList, new StockComparator(SORT_DESC, SORT_BY_LAST_PX));
                    stockAdapter.notifyDataSetChanged();
                    sortState = SORT_DESC;
                    resetSortIcon(extraOrderIcon);
                    resetSortIcon(riseFallRateIcon);
                    resetSortIcon(analysisStockIcon);
                    setSortIconUp(lastPxIcon);
                }
                lastSortAction = SORT_BY_LAST_PX;
            } else if (viewId == R.id.title_order_menu_ll) {
                String title = getTitleText();
                if (title != null) {
                    EventReporter.reportDetailClick(title, null, getStringById(R.string.log_period_options_btn));
                }
                showPeriodMenu(v);
            }
        }

    }

    /**
     * The popup and its adapter are built once, on the first call, and reused later. The window is
     * dimmed while the popup is open, and the dismiss listener undoes the dimming and restores the
     * down arrow.
     */
    private void showPeriodMenu(View tvDate) {
        if (periodPopup == null) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            popupView = layoutInflater.inflate(R.layout.popwindow_neardays, null);
            SkinManager.getInstance().injectSkin(popupView);
            menuListView = (ListView)popupView.findViewById(R.id.lvGroup);
            BubbleLayout bubbleLayout = (BubbleLayout) popupView.findViewById(R.id.bubblelayout);
            bubbleLayout.setBubbleColor(getResources().getColor(ResourceUtils.getSkinColorId(R.color.cor_pop_bg_white)));
            // 加载adapter
            GroupItemAdapter menuAdapter = new GroupItemAdapter(this, menuItems);

            menuListView.setAdapter(menuAdapter);
            // The popup is 100 dp wide, converted to pixels for this device, and its height fits
            // its content.
            periodPopup = new PopupWindow(popupView, DensityUtils.dpToPx(this, 100.0F), ListPopupWindow.WRAP_CONTENT);
        }
        // 控制popupwindow点击屏幕其他地方消失
        periodPopup.setFocusable(true);
        periodPopup.setOutsideTouchable(true);
        // Together with outside touch and focus, this background drawable lets a tap outside the
        // popup close it.
        periodPopup.setBackgroundDrawable(new BitmapDrawable());
        periodPopup.showAsDropDown(tvDate, -20, 0);

        // Window alpha 0.8 with FLAG_DIM_BEHIND dims the screen behind the popup; onDismiss sets
        // alpha back to 1 and clears the flag.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.8f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);

        periodPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                periodMenuIcon.setImageDrawable(getResources().getDrawable(R.drawable.jc_new_icon_arrow_down_red));
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                getWindow().setAttributes(lp);
            }
        });
        // Choosing a period updates the menu label and the title, hides the list behind the
        // spinner, and requests the new period. The popup is then dismissed, which restores the
        // arrow icon and the window.
        menuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                periodMenuText.setText(menuItems.get(position));
                TextSizeUtils.fitTextSizeRule11(periodMenuText);
                if (listType.equals("ZZ")) {
                    setTitleText(menuItems.get(position)+StocklistOrderActivity.this.getString(R.string.str_stocklistorder_fallmore));
                } else if (listType.equals("BZ")) {
                    setTitleText(menuItems.get(position)+StocklistOrderActivity.this.getString(R.string.str_stocklistorder_risemore));
                }
                stockListView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                reloadWithMenuType(menuItems.get(position));
                if(periodPopup != null) {
                    periodPopup.dismiss();
                }
            }
        });
        // The up arrow marks the menu as open until the dismiss listener puts the down arrow back.
        periodMenuIcon.setImageDrawable(getResources().getDrawable(R.drawable.jc_new_icon_arrow_up_red));
    }

    /**
     * Reloads with the chosen menu label; requestData maps the label to a period dimension and
     * sends the cached request.
     */
    protected void reloadWithMenuType(String menuItem) {
        this.requestData(menuItem, requestEnabled);
    }

    /**
     * First matches the response uuid against pendingRequests and removes the match, then handles
     * it by message code. Codes 96, 97 and 41 carry list data, and any other code goes to the base
     * class.
     */
    @Override
    public void onSuccess(TMessage data) {
        hasPendingRequest = false;
        for(int i = 0 ; i < pendingRequests.size(); i++) {
            if (pendingRequests.get(i).uuid.equals(data.uuid)) {
                hasPendingRequest = true;
                pendingRequests.remove(i);
                break;
            }
        }
        switch (data.what) {
            case 96: {
                if (data.arg1 == 0) {
                    // For a response to a cached request the pull indicator keeps running, because
                    // requestData has started the refresh that will send the uncached request, and
                    // that response stops it.
                    if (!hasPendingRequest) {
                        stopRefreshing();
                    }
                    stockListView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    // Code 96 carries the BZ or ZZ list. A null payload leaves the current list as
                    // it is, while the list view is still shown.
                    BoomStockOrStagflationStockInfo boomStockInfo = (BoomStockOrStagflationStockInfo) data.obj;
                    if (boomStockInfo != null) {
                        this.stockList = boomStockInfo.getSort();
                        stockAdapter.setStocks(this.stockList);
                        stockAdapter.notifyDataSetChanged();
                        this.resetAllSortIcons();
                    }
                }
                break;
            }
            case 97: {
                if (data.arg1 == 0) {
                    if (!hasPendingRequest) {
                        stopRefreshing();
                    }
                    stockListView.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    MarketSortInfo marketSortInfo = (MarketSortInfo)data.obj;
                    if (marketSortInfo != null) {
                        // Code 97 uses only the first entry of the ranking result as the list; an
                        // empty result keeps the old rows.
                        if (marketSortInfo.getSort().size() > 0) {
                            MarketSort marketSort = marketSortInfo.getSort().get(0);
                            this.stockList = marketSort.content;
                            stockAdapter.setStocks(this.stockList);
                            stockAdapter.notifyDataSetChanged();
                        }
                        // For the rise and fall lists the header, title and sort state are set
                        // from listType after every response. Type 1 gets SORT_ASC with the down
                        // icon and type 2 gets SORT_DESC with the up icon, so the next rise/fall
                        // click switches to the other list.
                        if (listType.equals("1") || listType.equals("2")) {
                            lastSortAction = SORT_BY_RISE_FALL_RATE;
                            if (listType.equals("1")) {
                                sortState = SORT_ASC;
                                riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_riserate));
                                this.setTitleText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_riseratelist));
                                setSortIconDown(riseFallRateIcon);
                            } else {
                                sortState = SORT_DESC;
                                riseFallRateText.setText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_fallrate));
                                this.setTitleText(StocklistOrderActivity.this.getString(R.string.str_stocklistorder_fallratelist));
                                setSortIconUp(riseFallRateIcon);
                            }
                        }
                    }
                }
                break;
            }
            // Code 41 carries the industry rows and is handed to onSortDataLoaded.
            case 41: {
                if (data.arg1 == 0) {
                    OptionalStockBasicInfo.Sort result = (OptionalStockBasicInfo.Sort)data.obj;
                    onSortDataLoaded(result);
                }
                break;
            }

            default:
                super.onSuccess(data);
        }
    }

    /**
     * Applies an industry page: a pull from the start replaces stockList with the result, and any
     * other mode appends the result to the rows already loaded. The adapter is then pointed at the
     * list again. A null result leaves the list unchanged.
     */
    private void onSortDataLoaded(OptionalStockBasicInfo.Sort result) {
        if (!hasPendingRequest) {
            stopRefreshing();
        }
        stockListView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        if (result != null) {
            if (pullRefreshView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_START) {
                stockList.clear();
                this.stockList = result;
            } else {
                for (int i=0; i < result.size(); i++) {
                    stockList.add(result.get(i));
                }
            }
            stockAdapter.setStocks(this.stockList);
            stockAdapter.notifyDataSetChanged();
            // For IC the stored direction is kept and the icon redrawn from it: null or SORT_ASC
            // show the down icon, SORT_DESC the up icon.
            if (listType.equals("IC")) {
                lastSortAction = SORT_BY_RISE_FALL_RATE;
                if (sortState == null || sortState == SORT_ASC) {
                    sortState = SORT_ASC;
                    setSortIconDown(riseFallRateIcon);
                } else {
                    sortState = SORT_DESC;
                    setSortIconUp(riseFallRateIcon);
                }
            }
        }
    }

    /**
     * Maps a list type to the fixed Chinese label used in event reports. A null or unknown type
     * gives an empty string.
     */
    String getSortTitle(String type) {
        if (type == null) {
            return "";
        }
        String sortTitle = "";
        if (type.equals("1")) {
            sortTitle = "涨幅榜";
        } else if (type.equals("2")) {
            sortTitle = "跌幅榜";
        } else if (type.equals("3")) {
            sortTitle = "换手率榜";
        } else if (type.equals("4")) {
            sortTitle = "量比榜";
        } else if (type.equals("5")) {
            sortTitle = "振幅榜";
        } else if (type.equals("ZZ")) {
            sortTitle = "滞涨股";
        } else if (type.equals("BZ")) {
            sortTitle = "暴涨股";
        } else if (type.equals("IC")) {
            sortTitle = "沪深-热门行业-行业详情页";
        }
        return sortTitle;
    }

    /**
     * On any error the pull indicator is stopped if it is running, and the retry view replaces the
     * spinner; tapping it resends through refreshData.
     */
    @Override
    public void handleErrorMessage(TMessage data) {
        super.handleErrorMessage(data);
        if (pullRefreshView.isRefreshing()) {
            pullRefreshView.onRefreshComplete();
        }
        pendingView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Builds the event label used by the click reports. Types 1 to 5 get a market prefix, every
     * other type uses its label alone, and an unknown type yields an empty string rather than
     * null.
     */
    @Override
    public String getTitleText() {
        String title = "";
        if (listType.equals("1") || listType.equals("2") || listType.equals("3") || listType.equals("4") || listType.equals("5")) {
            title = "沪深-" + getSortTitle(listType);
        } else {
            title = getSortTitle(listType);
        }
        return title;
    }
}
