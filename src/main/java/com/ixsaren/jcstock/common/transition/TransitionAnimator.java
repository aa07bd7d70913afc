/*
 * Fades a root view from its current alpha to zero over 300 ms and leaves any follow-up, such as
 * closing the page, to the caller's listener, which is added before start.
 */
package com.ixsaren.jcstock.common.transition;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

/**
 * 退出页面时的反向动画: 根视图淡出, 结束后由 listener 关闭页面.
 */
public class TransitionAnimator {

    private static final long DURATION = 300L;

    /**
     * @param interpolator 插值器, 为 null 时使用默认
     */
    public static void start(View rootView, TimeInterpolator interpolator, Animator.AnimatorListener listener) {
        // Starting from getAlpha lets a view that is already partly faded continue from where it
        // is, without jumping back to full alpha.
        ObjectAnimator animator = ObjectAnimator.ofFloat(rootView, View.ALPHA, rootView.getAlpha(), 0f);
        animator.setDuration(DURATION);
        if (interpolator != null) {
            animator.setInterpolator(interpolator);
        }
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
