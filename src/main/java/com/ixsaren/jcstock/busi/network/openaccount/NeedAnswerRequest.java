/*
 * Posts a body holding only the header from getHeader to /account/getNeedAnswer, with no
 * request_data, and the reply goes to the handler passed in.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class NeedAnswerRequest extends OaPostRequest{
	private static final String PATH = "/account/getNeedAnswer";
	public NeedAnswerRequest(HeaderCapturingResponse handler, ClientInfo userInfo) {
		// Uses the three-argument superclass constructor, without an explicit base URL.
		super(PATH, handler, userInfo);
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
	    params.put("header", header);
		
	    return toJson(params);
	}

}
