package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * Generic POST requests with two data parts; a part that is null is not added to the body
 *
 * @param <T> type of the request data
 * @param <T1> type of the second request data
 */
public class DualPostRequest<T, T1> extends RetryPostRequest {

    /**
     * 10000 ms timeout with 0 retries in both constructors.
     */
    final int timeoutMs = 10 * 1000;
    private T payload = null;
    private T1 payload2 = null;

    public DualPostRequest(T payload, T1 payload2, String path, BaseResponseListener response, ClientInfo userInfo) {
        super(path, response, userInfo);

        // Caching is on here, unlike CommonPostRequest and RetryableRequest.
        setShouldCache(true);

        this.payload = payload;
        this.payload2 = payload2;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }



    @Override
    protected String buildBody() {
        Header header = getHeader();

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        if (payload != null) { // Some request has no data.
            postObj.put("request_data", payload);
        }

        if (payload2 != null) { // Some request has no data.
            // The second part goes under request_data1. Each part is left out on its own when
            // null, so the body may hold only the header.
            postObj.put("request_data1", payload2);
        }

        return toJson(postObj);
    }

    public DualPostRequest(T payload, T1 payload2, String path, BaseResponseListener response, ClientInfo userInfo, String customHost) {
        super(path, response, userInfo, customHost);

        setShouldCache(true);

        this.payload = payload;
        this.payload2 = payload2;
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }
}
