/*
 * Posts a StockWarningSet to /stock/saveStockEarlyWarning, sending the header and the set as
 * request_data.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.StockWarningSet;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存用户的个股预警设置
 */
public class SaveStockEarlyWarningRequest extends RetryPostRequest {

	private StockWarningSet warningSet;

	private static final String URL_PATH = "/stock/saveStockEarlyWarning";

	/**
	 * Accepts any BaseResponseListener as a raw type rather than one fixed subclass, so the caller
	 * decides how the reply is parsed and which message id it gets.
	 */
	public SaveStockEarlyWarningRequest(BaseResponseListener callback, ClientInfo client,
			StockWarningSet warningSet) {
		super(URL_PATH, callback, client);
		this.userInfo = client;
		this.warningSet = warningSet;
	}

	@Override
	protected String buildBody() {
		//取出请求头信息
		Header header = this.getHeader();
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		map.put("request_data", warningSet);
		return this.toJson(map);
	}
}
