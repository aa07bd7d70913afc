/*
 * Stock search screen for trading: each keystroke in the search box sends a remote query, and the
 * filtered response is shown in a result list. The market intent extra decides which markets the
 * query covers, and a tabbed pager is built from the same market value. searchStock keeps the
 * latest request so that onSearchResult can drop replies whose uuid no longer matches. Choosing a
 * result replaces its row in the local optional-stock table. The page then either returns the
 * stock to the caller or opens the buy/sell page, and finishes.
 */
package com.ixsaren.jcstock.hktrade.trade.search;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.SkinResMapper;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.flyco.tablayout.SlidingTabLayout;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.Where;
import com.ixsaren.jcstock.JCFragmentActivity;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.MarketBean;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;

import java.util.ArrayList;

public class TradeStockSearchActivity extends JCFragmentActivity implements View.OnClickListener {

    private EditText searchInput;
    private ImageView clearButton;
    private RecyclerView recyclerView;
    /**
     * Latest request; onSearchResult compares its uuid so that only the reply to the newest query
     * updates the list.
     */
    private CompressedJsonRequest searchRequest;
    /**
     * Market flags; the default 7 equals 1|2|4 and is searched as "HK,US,A".
     */
    public static final int MARKET_HK = 1;
    public static final int MARKET_A = 2;
    public static final int MARKET_US = 4;
    private SearchResultAdapter resultAdapter;
    private int market = 7;
    private View noDataView;
    /**
     * Read from the isStartActivityForResult extra; onStockSelected uses it to decide between
     * returning a result and opening the buy/sell page.
     */
    private boolean startForResult = true; // 是否从startActivityForResult启动此页面
    private View historyView;

    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // Intent extras override the field defaults, so a missing extra keeps market 7 and
        // result-returning mode.
        market = getIntent().getIntExtra("market", market);
        startForResult = getIntent().getBooleanExtra("isStartActivityForResult", startForResult);
        searchInput = findViewById(R.id.et_search);
        // For skin id 95534 the search icon is replaced with the luna drawable.
        if (AppSession.currentSkinId == 95534){
            Drawable drawable = ResourceUtils.resolveDrawable(R.drawable.ic_jc_icon_new_search_black_luna);
            searchInput.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        }
        searchInput.addTextChangedListener(new watcher.SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Any text shows the clear button; empty text hides it and returns to the initial
                // history view with the list cleared.
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                    showState(STATE_INIT, null);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change starts a new query; an empty box sends none because
                // searchStock returns early for null.
                super.onTextChanged(s, start, before, count);
                if (TextUtils.isEmpty(s)) {
                    searchStock(null);
                } else {
                    searchStock(s.toString());
                }
            }
        });
        searchInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v,actionId,event));
        // The watcher reads clearButton only when the text changes, which happens after this
        // assignment.
        clearButton = findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);
        noDataView = findViewById(R.id.view_nodata);
        recyclerView = findViewById(R.id.recycler_view);
        resultAdapter = new SearchResultAdapter(getHostActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        recyclerView.setAdapter(resultAdapter);
        historyView = findViewById(R.id.ll_history);

        // Must run after the history, list and no-data views are found, because showState changes
        // all three.
        showState(STATE_INIT, null);
        final SlidingTabLayout tabLayout = (SlidingTabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTextSelectColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
        tabLayout.setTextUnselectColor(getResources().getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)));
        final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        // The pager receives the same market value as the search, so its tabs follow the market
        // chosen by the caller.
        final SearchPagerAdapter pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager(), getHostActivity(), market);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        resultAdapter.setListener(new SearchResultAdapter.SearchListener() {
            @Override
            public void onStockSelected(String code, String exchange, String name) {
                EventReporter.reportBatch(getTitleText(), null, "搜索结果列表");
                TradeStockSearchActivity.this.onStockSelected(code, exchange, name);
            }

            @Override
            public void onClearRequested() {

            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs hides the keyboard and reports the tab title.
                hideKeyboard();
                EventReporter.reportBatch(getTitleText(),pagerAdapter.getPageTitle(position).toString(), null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);

        // Touching the list hides the keyboard; returning false still lets the list scroll and
        // handle clicks.
        recyclerView.setOnTouchListener(this::onRecyclerTouch);
    }

    private void searchStock(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        StockInfo stockInfo = null;

        // Letters, digits and mixed text all take the same path: any non-empty text becomes the
        // query code.
        if (AppUtils.isLetter(content)) {
            if (content.length() >= 1) {
                stockInfo = new StockInfo();
                stockInfo.setCode(content);
            }
        } else if (AppUtils.isDigits(content)) {
            if (content.length() >= 1) {
                stockInfo = new StockInfo();
                stockInfo.setCode(content);
            }
        } else if (content.length() >= 1) {
            stockInfo = new StockInfo();
            stockInfo.setCode(content);
        }
        if (stockInfo==null){
            return;
        }

        // 1 searches HK, 4 searches US, 7 searches HK,US,A, and any other value, including 2,
        // searches HK,US; every case except US also adds the stock-connect filter "ght,gst".
        switch (market) {
            case MARKET_HK:
                stockInfo.setMarket("HK");
                stockInfo.setIncludeStockConnect("ght,gst");
                break;
            case MARKET_US:
                stockInfo.setMarket("US");
                break;
            case 7:
                stockInfo.setMarket("HK,US,A");
                stockInfo.setIncludeStockConnect("ght,gst");
                break;
            default:
                stockInfo.setMarket("HK,US");
                stockInfo.setIncludeStockConnect("ght,gst");
                break;
        }
        // Each call replaces searchRequest, so a reply to an earlier query is later discarded by
        // its uuid.
        searchRequest = StockRequestFactory.getInstance(this).requestStockChart(this, stockInfo);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions are consumed and do nothing.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return true;
        }
        Editable userInput = searchInput.getText();
        if (TextUtils.isEmpty(userInput)) {
            searchStock(null);
        } else {
            searchStock(userInput.toString());
        }
        return true;
    }

    private void onBackClick(View v) {
        hideKeyboard();
        finish();
    }

    private boolean onRecyclerTouch(View v, MotionEvent event) {
        hideKeyboard();
        return false;
    }

    /**
     * 当点击一个搜索结果item时保存股票进自选表中
     */
    private void saveOptionalStock(OptionalStockWithFlag stock) {
        // Deleting before inserting keeps one row per user, code and exchange; any database error
        // is printed and swallowed, so the selection still goes ahead.
        try {
            Dao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            DeleteBuilder<OptionalStockWithFlag, Integer> deleteBuilder = dao.deleteBuilder();
            Where<OptionalStockWithFlag, Integer> where = deleteBuilder.where();
            where.eq("userid", AppSession.getInstance().getUserId())
                    .and().eq("code", stock.getCode())
                    .and().eq("exchange", stock.getExchange());
            deleteBuilder.delete();
            // The user id is set before create so that the row matches this delete filter on the
            // next save.
            stock.setUserid(AppSession.getInstance().getUserId());
            dao.create(stock);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int STATE_INIT = 0;
    private static final int STATE_RESULT = 1;
    private static final int STATE_NO_RESULT = 2;

    private void onSearchResult(OptionalStockWithFlag.OptionalStockWithFlagList results, String searchUUID) {
        // Replies to an older query are ignored.
        if (!TextUtils.equals(searchRequest.uuid, searchUUID)) {
            return;
        }
        String content = searchInput.getText().toString().trim();
        ArrayList<OptionalStockWithFlag> items = new ArrayList<>();
        if (results != null && results.size() > 0) {
            for (OptionalStockWithFlag result : results) {
                // Keeps rows whose type is set and is not "I" and that are not flagged delisted
                // ("1"); rows with a null type are dropped too.
                if (result.getType() != null && !TextUtils.equals(result.getType(), "I")
                        && !TextUtils.equals(result.getIsDelist(), "1")) {
                    items.add(result);
                }
            }
        }
        // The no-data view appears only when filtering left nothing and the box still has text; if
        // the box was cleared while a request was pending, an empty result list is shown instead.
        if (items.size() == 0 && !TextUtils.isEmpty(content)) {
            showState(STATE_NO_RESULT, null);
        } else {
            showState(STATE_RESULT, items);
        }
    }

    private void showState(int state, ArrayList<OptionalStockWithFlag> items) {
        if (state == STATE_INIT) {
            historyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
        } else if (state == STATE_RESULT){
            historyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        } else if (state == STATE_NO_RESULT) {
            historyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
        // The INIT and NO_RESULT calls in this class pass null here, so the adapter receives null
        // items in those states.
        resultAdapter.setItems(items);
    }

    @Override
    public void onSuccess(TMessage msg) {
        // Only successful replies (arg1 0) with message what 28 are handled as search results; all
        // other replies are ignored.
        if (msg.arg1 == 0 && msg.what == 28) {
            onSearchResult((OptionalStockWithFlag.OptionalStockWithFlagList) msg.obj, msg.uuid);
        }
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
        // A toast appears only when the error message is present.
        if (msg.getErrorMessage() != null) {
            Toast.makeText(this, msg.getErrorMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public String getTitleText() {
        return "港美股实盘-股票搜索";
    }

    /**
     * 选中某只股票时
     */
    public void onStockSelected(String code, String exchange, String title) {
        hideKeyboard();
        OptionalStockWithFlag stock = new OptionalStockWithFlag();
        stock.setCode(code);
        stock.setExchange(exchange);
        stock.setName(title);
        // The stock is saved before either branch below, so it is stored whichever way the page
        // exits.
        saveOptionalStock(stock);
        // A caller using startActivityForResult gets the stock under "StockInfo"; otherwise
        // the buy/sell page opens. The page finishes in both cases.
        if (startForResult) {
            Intent intent = new Intent();
            MarketBean basicInfo = new MarketBean();
            basicInfo.setCode(code);
            basicInfo.setExchange(exchange);
            basicInfo.setName(title);
            intent.putExtra("StockInfo", stock);
            setResult(RESULT_OK, intent);
        } else {
            MarketBean marketBean = new MarketBean();
            marketBean.setCode(code);
            marketBean.setExchange(exchange);
            marketBean.setName(title);
            PageRouter.openBuySellDefault(this,marketBean);
        }

        finish();
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires the watcher, which hides the button and returns the page to its
        // initial state.
        if (v.getId() == R.id.iv_clear) {
            searchInput.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_stock_search);
        initViews();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the keyboard whenever the page stops being visible.
        hideKeyboard();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Regaining window focus puts the cursor back in the search box.
        if (hasFocus) {
            searchInput.requestFocus();
        }
    }

    /**
     * Returns this activity; used as the context for the adapter, the layout manager and the
     * pager.
     */
    private TradeStockSearchActivity getHostActivity() {
        return TradeStockSearchActivity.this;
    }

}
