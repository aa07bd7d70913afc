/*
 * Posts one MarketSortRequest with the session header through the retrying base request, and asks
 * the base to cache the reply. The source string becomes the query part of the path.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Market ranking lists (gainers, losers, turnover) for MarketSortRequest; cached like the HK / US sort
 * requests, the reply is parsed by ExchangeRankParser.
 */
public class ExchangeRankRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getMarketSort";
	private MarketSortRequest marketSortRequest;

	public ExchangeRankRequest(ExchangeRankParser callback, MarketSortRequest marketSortRequest, ClientInfo client, String source) {
		// Plain concatenation: source "x=1" gives "/stock/getMarketSort?x=1", and a null source
		// gives "?null".
		super(URL_PATH + "?" + source, callback, client);
		this.userInfo = client;
		this.marketSortRequest = marketSortRequest;
		setShouldCache(true);
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// Put without a null check, so a null MarketSortRequest goes to toJson as a null value.
		map.put("request_data", marketSortRequest);
		return this.toJson(map);
	}
}
