/*
 * Handles a tap on an order row's change control: in mode 0 it reports an event whose label set
 * depends on buySell, then rereads the order at the stored position and starts trade
 * authentication with a ChangeOrderVerifyCallback built from this listener.
 */
package com.ixsaren.jcstock.hktrade.trade;

import android.text.TextUtils;
import android.view.View;

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus;
import com.ixsaren.jcstock.common.EventReporter;
import com.ixsaren.jcstock.ui.verification.TradeAuthManager;

class ChangeOrderClickListener implements View.OnClickListener {
    final HkOrderAdapter adapter;
    final int position;

    ChangeOrderClickListener(HkOrderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        if (adapter.mode == 0) {
            if (adapter.buySell) {
                EventReporter.reportBatch("港美股实盘买卖", "当日委托", "改单");
            } else {
                EventReporter.reportBatch("港美股实盘", "当日委托", "改单");
            }
        }

        final OrderStatus status = adapter.orders.get(position);
            // Skips authentication for Stop types and status values 8, 6 or 9; unlike the
            // adapter's enable check, the exchange is not tested here.
            if ((status.getType() == null || !status.getType().contains("Stop")) && !TextUtils.equals("8", status.getOrderstatusval()) && !TextUtils.equals("6", status.getOrderstatusval()) && !TextUtils.equals("9", status.getOrderstatusval())) {
                TradeAuthManager.getInstance().authenticate(adapter.context, new ChangeOrderVerifyCallback(this));
            }
    }
}
