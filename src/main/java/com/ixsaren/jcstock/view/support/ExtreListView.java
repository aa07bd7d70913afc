/*
 * Measures its height with AT_MOST and the largest size a MeasureSpec holds, so ListView measures
 * every row and takes their total height.
 */
package com.ixsaren.jcstock.view.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 里的 ListView: 高度撑开到显示全部条目, 自身不滚动.
 */
public class ExtreListView extends ListView {

    public ExtreListView(Context context) {
        super(context);
    }

    public ExtreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifted by 2 because the spec's top two bits hold the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
