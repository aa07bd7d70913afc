/*
 * Shows the order history screen with four tabs: trading records, conditional order records,
 * deposit and withdrawal records, and currency exchange. buildIntent packs the starting tab index
 * and optional filters into extras. onInitView reads the filters to build the tabs, and onInit
 * reads the index from saved state or the extras to pick the first tab. The activity registers
 * with EventBus when it is constructed and unregisters in onDestroy; an OrderRefreshEvent in that
 * window refreshes the presenter. MessageListener results close the dialog, and failures also show
 * a toast.
 */
package com.ixsaren.jcstock.module.orders

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.ToastHelper
import com.android.base.develop.utils.other.ResourceUtils
import com.android.base.mvp.presenter.normal.NormalActivityPresenter
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.exchange.SubmitDepositCert
import com.ixsaren.jcstock.hktrade.trade.conditional.ConditionalRecordFragment
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.orders.view.OrderListView
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangeFragment
import com.ixsaren.jcstock.ui.currencyexchange.CurrencyExchangePresenter
import callbacks.MessageListener
import events.OrderRefreshEvent
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 历史委托单
 */
class OrderListActivity : BaseWrapperActivity<OrderListView>(), MessageListener, CancelAdapt,
    OrderListView.Callback {

    private var index = 0

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onInitView() {
        super.onInitView()
        presenter?.setCallback(this)
        presenter?.setTitle(ResourceUtils.getString(R.string.str_orders_history))
        // The refresh icon is set 100 ms later through the root view's queue; nothing happens if
        // the presenter or root view is null.
        presenter?.rootView?.postDelayed({
            presenter?.setRefreshIcon(R.drawable.jc_icon_refresh)
        }, 100)
        presenter?.currentTab = 4
        // The code, startDate and endDate extras are null when buildIntent left them out, and
        // wasFromBS falls back to false.
        presenter?.addTab(
            DeputeOrdersFragment.newInstance(
                intent.getStringExtra("code"),
                intent.getStringExtra("startDate"),
                intent.getStringExtra("endDate"),
                intent.getBooleanExtra("wasFromBS", false)

            ),
            ResourceUtils.getString(R.string.str_trading_record)
        )


        presenter?.addTab(
            ConditionalRecordFragment(), ResourceUtils.getString(R.string.str_conditional_order_record)
        )
        // The amount extra alone picks the prefilled form. For example, amount 500.0 with no
        // currency gives newInstance(500.0, 2, null), since the safe cast yields null for a
        // missing certificate.
        presenter?.addTab(
            if (intent.hasExtra("amount")) InOutRecordFragment.newInstance(
                intent.getDoubleExtra("amount", 0.0), intent.getIntExtra("currency", 2),
                (intent.getSerializableExtra("SubmitDepositCert") as? SubmitDepositCert),
            ) else InOutRecordFragment.newInstance(null, null, null),
            ResourceUtils.getString(R.string.str_inout_record)
        )
        val exchangeFragment = CurrencyExchangeFragment()
        CurrencyExchangePresenter(exchangeFragment)  // as CurrencyExchangeActivity joins them: the fragment's onActivityCreated starts it
        presenter?.addTab(exchangeFragment, ResourceUtils.getString(R.string.str_currency_exchange))
        // Runs once, after all four tabs have been added.
        presenter?.setupTabs()
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // Saved state wins over the launch extras. For example, buildIntent(ctx, 2) shows tab 2,
        // and after recreation the saved bundle supplies 2 again. With neither bundle, index stays
        // 0.
        if (savedInstanceState != null) restoreIndex(savedInstanceState)
        else restoreIndex(intent.extras)

        presenter?.setInitialTab(index)
    }

    private fun restoreIndex(bundle: Bundle?) {
        if (bundle == null) return
        // A missing key gives 0, the first tab.
        index = bundle.getInt(INTENT_EXTRA_NAME1, 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same key that restoreIndex reads.
        outState.putInt(INTENT_EXTRA_NAME1, index)
    }

    override fun close() {
        finish()
    }

    /**
     * A success message only dismisses the dialog.
     */
    override fun onSuccess(msg: TMessage?) {
        dismissDialog()
        when (msg?.what) {

        }
    }

    override fun handleErrorMessage(msg: TMessage?) {
        dismissDialog()
        // errorMessage is null when msg is null.
        ToastHelper.showShortToast(msg?.errorMessage)
    }

    override fun onMessage(msg: TMessage?) {
        // Constant.isSuccess chooses the branch, and both branches dismiss the dialog.
        if (Constant.Companion.isSuccess(msg)) onSuccess(msg)
        else handleErrorMessage(msg)
    }

    init {
        // Registration happens at construction, before any lifecycle callback, and is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter is touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: OrderRefreshEvent) {
        presenter?.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // getIntent still returns the original intent here, so the extras are not read again; only
        // the presenter is told.
        presenter?.onNewIntentReceived()
    }

    companion object {

        /**
         * One key is shared by buildIntent, restoreIndex and onSaveInstanceState.
         */
        var INTENT_EXTRA_NAME1: String = "index"

        var RESULT_CODE: Int = 100133

        /**
         * @param index the tab shown first
         */
        @JvmStatic
        @JvmOverloads
        fun buildIntent(
            context: Context, index: Int, code: String? = null, startDate: String? = null,
            endDate: String? = null, wasFromBS: Boolean = false,
        ): Intent {
            // Null filters are left out of the bundle, while wasFromBS is always written.
            val bundle = Bundle()
            bundle.putInt(INTENT_EXTRA_NAME1, index)
            if (code != null) bundle.putString("code", code)
            if (startDate != null) bundle.putString("startDate", startDate)
            if (endDate != null) bundle.putString("endDate", endDate)
            bundle.putBoolean("wasFromBS", wasFromBS)
            return NormalActivityPresenter.createIntent(context, OrderListActivity::class.java, bundle)
        }
    }
}
