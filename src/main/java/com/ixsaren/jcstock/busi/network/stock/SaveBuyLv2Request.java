/*
 * Builds the POST for /stock/saveBuyLv2. The JSON body holds the client header and the caller's
 * SaveBuyLv2 object under "request_data", and the retrying base sends it with replies routed to
 * the given listener.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SaveBuyLv2;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class SaveBuyLv2Request extends RetryPostRequest {
	private static final String saveBuyLv2Path = "/stock/saveBuyLv2";
	private SaveBuyLv2 saveBuyLv2Param;
	public SaveBuyLv2Request(SaveBuyLv2 saveBuyLv2,BaseResponseListener listener,ClientInfo clientInfo) {
		super(saveBuyLv2Path,listener,clientInfo);
		userInfo = clientInfo;
		saveBuyLv2Param = saveBuyLv2;
	
	}
		@Override
		protected String buildBody() {
			// The same "header" and "request_data" layout as the other stock requests, filled with
			// the stored SaveBuyLv2 object.
			Header header = getHeader();
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			valueMap.put("request_data", saveBuyLv2Param);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
