/*
 * Shrinks the activity's content view to the visible part of the window when that part loses more
 * than a quarter of the height, as when a soft keyboard opens, and restores full height otherwise.
 * install builds a new helper and keeps it in a static field, replacing any earlier one.
 * listenForLayoutChanges must be called after the content is set, because it takes the first child
 * of android.R.id.content. It then registers a global layout listener that runs
 * adjustContentForKeyboard.
 */
package com.ixsaren.jcstock.common;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.lang.reflect.Method;

public class WindowResizeHelper {

    private static WindowResizeHelper instance;
    private Activity activity;

    /**
     * Starts at 0, so the first layout pass always adjusts the height.
     */
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentParams;
    private View contentView;

    public WindowResizeHelper(Activity activity) {
        this.activity = activity;
    }

    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    public static WindowResizeHelper install(Activity activity) {
        instance = new WindowResizeHelper(activity);
        return instance;
    }

    private void adjustContentForKeyboard() {
        int currentVisibleHeight = getVisibleFrameHeight();
        if (currentVisibleHeight != lastVisibleHeight) {
            int availableHeight = contentView.getRootView().getHeight();

            if (hasNavigationBar(activity) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH){
                Resources resources = activity.getResources();
                int resourceId = resources.getIdentifier("navigation_bar_height","dimen", "android");
                if (resourceId > 0){
                    int navHeight = resources.getDimensionPixelSize(resourceId);
                    availableHeight = availableHeight - navHeight;
                }
            }
            // The content height ends up equal to the visible height or the full available height.
            // With a 1920 px root, no navigation bar and 1100 px visible, the gap of 820 is over
            // 1920 / 4 = 480, so the height becomes 1100. With 1850 px visible, the gap of 70
            // restores 1920.
            int keyboardHeight = availableHeight - currentVisibleHeight;
            if (keyboardHeight > (availableHeight/4)) {
                contentParams.height = availableHeight - keyboardHeight;
            } else {
                contentParams.height = availableHeight;
            }
            contentView.requestLayout();
            lastVisibleHeight = currentVisibleHeight;
        }
    }

    public boolean hasNavigationBar(Context _context){
        boolean hasNavBar = false;
        Resources resources = _context.getResources();

        // Starts from the platform's config_showNavigationBar resource; if the resource is
        // missing, the result stays false.
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");

        if (id > 0){
            hasNavBar = resources.getBoolean(id);

        }

        //check override flag
        try{
            // The system property qemu.hw.mainkeys overrides the resource: 1 means no navigation
            // bar and 0 means one. Any failure of the reflective call is ignored and keeps the
            // resource value.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String)m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)){
                hasNavBar = false;
            }
            else if ("0".equals(navBarOverride)){
                hasNavBar = true;
            }
        } catch (Exception e){

        }

        return hasNavBar;
    }


    public void listenForLayoutChanges() {
        contentView = ((FrameLayout) activity.findViewById(android.R.id.content))
                .getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustContentForKeyboard();
            }
        });
        // The params are read after the listener is registered, which works because the listener
        // first runs on a later layout pass. The cast requires the content child to carry
        // FrameLayout params.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
}
