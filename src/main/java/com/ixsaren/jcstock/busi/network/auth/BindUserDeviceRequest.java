/*
 * Sends a device-binding request: the constructor sets a single 20-second attempt, and buildBody
 * packs the common header with the verify-code bean, first copying the header's IMEI into the
 * bean's unbind field unless the bean's type is "0".
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.AuthAccountResponse;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class BindUserDeviceRequest extends PostRequest {

	private static final String BIND_DEVICE_PATH = "/auth/bindUserDevice";

	private GetVerifycode verifyCodeRequest = null;

	final int timeout = 20000;

	public BindUserDeviceRequest(AuthAccountResponse listener,
								 GetVerifycode verifyCodeRequest, ClientInfo userInfo) {
		super(BIND_DEVICE_PATH, listener, userInfo);
		this.userInfo = userInfo;
		this.verifyCodeRequest = verifyCodeRequest;

		// Volley's DefaultRetryPolicy takes the initial timeout in milliseconds, the maximum retry
		// count and the backoff multiplier, so a slow server yields one 20000 ms attempt and then
		// an error instead of a resend.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(timeout,
				0,
				1.0F);

		setRetryPolicy(policy);
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		// TextUtils.equals treats null as unequal to "0", so a null type also gets the unbind IMEI
		// and only the exact string "0" skips it; the bean is modified in place.
		if(!TextUtils.equals(verifyCodeRequest.getType(),"0")) {
			verifyCodeRequest.setUnbindImei(header.getImei());
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", verifyCodeRequest);
		
		return toJson(params);
	}

}
