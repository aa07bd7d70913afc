/*
 * Builds the POST body for an advertisement lookup, sent to the layout path through
 * RetryPostRequest. The body is a JSON object with the shared header under header and the
 * GetAdsParams given at construction under request_data.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.ads.GetAdsParams;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GetAdvertisementRequest extends RetryPostRequest {

    private static final String PATH = "/layout/getAdvertisementByADPosition";
    private GetAdsParams adsParams ;


    /**
     * 构造函数。
     * @param handler
     */
    public GetAdvertisementRequest(GetAdvertisementResponseHandler handler, ClientInfo userInfo, GetAdsParams adsParams) {
        super(PATH, handler, userInfo);
        this.userInfo = userInfo;
        // Kept for buildBody. GetAdvertisementResponseHandler also takes a GetAdsParams and copies
        // its position sequence into the parsed reply.
        this.adsParams = adsParams;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object>  map = new HashMap<>();
		map.put("header", header);
		map.put("request_data", adsParams);

        return toJson(map);
    }
}
