/*
 * Builds an encrypted POST to the exchange-info path. The body is the shared header plus a
 * StockHitLogin that wraps one broker account. The account is fixed in a constructor, either
 * passed in with a contact number or read from AppSession, and buildBody only serializes it.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.StockHitLogin;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class GetExchangeInfoRequest extends EncryptedRequest {
    private static final String PATH = "/exchange/getExchangeInfo";
    private StockHitLogin requestData;

    public GetExchangeInfoRequest(GetExchangeInfoResponseHandler handler, ClientInfo session, BrokerAccount account, String contactnum) {
        // The contact number goes to the EncryptedRequest constructor, not into the body.
        super(PATH, handler, session, contactnum);
        this.session = session;
        requestData = new StockHitLogin();
        requestData.setLogin(account);
    }

    /**
     * For the broker account of the current session, sent to the trade base URL.
     */
    public GetExchangeInfoRequest(GetExchangeInfoResponseHandler handler, ClientInfo session) {
        super(PATH, handler, session);
        this.session = session;
        requestData = new StockHitLogin();
        // Read once here, so the body holds whichever account object AppSession returned when the
        // request was created, not when it is built.
        requestData.setLogin(AppSession.getInstance().getBrokerAccount(false));
    }

    @Override
    protected String buildBody() {

        Header header = getHeader();
        Map<String, Object> map = new HashMap<String,Object>();
        map.put("header",header);
        map.put("request_data", requestData);
        return toJson(map);
    }


}
