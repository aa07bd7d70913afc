package com.ixsaren.jcstock.quotation;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter whose rows and header each hold a CHScrollView; the scroller the user touches
 * becomes the active one, and its offset is applied to all the others.
 */
public abstract class BaseQuotationAdapter extends BaseAdapter {

	protected List<CHScrollView> scrollViews = new ArrayList<CHScrollView>();
	private CHScrollView activeScrollView;

	public CHScrollView getActiveScrollView() {
		return activeScrollView;
	}

	public void setActiveScrollView(CHScrollView activeScrollView) {
		this.activeScrollView = activeScrollView;
	}

	/**
	 * Scrolls every scroller except the active one to the active one's offset.
	 */
	public void onScrolled(int l, int t, int oldl, int oldt) {
		for (CHScrollView scrollView : scrollViews) {
			if (activeScrollView != scrollView) {
				scrollView.smoothScrollTo(l, t);
			}
		}
	}

	/**
	 * Adds a header or row scroller. A new one starts at the offset the others already have.
	 */
	public void bindScrollView(final CHScrollView scrollView) {
		scrollView.setScrollListener(this);
		if (!scrollViews.isEmpty()) {
			final int scrollX = scrollViews.get(scrollViews.size() - 1).getScrollX();
			if (scrollX != 0) {
				scrollView.post(new Runnable() {
					@Override
					public void run() {
						scrollView.scrollTo(scrollX, 0);
					}
				});
			}
		}
		scrollViews.add(scrollView);
	}
}
