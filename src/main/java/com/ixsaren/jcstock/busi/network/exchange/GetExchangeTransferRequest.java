/*
 * Builds an encrypted POST to the exchange-transfer path for one broker account, with an
 * ExchangeHoldingsBase as reply handler. Both constructors store the account. buildBody wraps it
 * in a new BrokerLoginInfo under request_data beside the header. The second constructor also
 * forwards a contact number to EncryptedRequest.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class GetExchangeTransferRequest extends EncryptedRequest {
    private final static String PATH = "/exchange/getExchangeTransfer";

    /**
     * Package-private and read only in buildBody, so whatever account it holds when the body is
     * built is the one sent.
     */
    BrokerAccount account;


    public GetExchangeTransferRequest(ExchangeHoldingsBase handler, ClientInfo session, BrokerAccount account) {
        super(PATH, handler, session);
        this.session = session;
        this.account = account;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object>  map = new HashMap<>();
        // A new wrapper is made on every buildBody call, around the account currently stored.
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(account);
		map.put("header", header);
        map.put("request_data", loginInfo);

        return toJson(map);

    }


    public GetExchangeTransferRequest(ExchangeHoldingsBase handler, ClientInfo session, BrokerAccount account, String contactnum) {
        super(PATH, handler, session, contactnum);
        this.session = session;
        this.account = account;
    }
}
