/*
 * Runs fingerprint authentication through FingerprintManager on Android 6 and later, with a
 * FingerprintDialog as the UI. authenticate shows the dialog and sets up a cancellation signal
 * whose cancel dismisses the dialog. It then starts a scan with a CryptoObject: for LOGIN, a
 * decrypt cipher built from the stored per-user IV; otherwise, a fresh cipher created after
 * deleting an invalidated key. FingerprintAuthCallback reports each outcome to the dialog and to
 * the BiometricCallback passed in, and exceptions thrown during setup are logged and routed into
 * the same error callback.
 */
package com.ixsaren.jcstock.common.biometric;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.ixsaren.jcstock.common.AppSession;
import com.ixsaren.jcstock.common.Logger;
import com.ixsaren.jcstock.ui.verification.AuthCallback;
import com.wenming.library.save.imp.LogWriter;

/** 自定义指纹对话框 */
@RequiresApi(Build.VERSION_CODES.M)
public class FingerprintPromptApi23 implements IBiometricPromptImpl {

    private static final String LOG_TAG = "BiometricPromptApi23";
    private FingerprintDialog dialog;
    private CancellationSignal cancelSignal;
    private BiometricHelper.BiometricCallback callback;
    private FingerprintManager fingerprintManager;
    /**
     * A single instance is made once and reused across authenticate calls. It reads dialog,
     * callback and fingerStatus when it is called, so it always acts on the most recent call.
     */
    private FingerprintManager.AuthenticationCallback authCallback = new FingerprintAuthCallback();
    private IBiometricPromptImpl.FingerStatus fingerStatus;
    private Context context;
    private AuthCallback verification;

    public FingerprintPromptApi23(Context context, AuthCallback verification) {
        this.context = context;
        fingerprintManager = getFingerprintManager(context);
        this.verification = verification;
    }

    /**
     * The result is cached in the field; isFingerprintEnrolled and isHardwareAvailable return
     * false when it is null.
     */
    private FingerprintManager getFingerprintManager(Context context) {
        if (fingerprintManager == null) {
            fingerprintManager = context.getSystemService(FingerprintManager.class);
        }
        return fingerprintManager;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void authenticate(IBiometricPromptImpl.FingerStatus status, @Nullable CancellationSignal cancel, @NonNull BiometricHelper.BiometricCallback callback) {
        this.fingerStatus = status;
        this.callback = callback;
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
                if (FingerprintPromptApi23.this.callback != null) {
                    FingerprintPromptApi23.this.callback.onCancel();
                }
            }
        });
        dialog.setFingerStatus(status);
        dialog.show();
        // The signal is assigned only after the dialog is shown; onDismissed checks for null, so a
        // dismiss before this point cancels nothing.
        this.cancelSignal = cancel;
        if (cancel == null) {
            this.cancelSignal = new CancellationSignal();
        }
        // Cancel dismisses the dialog, and onDismissed then sees an already-canceled signal, so it
        // does not cancel a second time.
        this.cancelSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        });

        FingerprintKeyStore cryptoHelper = new FingerprintKeyStore(context);
        if (status == IBiometricPromptImpl.FingerStatus.LOGIN) {
            try {
                String ivStr = AppSession.getInstance().getUserScopedString("JCSTOCK_FINGERPRINT_IV");
                byte[] iv = Base64.decode(ivStr, Base64.URL_SAFE);
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cryptoHelper.createDecryptCipher(iv));
                // Flags are 0 and the handler is null, so FingerprintManager delivers callbacks on
                // the main looper.
                getFingerprintManager(context).authenticate(cryptoObject, this.cancelSignal, 0, authCallback, null);
            } catch (Exception e) {
                e.printStackTrace();
                LogWriter.writeLog("","","BiometricPromptApi23==="+e,"");
                // The exception is logged, then reported as FINGERPRINT_ERROR_UNABLE_TO_PROCESS,
                // which sets dialog state 3 and calls callback.onError; the signal is left as is.
                authCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, String.valueOf(e));
            }
        } else {
            if (cryptoHelper.isKeyInvalidated()) {       // 如果指纹变化的话，先删除再重新开启验证
                cryptoHelper.deleteKey();
            }
            try {
                // BIND and LOGIN_REBIND both reach this branch, so they use a cipher from
                // createCipher(true) rather than one tied to a stored IV.
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cryptoHelper.createCipher(true));
                getFingerprintManager(context).authenticate(cryptoObject, this.cancelSignal, 0, authCallback, null);
            } catch (Exception e) {
                e.printStackTrace();
                LogWriter.writeLog("","","BiometricPromptApi23==="+e,"");
                authCallback.onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, String.valueOf(e));
            }
        }
    }

    @SuppressLint("MissingPermission")
    public boolean isFingerprintEnrolled() {
        // The method returns false rather than failing when the system service was unavailable.
        if (fingerprintManager != null) {
            return fingerprintManager.hasEnrolledFingerprints();
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public boolean isHardwareAvailable() {
        if (fingerprintManager != null) {
            return fingerprintManager.isHardwareDetected();
        }
        return false;
    }


    private class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {

        @Override
        public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
            super.onAuthenticationSucceeded(result);
            Logger.logInfo(LOG_TAG, "onAuthenticationSucceeded: ");
            // The dialog gets the Cipher with code 5 for LOGIN and 4 for any other status, before
            // callback.onSuccess runs.
            if (fingerStatus == FingerStatus.LOGIN) {
                dialog.handleCryptoResult(5, result.getCryptoObject().getCipher());
            } else {
                dialog.handleCryptoResult(4, result.getCryptoObject().getCipher());
            }
            callback.onSuccess();
        }

        @Override
        public void onAuthenticationError(int errMsgId, CharSequence errString) {
            super.onAuthenticationError(errMsgId, errString);
            Logger.logInfo(LOG_TAG, "onAuthenticationError() called with: errorCode = [" + errMsgId + "], errString = [" + errString + "]");
            // errString is converted with toString, so it must be non-null; the setup catches pass
            // String.valueOf(e), which never returns null.
            dialog.updateState(3);
            callback.onError(errMsgId, errString.toString());
        }

        @Override
        public void onAuthenticationFailed() {
            super.onAuthenticationFailed();
            Logger.logInfo(LOG_TAG, "onAuthenticationFailed() called");
            // A rejected finger only sets dialog state 2 and calls onFailed, so the scan stays
            // active for another try.
            dialog.updateState(2);
            callback.onFailed();
        }


        @Override
        public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
            super.onAuthenticationHelp(helpMsgId, helpString);
            Logger.logInfo(LOG_TAG, "onAuthenticationHelp() called with: helpCode = [" + helpMsgId + "], helpString = [" + helpString + "]");
        }
    }
}
