/*
 * Runs a news search screen with three states: a keyword list, a paged result list and an empty
 * view. The keyword list shows hot news at start and suggestions while the user types. Each
 * keystroke asks NewsService for up to 8 suggestions. The search key or a tapped suggestion runs a
 * search for 20 results, and scrolling to the end loads the next 20, starting at the current
 * result count. Every call is stored in request, and replies whose uuid does not match it are
 * dropped, so only the latest call updates the screen.
 */
package com.ixsaren.jcstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ixsaren.jcstock.busi.network.CompressedJsonRequest;
import com.ixsaren.jcstock.adapter.news.HotNewsAdapter;
import com.ixsaren.jcstock.busi.POJO.NewsSearchSuggestBean;
import com.ixsaren.jcstock.busi.POJO.NewsThumbnail;
import com.ixsaren.jcstock.busi.POJO.SearchSuggestList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.NewsService;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.DensityUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchNewsActivity extends JCFragmentActivity implements
        View.OnClickListener, TextWatcher {

    /**
     * True while the user is editing; false after a search runs or when the field is empty.
     * requestSuggest does nothing while it is false.
     */
    private boolean showSuggest = true;
    /**
     * Set once a search reply arrives and cleared on any text change; together with showSuggest it
     * picks the visible list.
     */
    private boolean hasResults;

    private EditText searchEdit;
    private ImageView clearIcon;
    private View searchBar;
    private View emptyView;
    private ListView keywordListView;
    private ListView newsListView;

    private KeywordAdapter keywordAdapter;
    private List<String> keywords;

    private NewsResultAdapter newsAdapter;
    private List<NewsThumbnail> newsList;
    private View footerView;
    /**
     * loadingMore is true between a page request and its reply or error. noMoreData is set when a
     * page comes back with fewer than 20 items. Either one blocks further paging.
     */
    private boolean loadingMore;
    private boolean noMoreData;
    private FrameLayout footerContainer;

    private View toolbar;
    private View titleLayout;
    /**
     * Latest request sent; its uuid is checked against each suggest and news reply. Suggest,
     * search and paging all write it, so whichever call ran last wins.
     */
    private volatile CompressedJsonRequest request;

    /**
     * A page with fewer than 20 items is taken as the last one. Example: a page of 20 keeps the
     * footer and allows another page, while a page of 17 hides the footer and stops paging.
     */
    private void updateFooter(int size) {
        if (size < 20) {
            footerView.setVisibility(View.GONE);
            noMoreData = true;
        } else {
            noMoreData = false;
            footerView.setVisibility(View.VISIBLE);
        }
    }

    private void loadMoreNews() {
        if (searchEdit.getText() == null || searchEdit.getText().length() <= 0) {
            return;
        }
        NewsSearchSuggestBean requestBean = new NewsSearchSuggestBean();
        requestBean.setKey(searchEdit.getText().toString().trim());
        requestBean.setAmount(20);
        // The offset is the number of results already shown. For example, after two full pages it
        // is 40, so the next page starts at item 40.
        requestBean.setStart(newsList.size());
        request = NewsService.getInstance(this).searchNews(this, requestBean);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_news);
        adjustTitleBarPadding();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After a search, the keyboard stays hidden when the screen comes back.
        if (!showSuggest) {
            hideKeyboard();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(TMessage tmg) {
        // Replies with a nonzero arg1 are ignored here.
        if (tmg.arg1 == 0) {
            switch (tmg.what) {
                case 396:
                    showHotNews((NewsThumbnail.NewsList) tmg.obj);
                    break;

                case 359:
                    onSuggestResult((SearchSuggestList) tmg.obj, tmg.uuid);
                    break;

                case 360:
                    onNewsResult((NewsThumbnail.NewsList) tmg.obj, tmg.uuid);
                    break;
                default:
                    break;
            }
        }
    }

    private void loadHotNews() {
        NewsService.getInstance(getApplicationContext()).requestHotNews(this);
    }

    /**
     * Asks for up to 8 suggestions for the trimmed text. Because it replaces request, any older
     * suggestion or search reply still in flight will be dropped.
     */
    private void requestSuggest() {
        if (!showSuggest) {
            return;
        }
        NewsSearchSuggestBean requestBean = new NewsSearchSuggestBean();
        requestBean.setKey(searchEdit.getText().toString().trim());
        requestBean.setAmount(8);
        request = NewsService.getInstance(this).searchSuggest(this, requestBean);
    }

    private void initViews() {
        keywords = new ArrayList<String>();

        findViewById(R.id.ib_back).setOnClickListener(this);
        searchBar = (View) findViewById(R.id.search_bar);
        searchEdit = (EditText) findViewById(R.id.et_search);
        searchBar.setBackgroundDrawable(ViewUtils.createRoundedDrawable(0, DensityUtils.dip2px(this, 15),
                getResources().getColor(R.color.cor_newest_search_bar), ResourceUtils.getThemeColor(this, R.color.cor_newest_search_bar)));
        searchEdit.addTextChangedListener(this);
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId,
                                          KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    hideKeyboard();
                    return true;
                }
                return false;
            }
        });
        clearIcon = (ImageView) findViewById(R.id.iv_clear);
        clearIcon.setOnClickListener(this);

        newsListView = (ListView) findViewById(R.id.lv_result);
        newsList = new ArrayList<NewsThumbnail>();
        newsAdapter = new NewsResultAdapter(this);
        newsAdapter.setNews(newsList);
        newsListView.setAdapter(newsAdapter);
        emptyView = findViewById(R.id.view_nodata);

        keywordListView = (ListView) findViewById(R.id.lv_key);
        keywordAdapter = new KeywordAdapter(this);
        keywordListView.setAdapter(keywordAdapter);
        keywordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Putting the suggestion in the field fires onTextChanged, which sends its own
                // suggest request. doSearch then turns showSuggest off and replaces request, so
                // that suggest reply is discarded.
                if (keywords != null && keywords.size() > position) {
                    searchEdit.setText("" + keywords.get(position));
                    searchEdit.setSelection(searchEdit.length());
                    updateResultVisibility();
                    hideKeyboard();
                    doSearch();
                }

            }
        });

        newsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // the loading footer is not a news item
                if (position >= newsList.size()) {
                    return;
                }
                Intent intent = new Intent(SearchNewsActivity.this,
                        NewsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("newsthumbnail",
                        (Serializable) newsList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        footerView = LayoutInflater.from(this).inflate(
                R.layout.pull_to_refresh_foot, null);
        ProgressBar footProgress = (ProgressBar) footerView
                .findViewById(R.id.pull_to_refresh_progress);
        footProgress.setVisibility(View.VISIBLE);
        TextView footText = (TextView) footerView
                .findViewById(R.id.pull_to_refresh_text);
        footText.setVisibility(View.VISIBLE);
        footText.setText(getString(R.string.pull_to_refresh_refreshin));
        // The footer row stays in the list permanently; only footerView inside this container is
        // shown or hidden.
        footerContainer = new FrameLayout(this);
        footerContainer.addView(footerView, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        newsListView.addFooterView(footerContainer);
        footerView.setVisibility(View.GONE);

        newsListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when scrolling stops with the last row, the footer container,
                // in view, no page is pending and the last page has not been reached.
                if (!loadingMore && !noMoreData
                        && scrollState == SCROLL_STATE_IDLE) {
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        loadingMore = true;
                        footerView.setVisibility(View.VISIBLE);
                        loadMoreNews();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {

            }
        });

        keywordAdapter.setKeywords(keywords);

        // Hot news is requested once at start. Its reply fills the keyword list until suggestions
        // arrive.
        loadHotNews();

    }

    HotNewsAdapter hotAdapter;

    /**
     * Inserts a title-only NewsThumbnail at index 0 as a heading row, so the received list grows
     * by one. A null or empty reply leaves the keyword list unchanged.
     */
    private void showHotNews(NewsThumbnail.NewsList list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        if (hotAdapter == null) {
            hotAdapter = new HotNewsAdapter(this);
        }
        NewsThumbnail tmp = new NewsThumbnail();
        tmp.setTitle(getString(R.string.str_news_hot_top));
        list.add(0, tmp);
        hotAdapter.setItems(list);
        keywordListView.setAdapter(hotAdapter);
        keywordListView.setVisibility(View.VISIBLE);
    }

    private void onNewsResult(NewsThumbnail.NewsList result, String uuid) {
        // ignore responses to superseded requests
        if (!TextUtils.equals(request.uuid, uuid)) {
            return;
        }
        // A null reply counts as zero items, so it also ends paging. A null first page shows the
        // empty view, while a null later page only clears loadingMore.
        updateFooter(result == null ? 0 : result.size());
        if (result == null) {
            if (loadingMore) {
                loadingMore = false;
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            return;
        }
        // A new search replaces the list and scrolls to the top; a further page appends and keeps
        // the scroll position.
        if (!loadingMore) {
            newsList.clear();
        }
        newsList.addAll(result);
        newsAdapter.notifyDataSetChanged();
        if (!loadingMore) {
            newsListView.setSelection(0);
        } else {
            loadingMore = false;
        }

        // Any non-null reply, even an empty one, switches the screen to the result list.
        showSuggest = false;
        hasResults = true;
        updateResultVisibility();
    }

    private void onSuggestResult(SearchSuggestList list, String uuid) {
        // Suggestions pass the same uuid check, so a reply to an earlier keystroke is dropped once
        // a newer request has gone out.
        if (!TextUtils.equals(request.uuid, uuid)) {
            return;
        }

        if (list == null) {
            return;
        }
        if (list.getKeywords() == null) {
            return;
        }

        keywords.clear();
        keywords.addAll(list.getKeywords());

        keywordAdapter.notifyDataSetChanged();
        if (keywords.size() > 0 && showSuggest) {
            keywordAdapter.setHighlightKeyword(searchEdit.getText().toString()
                    .trim());
        }

        // Re-attaching the keyword adapter replaces the hot news adapter if that one was showing.
        keywordListView.setAdapter(keywordAdapter);
    }

    /**
     * Resets paging and hides all three views. They stay hidden until a reply calls
     * updateResultVisibility or the text changes, and with empty text no request is sent at all.
     */
    private void doSearch() {
        showSuggest = false;
        loadingMore = false;
        hideResults();

        if (searchEdit.getText() == null || searchEdit.getText().length() <= 0) {
            return;
        }

        NewsSearchSuggestBean requestBean = new NewsSearchSuggestBean();
        requestBean.setKey(searchEdit.getText().toString().trim());
        requestBean.setAmount(20);
        request = NewsService.getInstance(this).searchNews(this, requestBean);
    }

    public void hideResults() {
        keywordListView.setVisibility(View.GONE);
        newsListView.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ib_back) {
            finish();
        } else if (id == R.id.iv_clear) {
            searchEdit.setText("");
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit that leaves text in the field sends a suggestion request; the empty case is
        // handled in afterTextChanged.
        if (searchEdit.length() > 0) {
            showSuggest = true;
            requestSuggest();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            clearIcon.setVisibility(View.VISIBLE);
            showSuggest = true;
        } else {
            clearIcon.setVisibility(View.GONE);
            showSuggest = false;
        }
        // Any edit discards the result view: with text the suggestions show, and without text the
        // hot news adapter comes back.
        hasResults = false;
        updateResultVisibility();
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Priority is suggestions first, then results, then hot news. hotAdapter stays null until hot
     * news arrives, so the last branch can leave the keyword list without an adapter.
     */
    public void updateResultVisibility() {
        if (showSuggest) {
            keywordListView.setVisibility(View.VISIBLE);
            newsListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        } else if (hasResults) {
            keywordListView.setVisibility(View.GONE);
            newsListView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            keywordListView.setVisibility(View.VISIBLE);
            keywordListView.setAdapter(hotAdapter);
            newsListView.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleErrorMessage(TMessage tmg) {
        super.handleErrorMessage(tmg);
        // Only a failed search or page (what 360) is handled. It releases loadingMore, hides the
        // footer and shows the server's message.
        switch (tmg.what) {
            case 360:
                loadingMore = false;
                footerView.setVisibility(View.GONE);
                showToast(tmg.getErrorMessage());
                break;
        }
    }

    void showToast(String message) {
        // Null or empty messages produce no toast.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    protected void adjustTitleBarPadding() {
        toolbar = findViewById(R.id.toolbar);
        // Layouts without a toolbar keep their default height and colors.
        if (toolbar == null) {
            return;
        }
        titleLayout = findViewById(R.id.layout_title);
        toolbar.setBackgroundResource(ResourceUtils
                .getThemeResId(R.color.cor_public_title_bar_bg));
        titleLayout.setBackgroundResource(ResourceUtils
                .getThemeResId(R.color.cor_public_title_bar_bg));
        // Looks up the platform status bar height and adds it to the toolbar's height. If that
        // resource id is not found, the height is left unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(
                    resourceId);
            ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
            layoutParams.height = layoutParams.height + statusBarHeight;
            toolbar.setLayoutParams(layoutParams);
        }

    }
}
