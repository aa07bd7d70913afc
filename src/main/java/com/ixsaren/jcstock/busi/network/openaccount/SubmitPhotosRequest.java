/*
 * Posts a VerifyCode to /account/submitPhotos as a JSON map of "header" and "request_data". Its
 * constructor takes only a RiskStepHandler, so the reply becomes a TMessage tagged 1232 with an
 * Integer 0 payload.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class SubmitPhotosRequest extends OaPostRequest {
	private static final String PATH = "/account/submitPhotos";

	private VerifyCode request = null;
	public SubmitPhotosRequest(RiskStepHandler handler, VerifyCode param, ClientInfo userInfo) {
		super(PATH, handler, userInfo);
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
