package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Trade password change and account info.
 * Sent to the trade API: AES-encrypted, Base64, deflated; request_data is the payload given to the constructor (none when null).
 */
public class ExchangeRequest extends EncryptedRequest {

    private static final String PATH = "/exchange/updateTradePassword";
    private static final String ACCOUNT_INFO_PATH = "/exchange/getAccountInfo";

    private Object requestData;

    /**
     * Changes the trade password (the login info carries the old password and the captcha).
     */
    public ExchangeRequest(ExchangeOrdersBase handler, ClientInfo session, BrokerLoginInfo loginInfo, String serverUrl) {
        super(PATH, handler, session, serverUrl);
        this.session = session;
        this.requestData = loginInfo;
    }

    /**
     * Asks for the account info.
     */
    public ExchangeRequest(AccountInfoBase handler, ClientInfo session, BrokerAccount account, String serverUrl) {
        super(ACCOUNT_INFO_PATH, handler, session, serverUrl);
        this.session = session;
        this.requestData = loginInfo(account);
    }

    /**
     * Asks for the account info of an account given by id and password.
     */
    public ExchangeRequest(AccountInfoBase handler, ClientInfo session, String accountId, String password) {
        super(ACCOUNT_INFO_PATH, handler, session);
        this.session = session;
        this.requestData = loginInfo(accountId, password);
    }

    private static BrokerLoginInfo loginInfo(BrokerAccount account) {
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(account);
        return loginInfo;
    }

    private static BrokerLoginInfo loginInfo(String accountId, String password) {
        BrokerAccount account = new BrokerAccount();
        account.setAccount(accountId);
        account.setPassword(password);
        BrokerLoginInfo loginInfo = new BrokerLoginInfo();
        loginInfo.setLogin(account);
        return loginInfo;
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
