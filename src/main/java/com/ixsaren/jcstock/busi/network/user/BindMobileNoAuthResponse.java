/*
 * Handles the reply to the auth-mode mobile binding request. The JSON string is parsed into a
 * ResponseBean holding TotalAccountInfo on an io thread. On the main thread, a successful reply
 * updates the shared UserService session and saves the user through UserService2. Every outcome,
 * including a thrown error, ends in one TMessage of type MESSAGE_TYPE sent to the listener with
 * the request uuid. Only the three-argument constructor supplies the UserService2 and hashed
 * password that the success path uses.
 */
package com.ixsaren.jcstock.busi.network.user;

import android.text.TextUtils;

import com.ixsaren.jcstock.busi.POJO.Header;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.UserService;
import com.ixsaren.jcstock.common.AppUtils;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.network.BaseResponseListener;
import com.ixsaren.jcstock.network.ResponseBean;

import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import callbacks.MessageListener;

public class BindMobileNoAuthResponse extends BaseResponseListener{
    /**
     * Used for both the success and the error message, and handed to the base class by the
     * three-argument constructor.
     */
    static int MESSAGE_TYPE = 7;
    private String tag = "BindMobileNoAuthResponse";
    /**
     * Set only by the three-argument constructor; saves the returned user info after a successful
     * reply.
     */
    UserService2 userService = null;
    /**
     * Holds the AppUtils.md5 result of the password given to the constructor, upper-cased, or null
     * if none was given; a type 1 reply turns null into the empty string before use.
     */
    private String userPassword;

    public BindMobileNoAuthResponse(MessageListener callback) {
        super(callback);
    }

    @Override
    public void onResponse(String response) {
        // Null or empty responses return at once and the listener is never notified.
        if(TextUtils.isEmpty(response)){
            return;
        }
        Logger.logInfo(tag, "onResponse"+response);
            // 后台线程解析响应，主线程保存用户信息并通知界面层
            Flowable.just(response)
                    .map(new Function<String, ResponseBean<TotalAccountInfo,Object>>() {
                        @Override
                        public ResponseBean<TotalAccountInfo, Object> apply(String response) throws Exception {
                            // Runs on an io thread because of subscribeOn. An exception here skips
                            // doOnNext and goes straight to doOnError.
                            return parseResponse(response, TotalAccountInfo.class, Object.class);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(new Consumer<ResponseBean<TotalAccountInfo, Object>>() {
                        @Override
                        public void accept(ResponseBean<TotalAccountInfo, Object> test) {
                            // Runs on the main thread because of observeOn, so the session writes
                            // and the listener call both happen there.
                            Header header = test.getHeader();
                            // The session is touched and the user is saved only when the code is
                            // zero and a user type is present. Every other reply still reaches the
                            // listener below.
                            if(header.getResponseCode() == 0 && header.getUserType() != null){
                                // Type 1 puts the hashed password on the returned user info before
                                // it is saved; this branch reads the response data and user info
                                // without null checks.
                                if(header.getUserType() == 1){
                                    if(TextUtils.isEmpty(userPassword)){
                                        userPassword = "";
                                    }
                                    test.getResponseData().getUserInfo().setUserPassword(userPassword);
                                    UserService.session.setUserId(userPassword);
                                }
                                else if(header.getUserType() == 4){
                                    // Type 4 checks for null data and null user info, and copies a
                                    // non-empty user name into the session id.
                                    if(test.getResponseData()!=null && test.getResponseData().getUserInfo()!=null) {
                                        String imUserName = test.getResponseData().getUserInfo().getUserName();
                                        if (!TextUtils.isEmpty(imUserName)) {
                                            UserService.session.setSessionId(imUserName);
                                        }
                                    }

                                }

                                // Runs for every successful reply that has a user type, not only
                                // types 1 and 4.
                                userService.saveLoginUserWithArea(test.getResponseData().getUserInfo());
                            }
                            // The response data is forwarded whatever the code, so on failure the
                            // listener may receive null data.
                            message = new TMessage(MESSAGE_TYPE, header.getResponseCode(), 0, test.getResponseData(), header.getErrorMessage());
                            //通知界面层， 获取用户数据的请求结束
                            if(callback != null){
                                message.uuid = uuid;
                                callback.onMessage(message);
                            }
                        }
                    })
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            // Any thrown error, including one from doOnNext upstream, is reported
                            // with code 10026 and the throwable's message as the error text.
                            message = new TMessage(MESSAGE_TYPE, 10026, 0, null, t.getLocalizedMessage());
                            //通知界面层， 获取用户数据的请求结束
                            if(callback != null){
                                message.uuid = uuid;
                                callback.onMessage(message);
                            }
                        }
                    })
                    .subscribe(new Consumer<ResponseBean<TotalAccountInfo, Object>>() {
                        @Override
                        public void accept(ResponseBean<TotalAccountInfo, Object> bean) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable t) {
                            Logger.logInfo(tag, "onError" + t.getLocalizedMessage());
                        }
                    });
    }

    /**
     * Hashes the password once, when the object is built; a null or empty password leaves the
     * field null.
     */
    public BindMobileNoAuthResponse(UserService2 userService, MessageListener callback, String userPassword) {
        super(callback, MESSAGE_TYPE);
        this.userService = userService;
        if (!TextUtils.isEmpty(userPassword)) {
            this.userPassword = AppUtils.md5(userPassword).toUpperCase(Locale.ENGLISH);
        }
    }
}
