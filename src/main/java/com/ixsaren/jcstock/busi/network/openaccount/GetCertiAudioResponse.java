/*
 * Parses the reply as a VideoEnqueue and sends it as a TMessage with id 1238. Like the other
 * HeaderCapturingResponse subclasses here, it delivers through errorListener, not callback. The
 * header's response code and error text are carried along, so failures arrive by the same route.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetCertiAudioResponse extends HeaderCapturingResponse {

    private String tag = "GetCertiAudioResponse";

    public GetCertiAudioResponse(MessageListener msgListener) {
        super(msgListener, 1238);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, VideoEnqueue.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(1238,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        // The uuid is stamped only when a listener exists, just before delivery.
        if (errorListener != null) {
            message.uuid = uuid;
            // The inherited errorListener gets both success and error replies. Receivers tell them
            // apart by the response code.
            errorListener.onMessage(message);
        }
    }
}
