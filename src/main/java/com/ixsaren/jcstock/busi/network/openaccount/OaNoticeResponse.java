/*
 * Handles the notice reply. It logs the raw text, parses it into a ResponseBean of OANotice, and
 * builds a TMessage with id 200 from the header code, the notice data and the error text, which it
 * stores and passes to the listener when set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.OANotice;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 处理接收到的公告内容
 */
public class OaNoticeResponse extends HeaderCapturingResponse {
    private String responseTag = "GetOANoticeResponse";

    public OaNoticeResponse( MessageListener errorListener) {
        super(errorListener, 200);
    }

    @Override
    public void onResponse(String string) {
        // The log line includes the full reply body.
        Logger.logInfo(responseTag, "onResponse" + string);
        ResponseBean<OANotice,Object> responseBean
                = parseResponse(string,OANotice.class,Object.class);
        // super.onResponse is not called, so the header is read from the parsed bean.
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(200, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
