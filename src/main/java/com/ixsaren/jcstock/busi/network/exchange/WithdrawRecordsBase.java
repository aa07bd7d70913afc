/*
 * Binds the callback to message type 385 with DeOutHistoryDetail and Object as the two classes;
 * all handling is left to AsyncParsingListener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Detail of a deposit or withdrawal record as message 385.
 */
public class WithdrawRecordsBase extends AsyncParsingListener<DeOutHistoryDetail, Object> {

    public WithdrawRecordsBase(MessageListener callback) {
        super(callback, 385, DeOutHistoryDetail.class, Object.class);
    }
}
