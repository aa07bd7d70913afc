/*
 * ListViewWithMaxHeight whose cap is set at construction to half the display height in pixels,
 * using integer division; a 1920 px tall display gives a 960 px cap.
 */
package com.ixsaren.jcstock.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 弹出菜单中的列表: 高度随内容变化, 最多为屏幕高度的一半.
 */
public class JCPopListView extends ListViewWithMaxHeight {

    public JCPopListView(Context context) {
        super(context);
        init(context);
    }

    public JCPopListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setMaxHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
    }
}
