/*
 * A detail screen for one order, taken from the "OrderStatus" extra and shown by
 * OrderDetailFragment, which calls back here. A refresh posts getDeputeAll for the order's
 * depute_seq. A cancel asks for trade authentication, then a confirmation dialog, and then sends a
 * withdraw order through BrokerRequestService. Both replies land in onMessage. A successful
 * withdraw (code 100) triggers a refresh. A refreshed order replaces the held one, is bound again,
 * and is set as the activity result so the opening list can update its row.
 */
package com.ixsaren.jcstock.module.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.ToastHelper
import callbacks.MessageListener
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo
import com.ixsaren.jcstock.busi.POJO.exchange.OrderInfo
import com.ixsaren.jcstock.busi.POJO.exchange.OrderRequest
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.busi.service.BrokerRequestService
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.orders.view.OrderDetailFragment
import com.ixsaren.jcstock.share.SocialShareActivity
import com.ixsaren.jcstock.ui.verification.AuthCallback
import com.ixsaren.jcstock.ui.verification.TradeAuthManager
import com.ixsaren.jcstock.view.DialogHelper
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 委托详情: the order in the "OrderStatus" extra, shown by OrderDetailFragment; "edit" opens the
 * order page for it. A pull reads the order again (getDeputeAll by its depute_seq); a cancel, after
 * the trade password and the confirmation, withdraws it as the day's orders do (stockOrderCancel)
 * and reads it again. Each order read is handed back as the result, for the list's row.
 */
class OrderDetailActivity : BaseWrapperActivity<OrderDetailFragment>(), OrderDetailFragment.OrderDetailCallback,
    MessageListener, CancelAdapt {

    /**
     * The order being shown. It is null if the extra is missing or is not an OrderStatus, and then
     * edit does nothing.
     */
    private var order: OrderStatus? = null

    override fun initData() {
        super.initData()
        order = intent.getSerializableExtra("OrderStatus") as? OrderStatus
        getWrapperView()?.onDelegateClick(this)
        getWrapperView()?.bindOrderStatus(order, false)
        // img_left is looked up in the activity's whole view tree. If no such view exists, the
        // back click is simply not wired.
        findViewById<View>(R.id.img_left)?.setOnClickListener { finish() }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onEditOrder() {
        order?.let { PageRouter.openBuySellForStatus(this, it) }
    }

    override fun refreshAll() {
        val request = DeputeRequestInfo()
        request.login = AppSession.getInstance().getBrokerAccountForMode(false)
        request.depute_seq = order?.depute_seq
        // The query is narrowed to this order by its depute_seq. The reply is expected as an array
        // of OrderStatus and is matched in onMessage by its url.
        UserService.getInstance(this).postTypedWithSignature(request, Array<OrderStatus>::class.java, this, "/exchange/getDeputeAll")
    }

    /** As 当日委托 cancels an order: the trade password, then the confirmation. */
    override fun onCancelOrder() {
        // The confirmation dialog appears only after authentication succeeds. Cancelling
        // authentication does nothing.
        TradeAuthManager.getInstance().authenticate(this, object : AuthCallback {
            override fun onSuccess() {
                DialogHelper.showCancelOrderDialog(this@OrderDetailActivity) { withdraw() }
            }

            override fun onCancel() {}
        })
    }

    override fun onShowDetail() {
        val bean = SocialShareActivity.SocialShareBean()
        bean.type = 4
        bean.bean = order
        PageRouter.openSocialShare(this, bean)
    }

    /**
     * The fragment's cancel and update confirmations both end in the same withdraw request, while
     * modify and edit-verified do nothing.
     */
    override fun onCancelConfirmed() = withdraw()
    override fun onModifyConfirmed() {}
    override fun onUpdateConfirmed() = withdraw()
    override fun onEditVerified() {}

    private fun withdraw() {
        // The withdraw request carries a single order, identified by its orderSeq, with order type
        // 0.
        val info = OrderInfo()
        info.setOrderSeq(order?.orderSeq)
        val request = OrderRequest()
        request.setLogin(AppSession.getInstance().getBrokerAccount(false))
        request.setSeqs(arrayListOf(info))
        request.setOrderType(0)
        // The progress dialog opened here is closed in onMessage, which is the callback passed to
        // placeOrder.
        showDialog()
        BrokerRequestService.getInstance(this).placeOrder(this, request, AppSession.getInstance().getTradeUriForMode(false))
    }

    override fun onMessage(message: TMessage?) {
        // Every reply, whatever its kind, first closes the dialog and stops the pull refresh.
        dismissDialog()
        getWrapperView()?.stopRefresh()
        // A failure only shows its error text and leaves the held order as it was.
        if (!Constant.isSuccess(message)) {
            ToastHelper.showShortToast(message?.errorMessage)
        } else if (message?.what == 100) {
            ToastHelper.showShortToast(getString(R.string.str_order_submit_successful))
            refreshAll()
        } else if (message?.url == "/exchange/getDeputeAll") {
            (message.obj as? Array<OrderStatus>)?.firstOrNull()?.let {
                order = it
                getWrapperView()?.bindOrderStatus(it, false)
                // The result is replaced on each successful read, so the caller gets the latest
                // order when this screen closes.
                setResult(resultCode, Intent().putExtra("OrderStatus", it))
            }
        }
    }

    companion object {
        /** Result code the order lists wait for; the result carries the changed "OrderStatus". */
        const val resultCode = Activity.RESULT_OK

        @JvmStatic
        fun createIntent(context: Context, info: OrderStatus?): Intent =
            Intent(context, OrderDetailActivity::class.java).putExtra("OrderStatus", info)

        @JvmStatic
        fun newIntent(context: Context, info: OrderStatus?): Intent = createIntent(context, info)
    }
}
