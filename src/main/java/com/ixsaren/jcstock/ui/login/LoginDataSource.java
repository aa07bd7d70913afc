/*
 * Acts as the login model, backed by local storage and the user service. Login, register and
 * verification-code requests go to UserService2 with this object as listener. Replies come back
 * through onMessage, which passes them on as success or failure to the handler set by
 * setPresenter. Past logins are kept in an ORMLite table: loadLoginRecords reads them off the main
 * thread and delivers them as a message. saveAccountInfo stores the returned user, login status,
 * funds and server domains in AppSession, then records the login in the background. Preferences
 * supply the saved phone number, the default area position and the cached area list.
 */
package com.ixsaren.jcstock.ui.login;

import android.text.TextUtils;

import callbacks.MessageHandler;
import callbacks.MessageListener;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.ixsaren.jcstock.busi.POJO.AreaInfoList;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.UserLoginSuccess;
import com.ixsaren.jcstock.busi.POJO.auth.AuthFundsAccount;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.FundAccout;
import com.ixsaren.jcstock.busi.db.JCDBHelper;
import com.ixsaren.jcstock.busi.service.StockRequestFactory;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.PreferenceUtils;
import com.ixsaren.jcstock.common.userconfig.UserPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 登录时的账号相关操作数据源
 */
public class LoginDataSource implements LoginContract2.LoginModel, MessageListener {

    /**
     * Receiver of every reply, set by setPresenter; onMessage and loadLoginRecords call it, so it
     * must be set first.
     */
    private MessageHandler view;

    /** 查询登录记录
     * @return
     */
    private List<UserLoginSuccess> queryLoginRecords() {

        RuntimeExceptionDao<UserLoginSuccess, Integer> userLoginSuccessDao = getDatabase().getUserLoginSuccessDao();
        List<UserLoginSuccess> loginSuccessList = null;
        try {
            loginSuccessList = userLoginSuccessDao.queryBuilder()
                    .where()
                    .ne("type","2")
                    .query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loginSuccessList == null || loginSuccessList.size() == 0)
        {
            loginSuccessList = new ArrayList<>();
        }
        return loginSuccessList;
    }

    /** 获取数据库
     * @return
     */
    private JCDBHelper getDatabase() {
        return AppSession.getInstance().getDbHelper();
    }

    /** 保存登录记录
     * @param userInfo
     */
    private void saveLoginRecord(User userInfo) {

        RuntimeExceptionDao<UserLoginSuccess, Integer> userLoginSuccessDao = getDatabase().getUserLoginSuccessDao();
        //查询登录记录
        List<UserLoginSuccess> loginSuccessList = queryLoginRecords();
        if (loginSuccessList != null){
            for (UserLoginSuccess loginSuccess : loginSuccessList) {
                if (loginSuccess.getUserId().equals(userInfo.getUserId()))
                {
                    userLoginSuccessDao.delete(loginSuccess);
                    break;
                }
            }

            UserLoginSuccess userLoginSuccess = new UserLoginSuccess();
            userLoginSuccess.setUserId(userInfo.getUserId());
            userLoginSuccess.setMobilePhoneNumber(userInfo.getMobilePhoneNumber());
            userLoginSuccess.setPhotoUrl(userInfo.getPhotoUrl());
            userLoginSuccess.setAreaCountryCode(userInfo.getAreaCountryCode());
            userLoginSuccess.setType("1");
            userLoginSuccessDao.create(userLoginSuccess);
        }
    }

    @Override
    public void onSuccess(TMessage msg) {

    }

    @Override
    public void onMessage(TMessage msg) {
        // A null message or a non-zero arg1 counts as failure; only arg1 == 0 reaches onSuccess.
        if (msg == null
                || msg.arg1 != 0)
        {
            view.onFailure(msg);
            return;
        }
        view.onSuccess(msg);
    }

    @Override
    public void handleErrorMessage(TMessage msg) {
    }

    @Override
    public void setPresenter(MessageHandler messageHandler) {
        view = messageHandler;
    }

    @Override
    public void login(UserLogin userLogin) {
        // The reply arrives later through onMessage, because this object is passed as the
        // listener.
        UserService2.getInstance(AppSession.getInstance().getContext())
                .userLogin(userLogin,this);
    }

    /** 删除登录记录
     * @param userLoginSuccess
     */
    @Override
    public void deleteLoginRecord(UserLoginSuccess userLoginSuccess)
    {
        if (userLoginSuccess == null)
            return;
        RuntimeExceptionDao<UserLoginSuccess, Integer> userLoginSuccessDao = getDatabase().getUserLoginSuccessDao();
        userLoginSuccessDao.delete(userLoginSuccess);
    }

    @Override
    public void register(UserLogin userLogin) {
        // Register uses the step-based login call; the step travels inside userLogin, and
        // RegisterSetPasswordFragment sets it to 2.
        UserService2.getInstance(AppSession.getInstance().getContext())
                .userLoginWithStep(userLogin, this);
    }

    @Override
    public String getPrePhoneNumber() {
        return (String) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(),
                "pre_phone_number", null);
    }

    /** 获取验证码
     * @param username
     */
    @Override
    public void fetchVerifyCode(String username) {
        // An empty or null username sends nothing, so no new image code is requested. Otherwise
        // the request goes out through requestLogoutWithReason, and its reply reaches onMessage
        // like the others.
        if (TextUtils.isEmpty(username))
            return;


        UserService2.getInstance(AppSession.getInstance().getContext())
                .requestLogoutWithReason(this, username);
    }

    @Override
    public void saveAccountInfo(final TotalAccountInfo totalAccountInfo){

        // Without user info nothing is saved: the session, login status, funds and domains all
        // stay as they were.
        if (totalAccountInfo.getUserInfo() == null)
            return;

        //1. 保存登陆用户信息
        User user = totalAccountInfo.getUserInfo();
        // The new user replaces the session's current user, and the trade account is cleared
        // before the login status is derived.
        AppSession.getInstance().setCurrentUser(user);
        AppSession.getInstance().clearTradeAccount();

        GlobalState.isNewsLoaded = true;

        //2. 按用户类型设置登录状态
        if(user.getUserType() != null) {
            // Maps user type to session login status. For example, type 2 gives status 3 plus
            // history login way 10006. Types 1, 8 and 10 set only the status, and any other type
            // leaves the status unchanged.
            switch(user.getUserType()) {
                case 1:{
                    AppSession.getInstance().setLoginStatus(2);
                    break;
                }
                case 2: {
                    AppSession.getInstance().setLoginStatus(3);
                    UserPreferences.getInstance()
                            .setHistoryLoginWay(10006);
                    break;
                }
                case 3: {
                    AppSession.getInstance().setLoginStatus(4);
                    UserPreferences.getInstance()
                            .setHistoryLoginWay(10005);
                    break;
                }
                case 4: {
                    AppSession.getInstance().setLoginStatus(5);
                    UserPreferences.getInstance()
                            .setHistoryLoginWay(10007);
                    break;
                }
                case 8: {
                    AppSession.getInstance().setLoginStatus(7);
                    break;
                }
                case 10: {
                    AppSession.getInstance().setLoginStatus(10);
                    break;
                }           }
        }

        //3. 保存资金信息
        AuthFundsAccount authFundsAccount = totalAccountInfo.getFundsInfo();
        if (authFundsAccount != null)
        {
            // The auth funds account is converted through FundAccout.setAuthFundsAccount before it
            // is stored; when it is absent, nothing is set here.
            AppSession.getInstance().setFundAccount(FundAccout.setAuthFundsAccount(authFundsAccount));
        }

        //4. 保存服务器域名信息
        if (totalAccountInfo.getHostDomain() != null)
        {
            AppSession.getInstance().updateServerDomains(totalAccountInfo
                    .getHostDomain());
        }


        //在登陆成功之后，将用户登录成功的记录保存下来
        if (AppSession.getInstance().getLoginStatus() == 2)
        {
            // The database write runs on the io scheduler so the caller's thread is not blocked;
            // nothing is emitted, and the subscription exists only to run saveLoginRecord.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> e)
                        throws Exception {
                    saveLoginRecord(user);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe();
        }
    }
    
    /** 通过Rxjava加载本地登录记录
     *
     */
    @Override
    public void loadLoginRecords() {

        // queryLoginRecords runs on the io scheduler when subscribed; its result is passed on.
        Observable.fromCallable(new Callable<List<UserLoginSuccess>>() {
                    @Override
                    public List<UserLoginSuccess> call() throws Exception {
                        return queryLoginRecords();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UserLoginSuccess>>() {
                    @Override
                    public void accept(List<UserLoginSuccess> loginSuccesses)
                            throws Exception {
                        // The list, possibly empty but never null, is delivered on the main thread
                        // as a TMessage with what 9, arg1 0 and the list as obj.
                        view.onSuccess(new TMessage(9, 0, 0, loginSuccesses, null));
                    }
                });
    }

    /**获取默认区号
     *
     * @return
     */
    @Override
    public int getDefaultAreaPosition(){
        return (Integer) PreferenceUtils.getConfigValue(AppSession.getInstance().getContext(),
                "DEFAULT_AREAINFO_POSITION",0);
    }

    /**获取区号列表
     *
     * @return
     */
    @Override
    public AreaInfoList getAreaInfoList() {
        // Returns the cached area list from preferences. When none is cached, it asks
        // StockRequestFactory for it with this object as listener and returns null, so callers get
        // the list only once the reply has arrived.
        AreaInfoList areaInfoList = (AreaInfoList) PreferenceUtils.getConfigObject(AppSession.getInstance().getContext(),
                "AREAINFO", AreaInfoList.class);
        if(areaInfoList != null){
            return areaInfoList;
        }
        else{
            StockRequestFactory.getInstance(AppSession.getInstance().getContext())
                    .requestStockNames(this);
        }
        return null;
    }
}
