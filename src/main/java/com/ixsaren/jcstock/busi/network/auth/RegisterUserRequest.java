/*
 * Builds the registration call: the constructor allows one 10-second attempt, and buildBody copies
 * the UserLogin fields into a new User for request_data and the name, user type and area code into
 * the header. Which User field receives the UserLogin password depends on the current registration
 * step.
 */
package com.ixsaren.jcstock.busi.network.auth;

import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.network.ClientInfo;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.network.PostRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class RegisterUserRequest extends PostRequest{

    private static final String REGISTER_USER_PATH = "/auth/registeruser";
    
    private UserLogin userLogin = null;

    // 10 second timeout
    final int timeout = 10000;
    
    public RegisterUserRequest(RegisterUserResponse listener, UserLogin userLogin, ClientInfo userInfo) {
        super(REGISTER_USER_PATH, listener, userInfo);
        this.userLogin = userLogin;

        // Zero retries with a backoff of 1.0 means Volley makes a single attempt and reports the
        // timeout instead of resending.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(timeout, 
                0,
                1.0F);
        
        setRetryPolicy(policy);
    }

    @Override
    protected String buildBody() {
        Header header = getHeader();
        
        User user = new User();
        //手机号
        user.setUserName(userLogin.getUsername());
        // Step 2 treats the value as a real password and sends its upper-case MD5, leaving an
        // empty or null password unhashed; any other step sends the same value unhashed as the
        // third-party token and leaves the user password unset.
        if(userLogin.getmCurRegisterStep()==2) {
            //password
            user.setUserPassword(userLogin.getPassword());
            if (!TextUtils.isEmpty(user.getUserPassword())) {
                user.setUserPassword(AppUtils.md5(user.getUserPassword()).toUpperCase(Locale.ENGLISH));
            }
        }else{
            user.setThreePartToken(userLogin.getPassword());
        }
        user.setUserType(userLogin.getUserType());
        
        user.setMobilePhoneNumber(userLogin.getMobilePhoneNumber());
        user.setPhoneVerifyCode(userLogin.getVerifyCode());
        user.setAreaCountryCode(userLogin.getAreaCode());
        user.setEmail(userLogin.getEmail());

        user.setReq_type(userLogin.getReq_type());
        
        // The header repeats user name, type and area code so the header identifies the user as
        // well as the request_data body.
        header.setUserName(userLogin.getUsername());
        header.setUserType(userLogin.getUserType());
        header.setAreaCode(userLogin.getAreaCode());
        header.setUserType(userLogin.getUserType());
        
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("header", header);
        params.put("request_data", user);
        
        return toJson(params);
    }
    
}
