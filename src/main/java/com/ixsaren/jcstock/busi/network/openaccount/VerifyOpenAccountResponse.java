/*
 * Builds a header-only result for the verification reply. onResponse first hands the string to the
 * superclass and then reads getHeader(), so the super call must stay first.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

import callbacks.MessageListener;

/**
 * Reply to the open-account verification that sets the trade password: header only, message 211.
 */
public class VerifyOpenAccountResponse extends HeaderCapturingResponse {

    public VerifyOpenAccountResponse(MessageListener errorListener) {
        super(errorListener, 211);
    }

    @Override
    public void onResponse(String string) {
        super.onResponse(string);
        Header header = getHeader();
        // The data slot is the int 0 because this reply carries no payload. resultMessage is set
        // even when no listener is registered.
        TMessage msg = new TMessage(211, header.getResponseCode(), 0, 0, header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
