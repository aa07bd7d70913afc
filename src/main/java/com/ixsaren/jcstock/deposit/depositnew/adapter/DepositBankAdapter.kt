/*
 * Shows a vlayout section that lists banks in one linear column: one header row, then one row per
 * bank in the list passed to setDatas. Position 0 gets view type 11 and a header holder with payee
 * text, tips and the first bank's arrival time and cost. Every later position gets type 15, and
 * its index moves back by one into the list. Nothing shows until setDatas runs, because the item
 * count stays 0 while the list is null. Tapping a bank row hands its DepositBankDetail to the
 * BankClickListener given to the constructor.
 */
package com.ixsaren.jcstock.deposit.depositnew.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.bumptech.glide.Glide
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.DepositBankDetail
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.MultiLanguageUtil
import com.ixsaren.jcstock.common.language.LanguageLocal
import app.databinding.ItemDepositChooseTypeContentBinding
import app.databinding.ItemDepositChooseTypeHeadBinding

class DepositBankAdapter(
    val context: Context,
    val listener: BankClickListener
) : DelegateAdapter.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateLayoutHelper(): LayoutHelper {
        return LinearLayoutHelper()
    }

    // Position 0 is the header (11), every other position is a bank (15)
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 11
            else -> 15
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            11 -> BankListViewHolders.HeaderViewHolder(
                ItemDepositChooseTypeHeadBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
            else -> BankListViewHolders.BankViewHolder(
                ItemDepositChooseTypeContentBinding.inflate(
                    LayoutInflater.from(
                        context
                    ), parent, false
                )
            )
        }
    }

    override fun getItemCount(): Int {
        // The extra 1 is the header row: 3 banks give 4 rows, an empty list gives a header-only
        // row, and a null list gives no rows.
        return datas?.let { it.size + 1 } ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankListViewHolders.HeaderViewHolder -> {
                with(holder) {
                    payeeView.text = context.getString(R.string.str_deposit_bank_payee_hk)
                    tipsView.text = context.getString(R.string.str_innerbank_transfer_new_tips1)
                    // An empty list still gets a header row, so the value is cleared here instead
                    // of being read from index 0.
                    if (datas!!.isEmpty()) {
                        valueView.text = ""
                    } else if (LanguageLocal.LANGUAGE_EN_US == MultiLanguageUtil.getCurrentLanguage()) {
                        // For English the first bank's English arrival time and cost are joined
                        // with an ASCII comma; other languages use the localized fields joined
                        // with a full-width comma.
                        valueView.text = datas!![0]?.arrival_time_en + "," + datas!![0]?.cost_en;
                    } else {
                        valueView.text = datas!![0]?.arrival_time + "，" + datas!![0]?.cost;
                    }
                }

            }

            is BankListViewHolders.BankViewHolder -> {
                // Row 1 maps to list index 0 because row 0 is the header.
                var index = position - 1;
                var item = datas!!;
                with(holder) {
                    Glide.with(context).load(AppUtils.resolveServerUrl(item[index].logo))
                        .into(this.bankIconView)
                    if (LanguageLocal.LANGUAGE_EN_US == MultiLanguageUtil.getCurrentLanguage()) {
                        this.bankNameView.text = item[index].bank_name;
                    } else {
                        this.bankNameView.text = item[index].bank_namecn;
                    }
                    // The click lambda keeps the index worked out at bind time and looks the bank
                    // up in the list again when tapped.
                    this.containerView.setOnClickListener {
                        notifyBankSelected(
                            index
                        )
                    }
                }

            }

        }
    }

    /**
     * Stays null until setDatas first runs, and each call replaces the whole list.
     */
    private var datas: List<DepositBankDetail>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(data: List<DepositBankDetail>) {
        datas = data
        // A full refresh is used because both the header text and every bank row come from this
        // list.
        notifyDataSetChanged()
    }

    private fun notifyBankSelected(position: Int) {
        listener.onBankSelected(datas!![position])
    }

    interface BankClickListener {
        fun onBankSelected(innerBank: DepositBankDetail)
    }
}
