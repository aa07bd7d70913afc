/*
 * Reports the result of saving subscribed news channels. It calls the base onResponse, reads the
 * header through getHeader2, and sends a TMessage with code 229 and no payload to the callback.
 */
package com.ixsaren.jcstock.busi.network.tag;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;

/**
 * 保存订阅的栏目回调
 */
public class SaveNewsChannelHandler extends BaseResponseListener{

    public SaveNewsChannelHandler(MessageListener callback) {
        super(callback, 229);
    }

    @Override
    public void onResponse(String responseText) {
        super.onResponse(responseText);
        Header header = getHeader2();
        // Only the header's code and error text are passed on; the data slot is 0.
        message = new TMessage(229, header.getResponseCode(),0 ,0, header.getErrorMessage());
        if (callback != null)
        {
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
