/*
 * Binds the callback to message type 375 with TransferAccount and Object as the two classes; all
 * handling is left to AsyncParsingListener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.TransferAccount;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Account names found for the verified code, as message 375.
 */
public class VerifyResultBase extends AsyncParsingListener<TransferAccount, Object> {

    public VerifyResultBase(MessageListener callback) {
        super(callback, 375, TransferAccount.class, Object.class);
    }
}
