package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;

/**
 * Banks to deposit from, for the chosen region, as message 363.
 */
public class DepositChooseBase extends AsyncParsingListener<DepositBankDetail.DepositBankList, Object> {

    public DepositChooseBase(MessageListener callback) {
        super(callback, 363, DepositBankDetail.DepositBankList.class, Object.class);
    }
}
