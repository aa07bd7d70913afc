// Stand-in for MiladBadgeView com.widget.milad.miladbadgeview.MiladBadgeView (not served by Maven Central), own code written from the callers: a small rounded text badge laid over a target view (the target is put in a FrameLayout with the badge when its parent is not one already).
package com.widget.milad.miladbadgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class MiladBadgeView extends TextView {

    public MiladBadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int horizontal = dp(5);
        setPadding(horizontal, 0, horizontal, 0);
        setMinWidth(dp(16));
        setMinHeight(dp(16));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
        setLayoutParams(params);
        setBackground(8, Color.RED);
    }

    /** A rounded background: corner radius in dp and fill colour. */
    public void setBackground(int radiusDp, int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(radiusDp));
        background.setColor(color);
        setBackground(background);
    }

    /** Margins of the badge inside the target's frame, in dp. */
    public void setBadgeMargin(int leftDp, int topDp, int rightDp, int bottomDp) {
        FrameLayout.LayoutParams params = frameParams();
        params.setMargins(dp(leftDp), dp(topDp), dp(rightDp), dp(bottomDp));
        setLayoutParams(params);
    }

    public void setBadgeGravity(int gravity) {
        FrameLayout.LayoutParams params = frameParams();
        params.gravity = gravity;
        setLayoutParams(params);
    }

    /** Shows the badge over the target view. */
    public void setTargetView(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (target == null || !(target.getParent() instanceof ViewGroup)) return;
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setId(View.NO_ID);
        parent.addView(frame, index, targetParams);
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        frame.addView(this);
    }

    private FrameLayout.LayoutParams frameParams() {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) return (FrameLayout.LayoutParams) params;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
