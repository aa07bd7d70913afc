/*
 * POST to /viewpoint/getviewpointlist that sends the header from getHeader with the
 * InfoGetParameter as request_data. The constructor takes a GetViewPointListResponse as its
 * listener and keeps the delegate as userInfo.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取观点信息列表
 *
 */
public class ViewpointListRequest extends RetryPostRequest{

	private static final String VIEWPOINT_LIST_PATH = "/viewpoint/getviewpointlist";

	InfoGetParameter parameter = null ;

	public ViewpointListRequest(GetViewPointListResponse responseListener , InfoGetParameter parameter , ClientInfo delegate){
		super(VIEWPOINT_LIST_PATH, responseListener, delegate);
		this.userInfo = delegate ;
		this.parameter = parameter ;
	}

	@Override
	protected String buildBody() {
		Header header = getHeader();
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("header", header);
		// Added without a null check, so a null parameter reaches toJson as a null map entry.
		params.put("request_data", parameter);
		
		return toJson(params);
	}

}
