/*
 * Posts a ChangeNotifienStateBean to /notified/applychangenotifienstate through RetryPostRequest,
 * wrapped as {"header": current header, "request_data": bean}. The reply is handled by a
 * ChangeNotifienStateResponse.
 */
package com.ixsaren.jcstock.busi.network.pms;

import com.ixsaren.jcstock.busi.POJO.ChangeNotifienStateBean;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;

public class ChangeNotifienStateRequest extends RetryPostRequest {
    private static final String PATH = "/notified/applychangenotifienstate";
    private ChangeNotifienStateBean changeNotifienStateBean;

    /**
     * The bean is kept by reference and serialised each time buildBody runs, so caller changes
     * made before the body is built are sent.
     */
    public ChangeNotifienStateRequest( ChangeNotifienStateResponse callback, ClientInfo userInfo, ChangeNotifienStateBean changeNotifienStateBean) {
        super(PATH, callback, userInfo);
        this.userInfo = userInfo;
        this.changeNotifienStateBean = changeNotifienStateBean;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();

        HashMap<String, Object> bodyMap = new HashMap();
        bodyMap.put("header", header);
        bodyMap.put("request_data", this.changeNotifienStateBean);

        return this.toJson(bodyMap);
    }

}
