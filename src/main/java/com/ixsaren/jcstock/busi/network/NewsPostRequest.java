/*
 * Posts optional request data with the shared header to the host from ApiUrls.getQaHostUrl instead
 * of the default host, and returns the reply as a string. buildBody leaves out "request_data" when
 * the data is null. getBody serialises on every call, logs the URL and JSON, and encodes the
 * result as UTF-8. Unlike CommonPostRequest, it leaves the base class's caching setting unchanged
 * and sends a bare "application/json" content type.
 */
package com.ixsaren.jcstock.busi.network;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.common.ApiUrls;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

/**
 * News post request
 */
public class NewsPostRequest extends RetryPostRequest {
    private Object requestData;

    private String logTag = "BaseNewsRequest";

    public NewsPostRequest(Object reqData, String path, BaseResponseListener response, ClientInfo userInfo) {
        super(path, response, userInfo, ApiUrls.getQaHostUrl());

        this.requestData = reqData;
        // 15 second timeout with zero retries, so each request gets a single try.
        setRetryPolicy(new DefaultRetryPolicy(15000, 0, 1.0f));
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        if (requestData != null) {   // Some request has no data.
            postObj.put("request_data", requestData);
        }
        return toJson(postObj);
    }

    @Override
    public byte[] getBody() {
        String jsonStr = buildBody();
        Logger.logInfo(logTag, "post to: " + url + "\r\n" + jsonStr);
        byte[] body = null;
        try {
            // A null JSON string yields a null body instead of throwing.
            body = jsonStr == null ? null : jsonStr.getBytes("UTF-8");
        } catch (UnsupportedEncodingException uee) {
            VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonStr, "UTF-8");
            return null;
        }
        return body;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Decodes with the charset from the headers; if the JVM rejects that charset name, it
            // decodes with the platform default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public String getBodyContentType() {
        // No charset parameter is sent, although getBody always encodes the body as UTF-8.
        return "application/json";
    }
}
