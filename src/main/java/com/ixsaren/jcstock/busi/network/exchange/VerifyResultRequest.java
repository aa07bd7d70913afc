package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Submits a verification code and asks for the account names it unlocks.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class VerifyResultRequest extends DeflatePostRequest {

    private static final String PATH = "/transfer/getTransferAccount";

    private Object requestData;

    public VerifyResultRequest(VerifyResultBase handler, ClientInfo session, VerifyCode verifyCode) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("header", header);
        if (requestData != null) {
            body.put("request_data", requestData);
        }
        return toJson(body);
    }
}
