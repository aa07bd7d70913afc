/*
 * Turns a registration reply into a type 1 TMessage whose data is the Header itself rather than
 * the parsed User. A null response, a null parse result or a null header each end the call without
 * notifying the listener.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import callbacks.MessageListener;

public class RegisterUserResponse extends BaseResponseListener {
    private String tag = "RegisterUserResponse";
    UserService2 userService = null;
    /**
     * The type goes to the base class, and userService is kept on the instance.
     */
    public RegisterUserResponse(UserService2 userService, MessageListener listener, int type) {
        super(listener, type);
        this.userService = userService;
    }

    @Override
    public void onResponse(String response) {
        if(response == null){
            return;
        }
        Logger.logInfo(tag, "onResponse"+response);
        ResponseBean<User, Object> rspbean = parseResponse(response, User.class, Object.class);
        if(rspbean == null){
            return;
        }
        Header header = rspbean.getHeader();
        if(header == null){
            return;
        }
        // A null response code is sent as 0, the same value that the other handlers in this
        // package treat as success.
        message = new TMessage(1,
                header.getResponseCode() == null? 0: header.getResponseCode(), 0, header, header.getErrorMessage());
        //通知界面层， 获取用户数据的请求结束
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }
}
