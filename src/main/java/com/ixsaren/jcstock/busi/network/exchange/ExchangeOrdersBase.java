package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of a trade password change as message 347.
 */
public class ExchangeOrdersBase extends AsyncParsingListener<Object, Object> {

    public ExchangeOrdersBase(MessageListener callback) {
        super(callback, 347, Object.class, Object.class);
    }
}
