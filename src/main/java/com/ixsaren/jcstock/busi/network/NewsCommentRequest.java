/*
 * Retry-capable POST to "/news/postNewsComment". Its JSON body has the header and the NewsComment
 * under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsComment;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @summary 发布新闻评论
 *
 */
public class NewsCommentRequest extends RetryPostRequest {
	private static final String PATH = "/news/postNewsComment";
	private NewsComment newsComment = null;
    /**
     * The listener is a CommentAckResponse, so the reply reaches the caller as a type-20 message.
     */
    public NewsCommentRequest(CommentAckResponse listener, NewsComment newscomment,ClientInfo info) {
    	super(PATH, listener,info);
    	this.userInfo = info;
    	this.newsComment = newscomment;
    }
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header",header);
		map.put("request_data",newsComment);
		return toJson(map);
	}
}
