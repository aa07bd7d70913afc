/*
 * GridView that measures its height against a very large AT_MOST limit, so it reports the full
 * height of all rows instead of scrolling inside a parent ScrollView.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容展开的 GridView, 放在 ScrollView 中时显示全部格子.
 */
public class JCGridView extends GridView {

    public JCGridView(Context context) {
        super(context);
    }

    public JCGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JCGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the 30 bits a MeasureSpec can hold, because
        // the top two bits store the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
