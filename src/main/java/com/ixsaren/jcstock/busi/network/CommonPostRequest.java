/*
 * Generic JSON POST that wraps an optional payload with the shared header, encodes it as UTF-8 and
 * reads the reply back as a plain string. Each constructor turns off caching, stores the payload
 * and gives the TypedResponse the request path, so replies are tagged with it. The constructors
 * differ only in retry policy or target host. getBody calls buildBody on every call, logs the URL
 * and JSON, and hands the bytes to Volley; parseNetworkResponse decodes the reply with the charset
 * named in the response headers.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * Generic POST requests, if the request data body is null, no request_data will be added to the body
 *
 * @param <T> type of the request data
 */
public class CommonPostRequest<T> extends RetryPostRequest {

    /**
     * Timeout in milliseconds used by the constructors that build a DefaultRetryPolicy.
     */
    final int timeoutMs = 10000;
    private T payload = null;
    private boolean enabled = false;

    public CommonPostRequest(T payload, String path, TypedResponse response, ClientInfo userInfo) {
        super(path, response, userInfo);

        setShouldCache(false);
        this.payload = payload;
        response.setPath(path);

        // Zero retries with backoff 1.0, so the request is tried once and fails if no reply
        // arrives within 10000 ms.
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


    private static final String logTag = "CommonBaseRequest";

    @Override
    public byte[] getBody() {
        String jsonStr = buildBody();
        Logger.logInfo(logTag, "post to: " + url + "\r\n" + jsonStr);
        byte[] body = null;
        try {
            // A null JSON string gives a null body rather than an exception.
            body = jsonStr == null ? null : jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonStr, "UTF-8");
            return null;
        }
        return body;
    }

    @Override
    public String getBodyContentType() {
        // The charset comes from getParamsEncoding, which is UTF-8 by default in Volley and so
        // matches the bytes getBody produces.
        return "application/json; charset=" + getParamsEncoding();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // parseCharset falls back to ISO-8859-1 when the headers name no charset. The catch
            // covers a charset name the JVM does not support, and then decodes with the platform
            // default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    public CommonPostRequest(T payload, String path, TypedResponse response, ClientInfo userInfo,
                             RetryPolicy retryPolicy) {
        super(path, response, userInfo);

        setShouldCache(false);
        this.payload = payload;
        response.setPath(path);

        // A caller-supplied policy replaces the one-try, 10 second default.
        setRetryPolicy(retryPolicy);
    }
    public CommonPostRequest(T payload, String path, TypedResponse response, ClientInfo userInfo, String customHost) {
        // customHost goes to the base class to target another server; the rest matches the first
        // constructor.
        super(path, response, userInfo,customHost);

        setShouldCache(false);
        this.payload = payload;
        response.setPath(path);

        setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1.0f));
    }
}
