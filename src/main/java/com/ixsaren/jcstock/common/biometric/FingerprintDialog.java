/*
 * Shows the fingerprint verification dialog and turns each authentication outcome into stored key
 * material or a login request. Callers set the mode with setFingerStatus, then drive the views
 * through updateState for prompts and failures, and through handleCryptoResult once a keystore
 * Cipher is unlocked. In BIND mode a random key is encrypted and saved in AppSession. In LOGIN
 * mode the saved ciphertext is decrypted and sent to BrokerRequestService, whose replies return
 * through onMessage and are routed by message.what. The dialog registers with EventBus when
 * created, unregisters when stopped, and dismisses itself on an ActivityStopEvent.
 */
package com.ixsaren.jcstock.common.biometric;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import callbacks.MessageListener;

import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.busi.POJO.TMessage;
import com.ixsaren.jcstock.busi.POJO.auth.TotalAccountInfo;
import com.ixsaren.jcstock.busi.service.BrokerRequestService;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.common.ResourceUtils;
import com.ixsaren.jcstock.common.ViewUtils;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.event.ActivityStopEvent;
import com.ixsaren.jcstock.ui.fingerprint.FingerprintSettingActivity;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.ixsaren.jcstock.ui.verification.AuthTradePwdDialog;

import app.ui.SkinResMapper;


import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FingerprintDialog extends Dialog implements View.OnClickListener, MessageListener {

    private View contentLayout;
    private TextView titleView;
    private TextView cancelView;
    private TextView okView;
    private TextView fingerprintTitleView;
    private TextView tipsView;

    private Context context;

    /**
     * These are the values passed to updateState and handleCryptoResult. The last one given is
     * kept in currentState, which the OK button reads to pick the password fallback stage.
     */
    public final static int STATE_NORMAL = 1;
    public final static int STATE_RETRY = 2;
    public final static int STATE_FAILED = 3;
    public final static int STATE_SUCCEED = 4;
    public final static int STATE_SUCCESS_UNLOCK = 5;
    public final static int STATE_FAILED_KEY_INVALIDATED = 6;

    private int currentState;
    /**
     * Stays BIND until setFingerStatus is called. The OK button and the title both depend on this
     * value, so set it before the first updateState.
     */
    private IBiometricPromptImpl.FingerStatus fingerStatus = IBiometricPromptImpl.FingerStatus.BIND;
    private AuthCallback callback;

    /**
     * Optional. The Cancel and OK buttons and the password-change error report onCancel to it, and
     * every dismiss reports onDismissed.
     */
    private DialogCallback listener;



    public FingerprintDialog(@NonNull Context context, AuthCallback callback) {
        super(context, R.style.Radius_dialog_1);
        this.context = context;
        this.callback = callback;
        initViews();
    }

    private void initViews() {
        // Touches outside the card do not close the dialog.
        setCanceledOnTouchOutside(false);

        View rootView = View.inflate(getContext(), R.layout.dialog_fingerprint_container, null);
        View contentView = rootView.findViewById(R.id.content_view);
        // Both colour arguments use the same popup background colour, giving a rounded card drawn
        // in code.
        contentView.setBackgroundDrawable(
                ViewUtils.createRoundedDrawable(2, 20, ResourceUtils.resolveColor(getContext(), R.color.cor_public_new_pop_bg), ResourceUtils.resolveColor(getContext(), R.color.cor_public_new_pop_bg))
        );

        titleView = rootView.findViewById(R.id.tv_title);

        //默认的验证指纹视图
        contentLayout = rootView.findViewById(R.id.ll_content_fingerprint);
        fingerprintTitleView = rootView.findViewById(R.id.tv_fingerprint_title);
        tipsView = rootView.findViewById(R.id.tv_fingerprint_tips);
        cancelView = rootView.findViewById(R.id.tv_cancel);
        okView = rootView.findViewById(R.id.tv_ok);

        cancelView.setOnClickListener(this);
        okView.setOnClickListener(this);

        // The skin is injected into the inflated tree before setContentView, so the views take the
        // current skin before they are shown.
        com.zhy.changeskin.SkinManager.getInstance().injectSkin(rootView);
        setContentView(rootView);
    }
    /**
     * Dismisses first, so onDismissed reaches the listener before the trade password dialog opens
     * in the fingerprint-bind stage. It runs 600 ms after a successful bind when no
     * fingerprint-only login is sent.
     */
    private void onBindBypass() {
        dismiss();
        new AuthTradePwdDialog(this.getContext(), AuthTradePwdDialog.Stage.BIND_FINGERPRINT_BYPASS, callback).show();
    }

    /**
     * This is the error path for replies with what 408. An empty error message shows a generic
     * failure toast. Codes 10150 and 10153 close this dialog, reporting onCancel and then
     * onDismissed, and reopen the trade password dialog in the password-change stage with the
     * server text. Any other code shows the text in the title and leaves the dialog open.
     */
    private void handleAccountError(TMessage message) {
        if (!TextUtils.isEmpty(message.getErrorMessage())) {
            if (message.arg1 == 10150 || message.arg1 == 10153) {

                if (listener != null) {
                    listener.onCancel();
                }

                dismiss();

                AuthTradePwdDialog dialog = new AuthTradePwdDialog(getContext(), AuthTradePwdDialog.Stage.LOGIN_CHANGEPASS_BYNEWPASS, callback);

                if (message.getErrorMessage() != null) {
                    dialog.showError(message.getErrorMessage());
                }

                dialog.show();
            } else {
                fingerprintTitleView.setText(message.getErrorMessage());
            }
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.str_operation_failed), Toast.LENGTH_LONG).show();
        }
    }

    private void handleAccountInfo(TotalAccountInfo accountInfo) {
        // A missing account or an empty access token is ignored and the dialog stays open.
        if (accountInfo == null || TextUtils.isEmpty(accountInfo.getAccessToken())) {
            return;
        }

        AppSession.getInstance().setPendingTradeMessage(accountInfo.getAccessToken());

        // The caller's onSuccess runs before dismiss here, after the token has been stored as the
        // pending trade message.
        if (callback != null) {
            callback.onSuccess();
        }
        dismiss();
    }

    private void showErrorToast(TMessage message) {
        // errMsg is cast to String, so it must hold a String when set. A null falls back to the
        // generic failure text.
        if (message.errMsg != null) {
            Toast.makeText(getContext(), (String) message.errMsg, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getContext(), getContext().getString(R.string.str_operation_failed), Toast.LENGTH_LONG).show();
        }
    }

    private void notifyVerificationPassed() {
        // Unlike handleAccountInfo, this dismisses before onSuccess, so onDismissed reaches the
        // listener first.
        dismiss();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void onMessage(TMessage message) {
        // A null context drops the reply without handling it.
        if (getContext() == null) {
            return;
        }

        // An arg1 of 0 marks success; any other value goes to the error handlers.
        if (message != null && message.arg1 == 0) {
            onSuccess(message);
        } else {
            handleErrorMessage(message);
        }

    }

    @Override
    public void onSuccess(TMessage message) {
        // For 408, obj must be a TotalAccountInfo. 410 needs no payload here, and other what
        // values are ignored.
        switch (message.what) {
            case 408:
                handleAccountInfo((TotalAccountInfo) message.obj);
                break;
            case 410:
                notifyVerificationPassed();
                break;
        }
    }

    @Override
    public void handleErrorMessage(TMessage message) {
        // Uses the same what values as onSuccess; other values are ignored.
        switch (message.what) {
            case 408:
                handleAccountError(message);
                break;
            case 410:
                showErrorToast(message);
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onDismissed();
        }
    }

    public void setTipsClickListener(View.OnClickListener listener) {
        // Replaces the tips text and makes the whole content area clickable, not only the tips
        // line.
        tipsView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_jcstock_tips2));
        contentLayout.setOnClickListener(listener);
    }

    public void setFingerStatus(IBiometricPromptImpl.FingerStatus fingerStatus) {
        this.fingerStatus = fingerStatus;

        // OK is offered only in LOGIN mode, where it opens the trade password fallback.
        if (fingerStatus != IBiometricPromptImpl.FingerStatus.LOGIN) {
            okView.setVisibility(View.GONE);
        }
        if (fingerStatus == IBiometricPromptImpl.FingerStatus.BIND) {
            // In BIND mode the title stays hidden until updateState or handleCryptoResult shows it
            // again.
            fingerprintTitleView.setVisibility(View.GONE);
            tipsView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_verify_the_fingerprint_to_unlock));
        }
        if (fingerStatus == IBiometricPromptImpl.FingerStatus.LOGIN_REBIND) {
            fingerprintTitleView.setText(getContext().getString(R.string.str_rebind_fingerprint_tips));
        }

    }

    public void setDialogListener(DialogCallback listener) {
        this.listener = listener;
    }

    public interface DialogCallback {
        void onCancel();

        void onDismissed();
    }

    @SuppressLint("NewApi")
    public void updateState(int state) {
        currentState = state;
        if (fingerStatus == IBiometricPromptImpl.FingerStatus.BIND) {
            // Undoes the hiding that setFingerStatus applies in BIND mode, because the retry and
            // failure states write to the title.
            fingerprintTitleView.setVisibility(View.VISIBLE);
        }

        switch (state) {
            case STATE_NORMAL:
                cancelView.setVisibility(View.VISIBLE);
                okView.setVisibility(View.GONE);
                tipsView.setVisibility(View.VISIBLE);
                return;
            case STATE_RETRY:
                fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_jcstock_tips_tryagain));
                fingerprintTitleView.setTextColor(context.getColor(R.color.cor_EE2F21));
                // Fades the retry text in from transparent to opaque over one second, so a
                // repeated failure is noticeable even though the text is unchanged.
                AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                alphaAnimation.setDuration(1000L);
                fingerprintTitleView.startAnimation(alphaAnimation);
                cancelView.setVisibility(View.VISIBLE);
                tipsView.setVisibility(View.VISIBLE);
                tipsView.setTextColor(context.getColor(SkinResMapper.LunaResMapper.mapColor(R.color.c0)));
                // On retry the password fallback is offered only in LOGIN mode.
                if (fingerStatus == IBiometricPromptImpl.FingerStatus.LOGIN) {
                    okView.setVisibility(View.VISIBLE);
                } else {
                    okView.setVisibility(View.GONE);
                }
                return;
            case STATE_FAILED:
                cancelView.setVisibility(View.VISIBLE);
                // After too many failures, LOGIN mode shows the fallback button. Other modes show
                // a different message with no OK button, which leaves only Cancel.
                if (fingerStatus == IBiometricPromptImpl.FingerStatus.LOGIN) {
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_unlock_timesfail_tips));
                    fingerprintTitleView.setTextColor(context.getColor(R.color.cor_EE2F21));
                    tipsView.setVisibility(View.GONE);
                    okView.setVisibility(View.VISIBLE);
                } else {
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_unlock_timesfail_tips2));
                    fingerprintTitleView.setTextColor(context.getColor(R.color.cor_EE2F21));
                    tipsView.setVisibility(View.GONE);
                    okView.setVisibility(View.GONE);
                }
                // 继续执行下一个分支
            case STATE_FAILED_KEY_INVALIDATED:
                // Reached directly and by falling through from STATE_FAILED. After STATE_FAILED in
                // LOGIN mode it sets the same text again; in other modes it changes nothing.
                if (fingerStatus == IBiometricPromptImpl.FingerStatus.LOGIN) {
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_unlock_timesfail_tips));
                }
                return;
        }
    }

    /**
     * 指纹认证成功后处理：绑定时加密并保存随机密码，解锁时解密已保存的密码并登录
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public void handleCryptoResult(int state, Cipher cipher) {
        currentState = state;
        // Mirrors updateState in BIND mode so the result text is visible. States other than the
        // two handled below only update currentState.
        if (fingerStatus == IBiometricPromptImpl.FingerStatus.BIND) {
            fingerprintTitleView.setVisibility(View.VISIBLE);
        }

        switch (state) {
            case STATE_SUCCEED:
                // Builds a random key of 32 hex characters: a UUID string has 36 characters and
                // its four dashes are removed. Under AES/CBC/PKCS7 its 32 bytes encrypt to 48
                // bytes, because a full 16-byte padding block is added, and Base64 turns that into
                // 64 characters.
                String keyString = UUID.randomUUID().toString().replaceAll("-", "");
                try {
                    // The cipher must be the encrypt cipher unlocked by the fingerprint. doFinal
                    // runs before any value is written, so if it throws nothing is saved.
                    byte[] encodeData = cipher.doFinal(keyString.getBytes());
                    Logger.logInfo("authenticate", "设置指纹时保存的加密密码: " + Base64.encodeToString(encodeData, Base64.URL_SAFE));
                    AppSession.getInstance().setUserScopedString("JCSTOCK_FINGERPRINT_ENCODEPASSWORD", Base64.encodeToString(encodeData, Base64.URL_SAFE));
                    // The cipher generated this IV during encryption. It has to be saved because
                    // the unlock path needs it to build the decrypt cipher.
                    byte[] iv = cipher.getIV();
                    Logger.logInfo("authenticate", "设置指纹时保存的加密IV: " + Base64.encodeToString(iv, Base64.URL_SAFE));
                    AppSession.getInstance().setUserScopedString("JCSTOCK_FINGERPRINT_IV", Base64.encodeToString(iv, Base64.URL_SAFE));
                    AppSession.getInstance().setUserScopedString("JCSTOCK_FINGERPRINT_PASSWORD", keyString);
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                    com.wenming.library.save.imp.LogWriter.writeLog("Fingerprint", "STATE_SUCCEED===" + e);
                    com.wenming.library.save.imp.LogWriter.writeLog("", "", "STATE_SUCCEED===" + e, "");
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_inner_error_tips));
                    // The break skips the success text and the login, so the error text stays in
                    // the title and the dialog stays open.
                    break;
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                    com.wenming.library.save.imp.LogWriter.writeLog("Fingerprint", "STATE_SUCCEED===" + e);
                    com.wenming.library.save.imp.LogWriter.writeLog("", "", "STATE_SUCCEED===" + e, "");
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_inner_error_tips));
                    break;
                }
                fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_unlock_success_tips));
                // If the trade UI is showing and the dialog is not inside the fingerprint settings
                // screen, the new key is sent with a fingerprint-only login and the reply arrives
                // through onMessage. Otherwise the dialog switches to the trade password dialog
                // after 600 ms, so the success text is seen first.
                if (AppSession.getInstance().isTradeUiShowing() && !(context instanceof FingerprintSettingActivity)) {
                    BrokerRequestService.getInstance(getContext()).loginByFingerprintOnly(keyString, this);
                } else {
                    fingerprintTitleView.postDelayed(this::onBindBypass, 600L);
                }
                break;
            case STATE_SUCCESS_UNLOCK:
                try {
                    // Reads the ciphertext saved by the bind path. The cipher must be a decrypt
                    // cipher built with the IV saved alongside it, or decryption fails.
                    String password = AppSession.getInstance().getUserScopedString("JCSTOCK_FINGERPRINT_ENCODEPASSWORD");
                    Logger.logInfo("authenticate", "获取保存的加密密码: " + password);
                    byte[] decryptedPass = cipher.doFinal(Base64.decode(password, Base64.URL_SAFE));
                    // new String uses the platform default charset, as getBytes does in the bind
                    // path, so the same 32-character key comes back.
                    String passStr = new String(decryptedPass);
                    Logger.logInfo("authenticate", "解密得出的加密的登录密码: ******");
                    BrokerRequestService.getInstance(getContext()).loginByFingerprint(passStr, this);
                    // The success text is shown as soon as the request is sent; the real outcome
                    // arrives later through onMessage.
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_unlock_success_tips));
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_inner_error_tips));
                    okView.setVisibility(View.VISIBLE);
                    // STATE_FAILED makes OK open the trade password dialog in the
                    // fingerprint-error stage.
                    currentState = STATE_FAILED;
                    com.wenming.library.save.imp.LogWriter.writeLog("Fingerprint", "STATE_SUCCESS_UNLOCK===" + e);
                    com.wenming.library.save.imp.LogWriter.writeLog("", "", "STATE_SUCCESS_UNLOCK===" + e, "");
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                    // A padding failure is handled as a key that no longer matches the saved data.
                    // The key is deleted, fingerprint login is switched off, and the state makes
                    // OK open the LOGIN_BYPASS stage, because only STATE_FAILED selects the
                    // fingerprint-error stage.
                    FingerprintKeyStore fingerprintKeyStore = new FingerprintKeyStore(context);
                    fingerprintKeyStore.deleteKey();
                    AppSession.getInstance().setFingerprintEnabled(false);
                    fingerprintTitleView.setText(com.android.base.develop.utils.other.ResourceUtils.resolveString(R.string.str_fingerprint_inner_error_tips2));
                    okView.setVisibility(View.VISIBLE);
                    currentState = STATE_FAILED_KEY_INVALIDATED;
                    com.wenming.library.save.imp.LogWriter.writeLog("Fingerprint", "STATE_SUCCESS_UNLOCK===" + e);
                    com.wenming.library.save.imp.LogWriter.writeLog("", "", "STATE_SUCCESS_UNLOCK===" + e, "");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
                break;
            case R.id.tv_ok:
                // OK also reports onCancel, because it abandons fingerprint verification for the
                // password dialog. Outside LOGIN mode nothing else happens and the dialog stays
                // open.
                if (listener != null) {
                    listener.onCancel();
                }

                if (fingerStatus == IBiometricPromptImpl.FingerStatus.LOGIN) {
                    dismiss();
                    if (currentState == STATE_FAILED) {
                        new AuthTradePwdDialog(this.getContext(), AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTERR_BYPASS, callback).show();
                    } else {
                        new AuthTradePwdDialog(this.getContext(), AuthTradePwdDialog.Stage.LOGIN_BYPASS, callback).show();
                    }
                }
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onStop. Dialog calls onCreate on its first show and onStop
        // when it is dismissed.
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it closes the window. Any ActivityStopEvent posted while the
     * dialog is registered dismisses it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActivityStopEvent event) {
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
