/*
 * Shows a paged, filterable and sortable table of Hong Kong warrants, optionally scoped to one
 * underlying stock passed in the "stockInfo" intent extra, with that stock's quote and a favourite
 * toggle above the table. Every user action (filter pick, header sort, pull-down, scroll to the
 * end) first changes the shared warrantsParam and then calls requestWarrants. Replies come back
 * through onSuccess and handleErrorMessage, which route each message id to a handler. Warrant
 * pages are merged into warrantsList and flattened by buildRows into string maps for the adapter.
 * The loadingMore and noMoreData flags decide whether a reply replaces the list or is appended to
 * it, and whether more pages may be asked for.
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
import com.ixsaren.jcstock.busi.service.UserService2;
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
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.TabEntity;

/**
 * Also acts as the click listener for the back button, the tip views, the trade switch button and
 * every sortable column header.
 */
public class HKQuotationWarrantNewActivity extends JCFragmentActivity implements
        View.OnClickListener {

    /**
     * Star icon for adding or removing the underlying stock; it gets a click listener only once a
     * quote has been loaded.
     */
    private ImageView favoriteButton;
    /**
     * Underlying stock taken from the intent; null means the page lists warrants for all stocks
     * and shows a search entry instead.
     */
    private StockInfo stockInfo;
    private TextView titleText;
    private LinearLayout titleLayout;
    /**
     * One string map per warrant, rebuilt from warrantsList by buildRows and handed to the
     * adapter.
     */
    private ArrayList<Map<String, String>> rows;
    private DropDownMenu dropDownMenu;
    private PullToRefreshRadioListView refreshListView;
    private RadioListview listView;
    /**
     * Set when the last page held fewer than 30 items; the scroll listener then stops asking for
     * more.
     */
    private boolean noMoreData;
    private FrameLayout footerContainer;
    private View footerView;
    /**
     * Raw warrant records received so far, in server order; its size is used as the paging offset.
     */
    private List<WarrantsMarketInfo> warrantsList;
    /**
     * True between a load-more request and its reply, so the reply is appended instead of
     * replacing the list and no second load-more is started.
     */
    private boolean loadingMore;
    private WarrantListAdapter adapter;
    private CHScrollView itemScrollTitle;
    public HorizontalScrollView titleScrollView;
    /**
     * Horizontally scrolling rows kept in step with each other; new rows are registered through
     * registerScrollView.
     */
    protected List<CHScrollView> scrollViews = new ArrayList<CHScrollView>();

    /**
     * Request parameters shared by all warrant requests; filters, ordering and paging offset all
     * accumulate here.
     */
    private GetWarrantsParam warrantsParam;

    /**
     * Issuers from the server, in the same order as they appear after the fixed entries of the
     * issuer filter menu.
     */
    private IssuerList issuers = new IssuerList();
    public final static int SORT_ASCENDING = 1;
    public final static int SORT_DESCENDING = 2;
    /**
     * 0 means unsorted; it cycles 0, 1, 2 on repeated clicks of the same header.
     */
    public int sortOrder = 0;// 0, 1 ,2
    /**
     * Index into titleViewIds of the column currently sorted.
     */
    private int sortColumn; // 0,1,...

    private boolean isFavorite;
    private RelativeLayout contentView;
    /**
     * Sortable column headers; index i here, in sortIconIds and in the applySort switch all refer
     * to the same column.
     */
    private int[] titleViewIds = new int[]{
            R.id.tv_name_1,
            R.id.tv_lastPx,
            R.id.tv_riseAndFallRate,
            R.id.tv_totalVolumeTrade,
            R.id.tv_maturityDate,
            R.id.tv_percOfStillOut,
            R.id.tv_premium,
            R.id.tv_impliedVolatility,
            R.id.tv_conversionRatio,
            R.id.tv_leverageRatio};

    private int[] sortIconIds = new int[]{
            R.id.iv_name_1,
            R.id.iv_lastPx,
            R.id.iv_riseAndFallRate,
            R.id.iv_totalVolumeTrade,
            R.id.iv_maturityDate,
            R.id.iv_percOfStillOut,
            R.id.iv_premium,
            R.id.iv_impliedVolatility,
            R.id.iv_conversionRatio,
            R.id.iv_leverageRatio};

    /**
     * Views must be set up before initParams because initViews reads stockInfo from the intent and
     * initParams copies its code into the request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hkuotation_turbine_new);
        warrantsList = new ArrayList<WarrantsMarketInfo>();
        initViews();
        initParams();
        contentView = (RelativeLayout)findViewById(R.id.content_view);
        // The retry button on the loading overlay reissues only the warrant request.
        LoadingViewManager.getInstance().attachLoadingView(contentView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener() {
                    @Override
                    public void onRetry() {
                        requestWarrants();
                    }
                });
        requestMarketData();
        requestWarrants();
        requestUserInfo();
        // Fetches user details with a user id of 0 and this activity as the callback.
        int uid = 0;
        UserService2.getInstance(this).fetchUserDetail(uid, this);
    }

    /**
     * Certificate type "1" is fixed for every request here; the underlying code is added only when
     * a stock was passed in.
     */
    private void initParams() {
        warrantsParam = new GetWarrantsParam();
        warrantsParam.setCertType("1");
        if (stockInfo != null && stockInfo.getCode() != null) warrantsParam.setZhengCode(stockInfo.getCode());
    }

    private void initViews() {
        // Read first, since both the header block and the tab switching below depend on whether a
        // stock was given.
        stockInfo = (StockInfo) getIntent().getSerializableExtra("stockInfo");
        titleText = (TextView) findViewById(R.id.activity_title);
        titleLayout = (LinearLayout) findViewById(R.id.title_layout);
        titleText = (TextView) findViewById(R.id.activity_title);
        titleText.setText(getString(R.string.str_warrants));
        TextView btnPosition = (TextView) findViewById(R.id.tv_position_trade);
        TextView btnSystem = (TextView) findViewById(R.id.tv_performance_trade);
        // Styles the two trade buttons as a selected/unselected pair; only the first one gets a
        // click handler, which leads to the same screen as the second tab.
        btnPosition.setBackgroundResource(ResourceUtils.getThemeDrawableRes(R.drawable.simulation_trade_bg_theme));
        btnPosition.setTextColor(getResources().getColor(ResourceUtils.getThemeColorRes(R.color.cor_public_text_white)));
        btnSystem.setBackgroundResource(ResourceUtils.getThemeDrawableRes(R.drawable.trade_bg_white));
        btnSystem.setTextColor(getResources().getColor(ResourceUtils.getThemeColorRes(R.color.theme_color)));
        btnPosition.setOnClickListener(this);
        CommonTabLayout tabLayout = (CommonTabLayout) findViewById(R.id.sliding_tab_layout);
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
        tabEntities.add(new TabEntity(getString(R.string.str_warrants), 0, 0));
        tabEntities.add(new TabEntity(getString(R.string.str_callable_bull_and_bear_contract), 0, 0));
        tabLayout.setTabData(tabEntities);
        tabLayout.setCurrentTab(0);
        // Selecting the second tab replaces this activity with the CBBC page for the same stock,
        // without a transition animation; with no stock nothing happens.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 1) {
                    if(stockInfo == null){
                        return;
                    }
                    Intent intent = new Intent(HKQuotationWarrantNewActivity.this, HKCbbcNewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("stockInfo", stockInfo);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        findViewById(R.id.ib_back).setOnClickListener(this);
        findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        ImageView quickButton = (ImageView) findViewById(R.id.quick_button);
        quickButton.setVisibility(View.GONE);
        dropDownMenu = (DropDownMenu) findViewById(R.id.drop_menu);

        // Builds the type, issuer and maturity menus; they are rebuilt once the issuer list
        // arrives.
        for (int i = 0; i < 3; i++) {
            createFilterMenu(i);
        }
        // Same order and count as titleViewIds, so label i goes on header i.
        String[] filterTitles = new String[]{
                getString(R.string.str_warrants_name),
                getString(R.string.latest_price),
                getString(R.string.str_rise_rate),
                getString(R.string.str_trade_volum),
                getString(R.string.str_maturity),
                getString(R.string.str_street_freight_ratio),
                getString(R.string.str_premium_),
                getString(R.string.str_implied_volatility),
                getString(R.string.str_exchange_ratio),
                getString(R.string.str_effective_leverage),
        };

        for (int i = 0; i < titleViewIds.length; ++i) {
            TextView tv = (TextView) findViewById(titleViewIds[i]);
            tv.setText(filterTitles[i]);
            tv.setOnClickListener(this);
        }

        // Sets every sort icon to its neutral state, since sortOrder starts at 0.
        refreshSortIcons();

        rows = new ArrayList<>();
        adapter = new WarrantListAdapter(this);

        itemScrollTitle = (CHScrollView) findViewById(R.id.item_scroll_title);
        initListView();
        TextView textView = (TextView) findViewById(R.id.tv_tip);
        textView.setText(getString(R.string.str_warrant_tip));
        findViewById(R.id.iv_tips_close).setOnClickListener(this);
        findViewById(R.id.tv_tip).setOnClickListener(this);
        // The risk tip stays hidden unless the session flag says to show it; closing it clears the
        // flag.
        if (AppSession.getInstance().isShowWarrantTip()) {
            findViewById(R.id.tip_container).setVisibility(View.VISIBLE);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                position -= 1;// 减掉header
                if (position >= warrantsList.size()) return;
                // The adapter position is used after removing the header, so the row tapped maps
                // to the warrant at that index.
                PageRouter.openStockViewByCode(HKQuotationWarrantNewActivity.this, adapter.getItem(position).getExchange(), adapter.getItem(position).getCode());
            }
        });
        dropDownMenu.setOnTabSelectListener(new DropDownMenu.OnMenuTabSelectListener() {
            @Override
            public void onMenuTabSelect(int menuIndex, boolean isOpened) {
            }
        });

        // With a stock, the header shows its code plus exchange label and its name instead of the
        // page title; without one, a search box leads to a search that is flagged as being for
        // warrants.
        if (stockInfo != null) {
            findViewById(R.id.view_search).setVisibility(View.GONE);
            findViewById(R.id.view_stock).setVisibility(View.VISIBLE);
            TextView stockCodeView = (TextView) findViewById(R.id.tv_stockcode);
            setTextOrDash(stockCodeView, stockInfo.getCode() + AppSession.getInstance().getExchangeLabel(stockInfo.getExchange()));
            TextView stockNameView = (TextView) findViewById(R.id.tv_stockname);
            setTextOrDash(stockNameView, stockInfo.getName());
            titleLayout.setVisibility(View.VISIBLE);
            titleText.setVisibility(View.GONE);
        } else {
            findViewById(R.id.view_stock).setVisibility(View.GONE);
            findViewById(R.id.view_search).setVisibility(View.VISIBLE);
            findViewById(R.id.view_search).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventReporter.reportBatch(getTitleText(), null, "搜索正股查看衍生品按钮");
                    Intent intent = new Intent(HKQuotationWarrantNewActivity.this, SearchActivity.class);
                    intent.putExtra("isWarrant", true);
                    startActivity(intent);
                }
            });
            titleLayout.setVisibility(View.GONE);
            titleText.setVisibility(View.VISIBLE);
        }

        favoriteButton = (ImageView) findViewById(R.id.iv_add);
        TextView text = (TextView) findViewById(R.id.tv_delay);
        DelayLabelHelper.setDelayText(text, "HK");
    }

    /**
     * Puts "- -" in the view only for a null value; an empty string is shown as it is.
     */
    private void setTextOrDash(TextView targetView, String string) {
        if (string == null) {
            targetView.setText("- -");
        } else {
            targetView.setText(string);
        }
    }

    /**
     * Each message id goes to the handler whose cast matches its payload; ids not listed are
     * ignored.
     */
    @Override
    public void onSuccess(TMessage msg) {
        switch (msg.what) {
            case 332:
                onWarrantsLoaded((WarrantsMarketList) msg.obj);
                break;

            case 390:
                onQuoteLoaded((OptionalStockBasicInfo) msg.obj);
                break;
            case 8:
                onUserLoaded((User) msg.obj);
                break;
            case 342:
                onIssuersLoaded((IssuerList) msg.obj);
                break;
            case 29:
                toggleFavoriteResult();
                break;
        }
    }

    /**
     * Rebuilds every row from warrantsList each time, so appended pages and replaced pages take
     * the same path.
     */
    private void buildRows() {
        rows.clear();
        // Puts the header scroll view in the synchronised set so the header moves with the rows.
        scrollViews.add(itemScrollTitle);
        for (int i = 0; i < warrantsList.size(); i++) {
            WarrantsMarketInfo stockInfo = warrantsList.get(i);
            Map<String, String> map = new HashMap<>();

            String name = stockInfo.getStockInfo().getName();
            String code = stockInfo.getStockInfo().getCode();
            // Missing text fields become "--", so the table never shows an empty cell.
            code = code == null ? "--" : code;
            name = name == null ? "--" : name;
            map.put("name", name);
            map.put("code", code);
            map.put("exchange", stockInfo.getStockInfo().getExchange());
            Float lastPx = stockInfo.getLastPx();
            if (lastPx == null) {
                map.put("lastPx", "--");
            } else {
                // The last price is formatted with the warrant's own format hint, unlike the quote
                // header, which always uses "F".
                String lastPxString = AppUtils.formatFloatMarketTwo(lastPx, stockInfo.getStockInfo().getFormatAssist());
                map.put("lastPx", lastPxString);
            }

            String riseAndFallRate = stockInfo.getRiseAndFallRate();
            if (TextUtils.isEmpty(riseAndFallRate)) {
                map.put("riseAndFallRate", "--");
            } else {
                map.put("riseAndFallRate", riseAndFallRate);
            }

            Long totalVolumeTrade = stockInfo.getTotalVolumeTrade();
            if (totalVolumeTrade == null) {
                map.put("totalVolumeTrade", "--");
            } else {
                // Volume is passed through the unit formatter rather than shown as a raw count.
                String turnover = FormatUtils.formatUnitLong(totalVolumeTrade);
                map.put("totalVolumeTrade", turnover);
            }

            String maturityDate = stockInfo.getMaturityDate();
            map.put("maturityDay", TextUtils.isEmpty(maturityDate) ? "--" : maturityDate);

            String percOfStillOut = stockInfo.getPercOfStillOut();
            map.put("outstandingRatio", TextUtils.isEmpty(percOfStillOut) ? "--" : percOfStillOut);

            String premium = stockInfo.getPremium();
            // 溢价
            map.put("premium", TextUtils.isEmpty(premium) ? "--" : premium);

            String implyolatility = stockInfo.getImpliedVolatility();
            // 引申波幅
            map.put("implyolatility", TextUtils.isEmpty(implyolatility) ? "--" : implyolatility);

            String entRatio = stockInfo.getConversionRatio();
            // 换股比例
            map.put("entRatio", TextUtils.isEmpty(entRatio) ? "--" : entRatio);

            String leverRatio = stockInfo.getLeverageRatio();
            // 有效杠杆
            map.put("leverRatio", TextUtils.isEmpty(leverRatio) ? "--" : leverRatio);

            rows.add(map);
        }
        // The row keys are what the adapter receives; they differ from the ordering keys sent to
        // the server in applySort.
        adapter.setData(rows);
    }

    /**
     * Default tab label of each filter menu; also restored when the first option of a menu is
     * picked.
     */
    private String getFilterTitle(int filterIndex) {
        switch (filterIndex) {
            case 0:
                return getString(R.string.str_type);
            case 1:
                return getString(R.string.str_issuers);
            case 2:
                return getString(R.string.str_maturity);
            default:
                return null;
        }
    }

    /**
     * Options come from string arrays; the issuer menu then appends one abbreviation per loaded
     * issuer, in issuers order.
     */
    private ArrayList<String> getFilterOptions(int filterIndex) {
        ArrayList<String> list = new ArrayList();
        switch (filterIndex) {
            case 0:
                String[] types = getResources().getStringArray(
                        R.array.HK_quotation_type);
                Collections.addAll(list, types);
                return list;
            case 1:
                types = getResources().getStringArray(
                        R.array.HK_quotation_issuers);
                Collections.addAll(list, types);
                // Until issuers load, the issuer menu holds only the fixed entries.
                if (issuers == null || issuers.size() == 0) {
                    return list;
                }
                for (IssuerInfo issuer : issuers) {
                    list.add(issuer.getIssuerAbbr());
                }
                return list;
            case 2:
                types = getResources().getStringArray(
                        R.array.HK_quotation_maturity);
                Collections.addAll(list, types);
                return list;
            default:
                return list;
        }
    }

    /**
     * Turns a menu pick into a request parameter and reloads from the first page; in every menu,
     * position 0 clears the filter.
     */
    private void applyFilter(int filterIndex, int pos) {
        // Clearing the offset makes the next reply the first page of the new result.
        warrantsParam.setMaxOrderSeq(null);
        if (filterIndex == 0) {
            switch (pos) {
                case 0:
                    warrantsParam.setWarrantCharacter(null);
                    break;
                case 1:
                    warrantsParam.setWarrantCharacter("1");
                    break;
                case 2:
                    warrantsParam.setWarrantCharacter("2");
                    break;
            }
        } else if (filterIndex == 1) {
            if (pos == 0) {
                warrantsParam.setIssuer(null);
            } else {
                // Position p maps to issuers entry p - 1, so this lines up with the menu only
                // while the issuer string array holds a single leading entry; for example,
                // position 3 selects the third issuer.
                warrantsParam.setIssuer(issuers.get(pos - 1).getIssuerSn());
            }
        } else if (filterIndex == 2) {
            if (pos == 0) {
                warrantsParam.setMaturityDay(null);
            } else {
                // The maturity filter is sent as the position number itself, so position 2 sends
                // "2".
                warrantsParam.setMaturityDay("" + pos);
            }
        }
        // Emptying the list first makes an empty filtered result show the no-data view and brings
        // back the full-page loading state.
        warrantsList.clear();
        rows.clear();
        requestWarrants();
    }

    /**
     * Analytics label of each filter menu; null for any index above 2.
     */
    private String getSortLogName(int pos) {
        switch (pos) {
            case 0:
                return "类型";
            case 1:
                return "发行人";
            case 2:
                return "到期日";
            default:
                return null;
        }
    }

    /**
     * Each menu is a plain list inside the drop-down; its own adapter keeps the selected index for
     * highlighting.
     */
    private void createFilterMenu(final int filterIndex) {
        final ListView listView = new ListView(this);
        listView.setDivider(null);
        listView.setDividerHeight(0);
        listView.setBackgroundColor(0xFFFFFFFF);
        final DropMenuAdapter adapter = new DropMenuAdapter(this);
        adapter.setItems(getFilterOptions(filterIndex));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                if (filterIndex == 1) {
                    // Issuer picks are reported with a fixed label rather than the chosen issuer,
                    // unlike the other two menus.
                    EventReporter.reportBatch(getTitleText(), getSortLogName(filterIndex), getStringById(R.string.log_issuers_list));
                } else {
                    EventReporter.reportBatch(HKQuotationWarrantNewActivity.this.getTitleText(), getSortLogName(filterIndex), (String) adapter.getItems().get(position));
                }
                adapter.selectedIndex = position;
                adapter.notifyDataSetChanged();
                if (position == 0) {
                    // The tab text shows the chosen option, or the menu's default title when the
                    // clearing first option is picked.
                    dropDownMenu.setTabText(getFilterTitle(filterIndex));
                } else {
                    dropDownMenu.setTabText((String) adapter.getItems().get(position));
                }
                applyFilter(filterIndex, position);
                dropDownMenu.close();
            }

        });

        // Tabs are added in call order, so menu i must be created with filterIndex i.
        dropDownMenu.addTab(getFilterTitle(filterIndex), -1, listView);
    }

    private void onWarrantsLoaded(WarrantsMarketList list) {
        // The pull-to-refresh spinner is stopped on every reply, whether or not it has data.
        if (refreshListView != null) refreshListView.onRefreshComplete();
        // An empty page shows the no-data view only when nothing is already listed. A filter
        // change clears the list before requesting, so an empty filtered result does show it. The
        // early return leaves the list untouched, ends any load-more and stops further paging.
        if (list == null || list.getMarket() == null || list.getMarket().size() == 0) {
            loadingMore = false;
            updateFooterVisibility(0);
            if (warrantsList.size() == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
            }
            return;
        } else {
            LoadingViewManager.getInstance().hideLoading(contentView);
        }

        // A reply to a first-page request replaces the list; a reply to a load-more is appended,
        // and the flag is cleared so the next scroll can page again.
        if (!loadingMore) {
            warrantsList.clear();

        } else {
            loadingMore = false;

        }
        Logger.logError("TAG", list.getMarket().size() + "warrantsMarket");
        warrantsList.addAll(list.getMarket());
        buildRows();
        // The size of this page, not the whole list, decides whether more pages exist; for
        // example, 30 items keep paging on and 12 end it.
        updateFooterVisibility(list.getMarket().size());

    }

    /**
     * Quote replies are ignored when no underlying stock was given, so the header views stay
     * untouched.
     */
    private void onQuoteLoaded(OptionalStockBasicInfo stockQuotation) {
        if (stockQuotation == null || stockInfo == null) {
            return;
        }
        TextView tvPrice = (TextView) findViewById(R.id.tv_price);
        TextView tvChange = (TextView) findViewById(R.id.tv_change);
        TextView tvRate = (TextView) findViewById(R.id.tv_rate);

        if (stockQuotation.getLastPx() != null) {
            tvPrice.setText(AppUtils.formatFloatMarketTwo(stockQuotation.getLastPx(), "F"));
        } else {
            tvPrice.setText("- -");
        }

        if (stockQuotation.getRiseAndFallRate() != null) {
            tvRate.setText(stockQuotation.getRiseAndFallRate());
        } else {
            tvRate.setText("- -");
        }

        // The colour from the change value is applied to all three numbers; without a change value
        // the colours are left as they were.
        if (stockQuotation.getRiseAndFallValue() != null) {
            tvChange.setText(AppUtils.formatFloatMarketTwo(stockQuotation.getRiseAndFallValue(), "F"));
            int riseFallTextColor = AppUtils.getRiseFallTextColor(stockQuotation.getRiseAndFallValue());
            tvPrice.setTextColor(getResources().getColor(riseFallTextColor));
            tvChange.setTextColor(getResources().getColor(riseFallTextColor));
            tvRate.setTextColor(getResources().getColor(riseFallTextColor));
        } else {
            tvChange.setText("- -");
        }


        // A null optional flag hides the favourite control; otherwise a value of 1 marks the stock
        // as a favourite.
        if (stockQuotation.getIsOptional() != null) {
            findViewById(R.id.ll_add).setVisibility(View.VISIBLE);
            if (stockQuotation.getIsOptional() == 1) {
                isFavorite = true;
            } else {
                isFavorite = false;
            }
        } else {
            findViewById(R.id.ll_add).setVisibility(View.GONE);
        }

        // The listener is attached only here, after the stockInfo check above, so
        // requestToggleFavorite always has a stock to work with.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestToggleFavorite();
            }
        });
        updateFavoriteIcon();
    }

    /**
     * An empty or missing issuer list keeps the current menus; otherwise all three menus are
     * rebuilt so the issuer menu includes the new entries.
     */
    private void onIssuersLoaded(IssuerList list) {
        if (list == null || list.size() == 0) {
            return;
        }
        issuers.clear();
        issuers.addAll(list);
        // Resetting discards the old tabs before they are added again; the rebuilt menus start
        // with no selection and default titles.
        dropDownMenu.reset();
        for (int i = 0; i < 3; i++) {
            createFilterMenu(i);
        }
    }

    private void updateFavoriteIcon() {
        if (isFavorite) {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.img_search_add_select));
        } else {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.img_search_add_unselect));
        }
    }

    /**
     * Every warrant request also refreshes the underlying quote. The full-page loading view
     * appears only when nothing is listed yet, so load-more and pull-down keep the current rows on
     * screen.
     */
    private void requestWarrants() {
        requestStockQuote();
        if (warrantsList == null || warrantsList.size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        }
        StockRequestFactory.getInstance(HKQuotationWarrantNewActivity.this).requestWarrants(this, warrantsParam, "HKQuotationWarrantActivity");
    }

    /**
     * Same as requestWarrants but goes through the cached request call and does not refresh the
     * quote.
     */
    private void requestWarrantsAlt() {
        if (warrantsList == null || warrantsList.size() == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
        }
        StockRequestFactory.getInstance(HKQuotationWarrantNewActivity.this).requestWarrantsCached(this, warrantsParam, "HKQuotationWarrantActivity");
    }

    private void requestMarketData() {
        StockRequestFactory.getInstance(this).requestStockStatus(this);
    }

    private void requestUserInfo() {
        StockRequestFactory.getInstance(this).requestStockStatusCached(this);
    }

    /**
     * Only the underlying code is sent, in a new StockInfo rather than the one from the intent.
     */
    private void requestStockQuote() {
        if (stockInfo != null) {
            StockInfo info = new StockInfo();
            info.setZhengCode(stockInfo.getCode());
            StockRequestFactory.getInstance(this).requestStockInfo(this, info);
        }
    }

    /**
     * Does nothing once the activity is finishing or if no user came back; otherwise stores the
     * user in the session and redraws the delay label, which may depend on that user.
     */
    private void onUserLoaded(User user) {
        if (isFinishing() || user == null) {
            return;
        }
        AppSession.getInstance().setCurrentUser(user);
        TextView text = (TextView) findViewById(R.id.tv_delay);
        DelayLabelHelper.setDelayText(text, "HK");
    }

    /**
     * Pages are treated as full at 30 items; a shorter page hides the footer and marks the end of
     * the data.
     */
    private void updateFooterVisibility(int size) {
        if (size < 30) {
            footerView.setVisibility(View.GONE);
            noMoreData = true;
        } else {
            noMoreData = false;
            footerView.setVisibility(View.VISIBLE);
        }
    }

    private void initListView() {
        refreshListView = (PullToRefreshRadioListView) findViewById(R.id.lv_table);
        // Only pull-down is enabled; paging is driven by the scroll listener below instead of
        // pull-up.
        refreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RadioListview>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RadioListview> refreshView) {
                // Drops the paging offset so the reply replaces the list with the first page.
                warrantsParam.setMaxOrderSeq(null);
                requestWarrants();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RadioListview> refreshView) {
            }
        });
        listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        LayoutInflater inflater = LayoutInflater.from(this);
        footerView = inflater.inflate(R.layout.pull_to_refresh_foot, null);
        ProgressBar progressBar = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
        progressBar.setVisibility(View.VISIBLE);
        TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
        textView.setVisibility(View.VISIBLE);
        textView.setText(getString(R.string.pull_to_refresh_refreshin));
        // The footer view sits inside a container so it can be hidden while the container stays
        // attached to the list.
        footerContainer = new FrameLayout(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        footerContainer.addView(footerView, 0, params);
        listView.addFooterView(footerContainer);
        footerView.setVisibility(View.GONE);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when idle, not already loading and not at the end. The
                // last position includes the footer container, so the footer must come into view.
                if (!loadingMore && !noMoreData && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadingMore = true;
                        // The offset is the number of warrants already held; after two full pages
                        // it is "60".
                        warrantsParam.setMaxOrderSeq(warrantsList.size() + "");
                        footerView.setVisibility(View.VISIBLE);
                        requestWarrants();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Message 29 is the favourite toggle and 332 the warrant list, matching onSuccess.
     */
    @Override
    public void handleErrorMessage(TMessage msg) {
        switch (msg.what) {
            case 29: {
                // isFavorite has not been flipped yet on failure, so it tells whether a remove or
                // an add was tried.
                if (isFavorite) {
                    Toast.makeText(this, "移除失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this, "添加失败", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 332:{
                // Clearing the flag lets a later scroll try the same page again.
                loadingMore = false;
                if (refreshListView != null) refreshListView.onRefreshComplete();
                // The error view with its retry button replaces the table only when nothing is
                // listed; otherwise the rows stay.
                if (warrantsList == null || warrantsList.size() == 0) {
                    LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
                }else{
                    LoadingViewManager.getInstance().hideLoading(contentView);
                }
            }
            break;
        }
    }


    @Override
    public String getTitleText() {
        return getStringById(R.string.log_hk_quotation_warrant);
    }

    @Override
    public void onClick(View v) {
        // Column headers are checked first. Clicking the sorted column again steps the order
        // forward, so 1 (ascending) becomes 2 (descending) and then 0 (unsorted); clicking another
        // column starts it at ascending.
        for (int i = 0; i < titleViewIds.length; ++i) {
            if (v.getId() == titleViewIds[i]) {
                sortOrder = (sortOrder + 1) % 3;
                if (sortColumn != i) {
                    sortColumn = i;
                    sortOrder = SORT_ASCENDING;
                }
                refreshSortIcons();
                applySort();
                return;
            }
        }
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.quick_button) {
            Intent intent = new Intent(this, SearchActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_tips_close) {
            EventReporter.reportBatch(getTitleText(), null, "窝轮风险提示关闭按钮");
            AppSession.getInstance().setShowWarrantTip(false);
            findViewById(R.id.tip_container).setVisibility(View.GONE);
        } else if (id == R.id.tv_tip) {
            EventReporter.reportBatch(getTitleText(), null, "窝轮风险提示");
            Bundle bundle = new Bundle();
            String url = ServerConfig.getFaqPage15f4Url() + AppSession.buildWebSkinParams(true);
            bundle.putString("url", url);
            bundle.putString("USE_WEB_TITLE", "USE_WEB_TITLE");
            Intent intent = new Intent();
            intent.putExtras(bundle);
            intent.setClass(HKQuotationWarrantNewActivity.this, BrowserActivity.class);
            startActivity(intent);
        } else if (id == R.id.tv_position_trade) {
            if(stockInfo == null){
                return;
            }
            Intent intent = new Intent(HKQuotationWarrantNewActivity.this, HKCbbcNewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("stockInfo", stockInfo);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void applySort() {
        String sortString = null;
        if (sortOrder != 0) {
            switch (sortColumn) {
                case 0:
                    EventReporter.reportBatch(getTitleText(), null, "涡轮名称");
                    sortString = "name";
                    break;
                case 1:
                    EventReporter.reportBatch(getTitleText(), null, "最新价");
                    sortString = "lastPx";
                    break;
                case 2:
                    EventReporter.reportBatch(getTitleText(), null, "涨跌幅");
                    sortString = "riseAndFallRate";
                    break;
                case 3:
                    EventReporter.reportBatch(getTitleText(), null, "成交量");
                    sortString = "totalVolumeTrade";
                    break;
                case 4:
                    EventReporter.reportBatch(getTitleText(), null, "到期日");
                    sortString = "maturityDate";
                    break;
                case 5:
                    EventReporter.reportBatch(getTitleText(), null, "街货比");
                    sortString = "percOfStillOut";
                    break;
                case 6:
                    EventReporter.reportBatch(getTitleText(), null, "溢价");
                    sortString = "premium";
                    break;
                case 7:
                    EventReporter.reportBatch(getTitleText(), null, "引申波幅");
                    sortString = "impliedVolatility";
                    break;
                case 8:
                    EventReporter.reportBatch(getTitleText(), null, "换股比率");
                    sortString = "conversionRatio";
                    break;
                case 9:
                    EventReporter.reportBatch(getTitleText(), null, "有效杠杆");
                    sortString = "leverageRatio";
                    break;
            }
            if (sortOrder == SORT_ASCENDING) {
                sortString = sortString + "@1";
            } else {
                sortString = sortString + "@0";
            }
        }
        // The list is cleared and scrolled to the top so the sorted result starts from the first
        // page.
        warrantsList.clear();
        listView.setSelection(0);
        warrantsParam.setMaxOrderSeq(null);
        warrantsParam.setOrdering(sortString);
        requestWarrants();
    }

    /**
     * sortOrder 2 shows the falling icon and 1 the rising icon; the sorted column at 0 and every
     * other column get the neutral icon.
     */
    private void refreshSortIcons() {
        for (int i = 0; i < titleViewIds.length; ++i) {
            if (sortColumn == i) {
                if ((sortOrder & 2) != 0) {
                    setFallSortIcon((ImageView) findViewById(sortIconIds[i]));
                } else if ((sortOrder & 1) != 0) {
                    setSortAscIcon((ImageView) findViewById(sortIconIds[i]));
                } else {
                    resetSortIcon((ImageView) findViewById(sortIconIds[i]));
                }
            } else {
                resetSortIcon((ImageView) findViewById(sortIconIds[i]));
            }
        }
    }

    private void resetSortIcon(ImageView iv) {
        iv.setImageResource(ResourceUtils.getThemeDrawableRes(R.drawable.jc_zx_mr));
    }

    private void setSortAscIcon(ImageView iv) {
        iv.setImageResource(ResourceUtils.getThemeDrawableRes(R.drawable.jc_zx_rise_sort_icon));
    }

    private void setFallSortIcon(ImageView iv) {
        iv.setImageResource(ResourceUtils.getThemeDrawableRes(R.drawable.jc_zx_fall_sort_icon));
    }

    /**
     * A newly registered row takes the horizontal offset of the last one registered. The scroll is
     * posted to the list view so it runs after the row has been laid out; an offset of 0 needs no
     * scroll.
     */
    public void registerScrollView(final CHScrollView chScrollView) {

        if (!scrollViews.isEmpty()) {
            int size = scrollViews.size();
            final int scrollX = scrollViews.get(size - 1).getScrollX();
            if (scrollX != 0) {
                listView.post(new Runnable() {
                    @Override
                    public void run() {
                        chScrollView.scrollTo(scrollX, 0);
                    }
                });
            }
        }
        scrollViews.add(chScrollView);
    }

    /**
     * Moves every registered row except titleScrollView to the given position.
     */
    public void syncScroll(int l, int t, int oldl, int oldt) {
        for (CHScrollView scrollView : scrollViews) {
            if (titleScrollView != scrollView) {
                scrollView.smoothScrollTo(l, t);
            }
        }
    }

    /**
     * Option type "0" is sent when the stock is already a favourite and "1" when it is not.
     */
    public void requestToggleFavorite() {
        StockParameter parameter = new StockParameter();
        parameter.setOptionType(isFavorite ? "0" : "1");
        parameter.setCode(stockInfo.getCode());
        parameter.setExchange(stockInfo.getExchange());
        StockRequestFactory.getInstance(HKQuotationWarrantNewActivity.this).requestStockParameter(this, parameter);
    }

    /**
     * Runs only after the server confirms, so the local flag and icon change only on success.
     */
    private void toggleFavoriteResult() {
        isFavorite = !isFavorite;
        updateFavoriteIcon();
        if (isFavorite) {
            Toast.makeText(this, getString(R.string.str_add_stock_favorite_success), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.str_remove_stock_favorite_success), Toast.LENGTH_SHORT).show();
        }
    }
}
