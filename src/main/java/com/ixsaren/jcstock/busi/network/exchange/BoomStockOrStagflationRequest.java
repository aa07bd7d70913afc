/*
 * Posts a boom-stock or stagflation query with retry support and Volley response caching turned
 * on, and buildBody serialises the header together with the caller's request object as
 * request_data.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.BoomStockOrStagflationStockRequest;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class BoomStockOrStagflationRequest extends RetryPostRequest {
    private static final String boomStockPath = "/stock/getBoomStockOrStagflationStock";

    final int timeoutMs = 20 * 1000;
    BoomStockOrStagflationStockRequest request;

    public BoomStockOrStagflationRequest(BoomStockOrStagflationResponse listener, BoomStockOrStagflationStockRequest request, ClientInfo info){
        super(boomStockPath,listener,info);
        setShouldCache(true);
        this.session = info;
        this.request=request;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("header", header);
        dataMap.put("request_data", request);
        return toJson(dataMap);
    }


    public BoomStockOrStagflationRequest(BoomStockOrStagflationResponse listener, BoomStockOrStagflationStockRequest request, ClientInfo info,String extraParams){
        // extraParams is appended as a query string, so "a=1" gives
        // "/stock/getBoomStockOrStagflationStock?a=1"; a null value appends the text "null".
        super(boomStockPath+"?"+extraParams,listener,info);
        setShouldCache(true);
        this.session = info;
        this.request=request;
    }
}
