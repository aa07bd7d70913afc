/*
 * Builds the POST for /news/getMyMessage. The body maps the shared header to "header" and the
 * caller's MyMessageRequestParameter to "request_data", then serializes the map with toJson.
 * Replies go to the supplied listener.
 */
package com.ixsaren.jcstock.busi.network.mymessage;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.mymessage.MyMessageRequestParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class GetMyMessageRequest extends RetryPostRequest {

    private static final String PATH_URL = "/news/getMyMessage";

    private MyMessageRequestParameter request = null;

    public GetMyMessageRequest(MyMessageRequestParameter request,BaseResponseListener listener, ClientInfo clientInfo) {
        super(PATH_URL, listener, clientInfo);
        this.request = request;
    }


    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // request_data is always present here, unlike MyMessageRequest, which drops it when no
        // parameter is given.
        map.put("request_data", request);

        String jsonString = toJson(map);

        return jsonString;
    }
}
