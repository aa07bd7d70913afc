/*
 * Delivers account statement lines as message 227, with StatementDetailList as the data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.StatementDetailList;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Account statement lines as message 227.
 */
public class ExchangeHistoryBase extends AsyncParsingListener<StatementDetailList, Object> {

    /**
     * The second type argument, Object, is also passed as Object.class.
     */
    public ExchangeHistoryBase(MessageListener callback) {
        super(callback, 227, StatementDetailList.class, Object.class);
    }
}
