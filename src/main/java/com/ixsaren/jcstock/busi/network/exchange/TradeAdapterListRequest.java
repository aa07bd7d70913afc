/*
 * Builds the request for the list of trade adapters. The body holds only the request header with
 * no request_data entry, and the reply goes to the given AuthStatusBase listener.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class TradeAdapterListRequest extends RetryPostRequest {
	
	private static final String TRADE_ADAPTER_LIST_PATH = "/exchange/getTradeAdapterList";

	public TradeAdapterListRequest(AuthStatusBase listener, ClientInfo session) {
		super(TRADE_ADAPTER_LIST_PATH, listener, session);
		this.session = session;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		HashMap<String, Object> rqJson = new HashMap<String, Object>();
		rqJson.put("header", header);
		return this.toJson(rqJson);
	}
}
