/*
 * Parses a follow reply as a User and sends the listener a type 10 TMessage with the response
 * code, the parsed User, the error message and the request uuid. The header is read straight after
 * parsing, with no null checks on the response or the header.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class FollowUserResponse extends BaseResponseListener {
    private String tag = "FollowUserResponse";
    public FollowUserResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse"+response);
        ResponseBean<User, Object> rspbean = parseResponse(response, User.class, Object.class);
        Header header = rspbean.getHeader();
        // Unboxing means a null response code throws here, before the listener hears anything.
        int resultCode = header.getResponseCode().intValue();
        message = new TMessage(10,
                header.getResponseCode(), 0, rspbean.getResponseData(), header.getErrorMessage());
        //通知界面层， 获取用户数据的请求结束
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
