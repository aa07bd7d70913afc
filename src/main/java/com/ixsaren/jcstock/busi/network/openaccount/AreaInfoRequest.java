/*
 * Posts a body holding only the header to /stock/findAreaInfo, passing AppConfig.getBaseUrl() as a
 * fourth superclass argument, which most requests here leave out.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppConfig;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class AreaInfoRequest extends OaPostRequest {
	private static final String PATH = "/stock/findAreaInfo";

	public AreaInfoRequest(HeaderCapturingResponse handler, ClientInfo clientInfo)
	{	super(PATH,  handler, clientInfo,AppConfig.getBaseUrl());
		userInfo = clientInfo;
	}
	
	@Override
	protected String buildBody() {

		Header header = getHeader();

		HashMap<String, Object> params = new HashMap<String, Object>();
		// No request_data key is sent, since the constructor takes no parameter.
		params.put("header", header);

		return toJson(params);
	}

}
