/*
 * Posts a request for a user's prediction list to a fixed path with caching turned on. buildBody
 * sends only the parameter's user id under "request_data" and leaves the key out when no parameter
 * is given.
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * User prediction list request
 */
public class UserPredictionListRequest extends RetryPostRequest {

    private final static String PREDICTION_PATH = "/stock/getuserpredictionlist";
    InfoGetParameter param = null;

    public UserPredictionListRequest(PredictionListResponse response,
                                     InfoGetParameter param, ClientInfo user) {
        super(PREDICTION_PATH, response, user);
        // Unlike the generic requests, this one lets Volley cache the response.
        setShouldCache(true);
        this.userInfo = user;
        this.param = param;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        if (param != null) {
            // Only the user id is sent, not the whole parameter object, so any other
            // InfoGetParameter fields are left out of the body.
            postObj.put("request_data", param.getUserId());
        }

        return toJson(postObj);
    }
}
