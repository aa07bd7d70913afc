/*
 * Sends a single type string to the repurchase-list path. buildBody wraps it in its own map, so
 * request_data is an object with one key rather than a bare string.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Reverse-repo (repurchase) list; the query type is sent as request_data.type and the reply is parsed
 * by StockNewsParser.
 */
public class StockNewsRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getRepurchaseList";
	private String type;

	public StockNewsRequest(StockNewsParser callback, ClientInfo client, String type) {
		super(URL_PATH, callback, client);
		// userInfo is set to the ClientInfo passed to super.
		this.userInfo = client;
		this.type = type;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// For example, type "x" gives request_data {"type":"x"}; a null type still adds the "type"
		// key with a null value.
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("type", type);
		map.put("request_data", data);
		return this.toJson(map);
	}
}
