/*
 * Fetches the personal statement for account opening. buildBody sends only the shared header to
 * the fixed personal-statement path.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取个人声明
 */
public class PersonalStatementRequest extends OaPostRequest {

    private final static String path = "/account/getPersonalStatement";

    public PersonalStatementRequest(HeaderCapturingResponse response,
                                  ClientInfo userInfo){
        super(path, response, userInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // No request_data is included, so the JSON carries the header alone.
        paramMap.put("header", header);
        return toJson(paramMap);
    }
}
