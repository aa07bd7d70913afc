/*
 * A LinearLayout that can block touches to its children. It intercepts every event while
 * childClickable is false and uses LinearLayout's own intercept rule otherwise.
 */
package com.ixsaren.jcstock.deposit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout whose children can be made unclickable: while childClickable is false it takes
 * every touch itself.
 */
public class ChildClickableLinearLayout extends LinearLayout {

    private boolean childClickable = true;

    public ChildClickableLinearLayout(Context context) {
        super(context);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildClickableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepted events go to this layout's onTouchEvent, and a child already in the middle
        // of a gesture receives ACTION_CANCEL.
        return !childClickable || super.onInterceptTouchEvent(ev);
    }

    public void setChildClickable(boolean clickable) {
        // Read on every event, so the change applies from the next touch with no relayout.
        childClickable = clickable;
    }
}
