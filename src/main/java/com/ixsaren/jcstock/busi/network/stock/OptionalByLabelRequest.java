/*
 * Posts an InfoGetParameter to /stock/getOptionalByLabelOMS, with the header and the parameter as
 * request_data, for OptionalStockListByLabelHandler to handle.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据标签获取组合
 */

public class OptionalByLabelRequest extends RetryPostRequest {

    private static final String URL_PATH = "/stock/getOptionalByLabelOMS";
    private InfoGetParameter infoParameter = null;

    public OptionalByLabelRequest(OptionalStockListByLabelHandler callback, InfoGetParameter infoParameter, ClientInfo userInfo, String requestId) {
        // requestId is appended as the random query value, so requestId "7" gives
        // /stock/getOptionalByLabelOMS?random=7, and distinct ids give distinct URLs.
        super(URL_PATH + "?random=" + requestId, callback, userInfo);
        this.userInfo = userInfo;
        this.infoParameter = infoParameter;
        // Caching is switched on explicitly for this request.
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        //取出请求头信息
        Header header = this.getHeader();
        Map<String, Object> map = new HashMap<>();
        map.put("header", header);
        map.put("request_data", infoParameter);
        return this.toJson(map);
    }
}
