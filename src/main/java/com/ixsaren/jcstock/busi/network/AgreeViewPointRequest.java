/*
 * Sends an agree-status change for one viewpoint as a JSON POST to a fixed path. The constructor
 * stores the status and target id, and buildBody later wraps them in a ViewpointAgree next to the
 * shared request header, under "header" and "request_data".
 */
package com.ixsaren.jcstock.busi.network;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.ViewpointAgree;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * View point agree Request
 */
public class AgreeViewPointRequest extends RetryPostRequest {

    
    private static final String AGREE_PATH = "/viewpoint/agreeviewpoint";
    /**
     * Held as an int and narrowed to short only when the body is built, so a value outside the
     * short range wraps around.
     */
    private int status = 0;
    private int targetId = 0;

    public AgreeViewPointRequest(AgreeViewPointResponse response, int status,
                                 int targetId, ClientInfo user) {
        super(AGREE_PATH, response, user);
        this.userInfo = user;
        this.status = status;
        this.targetId = targetId;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        ViewpointAgree reqData = new ViewpointAgree();
        reqData.setStatus((short) status);
        reqData.setTargetId(targetId);

        // Build data holder, get the header and combine the req data obj
        HashMap<String, Object> postObj = new HashMap<String, Object>();
        postObj.put("header", header);
        postObj.put("request_data", reqData);

        return toJson(postObj);
    }
}
