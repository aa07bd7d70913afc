/*
 * Sends the StockInfo to the underlying-stock quote path. The constructor keeps it, and buildBody
 * combines it with the session header in a new map for the inherited toJson.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Quote of a warrant's underlying stock (StockInfo.zhengCode); the reply is parsed by StockInfoParser.
 */
public class StockInfoRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getWarrantsZhengStockDetail";
	private StockInfo stockInfo;

	public StockInfoRequest(StockInfoParser callback, ClientInfo client, StockInfo stockInfo) {
		super(URL_PATH, callback, client);
		// userInfo is set to the same ClientInfo passed to super.
		this.userInfo = client;
		this.stockInfo = stockInfo;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// The full StockInfo object is serialized, so its other fields are sent alongside
		// zhengCode.
		map.put("request_data", stockInfo);
		return this.toJson(map);
	}
}
