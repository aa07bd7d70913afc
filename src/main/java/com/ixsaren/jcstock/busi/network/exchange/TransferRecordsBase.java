package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.exchange.RepaymentInfo;

/**
 * Available money and debt for a repayment as message 102.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TransferRecordsBase extends ExchangeHoldingsBase {

    public TransferRecordsBase(MessageListener callback) {
        this(callback, 102, RepaymentInfo.class);
    }

    /**
     * For the handlers that take this one's place in a request but deliver another message.
     */
    protected TransferRecordsBase(MessageListener callback, int messageType, Class<?> dataClass) {
        super(callback, messageType, dataClass);
    }
}
