/*
 * Handles the certification-audio reply. It logs the text, parses it, and turns the header code,
 * data and error text into a TMessage with id 1239, which is stored and sent to the listener when
 * present.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class CertiAudioResponse extends HeaderCapturingResponse {
    private String responseTag = "GetCertiAudioResponse";
    
    public CertiAudioResponse(MessageListener errorListener) {
        super(errorListener, 1239);
    }

    @Override
    public void onResponse(String string) {
        Logger.logInfo(responseTag, "onResponse" + string);
        // The data is parsed as VideoEnqueue, the same type QuitVideoEnqueueResponse uses.
        ResponseBean<VideoEnqueue,Object> responseBean = parseResponse(string, VideoEnqueue.class,Object.class);
        // super.onResponse is skipped, so the header comes from the parsed bean.
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(1239, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }

}
