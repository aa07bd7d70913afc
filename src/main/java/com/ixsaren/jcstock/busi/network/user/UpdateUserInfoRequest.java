/*
 * Posts the caller's User to /user/updateuserinfo as request_data beside the header from
 * getHeader, with nothing hashed or moved. The client info is also stored in the base userInfo
 * field.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserInfoRequest extends RetryPostRequest {
    private static final String PATH = "/user/updateuserinfo";
    private User user = null;
    public UpdateUserInfoRequest(DailyCheckInResultHandler listener, User user, ClientInfo use) {
        super(PATH, listener, use);
        this.user = user;
        userInfo = use;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", user);
        return toJson(request);
    }
}
