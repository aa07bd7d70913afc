/*
 * Builds a cached, retrying POST to the US market sort path, with the header and a
 * MarketSortRequest under request_data. The reply goes through ExchangeSortParser. The second
 * constructor appends a question mark and the uuid to the path. For example, uuid 7f gives
 * /stock/getUSMarketSort?7f, so that request has a URL of its own.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.MarketSortRequest;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class UsMarketSortRequest extends RetryPostRequest {

    private static final String usMarketSortPath = "/stock/getUSMarketSort";

    final int limit = 20000;

    /**
     * Serialized as request_data when the body is built; both constructors set it.
     */
    MarketSortRequest marketSortRequest;

    public UsMarketSortRequest(ExchangeSortParser exchangeSortParser, MarketSortRequest marketSortRequest, ClientInfo clientInfo){
        super(usMarketSortPath, exchangeSortParser, clientInfo);
        this.session = clientInfo;
        this.marketSortRequest = marketSortRequest;
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        body.put("request_data",marketSortRequest);
        return toJson(body);
    }

    public UsMarketSortRequest(ExchangeSortParser exchangeSortParser, MarketSortRequest marketSortRequest, ClientInfo clientInfo,String uuid){
        // Unlike MarketIndexInfoRequest, this adds only a question mark before the uuid, with no
        // parameter name.
        super(usMarketSortPath + "?" + uuid, exchangeSortParser, clientInfo);
        this.session = clientInfo;
        this.marketSortRequest = marketSortRequest;
        setShouldCache(true);
    }
}
