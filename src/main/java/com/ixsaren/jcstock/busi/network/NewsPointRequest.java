/*
 * Retry-capable POST to "/news/postNewsPoint". Its JSON body has the header and the NewsPoint
 * under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsPoint;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @summary 发布新闻观点
 *
 */
public class NewsPointRequest extends RetryPostRequest {
	private static final String PATH = "/news/postNewsPoint";
	private NewsPoint newsPoint = null;
    /**
     * The listener is a NewsPointAckResponse, so the reply arrives as a type-18 message.
     */
    public NewsPointRequest(NewsPointAckResponse listener, NewsPoint newsPoint,ClientInfo info) {
    	super(PATH, listener,info);
    	this.userInfo = info;
    	this.newsPoint = newsPoint;
    }
	@Override
	protected String buildBody() {
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header",header);
		map.put("request_data",newsPoint);
		return toJson(map);
	}
}
