package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.stocktransfer.DepositRecordHead;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the deposit history.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class DepositHistoryRequest extends DeflatePostRequest {

    private static final String PATH = "/deposit/getDepositHistory";

    private Object requestData;

    public DepositHistoryRequest(DepositHistoryBase handler, ClientInfo session, DepositRecordHead head) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = head;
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
