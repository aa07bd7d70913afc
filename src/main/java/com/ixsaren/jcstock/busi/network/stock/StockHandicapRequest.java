/*
 * Builds the POST for /stock/getStockHandicap. The JSON body holds the client header and the
 * caller's StockParameter under "request_data", and a StockHandicapResponse receives the reply
 * through the retrying base.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class StockHandicapRequest extends RetryPostRequest {
	private static final String handicapPath = "/stock/getStockHandicap";
	private StockParameter stockParameter = null;

	public StockHandicapRequest(StockHandicapResponse response, ClientInfo clientInfo, StockParameter parameter) {
		super(handicapPath, response, clientInfo);
		userInfo = clientInfo;
		stockParameter = parameter;

	}
		@Override
		protected String buildBody() {
			// Same two-key layout as the other stock requests, with the stored StockParameter as
			// the data.
			Header header = getHeader();
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			valueMap.put("request_data", stockParameter);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
