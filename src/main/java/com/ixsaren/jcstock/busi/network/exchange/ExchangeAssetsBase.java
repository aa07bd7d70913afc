/*
 * Delivers bank-securities transfer records as message 92, with TransferDetail.TransferDetailList
 * as the data class.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferDetail;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Bank-securities transfer records as message 92.
 */
public class ExchangeAssetsBase extends AsyncParsingListener<TransferDetail.TransferDetailList, Object> {

    /**
     * The message number and data class fixed here are what the receiver will get for every reply
     * to this handler.
     */
    public ExchangeAssetsBase(MessageListener callback) {
        super(callback, 92, TransferDetail.TransferDetailList.class, Object.class);
    }
}
