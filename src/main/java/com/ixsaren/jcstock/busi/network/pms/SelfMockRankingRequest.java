/*
 * POST request for the user's own mock exchange ranking. The body is the shared header plus an
 * InfoGetParameter under request_data, and the results go to a SimulationRankResponse.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class SelfMockRankingRequest extends RetryPostRequest {
    private static final String selfMockRankingPath = "/mockinfo/getSelfMockExchangeRanking";
    private InfoGetParameter infoParam;

    public SelfMockRankingRequest(SimulationRankResponse callback, ClientInfo sessioninfo, InfoGetParameter param){
        // setShouldCache is not called here, unlike MockRankingRequest, so whatever caching the
        // base request uses applies.
        super(selfMockRankingPath, callback, sessioninfo);
        this.userInfo = sessioninfo;
        this.infoParam = param;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // The parameter is serialized as given; a null parameter still adds the request_data key
        // to the map.
        m.put("request_data", this.infoParam);

        String body = toJson(m);
        return body;
    }
}
