package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.exchange.TransferApply;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;
import java.util.HashMap;
import java.util.Map;

/**
 * Withdrawal checks.
 * Sent to the account API, deflated; request_data is the payload given to the constructor (none when null).
 */
public class FundsRequest extends DeflatePostRequest {

    private static final String PATH = "/transfer/checkTransferApply";
    private static final String AUTH_ACCOUNT_PATH = "/deposit/authFundsAccount";

    private Object requestData;

    /**
     * Checks a withdrawal application before it is submitted.
     */
    public FundsRequest(FundsResponse handler, ClientInfo session, TransferApply apply) {
        super(PATH, handler, session);
        handler.setPath(PATH);  // the screens tell replies apart by path; the request set the full address
        this.userInfo = session;
        this.requestData = apply;
    }

    /**
     * Submits the funds account for authorisation.
     */
    public FundsRequest(AsyncParsingListener handler, ClientInfo session, AuthFundsAccount account) {
        super(AUTH_ACCOUNT_PATH, handler, session);
        this.userInfo = session;
        this.requestData = account;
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
