/*
 * Builds a cached POST request to the mock exchange ranking path. Its JSON body pairs the shared
 * header with the caller's ranking parameter, and a MockRankingResponse receives the reply. One
 * constructor uses the bare path and the other appends a caller-supplied query string.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.MockRankingParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class MockRankingRequest extends RetryPostRequest {
    private static final String mockRankingPath = "/mockinfo/getMockExchangeRanking";
    MockRankingParam rankingParam;

    public MockRankingRequest(MockRankingResponse callback, ClientInfo sessioninfo,
                              MockRankingParam param){
        super(mockRankingPath, callback, sessioninfo);
        // Caching is switched on in both constructors, so either form of the request may be
        // answered from the request cache.
        setShouldCache(true);
        this.userInfo = sessioninfo;
        this.rankingParam = param;
    }
    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // The parameter object is placed as-is under request_data, next to the header from
        // getHeader, before toJson serializes the map.
        m.put("request_data", this.rankingParam);

        String body = toJson(m);
        return body;
    }

    public MockRankingRequest(MockRankingResponse callback, ClientInfo sessioninfo,
                              MockRankingParam param, String param1url){
        // The query text is appended after a literal "?" without encoding, so "page=2" yields
        // "/mockinfo/getMockExchangeRanking?page=2".
        super(mockRankingPath+"?"+param1url, callback, sessioninfo);
        setShouldCache(true);
        this.userInfo = sessioninfo;
        this.rankingParam = param;
    }
}
