/*
 * Contract shared by the prompt variants: start a cancellable scan for a FingerStatus and report
 * through BiometricCallback.
 */
package com.ixsaren.jcstock.common.biometric;

import android.os.CancellationSignal;

import androidx.annotation.NonNull;

public interface IBiometricPromptImpl {
    enum FingerStatus {
        LOGIN, BIND, LOGIN_REBIND
    }

    void authenticate(FingerStatus status, @NonNull CancellationSignal cancel, @NonNull BiometricHelper.BiometricCallback callback);
}
