/*
 * Holds callbacks that link verification, dialog and list events back to an order adapter. Both
 * verify listeners keep the adapter, an order status and a view holder, and on success pass that
 * status to updateStatus, differing only in the first flag. The detail listener opens the order's
 * screen through the adapter's context.
 */
package com.ixsaren.jcstock.module.stock.adapter

import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.module.dialog.ConfirmDialog
import com.ixsaren.jcstock.module.orders.OrderDetailActivity
import com.ixsaren.jcstock.trade.pages.DailyOrderAdapter2021
import com.ixsaren.jcstock.ui.verification.AuthCallback
import orderstatus.OrderStatusAdapter

class OrderAdapter {

    // Updates the order with the first flag set once verification succeeds
    class ConfirmVerifyListener(
        private val orderAdapter: OrderAdapter,
        private val status: OrderStatus,
        private val holder: ViewHolder
    ) : AuthCallback {
        override fun onSuccess() {
            // The unchecked cast throws if the list's adapter is null or another type, so the list
            // must hold a DailyOrderAdapter2021.
            val dailyOrderAdapter = holder.listView.adapter as DailyOrderAdapter2021
            orderAdapter.updateStatus(true, status, false, dailyOrderAdapter)
        }

        /**
         * Cancelling verification leaves the order unchanged.
         */
        override fun onCancel() {
        }
    }

    // Updates the order with the first flag cleared once verification succeeds
    class RejectVerifyListener(
        private val orderAdapter: OrderAdapter,
        private val status: OrderStatus,
        private val holder: ViewHolder
    ) : AuthCallback {
        override fun onSuccess() {
            val dailyOrderAdapter = holder.listView.adapter as DailyOrderAdapter2021
            // Matches the confirm path except the first argument; the third stays false.
            orderAdapter.updateStatus(false, status, false, dailyOrderAdapter)
        }

        override fun onCancel() {
        }
    }

    class DismissDialogListener : ConfirmDialog.OnButtonClickListener {
        override fun onClick(dialog: ConfirmDialog) {
            dialog.dismiss()
        }
    }

    class OrderDetailListener(
        private val orderAdapter: OrderAdapter
    ) : OrderStatusAdapter.OrderEventListener {

        /**
         * The index goes unused; the intent is built from the order alone.
         */
        override fun onDetailClick(index: Int, info: OrderStatus) {
            orderAdapter.context
                .startActivity(OrderDetailActivity.createIntent(orderAdapter.context, info))
        }
    }

}
