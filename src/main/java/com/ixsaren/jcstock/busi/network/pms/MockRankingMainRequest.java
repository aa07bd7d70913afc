/*
 * Posts a header-only JSON body to /mockinfo/getMockRankingForMain through RetryPostRequest, with
 * caching switched on. Replies go to a MockRankingHandler.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class MockRankingMainRequest extends RetryPostRequest{

    private static final String  mockRankingMainPath = "/mockinfo/getMockRankingForMain";

    public MockRankingMainRequest(MockRankingHandler listener, ClientInfo userInfo) {
        super(mockRankingMainPath, listener, userInfo);
        // Of the requests in this package here, only this one calls setShouldCache(true).
        this.setShouldCache(true);
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        // No request_data is sent; the body carries only the header.
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        return toJson(map);
    }
}
