/*
 * Hands the broker login reply to the callback, parsed into BrokerLoginInfo, with Object as the
 * second parsed type.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Broker login result as message 43.
 */
public class ExchangeLoginBase extends AsyncParsingListener<BrokerLoginInfo, Object> {

    public ExchangeLoginBase(MessageListener callback) {
        super(callback, 43, BrokerLoginInfo.class, Object.class);
    }
}
