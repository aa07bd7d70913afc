/*
 * Builds the request for the getHKMarketSort endpoint, sending the header and the
 * MarketSortRequest as request_data. Volley response caching is turned on in both constructors.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class HkMarketSortRequest extends RetryPostRequest {
	
	private static final String HK_MARKET_SORT_PATH = "/stock/getHKMarketSort";
	MarketSortRequest marketSortRequest;
	final int timeoutMs = 20000;
	
	public HkMarketSortRequest(ExchangeMarketSortParser listener, MarketSortRequest marketSortRequest, ClientInfo session) {
		super(HK_MARKET_SORT_PATH, listener, session);
		this.session = session;
		this.marketSortRequest = marketSortRequest;
		setShouldCache(true);
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		rqJson.put("request_data", marketSortRequest);
		return this.toJson(rqJson);
	}

	public HkMarketSortRequest(ExchangeMarketSortParser listener, MarketSortRequest marketSortRequest,  ClientInfo session, String tag) {
		// The tag is appended as a query string, so for example tag "page2" posts to
		// /stock/getHKMarketSort?page2 and each tag gets its own URL. It is not passed to super as
		// a separate tag argument.
		super(HK_MARKET_SORT_PATH + "?" + tag, listener, session);
		this.session = session;
		this.marketSortRequest = marketSortRequest;
		setShouldCache(true);
	}
}
