/*
 * Singleton that runs a repeating tick on the main looper while at least one VisibleViewPoller is
 * registered. Each tick, when AppSession.privacyPolicyFlag is set, asks StockRequestFactory for
 * market index data with itself as listener. Replies with what 31 carry a StockTime that sets
 * marketOpen and the tick interval; pollers read marketOpen through isMarketOpen before fetching.
 * setTarget chooses the market and code the request carries, and a tick that finds no pollers ends
 * the loop.
 */
package com.ixsaren.jcstock.common.pool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.POJO.StockTime;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.common.AppSession;

import java.util.WeakHashMap;

/**
 * Tick loop 调度
 *
 */
public class PollManager implements MessageListener {


    private static PollManager instance;


    private final int pollMessage = 10001;

    private final int normalIntervalMs = 15000;

    private final int slowIntervalMs = 30000;

    private int intervalMs = normalIntervalMs;


    final Handler handler;

    private Context appContext;

    /**
     * Weak keys let a poller that is referenced nowhere else drop out of the map, after which the
     * next tick stops the loop; the value is just the poller's toString.
     */
    private WeakHashMap<VisibleViewPoller, String> pollers;

    private MarketIndexInfo indexInfo;

    private boolean marketOpen;

    private String market;

    private String code;


    private PollManager() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Clearing the queue without re-posting ends the loop until the next addPoller or
                // removePoller restarts it.
                if (pollers.isEmpty()) {
                    stopPolling();
                }  else {

                    if (AppSession.privacyPolicyFlag) {
                        loadMarketIndex(appContext);
                    }
                    // intervalMs is read at each re-post, so a reply changes the period from the
                    // next tick on: 15000 ms normally, 30000 ms when closed or after an error.
                    handler.sendEmptyMessageDelayed(pollMessage, intervalMs);
                }

            }
        };
        appContext = AppSession.getInstance().getContext().getApplicationContext();
        pollers = new WeakHashMap<>();
        indexInfo = new MarketIndexInfo();
    }

    /**
     * Creates the instance lazily; the constructor needs AppSession's context to already be set.
     */
    public static PollManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PollManager.class) {
            if (instance == null) {
                instance = new PollManager();
            }
            return instance;
        }

    }

    private void loadMarketIndex(Context context) {
        try {
            StockRequestFactory.getInstance(context).requestMarketIndex(this, indexInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 定时器开启
     */
    private void startPolling() {
        // Clearing first keeps a single pending tick, so repeated add or remove calls never stack
        // parallel loops; the new tick runs without delay.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessage(pollMessage);
    }

    private void stopPolling() {
        handler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onMessage(TMessage tMessage) {
        // A null message or any nonzero arg1 is handled as a failure.
        if (tMessage == null || tMessage.arg1 != 0) {
            handleErrorMessage(tMessage);
        } else {
            onSuccess(tMessage);
        }
    }

    @Override
    public void onSuccess(TMessage tMessage) {
        if (31 == tMessage.what) {
            StockTime stockTime = (StockTime) tMessage.obj;
            updateFromStockTime(stockTime);
        }
    }

    public void addPoller(VisibleViewPoller poller) {
        pollers.put(poller, poller.toString());
        startPolling();
    }

    public void removePoller(VisibleViewPoller poller) {
        pollers.remove(poller);
        // Restarting here lets the immediate tick see an empty map and stop the loop once the last
        // poller is removed.
        startPolling();
    }

    public boolean isMarketOpen() {
        return marketOpen;
    }

    /**
     * For market "all" the market is always open and the interval is left as is. Otherwise a
     * missing flag means open at 15 s, isStocktime other than 1 means closed at 30 s, and 1 means
     * open at 15 s; isStockdate is only checked for null.
     */
    public void updateFromStockTime(StockTime stockTime) {
        if (stockTime == null) {
            return;
        }
        if (TextUtils.equals("all", market)) {
            marketOpen = true;
            return;
        }
        Integer isStockdate = stockTime.getIsStockdate();
        Integer isStocktime = stockTime.getIsStocktime();
        if (isStockdate == null || isStocktime == null) {
            marketOpen = true;
            intervalMs = normalIntervalMs;
        } else if (isStocktime != 1) {
            marketOpen = false;
            intervalMs = slowIntervalMs;
        } else {
            marketOpen = true;
            intervalMs = normalIntervalMs;
        }

    }

    @Override
    public void handleErrorMessage(TMessage tMessage) {
        // Any failure marks the market closed and slows the tick to 30 s, so pollers skip their
        // fetches until a later success.
        marketOpen = false;
        intervalMs = slowIntervalMs;
    }

    /**
     * "all" marks the market open and clears the request code but leaves indexInfo's market
     * unchanged; any other market copies both values into indexInfo for the next request.
     */
    public void setTarget(String market, String code) {

        this.market = market;

        this.code = code;
        if (TextUtils.equals("all", market)) {
            marketOpen = true;
            indexInfo.setCode(null);
            return;
        }
        indexInfo.setMarket(market);
        indexInfo.setCode(code);
    }
}
