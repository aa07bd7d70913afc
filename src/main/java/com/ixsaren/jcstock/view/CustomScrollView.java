/*
 * ScrollView that passes each scroll position change to one optional listener after the
 * framework's own handling has run. Setting a listener replaces the previous one, and null stops
 * the callbacks.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动位置的 ScrollView.
 */
public class CustomScrollView extends ScrollView {

    public interface ScrollListener {
        void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollListener listener;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (listener != null) {
            // The view itself is passed along so one listener can serve several scroll views and
            // tell them apart.
            listener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
