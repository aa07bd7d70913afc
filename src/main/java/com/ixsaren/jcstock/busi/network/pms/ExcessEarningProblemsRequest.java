/*
 * Posts a header-only JSON body to /layout/getExcessEarningProblems through RetryPostRequest.
 * Replies go to the ExcessEarningProblemsHandler passed to the constructor.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * ExcessEarningProblemsRequest: 超额收益-常见问题入口
 *
 */

public class ExcessEarningProblemsRequest extends RetryPostRequest {

    private static final String  excessEarningProblemsPath = "/layout/getExcessEarningProblems";

    public ExcessEarningProblemsRequest(ExcessEarningProblemsHandler listener, ClientInfo userInfo) {
        super(excessEarningProblemsPath, listener, userInfo);
        // The client info is passed to super and also kept in the inherited userInfo field.
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        // The map holds only the header entry, so no request_data key is sent.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        return toJson(map);
    }
}
