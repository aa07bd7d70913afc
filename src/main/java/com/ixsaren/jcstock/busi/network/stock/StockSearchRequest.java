/*
 * Posts a StockInfo search parameter to /stock/getStockListBySearch, with the header and the
 * parameter as request_data.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索股票
 */
public class StockSearchRequest extends RetryPostRequest {

    private StockInfo stockInfo = null;

    private static final String URL_PATH = "/stock/getStockListBySearch";

    /**
     * Results go to OptionalStockListResponse2, so a search reply arrives under the same TMessage
     * id 28 as a stock list, carrying OptionalStockWithFlag entries.
     */
    public StockSearchRequest(OptionalStockListResponse2 callback, ClientInfo client,
                              StockInfo stockInfo) {
        super(URL_PATH, callback, client);
        this.userInfo = client;
        this.stockInfo = stockInfo;
    }

    @Override
    protected String buildBody() {
        //取出请求头信息
        Header header = this.getHeader();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        map.put("request_data", stockInfo);
        return this.toJson(map);
    }
}
