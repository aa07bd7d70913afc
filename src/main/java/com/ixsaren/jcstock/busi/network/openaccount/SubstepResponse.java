/*
 * Handles the reply to the SMS code submission. It parses the Substep data and builds a TMessage
 * with id 204 from the header code, that data and the error text, then stores it and sends it to
 * the listener if set.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import callbacks.MessageListener;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.openaccount.Substep;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.ResponseBean;

/**
 * 短信验证的响应
 */
public class SubstepResponse extends HeaderCapturingResponse {

    public SubstepResponse(MessageListener errorListener) {
        super(errorListener, 204);
    }

    @Override
    public void onResponse(String string) {
        // The superclass handles the raw text first, but the header used below still comes from
        // the parsed bean, not from getHeader().
        super.onResponse(string);
        ResponseBean<Substep,Object> responseBean
                = parseResponse(string,Substep.class,Object.class);
        Header header = responseBean.getHeader();
        TMessage msg = new TMessage(204, header.getResponseCode(), 0, responseBean.getResponseData(), header.getErrorMessage());
        resultMessage = msg;
        if (errorListener != null) {
            msg.uuid = uuid;
            errorListener.onMessage(msg);
        }
    }
}
