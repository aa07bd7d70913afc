/*
 * Parses the getDepositeWenAn reply into a DepositeWenAn payload and wraps it in a TMessage with
 * the header's response code and error message. The message goes to the callback when one is set.
 * The base constructor gets no number here, and the message is keyed by the request path string.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.DepositeWenAn;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class DepositeWenAnResponse extends BaseResponseListener {

    private String logTag = "GetDepositeWenAnResponse";
    public DepositeWenAnResponse(MessageListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }
        Logger.logError(logTag,response);
        // The response data is read as a DepositeWenAn object.
        ResponseBean responseBean = parseResponse(response, DepositeWenAn.class, Object.class);
        Header header = responseBean.getHeader();
        // The message id is the path string instead of a numeric code, so a receiver must compare
        // it against this exact path.
        this.message = new TMessage("/deposit/getDepositeWenAn",
                header.getResponseCode(),
                0,
                responseBean.getResponseData(),
                header.getErrorMessage());

        if( this.callback != null){
            this.message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
