/*
 * Supplies an OverScrollableScrollView as the view the pull-to-refresh base class wraps; the
 * constructors only forward to that base.
 */
package com.ixsaren.jcstock.view.support;

import android.content.Context;
import android.util.AttributeSet;

import com.ixsaren.jcstock.view.OverScrollableScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新的 OverScrollableScrollView.
 */
public class PullToRefreshOverScrollableScrollView extends PullToRefreshBase<OverScrollableScrollView> {

    public PullToRefreshOverScrollableScrollView(Context context) {
        super(context);
    }

    public PullToRefreshOverScrollableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected OverScrollableScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // The layout attributes go to the inner view, so XML settings meant for the scroll view
        // reach it.
        return new OverScrollableScrollView(context, attrs);
    }
}
