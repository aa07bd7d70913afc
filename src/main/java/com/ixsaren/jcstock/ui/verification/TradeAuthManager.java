/*
 * Decides how to confirm the user before a trade action: report success at once, show a
 * fingerprint prompt or open the trade password dialog. Both public methods go through
 * performAuthentication. That method may first report success immediately, and otherwise consults
 * the session's fingerprint flag and the BiometricHelper availability to pick a path. Each
 * password dialog it opens receives the caller's AuthCallback, so the result reaches the caller
 * from the dialog and not from this class.
 */
package com.ixsaren.jcstock.ui.verification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.biometric.BiometricHelper;
import com.ixsaren.jcstock.common.biometric.IBiometricPromptImpl;

public class TradeAuthManager {
    /**
     * An eagerly created singleton; fingerprintHelper is replaced on each fingerprint-enabled
     * call, so only the latest helper is held.
     */
    private static TradeAuthManager instance = new TradeAuthManager();
    private BiometricHelper fingerprintHelper;


    private TradeAuthManager() {
    }

    public static TradeAuthManager getInstance() {
        return instance;
    }

    private void showPasswordDialog(Context context, AuthCallback callback) {
        AuthTradePwdDialog dialog = new AuthTradePwdDialog(context, callback);
        dialog.show();
    }

    /**
     * Passing true for requestRelogin skips the shortcut below and goes straight to the
     * fingerprint or password choice.
     */
    private void performAuthentication(Context context, AuthCallback callback, boolean requestRelogin) {
        // Unless verification is forced, call back at once when the session check passes.
        if (!requestRelogin && AppSession.getInstance().isTradeUiShowing()) {
            // A null callback is allowed; the shortcut then simply returns.
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        if (AppSession.getInstance().isFingerprintEnabled()) {
            // The caller's callback goes to the helper; the BiometricCallback overrides below are
            // empty, so this method itself reacts to no prompt result.
            fingerprintHelper = BiometricHelper.create(context, callback);
            // Below API level 23, and for availability values other than 1 to 4, this method opens
            // nothing.
            if (Build.VERSION.SDK_INT >= 23) { //安卓6.0或以上
                if (fingerprintHelper.getAvailability() == 1) { //指纹变更，弹出输入交易密码界面
                    AuthTradePwdDialog dialog = new AuthTradePwdDialog(context, AuthTradePwdDialog.Stage.LOGIN_CHANGEFINGERPRINT_BYPASS, callback);
                    dialog.show();
                } else if (fingerprintHelper.getAvailability() == 2) { //指纹验证
                    // If fingerprint is unavailable at this point, the password dialog appears
                    // instead.
                    if (fingerprintHelper.isFingerprintAvailable()) {
                        fingerprintHelper.authenticate(IBiometricPromptImpl.FingerStatus.LOGIN, new BiometricHelper.BiometricCallback() {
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
                    } else {
                        showPasswordDialog(context, callback);
                    }
                } else if (fingerprintHelper.getAvailability() == 3) { //指纹删除，弹出输入交易密码界面
                    AuthTradePwdDialog dialog = new AuthTradePwdDialog(context, AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTDEL_BYPASS, callback);
                    dialog.show();
                } else if (fingerprintHelper.getAvailability() == 4) { //指纹关闭，弹出输入交易密码界面
                    AuthTradePwdDialog dialog = new AuthTradePwdDialog(context, AuthTradePwdDialog.Stage.LOGIN_FINGERPRINTCLOSE_BYPASS, callback);
                    dialog.show();
                }
            }
        } else { //弹出交易密码输入界面
            showPasswordDialog(context,callback);
        }
    }

    @SuppressLint("NewApi")
    public void authenticate(Context context, AuthCallback callback) {
        performAuthentication(context, callback, false);
    }

    /**
     * Forces a fingerprint or password check even when the session check would pass.
     */
    public void authenticateForced(Context context, AuthCallback callback) {
        performAuthentication(context, callback, true);
    }

}
