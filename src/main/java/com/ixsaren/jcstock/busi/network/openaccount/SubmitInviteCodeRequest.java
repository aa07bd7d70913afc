/*
 * Builds the POST to /account/submitInviteCode. The caller's VerifyCode goes under request_data
 * next to the shared header. The constructor accepts any HeaderCapturingResponse and also sets the
 * inherited userInfo. Which class handles the reply depends on the listener the caller passes in.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class SubmitInviteCodeRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/submitInviteCode";

    private VerifyCode verifyCode = null;

    public SubmitInviteCodeRequest(HeaderCapturingResponse headerCapturingResponse,
                                   VerifyCode verifyCode,
                                   ClientInfo clientInfo) {

        // The listener passed here gets the reply. This class does not parse it itself.
        super(PATH_URL, headerCapturingResponse, clientInfo);
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // The VerifyCode object is serialized by toJson. A null value still adds the request_data
        // key.
        map.put("request_data", verifyCode);

        String jsonString = toJson(map);

        return jsonString;
    }
}
