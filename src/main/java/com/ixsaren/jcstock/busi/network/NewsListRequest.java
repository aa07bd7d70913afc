/*
 * Retry-capable POST to "/news/getNewsList". Its JSON body has the header and the GetNewsParameter
 * under "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * @summary 新闻列表请求
 *
 */
public class NewsListRequest extends RetryPostRequest {
	private static final String PATH = "/news/getNewsList";
	GetNewsParameter newsParameter = null;
    /**
     * The listener is a NewsListResponse, which parses the reply off the main thread and delivers
     * it as type 17.
     */
    public NewsListRequest(NewsListResponse listener, GetNewsParameter newspara,ClientInfo info) {
    	super(PATH, listener,info);
    	this.userInfo = info;
    	newsParameter = newspara;
    }
	@Override
	protected String buildBody() {
		
		Header header = getHeader();
		Map<String,Object> map = new HashMap<>();
		map.put("header",header);
		map.put("request_data",newsParameter);
		return toJson(map);

	}
}
