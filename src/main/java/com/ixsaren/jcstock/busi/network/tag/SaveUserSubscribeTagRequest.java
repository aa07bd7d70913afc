/*
 * Sends a POST that saves the user's subscribed tags through the retrying base class. The
 * constructor stores the SubscribeTagReqest. buildBody puts the shared header and that object into
 * one JSON map under the keys header and request_data.
 */
package com.ixsaren.jcstock.busi.network.tag;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.SubscribeTagReqest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class SaveUserSubscribeTagRequest extends RetryPostRequest {

    private static final String path = "/tag/saveUserSubscribeTag";
    SubscribeTagReqest tagRequest;

    public SaveUserSubscribeTagRequest(SaveUserSubscribeTagHandler handler, ClientInfo userInfo, SubscribeTagReqest tagRequest) {
        super(path, handler, userInfo);
        this.userInfo = userInfo;
        this.tagRequest = tagRequest;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> bodyMap = new HashMap<String, Object>();
        bodyMap.put("header", header);
        // request_data is always added here, even if tagRequest is null.
        bodyMap.put("request_data", tagRequest);
        return toJson(bodyMap);
    }
}
