package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Broker account assets (all currencies) as message 357.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AccountBase extends AsyncParsingListener {

    public AccountBase(MessageListener callback) {
        this(callback, 357, BrokerAccountInfo.BrokerAccountInfoList.class);
    }

    /**
     * For the handlers that take this one's place in a request but deliver another message.
     */
    protected AccountBase(MessageListener callback, int messageType, Class<?> dataClass) {
        super(callback, messageType, dataClass, Object.class);
    }
}
