/*
 * Parses the ID-info reply into an IDInfoDetail and sends it to errorListener as a TMessage with
 * id 205. The header's code and error text come with the data. The message is built even when no
 * listener is set, since the null check happens only at delivery.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfoDetail;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

public class GetIDInfoResponse extends HeaderCapturingResponse {

    private String tag = "GetIDInfoResponse";

    public GetIDInfoResponse(MessageListener msgListener) {
        super(msgListener, 205);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse" + response);

        ResponseBean responseBean = parseResponse(response, IDInfoDetail.class, Object.class);
        Header header = responseBean.getHeader();
        // The message is stored in the inherited field before delivery, so it stays there after
        // the call.
        message = new TMessage(205,
                header.getResponseCode(), 0,
                responseBean.getResponseData(), header.getErrorMessage());

        if (errorListener != null) {
            errorListener.onMessage(message);
        }
    }
}
