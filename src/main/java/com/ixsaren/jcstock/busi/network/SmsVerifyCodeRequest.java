/*
 * Posts the verify-code payload with the shared header to the exchange SMS path, with one try and
 * a 20 second timeout. Where other requests pass a custom host, this one passes
 * TradeFeatureFlags.getDefaultType(), evaluated at construction.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * SMS verify code request
 */
public class SmsVerifyCodeRequest extends RetryPostRequest {

    private final static String SMS_VERIFY_PATH = "/exchange/getSmsVerifyCode";

    private GetVerifycode verifyCode = null;

    final int timeoutMs = 20000;

    public SmsVerifyCodeRequest(HostDomainResponse response,
                                GetVerifycode getVerifyCodeVO, ClientInfo user) {
        super(SMS_VERIFY_PATH, response, user, TradeFeatureFlags.getDefaultType());
        this.userInfo = user;

        this.verifyCode = getVerifyCodeVO;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        // The payload is sent as given; unlike SendVerificationSmsRequest, no user fields are
        // moved into the header.
        postObj.put("request_data", verifyCode);

        return toJson(postObj);
    }
}
