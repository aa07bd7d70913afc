/*
 * Posts a VerifyCode to /account/getOpenAccountNotice as a JSON map of "header" from getHeader and
 * "request_data" from the stored parameter, and replies go to the given handler.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class OpenAccountNoticeRequest  extends OaPostRequest {
	
	private static final String PATH = "/account/getOpenAccountNotice";

	/**
	 * Package-private, unlike the private parameter fields of the sibling requests, so other
	 * classes in this package can replace it before the body is built.
	 */
	VerifyCode request = null;
	public OpenAccountNoticeRequest(HeaderCapturingResponse handler, VerifyCode param, ClientInfo userInfo)
	{
		super(PATH ,handler, userInfo);
		this.request = param;
	}

	@Override
	protected String buildBody() {
		
		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data",request);

		return toJson(params);
	}

}
