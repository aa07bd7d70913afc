/*
 * Builds the POST for /stock/getLevel2Introduce, whose JSON body holds only the client header. The
 * retrying base sends it, and the reply goes to the listener the caller passes in.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class Level2IntroduceRequest extends RetryPostRequest {
	private static final String level2IntroducePath = "/stock/getLevel2Introduce";
	
	public Level2IntroduceRequest(BaseResponseListener listener,ClientInfo clientInfo) {
		super(level2IntroducePath,listener,clientInfo);
		userInfo = clientInfo;
	
	}
	
		@Override
		protected String buildBody() {
			Header header = getHeader();
			// No "request_data" entry is added, so the body is an object with the header alone.
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

}
