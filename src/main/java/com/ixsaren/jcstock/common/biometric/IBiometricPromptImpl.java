package com.ixsaren.jcstock.common.biometric;

import android.os.CancellationSignal;

import b.i0_2;

public interface IBiometricPromptImpl {
    enum FingerStatus {
        LOGIN, BIND, LOGIN_REBIND
    }

    void authenticate2(FingerStatus status, @i0_2 CancellationSignal cancel, @i0_2 BiometricHelper.AuthCallback callback);
}
