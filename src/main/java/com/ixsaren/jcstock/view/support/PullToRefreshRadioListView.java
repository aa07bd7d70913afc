/*
 * Supplies a RadioListview, built with the same attributes, as the list the pull-to-refresh
 * adapter base wraps.
 */
package com.ixsaren.jcstock.view.support;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.ixsaren.jcstock.quotation.RadioListview;

/**
 * 可下拉刷新/上拉加载的 RadioListview(行情表格列表).
 */
public class PullToRefreshRadioListView extends PullToRefreshAdapterViewBase<RadioListview> {

    public PullToRefreshRadioListView(Context context) {
        super(context);
    }

    public PullToRefreshRadioListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RadioListview createRefreshableView(Context context, AttributeSet attrs) {
        // The constructors only forward, so this is the single place where the inner list type is
        // chosen.
        return new RadioListview(context, attrs);
    }
}
