/*
 * Horizontal scroll view for quotation tables whose rows and header must scroll sideways together.
 * On touch, the view registers itself as the active scroller with its host activity (matched by
 * type) and with an optional BaseQuotationAdapter. Its later scroll changes go to whichever of
 * these reports it as active, and that receiver moves the other views. Views that are not active
 * fall back to normal scroll handling, so scrolls applied to followers are not forwarded again.
 */
package com.ixsaren.jcstock.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.ixsaren.jcstock.hktrade.trade.option.OptionActivity;
import com.ixsaren.jcstock.module.watchlist.StockListLandscapeActivity;

public class CHScrollView extends HorizontalScrollView {

	private BaseQuotationAdapter syncController;
	/**
	 * Checked with instanceof to pick which activity to notify, so the routing matches only when
	 * this is the activity itself and not a wrapping context.
	 */
	Context context;

	public CHScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}

	public CHScrollView(Context context) {
		super(context);
		this.context = context;
	}

	public CHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
	}

	/**
	 * Gives the full left fade whenever there is content, whatever the scroll position, and no
	 * fade for an empty view.
	 */
	@Override
	protected float getLeftFadingEdgeStrength() {
		if (this.getChildCount() == 0) {
			return 0.0f;
		} else {
			return 1.0f;
		}
	}

	/**
	 * For example, a fling of 3000 is passed on as 3, and any velocity from -999 to 999 becomes 0.
	 */
	@Override
	public void fling(int velocityX) {
		// Scales the fling velocity down
		super.fling(velocityX / 1000);
	}
	
	public void setScrollListener(BaseQuotationAdapter syncController) {
		this.syncController = syncController;
	}

	/**
	 * Forwards the new and old offsets only when this view is the active one for the coordinator
	 * or host activity, so only the touched view drives the others.
	 */
	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		if (syncController != null && syncController.getActiveScrollView() == this) {
			syncController.onScrolled(l, t, oldl, oldt);
		} else {
			super.onScrollChanged(l, t, oldl, oldt);
		}

		// Each host exposes its active view in its own way, as a field or a getter. The first
		// matching type wins, and any other context gets no activity routing.
		if (context instanceof HKCbbcNewActivity) {
			if (((HKCbbcNewActivity) context).headerScroll == this) {
				((HKCbbcNewActivity) context).syncHeaderScroll(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		} else if (context instanceof HKQuotationWarrantNewActivity) {
			if (((HKQuotationWarrantNewActivity) context).titleScrollView == this) {
				((HKQuotationWarrantNewActivity) context).syncScroll(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		} else if (context instanceof OptionViewActivity) {
			if (((OptionViewActivity) context).getActiveScrollView() == this) {
				((OptionViewActivity) context).syncScroll(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		} else if (context instanceof CbbcWarrantsNewActivity) {
			if (((CbbcWarrantsNewActivity) context).getScrollView() == this) {
				((CbbcWarrantsNewActivity) context).onFragmentScrolled(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		} else if (context instanceof StockListLandscapeActivity) {
			if (((StockListLandscapeActivity) context).getActiveScrollView() == this) {
				((StockListLandscapeActivity) context).syncScroll(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		} else if (context instanceof OptionActivity) {
			if (((OptionActivity) context).getActiveScrollView() == this) {
				((OptionActivity) context).syncScroll(l, t, oldl, oldt);
			} else {
				super.onScrollChanged(l, t, oldl, oldt);
			}
		}

	}

	int lastTouchX = 0;

	/**
	 * Marks this view active with the host and coordinator before the event reaches super, so this
	 * view's next scroll changes are forwarded.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Moves of less than 8px from the touch-down point are not handled
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchX = (int) ev.getX();
				break;
			case MotionEvent.ACTION_MOVE:
				float moveX = ev.getX();
				// For example, with a touch-down at x=100, a move to x=105 gives 5 and returns
				// false, which skips activation and super. A move to x=110 gives 10 and falls
				// through.
				if(Math.abs((int) moveX-lastTouchX)<8){
					return false;
				}
		}

		if (context instanceof HKCbbcNewActivity) {
			((HKCbbcNewActivity) context).headerScroll = this;
		} else if (context instanceof HKQuotationWarrantNewActivity) {
			((HKQuotationWarrantNewActivity) context).titleScrollView = this;
		} else if (context instanceof OptionViewActivity) {
			((OptionViewActivity) context).setActiveScrollView(this);
		} else if (context instanceof CbbcWarrantsNewActivity) {
			((CbbcWarrantsNewActivity) context).attachScrollView(this);
		} else if (context instanceof StockListLandscapeActivity) {
			((StockListLandscapeActivity) context).setActiveScrollView(this);
		} else if (context instanceof OptionActivity) {
			((OptionActivity) context).setActiveScrollView(this);

		}

		if (syncController != null) {
			if (syncController.getActiveScrollView() != this) {
				syncController.setActiveScrollView(this);
			}
		}
		return super.onTouchEvent(ev);
	}
}
