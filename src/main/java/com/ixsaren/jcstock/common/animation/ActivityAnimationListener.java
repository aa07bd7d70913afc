/*
 * Forwards the stored integer to runCallback when an animation ends, and ignores start and repeat
 * events; runCallback does nothing here unless a subclass overrides it.
 */
package com.ixsaren.jcstock.common.animation;

import android.app.Activity;
import android.view.animation.Animation;

public class ActivityAnimationListener implements Animation.AnimationListener {

    Activity activity;
    /**
     * Value handed unchanged to runCallback at animation end.
     */
    int callbackArg;

    public ActivityAnimationListener(Activity activity, int callbackArg) {
        this.activity = activity;
        this.callbackArg = callbackArg;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        runCallback(callbackArg);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public void runCallback(int arg){

    }

    private final class DelayedRunnable implements Runnable {
        @Override
        public void run() {
            int arg = callbackArg;
        }
    }
}
