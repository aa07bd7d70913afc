/*
 * Sends a POST request for a stock's time-based transactions through the retrying base class. The
 * constructor stores the StockParameter. buildBody puts the shared header and that parameter into
 * one JSON object under the keys header and request_data.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class StockTimeTransactionRequest extends RetryPostRequest {

    private static final String path = "/stock/getStockTimeTransaction";
    private StockParameter stockParameter = null;

    /**
     * The StockTimeTransactionResponse instance is the listener handed to the base request.
     */
    public StockTimeTransactionRequest(StockTimeTransactionResponse handler, ClientInfo userInfo, StockParameter stockParameter) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.stockParameter = stockParameter;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        bodyMap.put("request_data", stockParameter);
        return toJson(bodyMap);
    }
}
