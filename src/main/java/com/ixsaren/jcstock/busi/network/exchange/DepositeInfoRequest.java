/*
 * Posts a body holding only the request header, with the session's user-agent info set on it, to
 * the account deposit info path. The DepositeInfoResponse given to the constructor receives the
 * reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class DepositeInfoRequest extends DeflatePostRequest {

    private static final String depositeInfoPath = "/account/getDepositeInfo";

    public DepositeInfoRequest(DepositeInfoResponse depositeInfoResponse, ClientInfo clientInfo) {
        super(depositeInfoPath, depositeInfoResponse, clientInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        header.setUa(session.getUaInfo());
        // No request_data entry is added, so the server gets only the header.
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        return toJson(body);
    }
}
