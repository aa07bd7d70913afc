/*
 * Binds the callback to message type 357 with the nested BrokerAccountInfo.BrokerAccountInfoList
 * and Object as the classes; AsyncParsingListener does all handling.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccountInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * New-share account assets as message 357.
 */
public class StockRecordsBase extends AsyncParsingListener<BrokerAccountInfo.BrokerAccountInfoList, Object> {

    public StockRecordsBase(MessageListener callback) {
        super(callback, 357, BrokerAccountInfo.BrokerAccountInfoList.class, Object.class);
    }
}
