/*
 * Dialog that shows a NewStockHitInfo as seven label/value rows, with confirm handed to the
 * caller's listener and cancel dismissing. initLayout inflates and skins the layout. Each
 * onDialogStart makes the dialog cancelable and then fills labels before values. Values depend on
 * the exchange: HK or US picks the code suffix and currency. Any other exchange leaves the value
 * side empty. A type of "1" shows the margin method and the loan row, and any other type shows
 * cash and hides the loan row.
 */
package com.ixsaren.jcstock.module.ipo.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import com.android.base.develop.ui.TranslucentDialog
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockHitInfo
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.TradeDisplayUtils
import com.zhy.changeskin.SkinManager
import app.databinding.DialogToWithdrawIpoBinding
import app.ui.SkinResMapper

/**
 * Shows the details of a new-stock subscription with confirm and cancel actions.
 */
class NewStockHitDialog(context: Context, var info: NewStockHitInfo, var listener: View.OnClickListener) : TranslucentDialog(context) {

    /**
     * Null until initLayout runs, which is why later access goes through ?.
     */
    private var dialogBinding: DialogToWithdrawIpoBinding? = null

    override fun initLayout() {
        dialogBinding = DialogToWithdrawIpoBinding.inflate(LayoutInflater.from(context), null, false)
        // Skin is injected into the inflated root before it becomes the content view.
        SkinManager.getInstance().injectSkin(dialogBinding!!.root)
        setContentView(dialogBinding?.root!!)
    }

    override fun initViews() {

    }

    override fun onDialogStart() {
        // The dialog closes on back press and on a touch outside.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        bindLabels()
        bindValues()
    }

    private fun bindLabels() {
        dialogBinding?.layout1?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout2?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout3?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout4?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout5?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout6?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        dialogBinding?.layout7?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))

        dialogBinding?.layout1?.setLeftContent(ResourceUtils.getString(R.string.str_securities_code))
        dialogBinding?.layout2?.setLeftContent(ResourceUtils.getString(R.string.str_stock_name))
        dialogBinding?.layout3?.setLeftContent(ResourceUtils.getString(R.string.str_order_price_no_colon))
        dialogBinding?.layout4?.setLeftContent(ResourceUtils.getString(R.string.str_purchase_method))
        dialogBinding?.layout5?.setLeftContent(ResourceUtils.getString(R.string.str_purchase_amount))
        dialogBinding?.layout6?.setLeftContent(ResourceUtils.getString(R.string.str_cash_money))
        dialogBinding?.layout7?.setLeftContent(ResourceUtils.getString(R.string.str_loan_money))

        // Confirm only forwards to the caller's listener. Unlike cancel, nothing here dismisses
        // the dialog on confirm.
        dialogBinding?.confirmText?.setOnClickListener(listener)
        dialogBinding?.cancelText?.setOnClickListener { dismiss() }
    }

    private fun bindValues() {
        // True only when info.type equals "1"; a null type compares unequal and is treated as
        // cash.
        val isSell = TextUtils.equals(info.type, "1")

        val code: String
        val name: String

        // For example, code 1234 on an HK exchange displays as "1234.HK" with the HK dollar name
        // after the price.
        if (AppUtils.isHkExchange(info.exchange)) {
            code = ".HK"
            name = ResourceUtils.getString(R.string.str_hk_yuan)
        } else if (AppUtils.isUsExchange(info.exchange)) {
            code = ".US"
            name = ResourceUtils.getString(R.string.str_us_dollor)
        } else {
            // Returning early leaves every row with its label only, and the loan row stays
            // visible.
            return
        }

        dialogBinding?.layout1?.setRightContent(info.code + code)
        dialogBinding?.layout2?.setRightContent(info.name)
        dialogBinding?.layout3?.setRightContent(AppUtils.formatDoubleMarketTwo(info.priceFloor, "F") + name)

        if (isSell) {
            dialogBinding?.layout4?.setRightContent(ResourceUtils.getString(R.string.str_purchase_margin))
        } else {
            dialogBinding?.layout4?.setRightContent(ResourceUtils.getString(R.string.str_purchase_cash))
            // Cash subscription hides the loan row.
            dialogBinding?.layout7?.visibility = View.GONE   //现金认购，不显示融资金额
        }

        // A null qty displays as 0 followed by the share unit.
        dialogBinding?.layout5?.setRightContent("${info.qty ?: 0}${ResourceUtils.getString(R.string.str_stock_amount_unit)}")

        // These amounts take their currency from TradeDisplayUtils rather than from the name
        // chosen above; the loan row is filled even when hidden.
        dialogBinding?.layout6?.setRightContent(AppUtils.formatDoubleByCode(info.cashPart, 2)
                + TradeDisplayUtils.getCurrencyNameByExchangeAlt(context, info.exchange))
        dialogBinding?.layout7?.setRightContent(AppUtils.formatDoubleByCode(info.marginPart, 2)
                + TradeDisplayUtils.getCurrencyNameByExchangeAlt(context, info.exchange))
    }
}
