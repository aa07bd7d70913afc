package com.ixsaren.jcstock.module.orders

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.orders.view.OrderDetailFragment
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 委托详情: the order in the "OrderStatus" extra, shown by OrderDetailFragment; "edit" opens the
 * order page for it.
 */
class OrderDetailActivity : BaseWrapperActivity<OrderDetailFragment>(), OrderDetailFragment.OrderDetailCallback, CancelAdapt {

    private var order: OrderStatus? = null

    override fun initData() {
        super.initData()
        order = intent.getSerializableExtra("OrderStatus") as? OrderStatus
        getWrapperView()?.onDelegateClick(this)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onEditOrder() {
        order?.let { PageRouter.openBuySellForStatus(this, it) }
    }

    override fun refreshAll() {
        getWrapperView()?.stopRefresh()
    }

    override fun onCancelOrder() {}
    override fun onShowDetail() {}
    override fun onCancelConfirmed() {}
    override fun onModifyConfirmed() {}
    override fun onUpdateConfirmed() {}
    override fun onEditVerified() {}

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
