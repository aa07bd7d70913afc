/*
 * Requests the user's subscribed tags through the retrying base class. The first constructor sets
 * no parameter, so its body holds only the header. The second stores a GetSubScribeTagParam, which
 * buildBody places under request_data beside the header. The map is then converted to JSON.
 */
package com.ixsaren.jcstock.busi.network.tag;

import com.ixsaren.jcstock.busi.POJO.GetSubScribeTagParam;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class GetSubscribeTagRequest extends RetryPostRequest {

    private static final String path = "/tag/getSubscribeTag";
    /**
     * Remains null when the first constructor is used.
     */
    GetSubScribeTagParam  tagParameter = null;

    public GetSubscribeTagRequest(GetSubscribeTagResponseHandler handler, ClientInfo userInfo) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;

    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // When tagParameter is null the request_data key is omitted, so the body contains only
        // header.
        if(tagParameter != null)
        {
            bodyMap.put("request_data", tagParameter);
        }
        return toJson(bodyMap);
    }

    public GetSubscribeTagRequest(GetSubscribeTagResponseHandler handler, ClientInfo userInfo,GetSubScribeTagParam tagParameter) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.tagParameter = tagParameter;
    }
}
