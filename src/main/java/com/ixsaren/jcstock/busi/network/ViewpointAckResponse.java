/*
 * Acknowledges a posted viewpoint comment with a type-15 TMessage. It carries the header's
 * response code and error text and 0 as its data.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

public class ViewpointAckResponse extends BaseResponseListener {
    public ViewpointAckResponse(MessageListener callback){
        super(callback);

    }

    @Override
    public void onResponse(String body) {
        // The superclass processes the body first, and getHeader2 is read afterwards.
        super.onResponse(body);
        Header header = getHeader2();
        message = new TMessage(15, header.getResponseCode(), 0, 0, header.getErrorMessage());
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
