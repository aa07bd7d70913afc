/*
 * Parses the type change reply into an UpgradeResult and sends it to the callback as a TMessage
 * with id 368, together with the response code and error message. A null reply produces nothing.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.UpgradeResult;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class TypeChangeResponse extends BaseResponseListener {

    private String logTag = "GetTypeChangeResponse";
    public TypeChangeResponse(MessageListener callback) {
        super(callback, 368);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }
        Logger.logError(logTag,response);
        // The payload type is the same UpgradeResult that the market change reply uses.
        ResponseBean responseBean = parseResponse(response, UpgradeResult.class, Object.class);
        Header header = responseBean.getHeader();
        this.message = new TMessage(368,
                header.getResponseCode(),
                0,
                responseBean.getResponseData(),
                header.getErrorMessage());

        if( this.callback != null){
            // The listener's uuid is copied onto the message before the callback runs.
            this.message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
