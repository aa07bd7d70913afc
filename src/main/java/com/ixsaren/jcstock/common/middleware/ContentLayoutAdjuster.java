/*
 * Keeps the activity's content clear of the on-screen keyboard by resizing the first child of the
 * window's content frame on each global layout pass. attach builds an instance that stays
 * reachable only through the listener it registers. The constructor reads the status bar height
 * once and caches the child view and its FrameLayout params. Each layout pass compares the visible
 * window height with the frame height, then sets either a fixed height or MATCH_PARENT through
 * setContentHeight.
 */
package com.ixsaren.jcstock.common.middleware;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

public class ContentLayoutAdjuster {

    private static final String RES_STATUS_BAR_HEIGHT = "status_bar_height";

    private static final String RES_NAVIGATION_BAR_HEIGHT = "navigation_bar_height";

    private static final String RES_NAVIGATION_BAR_WIDTH = "navigation_bar_width";

    private View contentView;

    private FrameLayout.LayoutParams contentParams;

    private int statusBarHeight = 0;

    /**
     * Starts at 0, so the first layout pass with any nonzero visible height always goes on to the
     * sizing logic.
     */
    private int lastVisibleHeight = 0;

    private int extraOffset = 0;


    /**
     * No reference is kept here; the anonymous listener holds the instance, so it lives as long as
     * the content view's tree observer keeps that listener.
     */
    public static void attach(Activity activity) {
        new ContentLayoutAdjuster(activity);
    }

    private ContentLayoutAdjuster(final Activity activity) {
        statusBarHeight = getStatusBarHeight(activity);

        // setContentView must already have run: with no child, contentView is null and the next
        // line throws, and the cast needs the child's params to be FrameLayout.LayoutParams.
        final FrameLayout contentFrame = (FrameLayout) activity.findViewById(Window.ID_ANDROID_CONTENT);
        contentView = contentFrame.getChildAt(0);
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 屏幕高度
                int rootHeight = contentFrame.getRootView().getHeight();
                //Frame界面高度
                int baseHeight = contentFrame.getHeight();
                // 窗口可见区域高度
                int visibleHeight = getVisibleHeight();
                // Layout passes fire often; returning when the visible height is unchanged avoids
                // re-running the sizing and the requestLayout it can cause.
                if (visibleHeight == lastVisibleHeight) {
                    return;
                }

                lastVisibleHeight = visibleHeight;
                // The part of the frame hidden below the visible window frame, e.g. frame 1800 and
                // visible 1000 give 800.
                int heightDifference = baseHeight - visibleHeight;
                int sdkVersion = Build.VERSION.SDK_INT;
                // In split-screen mode any positive difference is applied as is, with no quarter
                // threshold and no status bar term, e.g. frame 900 and visible 700 give a height
                // of 700.
                if (sdkVersion >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
                    // 分屏多窗口模式
                    if (heightDifference > 0) {
                        setContentHeight(baseHeight - heightDifference);
                    } else {
                        setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                    }
                    return;
                }


                // A hidden part larger than a quarter of the frame counts as the keyboard: with a
                // frame of 1800 the threshold is 450, so 800 shrinks the content while 100
                // restores MATCH_PARENT.
                if (heightDifference > baseHeight / 4) { //当前虚拟键盘状态为显示
                    if ( sdkVersion >= Build.VERSION_CODES.KITKAT ) {
                        // Adds back the status bar height read at construction, e.g. 1800 - 800 +
                        // 60 = 1060.
                        setContentHeight(baseHeight - heightDifference + statusBarHeight);
                    } else {
                        setContentHeight(baseHeight - heightDifference);
                    }
                } else { // 当前虚拟键盘状态为隐藏，高度设置为充满
                    setContentHeight(FrameLayout.LayoutParams.MATCH_PARENT);
                }
            }
        });
    }

    /**
     * getWindowVisibleDisplayFrame gives the window area not covered by system UI such as the
     * keyboard; its height is bottom minus top.
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }

    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.right - rect.left;
    }

    /**
     * Resolves a framework dimension by name in the "android" package and returns it in pixels; an
     * unknown name yields id 0, for which getDimensionPixelSize throws
     * Resources.NotFoundException.
     */
    private static int getSystemDimen(Context context, String dimenName) {
        int resourceId =
                context.getResources().getIdentifier(dimenName, "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getSystemDimen(activity, RES_NAVIGATION_BAR_HEIGHT);
        }
        return 0;
    }


    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getSystemDimen(activity, RES_NAVIGATION_BAR_WIDTH);
        }
        return 0;
    }

    private static int getStatusBarHeight(Activity activity) {
        return getSystemDimen(activity, RES_STATUS_BAR_HEIGHT);
    }

    /**
     * Compares the real display size with the size reported to the app, and treats any positive
     * shortfall in width or height as a navigation bar. Below KitKat the real metrics stay 0, so
     * both differences are negative and the result is false.
     */
    private static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics regularMetrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            display.getRealMetrics(regularMetrics);
        }
        int regularHeight = regularMetrics.heightPixels;
        int regularWidth = regularMetrics.widthPixels;

        DisplayMetrics visibleMetrics = new DisplayMetrics();
        display.getMetrics(visibleMetrics);
        int visibleHeight = visibleMetrics.heightPixels;

        int differenceWidth = regularWidth - visibleMetrics.widthPixels;
        int differenceHeight = regularHeight - visibleHeight;

        if (differenceWidth > 0 || differenceHeight > 0) {
            return true;
        }
        return false;
    }

    /**
     * Writes and requests layout only on a real change, so repeated calls with the same height
     * trigger no further layout passes.
     */
    private void setContentHeight(int height) {
        if (contentParams.height != height) {
            contentParams.height = height;
            contentView.requestLayout();
        }
    }
}
