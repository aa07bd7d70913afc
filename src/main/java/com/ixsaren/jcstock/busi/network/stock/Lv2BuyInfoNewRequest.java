/*
 * Builds the POST for /stock/getLv2BuyInfoNew. The JSON body pairs the client header with the
 * caller's Lv2BuyType under "request_data", and the retrying base sends it and routes the reply to
 * the given listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Lv2BuyType;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class Lv2BuyInfoNewRequest extends RetryPostRequest {
	private static final String lv2BuyInfoPath = "/stock/getLv2BuyInfoNew";
	private Lv2BuyType lv2BuyType;
	
	public Lv2BuyInfoNewRequest(Lv2BuyType buyType,BaseResponseListener listener,ClientInfo clientInfo) {
		super(lv2BuyInfoPath,listener,clientInfo);
		userInfo = clientInfo;
		lv2BuyType = buyType;
	
	}
		@Override
		protected String buildBody() {
			// The header is fetched from the base each time the body is built, then serialized
			// alongside the stored Lv2BuyType.
			Header header = getHeader();
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			valueMap.put("request_data", lv2BuyType);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
