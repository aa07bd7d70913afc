/*
 * Parses the market change reply into an UpgradeResult and wraps it in a TMessage with id 371,
 * together with the response code and error message. The message is passed to the callback if one
 * is present; null replies are ignored.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.UpgradeResult;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class MarketChangeResponse extends BaseResponseListener {

    private String logTag = "GetMarketChangeResponse";
    public MarketChangeResponse(MessageListener callback) {
        super(callback, 371);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }
        Logger.logError(logTag,response);
        // The type change reply is read with the same UpgradeResult class.
        ResponseBean responseBean = parseResponse(response, UpgradeResult.class, Object.class);
        Header header = responseBean.getHeader();
        this.message = new TMessage(371,
                header.getResponseCode(),
                0,
                responseBean.getResponseData(),
                header.getErrorMessage());

        if( this.callback != null){
            // The listener's uuid is copied onto the message just before delivery.
            this.message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
