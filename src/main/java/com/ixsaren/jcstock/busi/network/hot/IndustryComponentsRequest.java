/*
 * Builds a POST to /hot/getIndustryComponents whose JSON body pairs the request header with a
 * HotIndustry, and routes the reply to an IndustryComponentsResponseHandler. Both constructors
 * pass the path up to RetryPostRequest and enable caching, and buildBody overrides the base to
 * assemble the payload.
 */
package com.ixsaren.jcstock.busi.network.hot;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.HotIndustry;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Desc: 请求行业相关的成分股。
 */
public class IndustryComponentsRequest extends RetryPostRequest {
    private static final String PATH = "/hot/getIndustryComponents";
    /**
     * Package-private, so other classes in this package can read or replace it before the body is
     * built.
     */
    HotIndustry industry;

    public IndustryComponentsRequest(IndustryComponentsResponseHandler callback, HotIndustry industry, ClientInfo userInfo) {
        super(PATH, callback, userInfo);
        this.userInfo = userInfo;
        this.industry = industry;
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header head = getHeader();
        HashMap<String, Object> map = new HashMap<>();
        map.put("header", head);
        // request_data carries the HotIndustry as given, beside the header.
        map.put("request_data", industry);
        return toJson(map);
    }

    public IndustryComponentsRequest(IndustryComponentsResponseHandler callback, HotIndustry industry, ClientInfo userInfo, String timeStamp) {
        // The timestamp follows a bare "?" with no key and no slash; for example, "123" gives
        // /hot/getIndustryComponents?123.
        super(PATH + "?" + timeStamp, callback, userInfo);
        this.userInfo = userInfo;
        this.industry = industry;
        setShouldCache(true);
    }
}
