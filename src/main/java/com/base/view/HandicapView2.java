/*
 * Adds no behaviour to LinearLayout; both constructors only pass through, so the layout file
 * supplies orientation and rows.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 买卖档位(盘口)区域, 档位行由布局提供.
 */
public class HandicapView2 extends LinearLayout {

    public HandicapView2(Context context) {
        super(context);
    }

    public HandicapView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
