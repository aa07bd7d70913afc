/*
 * Lets the base listener handle the save type change reply first. It then sends the callback a
 * TMessage with id 369 that holds only the response code and error message. Nothing is delivered
 * for a null reply or when no callback is set.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;

import callbacks.MessageListener;

/**
 * 保存签名信息
 * 回调
 */
public class SaveTypeChangeResponse extends BaseResponseListener {

    private String logTag = "SaveTypeChangeResponse";
    public SaveTypeChangeResponse(MessageListener callback) {
        super(callback, 369);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }

        Logger.logError("TAG",response);
        super.onResponse(response);
        Header header = getResponseHeader();
        // 369 matches the id given to the base constructor; the data argument is fixed at 0.
        this.message = new TMessage(369,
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
