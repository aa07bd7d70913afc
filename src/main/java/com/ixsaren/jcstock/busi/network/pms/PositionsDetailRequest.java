/*
 * Posts the header plus a PMSRequestParam as request_data to /pms/getPositionsDetail through
 * UncachedRequest, for a PositionDetailHandler. The two constructors differ only in the cacheKey
 * that the four-argument form passes to super.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.UncachedRequest;

import java.util.HashMap;

public class PositionsDetailRequest extends UncachedRequest {

    /**
     * Only the reference is stored, so the parameter's state at the time buildBody runs is what
     * gets sent.
     */
    PMSRequestParam request;
    private static final String  positionsDetailPath = "/pms/getPositionsDetail";

    public PositionsDetailRequest(PositionDetailHandler listener, ClientInfo session, PMSRequestParam request){
        super(positionsDetailPath, listener, session);
        // The client info also goes into the inherited session field.
        this.session = session;
        this.request = request;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // A null request is still placed under request_data.
        map.put("request_data", request);
        return toJson(map);
    }

    public PositionsDetailRequest(PositionDetailHandler positionDetailHandler, ClientInfo clientInfo, PMSRequestParam requestParam, String cacheKey) {
        // Identical to the first constructor apart from passing cacheKey to the superclass.
        super(positionsDetailPath, positionDetailHandler, clientInfo,cacheKey);
        this.session = clientInfo;
        this.request = requestParam;
    }
}
