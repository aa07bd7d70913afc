/*
 * Shows the user's bound bank cards in a RecyclerView with swipe-to-reveal rows, followed by one
 * footer row that opens the screen for binding another bank. replaceBankList fills the list and
 * triggers a full rebind; onCreateViewHolder then picks a card or footer holder by the view type
 * from getItemViewType. onBindViewHolder fills each card and sets its status badge, failure reason
 * and whether it can be swiped from bindStatus. The delete control hands the card's msgId to the
 * activity-scoped view model, and every swipe-manager interface method is forwarded to
 * mItemManger.
 */
package com.ixsaren.jcstock.deposit.security.ui.bindmanager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.util.Attributes
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.ImageLoader2
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo
import com.ixsaren.jcstock.deposit.security.BindBankActivity

/**
 * The adapter delegates each swipe interface method to mItemManger, so those calls depend on that
 * field being set.
 */
class BindBankAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    com.daimajia.swipe.interfaces.SwipeItemMangerInterface, com.daimajia.swipe.interfaces.SwipeAdapterInterface {

    /**
     * The context must be a JCFragmentActivity or this cast throws; the view model is scoped to
     * that activity, so it is the same instance the activity itself obtains from
     * ViewModelProviders.
     */
    var viewModel: BindBankViewModel = ViewModelProviders.of(context as JCFragmentActivity).get(BindBankViewModel::class.java)
    val mContext: Context = context
    var mBindBankList: ArrayList<BindBankInfo> = arrayListOf();

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return mItemManger.getSwipeLayoutResourceId(position)
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return mItemManger.getOpenLayouts()
    }

    override fun setMode(mode: Attributes.Mode?) {
        mItemManger.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
        mItemManger.closeAllExcept(layout)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger.mode
    }

    override fun openItem(position: Int) {
        mItemManger.openItem(position)
    }

    override fun closeAllItems() {
        mItemManger.closeAllItems()
    }

    override fun closeItem(position: Int) {
        mItemManger.closeItem(position)
    }

    override fun isOpen(position: Int): Boolean {
        return mItemManger.isOpen(position)
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
        mItemManger.removeShownLayouts(layout)
    }

    override fun getOpenItems(): MutableList<Int> {
        return mItemManger.getOpenItems()
    }

    /**
     * One extra slot is added for the footer, but only when there are cards, so an empty list
     * shows no footer either; for example three cards give four items.
     */
    override fun getItemCount(): Int {
        return if (mBindBankList.size == 0) 0 else mBindBankList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer is the last slot; the position != 0 guard never excludes it, because a
        // non-empty list always gives at least two items. With three cards, position 3 returns
        // 0x02 and positions 0 to 2 return the default type 0.
        if (position != 0 && position == itemCount - 1) {
            return 0x02 // "bind new bank" footer
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == 0x02) {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.item_deposit_bank_bind_last_new, parent, false
            )
            viewHolder = AddBankViewHolder(view);
        } else {
            val view = LayoutInflater.from(mContext).inflate(
                R.layout.item_deposit_bank_bind_new, parent, false
            )
            viewHolder = BankCardViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holders: RecyclerView.ViewHolder, position: Int) {
        if (holders is BankCardViewHolder) {
            // Card positions map directly onto list indices because the footer only ever takes the
            // final slot.
            val info = mBindBankList[position]
            val holder = holders as BankCardViewHolder
            holder.mBankNameText.setText(info.bankName)
            holder.mUserNameText.setText(info.accountName)
            holder.mBankIdView.setText(
                "${maskBankAccount(info.bankAccount)}" +
                        "(${mContext.getString(R.string.str_HK_dollar)})"
            )
            ImageLoader2.loadUrlWithPlaceholder(holder.mBankIconImage, AppUtils.resolveServerUrl(info.bankImgUrl), R.drawable.img_ads_window_default)

            // Holders are recycled, so the status row, failure reason and swipe state are reset on
            // every bind before bindStatus decides what to show; null or unlisted statuses keep
            // these defaults.
            holder.mBindingStatusView.visibility = View.GONE
            holder.mBindingFailReasonView.visibility = View.GONE
            holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
            // The listener is reassigned on each bind so a recycled row deletes the card it now
            // shows, not the one it showed earlier.
            holder.mDelView.setOnClickListener({ view ->
                val msgId = info.msgId
                viewModel.queryBankInfo(msgId)
            })
            holder.swipeLayout.isSwipeEnabled = true
            val bindStatus = info.bindStatus

            if (bindStatus != null) {
                when (bindStatus) {
                    0 -> {//绑定中
                        holder.mBindingStatusView.visibility = View.VISIBLE
                        holder.mBindingStatusImage.setImageResource(R.drawable.jc_icon_deout_clock_gray)
                        holder.mBindingStatusText.setText(mContext.getString(R.string.str_binding_))
                        holder.mBindingStatusText.setTextColor(
                            mContext.resources.getColor(
                                R.color.c1
                            )
                        )
                        // Rows still binding cannot be swiped, so their delete control cannot be
                        // reached.
                        holder.swipeLayout.isSwipeEnabled = false
                        holder.mBindingFailReasonView.visibility = View.GONE
                    }
                    1 -> {//绑定成功
                        holder.mBindingFailReasonView.visibility = View.GONE
                    }
                    2 -> {//绑定失败
                        holder.mBindingStatusView.visibility = View.VISIBLE
                        holder.mBindingStatusImage.setImageResource(R.drawable.shengou_failure)
                        holder.mBindingStatusText.setText(mContext.getString(R.string.str_bind_fail))
                        holder.mBindingStatusText.setTextColor(
                            mContext.resources.getColor(
                                R.color.cor_EE2F21
                            )
                        )
                        holder.mBindingFailReasonView.visibility = View.VISIBLE
                        holder.mBindingFailReasonView.setText(info.failReason)
                    }
                }
            }
        } else if (holders is AddBankViewHolder) {
            // The footer holds no per-item data, so binding it only attaches the click handler.
            holders.mBindNewBank.setOnClickListener({view ->
                onBindNewBankClick(this, view)
            })
        }
    }

    class AddBankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBindNewBank = itemView.findViewById<View>(R.id.mBindNewBank)
        init {
            // The skin is applied once, when the holder is created, not on each bind.
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView)
        }
    }

    class BankCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBankIconImage = itemView.findViewById<ImageView>(R.id.mBankIconImage)
        var mBankNameText = itemView.findViewById<TextView>(R.id.mBankNameText)
        var mUserNameText = itemView.findViewById<TextView>(R.id.mUserNameText)
        var mBankIdView = itemView.findViewById<TextView>(R.id.mBankIdView)
        var mBindingStatusView = itemView.findViewById<View>(R.id.mBindingStatusView)
        var mBindingStatusImage = itemView.findViewById<ImageView>(R.id.iv_binding_status)
        var mBindingStatusText = itemView.findViewById<TextView>(R.id.tv_binding_status)
        var mBindingFailReasonView = itemView.findViewById<TextView>(R.id.mBindingFailReasonView)
        var swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipe)
        var mDelView = itemView.findViewById<View>(R.id.mDelView)

        init {
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView)
        }
    }

    private fun onBindNewBankClick(adapter: BindBankAdapter, view: View) {
        // Started straight from the adapter's context, which the viewModel cast above requires to
        // be an activity.
        adapter.mContext.startActivity(
            Intent(
                adapter.mContext,
                BindBankActivity::class.java
            )
        )
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach it until the next call; passing an empty list hides the footer as well.
     */
    fun replaceBankList(bindBankList: List<BindBankInfo>) {
        mBindBankList.clear()
        mBindBankList.addAll(bindBankList)

        // A full rebind is used because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    // Masks all but the last four characters with '*'
    fun maskBankAccount(bankAccount: String?): String? {

        // Null or empty accounts give null, which the template in onBindViewHolder prints as the
        // text "null".
        if (TextUtils.isEmpty(bankAccount)) {
            return null
        }
        // Accounts of four characters or fewer are returned unmasked.
        if (bankAccount!!.length <= 4) {
            return bankAccount
        }

        val sb = StringBuffer(bankAccount.length)

        // The range runs up to length minus 5 inclusive, giving length minus 4 stars; for
        // "1234567890" that is six stars, then "7890", producing "******7890".
        for (i in 0..(bankAccount.length - 5)) {
            sb.append("*")
        }
        return sb.append(bankAccount.substring(bankAccount.length - 4)).toString()

    }

    /**
     * Declared last, so it is initialised after the other properties; the swipe methods above are
     * only called after construction, so they never see it unset.
     */
    var mItemManger: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)
}
