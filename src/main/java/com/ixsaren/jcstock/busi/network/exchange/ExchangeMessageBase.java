package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.TypedResponse;

/**
 * Deposit and withdrawal notice text, tagged with the path /deposit/getDepositMessage.
 */
public class ExchangeMessageBase extends TypedResponse<String> {

    public ExchangeMessageBase(MessageListener callback) {
        super(callback, String.class);
        setPath("/deposit/getDepositMessage");
    }
}
