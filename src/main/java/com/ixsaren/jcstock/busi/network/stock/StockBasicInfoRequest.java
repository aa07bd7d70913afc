/*
 * Builds the POST for basic stock info against one of two paths chosen by constructor. Passing a
 * StockBasicInfoResponse selects /stock/getStockBasicInfo, and passing a StockBasicInfoExtResponse
 * selects /stock/getStockBasicInfoExt. Either way the JSON body is the client header plus the
 * StockParameter under "request_data".
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class StockBasicInfoRequest extends RetryPostRequest {
	private static final String basicInfoPath = "/stock/getStockBasicInfo";
	private static final String basicInfoExtPath = "/stock/getStockBasicInfoExt";
	private StockParameter stockParameter = null;

	public StockBasicInfoRequest(StockBasicInfoResponse response, ClientInfo clientInfo, StockParameter parameter) {
		super(basicInfoPath, response, clientInfo);
		userInfo = clientInfo;
		stockParameter = parameter;

	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		// Both constructors share this body; only the path sent to the base differs.
		HashMap<String, Object> requestAllParams = new HashMap<String, Object>();
		requestAllParams.put("header", header);
		requestAllParams.put("request_data", stockParameter);
		return toJson(requestAllParams);
	}

	/**
	 * The parameter order here is response, parameter, clientInfo, unlike the other constructor's
	 * response, clientInfo, parameter. Callers must match the order of the overload they want.
	 */
	public StockBasicInfoRequest(StockBasicInfoExtResponse response, StockParameter parameter, ClientInfo clientInfo) {
		super(basicInfoExtPath, response, clientInfo);
		userInfo = clientInfo;
		stockParameter = parameter;

	}
}
