/*
 * Builds the POST to /account/getVerifCode. The caller's VerifyCode goes under request_data beside
 * the shared header. The constructor accepts only a VerifyCodeResponse, a narrower type than the
 * HeaderCapturingResponse its siblings take. So its reply always goes through VerifyCodeResponse's
 * header-only handling.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class GetVerifCodeRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/getVerifCode";

    private VerifyCode verifyCode = null;

    public GetVerifCodeRequest(VerifyCodeResponse verifyCodeResponse,
                               VerifyCode verifyCode,
                               ClientInfo clientInfo) {

        super(PATH_URL, verifyCodeResponse, clientInfo);
        // The inherited userInfo is assigned in addition to the super call.
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        map.put("request_data", verifyCode);

        String jsonString = toJson(map);

        return jsonString;
    }
}
