/*
 * Binds the callback to message type 112 with OrderInfo and Object as the two classes; all
 * handling is left to AsyncParsingListener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of a collateral transfer as message 112.
 */
public class PositionsBase extends AsyncParsingListener<OrderInfo, Object> {

    public PositionsBase(MessageListener callback) {
        super(callback, 112, OrderInfo.class, Object.class);
    }
}
