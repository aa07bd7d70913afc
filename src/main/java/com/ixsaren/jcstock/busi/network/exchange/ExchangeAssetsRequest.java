/*
 * Posts a BrokerAccount to /exchange/getExchangeAssets through EncryptedRequest, wrapped in a
 * BrokerLoginInfo as request_data. The body is a JSON map of the session header and that wrapper.
 * ExchangeAssetsBase handles the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the bank-securities transfer records of the account.
 * Sent to the trade API: AES-encrypted, Base64, deflated; request_data is the payload given to the constructor (none when null).
 */
public class ExchangeAssetsRequest extends EncryptedRequest {

    private static final String PATH = "/exchange/getExchangeAssets";

    private Object requestData;

    /**
     * Uses the superclass's default address; the four-argument constructor targets serverUrl
     * instead.
     */
    public ExchangeAssetsRequest(ExchangeAssetsBase handler, ClientInfo session, BrokerAccount account) {
        super(PATH, handler, session);
        this.session = session;
        this.requestData = loginInfo(account);
    }

    public ExchangeAssetsRequest(ExchangeAssetsBase handler, ClientInfo session, BrokerAccount account, String serverUrl) {
        super(PATH, handler, session, serverUrl);
        this.session = session;
        this.requestData = loginInfo(account);
    }

    /**
     * Puts the account under login in a new BrokerLoginInfo, so the body takes the shape
     * {"request_data":{"login":...}}.
     */
    private static BrokerLoginInfo loginInfo(BrokerAccount account) {
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(account);
        return loginInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("header", header);
        // The loginInfo helper always returns a new object, so request_data is always present,
        // even when the account passed in was null.
        if (requestData != null) {
            body.put("request_data", requestData);
        }
        return toJson(body);
    }
}
