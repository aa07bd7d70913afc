/*
 * Handles open-account replies that carry no payload. After the superclass handling it builds a
 * TMessage with id 1235 from the header's code and error message, using 0 as the data, stores it,
 * and passes it to the listener if any.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

public class DefaultOpenAccountResponse extends HeaderCapturingResponse {

    public DefaultOpenAccountResponse(MessageListener
                                                     errorListener) {
        super(errorListener, 1235);
    }

    @Override
    public void onResponse(String string) {
        // This must run before getHeader() below, which reads the header only after this call.
        super.onResponse(string);
        Header header = getHeader();
        TMessage msg = new TMessage(1235, header.getResponseCode(), 0, 0, header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }

    }
}
