/*
 * POST to /viewpoint/getviewpointdetail whose body holds the header from getHeader and the
 * viewpoint id.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 观点详情请求
 *
 */
public class ViewpointDetailRequest extends RetryPostRequest{

	private static final String VIEWPOINT_DETAIL_PATH = "/viewpoint/getviewpointdetail";

	private int viewpointId = 0;

	public ViewpointDetailRequest(ViewpointDetailListener responseListener , int viewpointId , ClientInfo delegate){
		super(VIEWPOINT_DETAIL_PATH, responseListener, delegate);
		this.userInfo = delegate ;
		this.viewpointId = viewpointId;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		// The id goes in as a bare number, not an object: id 42 gives "request_data":42 in the
		// JSON.
		params.put("request_data", viewpointId);

		return toJson(params);
	}

}
