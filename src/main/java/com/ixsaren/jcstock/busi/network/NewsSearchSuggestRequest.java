/*
 * Builds the POST body for a news search-suggestion call: the base request gets the relative path,
 * the response listener and the client info, and buildBody wraps the common header and the
 * caller's suggestion bean into one JSON object.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.NewsSearchSuggestBean;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Map;

public class NewsSearchSuggestRequest extends PostRequest
{    
    private static final String SEARCH_SUGGEST_PATH = "/news/msg/searchsuggest";
    
    private final NewsSearchSuggestBean request; 
    
    public NewsSearchSuggestRequest(NewsSearchSuggestResponse2 listener, ClientInfo userInfo, NewsSearchSuggestBean request)
    {
        super(SEARCH_SUGGEST_PATH, listener, userInfo);
        this.request = request;
    }

    /**
     * Produces a JSON object with two keys, header from getHeader and request_data holding the
     * bean as given, serialised by the inherited toJson.
     */
    @Override
    protected String buildBody()
    {
        Header header = getHeader();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("header", header);
        params.put("request_data", request);
        return toJson(params);
    }

}
