/*
 * Asks for the trade password, optionally with an image captcha, to unlock trading, and reports
 * the result to an AuthCallback. The Stage chosen at construction sets the title and tip text. It
 * also selects whether submitting logs in by password or by fingerprint binding, and what happens
 * to the fingerprint setting after a successful login. Server replies arrive through onMessage,
 * which splits them into onSuccess and handleErrorMessage by arg1, and each of those then
 * dispatches on message.what. Between onCreate and onStop the dialog listens for ActivityStopEvent
 * and dismisses itself when one is posted, while show schedules the keyboard to appear shortly
 * after the dialog opens.
 */
package com.ixsaren.jcstock.ui.verification;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import callbacks.MessageListener;

import com.base.view.EyeEdittextLayout;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.LoginVerifyCody;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.POJO.exchange.BrokerLoginInfo;
import com.ixsaren.jcstock.busi.service.UserService2;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.common.PageRouter;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.StringUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.common.biometric.IBiometricPromptImpl;
import com.ixsaren.jcstock.event.ActivityStopEvent;
import com.ixsaren.jcstock.ui.fingerprint.FingerprintSettingActivity;

import io.reactivex.functions.Consumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.ButtonStateHelper;

public class AuthTradePwdDialog extends Dialog implements View.OnClickListener, MessageListener {
    private Context context;
    private TextView title;
    private EditText validaitCodeTv;
    private ImageView validaitCodeImg;
    private TextView validaitCodeTv_left;
    private TextView errTipTv;
    private TextView forgetTv;
    private TextView fingerprintTv;
    private TextView cancelBtn;
    /**
     * Receives onSuccess after a login or onCancel from the close icon; it may be null.
     */
    private AuthCallback callback;
    private EyeEdittextLayout passwordTv;

    /**
     * Looked up once in initViews; the show and hide helpers tolerate its absence.
     */
    private View progressBar;
    //指纹验证辅助类
    private BiometricHelper fingerprintHelper;

    //延迟弹出键盘
    private Disposable disposable;

    //页面状态
    private AuthTradePwdDialog.Stage stage = AuthTradePwdDialog.Stage.LOGIN_BYPASS;

    /**
     * Uses the default LOGIN_BYPASS stage.
     */
    public AuthTradePwdDialog(@NonNull Context context, AuthCallback callback) {
        super(context, R.style.Radius_dialog_1);
        this.context = context;
        this.callback = callback;
        initViews();
    }

    /**
     * The stage must be set before initViews, because refreshTitle reads it there.
     */
    public AuthTradePwdDialog(@NonNull Context context, AuthTradePwdDialog.Stage i, AuthCallback callback) {
        super(context, R.style.Radius_dialog_1);
        this.context = context;
        this.stage = i;
        this.callback = callback;
        initViews();
    }

    private void refreshTitle() {
        // BIND_FINGERPRINT_BYPASS sets only a title; every other stage shares the unlock title and
        // differs only in its tip line.
        if (stage == AuthTradePwdDialog.Stage.BIND_FINGERPRINT_BYPASS) {
            title.setText(getContext().getString(R.string.str_open_fingerprint));
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_BYPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip("");
            // This helper is created without a callback and used only to query the device's
            // capability.
            BiometricHelper hostHelper = new BiometricHelper(context, null);
            if (hostHelper.isHardwareSupported() && hostHelper.hasEnrolledFingerprints() && hostHelper.isDeviceSecure()) { //设备支持，且有权限，则显示指纹设置入口
                // The shortcut appears only while fingerprint unlock is not yet switched on for
                // the session.
                if (!AppSession.getInstance().isFingerprintEnabled()) {
                    fingerprintTv.setVisibility(View.VISIBLE);
                }
            }
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_CHANGEFINGERPRINT_BYPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip(getContext().getString(R.string.str_unlock_trade_tips_change));
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_CHANGEPASS_BYNEWPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip(getContext().getString(R.string.str_unlock_trade_tips_passchange));
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTERR_BYPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip(getContext().getString(R.string.str_fingerprint_unlock_timesfail_tips));
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTDEL_BYPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip(getContext().getString(R.string.str_unlock_trade_tips_delete));
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTCLOSE_BYPASS) {
            title.setText(getContext().getString(R.string.str_unlock_trade_title));
            setErrorTip(getContext().getString(R.string.str_unlock_trade_tips_close));
            setErrorTip(getContext().getString(R.string.str_unlock_trade_tips_close));
        }
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Calls brokerLogin for the live broker account with this dialog as listener; the new captcha
     * image is handled in onSuccess.
     */
    private void requestVerifyCode() {
        BrokerLoginInfo login = new BrokerLoginInfo();
        login.setLogin(AppSession.getInstance().getBrokerAccount(false));
        UserService2.getInstance(AppSession.getInstance().getContext()).brokerLogin(this, login);
    }

    private void hideKeyboard() {
        // peekDecorView returns null when the window has no decor view yet, in which case there is
        // no keyboard to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void initViews() {
        // Outside taps are ignored, so the dialog closes only through its own controls or a
        // dismiss call.
        setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_auth_by_trade_pwd_new, null);
        view.findViewById(R.id.content_view).setBackgroundDrawable(ViewUtils.createRoundedDrawable(2, 20, ResourceUtils.getResourceString(getContext(), R.color.cor_public_new_pop_bg), ResourceUtils.getResourceString(getContext(), R.color.cor_public_new_pop_bg)));
        view.findViewById(R.id.img_close).setOnClickListener(this);

        title = (TextView) view.findViewById(R.id.tv_title);
        validaitCodeTv = (EditText) view.findViewById(R.id.et_validate_code);
        validaitCodeImg = (ImageView) view.findViewById(R.id.iv_validate_code);
        validaitCodeTv_left = (TextView) view.findViewById(R.id.tv_validate_code);
        //默认隐藏验证码
        validaitCodeTv_left.setVisibility(View.GONE);
        validaitCodeImg.setVisibility(View.GONE);
        // These fields become visible only once showCaptchaImage has a decoded image, and onClick
        // checks that visibility to decide whether a captcha is required.
        validaitCodeTv.setVisibility(View.GONE);

        errTipTv = (TextView) view.findViewById(R.id.tv_tips_view);
        forgetTv = (TextView) view.findViewById(R.id.tv_forget_password);
        forgetTv.setOnClickListener(this);

        fingerprintTv = (TextView) view.findViewById(R.id.tv_set_fingerprint);
        fingerprintTv.setOnClickListener(this);
        fingerprintTv.setVisibility(View.GONE);
        // cancelBtn holds the layout_commit view, which onClick treats as the submit action.
        cancelBtn = (TextView) view.findViewById(R.id.layout_commit);
        cancelBtn.setOnClickListener(this);
        progressBar = view.findViewById(R.id.progress_bar);

        passwordTv = (EyeEdittextLayout) view.findViewById(R.id.et_password);
        // Focus is requested here, but the keyboard itself is raised only by the delayed task in
        // show.
        passwordTv.getEditText().requestFocus();
        passwordTv.getEditText().setFocusableInTouchMode(true);

        passwordTv.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String password = passwordTv.getEditText().getText().toString();
                if (TextUtils.isEmpty(password)) {
                    return;
                }
                // The submit control is enabled at six or more characters: "12345" leaves it
                // disabled and "123456" enables it.
                if (password.length() >= 6) {
                    ButtonStateHelper.setButtonState(cancelBtn, true);
                } else {
                    ButtonStateHelper.setButtonState(cancelBtn, false);
                }
            }
        });

        // Runs only after all views are bound, because refreshTitle writes to title, errTipTv and
        // fingerprintTv.
        refreshTitle();
        // Skin attributes are applied before the view becomes the dialog content.
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(view);
        setContentView(view);
    }


    private void handleVerifyCode(LoginVerifyCody login) {
        // A missing or empty captcha payload leaves the captcha fields unchanged.
        if (login == null || TextUtils.isEmpty(login.getVerifyCode()))
            return;
        try {
            // The payload is Base64 image data; a malformed string throws, and the exception is
            // only logged.
            byte[] decode = Base64.decode(login.getVerifyCode(), Base64.DEFAULT);
            Bitmap bpic = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            // Bytes that do not form a decodable image trigger another captcha request instead of
            // showing a blank image.
            if (bpic == null) {
                requestVerifyCode();
                return;
            }
            showCaptchaImage(bpic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("NewApi")
    private void handleLoginSuccess(TotalAccountInfo object) {
        // Without a non-empty access token nothing happens: the dialog stays open, and onSuccess
        // has already hidden the progress.
        if (object == null) {
            return;
        }
        String accessToken = object.getAccessToken();
        if (TextUtils.isEmpty(accessToken))
            return;
        // The token is stored in the session before the callback fires, so the caller's onSuccess
        // can rely on it.
        AppSession.getInstance().setPendingTradeMessage(accessToken);
        if (object.getFundsInfo() != null && !TextUtils.isEmpty(object.getFundsInfo().getType())) {
            // Copies the fund account type onto the live broker account when the server sends one.
            AppSession.getInstance().getBrokerAccount(false).setType(object.getFundsInfo().getType());
        }
        // Dismissal and the caller's callback come first; the fingerprint follow-up below runs
        // afterwards using the dialog's context.
        dismiss();
        if (callback != null) {
            callback.onSuccess();
        }

        //指纹变更或密码变更时，重新绑定指纹；删除或关闭指纹时，关闭指纹开关
        if (stage == AuthTradePwdDialog.Stage.LOGIN_CHANGEFINGERPRINT_BYPASS
                || stage == AuthTradePwdDialog.Stage.LOGIN_CHANGEPASS_BYNEWPASS) {
            // Rebinding applies only when fingerprint unlock was on. The flag is cleared first and
            // set back to true only in this helper's onSuccess, which also removes the stored
            // fingerprint password; if no prompt is available, the flag stays false.
            if (AppSession.getInstance().isFingerprintEnabled()) {
                fingerprintHelper = BiometricHelper.create(getContext(), new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        AppSession.getInstance().setFingerprintEnabled(true);
                        Toast.makeText(AuthTradePwdDialog.this.getContext(), AuthTradePwdDialog.this.getContext().getString(R.string.str_rebind_fingerprint_success), Toast.LENGTH_LONG).show();
                        //清除本地指纹密码
                        AppSession.getInstance().setUserScopedString("JCSTOCK_FINGERPRINT_PASSWORD", null);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                AppSession.getInstance().setFingerprintEnabled(false);
                if (fingerprintHelper.isFingerprintAvailable()) {
                    // These BiometricCallback overrides are empty; in this code, the only reaction
                    // to a successful rebind is the AuthCallback passed to create above.
                    fingerprintHelper.authenticate(IBiometricPromptImpl.FingerStatus.LOGIN_REBIND, new BiometricHelper.BiometricCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(int cause, String info) {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onFailed() {
                        }
                    });
                }

            }
        } else if (stage == AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTDEL_BYPASS || stage == AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTCLOSE_BYPASS) {
            // A deleted or closed fingerprint turns fingerprint unlock off once the password has
            // been accepted.
            AppSession.getInstance().setFingerprintEnabled(false);
        }

    }

    /**
     * Handles a reply that needs no account data; the callback fires before dismissal, the reverse
     * of the order in handleLoginSuccess.
     */
    private void notifySuccessAndDismiss() {
        if (callback != null) {
            callback.onSuccess();
        }
        dismiss();
    }

    /**
     * Called from the delayed task in show; focus is requested again so the soft keyboard attaches
     * to the password field.
     */
    private void showKeyboard() {
        if (passwordTv == null) {
            return;
        }
        passwordTv.getEditText().requestFocus();
        passwordTv.getEditText().setFocusableInTouchMode(true);
        InputMethodManager inputmanger = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputmanger.showSoftInput(passwordTv.getEditText(), 0);
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void showCaptchaImage(Bitmap bitmap) {
        validaitCodeTv_left.setVisibility(View.VISIBLE);
        validaitCodeImg.setVisibility(View.VISIBLE);
        validaitCodeTv.setVisibility(View.VISIBLE);
        validaitCodeImg.setImageBitmap(bitmap);
    }

    @Override
    public void onMessage(TMessage msg) {
        // A null context ends handling before any view is touched.
        if (getContext() == null) return;
        // An arg1 of 0 means success; a null message or a non-zero result goes to
        // handleErrorMessage, which copes with null.
        if (msg != null && msg.arg1 == 0) {
            onSuccess(msg);
        } else {
            int code = msg != null ? msg.arg1 : 0;
            // These codes also reset the session's trade state before the error is shown.
            if (code == 10151
                    || code == 10152
                    || code == 10153) {
                AppSession.getInstance().resetTradeState();
            }
            handleErrorMessage(msg);
        }
    }

    @Override
    public void onSuccess(TMessage message) {
        // 408 carries a TotalAccountInfo, 410 needs only the callback and 126 carries the
        // LoginVerifyCody captcha; other values are ignored.
        switch (message.what) {
            case 408:
                hideProgress();
                handleLoginSuccess((TotalAccountInfo) message.obj);
                break;
            case 410:
                hideProgress();
                notifySuccessAndDismiss();
                break;
            case 126:
                handleVerifyCode((LoginVerifyCody) message.obj);
                break;
        }
    }

    @Override
    public void dismiss() {
        // Disposing the pending keyboard task keeps it from running after the dialog closes.
        if (disposable != null) {
            disposable.dispose();
        }
        super.dismiss();
    }

    /**
     * Lets callers put their own text in the tip line; an empty tip hides the line.
     */
    public void showError(String tip) {
        setErrorTip(tip);
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Progress is hidden for every failure, including unrecognized ones and a null message.
        hideProgress();
        if (message == null) {
            return;
        }
        // Only failures for 408 and 410 that carry a message are shown; any other failure leaves
        // the dialog unchanged apart from the hidden progress.
        switch (message.what) {
            case 408:
            case 410:
                if (!TextUtils.isEmpty(message.getErrorMessage())) {
                    //需要重新获取验证码
                    if (message.arg1 == 10013
                            || message.arg1 == 10062
                            || message.arg1 == 10061) {
                        // These three codes also fetch a new captcha, which shows the captcha row
                        // and makes it required on the next submit.
                        requestVerifyCode();
                    }
                    setErrorTip(message.getErrorMessage());
                }
                break;
        }
    }

    /**
     * Null or empty text hides the tip line entirely instead of leaving an empty gap.
     */
    void setErrorTip(String tip) {
        if (StringUtils.isEmpty(tip)) {
            errTipTv.setText("");
            errTipTv.setVisibility(View.GONE);
        } else {
            errTipTv.setText(tip);
            errTipTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_close) {
            // Closing hides the keyboard and reports onCancel before dismissing.
            hideKeyboard();
            if (callback != null) {
                callback.onCancel();
            }
            dismiss();
        } else if (id == R.id.layout_commit) {
            String password = passwordTv.getEditText().getText().toString();
            // An empty password does nothing and shows no tip.
            if (TextUtils.isEmpty(password)) {
                return;
            }
            String captcha = null;
            // A captcha is required only once the captcha field has been made visible.
            if (validaitCodeTv != null && validaitCodeTv.getVisibility() == View.VISIBLE) {
                captcha = validaitCodeTv.getText().toString();
                if (TextUtils.isEmpty(captcha)) {
                    setErrorTip(context.getString(R.string.str_input_verifycode));
                    return;
                }
            }
            showProgress();
            // Binding a fingerprint sends the stored fingerprint password along with the typed
            // trade password; every other stage uses the plain password login, and both pass this
            // dialog as listener.
            if (stage == AuthTradePwdDialog.Stage.BIND_FINGERPRINT_BYPASS) {
                String fingerPwd = AppSession.getInstance().getUserScopedString("JCSTOCK_FINGERPRINT_PASSWORD");
                BrokerRequestService.getInstance(getContext()).loginWithFingerprint(password, captcha, fingerPwd, this);
            } else {
                BrokerRequestService.getInstance(getContext()).loginWithPassword(password, captcha, this);
            }
        } else if (id == R.id.tv_set_fingerprint) { //跳转指纹设置页面
            EventReporter.reportBatch("解锁交易", null, "指纹解锁");
            Intent intent = new Intent(context, FingerprintSettingActivity.class);
            context.startActivity(intent);
        } else if (id == R.id.tv_forget_password) {
            EventReporter.reportBatch("解锁交易", null, "忘记密码");
            // Opens the phone web page with the current user's mobile number and area code.
            PageRouter.openPhoneWebPage(context, AppSession.getInstance().getUser().getMobilePhoneNumber(),AppSession.getInstance().getUser().getAreaCountryCode());//用户手机号

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onStop, so ActivityStopEvent is received only between these
        // two callbacks.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityStopEvent event) {
        // Closes without calling the callback, so the caller hears neither success nor cancel.
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @SuppressLint("CheckResult")
    @Override
    public void show() {
        super.show();
        // Raises the keyboard 300 ms after showing, on the main thread; the Disposable is kept so
        // that dismiss can cancel it.
        disposable = Flowable.just("").delay(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                showKeyboard();
            }
        }).subscribe();
    }

    /**
     * Each value selects the title and tip in refreshTitle, the login call in onClick and the
     * fingerprint follow-up in handleLoginSuccess.
     */
    public enum Stage {
        LOGIN_BYPASS, //弹出输入密码
        LOGIN_CHANGEPASS_BYNEWPASS,//新密码设置
        LOGIN_CHANGEFINGERPRINT_BYPASS, //设备指纹变更
        LOGIN_FINGERPRINTERR_BYPASS, //指纹验证登录出错弹出输入密码
        BIND_FINGERPRINT_BYPASS, //绑定指纹时弹出
        LOGIN_FINGERPRINTDEL_BYPASS, //删除指纹
        LOGIN_FINGERPRINTCLOSE_BYPASS // 关闭指纹
    }

}
