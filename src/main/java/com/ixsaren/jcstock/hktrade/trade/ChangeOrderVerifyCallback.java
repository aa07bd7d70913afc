package com.ixsaren.jcstock.hktrade.trade;

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.ui.verification.AuthCallback;

/**
 * Runs after trade authentication. The order is the one clicked and checked, taken when the
 * callback is created, so a list replaced during authentication does not change it.
 */
class ChangeOrderVerifyCallback implements AuthCallback {
    final ChangeOrderClickListener clickListener;
    final OrderStatus order;

    ChangeOrderVerifyCallback(ChangeOrderClickListener clickListener) {
        this.clickListener = clickListener;
        this.order = clickListener.adapter.orders.get(clickListener.position);
    }

    @Override
    public void onSuccess() {
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onChangeOrder(order);
        }
    }

    @Override
    public void onCancel() {

    }
}
