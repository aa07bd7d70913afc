/*
 * Shows a confirmation dialog for a new-share subscription order. It inflates a layout of seven
 * label and value rows and labels them. It then fills the values from the NewStockBuyInfo, with
 * amounts worked out per market and per cash or margin purchase. onDialogStart runs setupViews
 * before bindData, and both rely on the binding that initLayout created. The confirm button hands
 * clicks to the caller's listener, and cancel only dismisses.
 */
package com.ixsaren.jcstock.module.ipo.dialog

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.databinding.DialogToWithdrawIpoBinding
import app.ui.SkinResMapper
import com.android.base.develop.ui.TranslucentDialog
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.IPO.NewStockBuyInfo
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.StringUtils
import com.zhy.changeskin.SkinManager

/**
 * 新股申购订单确认弹窗
 */
class NewStockBuyDialog(
    context: Context,
    var info: NewStockBuyInfo,
    var listener: View.OnClickListener
) : TranslucentDialog(context) {

    /**
     * Null until initLayout runs; later code uses safe calls, so rows stay blank if it is missing.
     */
    private var binding: DialogToWithdrawIpoBinding? = null
    override fun initViews() {

    }

    /**
     * Skin injection runs on the inflated root before it becomes the content view, so skinned
     * attributes reach every row inside it.
     */
    override fun initLayout() {
        binding = DialogToWithdrawIpoBinding.inflate(LayoutInflater.from(context), null, false)
        SkinManager.getInstance().injectSkin(binding!!.root)
        setContentView(binding!!.root)
    }

    /**
     * Labels and values are rebuilt from the current info on every start, so assigning a new info
     * before showing again refreshes the rows.
     */
    override fun onDialogStart() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setupViews()
        bindData()
    }

    private fun setupViews() {
        binding?.layout1?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout2?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout3?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout4?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout5?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout6?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout7?.setLeftTextColor(ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c1)))
        binding?.layout1?.setLeftContent(ResourceUtils.resolveString(R.string.str_securities_code))
        binding?.layout2?.setLeftContent(ResourceUtils.resolveString(R.string.str_stock_name))
        binding?.layout3?.setLeftContent(ResourceUtils.resolveString(R.string.str_order_price_no_colon))
        binding?.layout4?.setLeftContent(ResourceUtils.resolveString(R.string.str_purchase_method))
        binding?.layout5?.setLeftContent(ResourceUtils.resolveString(R.string.str_purchase_amount))
        binding?.layout6?.setLeftContent(ResourceUtils.resolveString(R.string.str_cash_money))
        binding?.layout7?.setLeftContent(ResourceUtils.resolveString(R.string.str_loan_money))
        // The confirm listener belongs to the caller; this dialog does not dismiss itself on
        // confirm.
        binding?.confirmText?.setOnClickListener(listener)
        binding?.cancelText?.setOnClickListener{v: View? -> this.dismiss() }

        //luna 样式背景
        if (AppSession.currentSkinId == 95534) {
            binding?.timeText?.setBackground(ResourceUtils.resolveDrawable(R.drawable.shape_0000_c5_fafafa_luna))
            binding?.cancelText?.setBackground(ResourceUtils.resolveDrawable(R.drawable.shape_0000_c5_f3f5fa_luna2))
        }
    }

    private fun bindData() {
        // Only type "1" counts as margin; any other value, null included, is treated as a cash
        // purchase.
        val isMargin = TextUtils.equals(info.type, "1")

        var moneyUnit: String
        val exchangeCode: String
        val marketType: Int
        // The exchange picks the currency unit, the code suffix and marketType (0 for HK, 1 for
        // US). Any other exchange returns here, after the labels are set but before any value is
        // filled.
        if (AppSession.isHkExchange(this.info.exchange)) {
            moneyUnit = ResourceUtils.resolveString(R.string.str_hk_yuan)
            exchangeCode = ".HK"
            marketType = 0
        }else if (AppSession.isUsExchange(this.info.exchange)) {
            moneyUnit = ResourceUtils.resolveString(R.string.str_us_dollor)
            exchangeCode = ".US"
            marketType = 1
        } else {
            return
        }

        binding?.layout1?.setRightContent(info.code + exchangeCode)
        binding?.layout2?.setRightContent(info.name)
        binding?.layout3?.setRightContent("${AppUtils.formatDoubleMarketTwo(info.priceFloor, "F")}${moneyUnit}")


        // Local helper treating a missing Double as zero, so an absent price or fee adds nothing
        // to a sum.
        fun getInfoFeeValue(value: Double?): Double = value ?: 0.0

        if (isMargin) {
            binding?.layout4?.setRightContent(ResourceUtils.resolveString(R.string.str_purchase_margin))
        } else {
            binding?.layout4?.setRightContent(ResourceUtils.resolveString(R.string.str_purchase_cash))
            // Cash orders hide the loan row; loanJk then stays null, so the check at the end never
            // writes it.
            binding?.layout7?.setVisibility(View.GONE)
        }

        val billHandlingFee = (info.billHandlingFee ?: 0f).toDouble()
        val handlingFeeRate = info.handlingFeeRate ?: 0f
        // Handling fee = rate × qty × price; e.g. rate 0.01, qty 100, price 10 gives 10.0.
        val handlingFeePrice =
            (handlingFeeRate * (info.qty ?: 0)).toDouble() * getInfoFeeValue(info.priceFloor)
        val cashMoney: String
        var loanJk: String? = null
        // US orders and HK placing orders take the qty × price formulas. Only HK non-placing
        // orders reach the else branch, which works from jkamt instead.
        if (info.isPlacing==1 || marketType != 0) {
            if (isMargin) {
                if (info.financialRate != null && info.jkamt != null) {
                    // Cash part = bill fee + (qty × price + handling fee) × (1 − financialRate);
                    // e.g. fee 5, qty 100, price 10, handling 10, rate 0.9 gives 5 + 1010 × 0.1 =
                    // 106.0.
                    cashMoney = AppUtils.formatDoubleMarketTwo(
                        billHandlingFee + ((info.qty ?: 0).toDouble() * getInfoFeeValue(
                            info.priceFloor) + handlingFeePrice)
                                * (1 - (info.financialRate ?: 0.9)), null) + moneyUnit
                } else {
                    // Without a financing rate or jkamt, the cash row shows the no-value
                    // placeholder, but the loan row is still filled in.
                    cashMoney = ResourceUtils.resolveString(R.string.str_no_value)
                }
                // For HK, loan = jkamt × rate, with 0.9 when the rate is missing. For US, the loan
                // is based on the order value plus the handling fee instead of jkamt.
                if (marketType == 0) {
                    //港股
                    loanJk = AppUtils.formatDoubleMarketTwo(
                        getInfoFeeValue(info.jkamt)
                                * (info.financialRate ?: 0.9), null) + moneyUnit
                } else {
                    //美股
                    val usFinancialRate = info.financialRate
                    loanJk = if (usFinancialRate == null) {
                        ResourceUtils.resolveString(R.string.str_no_value)
                    } else {
                        AppUtils.formatDoubleMarketTwo(
                            (info.qty.toDouble() * info.priceFloor + handlingFeePrice) * usFinancialRate, null
                        ) + moneyUnit
                    }
                }

            } else {
                // Cash purchase total = qty × price + bill fee + handling fee; e.g. 1000 + 5 + 10
                // = 1015.0.
                cashMoney = AppUtils.formatDoubleMarketTwo((info.qty ?: 0).toDouble() * getInfoFeeValue(
                    info.priceFloor
                ) + billHandlingFee + handlingFeePrice, null ) + moneyUnit
            }
        } else {
            val financialLoan = getInfoFeeValue(info.jkamt)
            // Placing orders charge the bill handling fee; other orders use the eIPO fee, which is
            // zero when absent.
            val eIPOFee =
                if (info.isPlacing == 1) (info.billHandlingFee ?: 0f).toDouble() else getInfoFeeValue(info.geteIPOFee())
            // Financing rate used below when info.financialRate is null.
            val eipo_rate = 0.9
            var loanFee = 0.0
            var ipoInterest = 0.0
            // Interest and loan fee apply only to non-placing margin orders; for every other order
            // both stay 0.0.
            if ((info.isPlacing==0 || info.isPlacing == null)  && isMargin){
                // 取与申购数量相同的第一档利息
                for (countItem in info.countList) {
                    // Only an exact qty match sets the interest, and the first match wins. With no
                    // match, or a blank interest string, ipoInterest stays 0.0.
                    if ((countItem.amount != null && info.qty != null && info.qty == countItem.amount)) {
                        ipoInterest =
                            if (StringUtils.isEmpty(countItem.ipoInterest)) {
                                0.0
                            } else {
                                countItem.ipoInterest.toDouble()
                            }
                        break
                    }
                }
                // Quantities at or above publicSplitQty use loanFeeMore. Smaller quantities use
                // loanFee, and so does the case where either count is null.
                loanFee = if (info.qty != null && info.publicSplitQty != null && info.qty >= info.publicSplitQty) {
                    getInfoFeeValue(info.loanFeeMore)
                } else {
                    getInfoFeeValue(info.loanFee)
                }
            }


            if (isMargin) {
                //融资
                val financialRate = info.financialRate ?: eipo_rate
                // e.g. jkamt 10000, rate 0.9, eIPO fee 50, loan fee 100 and interest 20 give cash
                // = 1000 + 50 + 100 + 20 = 1170.0 and loan = 9000.0.
                cashMoney = AppUtils.formatDoubleMarketTwo(
                    financialLoan * (1 - financialRate) +
                            eIPOFee + loanFee + ipoInterest, null) + moneyUnit
                loanJk = AppUtils.formatDoubleMarketTwo(
                    financialRate * financialLoan,
                    null
                ) + moneyUnit
            } else {
                //现金
                cashMoney = AppUtils.formatDoubleMarketTwo(
                    financialLoan + eIPOFee + getInfoFeeValue(info.applyfee), null) + moneyUnit
            }
        }

        //申购数量
        binding?.layout5?.setRightContent("${info.qty ?: 0}${ResourceUtils.resolveString(R.string.str_stock_amount_unit)}")
        //现金金额
        binding?.layout6?.setRightContent(cashMoney)
        // loanJk is null for cash orders, whose loan row was hidden earlier, so that row is left
        // untouched.
        if (loanJk != null) {
            binding?.layout7?.setRightContent(loanJk)
        }
    }



}
