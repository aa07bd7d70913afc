/*
 * Builds a POST to /hot/getHotComponents whose JSON body pairs the request header with a
 * HotsPotParameter, and routes the reply to a HotComponentsResponseHandler. Both constructors pass
 * the path up to RetryPostRequest, and buildBody overrides the base to assemble the payload.
 */
package com.ixsaren.jcstock.busi.network.hot;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.HotsPotParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Desc:请求热点相关的成分股
 */
public class HotComponentsRequest extends RetryPostRequest{
    private HotsPotParameter parameter = null;
    private static final String PATH="/hot/getHotComponents";

    public HotComponentsRequest(HotComponentsResponseHandler callback, ClientInfo userInfo, HotsPotParameter parameter) {
        super(PATH, callback, userInfo);
        this.userInfo=userInfo;
        this.parameter = parameter;
    }

    public HotComponentsRequest(HotComponentsResponseHandler callback, ClientInfo userInfo, HotsPotParameter parameter, String timeStamp) {
        // The timestamp is appended as a random query value; for example, "123" gives
        // /hot/getHotComponents/?random=123. Only this constructor turns caching on.
        super(PATH+"/?random="+timeStamp, callback, userInfo);
        this.userInfo=userInfo;
        this.parameter = parameter;
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header head =getHeader();
        HashMap<String,Object> map = new HashMap<>();
        map.put("header", head);
        // The parameter is placed as given under request_data, next to the header under header.
        map.put("request_data", parameter);
        return toJson(map);
    }

}
