/*
 * Posts the current broker account, as the funds account, to the getMarketChange account path
 * along with the header. MarketChangeResponse handles the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class MarketChangeRequest extends DeflatePostRequest {

    private static final String marketChangePath = "/account/getMarketChange";

    /**
     * Filled once in the constructor, so the account is read from AppSession when the request is
     * created, not when the body is built.
     */
    private final FundAccout fundAccount = new FundAccout();

    public MarketChangeRequest(MarketChangeResponse marketChangeResponse, ClientInfo clientInfo) {
        super(marketChangePath, marketChangeResponse, clientInfo);

        // getBrokerAccount(true) must return a non-null account here; its account value becomes
        // the funds account.
        fundAccount.setFundsAccount(AppSession.getInstance().getBrokerAccount(true).getAccount());
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();

        body.put("header",header);
        body.put("request_data", fundAccount);
        return toJson(body);
    }
}
