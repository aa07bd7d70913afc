/*
 * Forwards each bind or verification-code request to the UserService2 singleton, built from the
 * session context. It passes itself as the listener for the reply. The presence of a URL decides
 * which service variant is called.
 */
package com.ixsaren.jcstock.ui.login.bindphone;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.login.LoginDataSource;

/**
 * 绑定手机号码的M层实现
 */
public class BindPhoneModelImpl extends LoginDataSource implements BindPhoneContract.BindPhoneModel, MessageListener {


    @Override
    public void bindPhone(User user) {
        // The third argument is passed as null here.
        UserService2.getInstance(AppSession.getInstance().getContext()).checkVerificationCode(this,user,null);
    }

    @Override
    public void fetchVerifyCode(GetVerifycode getVerifycode, String modUrl) {
        // An empty or null modUrl uses the plain code request; any other value uses the token
        // variant with that URL.
        if (StringUtils.isEmpty(modUrl)) {
            UserService2.getInstance(AppSession.getInstance().getContext()).requestRegisterCode(getVerifycode, this);
        } else {
            UserService2.getInstance(AppSession.getInstance().getContext()).requestRegisterCodeWithToken(getVerifycode, this, modUrl);
        }
    }

    @Override
    public void bindWithEmail(User user, String hostUrl) {
        // With no hostUrl the plain changePassword call is made; otherwise changePasswordWithCode
        // receives the URL.
        if (StringUtils.isEmpty(hostUrl)) {
            UserService2.getInstance(AppSession.getInstance().getContext()).changePassword(this, user);
        } else {
            UserService2.getInstance(AppSession.getInstance().getContext()).changePasswordWithCode(this, user, hostUrl);
        }
    }
}
