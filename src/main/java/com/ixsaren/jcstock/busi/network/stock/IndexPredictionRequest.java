/*
 * Builds the POST for /stock/indexprediction. The retrying base sends a JSON object that holds the
 * client header under "header" and the caller's IndexPredictionParam under "request_data", and the
 * AckResponse passed in receives the reply.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.IndexPredictionParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class IndexPredictionRequest extends RetryPostRequest {
	private static final String indexPredictionPath = "/stock/indexprediction";
	private IndexPredictionParam indexPredictionParam = null;
	public IndexPredictionRequest(AckResponse response, IndexPredictionParam param, ClientInfo clientInfo) {
		super(indexPredictionPath,response,clientInfo);
		userInfo = clientInfo;
		indexPredictionParam = param;
	
	}
	
		@Override
		protected String buildBody() {
			Header header = getHeader();
			Map<String,Object> valueMap = new HashMap<String, Object>();
			valueMap.put("header", header);
			valueMap.put("request_data", indexPredictionParam);
			String jsonBody = toJson(valueMap);
			return jsonBody;
		}

/**
 * Same request with a random query value added to the path. For example, random "42" gives
 * /stock/indexprediction/?random=42, and a null random is concatenated as the text null.
 */
public IndexPredictionRequest(AckResponse response, IndexPredictionParam param,
		ClientInfo clientInfo, String random) {
	super(indexPredictionPath+"/?random="+random, response, clientInfo);
	userInfo = clientInfo;
	indexPredictionParam = param;
}
}
