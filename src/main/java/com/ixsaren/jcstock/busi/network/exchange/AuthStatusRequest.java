package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the brokers (trade adapters) the app can log in to.
 * Sent to the app API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class AuthStatusRequest extends RetryPostRequest {

    private static final String PATH = "/exchange/getTradeAdapterList";

    private Object requestData;

    public AuthStatusRequest(AuthStatusBase handler, ClientInfo session) {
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
