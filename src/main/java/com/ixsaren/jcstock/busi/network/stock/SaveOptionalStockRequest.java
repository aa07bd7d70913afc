/*
 * Posts a StockParameter to /stock/saveOptionalStock as request_data beside the header. The reply
 * goes to AckResponse2, which reports only its header as a TMessage with id 29.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户保存自选股
 */
public class SaveOptionalStockRequest extends RetryPostRequest {

    private StockParameter stockParameter = null;

    private static final String URL_PATH = "/stock/saveOptionalStock";

    /**
     * The callback type fixes how the reply is handled: AckResponse2 reads nothing but the header.
     */
    public SaveOptionalStockRequest(AckResponse2 callback, ClientInfo client,
                                    StockParameter stockParameter) {
        super(URL_PATH, callback, client);
        this.userInfo = client;
        this.stockParameter = stockParameter;
    }

    @Override
    protected String buildBody() {
        //取出请求头信息
        Header header = this.getHeader();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        map.put("request_data", stockParameter);
        return this.toJson(map);
    }
}
