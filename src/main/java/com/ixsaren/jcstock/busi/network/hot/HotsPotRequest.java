/*
 * Builds a POST to /hot/getHotsPot whose JSON body pairs the request header with a
 * HotsPotParameter, and sends the reply to a HotsPotResponseHandler. Both constructors pass the
 * path up to RetryPostRequest, and buildBody overrides the base to assemble the payload.
 */
package com.ixsaren.jcstock.busi.network.hot;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Desc:请求热点新闻
 */
public class HotsPotRequest extends RetryPostRequest {
    private static final String PATH="/hot/getHotsPot";
    private HotsPotParameter parameter = null;
    public HotsPotRequest(HotsPotResponseHandler callback, ClientInfo userInfo, HotsPotParameter parameter) {
        super(PATH, callback, userInfo);
        this.userInfo=userInfo;
        this.parameter = parameter;
    }

    public HotsPotRequest(HotsPotResponseHandler callback, ClientInfo userInfo, HotsPotParameter parameter,String timeStamp) {
        // For example, timeStamp "123" gives /hot/getHotsPot/?random=123, and only this
        // constructor enables caching.
        super(PATH+"/?random="+timeStamp, callback, userInfo);
        setShouldCache(true);
        this.userInfo=userInfo;
        this.parameter = parameter;
    }
    @Override
    protected String buildBody() {
        Header head =getHeader();
        HashMap<String,Object> map = new HashMap<>();
        map.put("header", head);
        // The parameter object itself is stored under request_data, and toJson serializes it with
        // the header.
        map.put("request_data", parameter);
        return toJson(map);
    }


}
