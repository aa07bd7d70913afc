package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 拒绝回访
 */
public class RefuseCallbackRequest extends OaPostRequest {
    private VerifyCode verifyCode = null;

    private final static String path = "/account/refuseCallback";

    /**
     * refuse the callback message.
     * @param response the refuseCallbackResponse
     * @param verifyCode the entity to hold the verify code information
     * @param userInfo the information of user
     */
    public RefuseCallbackRequest(RefuseCallbackResponse response,
                                  VerifyCode verifyCode,
                                  ClientInfo userInfo) {
        // Only a RefuseCallbackResponse is accepted, and it reports under id 219.
        super(path, response, userInfo);
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
    }


    /**
     * The VerifyCode is read when the body is built. A null one is still put under "request_data",
     * and toJson decides how it is written.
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
