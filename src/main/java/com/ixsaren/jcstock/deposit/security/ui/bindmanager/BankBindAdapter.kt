/*
 * Shows a user's bound bank cards in a RecyclerView as swipeable rows, followed by one footer row
 * that links to binding a new bank and to the supported-bank list. updateBankList replaces the
 * backing list and redraws. getItemCount adds a footer slot whenever the list is non-empty, and
 * getItemViewType marks that last slot as view type 2, which both onCreateViewHolder and
 * onBindViewHolder branch on. Swipe state calls are forwarded to a SwipeItemRecyclerMangerImpl,
 * and row delete clicks go to a BindBankViewModel taken from the hosting activity.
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
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.deposit.bean.security.BindBankInfo
import com.ixsaren.jcstock.deposit.security.BindBankActivity
import com.ixsaren.jcstock.deposit.security.SupportBankListActivity
import com.ixsaren.jcstock.view.DialogHelper

class BankBindAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), com.daimajia.swipe.interfaces.SwipeItemMangerInterface, com.daimajia.swipe.interfaces.SwipeAdapterInterface {

    var viewModel : BindBankViewModel
    val mContext: Context = context
    var mBindBankList = arrayListOf<BindBankInfo>()

    init {
        // The cast throws if the adapter is built with any context other than a
        // JCFragmentActivity; the view model is scoped to that activity, so other code using the
        // same activity gets the same instance.
        viewModel = ViewModelProviders.of(context as JCFragmentActivity).get(BindBankViewModel::class.java)
    }

    /**
     * Built with this adapter; every swipe interface override below only forwards to it.
     */
    var mItemManger = SwipeItemRecyclerMangerImpl(this)

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list stay
     * invisible until the next call; notifyDataSetChanged then rebinds every row.
     */
    fun updateBankList(list: List<BindBankInfo>) {
        mBindBankList.clear()
        mBindBankList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getSwipeLayoutResourceId(position: Int): Int {
        return mItemManger.getSwipeLayoutResourceId(position)
    }

    override fun getMode(): Attributes.Mode {
        return mItemManger.getMode()
    }

    override fun getOpenItems(): MutableList<Int> {
        return mItemManger.getOpenItems()
    }

    override fun setMode(mode: Attributes.Mode?) {
        mItemManger.setMode(mode)
    }

    override fun closeAllExcept(layout: SwipeLayout?) {
        mItemManger.closeAllExcept(layout)
    }

    override fun openItem(position: Int) {
        mItemManger.openItem(position)
    }

    override fun removeShownLayouts(layout: SwipeLayout?) {
        mItemManger.removeShownLayouts(layout)
    }

    override fun getOpenLayouts(): MutableList<SwipeLayout> {
        return mItemManger.getOpenLayouts()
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

    // The last item is the footer with the "bind new bank" and "supported banks" entries
    override fun getItemViewType(position: Int): Int {
        // Position 0 is excluded so a first card is never treated as the footer. With three cards
        // itemCount is 4, so position 3 gets type 2 and positions 0 to 2 get the default type.
        return if (position != 0 && position == itemCount - 1) 2 else super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == 2) {
            val bindFooterView = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_bank_bind_last, parent, false)
            BindFooterViewHolder(bindFooterView)
        } else {
            val bankBindView = LayoutInflater.from(mContext).inflate(R.layout.item_deposit_bank_bind, parent, false)
            BankBindViewHolder(bankBindView)
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing at all, not even the footer.
        return if (mBindBankList.size == 0) 0 else mBindBankList.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankBindViewHolder) {
            // Only reached for positions below the list size, because the extra last slot is bound
            // as a footer.
            val bindBankInfo = mBindBankList[position]
            holder.mBankNameText.text = bindBankInfo.bankName
            holder.mUserNameText.text = bindBankInfo.accountName
            holder.mBankIdView.text = maskBankAccount(bindBankInfo.bankAccount)

            ImageLoader2.loadUrlWithPlaceholder(holder.mBankIconImage, AppUtils.resolveServerUrl(bindBankInfo.bankImgUrl), R.drawable.img_ads_window_default)

            // Holders are recycled, so all status views are hidden and swipe is re-enabled below
            // before one state is shown; otherwise a row would keep a previous card's state. A
            // bindStatus other than 0, 1 or 2 leaves all three hidden.
            holder.mInMoneyView.visibility = View.GONE
            holder.mBindingStatusView.visibility = View.GONE
            holder.mBindingFailView.visibility = View.GONE

            holder.swipeLayout.showMode = SwipeLayout.ShowMode.LayDown
            // Deleting only asks the view model about the card by msgId; the row stays until
            // updateBankList is called with a new list.
            holder.mDelView.setOnClickListener {
                this.viewModel.queryBankInfo(bindBankInfo.msgId)
            }
            holder.swipeLayout.isSwipeEnabled = true
            // "0" -> 绑定中、"1" -> 绑定成功、 "2" -> 绑定失败
            when (bindBankInfo.bindStatus) {
                0 -> {
                    holder.mBindingStatusView.visibility = View.VISIBLE
                    // Swipe is turned off while binding is pending, so the delete view cannot be
                    // revealed.
                    holder.swipeLayout.isSwipeEnabled = false
                }
                1 -> {
                    holder.mInMoneyView.visibility = View.VISIBLE
                    holder.mInMoneyView.setOnClickListener({
                        PageRouter.openDepositInputAmount(this.mContext, bindBankInfo.msgId)
                    })
                }
                2 -> {
                    holder.mBindingFailView.visibility = View.VISIBLE
                    // The failure reason is shown in a popup anchored to the row's fail icon.
                    holder.mBindingFailView.setOnClickListener {
                        DialogHelper.showBankTipsPopupWindow(bindBankInfo.failReason, holder.mIvFail)
                    }
                }
            }
        } else if (holder is BindFooterViewHolder) {
            // Footer rows carry no data and only start the two activities.
            holder.mSupportBankList.setOnClickListener {
                mContext.startActivity(Intent(mContext, SupportBankListActivity::class.java))
            }

            holder.mBindNewBank.setOnClickListener {
                mContext.startActivity(Intent(mContext, BindBankActivity::class.java))
            }
        }
    }

    // Replaces all but the last four characters with '*'
    fun maskBankAccount(bankAccount: String?): String? {
        // Null or empty input returns null, so the account TextView is left blank.
        if (TextUtils.isEmpty(bankAccount))
            return null

        if (bankAccount!!.length <= 4)
            return bankAccount

        val maskedText = StringBuffer(bankAccount.length)
        // The range runs to length - 5 inclusive, giving length - 4 stars: "6222020012345678" (16
        // characters) gets 12 stars and then "5678", giving "************5678"; a 5-character
        // account gets one star.
        for (i in 0..bankAccount.length - 5) {
            maskedText.append("*")
        }

        return maskedText.append(bankAccount.substring(bankAccount.length - 4)).toString()
    }

    class BankBindViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBankIconImage = itemView.findViewById<ImageView>(R.id.mBankIconImage)
        var mBankNameText = itemView.findViewById<TextView>(R.id.mBankNameText)
        var mUserNameText = itemView.findViewById<TextView>(R.id.mUserNameText)
        var mBankIdView = itemView.findViewById<TextView>(R.id.mBankIdView)
        var mInMoneyView = itemView.findViewById<TextView>(R.id.mInMoneyView)

        var mBindingStatusView = itemView.findViewById<View>(R.id.mBindingStatusView)
        var mBindingFailView = itemView.findViewById<View>(R.id.mBindingFailView)
        var mIvFail = itemView.findViewById<View>(R.id.ivFail)

        var swipeLayout = itemView.findViewById<SwipeLayout>(R.id.swipe)
        var mDelView = itemView.findViewById<View>(R.id.mDelView)
        init {
            // Applies the current skin to each row once, when its holder is created.
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView)
        }
    }

    class BindFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mBindNewBank = itemView.findViewById<View>(R.id.mBindNewBank)
        var mSupportBankList = itemView.findViewById<View>(R.id.mSupportBankList)
        init {
            // Applies the current skin to the footer row once, when its holder is created.
            com.zhy.changeskin.SkinManager.getInstance().injectSkin(itemView)
        }
    }

}
