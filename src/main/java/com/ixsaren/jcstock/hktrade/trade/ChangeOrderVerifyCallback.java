package com.ixsaren.jcstock.hktrade.trade;

import com.ixsaren.jcstock.ui.verification.AuthCallback;

/**
 * Runs after trade authentication. The order is looked up again at success time, so a list
 * replaced during authentication gives that list's item at the same position.
 */
class ChangeOrderVerifyCallback implements AuthCallback {
    final ChangeOrderClickListener clickListener;

    ChangeOrderVerifyCallback(ChangeOrderClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess() {
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onChangeOrder(clickListener.adapter.orders.get(clickListener.position));
        }
    }

    @Override
    public void onCancel() {

    }
}
