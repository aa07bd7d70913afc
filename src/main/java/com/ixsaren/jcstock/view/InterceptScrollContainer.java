/*
 * LinearLayout that intercepts every touch event, so its children never receive touches and each
 * gesture goes to this view's own touch handling.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * 列表行中横向滚动区域的容器: 拦截触摸事件, 交给行本身处理(点击整行, 滚动由表头同步).
 */
public class InterceptScrollContainer extends LinearLayout {

    public InterceptScrollContainer(Context context) {
        super(context);
    }

    public InterceptScrollContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
