/*
 * Sends one stock's parameters to the sell-description path. The constructor stores the
 * StockParameter, and buildBody places it beside the session header in a new map, which the
 * inherited toJson turns into the body.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Sell description of a reverse-repo stock; the reply is parsed by StockFinanceParser.
 */
public class StockFinanceRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getRepurchaseSellDesc";
	private StockParameter stockParameter;

	public StockFinanceRequest(StockFinanceParser callback, ClientInfo client, StockParameter stockParameter) {
		super(URL_PATH, callback, client);
		// userInfo is set to the ClientInfo that was also given to super.
		this.userInfo = client;
		this.stockParameter = stockParameter;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// No null check, so a null stockParameter yields the key with a null value.
		map.put("request_data", stockParameter);
		return this.toJson(map);
	}
}
