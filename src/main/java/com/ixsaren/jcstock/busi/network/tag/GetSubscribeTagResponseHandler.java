/*
 * Handles the reply listing the user's subscribed tags on the calling thread. It logs the raw text
 * and parses it into a ResponseBean with SubscribeTagResponse as its data type. The header's code
 * and error text, plus the parsed data, go into a TMessage, which is sent with the uuid when a
 * callback is set.
 */
package com.ixsaren.jcstock.busi.network.tag;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagResponse;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 查询订阅的标签
 */
public class GetSubscribeTagResponseHandler extends BaseResponseListener{

    private String responseName = "GetSubscribeTagResponse";

    public GetSubscribeTagResponseHandler(MessageListener callback) {
        // 37 is handed to the base listener and repeated as the message's first field below.
        super(callback, 37);
    }

    @Override
    public void onResponse(String responseText) {
        Logger.logInfo(responseName, "onResponse" + responseText);
        ResponseBean responseBean = parseResponse(responseText, SubscribeTagResponse.class, Object.class);
        Header header = responseBean.getHeader();
        // The parsed tag data becomes the message payload alongside the header's code and error
        // text.
        message = new TMessage(37, header.getResponseCode(),0 , responseBean.getResponseData(), header.getErrorMessage());

        if (callback != null)
        {
                message.uuid = uuid;
                callback.onMessage(message);
        }
    }
}
