/*
 * onMeasure and onLayout apply the same wrapping rule to visible children, skipping GONE ones, so
 * the measured height matches the rows actually placed. Each row is as tall as its tallest child,
 * and the height is the sum of the rows plus vertical padding.
 */
package com.ixsaren.jcstock.view;

import android.view.View;

/**
 * Lays its children out left to right and starts a new row when the next child no longer fits
 * the width.
 */
public class JCFlowLayout extends android.view.ViewGroup {
    public JCFlowLayout(android.content.Context c, android.util.AttributeSet a) { super(c, a); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width available to children. Example: a 300 px spec with 10 px padding on each side
        // leaves 280.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0, rowHeight = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // measureChild subtracts this view's padding when building the child specs.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // x > 0 keeps a row's first child on that row even when it alone is wider than
            // maxWidth. Example: widths 120, 120, 120 in 280 put two on row one (240); the third
            // would reach 360, so it starts row two.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // Adds the last row, which the loop never closes, plus top and bottom padding.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        // Width always takes the spec size; resolveSize caps or replaces the height according to
        // the height mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right limit in this view's own coordinates, compared against x, which starts at the left
        // padding.
        int maxWidth = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // Same wrap test as onMeasure, shifted by the left padding, so rows break at the same
            // children.
            if (x > getPaddingLeft() && x + w > maxWidth) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
