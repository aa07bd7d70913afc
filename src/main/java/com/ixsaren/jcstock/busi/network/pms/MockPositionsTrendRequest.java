/*
 * Posts the header plus a PMSRequestParam as request_data to /mockinfo/getMockPositonsTrend
 * through RetryPostRequest. The reply goes to the PositionTrendResponse listener given to the
 * constructor.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.pms.PMSRequestParam;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * MockPositionsTrendRequest: 获取模拟持仓趋势
 *
 */
public class MockPositionsTrendRequest extends RetryPostRequest {

    /**
     * Only the reference is stored, so changes made to the object before buildBody runs are sent.
     */
    PMSRequestParam request;

    private static final String  mockPositionsTrendPath = "/mockinfo/getMockPositonsTrend";

    public MockPositionsTrendRequest(PositionTrendResponse listener, ClientInfo userInfo, PMSRequestParam request) {
        super(mockPositionsTrendPath, listener, userInfo);
        // The client info goes to super and is also kept in the inherited userInfo field.
        this.userInfo = userInfo;
        this.request = request;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // A null request is still put in the map under request_data.
        map.put("request_data",request);
        return toJson(map);
    }
}
