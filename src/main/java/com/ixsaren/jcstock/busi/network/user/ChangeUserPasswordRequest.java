/*
 * Builds POST bodies for changing the user's password. Two constructors take a prepared User and
 * post to /user/updateuserpassword. The third builds the User from an id, the two passwords and a
 * phone code, and posts to /user/updateuserpasswordWithCode. buildBody hashes the new password,
 * may move name and type into a header from createHeader(false), and serialises header and user as
 * JSON.
 */
package com.ixsaren.jcstock.busi.network.user;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.TradeFeatureFlags;
import com.ixsaren.jcstock.network.RetryPostRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ChangeUserPasswordRequest extends RetryPostRequest {
    private static final String PATH = "/user/updateuserpassword";
    private static final String PATH_WITH_CODE = "/user/updateuserpasswordWithCode";
    private User user = null;
    public ChangeUserPasswordRequest(UpdateUserPasswordResponse listener, User user, ClientInfo use) {
        super(PATH, listener, use);
        this.user = user;
        // userInfo is a base-class field, set here as well as being passed to super.
        userInfo = use;
    }
    /**
     * The id fills both the mobile number and the user name. The old password is hashed here, but
     * the new one stays plain until buildBody hashes it, so both are sent as upper-case digests.
     */
    private User createUser(String userId, String newPassword, String originPassword, String phoneVerifyCode){
        User user = new User();
        user.setMobilePhoneNumber(userId);
        user.setUserName(userId);
        user.setUserPassword(newPassword);
        user.setOldUserPassword(AppUtils.md5(originPassword).toUpperCase(Locale.ENGLISH));
        // The feature flag decides which field carries the code and which user type is sent: -1
        // with verifyCode when the feature is disabled, otherwise 1 with phoneVerifyCode.
        if(TradeFeatureFlags.isFeatureDisabled()){
            user.setUserType(-1);
            user.setVerifyCode(phoneVerifyCode);
        }else{
            user.setPhoneVerifyCode(phoneVerifyCode);
            user.setUserType(1);
        }
        return user;
    }

    public ChangeUserPasswordRequest(UpdateUserPasswordResponse listener, User user, ClientInfo use, String uuid) {
        super(PATH, listener, use, uuid);
        this.user = user;
        userInfo = use;
    }

    public ChangeUserPasswordRequest(UpdateUserPasswordResponse listener, String userId, String newPassword, String originPassword, String phoneVerifyCode, ClientInfo use){
        super(PATH_WITH_CODE, listener, use);
        this.user = createUser(userId, newPassword, originPassword, phoneVerifyCode);
        userInfo = use;
    }


    @Override
    protected String buildBody() {
        Header header = createHeader(false);
        // Every constructor path reaches this hash, so callers must pass the new password in plain
        // form.
        user.setUserPassword(AppUtils.md5(user.getUserPassword()).toUpperCase(Locale.ENGLISH));
        //需要时将用户名和用户类型移到header中
        if(user.getIsChangeHeader() != null){
            // Unlike the bind request, no area code is copied into the header here.
            header.setUserName(user.getUserName());
            header.setUserType(user.getUserType());
            user.setUserName(null);
            user.setUserType(null);
            user.setIsChangeHeader(null);
        }

        Map<String, Object> request = new HashMap<String, Object>();
        request.put("header", header);
        request.put("request_data", user);
        return toJson(request);
    }

}
