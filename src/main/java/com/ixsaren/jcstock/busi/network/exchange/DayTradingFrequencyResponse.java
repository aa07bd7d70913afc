/*
 * Delivers the day-trading frequency as message 380 through the parent's protected constructor.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DayTradingFrequencyBean;

/**
 * Day-trading frequency of the account as message 380.
 */
public class DayTradingFrequencyResponse extends DayTradingRequestQueue {

    /**
     * Passes the same message number and data class as the parent's public constructor, so this
     * subclass behaves identically to DayTradingRequestQueue.
     */
    public DayTradingFrequencyResponse(MessageListener callback) {
        super(callback, 380, DayTradingFrequencyBean.class);
    }
}
