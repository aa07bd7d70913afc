/*
 * Base for pollers that fetch data on their own HandlerThread and hand it to the thread of an
 * attached view. Each tick fetches only while the view is on screen and PollManager reports the
 * market open. start creates the thread and handler, registers with PollManager and posts a first
 * tick that fetches once unconditionally. After that, a tick re-posts itself at intervalMillis
 * when the view was visible on the previous tick, or after one second otherwise. stop, also run
 * when the view is detached, unregisters, drops pending messages and quits the thread; subclasses
 * supply fetchData for the worker thread and onDataReady for the view.
 */
package com.ixsaren.jcstock.common.pool;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.View;

import com.ixsaren.jcstock.common.AppSession;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 满足 attachedView 可视化的时候Refresh，dettach 的时候停止刷
 */
public abstract class VisibleViewPoller<T> implements View.OnAttachStateChangeListener {

    private final int pollMessage = 10001; //数据拨测

    private final int stopMessage = 10002;  //停止线程


    private volatile HandlerThread workerThread; //工作线程

    private volatile Handler workerHandler; //工作Handler


    private String threadName; //工作线程名称

    /**
     * Reset on each start and cleared on stop, so dispatchData finding null means the poller was
     * stopped or the view was collected.
     */
    private WeakReference<View> viewRef;

    private View attachedView; //拨测View

    private boolean enabled; //允许拨测

    private long intervalMillis; //拨测 延时

    /**
     * When non-null, start uses it in milliseconds instead of AppSession's refresh frequency,
     * which is in seconds.
     */
    private Long intervalOverride;


    /**
     * Guards start against creating a second worker thread; stopPolling clears it under lock.
     */
    private AtomicBoolean running = new AtomicBoolean(false);

    private final Object lock = new Object();


    /**
     * Visibility seen on the previous tick; a tick fetches only if this is true and the view is
     * still visible now.
     */
    private boolean lastVisible = false;


    private String market;

    private String stockCode;


    /**
     * Makes the first tick after start fetch at once, without the visibility and market checks.
     */
    private boolean pendingStart = false;


    public VisibleViewPoller(String threadName, View attachedView) {
        if (attachedView == null) {
            throw new IllegalArgumentException("Param mAttachedView " + attachedView + " must not be null!");
        }
        this.threadName = threadName;
        this.attachedView = attachedView;
        attachedView.addOnAttachStateChangeListener(this);
    }


    /**
     * Synchronized on the poller, so at most one fetchData runs at a time even if a thread from an
     * earlier start is still finishing.
     */
    private synchronized void dispatchData() {
        final T data = fetchData();
        final View view = viewRef.get();
        if (view != null) {
            view.post(new Runnable() {
                @Override
                public void run() {
                    onDataReady(data);
                }
            });
        } else if (Thread.currentThread() == workerThread) {
            //如果绑定的View为空 ，从PoolManager中移出
            PollManager.getInstance().removePoller(this);
            // Only the current worker thread does this, so a leftover thread cannot stop polling
            // that was restarted since.
            stop();
        }
    }

    /**
     * Gives null for an empty market and "all" for "all", and one fixed key for every other
     * market, HK and US included.
     */
    private String resolveMarketKey() {
        if (TextUtils.isEmpty(market)) {
            return null;
        }
        if (AppSession.isHkExchange(market)) {
            return "";
        }
        if (AppSession.isUsExchange(market)) {
            return "";
        }
        if (TextUtils.equals("all", market)) {
            return "all";
        }
        return "";
    }

    /**
     * Uses isInteractive from KitKat Watch on and the older isScreenOn before it.
     */
    public static boolean isScreenOn() {
        Context context = AppSession.getInstance().getContext();
        AppSession appSession = AppSession.getInstance();
        Context appContext = appSession.getContext();

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            if (powerManager.isInteractive()) {

                return true;
            }
        } else {

            if (powerManager.isScreenOn()) {
                return true;
            }
        }
        return false;
    }

    protected abstract T fetchData();

    protected abstract void onDataReady(T data);


    private void pollTick() {

        if (pendingStart) {
            pendingStart = false;  // before asking: a start made meanwhile sets it again for its own first poll
            dispatchData();

        }

        // a poll left from an earlier start's thread must neither stop nor drive the polling started since
        if (Thread.currentThread() != workerThread) {
            return;
        }

        // A zero or negative interval, e.g. a refresh frequency of 0 with no override, ends the
        // poller right after its first fetch.
        if (intervalMillis <= 0L) {
            PollManager.getInstance().removePoller(this);
            stop();
            return;
        }

        if (workerThread == null || workerHandler == null) {
            stop();
            return;
        }



        if (lastVisible) {
            // Sets PollManager's target on each visible tick, so the index request follows
            // whichever poller ticked last.
            PollManager.getInstance().setTarget(resolveMarketKey(), stockCode);
            if (isAttachedViewVisible() && PollManager.getInstance().isMarketOpen()) {
                dispatchData();
            }

            // If stop ran during the fetch, running is false and the loop ends here.
            if (running.get()) {
                workerHandler.sendEmptyMessageDelayed(pollMessage, intervalMillis);
            }

        } else {
            // While the view was hidden, rechecks every second, so polling resumes about a second
            // after the view shows again rather than after a full interval.
            workerHandler.sendEmptyMessageDelayed(pollMessage, 1000L);
        }

        lastVisible = isAttachedViewVisible();

    }

    public boolean isAttachedViewVisible() {
        return isViewVisible(attachedView);
    }

    /**
     * Needs the screen interactive, the view and all its ancestors visible, and some part of the
     * view inside its parent's clip.
     */
    public boolean isViewVisible(View view) {
        return isScreenOn() && view.isShown() && view.getLocalVisibleRect(new Rect());
    }

    public void setStockTarget(String market, String code) {
        this.market = market;
        this.stockCode = code;
    }


    //数据拨测封装
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }


    public void setIntervalOverride(Long interval) {
        this.intervalOverride = interval;
    }

    /**
     * intervalMillis is updated even when already running, so later re-posts use the new value;
     * only a stopped poller gets a new thread, e.g. a frequency of 5 gives 5000 ms.
     */
    public void start() {
        if (intervalOverride == null) {
            intervalMillis = AppSession.getInstance().getRefreshFrequency() * 1000L;
        } else {
            intervalMillis = intervalOverride;
        }

        if (!running.get()) {
            running.set(true);

            PollManager.getInstance().addPoller(this);
            synchronized (lock) {
                viewRef = new WeakReference<View>(attachedView);
                workerThread = new HandlerThread(threadName);
                workerThread.start();
            }
            // getLooper blocks until the new thread has prepared its looper, so the handler is
            // always bound to that thread.
            workerHandler = new Handler(workerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    switch (msg.what) {
                        case pollMessage:

                            pollTick();
                            break;
                        case stopMessage:
                            // a stop left queued on an earlier start's thread must not stop the polling started since
                            if (this == workerHandler) stopPolling();
                            break;
                        default:
                            break;
                    }
                }
            };
            // Seeding from the current state lets the first tick take the visible branch at once
            // when the view is already showing.
            lastVisible = isAttachedViewVisible();

            pendingStart =  true;
            workerHandler.sendEmptyMessage(pollMessage);
        }

    }



    /**
     * Runs under lock and only while running, so a second stop does nothing; quit ends the looper
     * and discards any message still queued on it.
     */
    private void stopPolling() {
        synchronized (lock) {
            if (running.get()) {
                PollManager.getInstance().removePoller(this);
                workerHandler.removeMessages(pollMessage);
                workerHandler.removeMessages(stopMessage);

                viewRef.clear();
                running.set(false);
                workerHandler = null;
                workerThread.quit();
                workerThread = null;
            }

        }
    }

    // Stops at once, so that a start() right after it polls again.
    public void stop() {
        stopPolling();
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    /**
     * Attaching does nothing, so after a reattach the owner must call start again.
     */
    @Override
    public void onViewDetachedFromWindow(View v) {
        stop();
    }
}
