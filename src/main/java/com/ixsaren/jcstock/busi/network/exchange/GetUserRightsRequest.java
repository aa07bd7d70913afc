package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts a body of just {"header": ...}. GetUserRightsResponseHandler then writes the reply into
 * the GlobalState and AppSession flags.
 */
public class GetUserRightsRequest extends RetryPostRequest {
    final int timeout = 20000;
    private static final String PATH = "/layout/getUserRights";
    public GetUserRightsRequest(GetUserRightsResponseHandler handler, ClientInfo userInfo) {
        super(PATH, handler, userInfo);
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object> map = new HashMap<>();
        map.put("header",header);
        return toJson(map);
    }

}
