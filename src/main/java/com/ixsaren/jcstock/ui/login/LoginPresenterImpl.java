/*
 * Drives the login screen: the view calls login, register or refreshVerifyCode, and the presenter
 * forwards them to a LoginModelImpl it creates itself. Replies come back through onSuccess and
 * onFailure. Success with what 1 or 6 saves the account and navigates to the main screen, while
 * what 125 or 126 decodes a Base64 image code into a bitmap for the view. Failures hide the
 * loading view and, depending on arg1, request a new image code, show the bind-phone dialog, open
 * BindPhoneActivity or show an error. The username from the last login call is kept so image codes
 * can be re-requested for it.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.ui.login.bindphone.BindPhoneActivity;

import java.util.List;

public class LoginPresenterImpl extends LoginPresenter{

    /**
     * Volatile and set to null by detachView; both reply handlers check it first, so replies
     * arriving after detach are dropped.
     */
    private volatile LoginContract2.LoginView loginView;

    private LoginContract2.LoginModel loginModel;

    /**
     * Username from the most recent login call; until then it is null, and fetchVerifyCode sends
     * nothing.
     */
    private String username;

    private List<UserLoginSuccess> loginSuccessList;

    private AreaInfo areaInfo;

    private AreaInfoList areaInfoList;

    public LoginPresenterImpl(LoginContract2.LoginView view, Bundle args){
        super(view,args);

        this.loginView = view;
        loginModel = new LoginModelImpl();

        // Registers itself with both view and model, so model replies reach onSuccess and
        // onFailure.
        this.loginView.setPresenter(this);
        loginModel.setPresenter(this);
    }

    /**
     * An image that decodes to no bitmap triggers a new code request for the stored username, so
     * the view is only given a decodable image. Base64 errors are caught and printed without a
     * retry.
     */
    private void showVerifyCode(LoginVerifyCody loginVerifyCode) {

        if (loginVerifyCode == null
                || TextUtils.isEmpty(loginVerifyCode.getVerifyCode()))
            return;

        try {
            Bitmap bitmap;
            byte[] arraBitmap = Base64.decode(loginVerifyCode.getVerifyCode(), Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(arraBitmap, 0, arraBitmap.length);
            if (bitmap == null) {
                //获取验证码失败后再次请求新的验证码
                loginModel.fetchVerifyCode(username);
                return;
            }
            loginView.showVerifyCodeImage(bitmap);

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onStart() {
        loginView.initView();
    }

    /**
     * Called for what 1 and 6. A null account ends here and leaves the view as it is; otherwise
     * arg2 of the reply is kept in GlobalState.lastErrorCode before saving.
     */
    private void handleAccountInfo(TotalAccountInfo totalAccountInfo, Integer code){
        if (totalAccountInfo == null) return;

        GlobalState.lastErrorCode = code;
        //保存账户信息
        loginModel.saveAccountInfo(totalAccountInfo);
        loginView.navigateToMain();
    }

    @Override
    public void onSuccess(TMessage msg) {

        if (loginView == null) return;

        switch (msg.what)
        {

            //登录成功
            case 1:
            case 6:
            {
                TotalAccountInfo totalAccountInfo = (TotalAccountInfo) msg.obj;
                handleAccountInfo(totalAccountInfo, msg.arg2);
                break;
            }
            //图片验证码返回
            case 125:
            case 126:
            {
                LoginVerifyCody loginVerifyCode = (LoginVerifyCody) msg.obj;
                showVerifyCode(loginVerifyCode);
                break;
            }
            default:
                break;
        }
    }

    /**
     * 注册或登录
     * @param userLogin
     */
    @Override
    public void login(UserLogin userLogin) {
        // A null request is ignored and leaves the stored username unchanged.
        if (userLogin == null)
        {
            return;
        }
        this.username = userLogin.getUsername();
        loginModel.login(userLogin);
    }

    @Override
    public void register(UserLogin userLogin)
    {
        // Unlike login, register does not update the stored username, so a later code refresh
        // still uses the username from the last login call.
        loginModel.register(userLogin);
    }

    @Override
    public void refreshVerifyCode() {
        loginModel.fetchVerifyCode(username);
    }

    @Override
    public void detachView() {
        // After this call both handlers return at once. loginModel is null too, so refreshVerifyCode,
        // register and login must not be called after detach.
        this.loginView = null;
        this.loginModel = null;
    }

    @Override
    public void onFailure(TMessage msg) {

        if (loginView == null) return;

        switch (msg.what)
        {
            //登录失败
            case 1:
            case 6:
            case 8:
            {
                // Loading stops for every failure of these three kinds before arg1 picks the
                // follow-up.
                loginView.hideLoading();
                switch (msg.arg1)
                {
                    // These three codes re-request an image code and then fall through to the
                    // error display below.
                    case 10013:
                    case 10062:
                    case 10061:
                        //重新获取图片验证码
                        loginModel.fetchVerifyCode(username);
                        break;
                    case 10105:
                    {
                        TotalAccountInfo accountInfo = (TotalAccountInfo) msg.obj;
                        // With user info, the bind-phone dialog is shown with its phone and area
                        // code, and the error display is skipped; otherwise the generic handling
                        // below runs.
                        if (accountInfo != null
                                && accountInfo.getUserInfo() != null)
                        {
                            loginView.showBindPhone(accountInfo.getUserInfo().getMobilePhoneNumber(),accountInfo.getUserInfo().getAreaCountryCode());
                            return;
                        }
                        break;
                    }
                    case 10154: {
                        TotalAccountInfo accountInfo = (TotalAccountInfo) msg.obj;
                        if (accountInfo != null
                                && accountInfo.getUserInfo() != null)
                        {
                            Intent intent = new Intent(loginView.getHostActivity(), BindPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("name", accountInfo.getUserInfo().getUserName());
                            bundle.putInt("type", accountInfo.getUserInfo().getUserType());
                            if (msg.what == 6) {
                                if (accountInfo.getHostDomain() != null
                                        && accountInfo.getHostDomain().getApp_domain()!=null) {
                                    if (accountInfo.getHostDomain().getApp_domain().contains("192.168.")) {
                                        bundle.putString("hostUrl", "https://"  + accountInfo.getHostDomain().getApp_domain() + "/MiningStock");
                                    } else {
                                        bundle.putString("hostUrl", "https://" + accountInfo.getHostDomain().getApp_domain() + "/MiningStock");
                                    }
                                }
                                bundle.putBoolean("isEmail", true);
                            } else {
                                bundle.putBoolean("isEmail", false);
                            }
                            intent.putExtras(bundle);
                            loginView.getHostActivity().startActivity(intent);
                            return;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // With no server message, the failure is reported as an event and a fixed
                // login-failed string is shown; otherwise the server's text is shown as it is.
                if (TextUtils.isEmpty(msg.getErrorMessage()))
                {
                    EventReporter.reportSubscribe("登录",null,"1");
                    loginView.showToast(loginView.getHostActivity().getString(R.string.str_login_failed));
                }else
                {
                    loginView.showErrorMessage(msg.getErrorMessage());
                }
                break;
            }
            default:
                break;
        }
    }
}
