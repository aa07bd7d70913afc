/*
 * POSTs the given IDInfo to /account/submitIDInfo as JSON, wrapped with the current request header
 * as {"header": ..., "request_data": idInfo}.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class SubmitIdInfoRequest extends OaPostRequest {
	private static final String SUBMIT_ID_INFO_PATH = "/account/submitIDInfo";
	private IDInfo idInfo = null;

	/**
	 * The callback must be a SubmitIdInfoResponse, which reports only the reply's header status.
	 */
	public SubmitIdInfoRequest(SubmitIdInfoResponse callback, IDInfo idInfo,ClientInfo userInfo) {
		super(SUBMIT_ID_INFO_PATH, callback, userInfo);
		this.userInfo = userInfo;
		this.idInfo=idInfo;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();

		HashMap<String, Object> bodyMap = new HashMap();
		bodyMap.put("header", header);
		bodyMap.put("request_data", this.idInfo);

		return this.toJson(bodyMap);
	}

}
