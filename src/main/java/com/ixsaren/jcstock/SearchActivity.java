/*
 * Runs a stock search screen. Each edit of the search field sends a search request, and replies
 * come back through onSuccess to fill the result list. When the field is empty, the list instead
 * shows the user's recent picks, read from a local ORMLite table. The selected market tab sets
 * marketCode and tabIndex, which filter remote searches and the history queries and deletes. CBBC
 * or warrant flags in the intent switch on filter mode, which hides the tabs, searches by plain
 * string and skips history. Opening a row starts the stock page and moves that row to the top of
 * history, and on exit the result intent reports whether any favorite was toggled.
 */
package com.ixsaren.jcstock;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.SharedElementCallback;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.transition.TransitionSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo;
import com.ixsaren.jcstock.busi.POJO.OptionalStockList;
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.DeepCopier;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.transition.ColorFadeTransition;
import com.ixsaren.jcstock.common.transition.TransitionAnimator;
import com.ixsaren.jcstock.common.transition.ViewFadeTransition;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.common.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import entity.TabEntity;

public class SearchActivity extends JCFragmentActivity implements View.OnClickListener, TextWatcher {

    private String TAG = "SearchActivity";
    private ImageView clearButton;
    private EditText searchEdit;
    /**
     * Rows shown for history and for searches that answer through onSuccess's case 28. This same
     * list instance is handed to the adapter in initViews, so every change here is followed by
     * notifyDataSetChanged.
     */
    private List<OptionalStockWithFlag> stockList = null;
    private ListView resultListView = null;
    private SearchStockAdapter resultAdapter = null;
    private View defaultView;
    private View noDataView;
    /**
     * Holds the most recent request. Replies whose uuid differs from it are dropped, so a slow
     * answer to an earlier keystroke cannot overwrite newer results.
     */
    private volatile CompressedJsonRequest searchRequest;
    private TextView noDataText;
    private LinearLayout clearHistoryView;
    private View footerView;
    /**
     * Tab position from 0 to 3, in the order of R.array.search_tab_title. It picks the exchange
     * filter in loadHistory and clearHistory, and the market code through setMarketByTab.
     */
    private int tabIndex;
    /**
     * Null means no market restriction on the request. Otherwise it is one of the short codes
     * chosen in setMarketByTab.
     */
    private String marketCode;
    private Boolean isCbbc;
    private Boolean isWarrant;
    public static final String HISTORY_STOCK_KEY = "HISTORY_STOCK";
    /**
     * Row whose favorite toggle is waiting for a reply. It stays -1 until addToFavorites or
     * removeFromFavorites runs.
     */
    private int selectedPosition = -1;
    private ImageView selectedImageView = null;
    /**
     * Set once any favorite flag flips in updateFavoriteFlag, and returned to the caller by
     * setExitResult.
     */
    private boolean newStockAdded = false;
    private TabLayout tabLayout;
    private CommonTabLayout slidingTabLayout;
    /**
     * Entries for the sliding tab strip, built in the same loop and order as the TabLayout tabs.
     */
    private ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabData = new ArrayList<>();
    private View rootView;// for shared element transition
    /**
     * Becomes true only after shared elements arrive on entry. exitSearch plays the reverse
     * animation only while it is true.
     */
    private boolean transitionReady = false;

    /**
     * Empty or null messages are skipped, so an error reply without text shows no toast.
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Index 0 and any value outside 0 to 3 both give null. For example, tab 2 sets "US", and the
     * next request carries that market.
     */
    private void setMarketByTab(int index) {
        switch (index) {
            case 0:
                marketCode = null;
                break;
            case 1:
                marketCode = "HK";
                break;
            case 2:
                marketCode = "US";
                break;
            case 3:
                marketCode = "A";
                break;
            default:
                marketCode = null;
                break;
        }
    }

    /**
     * rootView must already be assigned, because the fade transition is built on it.
     * setupSharedElementTransition sets it just before calling this.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private Transition createSharedElementTransition() {
        TransitionSet set = new TransitionSet();
        Transition translate = new ViewFadeTransition(rootView);
        set.addTransition(translate);
        translate.addTarget(R.id.root_view);
        translate.setInterpolator(new FastOutLinearInInterpolator());
        // The 500 ms here and the 400 ms below are overridden. TransitionSet.setDuration(900) at
        // the end passes 900 ms to both child transitions.
        translate.setDuration(500);

        //背景颜色淡入淡出
        Transition transition = new ColorFadeTransition(
                ResourceUtils.getColor(this, R.color.white),
                ResourceUtils.getColor(this, R.color.cor_public_divider_space));
        transition.addTarget(R.id.root_view);
        transition.setDuration(400);
        set.addTransition(transition);

        // TransitionSet runs its children together by default, so the fade and the colour change
        // both span these 900 ms.
        set.setDuration(900);
        return set;
    }

    /**
     * Picks the request from the current text. In filter mode a non-empty text goes out as a
     * search string. Outside filter mode it goes out as a code with marketCode. If the text is
     * empty in filter mode, control falls through to loadHistory, which returns at once in that
     * mode.
     */
    private void searchStock() {
        if (isFilterMode()) {
            if (searchEdit != null && searchEdit.getText().toString().length() >= 1) {
                StockInfo info = new StockInfo();
                info.setSearchStr(searchEdit.getText().toString());
                // The reply is checked against this request's uuid in onStockSearchResult (case
                // 389).
                searchRequest = StockRequestFactory.getInstance(this).requestStockDetail(this, info);
                return;
            }
        }

        if (searchEdit != null && searchEdit.getText().toString().length() >= 1) {
            StockInfo info = new StockInfo();
            info.setCode(searchEdit.getText().toString());
            info.setMarket(marketCode);
            // The reply is checked against this request's uuid in onSearchResult (case 28).
            searchRequest = StockRequestFactory.getInstance(this).requestStockChart(this, info);
        } else {
            loadHistory();
        }
    }

    /**
     * Requests the label list with the label "all". The reply arrives as case 355 in onSuccess and
     * is handed to showOptionalList.
     */
    private void loadLabelList() {
        InfoGetParameter info = new InfoGetParameter();
        info.setLabel("all");
        StockRequestFactory.getInstance(this).requestInfoByTag(DeepCopier.deepCopy(info), this, null);
    }

    /**
     * Fills both the TabLayout and the sliding tab strip with the same titles, then wires only the
     * sliding strip's listener to change market and search again. In filter mode both strips are
     * hidden and no tabs are built.
     */
    private void setupTabs() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        slidingTabLayout = (CommonTabLayout) findViewById(R.id.sliding_tab_layout);
        if (isFilterMode()) {
            tabLayout.setVisibility(View.GONE);
            slidingTabLayout.setVisibility(View.GONE);
            return;
        }
        String[] tabTitle = getResources().getStringArray(R.array.search_tab_title);
        boolean isSearchChoose=getIntent().getBooleanExtra("IsSearchChoose",false);
        // Restores the tab whose title equals the saved current label. Any label that matches none
        // of titles 1 to 3 falls back to tab 0.
        if (isSearchChoose){
            String currentLabel= UserPreferences.getInstance().getCurrentLabel();
            if (TextUtils.equals(currentLabel,tabTitle[1])){
                tabIndex=1;
            } else if(TextUtils.equals(currentLabel,tabTitle[2])){
                tabIndex=2;
            } else if (TextUtils.equals(currentLabel,tabTitle[3])){
                tabIndex=3;
            }else{
                tabIndex=0;
            }
        }

        // An explicit curPosition extra wins over the saved label. For example, curPosition=3
        // selects the fourth tab and sets marketCode to "A".
        if(getIntent().hasExtra("curPosition")){
            tabIndex=getIntent().getIntExtra("curPosition",tabIndex);
        }
        for (int i = 0; i < tabTitle.length; i++) {
            if (i == tabIndex) {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]),true);
                // The market is set only for the initially selected tab. If tabIndex is outside
                // the title range, marketCode keeps its previous value.
                setMarketByTab(tabIndex);
            } else {
                tabLayout.addTab(tabLayout.newTab().setText(tabTitle[i]));
            }
            tabData.add(new TabEntity(tabTitle[i], 0, 0));
        }
        if(isSearchChoose) {
            tabLayout.getTabAt(tabIndex).select();
        }
        slidingTabLayout.setTabData(tabData);
        slidingTabLayout.setCurrentTab(tabIndex);

        slidingTabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Updates the tab first, because searchStock, and loadHistory through it, read
                // tabIndex and marketCode.
                tabIndex = position;
                setMarketByTab(position);
                EventReporter.reportBatch(getTitleText(), null, getTabTitle(position));
                AppSession.getInstance().setCurrentMarket(position);
                // Reruns the current text against the new market, or reloads that tab's history
                // when the field is empty.
                searchStock();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


    }

    // CBBC and warrant searches use the plain search string and hide the market tabs
    private boolean isFilterMode() {
        // Both fields are set in initViews. Calling this earlier would unbox null Booleans.
        return isCbbc || isWarrant;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through exitSearch so the result intent is set and the exit animation can play
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * An empty optional list is ignored, so the adapter keeps whatever optional stocks it already
     * had.
     */
    private void showOptionalList(OptionalStockList optionalStockList) {
        if (optionalStockList != null && optionalStockList.getOptional() != null) {
            if (optionalStockList.getOptional().size() == 0) {
                return;
            }
            OptionalStockBasicInfo.StockList stocks = optionalStockList.getOptional();
            resultAdapter.setOptionalStocks(stocks);
        }
    }

    /**
     * Puts results into the adapter directly, not into stockList. It shares the stale-reply check
     * and the no-data logic of onSearchResult.
     */
    private void onStockSearchResult(StockInfo.StockInfoList stockInfoList, String uuid) {
        if (!TextUtils.equals(searchRequest.uuid, uuid)) {
            return;
        }
        String keyword = searchEdit.getText().toString().trim();
        // The keyword is trimmed, so whitespace-only text counts as empty. In that case results
        // are not shown and the no-data view stays hidden.
        if (stockInfoList != null && !TextUtils.isEmpty(keyword)) {
            resultAdapter.setSearchResults(stockInfoList);
        }
        if (stockInfoList == null || stockInfoList.size() == 0) {
            if (TextUtils.isEmpty(keyword)) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }

        } else {
            noDataView.setVisibility(View.GONE);
        }
        resultAdapter.notifyDataSetChanged();
        // Removes the clear-history footer, because the list now shows search results instead of
        // history.
        resultListView.removeFooterView(footerView);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupSharedElementTransition() {
        // Runs from the shared-element callback once elements have arrived, not during onCreate.
        initWindowTransition();
        rootView = findViewById(R.id.root_view);//as transition start view
        getWindow().setSharedElementEnterTransition(createSharedElementTransition());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void initWindowTransition() {
        // The fade and colour change run on root_view itself, not on a copy in the window overlay.
        getWindow().setSharedElementsUseOverlay(false);
    }

    @Override
    public void onSuccess(TMessage tMsg) {
        // Only replies with arg1 equal to 0 are handled. Other arg1 values, and what codes not
        // listed below, are ignored without a message.
        switch (tMsg.arg1) {
            case 0:
                switch (tMsg.what) {
                    case 28:
                        OptionalStockWithFlag.OptionalStockWithFlagList stockList = (OptionalStockWithFlag.OptionalStockWithFlagList) tMsg.obj;
                        onSearchResult(stockList, tMsg.uuid);
                        break;
                    case 29:
                        // Reply to a favorite add or remove. It flips the flag of the row saved in
                        // selectedPosition.
                        updateFavoriteFlag();
                        break;
                    case 355:
                        showOptionalList((OptionalStockList) tMsg.obj);
                        break;
                    case 389:
                        onStockSearchResult((StockInfo.StockInfoList) tMsg.obj, tMsg.uuid);
                        break;
                }
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage tMsg) {
        // Error replies only raise a toast, so the list and the no-data view keep their current
        // state.
        showToast(tMsg.getErrorMessage());
    }

    /**
     * The CBBC and warrant flags are read first, because the adapter and setupTabs both depend on
     * them. setupTabs runs last, once the list and footer exist.
     */
    void initViews() {
        isCbbc = this.getIntent().getBooleanExtra("isCBBC", false);
        isWarrant = this.getIntent().getBooleanExtra("isWarrant", false);
        findViewById(R.id.ib_back).setOnClickListener(this);

        final View searchLayout = findViewById(R.id.search_bar);
        if (searchLayout != null) {
            searchLayout.setBackgroundDrawable(ViewUtils.createRoundedDrawable(2, DensityUtils.dpToPx(this, 15),
                    ResourceUtils.getColor(this, R.color.cor_newest_search_bar), ResourceUtils.getColor(this, R.color.cor_newest_search_bar)));
        }

        defaultView = this.findViewById(R.id.view_default);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchEdit.addTextChangedListener(this);

        clearButton = (ImageView) findViewById(R.id.iv_clear);
        clearButton.setOnClickListener(this);

        resultListView = (ListView) findViewById(R.id.lv_result);
        stockList = new ArrayList<OptionalStockWithFlag>();
        resultAdapter = new SearchStockAdapter(this, stockList, isCbbc, isWarrant);
        resultListView.setAdapter(resultAdapter);

        // Hides the soft keyboard on any touch of the list. Returning false lets the list still
        // scroll and handle clicks.
        resultListView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ((InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                return false;
            }
        });

        noDataText = (TextView) findViewById(R.id.tv_no_data);
        noDataView = this.findViewById(R.id.view_nodata);

        ImageView imgView = (ImageView) findViewById(R.id.errorview_image);
        Drawable drawable = getResources().getDrawable(
                ResourceUtils.getDrawableId(R.drawable.jc_icon_serarch_nodata));
        imgView.setImageDrawable(drawable);

        noDataText.setVisibility(View.GONE);
        noDataView.setVisibility(View.GONE);

        // Inflated without a parent. loadHistory attaches it only when history rows exist, and
        // result handlers remove it again.
        footerView = LayoutInflater.from(this).inflate(R.layout.layout_search_listfooter, null);
        clearHistoryView = (LinearLayout) footerView.findViewById(R.id.ll_clear_history);
        clearHistoryView.setVisibility(View.VISIBLE);
        clearHistoryView.setOnClickListener(this);
        setupTabs();
    }

    @Override
    public String getTitleText() {
        // Page title used as the first argument of EventReporter.reportBatch when a tab is
        // selected.
        return "股票搜索页面";
    }

    // result 101 from the stock page closes the search as well
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == 101) {
            this.setResult(101);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                exitSearch();
                break;
            case R.id.iv_clear:
                // Clearing the text fires onTextChanged and afterTextChanged, and the empty branch
                // there reloads history.
                searchEdit.setText("");
                noDataView.setVisibility(View.GONE);
                break;
            case R.id.ll_clear_history:
                clearHistory();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Locks portrait on every API level except Build.VERSION_CODES.O.
        if(Build.VERSION.SDK_INT!=Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_search);

        initViews();

        // Shared-element setup is deferred to onSharedElementsArrived. Until then transitionReady
        // stays false, and exitSearch just finishes.
        if (Build.VERSION.SDK_INT >= 21) {
            setEnterSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onSharedElementsArrived(List<String> sharedElementNames, List<View> sharedElements, OnSharedElementsReadyListener listener) {
                    super.onSharedElementsArrived(sharedElementNames, sharedElements, listener);
                    transitionReady = true;
                    setupSharedElementTransition();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the optional list is fetched again when the stock page closes.
        loadLabelList();
    }

    @Override
    protected void onStart() {
        super.onStart();
        searchEdit.requestFocus();
        // Also runs when returning from the stock page, so the current text is searched again, or
        // the tab's history is reloaded with the newest pick on top.
        searchStock();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // onTextChanged has already sent any search request for this text. This method only
        // switches views, and on empty text it swaps results for history.
        if (s.length() >= 1) {
            clearButton.setVisibility(View.VISIBLE);
            defaultView.setVisibility(View.GONE);
        } else {
            defaultView.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.GONE);
            stockList.clear();
            resultAdapter.notifyDataSetChanged();
            loadHistory();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Acts on Enter key-down events (any action other than ACTION_UP). Returning true swallows
        // the event, and returning false after opening a stock lets it continue.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() != KeyEvent.ACTION_UP) {
            if (getCurrentFocus() != null) {
                ((InputMethodManager) (this.getSystemService(INPUT_METHOD_SERVICE)))
                        .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            if (stockList == null || resultListView == null) {
                return true;
            }

            // A single row opens directly, whatever the text is.
            if (stockList.size() == 1) {
                openStockDetail(0);
                return false;
            }

            // Six-character text needs an exact code match. For example, with "600000" typed and
            // rows coded "600001", "600000", the loop picks index 1. With no match, nothing opens.
            if (searchEdit.getText().toString().length() == 6) {
                int selected = -1;
                for (int i = 0; i < stockList.size(); i++) {
                    if (searchEdit.getText().toString().equals(stockList.get(i).getCode())) {
                        selected = i;
                        break;
                    }
                }

                if (selected >= 0) {
                    openStockDetail(selected);
                    return false;
                } else {
                    return true;
                }
            } else {

                // For any other length, the first row opens if there is one.
                if (stockList.size() > 0) {
                    openStockDetail(0);
                    return false;
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);

    }

    /**
     * Builds the stock page's input from the row's exchange, code and name. The page is started
     * with request code 10, which onActivityResult checks. The row is then saved to history.
     */
    public void openStockDetail(int position) {
        StockInfo stockInfo = new StockInfo(stockList.get(position).getExchange(), stockList.get(position).getCode(),
                stockList.get(position).getName());
        stockInfo.setExchange(stockList.get(position).getExchange());
        OptionalStockBasicInfo info = new OptionalStockBasicInfo();
        info.setStockInfo(stockInfo);
        Intent intent = StockViewNewActivity.createIntent(this, info);
        this.startActivityForResult(intent, 10);
        // Clears the shared optional-stock list before the stock page starts reading state.
        GlobalState.optionalStockBasicInfos = null;
        saveToHistory(position);
    }

    /**
     * Fires on every edit, so each keystroke replaces searchRequest and makes earlier replies
     * stale.
     */
    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        if (isFilterMode() && sequence != null && sequence.length() >= 1) {
            StockInfo info = new StockInfo();
            info.setSearchStr(sequence.toString());
            searchRequest = StockRequestFactory.getInstance(this).requestStockDetail(this, info);
        } else if (!isFilterMode()) {
            StockInfo info = null;
            // All three character-class branches build the same request. Any non-empty text is
            // sent as a code, and empty text sends nothing.
            if (AppUtils.isLetter(sequence.toString())) {
                if (sequence.length() >= 1) {
                    info = new StockInfo();
                    info.setCode(sequence.toString());
                }
            } else if (AppUtils.isDigits(sequence.toString())) {
                if (sequence.length() >= 1) {
                    info = new StockInfo();
                    info.setCode(sequence.toString());
                }
            } else {
                if (sequence.length() >= 1) {
                    info = new StockInfo();
                    info.setCode(sequence.toString());
                }
            }
            if (info != null) {
                info.setMarket(marketCode);
                searchRequest = StockRequestFactory.getInstance(this).requestStockChart(this, info);
            }
        } else {
            stockList.clear();
            resultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the row and its icon so updateFavoriteFlag can update them when the reply (case 29)
     * arrives. This add path sends option type "1".
     */
    public void addToFavorites(int position, ImageView selectedView) {
        selectedPosition = position;
        selectedImageView = selectedView;
        StockParameter para = new StockParameter();
        para.setOptionType("1");
        para.setCode(stockList.get(position).getCode());
        para.setExchange(stockList.get(position).getExchange());
        // Only one toggle is tracked at a time. A second tap before the reply overwrites
        // selectedPosition and selectedImageView.
        StockRequestFactory.getInstance(this).requestStockParameter(this, para);
    }

    /**
     * The result is set before any animation, so the caller receives the newStockAdded flag even
     * if the animation is skipped.
     */
    public void exitSearch() {
        setExitResult();
        if (Build.VERSION.SDK_INT >= 21 && getWindow().getSharedElementEnterTransition() != null && transitionReady) {
            // Runs only when the enter transition was installed and elements arrived. The view is
            // hidden and the screen finishes only after the animation ends.
            TransitionAnimator.start(rootView, null, new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    rootView.setVisibility(View.GONE);
                    transitionReady = false;
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Deletes history for the current user, limited to the exchanges of the current tab. On tab 0,
     * all of the user's rows are removed.
     */
    void clearHistory() {
        try {
            com.j256.ormlite.dao.RuntimeExceptionDao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            DeleteBuilder<OptionalStockWithFlag, Integer> db = dao.deleteBuilder();
            Where<OptionalStockWithFlag, Integer> where = db.where();
            switch (tabIndex) {
                case 0:
                    //全部
                    break;
                case 1:
                    //港股
                    where.eq("exchange", "HKEX").and();
                    break;
                case 2:
                    //美股
                    where.or(where.eq("exchange", "NASDAQ"), where.eq("exchange", "NYSE"));
                    where.and();
                    break;
                case 3:
                    //沪深
                    where.or(where.eq("exchange", "SESH"), where.eq("exchange", "SESZ"));
                    where.and();
                    break;
            }
            where.eq("userid", AppSession.getInstance().getUserId());
            db.delete();
            // Clears the shown list and drops the footer, so the clear-history entry disappears
            // with the rows.
            if (stockList != null) {
                stockList.clear();
                resultListView.removeFooterView(footerView);
            }

            if (resultAdapter != null) {
                resultAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows up to 20 of the user's most recent picks for the current tab, newest first by id. It
     * is skipped entirely in filter mode.
     */
    void loadHistory() {
        if (isFilterMode()) {
            return;
        }

        try {
            com.j256.ormlite.dao.RuntimeExceptionDao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            QueryBuilder<OptionalStockWithFlag, Integer> builder = dao.queryBuilder();
            Where<OptionalStockWithFlag, Integer> where = builder.where();
            switch (tabIndex) {
                case 0:
                    //全部
                    break;
                case 1:
                    //港股
                    where.eq("exchange", "HKEX").and();
                    break;
                case 2:
                    //美股
                    where.or(where.eq("exchange", "NASDAQ"), where.eq("exchange", "NYSE"));
                    where.and();
                    break;
                case 3:
                    //沪深
                    where.or(where.eq("exchange", "SESH"), where.eq("exchange", "SESZ"));
                    where.and();
                    break;
            }
            where.eq("userid", AppSession.getInstance().getUserId());
            // Newest first by descending id, because saveToHistory re-creates a row on every pick
            // and so gives it the highest id.
            builder.orderBy("id", false).limit(20l);
            List<OptionalStockWithFlag> listFromDB = builder.query();
            if (listFromDB == null || listFromDB.size() == 0) {
                if (stockList != null) {
                    stockList.clear();
                }
                resultListView.removeFooterView(footerView);
            } else {
                stockList.clear();
                stockList.addAll(listFromDB);
                // Guards against adding the footer twice when history is reloaded while it is
                // already shown.
                if (resultListView.getFooterViewsCount() == 0)
                    resultListView.addFooterView(footerView);
                noDataView.setVisibility(View.GONE);
            }

            if (resultAdapter != null) {

                // The default view is shown exactly when the adapter has no rows, for example when
                // no history exists for the tab.
                if (resultAdapter.isEmpty()) {
                    defaultView.setVisibility(View.VISIBLE);
                } else {
                    defaultView.setVisibility(View.GONE);
                }
                resultAdapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes any row with the same user, code and exchange, then inserts the picked row. The
     * stock therefore appears once in history and moves to the top.
     */
    void saveToHistory(int position) {
        try {
            com.j256.ormlite.dao.RuntimeExceptionDao<OptionalStockWithFlag, Integer> dao = AppSession.getInstance().getDbHelper().getOptionalStockRuntimeDao();
            DeleteBuilder<OptionalStockWithFlag, Integer> db = dao.deleteBuilder();
            db.where().eq("userid", AppSession.getInstance().getUserId()).and().eq("code", stockList.get(position).getCode())
                    .and().eq("exchange", stockList.get(position).getExchange());
            db.delete();
            // The row object in stockList itself gets the userid before it is stored.
            OptionalStockWithFlag mOptionalStockWithFlag = stockList.get(position);
            mOptionalStockWithFlag.setUserid(AppSession.getInstance().getUserId());
            dao.create(mOptionalStockWithFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies a favorite reply to the row saved by addToFavorites or removeFromFavorites. A null
     * or 0 flag becomes 1 with the added toast, and 1 becomes 0 with the removed toast.
     */
    public void updateFavoriteFlag() {
        if (stockList != null && stockList.size() > 0) {
            if (selectedPosition < stockList.size() && stockList.get(selectedPosition) != null) {
                // Set on every handled reply, whichever way the flag turns, so the caller learns
                // that favorites may have changed.
                newStockAdded = true;
                if ((stockList.get(selectedPosition).getFlag() == null
                        || stockList.get(selectedPosition).getFlag() == 0)) {
                    stockList.get(selectedPosition).setFlag(1);
                    selectedImageView.setImageDrawable(getResources()
                            .getDrawable(R.drawable.img_search_add_select));
                    showToast(getString(R.string.str_add_stock_favorite_success));
                } else if (stockList.get(selectedPosition).getFlag() == null
                        || stockList.get(selectedPosition).getFlag() == 1) {
                    stockList.get(selectedPosition).setFlag(0);
                    selectedImageView.setImageDrawable(getResources()
                            .getDrawable(R.drawable.img_search_add_unselect));
                    showToast(getString(R.string.str_remove_stock_favorite_success));
                }
            }

        }
    }

    /**
     * Replaces stockList with the reply rows. The reply is dropped if its uuid is not the latest
     * request's, and rows are not added when the trimmed text is empty.
     */
    public void onSearchResult(OptionalStockWithFlag.OptionalStockWithFlagList mOptionalStockWithFlagList, String uuid) {
        if (!TextUtils.equals(searchRequest.uuid, uuid)) {
            return;
        }
        String keyword = searchEdit.getText().toString().trim();
        stockList.clear();
        if (mOptionalStockWithFlagList != null && !TextUtils.isEmpty(keyword)) {
            stockList.addAll(mOptionalStockWithFlagList);
        }

        // No-data is shown only for a non-empty keyword with no rows. An empty field keeps it
        // hidden, because history takes that place.
        if (stockList == null || stockList.size() == 0) {
            if (TextUtils.isEmpty(keyword)) {
                noDataView.setVisibility(View.GONE);
            } else {
                noDataView.setVisibility(View.VISIBLE);
            }
        } else {
            noDataView.setVisibility(View.GONE);
        }
        resultAdapter.notifyDataSetChanged();
        resultListView.removeFooterView(footerView);
    }

    /**
     * Same flow as addToFavorites, but this remove path sends option type "0". The reply is again
     * handled by updateFavoriteFlag.
     */
    public void removeFromFavorites(int position, ImageView favoriteAddedView) {
        selectedPosition = position;
        selectedImageView = favoriteAddedView;
        StockParameter para = new StockParameter();
        para.setOptionType("0");
        para.setCode(stockList.get(position).getCode());
        para.setExchange(stockList.get(position).getExchange());
        StockRequestFactory.getInstance(this).requestStockParameter(this, para);
    }

    /**
     * Always reports RESULT_OK. The newstockadded extra tells the caller whether any favorite was
     * toggled on this screen.
     */
    public void setExitResult() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("newstockadded", newStockAdded);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Tab labels sent to EventReporter when a tab is selected. Positions outside 0 to 3 return
     * null.
     */
    String getTabTitle(int position) {
        switch (position) {
            case 0:
                //全部
                return "全部";

            case 1:
                //港股
                return "港股";
            case 2:
                //美股
                return "美股";
            case 3:
                //沪深
                return "沪深";
        }
        return null;
    }
}
