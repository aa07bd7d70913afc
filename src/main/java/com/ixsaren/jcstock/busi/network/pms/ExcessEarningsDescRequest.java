/*
 * Posts the header plus a PMSRequestParam as request_data to /pms/getExcessEarningsDesc through
 * UncachedRequest. The two constructors differ only in the cacheKey that the four-argument form
 * hands to super. Both store the client info in the inherited session field and keep the parameter
 * for buildBody.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.UncachedRequest;

import java.util.HashMap;

/**
 * ExcessEarningsDescRequest: 获取超额收益说明
 *
 */

public class ExcessEarningsDescRequest extends UncachedRequest {

    private static final String  excessEarningsDescPath = "/pms/getExcessEarningsDesc";
    /**
     * Only the reference is kept, so the object's state at the time buildBody runs is what gets
     * serialized.
     */
    PMSRequestParam request;
    public ExcessEarningsDescRequest(ExcessEarningsDescHandler listener,ClientInfo userInfo,PMSRequestParam request) {
        super(excessEarningsDescPath,listener, userInfo);
        this.session = userInfo;
        this.request = request;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // The body has two keys: header and request_data.
        map.put("request_data",request);
        return toJson(map);
    }

    public ExcessEarningsDescRequest(ExcessEarningsDescHandler handler, ClientInfo clientInfo, PMSRequestParam requestParam, String cacheKey) {
        // Same as the three-argument constructor except that cacheKey is also passed to the
        // superclass.
        super(excessEarningsDescPath, handler, clientInfo,cacheKey);
        this.session = clientInfo;
        this.request = requestParam;
    }
}
