package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 退出开户
 */
public class QuitOpenAccountRequest extends OaPostRequest {
    private VerifyCode verifyCode = null;

    private final static String path = "/account/quitOpenAccount";

    /**
     * Request to quit open account.
     * @param response the QuitOpenAccountResponse
     * @param verifyCode the entity to hold the verify code information
     * @param userInfo the client information
     */
    public QuitOpenAccountRequest(QuitOpenAccountResponse response,
                                  VerifyCode verifyCode,
                                  ClientInfo userInfo) {
        // Only a QuitOpenAccountResponse is accepted, which ties this request to message id 218.
        super(path, response, userInfo);
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
    }

    /**
     * The VerifyCode is read when the body is built, not at construction. A null one is still put
     * under "request_data".
     */
    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        paramMap.put("request_data", verifyCode);
        return toJson(paramMap);
    }

}
