/*
 * Converts dp to pixels and reads screen metrics from the context's current DisplayMetrics. Every
 * dp helper is an alias that returns exactly what dp2px returns, so changing the rounding in dp2px
 * changes all of them.
 */
package com.ixsaren.jcstock.common;

import android.content.Context;

/**
 * 尺寸工具类: dp 转 px, 屏幕宽高和密度.
 */
public class DensityUtils {

    /**
     * The private constructor prevents instances; only the static methods are used.
     */
    private DensityUtils() {
    }

    /**
     * dp 转 px, 四舍五入.
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10dp at density 2.625 is
        // 26.25, plus 0.5 gives 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dp(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPixels(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 屏幕密度 dpi, 如 480.
     */
    public static int getDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and 24dp is then used as the fallback.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) {
            return context.getResources().getDimensionPixelSize(resId);
        }
        return dp2px(context, 24);
    }

}
