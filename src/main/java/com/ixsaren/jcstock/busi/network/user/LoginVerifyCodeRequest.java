package com.ixsaren.jcstock.busi.network.user;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class LoginVerifyCodeRequest extends RetryPostRequest {
    private final static String LOGIN_VERIFY_CODE_PATH = "/user/getLoginVerifyCody";
    /**
     * This stays null unless the three-argument constructor sets it.
     */
    private String userName;

    public LoginVerifyCodeRequest(LoginVerifyCodeResponseHandler responseHandler,ClientInfo clientInfo)
    {
        super(LOGIN_VERIFY_CODE_PATH, responseHandler,clientInfo);
    }

    @Override
    protected String buildBody()
    {
        Header reqHead = getHeader();
        // TextUtils.isEmpty is true for null and for a zero-length string; in both cases the
        // header keeps the user name getHeader supplied.
        if (!TextUtils.isEmpty(userName)){
            reqHead.setUserName(userName);
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("header", reqHead);
        return toJson(params);
    }

    /**
     * Use this constructor to send a specific user name instead of the one the header already
     * carries.
     */
    public LoginVerifyCodeRequest(LoginVerifyCodeResponseHandler responseHandler, ClientInfo clientInfo, String userName) {
        super(LOGIN_VERIFY_CODE_PATH, responseHandler,clientInfo);
        this.userName=userName;
    }
}
