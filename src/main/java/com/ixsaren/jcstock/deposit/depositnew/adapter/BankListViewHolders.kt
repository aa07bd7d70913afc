/*
 * Groups the two ViewHolder types of a bank list: a header row and a bank row. Each holder
 * resolves its views once from the view binding in its constructor, so the adapter reads fields
 * instead of searching the layout on every bind. The property names differ from the binding ids,
 * for example payeeView is tvChooseTypeName.
 */
package com.ixsaren.jcstock.deposit.depositnew.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemDepositChooseTypeContentBinding
import app.databinding.ItemDepositChooseTypeHeadBinding

/**
 * 入金银行列表的两种行: 表头 (收款方、提示、到账时间与费用) 与银行行.
 */
class BankListViewHolders {

    class HeaderViewHolder(binding: ItemDepositChooseTypeHeadBinding) : RecyclerView.ViewHolder(binding.root) {
        val payeeView: TextView = binding.tvChooseTypeName
        val tipsView: TextView = binding.tvChooseTypeSubname
        val valueView: TextView = binding.tvHeadDesc1
    }

    class BankViewHolder(binding: ItemDepositChooseTypeContentBinding) : RecyclerView.ViewHolder(binding.root) {
        val bankIconView: ImageView = binding.bankIcon
        val bankNameView: TextView = binding.bankName
        /**
         * Exposes the row's layoutHead view, which the adapter can use for the whole row.
         */
        val containerView: View = binding.layoutHead
    }
}
