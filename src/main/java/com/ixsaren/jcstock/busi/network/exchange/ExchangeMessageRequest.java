package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the notice shown on the deposit and withdrawal screens; type picks the screen.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class ExchangeMessageRequest extends DeflatePostRequest {

    private static final String PATH = "/deposit/getDepositMessage";

    private Object requestData;

    public ExchangeMessageRequest(ExchangeMessageBase handler, ClientInfo session) {
        super(PATH, handler, session);
        this.userInfo = session;
    }

    public ExchangeMessageRequest(ExchangeMessageBase handler, ClientInfo session, int index) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = java.util.Collections.singletonMap("type", index);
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
