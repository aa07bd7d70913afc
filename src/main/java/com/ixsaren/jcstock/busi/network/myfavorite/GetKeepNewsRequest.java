/*
 * Builds the POST for the saved-news list at /news/getKeepedNews. buildBody wraps the shared
 * header under "header" and the caller's KeepNewsListRequest under "request_data", then serializes
 * the map with toJson. Replies go to the listener passed in.
 */
package com.ixsaren.jcstock.busi.network.myfavorite;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;
import com.ixsaren.jcstock.network.BaseResponseListener;

import java.util.HashMap;

public class GetKeepNewsRequest extends RetryPostRequest {

    private static final String PATH_URL = "/news/getKeepedNews";

    private KeepNewsListRequest request = null;


    public GetKeepNewsRequest(KeepNewsListRequest request,
                              BaseResponseListener listener,
                              ClientInfo userInfo) {
        super(PATH_URL, listener, userInfo);
        this.request = request;
        // This is the only request in the document that calls setShouldCache(true). The others
        // keep whatever the base class sets.
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // A null request is still put under "request_data". Whether it appears in the JSON depends
        // on toJson.
        map.put("request_data", request);

        String jsonString = toJson(map);

        return jsonString;
    }
}
