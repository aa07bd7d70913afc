/*
 * POST request for a prediction ranking selected by rankingId. The body is the shared header with
 * the bare Integer id as request_data, and a PredictionRanksResponse receives the result.
 */
package com.ixsaren.jcstock.busi.network.stock;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class PredictionRankingRequest extends RetryPostRequest {
    private static final String predictionRankingPath = "/stock/getpredictionranking";
    private Integer rankingId = null;
    public PredictionRankingRequest (PredictionRanksResponse callback, Integer rankingId, ClientInfo userClient){
        super(predictionRankingPath, callback, userClient);
        this.rankingId = rankingId;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        Map<String, Object> m = new HashMap<String, Object>();
        m.put("header", header);
        // request_data is the raw number, not an object, so rankingId 3 is sent as the value 3; a
        // null id is placed as null.
        m.put("request_data", this.rankingId);
        String body = toJson(m);
        return body;
    }

}
