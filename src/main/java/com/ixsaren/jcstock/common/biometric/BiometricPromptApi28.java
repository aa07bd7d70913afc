/*
 * Runs the system biometric prompt on Android 9 and later beside a FingerprintDialog, and ties
 * each scan to a keystore Cipher. authenticate stores the callback, status and cancellation
 * signal, shows the dialog, then calls startAuthentication. For LOGIN, startAuthentication builds
 * a decrypt cipher from the stored IV; for any other status it reuses the cipher made in the
 * constructor. BiometricAuthCallback relays results: errors cancel the signal and set dialog state
 * 3, failures set state 2, and successes hand the Cipher to the dialog with code 5 for LOGIN or 4
 * otherwise. Tapping the dialog's tips reruns startAuthentication, and dismissing the dialog
 * cancels the signal.
 */
package com.ixsaren.jcstock.common.biometric;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.base.develop.utils.other.ResourceUtils;
import com.ixsaren.jcstock.R;
import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.ui.verification.AuthCallback;

/** 系统指纹对话框 */
@RequiresApi(Build.VERSION_CODES.P)
public class BiometricPromptApi28 implements IBiometricPromptImpl {

    private BiometricPrompt prompt;
    private CancellationSignal cancelSignal;
    private BiometricHelper.BiometricCallback callback;
    private FingerprintDialog dialog;
    private FingerStatus fingerStatus;
    private Context context;
    private AuthCallback verification;
    FingerprintKeyStore cryptoHelper;
    private BiometricPrompt.CryptoObject cryptoObject;

    @RequiresApi(Build.VERSION_CODES.P)
    public BiometricPromptApi28(Context context, AuthCallback verification) {
        this.context = context;
        this.verification = verification;
        cryptoHelper = new FingerprintKeyStore(context);
        try {
            // This cipher is used for every non-LOGIN scan; if creating it throws, cryptoObject
            // stays null.
            cryptoObject = new BiometricPrompt.CryptoObject(cryptoHelper.createCipher(true));
        } catch (Exception e) {
        }

        prompt = new BiometricPrompt.Builder(this.context)
                .setTitle(ResourceUtils.resolveString(R.string.str_fingerprint_jcstock_title))
                .setDescription(ResourceUtils.resolveString(R.string.str_fingerprint_jcstock_tips))
                .setSubtitle("")
                .setNegativeButton(ResourceUtils.resolveString(R.string.str_cancel), context.getMainExecutor(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancelSignal is assigned only in authenticate and startAuthentication,
                        // so this button relies on one of them having run first.
                        cancelSignal.cancel();
                    }
                })
                .build();

    }

    private void onDialogRetry(IBiometricPromptImpl.FingerStatus fingerStatus, View v) {
        startAuthentication(fingerStatus);
    }

    @RequiresApi(Build.VERSION_CODES.P)
    @Override
    public void authenticate(IBiometricPromptImpl.FingerStatus status, @NonNull CancellationSignal cancel, @NonNull BiometricHelper.BiometricCallback callback) {
        this.callback = callback;
        this.fingerStatus = status;
        this.cancelSignal = cancel;
        // A null signal is still tolerated despite the annotation, and a fresh one is used
        // instead.
        if (cancel == null) {
            this.cancelSignal = new CancellationSignal();
        }
        this.cancelSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {

            }
        });
        dialog = new FingerprintDialog(context, verification);
        dialog.setDialogListener(new FingerprintDialog.DialogCallback() {
            @Override
            public void onDismissed() {
                if (cancelSignal != null && !cancelSignal.isCanceled()) {
                    cancelSignal.cancel();
                }
            }

            @Override
            public void onCancel() {
                if (BiometricPromptApi28.this.callback != null) {
                    BiometricPromptApi28.this.callback.onCancel();
                }
            }
        });
        dialog.setTipsClickListener(v -> onDialogRetry(status, v));
        dialog.setFingerStatus(fingerStatus);
        dialog.show();
        startAuthentication(status);
    }


    void startAuthentication(IBiometricPromptImpl.FingerStatus status) {
        // A canceled signal cannot be reused, so a retry after an error, which cancels the signal,
        // gets a fresh one. The dismiss listener reads this field and so cancels whichever signal
        // is current.
        if (cancelSignal == null || cancelSignal.isCanceled()) {
            cancelSignal = new CancellationSignal();
        }
        if (status == IBiometricPromptImpl.FingerStatus.LOGIN) {
            try {
                // The IV is read per user; a missing or malformed value makes decoding or cipher
                // creation throw, and control goes to the catch.
                String ivStr = AppSession.getInstance().getUserScopedString("JCSTOCK_FINGERPRINT_IV");
                byte[] iv = Base64.decode(ivStr, Base64.URL_SAFE);
                BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(cryptoHelper.createDecryptCipher(iv));
                prompt.authenticate(cryptoObject, cancelSignal, context.getMainExecutor(), new BiometricAuthCallback());

            } catch (Exception e) {
                e.printStackTrace();
                // Setup failures take the same path as a system error: the signal is canceled, the
                // dialog goes to state 3, and callback.onError receives the exception text.
                new BiometricAuthCallback().onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS, String.valueOf(e));
            }
        } else {
            try {
                prompt.authenticate(cryptoObject, cancelSignal, context.getMainExecutor(), new BiometricAuthCallback());
            } catch (Exception e) {
                e.printStackTrace();
                new BiometricAuthCallback().onAuthenticationError(BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS, String.valueOf(e));
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            super.onAuthenticationError(errorCode, errString);
            // Canceling here forces startAuthentication to create a new signal on the next retry.
            cancelSignal.cancel();
            dialog.updateState(3);
            callback.onError(errorCode, errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            dialog.updateState(2);
            callback.onFailed();
        }

        @Override
        public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
            super.onAuthenticationHelp(helpCode, helpString);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            // The callback is told of success before the dialog receives the authenticated Cipher.
            callback.onSuccess();
            if (fingerStatus == FingerStatus.LOGIN) {
                dialog.handleCryptoResult(5, result.getCryptoObject().getCipher());
            } else {
                dialog.handleCryptoResult(4, result.getCryptoObject().getCipher());
            }
        }
    }
}
