/*
 * Encrypted request for the yearly universal report. Both constructors set a 20-second timeout
 * with no retries, then store the client info and the PMSRequestParam. buildPayload wraps the
 * header and that parameter into a map and serializes it through the overridden toJson, which uses
 * the shared ObjectMapper. The second constructor also passes a tag to the base class.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.android.volley.DefaultRetryPolicy;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.EncryptedRequest;

import java.util.HashMap;
import java.util.Map;

public class YearUniversalRequest extends EncryptedRequest {
    private static final String yearUniversalPath = "/report/getYearUniversal";
    /**
     * Timeout for each attempt in milliseconds, shared by both constructors.
     */
    final int timeoutMillis = 20000;

    public YearUniversalRequest(BaseResponseListener callback, ClientInfo clientinfo,
                                PMSRequestParam requestParam) {
        super(yearUniversalPath, callback, clientinfo);
        // DefaultRetryPolicy(20000, 0, 1.0f) gives a single 20-second attempt and zero retries, so
        // a timeout fails immediately; the backoff multiplier has no effect without retries.
        setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 0, 1.0f));
        this.userInfo = clientinfo;
        this.requestParam = requestParam;
    }
    PMSRequestParam requestParam;
    @Override
    protected String toJson(Map<String, Object> m){
        String body = null;
        ObjectMapper obMapper = getObjectMapper();
        try {
            body = obMapper.writeValueAsString(m);
        }catch(JsonProcessingException e) {
            e.printStackTrace();
        }
        return body;
    }

    public String buildPayload(){
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // The parameter goes under request_data next to the header, matching the body layout of
        // the other requests in this package.
        m.put("request_data", requestParam);

        String body = toJson(m);
        return body;
    }

    public YearUniversalRequest(BaseResponseListener callback, ClientInfo clientinfo,
                                PMSRequestParam requestParam, String tag) {
        super(yearUniversalPath, callback, clientinfo, tag);
        setRetryPolicy(new DefaultRetryPolicy(timeoutMillis, 0, 1.0f));
        this.userInfo = clientinfo;
        this.requestParam = requestParam;
    }

}
