/*
 * Drives the bind-phone flow. The constructor reads the name, type, flags and hostUrl from the
 * bundle, then creates the model and links both the view and the model to itself.
 * requestVerifyCode asks for a code and starts a 60-second resend countdown. login builds a User
 * from the entered phone and code and sends it for email or phone binding. Replies come back
 * through onSuccess and onFailure, keyed by msg.what. The countdown callbacks, onFailure and
 * detachView all share countingDown and countdownSubscription.
 */
package com.ixsaren.jcstock.ui.login.bindphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import callbacks.MessageHandler;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.GetVerifycode;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.User;
import com.ixsaren.jcstock.busi.POJO.UserLogin;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.GlobalState;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.ui.login.LoginPresenterImpl2;
import com.ixsaren.jcstock.ui.login.LoginSuccessListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscription;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号码的Presenter层实现
 */
public class BindPhonePresenterImpl extends LoginPresenterImpl2
        implements BindPhoneContract.BindPhonePresenter, MessageHandler, LoginSuccessListener {

    private final String userName;
    private final int userType;
    private final boolean emailMode;
    private final boolean startMain;
    /**
     * Volatile because isCountingDown may read it apart from the countdown callbacks that write
     * it.
     */
    private volatile boolean countingDown = false;
    private String hostUrl;

    private BindPhoneContract.BindPhoneModel bindPhoneModel;
    private Disposable countdownSubscription;
    protected volatile BindPhoneContract.BindPhoneView bindPhoneView;

    /**
     * The bundle must be non-null. Absent keys give null for strings, 0 for the type and false for
     * the flags.
     */
    public BindPhonePresenterImpl(BindPhoneContract.BindPhoneView view, Bundle bundle) {
        super(view, bundle);
        bindPhoneView = view;
        userName = bundle.getString("name");
        userType = bundle.getInt("type");
        startMain = bundle.getBoolean("strartMain", false);
        emailMode = bundle.getBoolean("isEmail", false);
        hostUrl = bundle.getString("hostUrl");

        this.bindPhoneModel = new BindPhoneModelImpl();
        // Both view and model are pointed at this presenter only after every field is set.
        this.bindPhoneView.setPresenter(this);
        this.bindPhoneModel.setPresenter(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onSuccess(TMessage msg) {
        bindPhoneView.hideLoading();
        // Stops when the view or its host activity is gone, so no toast or navigation targets a
        // closed screen.
        if (bindPhoneView == null || bindPhoneView.getHostActivity() == null) {
            return;
        }

        // Every message goes through the inherited handling before the codes below are checked.
        super.onSuccess(msg);

        switch (msg.what) {
            case 7: //登录成功

                Toast.makeText(bindPhoneView.getHostActivity(), R.string.str_login_ok, Toast.LENGTH_LONG).show();

                // msg.obj must be a TotalAccountInfo or null. arg2 is passed on as the start-window
                // value.
                saveAccount((TotalAccountInfo) msg.obj, msg.arg2);
                break;

            case 71: {
                bindPhoneView.onRequestFailed();
                break;
            }

            case 5: { //验证码已发送
                Toast.makeText(AppSession.getInstance().getContext(), R.string.str_verifycode_sent, Toast.LENGTH_LONG).show();
                break;
            }
        }
    }

    /**
     * A null account ends here without navigating. Otherwise startWindow is stored in
     * GlobalState.lastErrorCode before the account is saved and the main screen opened.
     */
    private void saveAccount(TotalAccountInfo totalAccountInfo, Integer startWindow) {
        if (totalAccountInfo == null) {
            return;
        }
        GlobalState.lastErrorCode = startWindow;
        bindPhoneModel.saveAccountInfo(totalAccountInfo);
        bindPhoneView.navigateToMain();
    }

    @Override
    public boolean isCountingDown() {
        return countingDown;
    }

    @Override
    public void login(UserLogin login) {

        User user = new User();

        // The login's username field carries the phone number and its password field carries the
        // verification code.
        user.setMobilePhoneNumber(login.getUsername());
        user.setPhoneVerifyCode(login.getPassword());
        // Relies on the inherited selectedArea being set before login is called.
        user.setAreaCountryCode(selectedArea.getAreaCountryCode());
        user.setUserName(userName);
        user.setUserType(userType);
        user.setIsChangeHeader(1);

        if (emailMode) {
            bindPhoneModel.bindWithEmail(user, hostUrl);
        } else {
            bindPhoneModel.bindPhone(user);
        }
    }

    @Override
    public void requestVerifyCode(String mobile, boolean isSendVoice) {

        GetVerifycode getVerifycode = new GetVerifycode();
        getVerifycode.setMobilePhoneNumber(mobile);
        getVerifycode.setType("3");
        getVerifycode.setAreaCountryCode(selectedArea.getAreaCountryCode());
        getVerifycode.setAreaId(selectedArea.getAreaId());
        getVerifycode.setUserName(userName);
        getVerifycode.setUserType(userType);
        getVerifycode.setIsChangeHeader(1);

        // An empty hostUrl is passed as null, so the model takes its plain request path.
        if (StringUtils.isEmpty(hostUrl)) {
            bindPhoneModel.fetchVerifyCode(getVerifycode, null);
        } else {
            bindPhoneModel.fetchVerifyCode(getVerifycode, hostUrl);
        }

        // 60秒重发倒计时
        countdownSubscription = Flowable.intervalRange(1, 60,
                0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        // Runs on subscribe, before the first tick, so the button is disabled even
                        // if no tick has arrived yet.
                        countingDown = true;
                        bindPhoneView.updateResendButton(false, "");
                    }
                })
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long count) throws Exception {
                        // intervalRange(1, 60, 0, 1 s) emits 1 at once and then one more value
                        // each second up to 60, so the label counts from 59 down to 0; for
                        // example, count 15 shows 45.
                        int show = (int) (60 - count);
                        bindPhoneView.updateResendButton(false, String.format(bindPhoneView.getHostActivity().getString(R.string.str_resend_countdown), String.valueOf(show)));
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after the 60th tick to make the button usable again.
                        countingDown = false;
                        bindPhoneView.updateResendButton(true, bindPhoneView.getHostActivity().getString(R.string.str_get_verifycode));
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally also runs when the subscription is disposed by detachView or a
                        // failed send, so the button is restored on those paths too.
                        countingDown = false;
                        bindPhoneView.updateResendButton(true, bindPhoneView.getHostActivity().getString(R.string.str_get_verifycode));
                    }
                })
                .subscribe();

    }

    @Override
    public boolean isStartMain() {
        return startMain;
    }

    @Override
    public boolean isEmailMode() {
        return emailMode;
    }

    @Override
    public String getName() {
        return userName;
    }

    @Override
    public Integer getType() {
        return userType;
    }

    @Override
    public int getSourceType() {
        return areaIndex;
    }

    @Override
    public void detachView() {
        // Disposing stops further ticks; the doFinally action then resets the flag and the button.
        if (countdownSubscription != null) {
            countdownSubscription.dispose();
        }
        super.detachView();
    }

    @Override
    public void onFailure(TMessage msg) {
        super.onFailure(msg);
        bindPhoneView.hideLoading();
        switch (msg.what) {
            case 5: {
                // Both branches show the same error, but only a non-empty message also stops the
                // countdown; an empty one leaves it running.
                if (TextUtils.isEmpty(msg.getErrorMessage())) {
                    bindPhoneView.showError(msg.arg1, msg.getErrorMessage());
                } else {
                    bindPhoneView.showError(msg.arg1, msg.getErrorMessage());
                    //验证码发送失败，停止倒计时
                    if (countdownSubscription != null) {
                        countdownSubscription.dispose();
                    }
                }
                break;
            }
            default: {
                // Any other failure code only shows the error, leaving any running countdown
                // alone.
                bindPhoneView.showError(msg.arg1, msg.getErrorMessage());
                break;
            }
        }
    }
}
