/*
 * One request class serves three user endpoints, chosen by constructor overload. An
 * OpenAccountAckResponse selects the SMS path, a VerifyCodeResultRequest the login-verify path,
 * and an OaUserHandler the user-login path. Each overload passes AppConfig's charset name to
 * super, then calls initRequest, which stores the user info and VerifyCode and installs the retry
 * policy. buildBody wraps the header and VerifyCode the same way for all three.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 包装短信验证码请求
 * 包装登录状态验证
 * 包装登入请求
 */
public class LoginVerifyRequest extends OaPostRequest {

    private VerifyCode verifyCode = null;

    /**
     * The retry policy's timeout, in milliseconds: 20000 is 20 seconds.
     */
    final int timeout = 20000;

    private final static String sendVerificationPath = "/user/sendverificationsms";
    private final static String loginVerifyPath = "/user/getLoginVerifyCody";
    private final static String userLoginPath = "/user/userlogin";

    public LoginVerifyRequest(final OpenAccountAckResponse response,
                              VerifyCode verifyCode, final ClientInfo userInfo) {
        super(sendVerificationPath, response, userInfo, AppConfig.getCharsetName());
        initRequest(verifyCode,userInfo);
    }

    private void initRequest(VerifyCode verifyCode, ClientInfo userInfo) {
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
        // Volley's DefaultRetryPolicy takes the initial timeout, the maximum retries and the
        // backoff multiplier. Here that is one 20-second attempt with zero retries, so a send is
        // not repeated, and the 1.0 multiplier has no effect.
        this.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, 1.0F));
    }


    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        paramMap.put("request_data", verifyCode);
        return toJson(paramMap);
    }

    /**
     * This overload has no VerifyCode and passes null, so request_data is put with a null value.
     */
    public LoginVerifyRequest(VerifyCodeResultRequest response, ClientInfo userInfo) {
        super(loginVerifyPath, response, userInfo, AppConfig.getCharsetName());
        initRequest(null,userInfo);
    }

    public LoginVerifyRequest(OaUserHandler response, VerifyCode verifyCode, final ClientInfo userInfo) {
        super(userLoginPath, response, userInfo, AppConfig.getCharsetName());
        initRequest(verifyCode,userInfo);
    }
}
