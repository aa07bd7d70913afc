/*
 * Declares one callback that takes a UserLoginSuccess record.
 */
package com.ixsaren.jcstock.ui.login;

import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;

public interface LoginSuccessListener {

    void onLoginSuccess(UserLoginSuccess loginSuccess);
}
