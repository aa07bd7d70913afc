/*
 * HorizontalScrollView that reports each scroll offset change to one optional listener after the
 * framework's own handling has run. The listener gets the new and old left and top offsets, and a
 * caller can apply them to other rows to keep their horizontal positions aligned.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * 可以监听滚动位置的 HorizontalScrollView, 用于多行同步横向滚动.
 */
public class JCHScrollView extends HorizontalScrollView {

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is kept; setting another replaces it, and null stops the calls.
     */
    private ScrollChangeListener scrollChangeListener;

    public JCHScrollView(Context context) {
        super(context);
    }

    public JCHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangeListener(ScrollChangeListener listener) {
        this.scrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
