package com.ixsaren.jcstock.push.ConnTask;

/**
 * Push connection that also subscribes to market data and market status.
 */
public interface PushClientApi extends ConnectionApi {

    void requestMarketData();

    void requestMarketStatus();
}
