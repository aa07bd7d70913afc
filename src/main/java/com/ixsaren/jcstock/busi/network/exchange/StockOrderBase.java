/*
 * Binds the callback to message type 48 with OrderInfo and Object as the two classes; all handling
 * is left to AsyncParsingListener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of a stock order as message 48.
 */
public class StockOrderBase extends AsyncParsingListener<OrderInfo, Object> {

    public StockOrderBase(MessageListener callback) {
        super(callback, 48, OrderInfo.class, Object.class);
    }
}
