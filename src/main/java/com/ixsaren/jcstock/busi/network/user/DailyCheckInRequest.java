/*
 * Builds the body of a retried POST to the daily check-in path. The JSON holds only the shared
 * request header and no request_data entry.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;


public class DailyCheckInRequest extends RetryPostRequest
{
	private final static String DAILY_CHECKIN_PATH = "/user/dailycheckin";

	public DailyCheckInRequest(DailyCheckInResponseParser responseHandler,ClientInfo clientInfo)
	{
		// The reply goes to the DailyCheckInResponseParser passed in here, which turns it into a
		// TMessage for its listener.
		super(DAILY_CHECKIN_PATH, responseHandler,clientInfo);
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);

		return toJson(params);
	}
}
