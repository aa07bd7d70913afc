/*
 * A Transition that fades in the root view given to its constructor. Both capture methods store
 * fixed alphas of 0 and 1. createAnimator animates rootView, not the view held in the
 * TransitionValues, so whichever view the transition targets, it is the root that fades.
 */
package com.ixsaren.jcstock.common.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.view.View;
import android.view.ViewGroup;

/**
 * 共享元素进入时, 页面根视图从透明淡入.
 */
public class ViewFadeTransition extends Transition {

    private static final String PROP_ALPHA = "jcstock:viewFade:alpha";

    private final View rootView;

    public ViewFadeTransition(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        values.values.put(PROP_ALPHA, 0f);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        values.values.put(PROP_ALPHA, 1f);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (startValues == null || endValues == null) {
            return null;
        }
        // The stored Floats are unboxed by these casts; the values come from the capture methods
        // above, so they are never null here.
        return ObjectAnimator.ofFloat(rootView, View.ALPHA, (float) startValues.values.get(PROP_ALPHA),
                (float) endValues.values.get(PROP_ALPHA));
    }
}
