package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.BankDetail;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * The bank account linked for transfers as message 93.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class ExchangeHoldingsBase extends AsyncParsingListener {

    public ExchangeHoldingsBase(MessageListener callback) {
        this(callback, 93, BankDetail.class);
    }

    /**
     * For the handlers that take this one's place in a request but deliver another message.
     */
    protected ExchangeHoldingsBase(MessageListener callback, int messageType, Class<?> dataClass) {
        super(callback, messageType, dataClass, Object.class);
    }
}
