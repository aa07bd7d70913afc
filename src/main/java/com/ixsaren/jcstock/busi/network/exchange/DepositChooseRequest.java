package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankChoose;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the banks to deposit from, for the chosen region.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class DepositChooseRequest extends DeflatePostRequest {

    private static final String PATH = "/deposit/chooseDepositBank";

    private Object requestData;

    public DepositChooseRequest(DepositChooseBase handler, ClientInfo session, DepositBankChoose choose) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = choose;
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
