/*
 * Builds the POST for /stock/lv2OrderEdit. It has the same body shape as the buy-info request: the
 * client header plus the caller's Lv2BuyType under "request_data", sent by the retrying base to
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

public class Lv2OrderEditRequest extends RetryPostRequest {
	private static final String lv2OrderEditPath = "/stock/lv2OrderEdit";
	private Lv2BuyType lv2BuyType;
	public Lv2OrderEditRequest(Lv2BuyType buyType,BaseResponseListener listener,ClientInfo clientInfo) {
		super(lv2OrderEditPath,listener,clientInfo);
		userInfo = clientInfo;
		lv2BuyType = buyType;
	
	}
		@Override
		protected String buildBody() {
			// The header comes from the base; the body is the two-key map passed through toJson.
			Header header = getHeader();
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			valueMap.put("request_data", lv2BuyType);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
