/*
 * Acts as the view side of the contract: it wires a search box, four sortable header columns, a
 * horizontally scrolled table and a load-more footer, and forwards user actions to the presenter.
 * onActivityCreated builds the views, then starts the presenter and runs an initial search, and
 * the presenter answers through the show, hide and update methods. Typing, retry and clearing all
 * call presenter.search with the uppercased text. Scrolling to the footer calls loadMore unless
 * loadingMore is set, and updateFooter and hideFooterDelayed manage both that flag and the
 * footer's visibility.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.DelayLabelHelper;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.margintrading.FinancingStockAdapter;
import com.ixsaren.jcstock.quotation.CHScrollView;
import com.ixsaren.jcstock.quotation.RadioListview;
import com.ixsaren.jcstock.view.loading.BaseLoadingView;
import com.ixsaren.jcstock.view.loading.LoadingViewManager;

import java.util.ArrayList;
import java.util.Map;

/**
 * Description: 可融资标的列表
 */
public class FinancingStockListFragment extends JCBaseFragment implements FinancingStockListContract.FinancingStockView {
	private CHScrollView titleScrollView;
	private RadioListview listView;
	private FinancingStockAdapter adapter;
	private FinancingStockListContract.FinancingStockPresenter presenter;
	private String market;
	private View footerView;
	/**
	 * When true, reaching the end of the list does not call loadMore. updateFooter sets it true
	 * for a batch under 20 and false otherwise.
	 */
	private boolean loadingMore;
	private RelativeLayout contentView;
	private TextView delayView;
	/**
	 * Header labels in the same column order as iconIds and the titles array in initViews; onClick
	 * maps them to sort indexes 0 to 3.
	 */
	private int[] textViewIds = { R.id.tv_name_1, R.id.tv_mortgage_rate,
			R.id.tv_lastPx, R.id.tv_riseAndFallRate};
	private int[] iconIds = { R.id.iv_name_1, R.id.iv_mortgage_rate,
			R.id.iv_lastPx, R.id.iv_riseAndFallRate };
	private EditText searchEdit;
	private View clearButton;
	/**
	 * Runs on the thread that created the fragment. Any message calls updateFooter(20), which
	 * shows the footer and clears loadingMore.
	 */
	private Handler refreshHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			FinancingStockListFragment.this.updateFooter(20);
		}
	};

	private void initListView() {
		listView = (RadioListview) getView().findViewById(R.id.lv_table);
		listView.setAdapter(adapter);
		footerView = LayoutInflater.from(getContext()).inflate(R.layout.pull_to_refresh_foot, null);
		ProgressBar progressBar = (ProgressBar) footerView.findViewById(R.id.pull_to_refresh_progress);
		progressBar.setVisibility(View.VISIBLE);
		TextView textView = (TextView) footerView.findViewById(R.id.pull_to_refresh_text);
		textView.setVisibility(View.VISIBLE);
		textView.setText(getString(R.string.pull_to_refresh_refreshin));
		// The footer sits inside a FrameLayout that is added as the list footer, so hiding
		// footerView collapses its content while the footer slot itself stays in the list.
		FrameLayout footFrame = new FrameLayout(getContext());
		footFrame.addView(footerView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		listView.addFooterView(footFrame);
		footerView.setVisibility(View.GONE);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// getCount includes the footer, so the last visible position equals getCount()-1
				// once scrolling has stopped with the footer row reached.
				if (!loadingMore) {
					if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
							&& view.getLastVisiblePosition() == (view.getCount() - 1)) {
						presenter.loadMore();
					}
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	private void initViews() {
	    contentView = (RelativeLayout)getView().findViewById(R.id.content_view);
	    // Retry repeats the search with whatever is currently typed, uppercased as in the text
	    // watcher.
	    LoadingViewManager.getInstance().attachThemedLoadingView(contentView,new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT))
	            .setRetryListener(new BaseLoadingView.OnRetryListener() {
	                @Override
	                public void onRetry() {
	                    presenter.search(searchEdit.getText().toString().toUpperCase());
	                }
	            });
		TextView tvTitle = (TextView) getView().findViewById(R.id.activity_title);
		tvTitle.setText(getString(R.string.str_margin_stock_title));
		getView().findViewById(R.id.ib_back).setOnClickListener(this);
		getView().findViewById(R.id.ib_back).setVisibility(View.VISIBLE);
		getView().findViewById(R.id.quick_button).setVisibility(View.GONE);
		searchEdit = (EditText) getView().findViewById(R.id.et_search);
		clearButton = getView().findViewById(R.id.ll_clear);
		clearButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, clearing included, so each keystroke issues a new search
                // and an empty box searches with an empty string.
                presenter.search(s.toString().toUpperCase());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>=1){
                    clearButton.setVisibility(View.VISIBLE);
                }else{
                    clearButton.setVisibility(View.GONE);
                }

            }
        });
		//初始化标题信息
		String titles[] = { getString(R.string.str_stock_header_name), getString(R.string.str_mortgage_rate),
				getString(R.string.latest_price),
				getString(R.string.str_rise_rate)
		};

		// titles[i] pairs with textViewIds[i], so both arrays must keep the same length and order.
		for (int i = 0; i < textViewIds.length; i++) {
			TextView temp = (TextView) getView().findViewById(textViewIds[i]);
			temp.setText(titles[i]);
			temp.setOnClickListener(this);
		}

		// The adapter must exist before initListView, which sets it on the list.
		adapter = new FinancingStockAdapter(getContext());
		titleScrollView = (CHScrollView) getView().findViewById(R.id.item_scroll_title);
		adapter.bindScrollView(titleScrollView);

		initListView();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Clicks at or beyond the presenter's data size, such as on the footer row, open
				// nothing.
				if(position >= presenter.getData().size()) return;
				StockInfo si = adapter.getItem(position);
				PageRouter.openStockViewByCode(getContext(), si.getExchange(), si.getCode());

				if(market != null) {
					// HK and US get their own labels and any other market value gets the third; no
					// event is reported while market is null.
					String category = TextUtils.equals("HK",market)?"港股":TextUtils.equals("US",market)?"美股":"沪深";
					EventReporter.reportBatch(category+"-可融资股票",null,"可融资股票列表");
				}
			}
		});

		delayView = (TextView)getView().findViewById(R.id.tv_delay);
	}

	private void setDefaultSortIcon(ImageView sortIcon){
		sortIcon.setImageResource(ResourceUtils.getDrawableId(R.drawable.jc_zx_mr));
	}

	@Override
	public void showFooter() {
		footerView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setRiseSortIcon(ImageView sortIcon){
		sortIcon.setImageResource(ResourceUtils.getDrawableId(R.drawable.jc_zx_rise_sort_icon));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Refreshes the delay label for the current market each time the screen resumes.
		DelayLabelHelper.setDelayText(delayView,market);
	}

	@Override
	public void hideFooterDelayed() {
		footerView.setVisibility(View.GONE);
		// Hides the footer now; one second later the handler calls updateFooter(20), which shows
		// the footer again and clears loadingMore. The message code 100 is never read.
		refreshHandler.sendEmptyMessageDelayed(100,1000);
	}

	@Override
	public void resetSortIcons() {
		// Skipped while getActivity() returns null, because the icons are looked up through getView().
		if(getActivity() == null) return;
		for (int i = 0; i < textViewIds.length; i++) {
			ImageView temp = (ImageView)getView().findViewById(iconIds[i]);
			setDefaultSortIcon(temp);
		}
	}

	@Override
	public void setMarket(String market) {
		this.market = market;
	}

	@Override
	public void showToast(String msg) {
		if(!TextUtils.isEmpty(msg) && getContext() != null) {
			Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void hideLoading() {
		LoadingViewManager.getInstance().hideLoading(contentView);
	}

	@Override
	public void showError() {
		LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView);
	}

	@Override
	public void showLoading() {
		LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading);
	}

	@Override
	public void showData(ArrayList<Map<String, String>> data) {
			// US markets use the US show-code preference and all others use the HK one. A false
			// flag makes the adapter show the code in the first column.
			boolean isShowCode = AppSession.isUsExchange(market)?UserPreferences.getInstance().isShowWatchlistUsStockCode():UserPreferences.getInstance().isShowWatchlistHkStockCode();
			adapter.setItemsWithKeyOrder(data, isShowCode);
	}

	@Override
	public void showEmpty() {
		LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView);
	}

	@Override
	public void setPresenter(FinancingStockListContract.FinancingStockPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public boolean isEmpty() {
		// Reports empty until initViews has created the adapter.
		return adapter == null || adapter.isEmpty();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views are built before the presenter starts, because the view methods it calls use
		// contentView, footerView and the adapter. presenter must already be set through
		// setPresenter, or the next line throws NullPointerException.
		initViews();
		presenter.onStart();
		// The initial search passes null rather than the search box's text.
		presenter.search(null);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		int viewId = v.getId();
		if (viewId == R.id.ib_back) {
			getActivity().finish();
		} else if(viewId == R.id.tv_name_1
				|| viewId == R.id.tv_mortgage_rate || viewId == R.id.tv_lastPx
				|| viewId == R.id.tv_riseAndFallRate) {
			// Each header id maps to the icon at the same index in iconIds: name 0, mortgage rate
			// 1, last price 2, rise/fall 3. The starting value 1 is always overwritten.
			int index = 1;
			if(viewId == R.id.tv_name_1) {
				index = 0;
			} else if(viewId == R.id.tv_mortgage_rate) {
				index = 1;
			} else if(viewId == R.id.tv_lastPx) {
				index = 2;
			} else if(viewId == R.id.tv_riseAndFallRate) {
				index = 3;
			}
			presenter.onSortClick((ImageView) getView().findViewById(iconIds[index]), index);
		} else if (viewId == R.id.quick_button) {
			PageRouter.openSearch(getContext(),1);
		} else if (viewId == R.id.ll_clear) {
            // Clearing the text fires the watcher, which searches with an empty string and hides
            // the clear button.
            searchEdit.setText("");
        }
	}

	@Override
	public void setFallSortIcon(ImageView sortIcon) {
		sortIcon.setImageResource(ResourceUtils.getDrawableId(R.drawable.jc_zx_fall_sort_icon));
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_financing_list_new, container, false);
	}

	@Override
	public void updateFooter(int count) {
        // For example, updateFooter(12) hides the footer and sets loadingMore, so scrolling to the
        // end stops calling loadMore; updateFooter(20) or more shows the footer and allows loading
        // again.
        if (count < 20) {
            footerView.setVisibility(View.GONE);
            loadingMore = true;
        } else {
            footerView.setVisibility(View.VISIBLE);
            loadingMore = false;
        }
    }

}
