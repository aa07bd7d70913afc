package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DayTradingFrequencyBean;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Day-trading frequency of the account as message 380.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DayTradingRequestQueue extends AsyncParsingListener {

    public DayTradingRequestQueue(MessageListener callback) {
        this(callback, 380, DayTradingFrequencyBean.class);
    }

    /**
     * For the handlers that take this one's place in a request but deliver another message.
     */
    protected DayTradingRequestQueue(MessageListener callback, int messageType, Class<?> dataClass) {
        super(callback, messageType, dataClass, Object.class);
    }
}
