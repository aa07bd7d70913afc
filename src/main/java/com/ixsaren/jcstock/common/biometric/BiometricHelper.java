/*
 * Chooses a fingerprint prompt implementation by API level and answers availability questions
 * before authentication starts. The constructor stores a BiometricPromptApi28 on API 28 and up, or
 * a FingerprintPromptApi23 on API 23 to 27; below 23 no prompt is set. authenticate passes each
 * request to that prompt with a new CancellationSignal. On API 28 and up the hardware and
 * enrollment checks read FingerprintManager directly; below that they go through the API 23
 * prompt. getAvailability also probes the keystore key through FingerprintKeyStore.
 */
package com.ixsaren.jcstock.common.biometric;

import android.annotation.SuppressLint;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class BiometricHelper {

    private IBiometricPromptImpl biometricPrompt;
    private Context context;

    public BiometricHelper(Context context, com.ixsaren.jcstock.ui.verification.AuthCallback callback) {
        this.context = context;
        if (isPieOrAbove()){
            biometricPrompt = new BiometricPromptApi28(context,callback);
        } else if(isMarshmallowOrAbove()){
            biometricPrompt = new FingerprintPromptApi23(context,callback);
        }
    }

    public static BiometricHelper create(Context context, com.ixsaren.jcstock.ui.verification.AuthCallback callback) {
        return new BiometricHelper(context,callback);
    }

    private boolean isMarshmallowOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    private boolean isPieOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    @SuppressLint("NewApi")
    public void authenticate(IBiometricPromptImpl.FingerStatus status, @NonNull BiometricCallback authCallback) {
        // A new CancellationSignal is made for each call and is not kept by this class.
        biometricPrompt.authenticate(status, new CancellationSignal(), authCallback);
    }

    // 1 密钥已失效，3 未录入指纹，4 未设置安全锁屏，2 可用
    @RequiresApi(api = Build.VERSION_CODES.M)
    public int getAvailability() {
        // The checks run in a fixed order and the first failing one decides the result, so a
        // device with an invalidated key and no enrolled fingerprints returns 1. isKeyInvalidated
        // creates the key when none exists, so this call can add a keystore entry.
        FingerprintKeyStore fingerprintKeyStore = new FingerprintKeyStore(context);
        if (fingerprintKeyStore.isKeyInvalidated()) {
            return 1;
        }
        if (!hasEnrolledFingerprints()) {
            return 3;
        }
        if (!isDeviceSecure()) {
            return 4;
        }
        return 2;
    }

    @SuppressLint("MissingPermission")
    public boolean hasEnrolledFingerprints() {
        if(isPieOrAbove()) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
        } else if(isMarshmallowOrAbove()) {
            // The cast holds because on API 23 to 27 the constructor always stores a
            // FingerprintPromptApi23.
            return ((FingerprintPromptApi23) biometricPrompt).isFingerprintEnrolled();
        } else {
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isFingerprintAvailable() {
        // The order of the checks matters. The version check comes first, so the hardware and
        // enrollment checks, which cast the prompt below API 28, run only on API 23 and up.
        return isMarshmallowOrAbove()
                && isHardwareSupported()
                && hasEnrolledFingerprints()
                && isDeviceSecure();
    }


    @SuppressLint("MissingPermission")
    public boolean isHardwareSupported() {
        if(isPieOrAbove()) {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            return fingerprintManager != null && fingerprintManager.isHardwareDetected();
        } else if(isMarshmallowOrAbove()) {
            return ((FingerprintPromptApi23) biometricPrompt).isHardwareAvailable();
        } else {
            return false;
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public boolean isDeviceSecure() {
        // isKeyguardSecure is true when a PIN, pattern or password lock is set. The
        // user-authenticated keystore key cannot be generated without one.
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager.isKeyguardSecure()){
            return true;
        }
        return false;
    }


    public interface BiometricCallback {

        void onSuccess();

        void onError(int errorCode, String message);

        void onFailed();

        void onCancel();

    }

}
