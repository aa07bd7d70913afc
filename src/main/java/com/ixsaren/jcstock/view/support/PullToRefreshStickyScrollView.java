/*
 * Supplies a plain ScrollView to the pull-to-refresh base; unlike the observable variant, its
 * scrolling reports to no listener.
 */
package com.ixsaren.jcstock.view.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新的 ScrollView.
 */
public class PullToRefreshStickyScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshStickyScrollView(Context context) {
        super(context);
    }

    public PullToRefreshStickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Built with the wrapper's attributes, so XML settings reach the inner view.
        return new ScrollView(context, attrs);
    }
}
