package com.ixsaren.jcstock.ui.tablayout;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/* package */ class TabInterpolators {

    static final Interpolator linearInterpolator = new LinearInterpolator();
    static final Interpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    static final Interpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Linear interpolation between {@code a} and {@code b} with interpolation fraction {@code t}.
     */
    static int interpolateInt(int a, int b, float t) {
        // Only the offset is rounded, not the sum: a=10, b=13, t=0.5 gives 10 + round(1.5) = 12. A
        // t outside 0..1 goes past either end.
        return a + Math.round(t * (b - a));
    }

    /**
     * Linear interpolation between {@code a} and {@code b} with interpolation fraction {@code t}.
     */
    static float interpolateFloat(float a, float b, float t) {
        // Unclamped, so t=1.5 with a=0, b=2 gives 3.
        return a + t * (b - a);
    }
}
