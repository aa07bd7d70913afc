/*
 * Posts a VerifyCode to /account/submitRiskAssessment as a JSON map of "header" and
 * "request_data". The constructor accepts only an AssessmentResultHandler, so the reply is parsed
 * as AssessmentResult and reported with tag 210.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class RiskAssessmentRequest extends OaPostRequest {

	private static final String PATH = "/account/submitRiskAssessment";

	private VerifyCode request = null;
	public RiskAssessmentRequest(AssessmentResultHandler handler, VerifyCode param, ClientInfo userInfo)
	{
		super(PATH,handler, userInfo);
		this.userInfo = userInfo;
		this.request = param;
	}


	
	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		params.put("request_data",request);

		return toJson(params);
	}

}
