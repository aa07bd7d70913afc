/*
 * Parses a reply whose data is a JSON array of users into UserList. The listener receives a type 9
 * TMessage with the code, the list and the error message, tagged with the request uuid.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import java.util.ArrayList;

import callbacks.MessageListener;

public class GetUserListResponse extends BaseResponseListener {
    private String tag = "GetUserInfoResponse";
    public GetUserListResponse(MessageListener listener) {
        super(listener);
    }

    @Override
    public void onResponse(String response) {
        Logger.logInfo(tag, "onResponse"+response);
        ResponseBean<UserList, Object> rspbean = parseResponse(response, UserList.class, Object.class);
        Header header = rspbean.getHeader();
        message = new TMessage(9,
                header.getResponseCode(), 0, rspbean.getResponseData(), header.getErrorMessage());
        //通知界面层， 获取用户信息结束。
        if(callback != null){
            message.uuid = uuid;
            callback.onMessage(message);
        }
    }

    /**
     * A concrete subclass of ArrayList<User> hands parseResponse a Class object that carries User
     * as the element type, which a plain list class literal could not express.
     */
    static class UserList extends ArrayList<User>{
        private static final long serialVersionUID = 1L;
    }
}
