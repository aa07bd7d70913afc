/*
 * POST request for area information. Its body carries only the shared header, and the reply goes
 * to whichever BaseResponseListener the caller supplies.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class AreaInfoRequest extends RetryPostRequest {
    private static final String areaInfoPath = "/stock/findAreaInfo";

    public AreaInfoRequest(BaseResponseListener callback, ClientInfo clientinfo) {
        super(areaInfoPath, callback, clientinfo);
        this.userInfo = clientinfo;
    }
    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        // Only the header is sent; the body has no request_data entry.
        m.put("header", header);
        String body = toJson(m);
        return body;
    }
}
