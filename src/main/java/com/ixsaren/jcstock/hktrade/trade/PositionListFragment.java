/*
 * Hosts the position list inside a trade screen and reports to an HkTradeFragment callback. That
 * callback is either passed to the constructor or, failing that, taken from the parent fragment in
 * onActivityCreated before initViews builds the list. initViews creates the positions list and
 * hands that same instance to the adapter. setPositions later refills it in place, sorts it by
 * total asset in descending order, refreshes and scrolls the list, and asks the callback to update
 * the maximum sell quantity. Tapping a non-monetary-fund row selects that instrument on the
 * callback, any touch on the list hides the keyboard, and scrolling keeps atTop current.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.AppPosition;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.JCBaseFragment;
import com.ixsaren.jcstock.view.JCListView;
import com.ixsaren.jcstock.view.OverScrollableScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PositionListFragment extends JCBaseFragment implements OverScrollableScrollView.ScrollCallback {

	private Activity activity = null;
	private PositionListAdapter adapter;
	private ListView listView;
	private ArrayList<AppPosition> positions = null;
	/**
	 * True only while the first item is showing and its top edge sits at 0.
	 */
	private boolean atTop = false;
	private String trackingPage = null;
	private ProgressBar progressBar;
	private RelativeLayout emptyLayout;
	private View dividerView;
	private LinearLayout positionLayout;
	private boolean simpleMode;
	private HkTradeFragment callback;

	/**
	 * A public no-argument constructor lets the framework recreate the fragment; the callback is
	 * then found from the parent fragment.
	 */
	public PositionListFragment() {
	}

	public PositionListFragment(boolean simpleMode, HkTradeFragment callback) {
		this.simpleMode = simpleMode;
		this.callback = callback;
	}

	@Override
	public void onSuccess(TMessage msg) {
	}

	public int getListTopOffset() {
		return AppUtils.getListViewHeight(listView);
	}

	/**
	 * Returns the can-close share of the first position whose instrument matches, truncated to an
	 * int. It returns 0 when the list does not exist yet or nothing matches.
	 */
	public int getCanCloseShare(String instrument) {
		int can = 0;

		if (positions == null) {
			return can;
		}

		for (AppPosition pos : positions) {

			if (pos.getInstrument() == null) {
				continue;
			}
			if (pos.getInstrument().equals(instrument)) {
				can = pos.getCanCloseShare().intValue();
				break;
			}
		}

		return can;
	}

	void initViews() {
		// This single list instance is shared with the adapter. setPositions clears and refills it
		// in place so the adapter sees the changes.
		positions = new ArrayList<AppPosition>();
		emptyLayout = (RelativeLayout) this.getView().findViewById(R.id.rl_empty_content_position);
		positionLayout = (LinearLayout) this.getView().findViewById(R.id.ll_position);
		dividerView = (View) this.getView().findViewById(R.id.v_line);
		progressBar = (ProgressBar) this.getView().findViewById(
				R.id.progress_bar_position);
		listView = (JCListView) this.getView().findViewById(R.id.lv_position);

		adapter = new PositionListAdapter(activity, positions);
		listView.setAdapter(adapter);
		listView.setFocusable(false);
		listView.setOnScrollListener(new AbsListView.OnScrollListener() {
			int lastScrollState = -1;

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// An empty list counts as top 0, so it reports atTop.
				int top = view.getChildCount() > 0 ? view.getChildAt(0).getTop() : 0;
				if (firstVisibleItem == 0 && top == 0) {
					atTop = true;
				} else {
					atTop = false;
				}
			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				lastScrollState = scrollState;
			}

		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The event is reported on every tap, even when the row cannot be selected.
				EventReporter.reportBatch(trackingPage, getString(R.string.log_position), getString(R.string.log_position_list));

				// Monetary funds cannot be selected for trading
				if (positions != null && positions.get(position) != null && positions.get(position).getInstrument() != null && (positions.get(position).getIsMonetaryFund() == null || positions.get(position).getIsMonetaryFund() == 0)) {
					// Order matters: reset the trade state, scroll to the top, then select the
					// tapped instrument and its exchange.
					callback.resetState();
					callback.scrollToTop();
					callback.onStockSelected(positions.get(position).getInstrument(), positions.get(position).getExchange());
				}
			}

		});

		listView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (callback != null) {
					callback.hideKeyboard();
				}
				// Returning false leaves scrolling and item clicks to the list.
				return false;
			}
		});

		setupListeners();
	}

	public void setupListeners() {
	}

	public void setPositions(ArrayList<AppPosition> positionList) {
		// The progress bar is hidden whatever the result.
		progressBar.setVisibility(View.GONE);
		// With null or empty input the list stays empty, so the empty layout appears while the
		// position layout stays visible.
		positions.clear();
		if (positionList != null && positionList.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			positionLayout.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
			// Sort by total asset, largest first
			Collections.sort(positionList,
					new Comparator<AppPosition>() {
						@Override
						public int compare(AppPosition d1, AppPosition d2) {
							// A null total asset is written back as "0.0" on the position itself,
							// so the adapter later shows it as zero. Total assets of 500, null and
							// 1200 sort to 1200, 500 and then the former null.
							if (d1.getTasset() == null) {
								d1.setTasset("0.0");
							}
							if (d2.getTasset() == null) {
								d2.setTasset("0.0");
							}
							if (Double.valueOf(d1.getTasset()) > Double.valueOf(d2.getTasset())) {
								return -1;
							} else if (Double.valueOf(d1.getTasset()).doubleValue() == Double.valueOf(d2.getTasset()).doubleValue()) {
								return 0;
							} else {
								return 1;
							}
						}
					}
			);

			positions.addAll(positionList);
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			positionLayout.setVisibility(View.VISIBLE);
			dividerView.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
		// After the refresh, the list returns to the top and the callback recomputes the maximum
		// sell quantity.
		scrollToTop();

		refreshSummary();
	}

	public void scrollToTop() {
		// Reports the list's measured height to the callback with an offset of 0.
		callback.adjustPanelHeight(listView.getMeasuredHeight(), 0);

		if (listView != null) {
			listView.scrollTo(0, 0);
		}
	}

	public void setTrackingPage(String trackingPage) {
		this.trackingPage = trackingPage;
	}

	public void refreshSummary(){
		callback.updateMaxSellQty();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// A callback injected through the constructor takes precedence over the parent fragment.
		if (callback == null && getParentFragment() instanceof HkTradeFragment) {
			callback = (HkTradeFragment) getParentFragment();
		}
		initViews();
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		// An error only hides the spinner; the rows already shown stay in place.
		if (progressBar != null) {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_position_list_simple_hk, container,
				false);
	}

	@Override
	public boolean canHandleOverscroll() {
		// Always claims overscroll for this list.
		return true;
	}

	@Override
	public void onScrollStart() {
	}

}
