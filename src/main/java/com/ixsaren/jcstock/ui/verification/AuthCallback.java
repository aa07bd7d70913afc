/*
 * Defines the two outcomes of trade authentication: success or cancellation.
 */
package com.ixsaren.jcstock.ui.verification;

public interface AuthCallback {
    void onSuccess();
    void onCancel();
}
