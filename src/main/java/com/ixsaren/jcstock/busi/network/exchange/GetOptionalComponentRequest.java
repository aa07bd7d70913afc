/*
 * Posts a body holding only the shared header, {"header": ...}, to the optional-component stock
 * path through RetryPostRequest. GetOptionalComponentResponseHandler parses the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GetOptionalComponentRequest extends RetryPostRequest {
    final int timeout = 20000;
    private static final String PATH = "/stock/getOptionalCompont";
    public GetOptionalComponentRequest(GetOptionalComponentResponseHandler handler, ClientInfo userInfo) {
        super(PATH, handler, userInfo);
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object> map = new HashMap<>();
        map.put("header",header);
        // No request_data key is added, unlike the requests here that carry parameters.
        return toJson(map);
    }

}
