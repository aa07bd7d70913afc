/*
 * Posts to the specific-user prediction statistics path with a JSON body that holds only the
 * header from getHeader under "header". The reply goes to the given
 * SpecificUserStatisticsListener, and retries are left to RetryPostRequest.
 */
package com.ixsaren.jcstock.busi.network.userstatistics;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class SpecificUserStatisticsRequest extends RetryPostRequest{
	private static final String specificPredictionPath = "/stock/getspecificuserpredictionstatistics";

	public SpecificUserStatisticsRequest(SpecificUserStatisticsListener callback,
								 ClientInfo clientInfo) {
		super(specificPredictionPath, callback, clientInfo);
		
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
