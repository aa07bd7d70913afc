/*
 * Sends login and verification-code requests to UserService2 with itself as listener, after
 * storing the handler from setPresenter in the inherited presenter field; an empty username makes
 * fetchVerifyCode send nothing.
 */
package com.ixsaren.jcstock.ui.login;

import android.text.TextUtils;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;

public class LoginModelImpl extends LoginModel {

    @Override
    public void setPresenter(MessageHandler messageHandler) {
        presenter =  messageHandler;
    }

    @Override
    public void login(UserLogin userLogin) {

        UserService2.getInstance(AppSession.getInstance().getContext())
                .userLogin(userLogin,this);
    }

    @Override
    public void fetchVerifyCode(String username) {
        if (TextUtils.isEmpty(username))
            return;

        UserService2.getInstance(AppSession.getInstance().getContext())
                .requestLogoutWithReason(this,username);
    }

}
