/*
 * Parses the hotline reply into a Hotline object and sends it to errorListener as a TMessage with
 * id 201. The header's response code and error text are included, so error replies take the same
 * route. Nothing is sent when errorListener is null.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Hotline;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetHotlineResponse extends HeaderCapturingResponse {

    private String tag = "GetHotlineResponse";

    public GetHotlineResponse(MessageListener msgListener) {
        super(msgListener, 201);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, Hotline.class, Object.class);
        Header header = responseBean.getHeader();
        message = new TMessage(201,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        if (errorListener != null) {
            message.uuid = uuid;
            // errorListener, not callback, is the one delivery route for this listener type.
            errorListener.onMessage(message);
        }
    }
}
