/*
 * Shows the user's prediction list and tells a surrounding over-scroll container when it may take
 * over the gesture. The list's scroll listener updates the atTop flag, and canHandleOverscroll
 * returns that flag.
 */
package com.ixsaren.jcstock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.ixsaren.jcstock.view.OverScrollableScrollView;

public class PredictionListFragment2 extends PredictionListFragment implements OverScrollableScrollView.ScrollCallback {

	public PredictionListFragment2() {
	}

	public PredictionListFragment2(Integer type) {
		super(type);
	}

	@Override
	public View createContentView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View layoutView = inflater.inflate(R.layout.fragment_user_prediction_list, container, false);
		ListView lv_prediction = (ListView) layoutView.findViewById(R.id.lv_prediction);
		lv_prediction.setFocusable(false);
		lv_prediction.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
								 int visibleItemCount, int totalItemCount) {
				// The flag is true only when item 0 is first and its top edge is at 0. For
				// example, item 0 pulled up by 5 pixels gives a top of -5 and false. An empty list
				// has no children, which counts as top 0.
				int firstTop = view.getChildCount() > 0 ? view.getChildAt(0).getTop() : 0;
				if (firstVisibleItem == 0 && firstTop == 0) {
					atTop = true;
				} else {
					atTop = false;
				}
			}
		});
		return layoutView;
	}

	/**
	 * Starts false, so overscroll is refused until the list reports its first scroll.
	 */
	private boolean atTop = false;

	@Override
	public boolean canHandleOverscroll() {
		return atTop;
	}

	@Override
	public void onScrollStart() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
