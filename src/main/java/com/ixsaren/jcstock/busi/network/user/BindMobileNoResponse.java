/*
 * Parses the reply to a plain mobile binding request and passes on only the header's response code
 * and error message. The listener receives a type 7 TMessage with 0 as its data and the request
 * uuid attached. A null response or a missing header ends the call without notifying anyone.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class BindMobileNoResponse extends BaseResponseListener {
    private String tag = "BindMobileNoResponse";
    public BindMobileNoResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        if(response == null){
            return;
        }
        Logger.logInfo(tag, "onResponse"+response);
        // The response data is parsed as Object and never read; only the header is used.
        ResponseBean<Object, Object> rspbean = parseResponse(response, Object.class, Object.class);
        Header header = rspbean.getHeader();
        if(header == null){
            return;
        }
        message = new TMessage(7, header.getResponseCode(), 0, 0, header.getErrorMessage());
        //通知界面层， 获取用户数据的请求结束
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
