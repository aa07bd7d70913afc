package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class UserInfoRequest extends RetryPostRequest
{
	private final static String USER_INFO_PATH = "/user/getuserinfo";
	private int requestData = 0;
	
	public UserInfoRequest(UserInfoResponseHandler responseHandler, int requestData,ClientInfo clientInfo)
	{
		// Passing 0 for requestData means the body is header-only.
		super(USER_INFO_PATH, responseHandler,clientInfo);
		
		// responses of this request may be cached
		this.setShouldCache(true);
		this.requestData = requestData;
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);
		
		// Zero is treated as no value. For example, 0 gives a body with only "header", while 42
		// gives "header" plus "request_data": 42.
		if (this.requestData != 0)
			params.put("request_data", this.requestData);		
		
		return toJson(params);
	}
}
