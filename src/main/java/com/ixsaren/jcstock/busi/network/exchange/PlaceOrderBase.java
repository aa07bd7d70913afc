package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of withdrawing or changing an order as message 100.
 */
public class PlaceOrderBase extends AsyncParsingListener<Object, Object> {

    public PlaceOrderBase(MessageListener callback) {
        super(callback, 100, Object.class, Object.class);
    }
}
