/*
 * Shows the list of stocks available for financing as the view half of a presenter contract: it
 * builds a search box, four sortable column headers and a paged list. After its views are built,
 * it starts the presenter and issues an empty search. Typing, retrying and scrolling to the bottom
 * all call back into the presenter. The presenter then drives this screen through the contract
 * methods, which show data, show loading, error or empty states, swap sort icons and control the
 * footer. The noMoreData flag, set from each page's size, decides whether scrolling to the end
 * asks the presenter for another page.
 */
package com.ixsaren.jcstock.margintrading.FinancingStockList;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.margintrading.FinancingStockAdapter;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.quotation.RadioListview;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;
import com.ixsaren.jcstock.common.DensityUtils;

import java.util.ArrayList;
import java.util.Map;

public class FinancingStockListFragment2 extends JCBaseFragment implements  FinancingStockListContract.FinancingStockView {

    /**
     * The header text ids and the sort icon ids are in the same column order (name, mortgage rate,
     * price, rise rate), so one index selects a header and its icon together.
     */
    private int[] textColumnIds = {R.id.tv_name_1, R.id.tv_mortgage_rate,
            R.id.tv_lastPx, R.id.tv_riseAndFallRate };
    private int[] iconColumnIds = {R.id.iv_name_1, R.id.iv_mortgage_rate,
            R.id.iv_lastPx, R.id.iv_riseAndFallRate};

    private FinancingStockListContract.FinancingStockPresenter presenter;
    private FinancingStockAdapter adapter;
    private EditText searchInput;
    private ImageView clearButton,sortIcon;
    private View footerView;
    /**
     * This flag is set only by updateFooter. While it is true, the scroll listener stops asking
     * for more pages.
     */
    private boolean noMoreData;
    private RadioListview listView;
    private CHScrollView titleScroll;
    private LinearLayout clearLayout,searchBar;
    private RelativeLayout loadingContainer;
    private TextView delayText;
    private String market;


    /**
     * Any message sent here resets the footer as if a full page had arrived, so one second after
     * hideFooterDelayed the footer shows again and loading more is allowed again.
     */
    private Handler refreshHandler = new Handler() {
        public void handleMessage(Message msg) {
            updateFooter(20);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_financing_list, container, false);
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The views must exist before the presenter runs: onStart creates the request parameters,
        // and search then calls showLoading on loadingContainer, so this order cannot change.
        initViews();
        presenter.onStart();
        // A null code searches with no filter, which loads the first page of the unfiltered list.
        presenter.search(null);
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ib_back){
            getActivity().finish();
        } else if (v.getId() == R.id.tv_name_1
                || v.getId() == R.id.tv_mortgage_rate
                || v.getId() == R.id.tv_lastPx
                || v.getId() == R.id.tv_riseAndFallRate) {
            // The header is turned into an index 0 to 3 matching iconColumnIds, and the presenter
            // maps that index to a comparator column.
            int columnId = 0;
            if (v.getId() == R.id.tv_name_1) {
                columnId = 0;
            } else if (v.getId() == R.id.tv_mortgage_rate) {
                columnId = 1;
            } else if (v.getId() == R.id.tv_lastPx) {
                columnId = 2;
            } else if (v.getId() == R.id.tv_riseAndFallRate) {
                columnId = 3;
            }
            presenter.onSortClick((ImageView) getView().findViewById(iconColumnIds[columnId]), columnId);
        } else if (v.getId() == R.id.quick_button) {
            PageRouter.openSearch(getContext(), 1);
        } else if (v.getId() == R.id.ll_clear) {
            // Clearing the text also fires the text watcher, which runs a new search with an empty
            // string.
            searchInput.setText("");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the delay label reflects the market set by the presenter's
        // constructor.
        DelayLabelHelper.setDelayText(delayText, market);
    }


    @Override
    public void updateFooter(int count) {
        // A page with fewer than 20 items is taken as the last one. For example, 12 rows hide the
        // footer and stop further loading, while 50 rows keep it visible.
        if (count < 20) {
            footerView.setVisibility(View.GONE);
            noMoreData = true;
        } else {
            footerView.setVisibility(View.VISIBLE);
            noMoreData = false;
        }
    }

    private void initViews() {
        loadingContainer = (RelativeLayout) getView().findViewById(R.id.content_view);
        // The themed loading view fills the content area. Its retry button re-runs the current
        // search, upper-casing the text the same way the text watcher does.
        LoadingViewManager.getInstance()
                .attachThemedLoadingView(loadingContainer, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT))
                .setRetryListener(new BaseLoadingView.OnRetryListener(){
                    @Override
                    public void onRetry() {
                        presenter.search(searchInput.getText().toString().toUpperCase());
                    }
                });
        //标题栏
        TextView title = (TextView) getView().findViewById(R.id.activity_title);
        title.setText(getString(R.string.str_margin_stock_title));

        getView().findViewById(R.id.ib_back).setOnClickListener(this);
        getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
        getView().findViewById(R.id.quick_button).setVisibility(View.GONE);

        searchInput = (EditText) getView().findViewById(R.id.et_search);
        clearButton = (ImageView) getView().findViewById(R.id.iv_clear);
        clearLayout = (LinearLayout) getView().findViewById(R.id.ll_clear);
        clearLayout.setOnClickListener(this);
        searchBar = (LinearLayout) getView().findViewById(R.id.search_bar);
        // The search bar gets a rounded background in a single color for both colour arguments,
        // with a 15dp corner converted to pixels for this device.
        searchBar.setBackground(ViewUtils.createRoundedDrawable(2,
                DensityUtils.dpToPx(getContext(),15), ResourceUtils.getColor(getContext(), R.color.cor_newest_search_bar),
                ResourceUtils.getColor(getContext(), R.color.cor_newest_search_bar)));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke starts a new search. Replies to older searches are dropped by
                // the presenter because their request id no longer matches.
                presenter.search(s.toString().toUpperCase());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the box holds text.
                if (s.length() >= 1) {
                    clearButton.setVisibility(View.VISIBLE);
                } else {
                    clearButton.setVisibility(View.GONE);
                }
            }
        });

        // The header titles are in the same order as textColumnIds, and each header is also wired
        // to onClick for sorting.
        String[] textColumns = {
                getString(R.string.str_stock_header_name),
                getString(R.string.str_mortgage_rate),
                getString(R.string.latest_price),
                getString(R.string.str_rise_rate)};
        for (int index = 0; index < textColumnIds.length; index++) {
            TextView view = (TextView) getView().findViewById(textColumnIds[index]);
            view.setText(textColumns[index]);
            view.setOnClickListener(this);

        }
        adapter = new FinancingStockAdapter(getContext());
        titleScroll=(CHScrollView) getView().findViewById(R.id.item_scroll_title);
        // Binding the title's horizontal scroll view to the adapter lets the header row and the
        // list rows scroll sideways together.
        adapter.bindScrollView(titleScroll);
        initListView();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions at or past the data size belong to the footer, so taps there open
                // nothing.
                if (position>=presenter.getData().size()){
                    return;
                }
                StockInfo info = adapter.getItem(position);

                PageRouter.openStockViewByCode(getContext(), info.getExchange(), info.getCode());
                // The event label is chosen from the market: "HK" and "US" each have their own
                // name, and anything else falls to the third name.
                if (market != null) {
                    String marketName = TextUtils.equals("HK", market) ? "港股" :
                            TextUtils.equals("US", market) ? "美股" : "沪深";
                    EventReporter.reportBatch(marketName + "-" + "可融资股票", null, "可融资股票列表");
                }
            }
        });
        delayText = (TextView) getView().findViewById(R.id.tv_delay);
    }

    private void initListView() {
        listView = (RadioListview) getView().findViewById(R.id.lv_table);
        listView.setAdapter(adapter);
        // The footer shows a progress bar and the refreshing text whenever it is visible, so it
        // only appears while a page is loading or can be loaded.
        footerView = LayoutInflater.from(getContext()).inflate(
                R.layout.pull_to_refresh_foot, null);
        ((ProgressBar) footerView.findViewById((R.id.pull_to_refresh_progress)))
                .setVisibility(View.VISIBLE);
        TextView tv = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
        tv.setVisibility(View.VISIBLE);
        tv.setText(getString(R.string.pull_to_refresh_refreshin));
        // The footer is wrapped in a FrameLayout so that footerView itself can be toggled GONE
        // while the list keeps the same footer entry.
        FrameLayout frameLayout = new FrameLayout(getContext());
        frameLayout.addView(footerView, 0, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        listView.addFooterView(frameLayout);
        footerView.setVisibility(View.GONE);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount includes the footer, so this fires only once the footer row is the last
                // visible item and scrolling has stopped.
                if (!noMoreData && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && view.getLastVisiblePosition() == view.getCount() - 1) {
                    presenter.loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }


    private void resetSortIcon(ImageView view){
        view.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_zx_mr));
    }

    @Override
    public void resetSortIcons() {
        // Presenter callbacks can arrive after the fragment has been detached, and without this
        // check getView would return null.
        if (getActivity() == null) {
            return;
        }
        // The loop is bounded by textColumnIds but indexes iconColumnIds, which works because both
        // arrays have four entries.
        for (int index = 0; index < textColumnIds.length; index++) {
            ImageView sortIcon = (ImageView) getView().findViewById(iconColumnIds[index]);
            resetSortIcon(sortIcon);
        }
    }

    @Override
    public void setPresenter(FinancingStockListContract.FinancingStockPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMarket(String market){
        this.market = market;
    }

    @Override
    public void showData(ArrayList<Map<String, String>> items) {
        // The items are the string maps built by the repository's convertToItems, already
        // formatted for display.
        adapter.setItems(items);
    }

    @Override
    public void showLoading() {
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.Loading);
    }

    @Override
    public void showError() {
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.ErrorView);
    }

    @Override
    public void showFooter() {
        footerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideFooterDelayed() {
        // The footer is hidden at once, and refreshHandler shows it again after 1000 ms and clears
        // noMoreData.
        footerView.setVisibility(View.GONE);
        refreshHandler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    public void hideLoading() {
        LoadingViewManager.getInstance().hideLoading(loadingContainer);
    }

    @Override
    public void showEmpty() {
        LoadingViewManager.getInstance().showLoadingState(loadingContainer, BaseLoadingView.LoadingType.NoDataView);
    }

    @Override
    public boolean isEmpty() {
        // Before initViews creates the adapter, the screen counts as empty.
        return adapter == null || adapter.isEmpty();
    }

    @Override
    public void setFallSortIcon(ImageView sortIcon) {

        sortIcon.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_zx_fall_sort_icon));

    }

    @Override
    public void setRiseSortIcon(ImageView sortIcon) {
        sortIcon.setImageResource(ResourceUtils.getDrawableRes(R.drawable.jc_zx_rise_sort_icon));
    }

    @Override
    public void showToast(String toast) {
        // Empty messages are skipped, and so are toasts when the fragment has no context.
        if (!TextUtils.isEmpty(toast) && getContext() != null) {
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }
}
