/*
 * Builds the POST for /stock/getstockindexlist, whose JSON body carries only the client header
 * with no request data. The retrying base sends it, and the StockIndexListResponse passed in
 * handles the reply.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class StockIndexListRequest extends RetryPostRequest{
	private static final String indexListPath= "/stock/getstockindexlist";

	public StockIndexListRequest(StockIndexListResponse response,ClientInfo clientInfo) {
		super(indexListPath, response, clientInfo);
		userInfo = clientInfo;
	
	}
		@Override
		protected String buildBody() {
			Header header = getHeader();
			// The map gets only a "header" key, so the body has no "request_data".
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);

			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
