/*
 * Sends a POST request for a single stock's profile through the retrying base class. The
 * constructor stores the StockParameter, and buildBody wraps the shared header and that parameter
 * into JSON under the keys header and request_data.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * 个股信息
 */
public class StockProfileRequest extends RetryPostRequest{

    private static final String path = "/stock/getStockProfile";
    private StockParameter stockParameter = null;

    public StockProfileRequest(StockProfileHandler handler, ClientInfo userInfo, StockParameter stockParameter) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.stockParameter = stockParameter;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // The StockParameter passed to the constructor is serialized as the request data.
        bodyMap.put("request_data", stockParameter);
        return toJson(bodyMap);
    }
}
