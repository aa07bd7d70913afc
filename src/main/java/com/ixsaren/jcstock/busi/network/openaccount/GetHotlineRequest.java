/*
 * Builds the POST that asks /account/getHotline for the hotline. The body holds only the shared
 * header, with no request_data. One constructor also takes a tag, which it passes to
 * OaPostRequest. Replies go to the given HeaderCapturingResponse.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.HeaderCapturingResponse;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class GetHotlineRequest extends OaPostRequest {

    private static final String PATH_URL = "/account/getHotline";

    public GetHotlineRequest(HeaderCapturingResponse responseListener,
                             ClientInfo userInfo) {
        super(PATH_URL, responseListener, userInfo);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        // No request_data key is added, so the JSON is just the header object.
        map.put("header", header);

        String jsonString = toJson(map);

        return jsonString;
    }

    /**
     * It differs from the first constructor only in handing tag to the super constructor.
     */
    public GetHotlineRequest(HeaderCapturingResponse responseListener,
                             ClientInfo userInfo,
                             String tag) {
        super(PATH_URL, responseListener, userInfo, tag);
    }
}
