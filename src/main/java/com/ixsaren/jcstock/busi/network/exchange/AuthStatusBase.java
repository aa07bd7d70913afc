package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.BrokerListInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * The brokers (trade adapters) the app can log in to, as message 42.
 */
public class AuthStatusBase extends AsyncParsingListener<BrokerListInfo.BrokerList, Object> {

    public AuthStatusBase(MessageListener callback) {
        super(callback, 42, BrokerListInfo.BrokerList.class, Object.class);
    }
}
