/*
 * Delivers a page of deposit and withdrawal records as message 367, with DepositRecordBean as the
 * data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositRecordBean;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Deposit and withdrawal records as message 367.
 */
public class DepositRecordBase extends AsyncParsingListener<DepositRecordBean, Object> {

    /**
     * Identical arguments to DepositHistoryBase, so both replies arrive as the same message.
     */
    public DepositRecordBase(MessageListener callback) {
        super(callback, 367, DepositRecordBean.class, Object.class);
    }
}
