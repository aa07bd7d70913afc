/*
 * Posts a VerifyCode to /account/checkIDCard. buildBody maps getHeader's result to "header" and
 * the stored parameter to "request_data" and returns toJson of that map, and replies go to the
 * handler passed in.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class CheckIdCardRequest extends OaPostRequest {
	private static final String PATH = "/account/checkIDCard";
	
	/**
	 * The request_data map entry is made even when this is null.
	 */
	private VerifyCode param = null;
	public CheckIdCardRequest(HeaderCapturingResponse handler, VerifyCode param, ClientInfo userInfo) {
		super(PATH,  handler, userInfo);
		this.param = param;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", param);

		return toJson(params);
	}
	
}
