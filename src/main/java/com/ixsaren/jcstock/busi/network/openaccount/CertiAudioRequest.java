package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取认证音频
 */
public class CertiAudioRequest extends OaPostRequest {

    private VerifyCode verifyCode = null;
    private final static String path = "/account/getCertiAudio";

    /**
     * Request the certification audio.
     * @param response the response handler
     * @param verifyCode the entity to hold the verify code information
     * @param userInfo the client information
     */
    public CertiAudioRequest(final HeaderCapturingResponse response,
                             VerifyCode verifyCode,
                             final ClientInfo userInfo) {
        // Unlike the quit and refuse requests, any HeaderCapturingResponse can take the result.
        // CertiAudioResponse is one that fits, reporting under id 1239.
        super(path, response, userInfo);
        this.userInfo = userInfo;
        this.verifyCode = verifyCode;
    }

    /**
     * The body is "header" plus the VerifyCode as "request_data". A null VerifyCode still gets the
     * key.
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
