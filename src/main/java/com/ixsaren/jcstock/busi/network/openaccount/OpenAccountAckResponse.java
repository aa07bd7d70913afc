/*
 * Handles the SMS verification-code reply. After superclass handling it builds a TMessage with id
 * 5 from the header code and error message, with 0 as the data, and delivers it.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

/**
 * 处理短信验证码的回调
 */
public class OpenAccountAckResponse extends HeaderCapturingResponse {

    public OpenAccountAckResponse(MessageListener errorListener) {
        super(errorListener);
    }

    @Override
    public void onResponse(String string) {
        // This must precede getHeader(), which reads the header afterwards.
        super.onResponse(string);
        Header header = getHeader();
        TMessage msg = new TMessage(5, header.getResponseCode(), 0, 0, header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
