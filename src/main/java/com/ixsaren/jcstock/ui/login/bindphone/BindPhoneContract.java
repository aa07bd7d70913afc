/*
 * Declares the view, presenter and model contracts for binding a phone number. Each extends its
 * counterpart in LoginContract2 and adds operations for verification codes, the resend countdown
 * and email-based binding.
 */
package com.ixsaren.jcstock.ui.login.bindphone;

import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.ui.login.LoginContract2;

public class BindPhoneContract {


    /**
     * 绑定手机号码的View层
     */
    interface BindPhoneView extends LoginContract2.LoginView<BindPhonePresenter> {

        void onRequestFailed();

        /**
         * Lets the presenter disable the resend button and set its label during the countdown,
         * then enable it again.
         */
        void updateResendButton(boolean enabled, String text);

    }


    /**
     * 绑定手机号码的Presenter层
     */
    interface BindPhonePresenter extends LoginContract2.LoginPresenter {

        void requestVerifyCode(String mobile, boolean isSendVoice);


        /**
         * Reports whether a resend countdown is currently running.
         */
        boolean isCountingDown();

        boolean isStartMain();

        boolean isEmailMode();

        String getName();

        Integer getType();

        /**
         * In BindPhonePresenterImpl this returns the inherited areaIndex.
         */
        int getSourceType();
    }


    /**
     * 绑定手机号码的M层
     */
    interface BindPhoneModel extends LoginContract2.LoginModel {

        void bindPhone(User user);

        void fetchVerifyCode(GetVerifycode getVerifycode, String modUrl);

        void bindWithEmail(User user, String hostUrl);
    }


}
