/*
 * Handles the transfer bank reply. The response data is parsed as an array of TransferBank and
 * packed into a TMessage with id 382, together with the response code and error message. The
 * message is sent to the callback when one exists. A null reply ends the handler with nothing
 * delivered.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferBank;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class GetTransferBankResponse extends BaseResponseListener {

    private String logTag = "GetTransferBankResponse";

    public GetTransferBankResponse(MessageListener callback) {
        super(callback, 382);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }
        Logger.logError(logTag,response);
        // Passing TransferBank[].class makes the response data a TransferBank array, so a receiver
        // reads it as that array type.
        ResponseBean responseBean = parseResponse(response, TransferBank[].class, Object.class);
        Header header = responseBean.getHeader();
        this.message = new TMessage(382,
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
