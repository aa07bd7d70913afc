/*
 * Keeps both parsed types as Object, so the callback gets the transfer result as message 94
 * without a specific data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of a bank-securities transfer as message 94.
 */
public class ExchangeTransferBase extends AsyncParsingListener<Object, Object> {

    public ExchangeTransferBase(MessageListener callback) {
        super(callback, 94, Object.class, Object.class);
    }
}
