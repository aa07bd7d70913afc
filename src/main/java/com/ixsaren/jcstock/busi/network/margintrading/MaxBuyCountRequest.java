/*
 * Asks the max buy count path for the largest quantity that can be bought. The request is
 * described by a GetMaxBuyCountRequestInfo. Both constructors store the session and the info; the
 * uuid variant forwards the uuid to super. buildBody pairs the info with the header and serializes
 * the map with toJson.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetMaxBuyCountRequestInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class MaxBuyCountRequest extends EncryptedRequest{
	private static final String maxBuyCountPath = "/exchange/getMaxbuycount";
	
	GetMaxBuyCountRequestInfo maxBuyCountInfo;

	public MaxBuyCountRequest(MaxBuyCountHandler handler, ClientInfo session,
			GetMaxBuyCountRequestInfo maxBuyCountInfo) {
		super(maxBuyCountPath, handler, session);
		this.session = session;
		this.maxBuyCountInfo = maxBuyCountInfo;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The request info is sent unchanged as request_data.
		body.put("request_data", maxBuyCountInfo);
		return toJson(body);
	}

	public MaxBuyCountRequest(MaxBuyCountHandler handler, ClientInfo session,
			GetMaxBuyCountRequestInfo maxBuyCountInfo, String uuid) {
		super(maxBuyCountPath, handler, session, uuid);
		this.session = session;
		this.maxBuyCountInfo = maxBuyCountInfo;
	}


}
