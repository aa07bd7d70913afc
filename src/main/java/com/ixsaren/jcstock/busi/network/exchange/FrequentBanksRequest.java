package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Generates the sub-account the user deposits to.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class FrequentBanksRequest extends DeflatePostRequest {

    private static final String PATH = "/deposit/generateSubaccount";

    private Object requestData;

    public FrequentBanksRequest(FrequentBanksResponse handler, ClientInfo session) {
        super(PATH, handler, session);
        this.userInfo = session;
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
