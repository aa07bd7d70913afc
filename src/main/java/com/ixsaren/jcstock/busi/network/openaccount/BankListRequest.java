/*
 * Asks for the list of banks a client can choose when opening an account. The body carries only
 * the shared header and is posted to the fixed bank-list path.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取开户时客户选择的银行列表
 */
public class BankListRequest extends OaPostRequest {

    private final static String path = "/account/getBankList";

    public BankListRequest(HeaderCapturingResponse response,
                           ClientInfo userInfo){
        super(path, response, userInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> paramMap = new HashMap<String, Object>();
        // With no request_data entry, the JSON object holds only the header key.
        paramMap.put("header", header);
        return toJson(paramMap);
    }
}
