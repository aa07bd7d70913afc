/*
 * A TabLayout subclass with no added behaviour; both constructors only forward to the parent, so
 * it can be built in code or inflated from XML.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * 个股图表(分时, 日K, 周K...)的标签栏.
 */
public class StockTabLayout extends TabLayout {

    public StockTabLayout(Context context) {
        super(context);
    }

    public StockTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
