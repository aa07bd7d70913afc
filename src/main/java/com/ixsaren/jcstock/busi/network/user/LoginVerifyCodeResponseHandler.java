package com.ixsaren.jcstock.busi.network.user;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

public class LoginVerifyCodeResponseHandler extends BaseResponseListener {

    public LoginVerifyCodeResponseHandler(MessageListener callback)
    {
        super(callback);
    }

    @Override
    public void onResponse(String response)
    {
        super.onResponse(response);

        // Nothing here catches exceptions. Any failure while parsing or reading the header
        // propagates out of onResponse, and the callback is not called.
        ResponseBean responseMessage = this.parseResponse(response,LoginVerifyCody.class, Object.class);
        Header header = responseMessage.getHeader();

        this.message = new TMessage(125, header.getResponseCode(), 0, responseMessage.getResponseData(), header.getErrorMessage());

        if (this.callback != null)
        {
            message.uuid = this.uuid;
            this.callback.onMessage(message);
        }

    }
}
