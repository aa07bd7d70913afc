/*
 * Asks /user/getLoginVerifyCody for a login verification code, using a body that holds only the
 * header; the base also receives TradeFeatureFlags.getDefaultType().
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取登录验证码
 */
public class GetLoginVerifyCodeRequest extends RetryPostRequest {
	private static final String PATH = "/user/getLoginVerifyCody";

	public GetLoginVerifyCodeRequest(LoginVerifyCodeResponseHandler listener, ClientInfo clientInfo) {
		super(PATH, listener, clientInfo, TradeFeatureFlags.getDefaultType());
	}

	@Override
	protected String buildBody() {
		// The body has no request_data entry; the header is the whole payload.
		Header header = getHeader();
		Map<String, Object> request = new HashMap<String, Object>();
		request.put("header", header);
		return toJson(request);
	}
}
