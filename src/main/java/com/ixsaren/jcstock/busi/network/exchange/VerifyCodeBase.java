package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of sending an SMS verification code as message 5.
 */
public class VerifyCodeBase extends AsyncParsingListener<Object, Object> {

    public VerifyCodeBase(MessageListener callback) {
        super(callback, 5, Object.class, Object.class);
    }
}
