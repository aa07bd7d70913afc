/*
 * Each constructor turns no-scroll on after the parent constructor has run, so pagers built in
 * code and pagers inflated from XML start the same way.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 默认不能滑动翻页的 ViewPager, 可用 setNoScroll(false) 打开.
 */
public class JCNoScrollViewPager extends PagingEnabledViewPager {

    public JCNoScrollViewPager(Context context) {
        super(context);
        setNoScroll(true);
    }

    public JCNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNoScroll(true);
    }
}
