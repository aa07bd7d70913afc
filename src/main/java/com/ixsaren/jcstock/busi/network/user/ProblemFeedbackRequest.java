package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.ProblemFeedback;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class ProblemFeedbackRequest extends RetryPostRequest
{
	private final static String PROBLEM_FEEDBACK_PATH = "/user/problemfeedback";
	/**
	 * Only a reference is kept, so edits to the feedback object before buildBody runs are what
	 * gets sent.
	 */
	private ProblemFeedback feedback = null;
	
	public ProblemFeedbackRequest(ProblemFeedbackResponseHandler responseHandler, ProblemFeedback feedback,ClientInfo clientInfo)
	{
		super(PROBLEM_FEEDBACK_PATH, responseHandler,clientInfo);
		this.feedback =  feedback;
	}
	
	@Override
	protected String buildBody()
	{
		Header reqHead = getHeader();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", reqHead);
		// The key is added even when feedback is null; how that serializes depends on toJson.
		params.put("request_data", this.feedback);
		return toJson(params);
	}
}
