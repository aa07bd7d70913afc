/*
 * Registers the video-call account for a user. The constructor wraps the user id in a fresh
 * VideoWangyiAccountParam, and buildBody posts it under request_data, with the shared header, to
 * the fixed wangyiRegister path.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VideoWangyiAccountParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

public class WangyiRegisterRequest extends OaPostRequest {

    private VideoWangyiAccountParam wangyiParam = null;
    private final static String path = "/account/wangyiRegister";

    public WangyiRegisterRequest(final HeaderCapturingResponse response,
            final ClientInfo userInfo, String userId) {
        super(path, response, userInfo);
        // A new parameter object is made for each request, and only userid is set on it, so any
        // other fields are left at their defaults.
        wangyiParam = new VideoWangyiAccountParam();
        wangyiParam.setUserid(userId);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("header", header);
        // The body always carries the user id given at construction.
        paramMap.put("request_data", wangyiParam);
        return toJson(paramMap);
    }
}
