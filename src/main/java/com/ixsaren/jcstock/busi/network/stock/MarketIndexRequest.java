/*
 * Queries the market trading state. The constructor keeps the MarketIndexInfo, and buildBody puts
 * it with the session header into a new map on each call, then serializes it with the inherited
 * toJson. The reply goes to the AsyncParsingListener passed in.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.network.AsyncParsingListener;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the markets in MarketIndexInfo are trading now; the reply is a StockTime (message 31).
 */
public class MarketIndexRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/isStockTime";
	private MarketIndexInfo marketIndexInfo;

	public MarketIndexRequest(AsyncParsingListener callback, ClientInfo client, MarketIndexInfo marketIndexInfo) {
		super(URL_PATH, callback, client);
		// userInfo is set to the same ClientInfo that is passed to super.
		this.userInfo = client;
		this.marketIndexInfo = marketIndexInfo;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// Put without a null check, unlike ParamStockRequest, so a null marketIndexInfo still adds
		// the key with a null value.
		map.put("request_data", marketIndexInfo);
		return this.toJson(map);
	}
}
