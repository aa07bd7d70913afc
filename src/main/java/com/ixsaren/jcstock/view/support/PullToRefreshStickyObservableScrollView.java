/*
 * Supplies an ObservableScrollView as the inner view of the pull-to-refresh base, so its scroll
 * offsets can be followed through setScrollViewListener.
 */
package com.ixsaren.jcstock.view.support;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 可下拉刷新的 ObservableScrollView, 滚动位置可被监听(用于吸顶的标签栏).
 */
public class PullToRefreshStickyObservableScrollView extends PullToRefreshBase<ObservableScrollView> {

    public PullToRefreshStickyObservableScrollView(Context context) {
        super(context);
    }

    public PullToRefreshStickyObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ObservableScrollView createRefreshableView(Context context, AttributeSet attrs) {
        // Passing attrs lets XML attributes set on the wrapper also apply to the scroll view.
        return new ObservableScrollView(context, attrs);
    }
}
