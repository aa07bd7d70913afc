/*
 * ListView that measures its height against a very large AT_MOST limit, so it reports the full
 * height of its rows instead of scrolling inside a parent ScrollView.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 高度随内容展开的 ListView, 放在 ScrollView 中时显示全部行.
 */
public class JCListView extends ListView {

    public JCListView(Context context) {
        super(context);
    }

    public JCListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting by 2 leaves room for the two mode bits, so the size still fits in a
        // MeasureSpec.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
