/*
 * Builds the POST to /account/getIDInfo. The caller's VerifyCode goes under request_data beside
 * the shared header. There are two constructors. Both store the VerifyCode and set the inherited
 * userInfo. The second also passes a tag to OaPostRequest. Replies go to a HeaderCapturingResponse
 * such as GetIDInfoResponse.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class GetIDInfoRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/getIDInfo";

    /**
     * The field has no access modifier, so other classes in this package can read or replace it
     * before buildBody runs.
     */
    VerifyCode verifyCode;

    public GetIDInfoRequest(HeaderCapturingResponse getIDInfoResponse,
                            VerifyCode verifyCode,
                            ClientInfo clientInfo) {

        super(PATH_URL, getIDInfoResponse, clientInfo);
        // userInfo is set directly after super, as both constructors do.
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;

    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // buildBody reads the field when it runs, so a change made to verifyCode after
        // construction shows up in the body.
        map.put("request_data", verifyCode);

        String jsonString = toJson(map);

        return jsonString;
    }

    public GetIDInfoRequest(HeaderCapturingResponse getIDInfoResponse,
                            VerifyCode verifyCode,
                            ClientInfo clientInfo,
                            String tag) {

        // This is the same as the first constructor, except that tag is passed up to
        // OaPostRequest.
        super(PATH_URL, getIDInfoResponse, clientInfo, tag);
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;

    }
}
