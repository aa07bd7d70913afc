/*
 * Builds an encrypted POST to the payment-info path for one broker account, with a
 * TransferRecordsBase as reply handler. A contact number is forwarded to EncryptedRequest.
 * buildBody wraps the stored account in a new BrokerLoginInfo under request_data next to the
 * shared header.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class GetPaymentInfoRequest extends EncryptedRequest {
    private static final String PATH = "/exchange/getPaymentInfo";
    BrokerAccount account;

    public GetPaymentInfoRequest(TransferRecordsBase handler, ClientInfo session, BrokerAccount account, String contactnum) {
        super(PATH, handler, session, contactnum);
        this.session = session;
        this.account = account;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object>  map = new HashMap<>();
        // A fresh wrapper is created on every call, around whatever account the field holds at
        // that moment.
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(account);
		map.put("header", header);
        map.put("request_data", loginInfo);
        return toJson(map);
    }
}
