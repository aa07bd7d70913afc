/*
 * Builds the JSON body for a POST to the log upload path. The base class's header goes under
 * "header" and the given UploadLogParameter under "request_data", and the map is serialized with
 * toJson; sending and retries stay with RetryPostRequest.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.UploadLogParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * 上传log信息
 */

public class LogUploadRequest extends RetryPostRequest {

	private static final String logUploadPath = "/log/upload";
	UploadLogParameter logParameter;

	public LogUploadRequest(HeaderOnlyResponse callback,
			UploadLogParameter logParameter, ClientInfo clientInfo) {
		super(logUploadPath, callback, clientInfo);
		this.logParameter = logParameter;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		HashMap<String, Object> map = new HashMap<>();
		map.put("header", header);

		map.put("request_data", logParameter);

		String data = toJson(map);
		return data;
	}
}
