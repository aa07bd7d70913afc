/*
 * Builds the POST body for binding a mobile number. Paired with a BindMobileNoResponse it goes to
 * /user/bindMobileNo, and paired with a BindMobileNoAuthResponse it goes to /auth/bindMobileNo.
 * The body is a map of the request header and the User, serialised with toJson.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BindMobileNoRequest extends RetryPostRequest {
    private static final String MOBILE_PATH = "/user/bindMobileNo";
    private static final String AUTH_PATH = "/auth/bindMobileNo";
    private User user = null;

    public BindMobileNoRequest(BindMobileNoResponse listener, User user, ClientInfo use) {
        super(MOBILE_PATH, listener, use);
        this.user = user;
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        // When the user carries the change-header marker, the name, type and area code are copied
        // into the header. Name, type and the marker are then cleared on the User so the JSON does
        // not repeat them, while the area code stays on the User.
        if(user.getIsChangeHeader() != null){
            header.setUserName(user.getUserName());
            header.setUserType(user.getUserType());
            header.setAreaCode(user.getAreaCountryCode());
            user.setUserName(null);
            user.setUserType(null);
            user.setIsChangeHeader(null);
        }
        // Hashes in place on the caller's User, so after the body is built that object holds the
        // upper-case digest rather than the plain password.
        if(user.getUserPassword() != null){
            user.setUserPassword(AppUtils.md5(user.getUserPassword()).toUpperCase(Locale.ENGLISH));
        }

        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", user);
        return toJson(request);
    }

    /**
     * This overload is chosen by its auth listener type and sends to AUTH_PATH.
     */
    public BindMobileNoRequest(BindMobileNoAuthResponse listener, User user, ClientInfo getUser, boolean bAuthMode) {
        super(AUTH_PATH, listener, getUser);
        this.user = user;
    }

    /**
     * Same as the auth overload above, but also passes a uuid that the response handler copies
     * onto its message.
     */
    public BindMobileNoRequest(BindMobileNoAuthResponse listener, User user, ClientInfo getUser, boolean bAuthMode, String uuid) {
        super(AUTH_PATH, listener, getUser, uuid);
        this.user = user;
    }
}
