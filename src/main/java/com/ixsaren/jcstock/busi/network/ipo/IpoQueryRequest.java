package com.ixsaren.jcstock.busi.network.ipo;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * New stock figures shown on the market page; header only, the reply is parsed by IpoQueryListener.
 */
public class IpoQueryRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getNewStockPara";

	public IpoQueryRequest(IpoQueryListener callback, ClientInfo client) {
		super(URL_PATH, callback, client);
		this.userInfo = client;
	}

	@Override
	protected String buildBody() {
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		return this.toJson(map);
	}
}
