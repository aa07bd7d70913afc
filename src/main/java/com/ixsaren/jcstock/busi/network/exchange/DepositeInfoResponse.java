/*
 * Turns the JSON reply of the deposit info request into a TMessage with id 381. The message
 * carries the header's response code, the parsed DepositeInfo data and the error message, and is
 * handed to the callback. A null reply returns at once and triggers no callback.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositeInfo;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class DepositeInfoResponse extends BaseResponseListener {

    private String logTag = "GetDepositeInfoResponse";
    public DepositeInfoResponse(MessageListener callback) {
        // The same 381 is used as the TMessage id in onResponse.
        super(callback, 381);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }

        Logger.logError("TAG",response);
        // parseResponse maps the response data to a DepositeInfo, which becomes the data argument
        // of the message.
        ResponseBean responseBean = parseResponse(response, DepositeInfo.class, Object.class);
        Header header = responseBean.getHeader();
        this.message = new TMessage(381,
                header.getResponseCode(),
                0,
                responseBean.getResponseData(),
                header.getErrorMessage());

        if( this.callback != null){
            // The listener's uuid is copied onto the message before delivery.
            this.message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
