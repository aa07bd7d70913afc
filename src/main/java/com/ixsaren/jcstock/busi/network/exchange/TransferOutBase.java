package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of changing the account mobile number as message 7.
 */
public class TransferOutBase extends AsyncParsingListener<Object, Object> {

    public TransferOutBase(MessageListener callback) {
        super(callback, 7, Object.class, Object.class);
    }
}
