/*
 * Sends the current password and a verification code to /user/checkUserPassword for checking, with
 * the request header and that User as the JSON body. Replies go to a LoginVerifyCodeResponse.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class CheckUserPasswordRequest extends RetryPostRequest {
    private static final String PATH = "/user/checkUserPassword";
    private User user = new User();

    public CheckUserPasswordRequest(LoginVerifyCodeResponse listener, String originPassword, String phoneVerifyCode, ClientInfo clientInfo){
        super(PATH, listener, clientInfo);
        // The hash is taken once at construction, so buildBody can run again without hashing
        // twice.
        user.setUserPassword(AppUtils.md5(originPassword).toUpperCase());
        user.setVerifyCode(phoneVerifyCode);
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
