/*
 * A ViewPager whose swipe paging can be switched off by a flag. When the flag is false, both touch
 * hooks return false before reaching ViewPager's handling, so only setCurrentItem changes the
 * page.
 */
package com.ixsaren.jcstock.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以关闭手势翻页的 ViewPager; 关闭后只能通过 setCurrentItem 切换页面.
 */
public class PagingEnabledViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public PagingEnabledViewPager(Context context) {
        super(context);
    }

    public PagingEnabledViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    /**
     * @param noScroll true 时禁止手势翻页
     */
    public void setNoScroll(boolean noScroll) {
        // This is the inverse of setPagingEnabled: setNoScroll(true) disables swiping.
        setPagingEnabled(!noScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With paging disabled, super is never called, so the pager never takes touches away from
        // its children.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
