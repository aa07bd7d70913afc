/*
 * Posts the bare request header, with the client session's user-agent info set on it, to the
 * getDepositeWenAn deposit path. DepositeWenAnResponse receives the reply.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;

public class DepositeWenAnRequest extends DeflatePostRequest {

    private static final String depositeWenAnPath = "/deposit/getDepositeWenAn";

    public DepositeWenAnRequest(DepositeWenAnResponse depositeWenAnResponse, ClientInfo clientInfo) {
        super(depositeWenAnPath, depositeWenAnResponse, clientInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        header.setUa(session.getUaInfo());
        // Only the header goes into the body; no request_data is sent.
        HashMap<String,Object> body = new HashMap<>();
        body.put("header",header);
        return toJson(body);
    }
}
