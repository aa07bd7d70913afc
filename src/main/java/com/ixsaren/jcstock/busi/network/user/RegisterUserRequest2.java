package com.ixsaren.jcstock.busi.network.user;

import com.android.volley.DefaultRetryPolicy;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegisterUserRequest2 extends RetryPostRequest
{
	private final static String REGISTER_USER_PATH = "/user/registeruser";
	private User user = null;
	
	/**
	 * 10 * 1000 gives 10000 ms, the socket timeout for the single attempt.
	 */
	final int timeoutMs= 10*1000;

	public RegisterUserRequest2(RegisterUserListener response, User user,ClientInfo clientInfo)
	{
		super(REGISTER_USER_PATH, response,clientInfo);

		this.user = user;
		
		// no retries for registration
		DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
				timeoutMs, 
				0, 
		        1.0F);
		
		this.setRetryPolicy(retryPolicy);
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();
        // The password on the User object itself is replaced with the upper-cased AppUtils.md5
        // result. Locale.ENGLISH keeps the case mapping the same whatever the device locale is. A
        // null password is left null.
        if(user.getUserPassword()!=null) {
            user.setUserPassword(AppUtils.md5(user.getUserPassword()).toUpperCase(Locale.ENGLISH));
        }

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);
		params.put("request_data", this.user);
		
		return toJson(params);
	}
}
