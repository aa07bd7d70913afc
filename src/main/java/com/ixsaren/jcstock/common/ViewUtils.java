/*
 * Draws a rounded, stroked background and slides views from one place toward another.
 * getRelativeOffset measures the screen distance, playSlideAnimation moves views by it and snaps
 * them back when done, and a static list of running animations lets clear cancel every slide still
 * playing.
 */
package com.ixsaren.jcstock.common;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图工具: 圆角背景, 两个视图间的位移动画.
 */
public class ViewUtils {

    private static final long SLIDE_DURATION = 300L;

    // 正在播放的位移动画, 退出时取消
    private static final List<Animator> runningAnimators = new ArrayList<>();

    /** 位移动画结束的回调 */
    public interface AnimationCallback {
        void onFinished();
    }

    /**
     * 圆角矩形背景
     * @param strokeWidth 边框宽度(px)
     * @param radius 圆角半径(px)
     * @param strokeColor 边框颜色
     * @param fillColor 填充颜色
     */
    public static GradientDrawable createRoundedDrawable(int strokeWidth, int radius, int strokeColor, int fillColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(radius);
        drawable.setStroke(strokeWidth, strokeColor);
        drawable.setColor(fillColor);
        return drawable;
    }

    /**
     * from 相对 to 在屏幕上的位移 {dx, dy}: 把 from 平移这么多就到 to 的位置
     */
    public static int[] getRelativeOffset(View from, View to) {
        int[] fromLocation = new int[2];
        int[] toLocation = new int[2];
        from.getLocationOnScreen(fromLocation);
        to.getLocationOnScreen(toLocation);
        // Example: from at (100, 200) and to at (300, 250) gives {200, 50}, in screen pixels.
        return new int[]{toLocation[0] - fromLocation[0], toLocation[1] - fromLocation[1]};
    }

    /**
     * 把一组视图平移 offset 再回到原位, 结束后回调
     */
    public static void playSlideAnimation(int[] offset, AnimationCallback callback, View... views) {
        List<Animator> animators = new ArrayList<>();
        for (View view : views) {
            // Each view gets its own X and Y animator, and all play together, so every view moves
            // by the same offset; offset must hold at least two values.
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, offset[0]));
            animators.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 0f, offset[1]));
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.setDuration(SLIDE_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimators.remove(animation);
                for (View view : views) {
                    // Translation is reset at once here, so the views jump back to their layout
                    // position rather than animate back.
                    view.setTranslationX(0f);
                    view.setTranslationY(0f);
                }
                // This also runs after clear, because cancelling an AnimatorSet still delivers
                // onAnimationEnd.
                if (callback != null) {
                    callback.onFinished();
                }
            }
        });
        runningAnimators.add(set);
        set.start();
    }

    // 取消所有未结束的动画
    public static void clear() {
        // A copy is iterated because each cancel fires onAnimationEnd, which removes that set from
        // runningAnimators during the loop.
        for (Animator animator : new ArrayList<>(runningAnimators)) {
            animator.cancel();
        }
        runningAnimators.clear();
    }
}
