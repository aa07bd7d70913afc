/*
 * Acknowledges a posted news point with a type-18 TMessage. It carries the header's response code
 * and error text and 0 as its data.
 */
package com.ixsaren.jcstock.busi.network;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

public class NewsPointAckResponse extends BaseResponseListener {
    public NewsPointAckResponse(MessageListener callback){
        super(callback, 18);

    }

    @Override
    public void onResponse(String body) {
        // The body goes to the superclass before getHeader2 is read.
        super.onResponse(body);
        Header header = getHeader2();
        message = new TMessage(18, header.getResponseCode(), 0, 0, header.getErrorMessage());
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
