/*
 * Adds a password-strength gate to the registration flow and then defers to RegisterPresenter. At
 * step 2, a positive result from StringUtils.checkPasswordStrength blocks registration and shows
 * the tip for status 1, 2 or 3. All other steps and non-positive results pass through to
 * super.register. Loaded accounts replace the list only when it is non-empty, and the area is
 * applied either way.
 */
package com.ixsaren.jcstock.ui.login;

import android.os.Bundle;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.common.StringUtils;

import java.util.List;

/**
 * 注册输入密码的时候，密码太过简单，需要再次输入
 */
public class PasswordCheckLoginPresenter extends RegisterPresenter {
    public PasswordCheckLoginPresenter(LoginContract.RegisterView view, Bundle bundle) {
        super(view, bundle);
    }

    /**
     * 检查密码是否为简单密码；如果为复杂密码，那么和上次输入的注册；否则重新设计新的密码
     */
    @Override
    public void register(UserLogin userLogin) {
        // Only step 2 is checked; every other step goes straight to the parent.
        if(userLogin.getmCurRegisterStep() == 2){
            int pwdStatus = StringUtils.checkPasswordStrength(userLogin.getPassword(),userLogin.getMobilePhoneNumber());
            // A positive status blocks the request; zero or a negative status lets it through. A
            // status above 3 leaves tip null but still blocks.
            if(pwdStatus > 0){
                String tip = null;
                if(pwdStatus == 1){
                    tip = view.getHostActivity().getString(R.string.str_register_set_pwd_tips_1);
                }else if(pwdStatus == 2){
                    tip = view.getHostActivity().getString(R.string.str_register_set_pwd_tips_2);
                }else if(pwdStatus == 3){
                    tip = view.getHostActivity().getString(R.string.str_register_set_pwd_tips_3);
                }
                view.showErrorMessage(tip);
                return;
            }
        }
        super.register(userLogin);
    }

    @Override
    protected void onAccountsLoaded(List<UserLoginSuccess> userInfoList) {
        // Both branches call applyArea(null). Only a non-empty list replaces accounts, so a null
        // or empty result keeps the earlier list.
        if (userInfoList != null && !userInfoList.isEmpty()) {
            this.accounts = userInfoList;
            applyArea(null);
        } else {
            applyArea(null);
        }
    }
}
