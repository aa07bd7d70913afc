/*
 * Builds the account login call: the constructor sets a single 20-second attempt with no retries,
 * and buildBody moves the identity and derived password hashes into the header while request_data
 * carries only the verification code.
 */
package com.ixsaren.jcstock.busi.network.auth;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class GlobalLoginRequest extends PostRequest {

	private static final String GLOBAL_LOGIN_PATH = "/auth/globalLogin";

	private UserLogin userLogin;

	public GlobalLoginRequest(GlobalLoginResponse listener,
			UserLogin userLogin, ClientInfo userInfo) {
		super(GLOBAL_LOGIN_PATH, listener, userInfo);
		this.userLogin = userLogin;

		DefaultRetryPolicy policy = new DefaultRetryPolicy(20000,
				0,
				1.0F);

		setRetryPolicy(policy);
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		header.setAreaCode(userLogin.getAreaCode());
		header.setUserName(userLogin.getUsername());
		header.setUserType(userLogin.getUserType());
		// The auth code is the upper-case MD5 of user name, upper-case MD5 of the password and the
		// header's system time concatenated; for user "u", password "p" and time T the hashed
		// input is "u" + MD5("p") + T.
		String hcode = AppUtils.md5(userLogin.getUsername()
				+ AppUtils.md5(userLogin.getPassword()).toUpperCase(Locale.ENGLISH)
				+ header.getSystemTime()).toUpperCase(Locale.ENGLISH);
		header.setAuthCode(hcode);
		header.setUserPassword(AppUtils.md5(userLogin.getPassword()).toUpperCase(Locale.ENGLISH));

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);

		// A fresh UserLogin is sent so only the verify code appears in request_data; user name and
		// password hash travel in the header fields set above.
		UserLogin request_data = new UserLogin();
		request_data.setVerifyCode(userLogin.getVerifyCode());

		params.put("request_data", request_data);

		return toJson(params);
	}

}
