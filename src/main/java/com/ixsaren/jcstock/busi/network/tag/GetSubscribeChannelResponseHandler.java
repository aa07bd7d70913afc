/*
 * Turns the reply listing subscribed news channels into a TMessage and delivers it on the calling
 * thread, with no background task. The raw text is logged and then parsed into a ResponseBean with
 * SubscribeNewsChannel as its data type. Header code and error text, plus the parsed data, fill
 * the message. It is then sent with the uuid when a callback exists.
 */
package com.ixsaren.jcstock.busi.network.tag;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SubscribeNewsChannel;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 查询订阅的栏目返回结果
 */
public class GetSubscribeChannelResponseHandler extends BaseResponseListener {

    private String responseName = "GetSubscribeChannelResponse";
    private String channelId = null;

    public GetSubscribeChannelResponseHandler(MessageListener callback, String channelId) {
        // 228 goes to the base listener and also becomes the first field of the message built
        // below.
        super(callback, 228);
        this.channelId = channelId;
    }

    @Override
    public void onResponse(String responseText) {
        // The full reply text is written to the log before parsing.
        Logger.logInfo(responseName, "onResponse" + responseText);
        ResponseBean responseBean = parseResponse(responseText, SubscribeNewsChannel.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(228, header.getResponseCode(),0 , responseBean.getResponseData(), header.getErrorMessage());

        // Without a callback the message is still built and kept in the inherited field but never
        // sent.
        if (callback != null)
        {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
