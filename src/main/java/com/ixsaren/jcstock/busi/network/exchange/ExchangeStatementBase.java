/*
 * Parses the executed-trade reply into the nested ExchangeDetailList type and delivers it as
 * message 47. GetPaymentInfoBase uses the same number.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.ExchangeDetails;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Executed trades as message 47.
 */
public class ExchangeStatementBase extends AsyncParsingListener<ExchangeDetails.ExchangeDetailList, Object> {

    public ExchangeStatementBase(MessageListener callback) {
        super(callback, 47, ExchangeDetails.ExchangeDetailList.class, Object.class);
    }
}
