/*
 * Posts a request for a verification SMS to a fixed path, optionally on a custom host, with one
 * try and a 20 second timeout. buildBody can move the user type and name from the payload into the
 * header when the payload's isChangeHeader flag is set. It then clears those payload fields and
 * the flag before the body is serialised.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Verification SMS request
 */
public class SendVerificationSmsRequest extends RetryPostRequest {

    private final static String PATH = "/user/sendverificationsms";

    private GetVerifycode verifyCode = null;

    final int timeoutMs = 20000;

    public SendVerificationSmsRequest(HostDomainResponse response,
                                      GetVerifycode getVerifyCodeVO, ClientInfo userInfo) {
        super(PATH, response, userInfo);
        this.userInfo = userInfo;

        this.verifyCode = getVerifyCodeVO;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        // Move the user fields from the request data into the header
        if (verifyCode.getIsChangeHeader() != null) {
            header.setUserType(verifyCode.getUserType());
            header.setUserName(verifyCode.getUserName());
            verifyCode.setUserType(null);
            verifyCode.setUserName(null);
            verifyCode.setIsChangeHeader(null);
        }

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        postObj.put("request_data", verifyCode);

        return toJson(postObj);
    }

    public SendVerificationSmsRequest(HostDomainResponse response,
                                      GetVerifycode getVerifyCodeVO, ClientInfo userInfo, String customHost) {
        // Same as the first constructor, except that the request targets customHost.
        super(PATH, response, userInfo, customHost);
        this.userInfo = userInfo;

        this.verifyCode = getVerifyCodeVO;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }
}
