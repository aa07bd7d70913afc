/*
 * Builds a POST to /hot/getHotSubject whose JSON body pairs the request header with a
 * HotSubjectParameter, and sends the reply to a HotSubjectResponseHandler. Both constructors pass
 * the path up to RetryPostRequest, and buildBody overrides the base to assemble the payload.
 */
package com.ixsaren.jcstock.busi.network.hot;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.HotSubjectParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Desc:热点商圈新闻请求
 */
public class HotSubjectRequest extends RetryPostRequest{
    private static final String PATH="/hot/getHotSubject";
    private HotSubjectParameter parameter = null;
    public HotSubjectRequest(HotSubjectResponseHandler callback, ClientInfo userInfo, HotSubjectParameter parameter) {
        super(PATH, callback, userInfo);
        this.userInfo=userInfo;
        this.parameter = parameter;
    }
    public HotSubjectRequest(HotSubjectResponseHandler callback, ClientInfo userInfo, HotSubjectParameter parameter,String timeStamp) {
        // For example, timeStamp "123" gives /hot/getHotSubject/?random=123. Unlike
        // HotsPotRequest, neither constructor calls setShouldCache.
        super(PATH+"/?random="+timeStamp, callback, userInfo);
        this.userInfo=userInfo;
        this.parameter = parameter;
    }

    @Override
    protected String buildBody() {
        Header head =getHeader();
        HashMap<String,Object> map = new HashMap<>();
        map.put("header", head);
        // The body is a two-key map, header and request_data, serialized by toJson.
        map.put("request_data", parameter);
        return toJson(map);
    }
}
