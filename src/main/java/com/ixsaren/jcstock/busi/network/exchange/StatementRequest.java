package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

/**
 * Saves the signed market-change statement of an account upgrade: the signature picture, the
 * markets agreed to and the HKY check, with the funds account, under request_data. The reply
 * goes to StatementBase as message 372 (SaveTypeChangeRequest is the type-change twin).
 */
public class StatementRequest extends DeflatePostRequest {

    private static final String saveMarketChangePath = "/account/saveMarketChange";

    private final FundAccout fundAccount = new FundAccout();

    public StatementRequest(StatementBase handler, ClientInfo session, String signaturePicture, String marketChange, String hkyCheck) {
        super(saveMarketChangePath, handler, session);
        fundAccount.setFundsAccount(AppSession.getInstance().getBrokerAccount(true).getAccount());
        fundAccount.setSingChangePic(signaturePicture);
        fundAccount.setMarketChange(marketChange);
        fundAccount.setHKY_check(hkyCheck);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> body = new HashMap<>();
        body.put("header", header);
        body.put("request_data", fundAccount);
        return toJson(body);
    }
}
