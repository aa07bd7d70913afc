package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

/**
 * Verifies the opened account and sets its trade password (VerifyCode.transPwd, AES-encrypted by the
 * caller), sending the VerifyCode as "request_data" to /account/verifyOpenAccount on the host given.
 */
public class VerifyOpenAccountRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/verifyOpenAccount";

    VerifyCode verifyCode;

    /**
     * The flag tells that verifyCode carries the encrypted trade password; the body is the same.
     */
    public VerifyOpenAccountRequest(VerifyOpenAccountResponse response,
                                    VerifyCode verifyCode,
                                    ClientInfo clientInfo,
                                    boolean withTradePassword,
                                    String serverUrl) {
        super(PATH_URL, response, clientInfo, serverUrl);
        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        map.put("request_data", verifyCode);

        return toJson(map);
    }
}
