/*
 * When a positive cap is set, the height spec is rewritten to AT_MOST before the normal ListView
 * measure, so the list grows with its rows up to the cap.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容变化但不超过最大高度的 ListView, 超出时在内部滚动.
 * 最大高度为 0 时不限制.
 */
public class ListViewWithMaxHeight extends ListView {

    /**
     * Pixels; 0 or a negative value leaves measuring unchanged.
     */
    private int maxHeight;

    public ListViewWithMaxHeight(Context context) {
        super(context);
    }

    public ListViewWithMaxHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewWithMaxHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param maxHeight 最大高度(像素)
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // Requests a new measure so the new cap takes effect.
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // An UNSPECIFIED parent gives no usable size, so the cap alone is used; otherwise the
            // smaller value wins. Example: parent AT_MOST 800 with cap 500 gives AT_MOST 500, and
            // EXACTLY 300 becomes AT_MOST 300.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
