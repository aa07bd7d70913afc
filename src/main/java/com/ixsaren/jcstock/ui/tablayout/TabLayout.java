package com.ixsaren.jcstock.ui.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

/**
 * Tab strip whose selected-tab indicator can be given a fixed width, centred under the tab.
 */
public class TabLayout extends com.google.android.material.tabs.TabLayout {

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fixed indicator width in pixels; the indicator stays centred in the bounds the strip gives it. */
    public void setSelectedTabIndicatorWidth(int width) {
        setSelectedTabIndicator(new FixedWidthIndicator(width));
    }

    private static class FixedWidthIndicator extends GradientDrawable {
        private final int width;

        FixedWidthIndicator(int width) {
            this.width = width;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            int center = (left + right) / 2;
            int half = Math.min(width, right - left) / 2;
            super.setBounds(center - half, top, center + half, bottom);
        }
    }
}
