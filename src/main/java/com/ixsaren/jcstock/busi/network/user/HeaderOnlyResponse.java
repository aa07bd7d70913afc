/*
 * Handles replies where only the header is used. After the base class processes the response, the
 * header from getHeader becomes a type 55 TMessage with 0 as data, sent to the listener with the
 * uuid.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

                    public class HeaderOnlyResponse extends BaseResponseListener {


    public HeaderOnlyResponse(MessageListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        Header header = getHeader();
        message = new TMessage(55, header.getResponseCode()
                , 0, 0, header.getErrorMessage());
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

}
