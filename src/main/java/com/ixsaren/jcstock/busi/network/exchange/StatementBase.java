package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Result of signing the market-change statement as message 372.
 */
public class StatementBase extends AsyncParsingListener<Object, Object> {

    public StatementBase(MessageListener callback) {
        super(callback, 372, Object.class, Object.class);
    }
}
