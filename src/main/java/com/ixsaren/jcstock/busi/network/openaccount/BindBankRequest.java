/*
 * Builds the account-opening POST to /account/bindBank. It carries the caller's VerifyCode as
 * request_data next to the shared header. It goes through OaPostRequest, and its reply goes to a
 * HeaderCapturingResponse.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class BindBankRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/bindBank";
    private VerifyCode verifyCode = null;

    public BindBankRequest(HeaderCapturingResponse headerCapturingResponse,
                           VerifyCode verifyCode,
                           ClientInfo clientInfo) {

        super(PATH_URL, headerCapturingResponse, clientInfo);
        // The inherited userInfo field is assigned directly as well as being passed to super.
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // The whole VerifyCode object is sent. Which of its fields reach the JSON depends on
        // toJson.
        map.put("request_data", verifyCode);

        String jsonString = toJson(map);

        return jsonString;
    }
}
