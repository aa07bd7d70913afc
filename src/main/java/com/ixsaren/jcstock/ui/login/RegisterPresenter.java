/*
 * Extends the login presenter for a phone-and-code screen. login submits the phone number, the
 * selected area and the code typed in the password field to RegisterModelImpl. startCountdown
 * requests a code and runs a 60-second timer that disables and relabels the code button. Replies
 * go to the superclass first and are then handled here for what 5 (code request) and 400
 * (submission). The counting flag and the timer's Disposable are shared by the countdown
 * callbacks, onFailure and detachView.
 */
package com.ixsaren.jcstock.ui.login;

import android.os.Bundle;
import android.text.TextUtils;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;

import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

/**
 * 注册用的presenter
 *
 */
public class RegisterPresenter extends LoginPresenterImpl2 implements LoginContract.CountdownView, MessageHandler, LoginSuccessListener {

    /**
     * Same object that is passed to the superclass, kept with the register view type for button
     * and error calls.
     */
    protected volatile LoginContract.RegisterView registerView;

    private LoginContract.RegisterModel registerModel;

    //倒计时的timer
    private Disposable countdownSubscription;
    /**
     * True from subscription until the timer completes or is cancelled; read through isCounting.
     */
    private volatile boolean counting = false;

    public RegisterPresenter(LoginContract.RegisterView view, Bundle savedInstanceData) {
        super(view, savedInstanceData);
        this.registerView = view;
        registerModel = new RegisterModelImpl();
        this.registerView.setPresenter(this);
        registerModel.setPresenter(this);
    }

    @Override
    public void onSuccess(final TMessage msg) {
        // A detached view or a missing host activity skips both the superclass handling and this
        // handling.
        if (registerView == null || registerView.getHostActivity() == null) {
            return;
        }
        super.onSuccess(msg);
        switch (msg.what) {
            case 5:
                registerView.showToast(registerView.getHostActivity().getString(R.string.str_oa_verifycode_sent));
                break;
            case 400:
                registerView.hideLoading();
                registerView.resetButton();
                break;
        }
    }

    @Override
    public boolean isCounting() {
        return counting;
    }

    @Override
    public void login(UserLogin loginInfo) {
        // The password field carries the verification code, and selectedArea must already be set.
        User user = new User();
        user.setMobilePhoneNumber(loginInfo.getUsername());
        user.setAreaCountryCode(selectedArea.getAreaCountryCode());
        user.setPhoneVerifyCode(loginInfo.getPassword());
        registerModel.register(user);
    }

    @Override
    public void startCountdown(String phoneNumber, boolean isNewCode){
        GetVerifycode verifycode = new GetVerifycode();
        verifycode.setMobilePhoneNumber(phoneNumber);
        // New codes use type "2" and resends use type "1".
        if (isNewCode) {
            verifycode.setType("2");
        } else {
            verifycode.setType("1");
        }
        verifycode.setAreaCountryCode(selectedArea.getAreaCountryCode());
        // The request is sent before the timer starts, and the timer doesn't wait for the reply. A
        // failure with a message on what 5 disposes it.
        registerModel.requestVerifyCode(verifycode);

        // intervalRange(1, 60, 0, 1 s) emits 1 to 60, the first at once and then one per second,
        // and then completes. Tick 1 shows 59, tick 60 shows 0, and completion re-enables the
        // button.
        countdownSubscription = Flowable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).onTerminateDetach().subscribeOn(io
                .reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        counting = true;
                        registerView.setButtonState(false,"");
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long tick) throws Exception {
                        registerView.setButtonState(false, (60 - tick) + registerView.getHostActivity().getString(R.string.str_retrieve_time));
                    }
                }).doOnCancel(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        counting = false;
                        registerView.setButtonState(true,registerView.getHostActivity().getString(R.string.str_get_verifycode));
                    }
                }).doOnComplete(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        counting = false;
                        registerView.setButtonState(true,registerView.getHostActivity().getString(R.string.str_get_verifycode));
                    }
                }).subscribe();
    }

    @Override
    public void detachView() {
        if (countdownSubscription != null) {
            // Disposed before the superclass detaches; this runs the cancel action and re-enables
            // the button.
            countdownSubscription.dispose();
        }
        super.detachView();
    }

    @Override
    public void onFailure(TMessage msg) {
        // The superclass handles its own codes first, and this method then continues for every
        // reply.
        super.onFailure(msg);
        switch (msg.what) {
            case 5:
                // A code-request failure with a message shows that message and stops the
                // countdown, which re-enables the button through the cancel action.
                if (!TextUtils.isEmpty(msg.getErrorMessage())) {
                    registerView.showError(msg.arg1, msg.getErrorMessage());
                    if (countdownSubscription != null) {
                        countdownSubscription.dispose();
                    }
                    return;
                }
                break;
            case 400:
                registerView.hideLoading();

                switch (msg.arg1) {
                    // Code 10105 sends the user to bind the phone number with the selected area's
                    // code.
                    case 10105:
                        registerView.showBindPhone(phoneNumber, selectedArea.getAreaCountryCode());
                        return;
                }
                if (!TextUtils.isEmpty(msg.getErrorMessage())) {
                    registerView.showError(msg.arg1, msg.getErrorMessage());
                    return;
                }
                break;
        }

        // Reached for what values other than 5 and 400, and when no error message was given, so
        // the toast may be empty.
        registerView.showToast(msg.getErrorMessage());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
