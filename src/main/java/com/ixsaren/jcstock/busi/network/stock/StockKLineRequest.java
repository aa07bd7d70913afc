/*
 * Posts a StockParameter to /stock/getStockKLine as request_data beside the header. The reply is
 * handled by StockKLineResponse, which delivers a KLineList as a TMessage with id 34.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取K线数据
 */
public class StockKLineRequest extends RetryPostRequest {
	
	private StockParameter stockParameter = null;

	private static final String URL_PATH = "/stock/getStockKLine";
	
	public StockKLineRequest(StockKLineResponse callback, ClientInfo client,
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
		// StockIndexRequest and SaveOptionalStockRequest post the same StockParameter type, and
		// only the path differs.
		map.put("request_data", stockParameter);
		return this.toJson(map);
	}
}
