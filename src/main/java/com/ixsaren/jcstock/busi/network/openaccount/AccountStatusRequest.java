/*
 * Builds the body for the open-account status query and posts it to the fixed account-status path
 * through OaPostRequest, sending replies to the given HeaderCapturingResponse. The body holds the
 * shared header plus the caller's VerifyCode.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取开户状态
 */
public class AccountStatusRequest extends OaPostRequest {
    private VerifyCode verifyCode = null;

    private final static String path = "/account/getAccountStatus";

    /**
     * The constructor passes userInfo to super and also stores it in the inherited field. It keeps
     * the VerifyCode for buildBody.
     */
    public AccountStatusRequest(HeaderCapturingResponse response,
                                VerifyCode verifyCode, ClientInfo userInfo){
        super(path, response, userInfo);
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        // The VerifyCode is placed as-is under request_data. Its fields are serialised as they
        // stand when the body is built, and a null verifyCode is stored as a null value.
        paramMap.put("request_data", verifyCode);
        return toJson(paramMap);
    }
}
