/*
 * Sends a follow action for another user to /user/followuser. The body holds the header, the
 * target id under request_data and the action under request_data1, both as plain integers.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class FollowUserRequest extends RetryPostRequest {
    private static final String PATH = "/user/followuser";
    /**
     * Both fields start at zero and are set once by the constructor; the action value is passed
     * through exactly as given.
     */
    private int targetId = 0;
    private int action = 0;
    public FollowUserRequest(FollowUserResponse listener, int toId, int action, ClientInfo use) {
        super(PATH, listener, use);
        this.targetId = toId;
        this.action = action;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", targetId);
        request.put("request_data1", action);
        return toJson(request);
    }
}
