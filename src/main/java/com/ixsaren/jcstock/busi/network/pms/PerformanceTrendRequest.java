/*
 * Posts a PMSRequestParam to /pms/getPerformanceTrend through UncachedRequest as {"header":
 * current header, "request_data": requestParam}. Its replies go to a PerformanceResponse, which
 * parses them as a PMSPerformance.PMSPerformanceList under code 53.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.UncachedRequest;

import java.util.HashMap;

public class PerformanceTrendRequest extends UncachedRequest {

	private static final String PATH = "/pms/getPerformanceTrend";
	/**
	 * Package-private and assigned by both constructors; buildBody serialises it unchanged.
	 */
	PMSRequestParam requestParam;

	public PerformanceTrendRequest(PerformanceResponse callback, ClientInfo userInfo, PMSRequestParam requestParam) {
		super(PATH, callback, userInfo);
		this.userInfo = userInfo;
		this.requestParam = requestParam;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();

		HashMap<String, Object> bodyMap = new HashMap();
		bodyMap.put("header", header);
		bodyMap.put("request_data", this.requestParam);

		return this.toJson(bodyMap);
	}

	/**
	 * Same as the first constructor, but it also forwards a uuid to UncachedRequest.
	 */
	public PerformanceTrendRequest(PerformanceResponse callback, ClientInfo userInfo, PMSRequestParam requestParam, String uuid) {
		super(PATH, callback, userInfo, uuid);
		this.userInfo = userInfo;
		this.requestParam = requestParam;
	}

}
