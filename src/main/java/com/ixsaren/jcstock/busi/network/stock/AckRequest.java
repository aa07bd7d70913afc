package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * POSTs only the session header to the path it is given. The reply goes through AckResponse, so
 * the caller sees just the response code and error message.
 */
public class AckRequest extends RetryPostRequest {

    public AckRequest(AckResponse response, ClientInfo clientInfo, String path) {
        super(path, response, clientInfo);
        userInfo = clientInfo;
    }

    @Override
    protected String buildBody() {
        Map<String, Object> valueMap = new HashMap<String, Object>();
        valueMap.put("header", getHeader());
        return toJson(valueMap);
    }
}
