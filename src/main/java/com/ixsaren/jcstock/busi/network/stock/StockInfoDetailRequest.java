/*
 * Sends the StockInfo as the search payload. The constructor stores it, and buildBody puts it with
 * the session header into a new map and serializes it with the inherited toJson on every call.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Warrant / CBBC search by StockInfo.searchStr; the reply is parsed by OptionalStockListResponse.
 */
public class StockInfoDetailRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getWarrantsListBySearch";
	private StockInfo stockInfo;

	public StockInfoDetailRequest(OptionalStockListResponse callback, ClientInfo client, StockInfo stockInfo) {
		super(URL_PATH, callback, client);
		// userInfo is assigned the same ClientInfo that was passed to super.
		this.userInfo = client;
		this.stockInfo = stockInfo;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// The whole StockInfo is sent, not only searchStr; any other fields set on it go too.
		map.put("request_data", stockInfo);
		return this.toJson(map);
	}
}
