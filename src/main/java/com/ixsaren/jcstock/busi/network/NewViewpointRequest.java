/*
 * Retry-capable POST to "/viewpoint/newviewpoint". Its JSON body has the header and the Viewpoint
 * under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.Viewpoint;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @summary 发布新观点
 *
 */
public class NewViewpointRequest extends RetryPostRequest {
	private static final String PATH = "/viewpoint/newviewpoint";
	private Viewpoint viewpoint = null;
    /**
     * The aliasName argument is the Viewpoint that is stored and sent as request_data.
     */
    public NewViewpointRequest(NewViewpointResponse listener, Viewpoint aliasName,ClientInfo info) {
    	super(PATH, listener,info);
    	this.userInfo = info;
    	viewpoint = aliasName;

    }

	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header",header);
		map.put("request_data",viewpoint);
		return toJson(map);
	}
}
