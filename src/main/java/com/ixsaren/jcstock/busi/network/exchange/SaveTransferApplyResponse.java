/*
 * Handles the save transfer apply reply by letting the base listener process it first. It then
 * sends a TMessage with id 383, the response code and the error message to the callback; no
 * payload is carried.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

public class SaveTransferApplyResponse extends BaseResponseListener {

    private String logTag = "GetTransferBankResponse";


    public SaveTransferApplyResponse(MessageListener callback) {
        super(callback,383);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }

        Logger.logError("TAG",response);
        // The header is read through getResponseHeader after the base onResponse has handled the
        // text, instead of calling parseResponse here.
        super.onResponse(response);
        Header header = getResponseHeader();
        // The data argument is 0, so receivers get only the status code and error message.
        this.message = new TMessage(383,
                header.getResponseCode(),
                0,
                0,
                header.getErrorMessage());

        if( this.callback != null){
            this.message.uuid = uuid;
            this.callback.onMessage(message);
        }
    }
}
