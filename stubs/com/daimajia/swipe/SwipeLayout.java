// Stand-in for AndroidSwipeLayout (daimajia) com.daimajia.swipe.SwipeLayout (not served by Maven Central), own code written from the callers: a row whose last child (the surface) can be dragged left to uncover the first child (the actions) lying at its right edge; a release past half opens it fully, otherwise it closes.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The actions stay put while the surface slides off them. */
        LayDown,
        /** The actions slide in together with the surface. */
        PullOut
    }

    private final ViewDragHelper dragHelper;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean swipeEnabled = true;
    private boolean clickToClose;
    /** Current horizontal offset of the surface: 0 closed, -actions width open. */
    private int offset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only a leftward drag of the surface over the first child is handled, as with the
                // library's right drag edge; the library also offers other edges.
                return swipeEnabled && child == getSurfaceView() && getBottomView() != null;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(-actionsWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return actionsWidth();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                offset = left;
                placeActions();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                boolean open = xvel < 0 || (xvel == 0 && -offset > actionsWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -actionsWidth() : 0, releasedChild.getTop());
                invalidate();
            }
        });
    }

    private View getSurfaceView() {
        return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
    }

    private View getBottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int actionsWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            offset = Math.max(-actionsWidth(), Math.min(0, offset));
            surface.offsetLeftAndRight(offset - surface.getLeft() + getPaddingLeft());
        }
        placeActions();
    }

    private void placeActions() {
        View actions = getBottomView();
        if (actions == null) return;
        int w = actions.getMeasuredWidth();
        int wantedLeft = showMode == ShowMode.PullOut
                ? getWidth() - getPaddingRight() + offset
                : getWidth() - getPaddingRight() - w;
        actions.offsetLeftAndRight(wantedLeft - actions.getLeft());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onInterceptTouchEvent(ev);
        // Any finger-up while the row is not closed is taken from the children and closes it, so
        // taps on the actions are cancelled; the library closes only on a tap on the surface.
        if (clickToClose && offset != 0 && ev.getActionMasked() == MotionEvent.ACTION_UP) {
            close();
            return true;
        }
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return super.onTouchEvent(ev);
        dragHelper.processTouchEvent(ev);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this);
    }

    public void open() {
        slideTo(-actionsWidth());
    }

    public void close() {
        slideTo(0);
    }

    private void slideTo(int target) {
        View surface = getSurfaceView();
        if (surface == null) return;
        if (getWidth() == 0) {
            offset = target;
            requestLayout();
        } else if (dragHelper.smoothSlideViewTo(surface, target + getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
        requestLayout();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
        // This stub also slides an open row shut, where the library just stops drags.
        if (!enabled && offset != 0) close();
    }

    public boolean isClickToClose() {
        return clickToClose;
    }

    public void setClickToClose(boolean clickToClose) {
        this.clickToClose = clickToClose;
    }
}
