/*
 * Posts the header-only JSON body to the user prediction statistics path, and unlike the
 * specific-user request marks it cacheable with setShouldCache(true) so Volley may store its
 * reply. The parsed reply goes to UserStatisticsListener.
 */
package com.ixsaren.jcstock.busi.network.userstatistics;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class UserStatisticsRequest extends RetryPostRequest{
	private static final String predictionStatisticsPath = "/stock/getuserpredictionstatistics";

	public UserStatisticsRequest(UserStatisticsListener callback,
			ClientInfo clientInfo) {
		super(predictionStatisticsPath, callback, clientInfo);
		setShouldCache(true);
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		HashMap<String, Object> map = new HashMap<>();
		map.put("header", header);
		String data = toJson(map);
		return data;
	}
	
}
