/*
 * Parses the reply of the depositFromCN request, reading the response data as a String. It sends
 * that data, with the response code and error message, to the callback as a TMessage keyed by the
 * depositFromCN path. A null reply is ignored.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

/***
 * 查询用户绑定银行状态
 */
public class UserBindBankStatusResponse extends BaseResponseListener {

    private String logTag = "GetUserBindBankStatusResponse";

    public UserBindBankStatusResponse(MessageListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        if(response==null){
            return;
        }
        Logger.logError(logTag,response);
        // String.class makes the response data arrive in the message as a string.
        ResponseBean responseBean = parseResponse(response, String.class, Object.class);
        Header header = responseBean.getHeader();
        // The path string identifies this message instead of a number; it matches the path that
        // DepositFromCNRequest posts to.
        this.message = new TMessage("/deposit/depositFromCN",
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
