package com.ixsaren.jcstock.busi.network.exchange;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.network.TypedResponse;

/**
 * Result of checking a withdrawal application, tagged with the path /transfer/checkTransferApply.
 */
public class FundsResponse extends TypedResponse<String> {

    public FundsResponse(MessageListener callback) {
        super(callback, String.class);
        setPath("/transfer/checkTransferApply");
    }
}
