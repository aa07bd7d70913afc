/*
 * Posts the header plus an empty ChangeNotifienStateBean to /notified/getNotifiedMessage through
 * RetryPostRequest. Replies go to a NotifiedMessageHandler.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

/**
 * NotifiedMessageRequest: 获取通知消息
 *
 */
public class NotifiedMessageRequest extends RetryPostRequest {

    private static final String  notifiedMessagePath = "/notified/getNotifiedMessage";

    public NotifiedMessageRequest(NotifiedMessageHandler listener, ClientInfo userInfo) {
        super(notifiedMessagePath, listener, userInfo);
        // The client info is passed to super and also kept in the inherited userInfo field.
        this.userInfo = userInfo;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("header", header);
        // A fresh bean is built on each call, so request_data carries only that bean's default
        // field values and nothing from the caller.
        ChangeNotifienStateBean requestBean = new ChangeNotifienStateBean();
        map.put("request_data",requestBean);
        return toJson(map);
    }
}
