/*
 * Drives the login screen between the view and a LoginModel it creates, and registers itself with
 * both in the constructor. onStart sets up the view, loads the area list and then asks for the
 * login history. Model replies arrive in onSuccess and onFailure and are sorted by what: 1, 6 and
 * 8 carry login results, 125 and 126 a verification-code image, and 9 the history. The phone
 * number and selected area are shared state, filled from history, list clicks and login attempts.
 * After detachView both callbacks return early.
 */
package com.ixsaren.jcstock.ui.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.adapter.LoginAccountAdapter;
import com.ixsaren.jcstock.busi.POJO.AreaInfo;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;
import com.ixsaren.jcstock.ui.login.bindphone.BindPhoneActivity;

import java.util.List;

/**
 * 登陆的presenter
 *
 */
public class LoginPresenter implements LoginContract2.LoginPresenter, MessageHandler, LoginSuccessListener {

    /**
     * Volatile because replies can arrive after detachView clears it; onSuccess and onFailure
     * check it first.
     */
    private volatile LoginContract2.LoginView view;

    private LoginContract2.LoginModel model;

    private AreaInfoList areaInfoList;

    private AreaInfo areaInfo;

    /**
     * History received with message 9. It backs the history list adapter and its click handler and
     * decides the loading state in onLoginSuccess.
     */
    private List<UserLoginSuccess> loginHistory;

    /**
     * Account used for verification code requests: the username of the last login attempt, or the
     * phone number of the newest history entry.
     */
    private String phoneNumber;

    private PopupWindow popupWindow;
    private ListView historyList;


    public LoginPresenter(LoginContract2.LoginView view, Bundle savedInstanceData) {
        this.view = view;
        this.model = new LoginModel();
        this.view.setPresenter(this);
        this.model.setPresenter(this);
    }

    @Override
    public void onSuccess(TMessage msg) {
        if (view == null) {
            return;
        }
        switch (msg.what) {
            // Replies 6 and 8 differ from 1 only in also recording history login way 10004. All
            // three pass the account info to handleAccountInfo, with arg2 as the error code.
            case 6:
            case 8:
                UserPreferences.getInstance().setHistoryLoginWay(10004);
                // fall through
            case 1:
                handleAccountInfo((TotalAccountInfo) msg.obj, msg.arg2);

                break;
            case 125:
            case 126:
                showVerifyCode((LoginVerifyCody) msg.obj);
                break;
            case 9:
                showLoginHistory((List<UserLoginSuccess>) msg.obj);
        }
    }

    @Override
    public void login(UserLogin user) {
        if (user == null) {
            return;
        }
        phoneNumber = user.getUsername();
        model.login(user);
    }

    @Override
    public void onFailure(TMessage msg) {
        if (view == null) {
            return;
        }
        // Only what values 1, 6 and 8 are handled; other failures are ignored here.
        switch (msg.what) {
            case 1:
            case 6:
            case 8:
                view.hideLoading();

                switch (msg.arg1) {
                    // These codes request a verification code for the remembered account, then
                    // still fall through to the error display below.
                    case 10013:
                    case 10062:
                    case 10061:
                        model.fetchVerifyCode(phoneNumber);

                        break;
                    // With user info, the bind-phone screen is shown instead of an error. Without
                    // it, the generic error handling runs.
                    case 10105:
                        TotalAccountInfo accountInfo = (TotalAccountInfo) msg.obj;
                        if (accountInfo != null && accountInfo.getUserInfo() != null) {
                            view.showBindPhone(accountInfo.getUserInfo().getMobilePhoneNumber(), accountInfo.getUserInfo().getAreaCountryCode());
                            return;
                        }
                        break;
                    // When user info is present, opens BindPhoneActivity with the user's name and
                    // type as extras instead of showing an error.
                    case 10154:
                        TotalAccountInfo info = (TotalAccountInfo) msg.obj;
                        if (info != null && info.getUserInfo() != null) {
                            Intent intent = new Intent(view.getHostActivity(), BindPhoneActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("name", info.getUserInfo().getUserName());
                            bundle.putInt("type", info.getUserInfo().getUserType());
                            intent.putExtras(bundle);
                            view.getHostActivity().startActivity(intent);
                            return;
                        }
                        break;
                    default:
                        break;
                }
                // An empty server message reports a failure event and shows the generic
                // failed-login toast; otherwise the server's text is shown.
                if (TextUtils.isEmpty(msg.getErrorMessage())) {
                    EventReporter.reportSubscribe("登录", null, "1");
                    view.showToast(view.getHostActivity().getString(R.string.str_login_failed));
                } else {
                    view.showErrorMessage(msg.getErrorMessage());
                }
                break;
        }
    }

    @Override
    public void onLoginSuccess(UserLoginSuccess record) {
        // The loading state follows the in-memory history list, which this method doesn't change.
        // The record is then deleted from the database through the model.
        if (loginHistory != null && loginHistory.size() != 0) {
            view.setLoading(true);
        } else {
            if (this.popupWindow != null) {
                this.popupWindow.dismiss();
            }
            view.setLoading(false);
        }
        model.deleteLoginRecord(record);
    }

    @Override
    public void register(UserLogin user) {
        model.register(user);
    }

    @Override
    public void onStart() {
        // The area list is loaded synchronously before history is requested, so selectArea can
        // resolve the history entry's area code when message 9 arrives.
        view.initView();
        loadAreaInfoList();

        model.loadLoginRecords();
    }

    @Override
    public void refreshVerifyCode() {
        // Uses the remembered phone number; the model sends nothing when it is null or empty.
        model.fetchVerifyCode(phoneNumber);
    }


    private void loadAreaInfoList() {
        areaInfoList = model.getAreaInfoList();
    }


    private void showVerifyCode(LoginVerifyCody code) {
        if (code == null || TextUtils.isEmpty(code.getVerifyCode())) {
            return;
        }
        try {

            // The code is a Base64 image. Bytes that don't decode to a bitmap trigger a new code
            // request, and a decoding exception is only logged.
            byte[] decodedValue = Base64.decode(code.getVerifyCode(), Base64.DEFAULT);
            Bitmap codeBmp = BitmapFactory.decodeByteArray(decodedValue, 0, decodedValue.length);
            if (codeBmp == null) {
                model.fetchVerifyCode(phoneNumber);
            } else {
                view.showVerifyCodeImage(codeBmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void handleAccountInfo(TotalAccountInfo accountInfo, Integer errorCode) {
        if (accountInfo == null) {
            return;
        }
        // Stored before saveAccountInfo, which reads it to set the login status.
        GlobalState.lastErrorCode = errorCode;
        model.saveAccountInfo(accountInfo);
        view.navigateToMain();

    }


    private void showLoginHistory(List<UserLoginSuccess> logins) {
        if (logins == null || logins.isEmpty()) {
            view.setLoading(false);
            selectArea(null);
            return;
        }
        loginHistory = logins;
        // The last entry fills the form. With three records, index 2 supplies the phone number and
        // the area code; an empty phone number keeps the one remembered before.
        UserLoginSuccess login = logins.get(logins.size() - 1);
        if (!TextUtils.isEmpty(login.getMobilePhoneNumber())) {
            phoneNumber = login.getMobilePhoneNumber();
        }
        selectArea(login.getAreaCountryCode());
        view.showMessage(phoneNumber);
        view.setLoading(true);
    }


    /**
     * 显示登录历史的列表
     *
     * @param listView
     */
    @Override
    public void setAreaListView(ListView listView) {
        if (listView == null) {
            return;
        }
        this.historyList = listView;
        // loginHistory stays null until message 9 has delivered a non-empty list.
        LoginAccountAdapter loginAdapter = new LoginAccountAdapter(view.getHostActivity(), loginHistory, this);
        historyList.setAdapter(loginAdapter);
        historyList.setVisibility(View.VISIBLE);
        historyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (loginHistory != null && loginHistory.get(position) != null) {
                    // findAreaByCode changes the selection only on a match, so an unknown code
                    // keeps the previous area while the tip still shows the clicked code.
                    findAreaByCode(loginHistory.get(position).getAreaCountryCode());
                    LoginPresenter.this.view.showTip(loginHistory.get(position).getAreaCountryCode());
                    LoginPresenter.this.view.showMessage(loginHistory.get(position).getMobilePhoneNumber());
                }
                LoginPresenter.this.historyList.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void detachView() {
        view = null;
        model = null;
    }

    /**
     * A non-empty code is looked up in the list. Otherwise the first area in the list is used, or
     * "+86" with length 11 when no list or no area is loaded.
     */
    private void selectArea(String areaCode) {
        if (!TextUtils.isEmpty(areaCode)) {
            findAreaByCode(areaCode);
        } else {
            areaInfo = new AreaInfo();
            if (areaInfoList == null || areaInfoList.getAreaInfo() == null || areaInfoList.getAreaInfo().size() == 0) {
                areaInfo.setAreaCountryCode("+86");
                areaInfo.setMobileLength(11);
            } else {
                AreaInfo selected = areaInfoList.getAreaInfo().get(0);
                areaInfo = selected;
            }
        }
        view.showTip(areaInfo.getAreaCountryCode());
    }

    private void findAreaByCode(String code) {
        // Takes the first area whose code matches. Without a match, areaInfo keeps its earlier
        // value, and only when that is null does it fall back to "+86" with length 11.
        if (areaInfoList != null && areaInfoList.getAreaInfo() != null) {
            for (int i = 0; i < areaInfoList.getAreaInfo().size(); ++i) {
                if (TextUtils.equals(areaInfoList.getAreaInfo().get(i).getAreaCountryCode(), code)) {
                    areaInfo = areaInfoList.getAreaInfo().get(i);
                    break;
                }
            }

        }
        if (areaInfo == null) {
            areaInfo = new AreaInfo();
            areaInfo.setAreaCountryCode("+86");
            areaInfo.setMobileLength(11);
        }
    }

    @Override
    public AreaInfo getAreaInfo() {
        return areaInfo;
    }
}
