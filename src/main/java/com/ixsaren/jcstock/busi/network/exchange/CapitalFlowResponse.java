/*
 * Delivers the result of a repayment as message 103, and does no typed binding of the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of a repayment as message 103.
 */
public class CapitalFlowResponse extends AsyncParsingListener<Object, Object> {

    public CapitalFlowResponse(MessageListener callback) {
        // Object.class is given as the data class, so no specific bean is named for the reply.
        super(callback, 103, Object.class, Object.class);
    }
}
