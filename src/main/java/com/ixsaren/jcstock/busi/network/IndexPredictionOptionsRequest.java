/*
 * Retry-capable POST to "/stock/getindexpredictionoptions". Its body holds only the header, with
 * no request_data entry.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class IndexPredictionOptionsRequest extends RetryPostRequest {
    private static final String PATH = "/stock/getindexpredictionoptions";

    public IndexPredictionOptionsRequest(IndexPredictionOptionsResponse listener, ClientInfo info,String random) {
        // The random value is appended as a query string. For example, random "42" gives
        // "/stock/getindexpredictionoptions/?random=42". The other constructor uses the bare path.
        super(PATH+"/?random="+random, listener,info);
        this.userInfo = info;
    }

    public IndexPredictionOptionsRequest(IndexPredictionOptionsResponse listener, ClientInfo info) {
        super(PATH, listener,info);
        this.userInfo = info;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String,Object> map = new HashMap<>();
        map.put("header",header);
        return toJson(map);
    }
}
