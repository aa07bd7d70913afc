package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitTipInfoList;

/**
 * New-share allotments to tell the user about after login, as message 47.
 */
public class GetPaymentInfoBase extends TransferRecordsBase {

    public GetPaymentInfoBase(MessageListener callback) {
        super(callback, 47, NewStockHitTipInfoList.class);
    }
}
