/*
 * Posts the header plus a PMSRequestParam as request_data to /pms/getPositonsTrend through
 * UncachedRequest, for a PositionTrendHandler. The four-argument constructor differs only in
 * passing a cacheKey to super.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.UncachedRequest;

import java.util.HashMap;

/**
 * PositionsTrendRequest: 获取持仓趋势
 *
 */

public class PositionsTrendRequest extends UncachedRequest {
    /**
     * The reference is kept rather than copied, so later edits made before buildBody runs are
     * sent.
     */
    PMSRequestParam request;

    private static final String  positionsTrendPath = "/pms/getPositonsTrend";

    public PositionsTrendRequest(PositionTrendHandler listener, ClientInfo session, PMSRequestParam request){
        super(positionsTrendPath, listener, session);
        // The client info is kept in the inherited session field as well as being passed to super.
        this.session = session;
        this.request = request;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // The body carries exactly two keys, header and request_data, even when request is null.
        map.put("request_data", request);
        return toJson(map);
    }

    public PositionsTrendRequest(PositionTrendHandler positionTrendHandler, ClientInfo clientInfo, PMSRequestParam requestParam, String cacheKey) {
        // Same as the three-argument constructor except that cacheKey is handed to the superclass.
        super(positionsTrendPath, positionTrendHandler, clientInfo,cacheKey);
        this.session = clientInfo;
        this.request = requestParam;
    }
}
