package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.MarginDeputeRequestInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Submits a margin order.
 * Sent to the trade API: AES-encrypted, Base64, deflated; request_data is the payload given to the constructor (none when null).
 */
public class MarginDeputeRequest extends EncryptedRequest {

    private static final String PATH = "/exchange/marginOrder";

    private Object requestData;

    public MarginDeputeRequest(DeputeHandler handler, ClientInfo session, MarginDeputeRequestInfo info, String serverUrl) {
        super(PATH, handler, session, serverUrl);
        this.session = session;
        this.requestData = info;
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
