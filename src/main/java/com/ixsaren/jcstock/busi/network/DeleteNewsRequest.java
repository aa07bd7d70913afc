/*
 * POST to /news/deleteNews whose JSON body pairs the header from getHeader with the
 * NewsDeleteRequest passed in as request_data.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsDeleteRequest;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class DeleteNewsRequest extends RetryPostRequest{

	private static final String DELETE_NEWS_PATH = "/news/deleteNews";
	
	NewsDeleteRequest deleteRequest = null;
	
	public DeleteNewsRequest(DeleteNewsListener responseListener , NewsDeleteRequest parameter , ClientInfo delegate){
		super(DELETE_NEWS_PATH, responseListener, delegate);
		this.userInfo = delegate ;
		this.deleteRequest = parameter ;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		// The parameter is added without a null check, so a null value goes to toJson as a null
		// map entry.
		params.put("request_data", deleteRequest);
		
		return toJson(params);
	}
}
