/*
 * Parses a message-page reply as a MyMessageList and sends it whole to the callback as a TMessage
 * with id 350. The header's code and error text come along. MyMessageRequest's page constructor is
 * the request that takes this listener type.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageList;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetNewMessageResponse extends BaseResponseListener {

    private String tag = "GetNewMessageResponse";

    public GetNewMessageResponse(MessageListener msgListener) {
        super(msgListener, 350);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, MyMessageList.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(350,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        // The uuid is set whether or not a callback exists.
        message.uuid = uuid;
        if (callback != null) {
            callback.onMessage(message);
        }
    }
}
