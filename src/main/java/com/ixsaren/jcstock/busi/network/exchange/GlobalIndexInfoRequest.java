/*
 * Posts a global-index layout request with caching enabled. The body holds only the header under
 * "header" and no request_data, so its content comes entirely from getHeader.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class GlobalIndexInfoRequest extends RetryPostRequest {
    private static final String globalIndexPath = "/layout/getGlobalIndexInfo";


    public GlobalIndexInfoRequest(GlobalIndexRequest listener,
                                  ClientInfo info) {
        super(globalIndexPath, listener, info);
        this.session = info;
        setShouldCache(true);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("header", header);
        return toJson(dataMap);
    }
}
