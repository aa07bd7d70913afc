/*
 * A ScrollView that decides touch interception with a GestureDetector instead of its own rule, so
 * a ScrollCallback can take over drags once the content reaches the bottom. onScrollChanged keeps
 * atTop and atBottom current, and the gesture listener reads atBottom as each move arrives.
 * Without a controller, onScroll returns false and moves are never intercepted.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 支持overscroll事件传递，仅支持MoveY方向
 */
public class OverScrollableScrollView extends ScrollView {
    public static final String TAG = "OverScrollableScrollView";
    private float dragStartY, dragStartX, dragLastY, dragLastX;
    private boolean atTop = true;
    public boolean atBottom = false;
    private boolean interceptEnabled = false;
    private ScrollCallback controller;
    View.OnTouchListener touchListener;
    private GestureDetector gestureDetector = new GestureDetector(new ScrollGestureListener());

    public OverScrollableScrollView(Context context) {
        this(context, null, 0);
    }

    public OverScrollableScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OverScrollableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFadingEdgeLength(0);
    }

    private void notifyBottom() {
        Log.d(TAG, "OnBottom");
    }

    private void notifyTop() {
        Log.d(TAG, "OnTop");
    }

    /**
     * Bottom is checked first, so content no taller than the view counts as at bottom even at
     * scroll 0. atBottom is cleared at the top, and both flags are cleared away from either end.
     */
    private void updateScrollState() {
        View childView = getChildAt(0);
        if ((childView != null) && (childView.getMeasuredHeight() <= getScrollY() + getHeight())) {
            atBottom = true;
            notifyBottom();
        } else if (getScrollY() == 0) {
            atTop = true;
            atBottom = false;
            notifyTop();
        } else {
            atBottom = false;
            atTop = false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // super still runs so ScrollView keeps its own drag tracking, but its result is dropped;
        // only the gesture detector decides interception.
        super.onInterceptTouchEvent(ev);

        boolean out = gestureDetector.onTouchEvent(ev);

        Log.e("OverScroll", out + ";top:" + atTop + ";bottom:" + atBottom);

        return out;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The flags are recomputed on every scroll change so that the next move event is judged
        // against the current position.
        updateScrollState();
    }

    class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            Log.e("onDown", "111");
            return super.onDown(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            Log.e("onSingleTapUp", "222");
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Log.e("onScroll", distanceY + "");

            if (controller != null) {
                controller.onScrollStart();
            } else {
                return false;
            }

            if (atBottom) {
                if (distanceY > 0) {
                    return false;
                } else if (distanceY < 0) {
                    return controller.canHandleOverscroll();
                }
                return false;
            } else {
                if (Math.abs(distanceY) >= Math.abs(distanceX)) {
                    return true;
                }
                return false;
            }
        }
    }

    public void setController(ScrollCallback scrollcallback) {
        this.controller = scrollcallback;
    }

    /**
     * canHandleOverscroll decides interception of downward drags at the bottom; onScrollStart
     * fires on each scroll step the detector reports while a controller is set.
     */
    public interface ScrollCallback {

        boolean canHandleOverscroll();

        void onScrollStart();
    }
}
