/*
 * Posts a header-only body, {"header": ...}, to the warning-frequency stock path through
 * RetryPostRequest. The reply goes to the ExchangeSummaryParser given as handler.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GetWarningFrequencyRequest extends RetryPostRequest {

    private static final String PATH = "/stock/getWarningFrequency";

    /**
     * 构造函数。
     * @param handler
     */
    public GetWarningFrequencyRequest(ExchangeSummaryParser handler, ClientInfo userInfo) {
        super(PATH, handler, userInfo);
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
		Map<String, Object> map = new HashMap<>();
		map.put("header", header);
        return toJson(map);
    }
}
