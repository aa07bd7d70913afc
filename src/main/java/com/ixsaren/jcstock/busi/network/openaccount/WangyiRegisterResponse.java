/*
 * Handles the video-call account registration reply. It logs the raw text, parses the data back
 * into VideoWangyiAccountParam, and builds a TMessage with id 1247 from the header code, that data
 * and the error message, which is stored and passed to the listener when set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoWangyiAccountParam;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class WangyiRegisterResponse extends HeaderCapturingResponse {
    private String responseTag = "GetRegistWangYiAccountResponse";
    public WangyiRegisterResponse(MessageListener errorListener) {
        super(errorListener, 1247);
    }

    @Override
    public void onResponse(String string) {
        // The log line includes the whole reply body.
        Logger.logInfo(responseTag, "onResponse" + string);
        // The reply data is parsed with the same class the request sent. super.onResponse is not
        // called, so the header below comes from this bean.
        ResponseBean<VideoWangyiAccountParam,Object> responseBean
                = parseResponse(string,VideoWangyiAccountParam.class,Object.class);
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(1247,
                header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
