package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks whether the user has bound a bank; query_type tells the deposit (1) from the withdrawal (0) screen.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class DepositByIndexRequest extends DeflatePostRequest {

    private static final String PATH = "/transfer/GetUserBindBankStatus";

    private Object requestData;

    public DepositByIndexRequest(DepositByIndexBase handler, ClientInfo session, Integer index) {
        super(PATH, handler, session);
        handler.setPath(PATH);  // the screens tell replies apart by path; the request set the full address
        this.userInfo = session;
        this.requestData = index == null ? null : java.util.Collections.singletonMap("query_type", index);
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
