/*
 * Retry-capable POST to "/viewpoint/postviewpointcomment". Its JSON body has the header and the
 * ViewpointComment under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.ViewpointComment;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @summary 发布观点评论
 *
 */
public class ViewpointCommentRequest extends RetryPostRequest {
	private static final String PATH = "/viewpoint/postviewpointcomment";
	private ViewpointComment viewpointComment = null;
    /**
     * The aliasName argument is the ViewpointComment that is sent. The ViewpointAckResponse
     * listener reports the reply as a type-15 message.
     */
    public ViewpointCommentRequest(ViewpointAckResponse listener, ViewpointComment aliasName,ClientInfo info) {
    	super(PATH, listener,info);
    	this.userInfo = info;
    	viewpointComment = aliasName;

    }
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header",header);
		map.put("request_data",viewpointComment);
		return toJson(map);
	}
}
