/*
 * Shows a paged table of Hong Kong callable bull/bear contracts that can be sorted and filtered,
 * optionally tied to one underlying stock passed in the "stockInfo" intent extra, along with that
 * stock's quote and a favourite toggle. onCreate builds the views, fills one shared
 * GetWarrantsParam and fires the requests. Each reply comes back through onSuccess or
 * handleErrorMessage, keyed on TMessage.what, and is routed to a handler that updates warrants,
 * the filter menus or the stock header. Filter taps, sort taps, pull-down and scrolling to the
 * footer all edit warrantsParam and call loadWarrants again; maxOrderSeq null asks for the first
 * page, and a row count asks for the next one. Each horizontally scrolling row registers in
 * scrollViews so the header and all rows can be kept at the same horizontal offset.
 */
package com.ixsaren.jcstock.quotation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.ixsaren.jcstock.BrowserActivity;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.SearchActivity;
import com.ixsaren.jcstock.adapter.DropMenuAdapter;
import com.ixsaren.jcstock.busi.POJO.GetWarrantsParam;
import com.ixsaren.jcstock.busi.POJO.IssuerInfo;
import com.ixsaren.jcstock.busi.POJO.IssuerList;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.WarrantsMarketInfo;
import com.ixsaren.jcstock.busi.POJO.WarrantsMarketList;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.FormatUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ServerConfig;
import com.ixsaren.jcstock.view.DropDownMenu;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.BaseLoadingView.LoadingType;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.TabEntity;

public class HKCbbcNewActivity extends JCFragmentActivity implements
        View.OnClickListener {
    /**
     * The two sort constants serve as bit flags in updateSortIcons and as plain values in
     * applySort; sortOrder cycles through 0, SORT_ASC and SORT_DESC, where 0 means unsorted.
     */
    public static final int SORT_DESC = 2;
    public static final int SORT_ASC = 1;

    /**
     * Display maps built by buildListData from warrants, one per contract, holding only strings;
     * the adapter gets the whole list, so it must be rebuilt after every change to warrants.
     */
    private ArrayList<Map<String, String>> listData;
    private RadioListview listView;
    private WarrantListAdapter warrantAdapter;
    private PullToRefreshRadioListView refreshLayout;
    public HorizontalScrollView headerScroll;
    /**
     * Title row and row scroll views that registerScrollView collects and syncHeaderScroll moves
     * together; this class adds entries but never removes them.
     */
    protected List<CHScrollView> scrollViews = new ArrayList<CHScrollView>();
    private CHScrollView titleScroll;
    /**
     * Contracts accumulated across pages in reply order; its size is the offset for the next page
     * and decides whether the empty or error overlay covers the screen. onCreate creates it before
     * initViews because listeners set up there read it.
     */
    private List<WarrantsMarketInfo> warrants; // 涡轮列表
    /**
     * Mirrors the optional flag from the quote reply and is flipped only after a successful
     * add/remove reply, so it reflects the last known server state.
     */
    private boolean favorite; // 自选股添加标志
    /**
     * Set when a page returns fewer than 30 rows; while true, the scroll listener asks for nothing
     * more.
     */
    private boolean noMoreData; // 没有更多数据
    /**
     * True from the moment a next-page request is fired until its reply or error arrives;
     * showWarrantsMarket then appends instead of replacing, and the scroll listener does not fire
     * a second request meanwhile.
     */
    private boolean loadingMore; // 正在请求加载更多数据

    private StockInfo stockInfo; // 股票信息
    private ImageView addButton; // 自选股添加按钮

    /**
     * Indexes textIds, iconIds and the applySort switch alike; it starts at 0 with sortOrder 0, so
     * at first no column shows a direction.
     */
    private int sortColumn; // 排序列索引
    public int sortOrder = 0; // 排序方式

    private DropDownMenu dropDownMenu;
    private View footerView; // 列表的底部控件
    /**
     * One request object reused by every load; filter, ordering and paging fields persist between
     * requests, so each caller changes only the fields it owns.
     */
    private GetWarrantsParam warrantsParam; // 请求参数
    /**
     * Holds footerView so the list keeps a fixed footer entry while footerView itself is switched
     * between GONE and VISIBLE.
     */
    private FrameLayout footerContainer; // 中转列表的容器
    /**
     * Host for the loading, no-data and error overlays; onCreate assigns it before the first
     * loadWarrants, which needs it.
     */
    private RelativeLayout contentView; // 用于loadingView加载页面

    private LinearLayout titleLayout;
    private TextView titleText;

    /** 主题颜色样式:列表排序点击的按钮 **/
    private int[] textIds = new int[] { R.id.tv_name_1, R.id.tv_lastPx,
            R.id.tv_riseAndFallRate, R.id.tv_totalVolumeTrade,
            R.id.tv_maturityDate, R.id.tv_percOfStillOut, R.id.tv_premium,
            R.id.tv_impliedVolatility, R.id.tv_conversionRatio,
            R.id.tv_leverageRatio };

    /** 主题颜色样式:列表排序点击的按钮-图标 **/
    private int[] iconIds = new int[] { R.id.iv_name_1, R.id.iv_lastPx,
            R.id.iv_riseAndFallRate, R.id.iv_totalVolumeTrade,
            R.id.iv_maturityDate, R.id.iv_percOfStillOut, R.id.iv_premium,
            R.id.iv_impliedVolatility, R.id.iv_conversionRatio,
            R.id.iv_leverageRatio };

    /**
     * 初始化可刷新列表
     */
    private void initRefreshList() {
        // Only pull-from-start is enabled; paging is driven by the scroll listener below, which is
        // why onPullUpToRefresh is empty.
        refreshLayout = (PullToRefreshRadioListView) findViewById(R.id.lv_table);
        refreshLayout.setMode(Mode.PULL_FROM_START);
        refreshLayout
                .setOnRefreshListener(new OnRefreshListener2<RadioListview>() {
                    @Override
                    public void onPullDownToRefresh(
                            PullToRefreshBase<RadioListview> refreshView) {
                        // Clearing maxOrderSeq requests the first page; because loadingMore is
                        // false, the reply replaces warrants instead of appending to it.
                        warrantsParam.setMaxOrderSeq(null);
                        loadWarrants();
                    }

                    @Override
                    public void onPullUpToRefresh(
                            PullToRefreshBase<RadioListview> refreshView) {
                    }
                });
        // warrantAdapter must already exist at this point; initViews creates it just before
        // calling this method.
        listView = refreshLayout.getRefreshableView();

        // 添加Adapter
        listView.setAdapter(warrantAdapter);

        // 底部控件初始化
        footerView = LayoutInflater.from(this).inflate(
                R.layout.pull_to_refresh_foot, null);
        // 设置默认显示的内容
        ProgressBar progressBar = (ProgressBar) footerView
                .findViewById(R.id.pull_to_refresh_progress);
        // The footer is set up in its spinning "refreshing" state, so simply making it visible
        // later is enough to show a next-page load.
        progressBar.setVisibility(View.VISIBLE);

        TextView textView = (TextView) footerView
                .findViewById(R.id.pull_to_refresh_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.pull_to_refresh_refreshin));

        // 初始化中转容器
        footerContainer = new FrameLayout(HKCbbcNewActivity.this);
        footerContainer.addView(footerView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // 将中转容器加入列表
        listView.addFooterView(footerContainer);

        // 底部容器默认是隐藏的
        footerView.setVisibility(View.GONE);

        // 处理滚动显示事件
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Stops a second next-page request while one is pending, and stops any request
                // after a short page has shown there is nothing more.
                if (loadingMore || noMoreData) {
                    return;
                }

                // 当不在滑动时，并且最后一个 item 是页面最后一个 item
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Fires only when scrolling stops with the last adapter position visible; the
                    // footer container is that last position, so the user has reached the end of
                    // the rows. The offset sent is the number of rows already held, e.g. 60 loaded
                    // rows give maxOrderSeq "60".
                    loadingMore = true;
                    // 设置请求参数
                    warrantsParam.setMaxOrderSeq(warrants.size() + "");

                    footerView.setVisibility(View.VISIBLE);

                    // 执行请求
                    loadWarrants();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                    int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 初始化请求参数
     */
    private void initWarrantsParam() {
        // A fresh object on each call, so any earlier filter, ordering or offset is dropped.
        warrantsParam = new GetWarrantsParam();
        // 设置证书类型
        warrantsParam.setCertType("2");
        // Without an underlying stock or code, the request is not narrowed to one underlying.
        if (null != stockInfo && null != stockInfo.getCode()) {
            warrantsParam.setZhengCode(stockInfo.getCode());
        }
    }

        private void initViews() {
            // May be null; several steps below choose between the stock header and a search entry
            // based on it.
            stockInfo = (StockInfo) getIntent().getSerializableExtra("stockInfo");

            titleText = (TextView) findViewById(R.id.activity_title);
            titleLayout = (LinearLayout) findViewById(R.id.title_layout);
            titleText.setText(getString(R.string.str_callable_bull_and_bear_contract));

            TextView common = (TextView) findViewById(R.id.tv_position_trade);
            TextView trade = (TextView) findViewById(R.id.tv_performance_trade);

            common.setBackgroundResource(ResourceUtils
                    .themedDrawableId(R.drawable.simulation_trade_bg_white));
            common.setTextColor(getResources().getColor(
                    ResourceUtils.themedColorId(R.color.theme_color)));

            trade.setBackgroundResource(ResourceUtils
                    .themedDrawableId(R.drawable.trade_bg_theme));
            trade.setTextColor(getResources().getColor(
                    ResourceUtils.themedColorId(R.color.cor_public_text_white)));
            // A tap on this button takes the same path as choosing tab 0: onClick swaps to the
            // warrant screen.
            trade.setOnClickListener(this);

            CommonTabLayout mTabLayout = (CommonTabLayout) findViewById(R.id.sliding_tab_layout);
            ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
            mTabEntities.add(new TabEntity(getString(R.string.str_warrants), 0, 0));
            mTabEntities.add(new TabEntity(getString(R.string.str_callable_bull_and_bear_contract),  0, 0));
            mTabLayout.setTabData(mTabEntities);
            // Tab 1 stands for this screen; choosing tab 0 swaps to the warrant screen for the
            // same stock.
            mTabLayout.setCurrentTab(1);
            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if(position==0){
                        // Without an underlying stock the swap is ignored and this screen stays
                        // open.
                        if(stockInfo==null) return;
                        Intent intent = new Intent(HKCbbcNewActivity.this,HKQuotationWarrantNewActivity.class);
                        android.os.Bundle bundle = new Bundle();
                        bundle.putSerializable("stockInfo", stockInfo);
                        intent.putExtras(bundle);
                        HKCbbcNewActivity.this.startActivity(intent);
                        // No transition animation plus finish() makes the swap look like an
                        // in-place tab change and keeps only one of the two screens on the back
                        // stack.
                        HKCbbcNewActivity.this.overridePendingTransition(0, 0);
                        HKCbbcNewActivity.this.finish();
                    }
                }

                @Override
                public void onTabReselect(int position) {
                }

            });
            common.setOnClickListener(this);

            findViewById(R.id.ib_back).setOnClickListener(this);
            findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
            ImageView ll = (ImageView) findViewById(R.id.quick_button);
            ll.setVisibility(View.GONE);

            dropDownMenu = (DropDownMenu) findViewById(R.id.drop_menu);
            // 初始化筛选条件
            for (int i = 0; i < 3; i++) {
                // Three filter tabs are built in order: 0 type, 1 issuer, 2 maturity;
                // updateIssuers rebuilds all three once issuer data arrives.
                addFilterColumn(i);
            }

            // Order must match textIds and the applySort cases: titles[i] labels column i, and the
            // loop below indexes titles with textIds' length.
            String[] titles = { getString(R.string.str_callable_bull_and_bear_contract_name),
                    getString(R.string.latest_price), getString(R.string.str_rise_rate),
                    getString(R.string.str_trade_volum),
                    getString(R.string.str_maturity), getString(R.string.str_street_freight_ratio), getString(R.string.str_premium_),
                    getString(R.string.str_call_price), getString(R.string.str_exchange_ratio),
                    getString(R.string.str_effective_leverage_ratio) };

            // 循环设定列表的标题
            for (int i = 0; i < textIds.length; i++) {
                final TextView textView = (TextView) findViewById(textIds[i]);
                textView.setText(titles[i]);
                textView.setOnClickListener(this);
            }
            // 重置所有需要排序的TextView的图标
            updateSortIcons();

            // 初始化Adapter需要的数据
            listData = new ArrayList<Map<String, String>>();
            // Created before initRefreshList, which attaches it to the list view.
            warrantAdapter = new WarrantListAdapter(this);
            // 头部滚动事件处理
            titleScroll = (CHScrollView) findViewById(R.id.item_scroll_title);
            initRefreshList(); // 初始化可刷新的列表

            TextView textView = (TextView) findViewById(R.id.tv_tip);
            textView.setText(getString(R.string.str_cbbc_tip));
            findViewById(R.id.iv_tips_close).setOnClickListener(this);
            findViewById(R.id.tv_tip).setOnClickListener(this);
            // The risk tip stays hidden unless the session flag allows it; the close button clears
            // that flag in onClick.
            if (AppSession.getInstance().isShowWarrantTip()) {
                findViewById(R.id.tip_container).setVisibility(View.VISIBLE);
            }

            // 注册监听Item点击事件
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // The bounds check below also rejects the footer container's position and
                    // anything past the loaded rows.
                    position = position - 1;
                    if (position >= warrants.size()) {
                        return;
                    }
                    // Opens the tapped contract's own quote page by its exchange and code.
                    PageRouter.openStockViewByCode(HKCbbcNewActivity.this, warrantAdapter
                            .getItem(position).getExchange(), warrantAdapter
                            .getItem(position).getCode());
                }
            });

            dropDownMenu
                    .setOnTabSelectListener(new DropDownMenu.OnMenuTabSelectListener() {
                        @Override
                        public void onMenuTabSelect(int index, boolean changed) {

                        }
                    });

            // With a stock, the header shows its code with the exchange label and its name in
            // place of the plain title; otherwise a search entry opens SearchActivity with isCBBC
            // set.
            if (null != stockInfo) {
                findViewById(R.id.view_search).setVisibility(View.GONE);
                findViewById(R.id.view_stock).setVisibility(View.VISIBLE);
                TextView textCode = (TextView) findViewById(R.id.tv_stockcode);
                setTextOrDefault(
                        textCode,
                        stockInfo.getCode()
                                + AppSession.getInstance().getExchangeLabel(
                                stockInfo.getExchange()));

                TextView textName = (TextView) findViewById(R.id.tv_stockname);
                setTextOrDefault(textName, stockInfo.getName());
                titleLayout.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
            } else {
                findViewById(R.id.view_stock).setVisibility(View.GONE);
                findViewById(R.id.view_search).setVisibility(View.VISIBLE);
                findViewById(R.id.view_search).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventReporter.reportBatch(getTitleText(), null,
                                    "搜索正股查看衍生品按钮");
                            Intent intent = new Intent(HKCbbcNewActivity.this,
                                    SearchActivity.class);
                            intent.putExtra("isCBBC", true);
                            startActivity(intent);
                        }
                    });
                titleLayout.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            }
            // 添加自选股
            addButton = (ImageView) findViewById(R.id.iv_add);

            DelayLabelHelper.setDelayText((TextView) findViewById(R.id.tv_delay), "HK");
        }

    /**
     * 设置列表的排序图标，默认
     *
     * @param view
     */
    private void setDefaultSortIcon(ImageView view) {
        view.setImageResource(ResourceUtils
                .themedDrawableId(R.drawable.jc_zx_mr));
    }

    /**
     * 设置列表的排序图标，上升
     *
     * @param view
     */
    private void setRiseSortIcon(ImageView view) {
        view.setImageResource(ResourceUtils
                .themedDrawableId(R.drawable.jc_zx_rise_sort_icon));
    }

    /**
     * 设置列表的排序图标，下降
     *
     * @param view
     */
    private void setFallSortIcon(ImageView view) {
        view.setImageResource(ResourceUtils
                .themedDrawableId(R.drawable.jc_zx_fall_sort_icon));
    }

    /**
     * 文本为空时显示默认值
     *
     * @param view
     * @param text
     */
    private void setTextOrDefault(TextView view, String text) {
        // Only null is replaced with "- -"; an empty string is shown as is.
        if (text == null) {
            view.setText("- -");
        } else {
            view.setText(text);
        }
    }

    /**
     * 更新发行商列表并刷新筛选条件
     *
     * @param issuerLists
     */
    private void updateIssuers(IssuerList issuerLists) {
        // A missing or empty reply keeps the previous issuers and leaves the menus untouched.
        if (issuerLists == null || issuerLists.size() == 0) {
            return;
        }
        issuers.clear();
        issuers.addAll(issuerLists);

        // 关闭现有的Menu,重新设定Menu
        dropDownMenu.reset();
        // All three tabs are rebuilt with new adapters and plain column titles, while
        // warrantsParam keeps any filters already applied.
        for (int i = 0; i < 3; i++) {
            // 重新刷新Menu
            addFilterColumn(i);
        }
    }

    /**
     * 更新行情
     *
     * @param optionalStockBasicInfo
     */
    private void updateQuote(OptionalStockBasicInfo optionalStockBasicInfo) {
        if (optionalStockBasicInfo == null) {
            return;
        }

        // Quote fields exist only in the stock header, so replies are ignored when no stock was
        // passed.
        if (null != stockInfo) {
            TextView price = (TextView) findViewById(R.id.tv_price);
            TextView change = (TextView) findViewById(R.id.tv_change);
            TextView riseRate = (TextView) findViewById(R.id.tv_rate);

            if (optionalStockBasicInfo.getLastPx() != null) {
                price.setText(AppUtils.formatFloatMarketTwo(
                        optionalStockBasicInfo.getLastPx(), "F"));
            } else {
                price.setText("- -");
            }

            if (optionalStockBasicInfo.getRiseAndFallRate() != null) {
                riseRate.setText(optionalStockBasicInfo.getRiseAndFallRate());
            } else {
                riseRate.setText("- -");
            }

            if (optionalStockBasicInfo.getRiseAndFallValue() != null) {
                change.setText(AppUtils.formatFloatMarketTwo(
                        optionalStockBasicInfo.getRiseAndFallValue(), "F"));

                // One colour, derived from the rise/fall value, is applied to price, change and
                // rate; when that value is null the colours stay as they were.
                int color = AppUtils.getRiseFallTextColor(optionalStockBasicInfo
                        .getRiseAndFallValue());
                price.setTextColor(getResources().getColor(color));
                change.setTextColor(getResources().getColor(color));
                riseRate.setTextColor(getResources().getColor(color));
            } else {
                change.setText("- -");
            }

            // A null optional flag hides the whole add control; 1 marks the stock as already a
            // favourite, and any other value marks it as not.
            if (optionalStockBasicInfo.getIsOptional() != null) {
                findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
                if (optionalStockBasicInfo.getIsOptional() == 1) {
                    favorite = true;
                } else {
                    favorite = false;
                }
            } else {
                findViewById(R.id.ll_add).setVisibility(View.GONE);
            }

            // The listener is attached again on every quote reply; toggleStockFavorite reads
            // stockInfo, which is non-null on this branch.
            addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleStockFavorite();
                }
            });

            updateFavoriteIcon();
        }
    }

    /**
     * 更新牛熊证列表
     *
     * @param warrantsMarketLists
     */
    private void showWarrantsMarket(WarrantsMarketList warrantsMarketLists) {
        // The pull-down spinner is stopped whatever the reply holds.
        if (refreshLayout != null) {
            refreshLayout.onRefreshComplete();
        }
        if (warrantsMarketLists != null
                && warrantsMarketLists.getMarket() != null
                && warrantsMarketLists.getMarket().size() != 0) {
            // 去除取消显示错误页面和loadingView
            LoadingViewManager.getInstance().hideLoading(contentView);

            // A first-page reply replaces the list; a next-page reply appends to it and ends the
            // loadingMore state.
            if (!loadingMore) {
                warrants.clear();
            } else {
                loadingMore = false;
            }
            Logger.logError("TAG", warrantsMarketLists.getMarket().size()
                    + "warrantsMarket");
            warrants.addAll(warrantsMarketLists.getMarket());
            buildListData();

            // 判断是否还有更多数据,当返回列表小于期望值时，认为是没有更多数据
            updateFooterVisibility(warrantsMarketLists.getMarket().size());
        } else {
            // An empty next-page reply marks the end: loadingMore is cleared and
            // updateFooterVisibility(0) sets noMoreData. An empty first-page reply keeps any rows
            // held and shows the no-data view only when there are none; filter and sort changes
            // clear warrants beforehand, so there the view does appear.
            if (loadingMore) {
                loadingMore = false;
                updateFooterVisibility(0);
            }
            if (warrants.size() == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView,
                        LoadingType.NoDataView);
            }
        }
    }

    /**
     * 发行商
     */
    private IssuerList issuers = new IssuerList();

    /**
     * 切换自选股添加状态并提示
     */
    private void toggleFavoriteState() {
        // 将自选股添加状态取反
        favorite = !favorite;
        // Runs only on a successful add/remove reply, so the icon and toast follow the server
        // result rather than the tap.
        updateFavoriteIcon();
        if (favorite) {
            Toast.makeText(this,
                    getString(R.string.str_add_stock_favorite_success),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this,
                    getString(R.string.str_remove_stock_favorite_success),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 更新是否还有更多数据
     *
     * @param size
     */
    private void updateFooterVisibility(int size) {
        // A page of 30 or more rows keeps the spinner footer and allows another load; e.g. a page
        // of 12 hides the footer and sets noMoreData, and updateFooterVisibility(0) does the same.
        if (size < 30) {
            footerView.setVisibility(View.GONE);
            noMoreData = true;
        } else {
            noMoreData = false;
            footerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求列表
     */
    private void loadWarrants() {
        // The full-screen loading overlay appears only when no rows are held; with rows present,
        // refreshes and next pages load without covering them.
        if (warrants == null || warrants.size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView,
                    LoadingType.Loading);
        }
        // The reply comes back asynchronously through onSuccess or handleErrorMessage rather than
        // as a return value.
        StockRequestFactory.getInstance(this).requestWarrants(this,
                warrantsParam, "HKCbbcActivity");
        // Each list load also refreshes the underlying stock's data; requestStockInfo does nothing
        // without a stock.
        requestStockInfo();
    }

    /**
     * 请求缓存的列表
     */
    private void loadWarrantsInBackground() {
        if (warrants == null || warrants.size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView,
                    LoadingType.Loading);
        }
        // Same loading-state handling as loadWarrants, but it uses the cached request variant and
        // skips the underlying-stock refresh.
        StockRequestFactory.getInstance(this).requestWarrantsCached(this, warrantsParam, "HKCbbcActivity");
    }

    /**
     * 请求报价
     */
    private void requestPriceFeed() {
        StockRequestFactory.getInstance(this).requestStockStatus(this);

    }

    /**
     * 请求证券状态报价
     */
    private void requestQuotePush() {
        StockRequestFactory.getInstance(this).requestStockStatusCached(this);
    }


    @Override
    public String getTitleText() {
        return getStringById(R.string.log_hk_bullbear);
    }

    @Override
    public void onClick(View view) {
        // 点击排序列
        int id = view.getId();
        for (int i = 0; i < textIds.length; i++) {
            if (id == textIds[i]) {
                // A tap on the sorted column steps sortOrder 0→1→2→0 (none, ascending,
                // descending); a tap on another column switches to that column, ascending.
                // Example: descending on column 2 (sortOrder 2), then a tap on column 4 first
                // computes 0, and since the column differs it becomes SORT_ASC on column 4.
                sortOrder = (sortOrder + 1) % 3;

                if (sortColumn != i) {
                    sortColumn = i;
                    sortOrder = SORT_ASC;
                }
                updateSortIcons();
                applySort();
                break;
            }
        }

        // Sort header ids match none of the branches below, so a sort tap does nothing else.
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.quick_button) {//搜索页
            Intent intent = new Intent(HKCbbcNewActivity.this,
                    SearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tips_close) {
            EventReporter.reportBatch(getTitleText(), null, "牛熊证风险提示关闭按钮");
            // Saving false keeps the tip hidden on later visits, since initViews checks this flag
            // before showing it.
            AppSession.getInstance().setShowWarrantTip(false);
            findViewById(R.id.tip_container).setVisibility(View.GONE);
        } else if (id == R.id.tv_tip) {// 牛熊证风险提示
            EventReporter.reportBatch(getTitleText(), null, "牛熊证风险提示");
            Bundle bunde = new Bundle();
            // The FAQ page URL gets the web skin parameters appended, and USE_WEB_TITLE is passed
            // on to BrowserActivity.
            bunde.putString("url",
                    ServerConfig.getFaqPage161Url() + AppSession.buildWebSkinParams(true));
            bunde.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            Intent intent = new Intent();
            intent.putExtras(bunde);
            intent.setClass(HKCbbcNewActivity.this,
                    BrowserActivity.class);
            this.startActivity(intent);
        }
        else if (id == R.id.tv_performance_trade) {
            // Same swap as choosing tab 0: ignored without a stock, no animation, and this screen
            // finished.
            if (stockInfo==null) return;
            Intent intent = new Intent(HKCbbcNewActivity.this,HKQuotationWarrantNewActivity.class);
            android.os.Bundle bundle = new Bundle();
            bundle.putSerializable("stockInfo", stockInfo);
            intent.putExtras(bundle);
            startActivity(intent);
            HKCbbcNewActivity.this.overridePendingTransition(0, 0);
            HKCbbcNewActivity.this.finish();

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hkuotation_turbine_new);

        // Must exist before initViews, because the item-click and scroll listeners set up there
        // read it.
        warrants = new ArrayList<>();

        // 1.初始化页面元素
        initViews();

        // 2.初始化列表参数
        initWarrantsParam();

        // 3.请求证券状态
        requestQuotePush();

        // 5.请求报价
        requestPriceFeed();

        // contentView must be assigned before loadWarrants, which puts the loading state on it;
        // the status and price requests above do not use it.
        contentView = (RelativeLayout) findViewById(R.id.content_view);

        LoadingViewManager.getInstance().attachThemedLoadingView(contentView,
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT)).setRetryListener(
                new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        // A retry reloads with whatever filters, ordering and offset warrantsParam
                        // holds at that moment.
                        loadWarrants();
                    }
                });

        // 4.发送请求列表
        loadWarrants();

        // 6.请求用户信息
        UserService.getInstance(this).fetchUserDetail(0, this);
    }

    @Override
    public void onSuccess(TMessage tMessage) {
        // Replies are told apart only by their what code: 332 goes to the list, 342 to the issuer
        // menus, 390 to the stock header, 29 to the favourite toggle and 8 to the user handler;
        // any other code is ignored.
        switch (tMessage.what) {
            case 332:
                showWarrantsMarket((WarrantsMarketList) tMessage.obj);
                break;
            case 342:
                updateIssuers((IssuerList) tMessage.obj);
                break;
            case 390:
                updateQuote((OptionalStockBasicInfo) tMessage.obj);
                break;
            case 29:
                toggleFavoriteState();
                break;
            case 8:
                onUserReceived((User) tMessage.obj);
                break;
            default:
                break;
        }
    }

    private void onUserReceived(User user) {
        // A reply can arrive after finish(); this guard stops updates to a closing screen.
        if (isFinishing()) {
            return;
        }

        if (user != null) {
            AppSession.getInstance().setCurrentUser(user);

            DelayLabelHelper.setDelayText((TextView) findViewById(R.id.tv_delay), "HK");
        }
    }

    /**
     * 同步头部滚动
     *
     * @param l
     * @param t
     * @param oldl
     * @param oldt
     */
    public void syncHeaderScroll(int l, int t, int oldl, int oldt) {
        // Every registered view except the one headerScroll references is smooth-scrolled to the
        // given offset.
        for (CHScrollView scrollView : scrollViews) {
            if (headerScroll != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
    }

    /**
     * 将行情绑定到列表
     */
    private void buildListData() {
        // Rebuilds a map for every contract held, not just the new page, so the whole list is
        // rebuilt on each reply.
        listData.clear();
        scrollViews.add(titleScroll);
        for (int i = 0; i < warrants.size(); i++) {
            WarrantsMarketInfo curWarrant = warrants.get(i);
            Map<String, String> map = new HashMap<String, String>();

            // getStockInfo() is dereferenced without a check, so each contract must carry a
            // non-null StockInfo here.
            String name = curWarrant.getStockInfo().getName();
            String code = curWarrant.getStockInfo().getCode();

            // Rows show missing values as "--", whereas the stock header uses "- -".
            if (code == null) {
                code = "--";
            }

            if (name == null) {
                name = "--";
            }

            map.put("name", name);
            map.put("code", code);
            map.put("exchange", curWarrant.getStockInfo().getExchange());// 市场标识

            Float lastPx = curWarrant.getLastPx(); // 现价
            if (lastPx == null) {
                map.put("lastPx", "--");
            } else {
                // Row prices use the contract's own format assist value, while the stock header
                // always passes "F".
                map.put(
                        "lastPx",
                        AppUtils.formatFloatMarketTwo(lastPx, curWarrant
                                .getStockInfo().getFormatAssist()));
            }

            String riseRate = curWarrant.getRiseAndFallRate(); // 涨幅
            if (TextUtils.isEmpty(riseRate)) {
                map.put("riseAndFallRate", "--");
            } else {
                map.put("riseAndFallRate", riseRate);
            }

            Long totalTrade = curWarrant.getTotalVolumeTrade(); // 成交量
            if (totalTrade == null) {
                map.put("totalVolumeTrade", "--");
            } else {
                // Volume is passed through FormatUtils.formatUnitLong before display instead of
                // being shown raw.
                map.put("totalVolumeTrade",
                        FormatUtils.formatUnitLong(totalTrade));
            }

            String maturityDay = curWarrant.getMaturityDate(); // 到期日
            if (TextUtils.isEmpty(maturityDay)) {
                maturityDay = "--";
            }
            map.put("maturityDay", maturityDay);

            // 街货比
            String outstandingRatio = curWarrant.getPercOfStillOut();
            if (TextUtils.isEmpty(outstandingRatio)) {
                outstandingRatio = "--";
            }
            map.put("outstandingRatio", outstandingRatio);

            String premium = curWarrant.getPremium(); // 溢价
            if (TextUtils.isEmpty(premium)) {
                premium = "--";
            }
            map.put("premium", premium);

            // 回收价
            String implyolatility = curWarrant.getpStrPrice();
            // Despite its key name, this slot holds getpStrPrice(), the value applySort orders as
            // "pStrPrice" and the header shows under the call-price title.
            if (TextUtils.isEmpty(implyolatility)) {
                implyolatility = "--";
            }
            map.put("implyolatility", implyolatility);

            // 换股比率
            String entRatio = curWarrant.getConversionRatio();
            if (TextUtils.isEmpty(entRatio)) {
                entRatio = "--";
            }
            map.put("entRatio", entRatio);

            // 杠杆率
            String leverRatio = curWarrant.getEffectiveGearing();
            if (TextUtils.isEmpty(leverRatio)) {
                leverRatio = "--";
            }
            map.put("leverRatio", leverRatio);
            listData.add(map);
        }

        // The adapter gets the same listData instance each time; it was cleared and refilled
        // above.
        warrantAdapter.setData(listData);

    }

    /**
     * 添加筛选条件
     *
     * @param column 筛选索引
     */
    private void addFilterColumn(final int column) {
        // Each filter column gets its own ListView and adapter; the adapter's selectedIndex drives
        // the highlight.
        final ListView typeView = new ListView(this);
        typeView.setDivider(null);
        typeView.setDividerHeight(0);
        typeView.setBackgroundColor(0xffffffff);
        final DropMenuAdapter adapter = new DropMenuAdapter(this);
        adapter.setItems(getFilterOptions(column));
        typeView.setAdapter(adapter);
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();

                // The issuer column reports a fixed label instead of the chosen issuer's text; the
                // other columns report the chosen option.
                if (column == 1) {
                    EventReporter.reportBatch(getTitleText(), getLogEventName(column),
                            getStringById(R.string.log_issuers_list));
                } else {
                    EventReporter.reportBatch(getTitleText(), getLogEventName(column),
                            (String) adapter.getItems().get(position));
                }

                // Position 0 is the "no limit" option, so the tab returns to its column title; any
                // other choice shows the option text on the tab.
                if (position == 0) {
                    dropDownMenu.setTabText(getFilterTitle(column));
                } else {
                    dropDownMenu.setTabText((String) adapter.getItems().get(position));
                }
                // applyFilter resets paging and starts a new first-page load before the menu
                // closes.
                applyFilter(column, position);
                dropDownMenu.close();
            }
        });
        dropDownMenu.addTab(getFilterTitle(column), -1, typeView);

    }

    /**
     * 取得筛选条件标题
     *
     * @param column
     * @return
     */
    private String getFilterTitle(int column) {
        switch (column) {
            case 0:
                return getString(R.string.str_type);
            case 1:
                return getString(R.string.str_issuers);
            case 2:
                return getString(R.string.str_maturity);
            default:
                // Any column other than 0–2 has no title and gives null.
                return null;
        }
    }

    /**
     * 取得筛选条件
     *
     * @param column
     * @return
     */
    private ArrayList<String> getFilterOptions(int column) {
        ArrayList<String> typeOptions = new ArrayList<String>();
        switch (column) {
            case 0:
                Collections.addAll(typeOptions,
                        getResources().getStringArray(R.array.HK_cbbc_type));
                break;
            case 1:
                Collections.addAll(
                        typeOptions,
                        getResources().getStringArray(R.array.HK_quotation_issuers));
                // Issuer abbreviations from the latest issuer reply are appended after the static
                // array entries; before that reply only the static entries appear.
                if (issuers != null && issuers.size() != 0) {
                    for (IssuerInfo curIssuer : issuers) {
                        typeOptions.add(curIssuer.getIssuerAbbr());
                    }
                }
                break;
            case 2:
                Collections.addAll(
                        typeOptions,
                        getResources()
                                .getStringArray(R.array.HK_quotation_maturity));
                break;
        }
        // An unknown column yields an empty option list.
        return typeOptions;
    }

    /**
     * 应用筛选条件
     *
     * @param column
     * @param position
     */
    private void applyFilter(final int column, final int position) {
        // Any filter change restarts paging from the first page.
        warrantsParam.setMaxOrderSeq(null);
        switch (column) {
            case 0:
                if (position == 0) { // 无限制
                    warrantsParam.setWarrantCharacter(null);
                } else {
                    // Only positions 1 and 2 map to a value; any other non-zero position leaves
                    // the earlier character setting as it was.
                    if (position == 1) {
                        warrantsParam.setWarrantCharacter("3");
                    } else {
                        if (position == 2) {
                            warrantsParam.setWarrantCharacter("4");
                        }
                    }
                }
                break;
            case 1:
                // Position 0 clears the issuer filter; otherwise the issuer at position - 1 in
                // issuers is used, e.g. position 3 sends issuers.get(2)'s serial number.
                if (position == 0) { // 无限制
                    warrantsParam.setIssuer(null);
                } else {
                    // 按照实际的筛选索引获取筛选的Code
                    warrantsParam
                            .setIssuer(issuers.get(position - 1).getIssuerSn());
                }
                break;
            case 2:
                if (position != 0) {
                    // The option position itself is sent as the maturity value, e.g. the option at
                    // position 3 sends "3".
                    warrantsParam.setMaturityDay(position + "");
                } else { // 无限制
                    warrantsParam.setMaturityDay(null);
                }
                break;

            default:
                break;
        }
        // With warrants cleared, loadWarrants shows the full loading overlay and the reply
        // replaces the list.
        warrants.clear();
        listData.clear();
        loadWarrants();
    }

    /**
     * 更新排序图标
     */
    private void updateSortIcons() {
        // Only sortColumn can show a direction: the SORT_DESC bit gives the fall icon, the
        // SORT_ASC bit the rise icon, and 0 the default; every other column gets the default.
        for (int i = 0; i < textIds.length; i++) {
            if (sortColumn == i) {
                if ((sortOrder & SORT_DESC) != 0) {
                    setFallSortIcon((ImageView) findViewById(iconIds[i]));
                } else if ((sortOrder & SORT_ASC) != 0) {
                    setRiseSortIcon((ImageView) findViewById(iconIds[i]));
                } else {
                    setDefaultSortIcon((ImageView) findViewById(iconIds[i]));
                }
            } else {
                setDefaultSortIcon((ImageView) findViewById(iconIds[i]));
            }
        }
    }

    /**
     * 执行排序
     */
    private void applySort() {
        // With sortOrder 0, orderStr stays null, so the ordering is cleared on the request and the
        // server's default order applies.
        String orderStr = null;
        if (sortOrder != 0) {
            switch (sortColumn) {
                case 0:
                    EventReporter.reportBatch(getTitleText(), null, "牛熊证名称");
                    orderStr = "name";
                    break;
                case 1:
                    EventReporter.reportBatch(getTitleText(), null, "最新价");
                    orderStr = "lastPx";
                    break;
                case 2:
                    EventReporter.reportBatch(getTitleText(), null, "涨跌幅");
                    orderStr = "riseAndFallRate";
                    break;
                case 3:
                    EventReporter.reportBatch(getTitleText(), null, "成交量");
                    orderStr = "totalVolumeTrade";
                    break;
                case 4:
                    EventReporter.reportBatch(getTitleText(), null, "到期日");
                    orderStr = "maturityDate";
                    break;
                case 5:
                    EventReporter.reportBatch(getTitleText(), null, "街货比");
                    orderStr = "percOfStillOut";
                    break;
                case 6:
                    EventReporter.reportBatch(getTitleText(), null, "溢价");
                    orderStr = "premium";
                    break;
                case 7:
                    EventReporter.reportBatch(getTitleText(), null, "回收价");
                    orderStr = "pStrPrice";
                    break;
                case 8:
                    EventReporter.reportBatch(getTitleText(), null, "换股比率");
                    orderStr = "conversionRatio";
                    break;
                case 9:
                    EventReporter.reportBatch(getTitleText(), null, "杠杆比率");
                    orderStr = "effectiveGearing";
                    break;

            }

            // The direction is a suffix on the field name: "@1" ascending, "@0" descending; e.g.
            // column 1 descending gives "lastPx@0".
            orderStr = (sortOrder == SORT_ASC) ? orderStr + "@1" : orderStr
                    + "@0";
        }
        // Clearing rows, jumping to the top and resetting the offset make the sorted result load
        // as a fresh first page.
        warrants.clear();
        listView.setSelection(0);
        warrantsParam.setMaxOrderSeq(null);
        warrantsParam.setOrdering(orderStr);
        loadWarrants();
    }

    /**
     * 更新收藏按钮
     */
    private void updateFavoriteIcon() {
        if (favorite) {
            addButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.img_search_add_select));
        } else {
            addButton.setImageDrawable(getResources().getDrawable(
                    R.drawable.img_search_add_unselect));
        }
    }

    /**
     * 请求正股信息
     */
    private void requestStockInfo() {
        // Only the underlying's code is copied, set as the zheng code on a new StockInfo.
        if (stockInfo != null) {
            StockInfo currentStock = new StockInfo();
            currentStock.setZhengCode(stockInfo.getCode());
            StockRequestFactory.getInstance(this).requestStockInfo(this, currentStock);

        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // favorite is unchanged after a failure, so it still holds the state before the attempt:
        // true means a removal failed, false an addition.
        if (message.what == 29) {
            if (favorite) {
                Toast.makeText(this, "移除失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
            }
        } else if (message.what == 332) {
            // A failed list load stops the spinner and ends any pending next page (loadingMore
            // cleared, footer hidden), so scrolling to the end can try again.
            if (refreshLayout != null)
                refreshLayout.onRefreshComplete();

            if (loadingMore) {
                loadingMore = false;
                footerView.setVisibility(View.GONE);
            }

            // The error view covers the screen only when no rows are held; otherwise existing rows
            // stay visible.
            if (warrants == null || warrants.size() == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView,
                        LoadingType.ErrorView);
            } else {
                LoadingViewManager.getInstance().hideLoading(contentView);
            }
        }
    }

    /**
     * 获取筛选条件的日志事件名
     *
     * @return
     */
    private String getLogEventName(int column) {
        // Column indices match the order of tabs built by addFilterColumn; any other index gives
        // null.
        if (column == 0) {
            return "类型";
        } else if (column == 1) {
            return "发行人";
        } else if (column == 2) {
            return "到期日";
        }
        return null;

    }

    /**
     * 添加或移除自选股
     */
    public void toggleStockFavorite() {
        StockParameter parameter = new StockParameter();
        // Sends "0" when the stock is currently a favourite and "1" otherwise; the success reply
        // (what 29) then flips favorite through toggleFavoriteState.
        parameter.setOptionType(favorite ? "0" : "1");
        // stockInfo is not checked here; the only caller shown is the add button listener that
        // updateQuote sets while stockInfo is non-null.
        parameter.setCode(stockInfo.getCode());
        parameter.setExchange(stockInfo.getExchange());
        StockRequestFactory.getInstance(this).requestStockParameter(this, parameter);
    }

    // 滚动事件注册
    public void registerScrollView(final CHScrollView chScrollView) {
        // 同步当前的滚动位置
        if (!scrollViews.isEmpty()) {
            // A new row takes the horizontal offset of the most recently registered view. The
            // scroll is posted so it runs later on the UI thread, and an offset of 0 is skipped
            // since a new view already starts there.
            int size = scrollViews.size();
            CHScrollView scrollView = scrollViews.get(size - 1);
            final int scrollX = scrollView.getScrollX();
            if (scrollX != 0) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        chScrollView.scrollTo(scrollX, 0);
                    }
                });
            }
        }
        // Registered after the sync so the new row becomes the reference for the next
        // registration.
        scrollViews.add(chScrollView);
    }
}
