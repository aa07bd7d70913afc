/*
 * Posts a prepared User to /user/updateuserpassword, the same path as ChangeUserPasswordRequest's
 * default, but sends the User unchanged with no hashing and no header moves. Any hashing of the
 * password must already be done by the caller. The header comes from createHeader(false), and the
 * base also receives TradeFeatureFlags.getDefaultType().
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Map;

public class UpdateUserPasswordRequest extends RetryPostRequest {
    private static final String PATH = "/user/updateuserpassword";
    private User user = null;
    public UpdateUserPasswordRequest(UpdateUserPasswordResponse listener, User user, ClientInfo use) {
        super(PATH, listener, use, TradeFeatureFlags.getDefaultType());
        this.user = user;
        this.userInfo = use;
    }

    @Override
    protected String buildBody() {
        Header header = createHeader(false);
        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", user);
        return toJson(request);
    }

}
