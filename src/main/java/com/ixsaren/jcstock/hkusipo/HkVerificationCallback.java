/*
 * Completes the HK revoke flow: on successful authentication it passes the listener's stock to the
 * adapter's submitOrder, and a cancel sends nothing.
 */
package com.ixsaren.jcstock.hkusipo;

import com.ixsaren.jcstock.ui.verification.AuthCallback;

class HkVerificationCallback implements AuthCallback {
    final HkPurchaseClickListener clickListener;

    HkVerificationCallback(HkPurchaseClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        this.clickListener.adapter.submitOrder(this.clickListener.stockInfo);
    }

    @Override
    public void onCancel() {
    }
}
