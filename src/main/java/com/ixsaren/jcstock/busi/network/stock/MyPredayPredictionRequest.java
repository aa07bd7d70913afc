/*
 * Posts to /stock/getmypredayprediction with a body holding only the common header, and
 * MyPredayPredictionResponse handles the reply.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取我的前一个交易日收益预测
 */

public class MyPredayPredictionRequest extends RetryPostRequest {

	private static final String URL_PATH = "/stock/getmypredayprediction";

	public MyPredayPredictionRequest(MyPredayPredictionResponse callback, ClientInfo client
										) {
		super(URL_PATH, callback, client);
		this.userInfo = client;
	}

	@Override
	protected String buildBody() {
		//取出请求头信息
		Header header = this.getHeader();
		// No request_data entry is added, so the JSON object has the single key header.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("header", header);
		return this.toJson(map);
	}
}
