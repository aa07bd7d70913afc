/*
 * Posts a news text search to a fixed path, sending the search bean under "request_data" next to
 * the shared header. The reply goes to the given NewsSearchSuggestResponse.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsSearchSuggestBean;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * News text search request
 */
public class NewsSearchRequest extends RetryPostRequest {

    private final static String SEARCH_PATH = "/news/msg/textsearch";
    private final NewsSearchSuggestBean searchBean;

    public NewsSearchRequest(NewsSearchSuggestResponse response, ClientInfo userInfo, NewsSearchSuggestBean searchBean) {
        super(SEARCH_PATH, response, userInfo);

        this.searchBean = searchBean;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        // Put without a null check, unlike the generic requests, which leave out a null payload.
        postObj.put("request_data", searchBean);

        return toJson(postObj);
    }
}
