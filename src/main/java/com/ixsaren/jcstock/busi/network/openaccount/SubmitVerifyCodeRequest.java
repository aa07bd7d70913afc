/*
 * Submits the SMS verification code to the fixed submitVerifCode path. The body holds the shared
 * header and the caller's VerifyCode under request_data, and the reply goes to a SubstepResponse.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交短信验证码
 */
public class SubmitVerifyCodeRequest extends OaPostRequest {
    private VerifyCode verifyCode = null;

    private final static String path = "/account/submitVerifCode";

    /**
     * Only a SubstepResponse is accepted, so the reply is always handled as a Substep message with
     * id 204.
     */
    public SubmitVerifyCodeRequest(SubstepResponse response, VerifyCode verifyCode,
                                   ClientInfo userInfo) {
        super(path, response, userInfo);
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
    }


    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        // The VerifyCode is serialised as it stands when the body is built.
        paramMap.put("request_data", verifyCode);
        return toJson(paramMap);
    }

}
