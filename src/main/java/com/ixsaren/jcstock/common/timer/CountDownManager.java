/*
 * Keeps one ten-minute inactivity countdown per CountDownType on the main-thread Handler.
 * startCountDown stores a fresh Runnable in timeouts, and the presence of that key marks the
 * countdown as running. resetCountDown restarts only a running countdown, so user activity after a
 * lock does not revive it. When a countdown expires, onTimeout notifies the per-type listener,
 * then the global listener, then finishes every Activity registered for that type.
 */
package com.ixsaren.jcstock.common.timer;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 交易登录超时倒计时: 交易账户登录后开始计时, 用户每次触屏重新计时; 超时后交易锁定,
 * 通知监听者并关闭登记在该账户类型下的交易页面.
 */
public class CountDownManager {

    /** 无操作多久后锁定交易 */
    private static final long TIMEOUT_MILLIS = 10 * 60 * 1000L;

    /** 倒计时结束(交易已锁定)的回调 */
    public interface TimerListener {
        void onLogout();
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile CountDownManager instance;

    /**
     * Bound to the main Looper, so onTimeout always runs on the main thread, where finishing an
     * Activity is allowed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the pending Runnable for each type; removeCallbacks matches by identity, so this exact
     * object is needed to cancel it.
     */
    private final Map<CountDownType, Runnable> timeouts = new EnumMap<>(CountDownType.class);
    private final Map<CountDownType, List<Activity>> pages = new EnumMap<>(CountDownType.class);
    /**
     * Remembers the listener of the last start so reset and restart can reuse it; onTimeout
     * removes it.
     */
    private final Map<CountDownType, TimerListener> startListeners = new EnumMap<>(CountDownType.class);
    private TimerListener listener;

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * 开始倒计时, 已在计时则重新计时
     * @param timerListener 本次计时结束时额外通知的监听, 可为 null
     */
    public void startCountDown(CountDownType type, TimerListener timerListener) {
        // Stored before stopCountDown, which only clears timeouts, so the listener survives the
        // restart; a null argument replaces any earlier listener.
        startListeners.put(type, timerListener);
        stopCountDown(type);
        Runnable timeout = () -> onTimeout(type);
        timeouts.put(type, timeout);
        // TIMEOUT_MILLIS is 10 * 60 * 1000 = 600000 ms, so the lock fires ten minutes after the
        // last start or reset.
        handler.postDelayed(timeout, TIMEOUT_MILLIS);
    }

    public void start(CountDownType type, TimerListener timerListener) {
        startCountDown(type, timerListener);
    }

    // 正在计时的话从头开始计时(用户有操作)
    public void resetCountDown(CountDownType type) {
        // After a timeout the key is gone, so a touch on a locked session starts nothing.
        if (timeouts.containsKey(type)) {
            startCountDown(type, startListeners.get(type));
        }
    }

    public void reset(CountDownType type) {
        resetCountDown(type);
    }

    /**
     * Unlike reset, this starts even when nothing is running; after a timeout the remembered
     * listener has been removed, so it passes null.
     */
    public void restartCountDown(CountDownType type) {
        startCountDown(type, startListeners.get(type));
    }

    public void stopCountDown(CountDownType type) {
        Runnable timeout = timeouts.remove(type);
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
    }

    public void setListener(TimerListener listener) {
        this.listener = listener;
    }

    // 登记需要在超时后关闭的页面
    public void addListener(CountDownType type, Activity activity) {
        List<Activity> list = pages.get(type);
        if (list == null) {
            list = new ArrayList<>();
            pages.put(type, list);
        }
        // Duplicates are skipped by equals, so registering the same Activity twice finishes it
        // only once.
        if (!list.contains(activity)) {
            list.add(activity);
        }
    }

    public void removeListener(CountDownType type, Activity activity) {
        List<Activity> list = pages.get(type);
        if (list != null) {
            list.remove(activity);
        }
    }

    private void onTimeout(CountDownType type) {
        // Removed first, so any reset made during the callbacks below does not restart the
        // countdown.
        timeouts.remove(type);
        TimerListener startListener = startListeners.remove(type);
        if (startListener != null) {
            startListener.onLogout();
        }
        if (listener != null) {
            listener.onLogout();
        }
        List<Activity> list = pages.get(type);
        if (list != null) {
            // Iterates over a copy, so the list can change while pages finish without a
            // ConcurrentModificationException.
            for (Activity activity : new ArrayList<>(list)) {
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
            // Cleared after finishing, so pages must register again for the next countdown.
            list.clear();
        }
    }
}
