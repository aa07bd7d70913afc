/*
 * Binds the callback to message type 126 with LoginVerifyCody and Object as the two classes; all
 * handling is left to AsyncParsingListener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * The captcha for a broker login as message 126.
 */
public class TradeRecordBase extends AsyncParsingListener<LoginVerifyCody, Object> {

    public TradeRecordBase(MessageListener callback) {
        super(callback, 126, LoginVerifyCody.class, Object.class);
    }
}
