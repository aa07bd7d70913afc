/*
 * Posts the broker funds account to the getTypeChange account path, and TypeChangeResponse handles
 * the reply. The account is read from AppSession once, in the constructor.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class TypeChangeRequest extends DeflatePostRequest {

    private static final String typeChangePath = "/account/getTypeChange";

    /**
     * Only the funds account is set on it in this class, so request_data carries just that field
     * from this code.
     */
    private final FundAccout fundAccount = new FundAccout();

    public TypeChangeRequest(TypeChangeResponse typeChangeResponse, ClientInfo clientInfo) {
        super(typeChangePath, typeChangeResponse, clientInfo);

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
