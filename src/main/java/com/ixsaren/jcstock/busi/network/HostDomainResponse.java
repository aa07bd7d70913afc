/*
 * Handles replies that carry a HostDomain. The raw text goes to the base class first, the data is
 * then parsed as HostDomain, and a message of type 5 with code, data and error text goes to the
 * listener if one is set. Both SMS request classes use it as their reply handler.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.HostDomain;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/**
 * Event handler for get host domain request
 */
public class HostDomainResponse extends BaseResponseListener {

    public HostDomainResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);

        ResponseBean respBean = parseResponse(response, HostDomain.class, Object.class);

        // The code and error text come from getHeader2, while the data comes from the respBean
        // parsed just above.
        Header header = getHeader2();
        Integer status = header.getResponseCode();
        message = new TMessage(5, status, 0, respBean.getResponseData(), header.getErrorMessage());

        if (callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }

    }
}
