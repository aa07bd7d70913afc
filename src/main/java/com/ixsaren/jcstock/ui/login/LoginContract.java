/*
 * Declares the register screen's contracts on top of the login ones: a view that can reset and
 * relabel its code button, a presenter that runs a verification-code countdown, and a model that
 * requests codes and submits users.
 */
package com.ixsaren.jcstock.ui.login;

import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.User;

/**
 * 注册契约
 *
 */
public class LoginContract {

    public interface RegisterView extends LoginContract2.LoginView<CountdownView> {

        void resetButton();

        void setButtonState(boolean enabled, String text);

    }

    interface CountdownView extends LoginContract2.LoginPresenter {

        void startCountdown(String phoneNumber, boolean isNewCode);

        /**
         * 是否正在倒计时
         */
        boolean isCounting();

    }

    interface RegisterModel extends LoginContract2.LoginModel {

        void requestVerifyCode(GetVerifycode getVerifycode);

        void register(User user);
    }
}
