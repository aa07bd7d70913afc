/*
 * Builds the POST for /stock/getStockEarlyWarning. The JSON body pairs the client header with the
 * caller's StockParameter under "request_data", and the retrying base sends it and routes the
 * reply to the given listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class StockEarlyWarningRequest extends RetryPostRequest {
	private static final String earlyWarningPath = "/stock/getStockEarlyWarning";
	private StockParameter stockParameter = null;

	public StockEarlyWarningRequest(BaseResponseListener listener,ClientInfo clientInfo,StockParameter parameter) {
		super(earlyWarningPath,listener,clientInfo);
		userInfo = clientInfo;
		stockParameter = parameter;
	
	}
			@Override
			protected String buildBody() {
				// The header is taken from the base at build time; the stored StockParameter fills
				// "request_data".
				Header header = getHeader();
				Map<String,Object> valueMap = new HashMap<String, Object>();
				valueMap.put("header", header);
				valueMap.put("request_data", stockParameter);
				String jsonBody = toJson(valueMap);
				return jsonBody;
			}

}
