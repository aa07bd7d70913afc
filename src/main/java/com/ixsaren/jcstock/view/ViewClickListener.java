/*
 * The final onClick forwards to onViewClick only when at least MIN_CLICK_INTERVAL ms of elapsed
 * realtime have passed since the last forwarded click. Ignored clicks do not reset the timer, and
 * the first click always passes because lastClickTime starts at 0.
 */
package com.ixsaren.jcstock.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 防止连续点击的点击监听: 距上次处理不足 500 毫秒的点击被忽略.
 */
public abstract class ViewClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_INTERVAL = 500L;

    private long lastClickTime;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onViewClick(v);
    }

    public abstract void onViewClick(View v);
}
