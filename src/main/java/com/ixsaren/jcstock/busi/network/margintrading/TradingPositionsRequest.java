/*
 * Requests stock positions by posting a GetTradingPositions object to the positions path. Both
 * constructors store the session and the query; the uuid constructor also forwards the uuid to
 * super. buildBody serializes the query as request_data next to the header returned by getHeader.
 */
package com.ixsaren.jcstock.busi.network.margintrading;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.margintrading.GetTradingPositions;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class TradingPositionsRequest extends EncryptedRequest{
	private static final String positionsPath = "/exchange/getStockPositions";
	
	GetTradingPositions positionsRequest;

	public TradingPositionsRequest(TradingPositionsResponse handler, ClientInfo session,
								   GetTradingPositions positionsRequest) {
		super(positionsPath, handler, session);
		this.session = session;
		this.positionsRequest = positionsRequest;
	}
	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> body = new HashMap<String,Object>();
		body.put("header", header);
		// The query object is sent unchanged; any filtering it describes is left to the server.
		body.put("request_data", positionsRequest);
		return toJson(body);
	}
	
	
	public TradingPositionsRequest(TradingPositionsResponse handler, ClientInfo session,
								   GetTradingPositions positionsRequest, String uuid) {
		super(positionsPath, handler, session, uuid);
		this.session = session;
		this.positionsRequest = positionsRequest;
	}
}
