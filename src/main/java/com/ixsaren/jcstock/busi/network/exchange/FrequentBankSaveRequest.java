package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FrenquentlyBank;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Saves a frequently used bank.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class FrequentBankSaveRequest extends DeflatePostRequest {

    private static final String PATH = "/transfer/SaveFrenquentlyBank";

    private Object requestData;

    public FrequentBankSaveRequest(FrequentBankSaveBase handler, ClientInfo session, FrenquentlyBank bank) {
        super(PATH, handler, session);
        this.userInfo = session;
        this.requestData = bank;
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
