/*
 * Shows a confirmation screen for subscribing to a US new stock issue. onCreateView inflates the
 * binding, setupViews sets the title, click targets and row labels, and bindInfo fills the
 * right-hand values from a NewStockBuyInfo. The confirm button forwards to a ConfirmCallback that
 * the host registers through onDelegateClick, while the back icon finishes the hosting activity.
 * onDestroyView clears both the binding and the callback, so writes made through the nullable
 * binding after that change nothing.
 */
package com.ixsaren.jcstock.module.ipo.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.android.base.develop.utils.other.ResourceUtils
import callback.DelegateClickCallback
import app.databinding.UsConfirmationSubscriptionBinding
import java.math.BigDecimal

class UsSubscriptionConfirmFragment : ModuleBaseFragment(), DelegateClickCallback<UsSubscriptionConfirmFragment.ConfirmCallback> {

    /**
     * Set only by onDelegateClick; with none registered, tapping confirm does nothing.
     */
    private var callBack: ConfirmCallback? = null

    private var binding: UsConfirmationSubscriptionBinding? = null

    private fun setLabels() {
        binding?.layout1?.setLeftContent(ResourceUtils.resolveString(R.string.str_purchase_method))
        binding?.layout2?.setLeftContent(ResourceUtils.resolveString(R.string.str_purchase_amount))
        binding?.layout3?.setLeftContent(ResourceUtils.resolveString(R.string.str_order_total_amount_no_colon))
        binding?.layout4?.setLeftContent(ResourceUtils.resolveString(R.string.str_margin_percent))
        binding?.layout5?.setLeftContent(ResourceUtils.resolveString(R.string.str_cash_money))
        binding?.layout6?.setLeftContent(ResourceUtils.resolveString(R.string.str_order_fee2))
        binding?.layout7?.setLeftContent(ResourceUtils.resolveString(R.string.str_order_fee3_and_tips_))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    override fun setupViews() {
        binding?.layoutTitle?.tvTitle?.text = ResourceUtils.resolveString(R.string.str_confirm_purchase)
        // The !! operators throw if the binding has not been inflated when this runs.
        setClickListeners(this, binding?.layoutTitle?.ivLeft?.id!!, binding?.tvConfirm?.id!!)
        setLabels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = UsConfirmationSubscriptionBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun onViewClick(viewId: Int, view: View?) {
        super.onViewClick(viewId, view)
        if (viewId == binding?.layoutTitle?.ivLeft?.id!!) {
            this.activity.finish()
        } else if (viewId == binding?.tvConfirm?.id!!) {
            callBack?.onConfirm()
        }
    }

    /**
     * Replaces any earlier callback; onDestroyView later clears it.
     */
    override fun onDelegateClick(mOnDelegateClickCallBack: ConfirmCallback) {
        callBack = mOnDelegateClickCallBack
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_us_confirmation_subscription
    }

    fun bindInfo(info: NewStockBuyInfo?, isFinancial: Boolean) {
        // With null info the rows keep only the labels set by setLabels.
        info?: return
        binding?.tvStockName?.text = info.name
        binding?.tvStockCode?.text = info.code + ".US"
        if (!isFinancial) {
            // Cash purchases hide the margin-rate and own-cash rows; nothing here shows them
            // again.
            binding?.layout4?.visibility = View.GONE
            binding?.layout5?.visibility = View.GONE
        }
        
        binding?.layout1?.setRightContent(if (isFinancial) ResourceUtils.resolveString(R.string.str_purchase_margin) else ResourceUtils.resolveString(R.string.str_purchase_cash))
        binding?.layout2?.setRightContent((info.qty?.let { "" + it + ResourceUtils.resolveString(R.string.str_stock_amount_unit) } ?: ""))

        val fee1 = info.billHandlingFee?.toDouble()?: 0.0
        // The rate fee is rate times shares times floor price, for example 0.01 × 100 × 10.0 =
        // 10.0; any missing field counts as zero, which makes the fee 0.
        val fee2 = (info.handlingFeeRate?: 0f) * (info.qty?: 0) * (info.priceFloor?: 0.0)
        binding?.layout3?.setRightContent(AppUtils.formatCurrencyAmount(activity, (info.qty?: 0) * (info.priceFloor?: 0.0), "USD"))

        binding?.layout6?.setRightContent(AppUtils.formatCurrencyAmount(activity, fee1, "USD"))
        binding?.layout7?.setRightContent(AppUtils.formatCurrencyAmount(activity, fee2, "USD"))
        // Example: 100 shares at 10.0, a rate fee of 10.0, a financial rate of 0.9 and a bill fee
        // of 5.0 give (1000 + 10) × 0.1 + 5 = 106.0 as own cash.
        if (isFinancial) {
            // A rate of 0.9 becomes 90 and shows as "90%"; toInt truncates, so 0.905 also shows
            // 90%.
            binding?.layout4?.setRightContent(BigDecimal.valueOf(info.financialRate ?: 0.0).multiply(BigDecimal(100)).toInt().toString() + "%")
            // Own cash: order amount plus rate fee, minus the financed share, plus the bill fee
            binding?.layout5?.setRightContent(AppUtils.formatDoubleMarketTwo((((info.qty?: 0) * (info.priceFloor?: 0.0) + fee2) * (1 - (info.financialRate ?: 0.0))) + fee1, null) + ResourceUtils.resolveString(R.string.str_us_dollor))
        }
    }

    /**
     * Implemented by the host to act when the user taps confirm.
     */
    interface ConfirmCallback {
        fun onConfirm()
    }

}
