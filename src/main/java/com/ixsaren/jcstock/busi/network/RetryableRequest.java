package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

/**
 * Generic POST requests, if the request data body is null, no request_data will be added to the body
 *
 * @param <T> type of the request data
 */
public class RetryableRequest<T> extends DeflatePostRequest {
    /**
     * Base timeout of 10000 ms. Every constructor uses 0 retries.
     */
    final int timeoutMs = 10000;
    private T payload = null;
    private boolean enabled = false;

    public RetryableRequest(T payload, String path, TypedResponse response, ClientInfo userInfo) {
        super(path, response, userInfo);

        setShouldCache(false);
        this.payload = payload;
        // The response handler stores the path as its url, and every message it builds carries
        // that url.
        response.setPath(path);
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
        return toJson(postObj);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public RetryableRequest(T payload, String path, TypedResponse response, ClientInfo userInfo, boolean withTimeout) {
        super(path, response, userInfo);

        setShouldCache(false);
        this.payload = payload;
        response.setPath(path);
        // withTimeout raises the timeout tenfold, 10000 * 10 = 100000 ms, still with no retries.
        if (withTimeout == true) {
            setRetryPolicy(new DefaultRetryPolicy(timeoutMs*10, 0, 1.0f));
        } else {
            setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
        }
    }

    public RetryableRequest(T payload, String path, TypedResponse response, ClientInfo userInfo, String customHost) {
        // Same setup as the first constructor, with customHost handed to the base class.
        super(path, response, userInfo,customHost);

        setShouldCache(false);
        this.payload = payload;
        response.setPath(path);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }
}
