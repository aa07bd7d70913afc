/*
 * Posts a VideoEnqueue to /account/accountNumber as a JSON map of "header" from getHeader and
 * "request_data" from the constructor's parameter, and replies go to the given handler.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoEnqueue;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class AccountNumberRequest extends OaPostRequest {
	private static final String PATH = "/account/accountNumber";

	private VideoEnqueue request;
	/**
	 * The parameter comes last, after userInfo, while sibling requests take it before userInfo, so
	 * callers must follow this order.
	 */
	public AccountNumberRequest(HeaderCapturingResponse handler, ClientInfo userInfo, VideoEnqueue param){
		super(PATH, handler, userInfo);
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
