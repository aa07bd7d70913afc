package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.TypedResponse;

/**
 * Result of saving a frequently used bank, tagged with the path /transfer/SaveFrenquentlyBank.
 */
public class FrequentBankSaveBase extends TypedResponse<Object> {

    public FrequentBankSaveBase(MessageListener callback) {
        super(callback, Object.class);
        setPath("/transfer/SaveFrenquentlyBank");
    }
}
