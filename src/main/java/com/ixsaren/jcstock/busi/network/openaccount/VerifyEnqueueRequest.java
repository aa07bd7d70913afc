/*
 * Builds the POST to /account/verifyEnqueue. The caller's IDInfo goes under request_data next to
 * the shared header. Unlike most account requests here, it leaves userInfo to the super
 * constructor and does not set it directly. The reply goes to the HeaderCapturingResponse passed
 * in.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.IDInfo;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class VerifyEnqueueRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/verifyEnqueue";

    private IDInfo idInfo;

    public VerifyEnqueueRequest(HeaderCapturingResponse headerCapturingResponse,
                                ClientInfo clientInfo,
                                IDInfo idInfo) {

        super(PATH_URL, headerCapturingResponse, clientInfo);
        // Only the IDInfo is kept. The client info reaches the base through super alone.
        this.idInfo = idInfo;

    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        map.put("request_data", idInfo);

        String jsonString = toJson(map);

        return jsonString;
    }
}
