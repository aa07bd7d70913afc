/*
 * Builds the JSON body for a call to the getStockPositions path: a map holding the header from
 * getHeader() and, when present, the BrokerLoginInfo under request_data. The superclass sends it,
 * and the reply goes to the TradeHistoryBase handler.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the positions of the account.
 * Sent to the trade API: AES-encrypted, Base64, deflated; request_data is the payload given to the constructor (none when null).
 */
public class TradeHistoryRequest extends EncryptedRequest {

    private static final String PATH = "/exchange/getStockPositions";

    /**
     * Held as Object so buildBody can put it into the map unchanged.
     */
    private Object requestData;

    public TradeHistoryRequest(TradeHistoryBase handler, ClientInfo session, BrokerLoginInfo loginInfo) {
        super(PATH, handler, session);
        this.session = session;
        this.requestData = loginInfo;
    }

    /**
     * Differs from the first constructor only in passing serverUrl on to the superclass.
     */
    public TradeHistoryRequest(TradeHistoryBase handler, ClientInfo session, BrokerLoginInfo loginInfo, String serverUrl) {
        super(PATH, handler, session, serverUrl);
        this.session = session;
        this.requestData = loginInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> body = new HashMap<String, Object>();
        body.put("header", header);
        // A null loginInfo leaves the key out, so the body then holds just the header rather than
        // request_data set to null.
        if (requestData != null) {
            body.put("request_data", requestData);
        }
        return toJson(body);
    }
}
