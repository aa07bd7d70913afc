/*
 * Turns push status events into main-thread callbacks and sends a periodic refresh event while
 * running. post hands each event to the Handler, which delivers it to a snapshot of the listener
 * list, locked on that list. startTimer schedules tick every five seconds, and the running flag
 * decides whether tick reposts itself. updateTradeRtnNum compares each heartbeat count with the
 * previous one and triggers a refresh when it changes.
 */
package com.ixsaren.jcstock.common.timer;

import android.os.Handler;
import android.os.Looper;

import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.StatusListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 推送状态定时器: 把推送连接收到的行情/成交回报事件转到主线程分发给监听者, 并在推送连上后
 * 定时发出刷新事件; 心跳里的成交回报数变化时通知各委托列表刷新.
 */
public class TimerManager {

    /** 定时刷新的间隔 */
    private static final long INTERVAL_MILLIS = 5000L;
    /** 刷新事件的类型, 与成交回报推送相同 */
    private static final int TYPE_REFRESH = 2;

    /** 定时器正在运行 */
    public static final AtomicBoolean running = new AtomicBoolean(false);
    /** 定时器启动过 */
    public static final AtomicBoolean started = new AtomicBoolean(false);
    /** 已向推送服务请求行情状态 */
    public static final AtomicBoolean marketRequested = new AtomicBoolean(false);

    private static volatile TimerManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced by withListeners with the caller's own list, so post locks the same object that the
     * owner of that list uses.
     */
    private List<StatusListener> listeners = new ArrayList<>();
    /**
     * Holds the count from the previous heartbeat and is null before the first one.
     */
    private String tradeRtnNum;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            refreshAll();
            // stopTimer clears running, so a tick already running when stop is called still
            // refreshes once but does not repost.
            if (running.get()) {
                handler.postDelayed(this, INTERVAL_MILLIS);
            }
        }
    };

    public static TimerManager getInstance() {
        if (instance == null) {
            synchronized (TimerManager.class) {
                if (instance == null) {
                    instance = new TimerManager();
                }
            }
        }
        return instance;
    }

    // 使用推送客户端的监听列表(传入的是同一个列表, 不复制)
    public TimerManager withListeners(List<StatusListener> listeners) {
        this.listeners = listeners;
        return this;
    }

    // 在主线程把事件分发给所有监听者
    public void post(NettyStatusEvent event) {
        handler.post(() -> {
            synchronized (listeners) {
                // Delivers to a copy, so a listener may add or remove listeners during
                // onStatusEvent.
                for (StatusListener listener : new ArrayList<>(listeners)) {
                    listener.onStatusEvent(event);
                }
            }
        });
    }

    public void startTimer() {
        started.set(true);
        // compareAndSet stops a second start from scheduling a second tick chain; started stays
        // true even after stopTimer.
        if (running.compareAndSet(false, true)) {
            handler.postDelayed(tick, INTERVAL_MILLIS);
        }
    }

    public void stopTimer() {
        running.set(false);
        handler.removeCallbacks(tick);
    }

    /**
     * Restarting makes the next periodic refresh fall a full five seconds after now, and refresh
     * sends one event immediately.
     */
    public void resetTimer() {
        stopTimer();
        startTimer();
        refresh();
    }

    // 立即发一次刷新事件
    public void refresh() {
        NettyStatusEvent event = new NettyStatusEvent();
        event.setType(TYPE_REFRESH);
        event.setTime(System.currentTimeMillis());
        post(event);
    }

    public void refreshAll() {
        refresh();
    }

    // 心跳带来的成交回报数, 有变化说明有新的成交回报
    public void updateTradeRtnNum(String num) {
        // No refresh happens when either value is null. For example, "3" after null only stores
        // the value, "3" again does nothing, and "4" then refreshes; a null count is stored, so
        // the next non-null count does not refresh.
        if (num != null && tradeRtnNum != null && !num.equals(tradeRtnNum)) {
            refreshAll();
        }
        tradeRtnNum = num;
    }
}
