/*
 * A PagingEnabledViewPager that retains two pages on each side of the current one, instead of
 * ViewPager's default of one.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 预加载左右各一页以外再多一页(共三页以上保持)的 PagingEnabledViewPager.
 */
public class PagingEnabledLoadThreePagesViewPager extends PagingEnabledViewPager {

    public PagingEnabledLoadThreePagesViewPager(Context context) {
        super(context);
        setOffscreenPageLimit(2);
    }

    public PagingEnabledLoadThreePagesViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffscreenPageLimit(2);
    }
}
