/*
 * Queries the open-account client's information. The body holds only the shared header and is
 * posted to the fixed kaihuinfo path.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询开户客户的信息
 */
public class OpenAccountInfoRequest extends OaPostRequest {

    private final static String path = "/account/kaihuinfo";

    public OpenAccountInfoRequest(HeaderCapturingResponse response,
                                  ClientInfo userInfo){
        super(path, response, userInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // No request_data is added, so the server gets only the header.
        paramMap.put("header", header);
        return toJson(paramMap);
    }
}
