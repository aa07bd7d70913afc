/*
 * Posts the header plus a PMSRequestParam as request_data to /pms/getRepurchaseProfit through
 * UncachedRequest. The reply goes to the RepurchaseProfitResponse listener passed in.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.UncachedRequest;

import java.util.HashMap;

/**
 * RepurchaseProfitRequest: 获取回购收益
 *
 */
public class RepurchaseProfitRequest extends UncachedRequest {

	private static final String repurchaseProfitPath = "/pms/getRepurchaseProfit";
	/**
	 * Only the reference is held, so the object's state at the time buildBody runs is what is
	 * serialized.
	 */
	private PMSRequestParam request;

	public RepurchaseProfitRequest(RepurchaseProfitResponse listener, ClientInfo session, PMSRequestParam request) {
		super(repurchaseProfitPath, listener, session);
		// The session is passed to super and also stored in the inherited session field.
		this.session = session;
		this.request = request;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		// A null request is still put into the map under request_data.
		map.put("request_data", request);
		return toJson(map);
	}
}
