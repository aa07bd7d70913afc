/*
 * Builds the POST to /account/submitIDPhotos. The caller's VerifyCode goes under request_data
 * beside the shared header. The constructor requires a SubmitIDPhotosResponse, so the reply gets
 * that class's header-only handling. It also sets the inherited userInfo directly.
 */
package com.ixsaren.jcstock.busi.network.openaccount;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.openaccount.VerifyCode;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.OaPostRequest;

import java.util.HashMap;

public class SubmitIDPhotosRequest extends OaPostRequest {


    private static final String PATH_URL = "/account/submitIDPhotos";

    private VerifyCode verifyCode = null;

    public SubmitIDPhotosRequest(SubmitIDPhotosResponse submitIDPhotosResponse,
                                 VerifyCode verifyCode,
                                 ClientInfo clientInfo) {

        super(PATH_URL, submitIDPhotosResponse, clientInfo);

        this.userInfo = clientInfo;
        this.verifyCode = verifyCode;

    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> map = new HashMap<>();
        map.put("header", header);
        // The same VerifyCode type carries the payload here as in the code and bank requests. Its
        // contents decide what the server receives.
        map.put("request_data", verifyCode);

        String jsonString = toJson(map);

        return jsonString;
    }
}
