/*
 * A Transition that animates the target view's background between two fixed colors. Both capture
 * methods store constants rather than reading the view. createAnimator then runs an ArgbEvaluator
 * between them and writes each frame to the view through setBackgroundColor.
 */
package com.ixsaren.jcstock.common.transition;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.ViewGroup;

/**
 * 目标视图的背景色从 startColor 渐变到 endColor.
 */
public class ColorFadeTransition extends Transition {

    private static final String PROP_COLOR = "jcstock:colorFade:color";

    private final int startColor;
    private final int endColor;

    public ColorFadeTransition(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        // Because the view's current background is never read, each run starts from startColor,
        // whatever color the view shows.
        values.values.put(PROP_COLOR, startColor);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        values.values.put(PROP_COLOR, endColor);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // A view present in only one scene has no start or end values, so it gets no animation.
        if (startValues == null || endValues == null) {
            return null;
        }
        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), startValues.values.get(PROP_COLOR),
                endValues.values.get(PROP_COLOR));
        // ArgbEvaluator yields an Integer, unboxed here to the packed ARGB int that
        // setBackgroundColor expects.
        animator.addUpdateListener(animation -> endValues.view.setBackgroundColor((int) animation.getAnimatedValue()));
        return animator;
    }
}
