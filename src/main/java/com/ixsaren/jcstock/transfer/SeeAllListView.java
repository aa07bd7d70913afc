package com.ixsaren.jcstock.transfer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that is as tall as all its rows, so inside a ScrollView every transferred stock shows.
 */
public class SeeAllListView extends ListView {

    public SeeAllListView(Context context) {
        super(context);
    }

    public SeeAllListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeAllListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
