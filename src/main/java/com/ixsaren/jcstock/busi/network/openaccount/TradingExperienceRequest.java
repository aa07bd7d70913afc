/*
 * Posts an OAAnswers object to /account/submitTradingExperience. buildBody maps getHeader's result
 * to "header" and the stored answers to "request_data" and returns toJson of the map, and the
 * reply goes to the handler passed in.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.OAAnswers;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class TradingExperienceRequest extends OaPostRequest {
	private static final String PATH = "/account/submitTradingExperience";

	private OAAnswers request = null;
	public TradingExperienceRequest(HeaderCapturingResponse handler, OAAnswers param, ClientInfo userInfo) {
		super(PATH, handler, userInfo);
		this.userInfo = userInfo;
		this.request = param;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data", request);
		
		return toJson(params);
	}

}
