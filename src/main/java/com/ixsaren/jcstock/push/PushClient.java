/*
 * Process-wide entry point for two push connections. The market-data one carries every outgoing
 * message and answers the connected check; the trading one receives pause, resume and refresh
 * requests. Each runs on its own Android HandlerThread looper and is driven by posting integer
 * codes to it. Both report back through NettyStatusListener: status events fan out to the
 * registered StatusListeners, and market messages go to TimerManager together with the same
 * listener list.
 */
package com.ixsaren.jcstock.push;

import android.os.HandlerThread;

import com.google.protobuf.MessageLite;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.timer.TimerManager;
import com.ixsaren.jcstock.event.NettyStatusEvent;
import com.ixsaren.jcstock.push.ConnTask.NettyClient;
import com.ixsaren.jcstock.push.ConnTask.NettyStatusListener;
import com.ixsaren.jcstock.push.ConnTask.PushClientHandler;
import com.mining.pushserver.api.protobuf.TickResClass;

import io.netty.channel.ChannelFutureListener;

import java.util.List;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PushClient implements NettyStatusListener {

    public static final String NETTY_PUSH_TAG = "netty_push";
    NettyClient situationConn; //行情
    PushClientHandler tradeConn; //交易
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile PushClient instance;
    static ExecutorService threadPool = Executors.newFixedThreadPool(5);
    /**
     * Vector methods lock on the list itself, so the synchronized blocks below make check-then-add
     * atomic.
     */
    private List<StatusListener> listeners = new Vector<StatusListener>();

    public static PushClient getInstance() {
        if (instance == null) {
            synchronized (PushClient.class) {
                if (instance == null) {
                    instance = new PushClient();
                }
            }
        }
        return instance;
    }

    private PushClient() {
        if (threadPool == null) {
            threadPool = Executors.newFixedThreadPool(5);
        }
        // Each thread is started before getLooper is called, because getLooper returns null for a
        // thread that has not started.
        HandlerThread situationThread = new HandlerThread("SituationConnTask");
        situationThread.start();
        situationConn = new NettyClient(situationThread.getLooper(), this);

        HandlerThread tradeThread = new HandlerThread("TradeConnTask");
        tradeThread.start();
        tradeConn = new PushClientHandler(tradeThread.getLooper(), this);
    }

    @Override
    public void onStatusChanged(NettyStatusEvent statusEvent) {
        if (listeners.size() > 0) {
            // Dispatch walks a snapshot array, so a listener that adds or removes listeners
            // mid-dispatch causes no ConcurrentModificationException.
            for (StatusListener listener: listeners.toArray(new StatusListener[0])) {
                listener.onStatusEvent(statusEvent);
            }
        }
    }

    @Override
    public void onMarketMessage(NettyStatusEvent event) {
        TimerManager.getInstance()
                .withListeners(listeners)
                .post(event);
    }

    public void startConnTasks() {
        // Each code is only queued on the handler's looper, so this returns before either
        // connection acts on it.
        situationConn.sendEmptyMessage(1001);
        tradeConn.sendEmptyMessage(1001);
    }
    public void stopConnTasks() {
        situationConn.sendEmptyMessage(1002);
        tradeConn.sendEmptyMessage(1002);
    }
    // 已连接
    public boolean isConnected() {
        // Only the market-data connection is consulted; the trading connection's state is ignored.
        return situationConn.isConnected();
    }
    public TickResClass.TPUserInfo buildUserInfo() {
        TickResClass.TPUserInfo.Builder userInfoBuilder = TickResClass.TPUserInfo.newBuilder();
        userInfoBuilder.setUserId(String.valueOf(AppSession.getInstance().getUserId()));
        // The device id is set only when present, because generated protobuf setters throw on
        // null.
        if (AppSession.getInstance().getDeviceId() != null) {
            userInfoBuilder.setImei(AppSession.getInstance().getDeviceId());
        }
        userInfoBuilder.setPlatform("1");
        return userInfoBuilder.build();
    }

    /**
     * 注册状态监听器
     */
    public PushClient addListener(StatusListener listener) {
        synchronized (listeners) {
            // Duplicate registrations are ignored, so each listener appears once in the list.
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            return this;
        }
    }

    /**
     * 移除状态监听器
     */
    public PushClient removeListener(StatusListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
            return this;
        }
    }

    public void stopClient() {
        Logger.logInfo("nettyclient", "stopClient in");
        stopConnTasks();
    }

    public void requestRefresh() {
        tradeConn.sendEmptyMessage(1102);
    }

    public boolean send(MessageLite messageLite) {
        return sendMessage(messageLite, null);
    }
    public boolean sendMessage(MessageLite msg, final ChannelFutureListener listener) {
        if (situationConn != null) {
            // Every outgoing message uses the market-data connection; the method returns false
            // only when that connection is absent, and otherwise returns the connection's own
            // result.
            return situationConn.sendMessage(msg, listener);
        }
        return false;
    }
    public void sendPause() {
        if (tradeConn != null) {
            tradeConn.sendEmptyMessage(1004);
        }
    }
    public void sendResume() {
        if (tradeConn != null) {
            tradeConn.sendEmptyMessage(1003);
        }
    }
}
