/*
 * Builds a cached, retrying POST to the market index info layout path, answered by
 * IndexInfoResponse. The body always holds the header and adds request_data only when a
 * MarketIndexInfo was given. The three constructors differ in whether a MarketIndexInfo is
 * supplied and whether a uuid is appended to the path.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketIndexInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class MarketIndexInfoRequest extends RetryPostRequest {
    private static final String marketIndexPath = "/layout/getMarketIndexInfo";

    private MarketIndexInfo marketIndexInfo;

    public MarketIndexInfoRequest(IndexInfoResponse indexInfoResponse, ClientInfo clientInfo){
        super(marketIndexPath, indexInfoResponse, clientInfo);
        this.session = clientInfo;
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        // The first constructor leaves marketIndexInfo null, so that form sends only the header.
        if (marketIndexInfo != null) {
            body.put("request_data",marketIndexInfo);
        }
        return toJson(body);
    }

    public MarketIndexInfoRequest(IndexInfoResponse indexInfoResponse, ClientInfo clientInfo, MarketIndexInfo marketIndexInfo){
        super(marketIndexPath, indexInfoResponse, clientInfo);
        this.session = clientInfo;
        this.marketIndexInfo = marketIndexInfo;
        setShouldCache(true);
    }

    /**
     * Appends /?random= and the uuid to the path; for example, uuid abc gives
     * /layout/getMarketIndexInfo/?random=abc, a URL distinct from the plain path used by the other
     * constructors.
     */
    public MarketIndexInfoRequest(IndexInfoResponse indexInfoResponse, ClientInfo clientInfo, MarketIndexInfo marketIndexInfo, String uuid){
        super(marketIndexPath + "/?random=" + uuid, indexInfoResponse, clientInfo);
        this.session = clientInfo;
        this.marketIndexInfo = marketIndexInfo;
        setShouldCache(true);
    }
}
