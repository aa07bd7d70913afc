/*
 * Shows a list of market indexes under a horizontally scrollable header. After the activity is
 * created, it requests index data with show type 1. A response arriving in onSuccess with what 63
 * builds a new sorted OptionalStockAdapter and also stores the items in
 * GlobalState.stockListSnapshot. Pull-to-refresh repeats the request, and both success and error
 * end the refresh animation. Touches on the header and on the list go to the header's
 * HorizontalScrollView, and any move during a gesture cancels the item click that follows it.
 */
package com.ixsaren.jcstock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.ixsaren.jcstock.adapter.OptionalStockAdapter;
import com.ixsaren.jcstock.busi.POJO.IndexInfo;
import com.ixsaren.jcstock.busi.POJO.IndexInfoParam;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.AdsService;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.module.stock.StockViewNewActivity;
import com.ixsaren.jcstock.view.BaseFragment;

public class MarketIndexFragment extends BaseFragment {

	public OptionalStockAdapter indexAdapter = null;

	private PullToRefreshScrollView pullToRefreshScrollView;
	private RelativeLayout headerView;

	private ListView indexListView;

	/**
	 * True once the current touch gesture has moved; HorizontalScrollTouchListener sets it and the
	 * item click handler reads it.
	 */
	private boolean isScrolling = false;
	
	private Context context;

	/**
	 * Runs from onActivityCreated, so getView() is already inflated and context was set in
	 * onAttach.
	 */
	private void initViews() {
		headerView = (RelativeLayout) getView().findViewById(R.id.stock_index_head);
		headerView.setFocusable(true);
		headerView.setClickable(true);
		headerView.setOnTouchListener(new HorizontalScrollTouchListener());
		headerView.setBackgroundColor(context.getResources().getColor(ResourceUtils.resolveColorRes(R.color.cor_public_title_bg)));

		indexListView = (ListView) getView().findViewById(R.id.lv_stock_index);
		indexListView.setOnTouchListener(new HorizontalScrollTouchListener());
		indexListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// A drag can still end in an item click; dropping it here keeps a horizontal
				// scroll from opening a stock.
				if (isScrolling)
					return;

				EventReporter.reportBatch(getStringRes(R.string.log_market_index), null, getStringRes(R.string.log_market_index_list));
				Intent intent = StockViewNewActivity.createIntent(context,
						indexAdapter.getItem(position));	
				context.startActivity(intent);
				GlobalState.cachedStock = null;
			}
		});
		loadIndexData();
		
		pullToRefreshScrollView = (PullToRefreshScrollView) getView().findViewById(R.id.scrollView);
		pullToRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		pullToRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				loadIndexData();			
			}
		});
	}

	private void loadIndexData() {
		IndexInfoParam param = new IndexInfoParam();
		param.setShowType(1);
		AdsService.getInstance(context).requestIndexInfo(this, param);
	}
	
	@Override
	public void onSuccess(TMessage msg) {
		// Results with a nonzero arg1 are ignored here, and they do not end the refresh animation.
		if (msg.arg1 != 0) {
			return;
		}

		switch (msg.what) {
		case 63:
			showIndexInfo((IndexInfo) msg.obj);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onBecomeVisible() {
		super.onBecomeVisible();
		// Stays null until the first nonempty response; after that, the existing adapter is sorted
		// again in place instead of being reloaded.
		if (null != indexAdapter) {
			indexAdapter.sortStocks();
			indexAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void handleErrorMessage(TMessage msg) {
		if (pullToRefreshScrollView != null) {
			pullToRefreshScrollView.onRefreshComplete();
		}
	}

	public void showIndexInfo(IndexInfo info) {
		// Ends the refresh before the null check, so a null response still stops the spinner.
		if(pullToRefreshScrollView != null) {
			pullToRefreshScrollView.onRefreshComplete();
		}
		
		if (info == null)
			return;

		getView().findViewById(R.id.pb_stock_index).setVisibility(View.GONE);
		// With an empty item list, the list view keeps its previous visibility and adapter, and
		// the snapshot is not updated.
		if (info.getItem().size() > 0) {
			indexListView.setVisibility(View.VISIBLE);
			indexAdapter = new OptionalStockAdapter(context,
					headerView, info.getItem()); 
			indexAdapter.sortStocks();
			indexListView.setAdapter(indexAdapter);
			
			GlobalState.stockListSnapshot = info.getItem();
		}
	}

	@Override
	public void onActivityCreated(Bundle p) {
		super.onActivityCreated(p);
		initViews();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}
	
	@Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.layout_hscroll_market_index, container, false);
	}

	class HorizontalScrollTouchListener implements View.OnTouchListener {
		@Override
		public boolean onTouch(View view, MotionEvent event) {
			HorizontalScrollView hsv = (HorizontalScrollView) headerView.findViewById(R.id.jcHscrollView);
			// Every event goes to the header's scroll view, so dragging over a row also scrolls
			// the header.
			hsv.onTouchEvent(event);

			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isScrolling = false;
				break;
			case MotionEvent.ACTION_MOVE:
				isScrolling = true;
				break;
			default:
				break;
			}
			// Returning false leaves the event to the view's own handling, so list scrolling and
			// clicks still work.
			return false;
		}

	}
}
