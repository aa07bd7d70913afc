/*
 * Declares the three contracts of the login screen's view, presenter and model. The view shows
 * loading, errors, verification images and the bind-phone prompt, and it can navigate to the main
 * screen. The presenter accepts login, register and code-refresh requests from the view. The model
 * carries out those requests and reports back through the MessageHandler it is given in
 * setPresenter. The contracts hold only signatures and one empty default, so all behaviour lives
 * in the classes that implement them.
 */
package com.ixsaren.jcstock.ui.login;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;

public class LoginContract2 {

    /**
     * setAreaListView has an empty default, so implementers need not override it; every other
     * method declared here must be implemented.
     */
    public interface LoginView<T extends LoginContract2.LoginPresenter> extends mvp.BasePresenterView<T> {

        /**
         * 设置ListView数据
         */
        public default void setAreaListView() {}
        /**
         * 设置加载视图状态
         * @param isAnim
         */
        public void setLoading(boolean isAnim);

        /**
         * 显示错误信息
         * @param errorMessage
         */
        public void showErrorMessage(String errorMessage);

        /** 显示绑定手机对话框
         * @param phoneNumber
         * @param areaCode
         */
        public void showBindPhone(String phoneNumber, String areaCode);

        Activity getHostActivity();

        void showToast(String string);

        void showTip(String message);

        void showVerifyCodeImage(Bitmap bm);

        void initView();

        void navigateToMain();

        /** 停止加载动画
         *
         */
        public void hideLoading();

        void showMessage(String msg);

        void showError(int errorCode, String errorMessage);
    }

    public interface LoginPresenter {

        void onStart();

        void detachView();

        /**
         * 登录
         * @param userLogin
         */
        void login(UserLogin userLogin);

        void register(UserLogin userLogin);

        void refreshVerifyCode();

        void setAreaListView(ListView areaListView);

        void bindView(View areaListView);

        AreaInfo getAreaInfo();
    }

    public interface LoginModel {

        /**
         * The model replies through this handler, so it must be set before login, register or
         * fetchVerifyCode is called.
         */
        void setPresenter(MessageHandler presenter);

        void login(UserLogin userLogin);

        void deleteLoginRecord(UserLoginSuccess loginSuccess);

        void register(UserLogin userLogin);

        String getPrePhoneNumber();

        void fetchVerifyCode(String username);

        void saveAccountInfo(TotalAccountInfo totalAccountInfo);

        void loadLoginRecords();

        int getDefaultAreaPosition();

        AreaInfoList getAreaInfoList();
    }

}
