/*
 * Shows the details of one deposit or withdrawal record, branching on a type string where "1" is a
 * deposit and anything else a withdrawal. onCreateView keeps the generated binding, setupViews
 * wires three click handlers and sets the fixed labels, and showDetail fills the values for one
 * record. The binding and the callback registered through onDelegateClick are both cleared in
 * onDestroyView. Every view write uses safe calls, so a showDetail call made while no binding
 * exists changes nothing.
 */
package com.ixsaren.jcstock.module.orders.view

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.DelegateClickCallback
import app.databinding.DepositRecordDetailBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.DeOutHistoryDetail
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.tools.JcDecimalFormat
import com.ixsaren.jcstock.module.ModuleBaseFragment

class DepositRecordDetailView : ModuleBaseFragment(),
    DelegateClickCallback<DepositRecordDetailView.DepositRecordDetailCallback> {

    /**
     * Title back icon calls onClose, the bottom left view calls cancel and the bottom right view
     * calls edit.
     */
    interface DepositRecordDetailCallback {
        fun onClose()
        fun cancel()
        fun edit()
    }

    /**
     * Non-null only from onCreateView until onDestroyView.
     */
    private var binding: DepositRecordDetailBinding? = null

    /**
     * Formats every amount shown with the pattern 0.00.
     */
    private val df = JcDecimalFormat("0.00")

    private var callBack: DepositRecordDetailCallback? = null

    /**
     * Clicks do nothing unless isReady() is true and a callback has been registered.
     */
    private fun onCloseClick(v: View) {
        if (isReady()) {
            this.callBack?.let {
                it.onClose()
            }
        }
    }

    private fun onCancelClick(v: View) {
        if (isReady()) {
            this.callBack?.let {
                it.cancel()
            }
        }
    }

    private fun onEditClick(v: View) {
        if (isReady()) {
            this.callBack?.let {
                it.edit()
            }
        }
    }

    // Deposits (type "1") and withdrawals use different currency codes
    private fun getCurrencyName(currency: Int?, type: String): String {
        // A missing currency shows the RMB label for either type.
        if (currency == null) {
            return ResourceUtils.getString(R.string.str_RMB)
        }
        // Example: currency 2 shows HK dollar on a deposit, but on a withdrawal 2 falls to RMB,
        // since withdrawals use 0 for HK dollar and 1 for US dollar.
        val currencyName: String = if (type == "1") {
            when (currency) {
                2 -> ResourceUtils.getString(R.string.str_HK_dollar)
                3 -> ResourceUtils.getString(R.string.str_us_dollor)
                else -> ResourceUtils.getString(R.string.str_RMB)
            }
        } else {
            when (currency) {
                0 -> ResourceUtils.getString(R.string.str_HK_dollar)
                1 -> ResourceUtils.getString(R.string.str_us_dollor)
                else -> ResourceUtils.getString(R.string.str_RMB)
            }
        }
        return currencyName
    }

    /**
     * Unlisted codes such as 0 or 7 keep the "- -" placeholder; only code 1 depends on the type,
     * and codes 2 and 9 share one label.
     */
    private fun getStateText(toInt: Int, type: String): String {
        var text = "- -"
        when (toInt) {
            1 -> if (type == "1") text =
                ResourceUtils.getString(R.string.str_deout_state_in) else text =
                ResourceUtils.getString(R.string.str_deout_state_out)
            2 -> text = ResourceUtils.getString(R.string.str_deout_state_deal)
            3 -> text = ResourceUtils.getString(R.string.str_deout_state_down)
            4 -> text = ResourceUtils.getString(R.string.str_deout_state_revoke)
            5 -> text = ResourceUtils.getString(R.string.str_deout_state_refund)
            6 -> text = ResourceUtils.getString(R.string.str_deout_state_upplementary_certificate)
            8 -> text = ResourceUtils.getString(R.string.str_deout_state_fail)
            9 -> text = ResourceUtils.getString(R.string.str_deout_state_deal)
        }
        return text
    }

    /**
     * These are the default left-column labels; showDetail relabels lineLayout2 as the receiving
     * bank for withdrawals.
     */
    private fun setLabelTexts() {
        binding?.titleBinding?.tvTitle?.setText(ResourceUtils.getString(R.string.str_deposit_record_details))
        binding?.firstLayout?.tvLeft?.setText(ResourceUtils.getString(R.string.str_status))
        binding?.lineLayout2?.setLeftContent(ResourceUtils.getString(R.string.str_from))
        binding?.lineLayout3?.setLeftContent(ResourceUtils.getString(R.string.str_notice_date))
        binding?.lineLayout4?.setLeftContent(ResourceUtils.getString(R.string.str_currency))
        binding?.lineLayout5?.setLeftContent(ResourceUtils.getString(R.string.str_notice_amount))
        binding?.lineLayout6?.setLeftContent(ResourceUtils.getString(R.string.str_actual_amount))
    }

    private fun showContainer() {
        binding?.bottomLayout?.visibility = View.VISIBLE
    }

    /**
     * Dropping both references after super means later clicks or showDetail calls touch no
     * destroyed views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        callBack = null
    }

    fun showDetail(type: String, detail: DeOutHistoryDetail) {
        // The bottom bar is shown only when the record asks for buttons; withdrawals then hide the
        // right (edit) group, leaving only cancel.
        if (detail.isHistoryDetailButton) {
            showContainer()
            if (type != "1") {
                binding?.bottomRightGroup?.visibility = View.GONE
            }
        }

        // Deposits read depositBankName, receiverAccountName, depositAmount, transferAmount and
        // applyDate; withdrawals read bankName, amount, amountReal and insertDate instead.
        if (type == "1") {
            if (detail.depositBankName.isNullOrEmpty()) {
                binding?.lineLayout2?.visibility = View.GONE
            } else {
                binding?.lineLayout2?.setLeftContent(ResourceUtils.getString(R.string.str_from))
                binding?.lineLayout2?.setRightContent(detail.depositBankName)
            }


            // Only a null name skips this row, so an empty name still makes it visible.
            if (detail.receiverAccountName != null) {
                binding?.lineLayout2Extra?.setLeftContent(ResourceUtils.getString(R.string.str_receiving_bank))
                binding?.lineLayout2Extra?.setRightContent(detail.receiverAccountName)
                binding?.lineLayout2Extra?.visibility = View.VISIBLE
            }

            binding?.depositName?.setText(ResourceUtils.getString(R.string.str_knew_deposit_to_zinvest))

            // A null amount shows the str_null text instead of a formatted number.
            if (detail.depositAmount == null) {
                binding?.lineLayout5?.setRightContent(ResourceUtils.getString(R.string.str_null))
            } else {
                binding?.lineLayout5?.setRightContent(df.format(detail.depositAmount!!.toDouble()))
            }

            if (detail.transferAmount == null) {
                binding?.lineLayout6?.setRightContent(ResourceUtils.getString(R.string.str_null))
            } else {
                binding?.lineLayout6?.setRightContent(df.format(detail.transferAmount!!.toDouble()))
            }
            // A null apply date is passed to formatDateTime as 0.
            binding?.lineLayout3?.setRightContent(AppUtils.formatDateTime((if (detail.applyDate == null) 0 else detail.applyDate!!.toLong())))
            // This runs after the bottom bar may have been shown above, so a deposit with code 9
            // always ends with the bar hidden.
            if (detail.code == 9)
                binding?.bottomLayout?.visibility = View.GONE
        } else {
            binding?.lineLayout2?.setLeftContent(ResourceUtils.getString(R.string.str_receiving_bank))
            binding?.lineLayout2?.setRightContent(detail.bankName)
            binding?.depositName?.setText(ResourceUtils.getString(R.string.str_out_money))
            if (detail.amount == null) {
                binding?.lineLayout5?.setRightContent(ResourceUtils.getString(R.string.str_null))
            } else {
                binding?.lineLayout5?.setRightContent(df.format(detail.amount!!.toDouble()))
            }

            if (detail.amountReal == null) {
                binding?.lineLayout6?.setRightContent(ResourceUtils.getString(R.string.str_null))
            } else {
                binding?.lineLayout6?.setRightContent(df.format(detail.amountReal!!.toDouble()))
            }
            binding?.lineLayout3?.setRightContent(AppUtils.formatDateTime((if (detail.insertDate == null) 0 else detail.insertDate!!.toLong())))
        }

        // The reason view is only ever made visible here, so a later call with an empty reason
        // leaves an earlier reason on screen.
        if (!TextUtils.isEmpty(detail.auditReson)) {
            binding?.firstLayout?.tvReason?.visibility = View.VISIBLE
            binding?.firstLayout?.tvReason?.text = detail.auditReson
        }
        // Status and currency are filled for both types, using the same type string to pick
        // labels.
        binding?.firstLayout?.tvRight?.text = getStateText(detail.code, type)
        binding?.lineLayout4?.setRightContent(getCurrencyName(detail.currency, type))
    }

    override fun setupViews() {
        binding?.titleBinding?.ivLeft?.setOnClickListener { v -> this.onCloseClick(v) }
        binding?.bottomLeftView?.setOnClickListener { v -> this.onCancelClick(v) }
        binding?.bottomRightView?.setOnClickListener { v -> this.onEditClick(v) }
        setLabelTexts()
    }

    /**
     * Inflates through the generated binding and keeps it, so the other methods can reach the
     * views by field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View = DepositRecordDetailBinding.inflate(inflater, container, attachToRoot).apply {
        binding = this
    }.root

    override fun getLayoutId(): Int = R.layout.layout_deposit_record_detail

    /**
     * Stores the receiver used by the three click handlers; a later call replaces the earlier one.
     */
    override fun onDelegateClick(callBack: DepositRecordDetailCallback) {
        this.callBack = callBack
    }
}
