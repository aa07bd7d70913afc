/*
 * Posts a deflated sub-account lookup keyed by the logged-in user's mobile number and area code.
 * The constructor copies both values from AppSession, so later changes to the user do not alter
 * the body. buildBody also sets the header's UA from the session before serialising.
 */
package com.ixsaren.jcstock.busi.network.exchange;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.exchange.UserPhone;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.network.DeflatePostRequest;

import java.util.HashMap;
import java.util.Map;

public class SubaccountRequest extends DeflatePostRequest {
    private static final String subaccountPath = "/deposit/getSubaccount";
    private final UserPhone userPhone;

    public SubaccountRequest(SubaccountResponse listener, ClientInfo info) {
        super(subaccountPath, listener, info);
        // A null session user makes construction fail.
        userPhone = new UserPhone(AppSession.getInstance().getUser()
                .getMobilePhoneNumber(), AppSession.getInstance().getUser()
                .getAreaCountryCode());
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        header.setUa(session.getUaInfo());
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("header", header);
        dataMap.put("request_data", userPhone);
        return toJson(dataMap);
    }
}
