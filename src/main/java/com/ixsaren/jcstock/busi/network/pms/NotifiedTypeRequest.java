/*
 * Posts the header and an optional ChangeNotifienStateBean to /notified/getnotifiedtype through
 * RetryPostRequest. Replies go to a NotifiedTypeHandler.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * NotifiedTypeRequest: 修改通知状态
 *
 */

public class NotifiedTypeRequest extends RetryPostRequest {


    private static final String  notifiedTypePath = "/notified/getnotifiedtype";

    /**
     * Only the reference is kept, so the bean's fields at the time buildBody runs are what get
     * serialized; it may be null.
     */
    private ChangeNotifienStateBean state;

    public NotifiedTypeRequest(NotifiedTypeHandler listener, ClientInfo userInfo, ChangeNotifienStateBean state) {
        super(notifiedTypePath, listener, userInfo);
        // The client info is passed to super and also stored in the inherited userInfo field.
        this.userInfo = userInfo;
        this.state = state;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // With a null state, the request_data key is left out instead of being sent as null.
        if(state != null) {
            map.put("request_data",state);
        }
        return toJson(map);
    }
}
