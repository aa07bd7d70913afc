/*
 * POST request for intraday stock timer data. It sends the shared header plus a StockParameter
 * under request_data, and a StockTimerResponse handles the reply.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class StockTimerRequest extends RetryPostRequest {
    private static final String stockTimerPath = "/stock/getStockTimerNew";
    /**
     * Set once by the constructor and serialized as given each time buildBody runs.
     */
    private StockParameter stockParam = null;

    public StockTimerRequest(StockTimerResponse callback, ClientInfo sessioninfo, StockParameter param){
        super(stockTimerPath, callback, sessioninfo);
        this.userInfo = sessioninfo;
        this.stockParam = param;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // The parameter is placed as-is; null still produces a request_data entry in the map.
        m.put("request_data", this.stockParam);

        String body = toJson(m);
        return body;
    }
}
