/*
 * Register-flow model that forwards both of its requests to UserService2 with itself as the
 * listener.
 */
package com.ixsaren.jcstock.ui.login;

import callbacks.MessageListener;

import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;

public class RegisterModelImpl extends LoginDataSource implements LoginContract.RegisterModel,MessageListener {

    @Override
    public void register(User info) {
        UserService2.getInstance(AppSession.getInstance().getContext()).resetPassword(info, this);
    }

    @Override
    public void requestVerifyCode(GetVerifycode info) {
        UserService2.getInstance(AppSession.getInstance().getContext()).requestResetCode(info, this);
    }
    
}
