/*
 * Reports the photo-submission result from the header alone and sends a TMessage with id 206 to
 * errorListener.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;

public class SubmitIDPhotosResponse extends HeaderCapturingResponse {

    public SubmitIDPhotosResponse(MessageListener errorListener) {
        super(errorListener, 206);
    }

    @Override
    public void onResponse(String response) {
        // The base handler runs first, and getHeader2 is read only after it. Reversing the order
        // would read the header before the base has handled this reply.
        super.onResponse(response);

        Header header = getHeader2();
        message = new TMessage(206,
                header.getResponseCode(), 0,
                0, header.getErrorMessage());
        if (errorListener != null) {
            message.uuid = uuid;
            errorListener.onMessage(message);
        }
    }
}
