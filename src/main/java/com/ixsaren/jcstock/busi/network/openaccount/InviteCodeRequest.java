/*
 * Posts a VerifyCode to /account/getInviteCode as a JSON map of "header" from getHeader and
 * "request_data" from the stored parameter, and replies go to the given handler.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class InviteCodeRequest extends OaPostRequest {
	private static final String PATH = "/account/getInviteCode";

	private VerifyCode request = null;
	public InviteCodeRequest(HeaderCapturingResponse handler, VerifyCode param,
							 ClientInfo userInfo) {
		super(PATH,  handler, userInfo);
		// userInfo is assigned again after the superclass constructor has received the same value.
		this.userInfo = userInfo;
		this.request = param;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", request);

		return toJson(params);
	}
}
