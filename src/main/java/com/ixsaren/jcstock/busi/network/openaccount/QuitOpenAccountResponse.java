/*
 * Handles the reply to quitting account opening. After superclass handling it builds a TMessage
 * with id 218 from the header code and error text, using 0 as the data, and delivers it.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

/**
 * 退出开户的响应
 */
public class QuitOpenAccountResponse extends HeaderCapturingResponse {

    public QuitOpenAccountResponse(MessageListener errorListener) {
        super(errorListener, 218);
    }

    @Override
    public void onResponse(String string) {
        // This runs first because getHeader() below reads the header only after it.
        super.onResponse(string);
        Header header = getHeader();
        TMessage msg = new TMessage(218, header.getResponseCode(), 0, 0, header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
