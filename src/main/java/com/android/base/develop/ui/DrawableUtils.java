package com.android.base.develop.ui;

import android.graphics.drawable.GradientDrawable;

/**
 * 代码生成的背景图
 */
public class DrawableUtils {

    /**
     * 圆角矩形, 1px 边框
     * @param fillColor 填充色
     * @param strokeColor 边框色
     * @param radius 圆角半径(px)
     */
    public static GradientDrawable createShapeDrawable(int fillColor, int strokeColor, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setColor(fillColor);
        drawable.setStroke(1, strokeColor);
        return drawable;
    }
}
