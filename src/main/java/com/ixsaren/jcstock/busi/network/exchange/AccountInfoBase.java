/*
 * Delivers broker account info as message 44 through AsyncParsingListener, with BrokerAccountInfo
 * as the data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Broker account info as message 44.
 */
public class AccountInfoBase extends AsyncParsingListener<BrokerAccountInfo, Object> {

    /**
     * CapitalFlowBase also delivers message 44, so a receiver must not rely on the message number
     * alone to tell the two apart.
     */
    public AccountInfoBase(MessageListener callback) {
        super(callback, 44, BrokerAccountInfo.class, Object.class);
    }
}
