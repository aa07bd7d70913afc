/*
 * Parses a reply into LoginVerifyCody data and sends the listener a type 343 TMessage with the
 * code, the data and the error message, tagged with the uuid. CheckUserPasswordRequest also routes
 * its replies here.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class LoginVerifyCodeResponse extends BaseResponseListener {
    public LoginVerifyCodeResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        ResponseBean<LoginVerifyCody, Object> rspbean = parseResponse(response, LoginVerifyCody.class, Object.class);
        Header header = rspbean.getHeader();
        message = new TMessage(343,
                header.getResponseCode(), 0, rspbean.getResponseData(), header.getErrorMessage());
        // With no listener, the message is built and only kept in the inherited message field.
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }




}
