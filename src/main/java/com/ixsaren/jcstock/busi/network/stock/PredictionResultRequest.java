/*
 * POST request for prediction results whose body holds only the shared header. The second
 * constructor adds a random query parameter to the path.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class PredictionResultRequest extends RetryPostRequest {
    private static final String predictionResultPath = "/stock/getpredictionresult";
    public PredictionResultRequest(PredictionRequestHost callback, ClientInfo userClient){
        super(predictionResultPath, callback, userClient);
        this.userInfo = userClient;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        // No request_data is sent; the URL is the only thing that differs between the two
        // constructors.
        m.put("header", header);

        String body = toJson(m);
        return body;
    }
    public PredictionResultRequest(PredictionRequestHost callback, ClientInfo userClient, String query){
        // The query is appended as "/?random=" plus the given text, so "42" gives
        // "/stock/getpredictionresult/?random=42", and each distinct value yields a distinct URL.
        super(predictionResultPath+"/?random="+query, callback, userClient);
        this.userInfo = userClient;
    }

}
