/*
 * Handles the reply to refusing the follow-up visit. After superclass handling it builds a
 * TMessage with id 219 from the header code and error message, with 0 as the data, and delivers
 * it.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

/**
 * 拒绝回访响应
 */
public class RefuseCallbackResponse extends HeaderCapturingResponse {
    public RefuseCallbackResponse(MessageListener errorListener) {
        super(errorListener, 219);
    }

    @Override
    public void onResponse(String string) {
        // This must come before getHeader(), which reads the header afterwards.
        super.onResponse(string);
        Header header = getHeader();
        TMessage msg = new TMessage(219, header.getResponseCode(), 0, 0, header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
