/*
 * Sends a POST that saves the user's chosen news channels through the retrying base class. The
 * constructor stores the GetNewsParameter. buildBody wraps the shared header and that parameter
 * into JSON under the keys header and request_data.
 */
package com.ixsaren.jcstock.busi.network.tag;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * 保存订阅的栏目
 */
public class SaveNewsChannelRequest extends RetryPostRequest {

    private static final String path = "/news/saveAppChannel";
    GetNewsParameter newsParameter;
    public SaveNewsChannelRequest(SaveNewsChannelHandler handler, ClientInfo userInfo, GetNewsParameter newsParameter) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.newsParameter = newsParameter;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // Unlike the fetch request, request_data is always added, even when newsParameter is null.
        bodyMap.put("request_data", newsParameter);
        return toJson(bodyMap);
    }
}
