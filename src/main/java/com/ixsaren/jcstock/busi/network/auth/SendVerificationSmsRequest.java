/*
 * Requests an SMS verification code: the constructor allows one 20-second attempt with no retries,
 * and buildBody sends the common header with the caller's GetVerifycode bean as request_data. The
 * reply goes to the HostDomainResponse listener handed to the base request.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.HostDomainResponse;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class SendVerificationSmsRequest extends PostRequest {

	private static final String SEND_VERIFICATION_SMS_PATH = "/auth/sendverificationsms";

	private GetVerifycode verifyCodeRequest = null;

	final int timeout = 20000;

	public SendVerificationSmsRequest(HostDomainResponse listener,
			GetVerifycode verifyCodeRequest, ClientInfo userInfo) {
		super(SEND_VERIFICATION_SMS_PATH, listener, userInfo);
		// Also stores the client info in the inherited userInfo field after passing it to the
		// super constructor.
		this.userInfo = userInfo;
		this.verifyCodeRequest = verifyCodeRequest;

		DefaultRetryPolicy policy = new DefaultRetryPolicy(timeout,
				0,
				1.0F);

		setRetryPolicy(policy);
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		// Unlike the device-binding request, the bean is serialised exactly as the caller built
		// it.
		params.put("request_data", verifyCodeRequest);
		
		return toJson(params);
	}

}
