/*
 * Requests the app's news channels through the retrying base class. The first constructor sets no
 * parameter, so its body carries only the header. The second stores a GetNewsParameter, which
 * buildBody adds under request_data beside the header before converting the map to JSON.
 */
package com.ixsaren.jcstock.busi.network.tag;

import com.ixsaren.jcstock.busi.POJO.GetNewsParameter;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class GetNewsChannelRequest extends RetryPostRequest {

    private static final String path = "/news/getAppChannel";
    /**
     * Stays null unless the second constructor is used.
     */
    GetNewsParameter newsParameter = null;
    public GetNewsChannelRequest(GetSubscribeTagResponseHandler handler, ClientInfo userInfo) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;

    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // When newsParameter is null the request_data key is left out of the JSON entirely, rather
        // than sent as null.
        if(newsParameter != null)
        {
            bodyMap.put("request_data", newsParameter);
        }

        return toJson(bodyMap);
    }

    public GetNewsChannelRequest(GetSubscribeChannelResponseHandler handler, ClientInfo userInfo,GetNewsParameter newsParameter) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.newsParameter = newsParameter;
    }
}
