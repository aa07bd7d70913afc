/*
 * Shows one trade order's details and forwards every user action to a listener supplied by the
 * host. Condition orders with cond_order_type 21 are drawn in a separate grid layout, and all
 * other orders share a common layout. The host registers its OrderDetailCallback through
 * onDelegateClick, pushes data in with bindOrderStatus and ends pull-to-refresh with stopRefresh;
 * the fragment loads no data itself. Every bind and click method reads the binding created in
 * onCreateView. Pause and cancel actions pass TradeAuthManager authentication and then a
 * confirmation dialog before the listener hears of them; resume passes authentication only.
 */
package com.ixsaren.jcstock.module.orders.view

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailBinding
import app.ui.highlight.TextHighlights
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.RateLimiter
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.common.StringUtils
import com.ixsaren.jcstock.common.TradeDisplayUtils
import com.ixsaren.jcstock.hktrade.dialog.OrderRequest2
import com.ixsaren.jcstock.hktrade.dialog.TradeConfirmPopup
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.ixsaren.jcstock.view.DialogHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements DelegateClickCallback so the host can hand over a single OrderDetailCallback; each
 * click, refresh and confirmation is reported to that one listener, which is cleared again in
 * onDestroyView.
 */
class OrderDetailFragment : ModuleBaseFragment(), DelegateClickCallback<OrderDetailFragment.OrderDetailCallback> {
    
    /**
     * Assigned in onCreateView; because it is lateinit, any method that touches it earlier throws.
     */
    private lateinit var binding: OrderDetailBinding
    /**
     * Set by showConfirmPopup so that onTradeConfirmClick can dismiss the popup; each call
     * replaces the reference.
     */
    private var dialog: TradeConfirmPopup? = null
    /**
     * Null until onDelegateClick runs and null again after onDestroyView, so every use checks for
     * null and events in those windows are dropped.
     */
    private var callback: OrderDetailCallback? = null
    
    override fun getLayoutId(): Int {
        return R.layout.layout_order_detail
    }
    
    /**
     * Inflates through OrderDetailBinding and returns its root; setupViews and the bind methods
     * read this binding, so they must run after this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        // 使用ViewBinding
        binding = OrderDetailBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }
    
    /**
     * The cancel listener set here lasts only until the first bindOrderStatus, which rebinds
     * tvCancleOrder to the authenticated cancel flow; load-more is disabled, so only a pull can
     * trigger a refresh.
     */
    override fun setupViews() {
        // 设置点击事件
        binding.tvCancleOrder.setOnClickListener(this::onCancelOrderClick)
        
        // 设置下拉刷新
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener(this::onRefresh)

        // 初始化视图
        initViews()
        
        // 初始化RecyclerView
        initRecyclerView()
    }

    private fun onCancelOrderClick(v: View) {
        // The cancel event is raised only while the base fragment's isReady() returns true.
        if (isReady()) {
            if (callback != null) callback!!.onCancelOrder()
        }
    }

    private fun onRefresh(vLayout: RefreshLayout) {
        // Only asks the host to reload; the spinner keeps running until the host calls
        // stopRefresh.
        if (callback != null) callback!!.refreshAll()
    }
    
    /**
     * 回调接口
     */
    interface OrderDetailCallback {
        /**
         * Raised by the title-bar edit text and by the grid change button, both throttled by
         * RateLimiter.
         */
        fun onEditOrder()
        fun refreshAll()
        /**
         * Raised only by the cancel listener installed in setupViews, before bindOrderStatus
         * replaces it.
         */
        fun onCancelOrder()
        /**
         * Raised by tvShare for both condition orders and plain orders.
         */
        fun onShowDetail()
        /**
         * Raised when the TradeConfirmPopup reports a click; the popup is already dismissed by
         * then.
         */
        fun onCancelConfirmed()
        /**
         * Raised after authentication succeeds and the pause dialog's listener fires.
         */
        fun onModifyConfirmed()
        /**
         * Raised after authentication and the cancel-order dialog, from both the grid cancel
         * button and tvCancleOrder.
         */
        fun onUpdateConfirmed()
        /**
         * Raised as soon as authentication succeeds on the grid resume button, with no dialog in
         * between.
         */
        fun onEditVerified()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the listener after super means that auth or dialog results arriving after the
        // view is gone hit a null callback and are ignored.
        callback = null
    }
    
    /**
     * 初始化视图
     */
    private fun initViews() {
        // The title texts are set once; bindOrderStatus later changes only the visibility of
        // tvRight, never its text.
        binding.layoutTitle.tvTitle.text = ResourceUtils.resolveString(R.string.str_transaction_details)
        binding.layoutTitle.tvRight.text = ResourceUtils.resolveString(R.string.str_edit_order)
        binding.layoutTitle.tvRight.setTextColor(activity.resources.getColor(R.color.cor_EE2F21))
        binding.layoutTitle.tvRight.setOnClickListener(this::onEditClick)

        // 设置左侧文本
        binding.layout1.setLeftContent(ResourceUtils.resolveString(R.string.str_order_number))
        binding.layout2.setLeftContent(ResourceUtils.resolveString(R.string.str_order_status))
        binding.layout3.setLeftContent(ResourceUtils.resolveString(R.string.str_order_time))
        binding.layout4.setLeftContent(ResourceUtils.resolveString(R.string.str_order_count))
        binding.layout5.setLeftContent(ResourceUtils.resolveString(R.string.str_order_price_))
        binding.layout6.setLeftContent(ResourceUtils.resolveString(R.string.str_trigger_condition))
        binding.layout61.setLeftContent(ResourceUtils.resolveString(R.string.str_premarket_trade))
        binding.layout7.setLeftContent(ResourceUtils.resolveString(R.string.str_expiration_date_))
        binding.layout8.setLeftContent(ResourceUtils.resolveString(R.string.str_traded_value))
    }

    private fun onEditClick(v: View) {
        // Taps that arrive before the limiter allows another are swallowed, so a double tap raises
        // onEditOrder once.
        if (RateLimiter.getInstance().isOneSecondPassed())
            if (callback != null) callback!!.onEditOrder()
    }
    
    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() {
        // Only the layout manager is set here; no adapter is ever attached by this class.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.layoutManager = layoutManager
    }
    
    /**
     * Exposes the list so callers can attach the adapter and items that this fragment never sets.
     */
    fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }
    
    override fun onDelegateClick(mOnDelegateClickCallBack: OrderDetailCallback) {
        // Replaces any earlier listener; clicks made before this call reach no one.
        callback = mOnDelegateClickCallBack
    }
    
    /**
     * 停止刷新
     */
    fun stopRefresh() {
        // Passing true ends the refresh animation as a successful refresh.
        binding.refreshLayout.finishRefresh(true)
    }

    /**
     * 显示确认交易弹窗
     */
    fun showConfirmPopup(context: Activity, bean: OrderRequest2) {
        // The popup reports its click through onTradeConfirmClick and is placed at the bottom of
        // the root view with zero offsets.
        dialog = TradeConfirmPopup(context, bean,this::onTradeConfirmClick)
        // 显示弹窗 - 停靠在root view底部
        dialog?.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

    /**
     * 关闭确认交易弹窗
     */
    private fun onTradeConfirmClick(v: View) {
        // The popup is closed before the host is notified.
        dialog?.dismiss()
        if (callback != null) callback!!.onCancelConfirmed()
    }

    /**
     * Show or hide the grid action button row based on the order status.
     */
    private fun updateActionButtons(status: String) {
        // Only orderstatus "1" (pause button shown, resume hidden) and "6" or "8" (resume shown,
        // pause hidden) show the row; every other value hides the whole row, so the "3"/"7" and
        // "4"/"5" branches act like else. Change and cancel buttons follow the row's visibility.
        when (status) {
            "1" -> {
                binding.layoutGridControl.visibility = View.VISIBLE
                binding.btnGridPauseOrder.visibility = View.VISIBLE
                binding.btnGridResumeOrder.visibility = View.GONE
            }
            "3", "7" -> {
                binding.layoutGridControl.visibility = View.GONE
            }
            "6", "8" -> {
                binding.layoutGridControl.visibility = View.VISIBLE
                binding.btnGridPauseOrder.visibility = View.GONE
                binding.btnGridResumeOrder.visibility = View.VISIBLE
            }
            "4", "5" -> {
                binding.layoutGridControl.visibility = View.GONE
            }
            else -> {
                binding.layoutGridControl.visibility = View.GONE
            }
        }
    }

    /**
     * Show the update time hint in a popup anchored at the given view.
     */
    private fun showUpdateTimeHint(anchor: android.view.View) {
        // Shows the str_update_time_qa text in a tip popup anchored to the tapped view; the common
        // layout uses this, and the grid layout uses showUpdateTimeTip, which does the same.
        com.ixsaren.jcstock.view.DialogHelper.showBankTipsPopupWindow(
            com.android.base.develop.utils.other.ResourceUtils.resolveString(
                com.ixsaren.jcstock.R.string.str_update_time_qa
            ),
            anchor
        )
    }

    /**
     * Called only from bindOrderStatus for cond_order_type 21; hides the common layout, fills the
     * grid rows and wires the four grid buttons. It changes neither tvCancleOrder nor the
     * title-bar edit text.
     */
    private fun bindConditionOrder(status: OrderStatus) {
        // Switch item between common layout and grid layout
        binding.layoutCommon.visibility = View.GONE
        binding.layoutGrid.visibility = View.VISIBLE

// Header info
        binding.tvOrderNameGrid.text = status.condition.cond_order_type_text
        // A null code becomes an empty prefix, so the header reads "(name)".
        binding.tvVoiceOrderNameGrid.text = "${status.code ?: ""}(${status.name })"

// Block leading labels (left column keys)
        binding.layoutGridOrderseq.setLeftContent(ResourceUtils.resolveString(R.string.str_order_number))
        binding.layoutGridStatus  .setLeftContent(ResourceUtils.resolveString(R.string.str_order_status))
        binding.layoutGridTime    .setLeftContent(ResourceUtils.resolveString(R.string.str_order_time))
        // '更新时间' vs '撤单时间': when status is cancelled (5), show '撤单时间' without the tip
        if (status.status_real == "5") {
            // Only the other branch attaches the tip click listener to this row.
            binding.layoutGridTime2.setLeftContent(ResourceUtils.resolveString(R.string.str_cancel_order_time))
        } else {
            binding.layoutGridTime2.setLeftContent(ResourceUtils.resolveString(R.string.str_update_time))
            // Show tip popup on tap
            binding.layoutGridTime2.setTipClickListener { v -> showUpdateTimeTip(v) }
        }
        binding.layoutGridBuyAmount    .setLeftContent(ResourceUtils.resolveString(R.string.str_buy_order_amount))
        binding.layoutGridSellAmount   .setLeftContent(ResourceUtils.resolveString(R.string.str_sell_order_amount))
        binding.layoutGridValidRange   .setLeftContent(ResourceUtils.resolveString(R.string.str_valid_price_range))
        binding.layoutGridBasePrice      .setLeftContent(ResourceUtils.resolveString(R.string.str_first_base_price))
        binding.layoutGridBasePriceNew   .setLeftContent(ResourceUtils.resolveString(R.string.str_last_base_price))
        binding.layoutGridExpiration     .setLeftContent(ResourceUtils.resolveString(R.string.str_expiration_date_))

// Values from condition / condition.ext_params
        binding.layoutGridOrderseq     .setRightContent(status.condition_order_seq)
        // The text comes from getOrderStatusText(orderstatus), and the color comes from the
        // condition table of getStatusColor whenever condition is non-null.
        binding.layoutGridStatus       .setRightContent(getOrderStatusText(status.orderstatus))
        binding.layoutGridStatus       .setRightTextColor(
            getStatusColor(hasCondition(status), status.orderstatus)
        )
        binding.layoutGridTime         .setRightContent(status.orderdate_new)
        binding.layoutGridTime2        .setRightContent(
            if (status.condition.updatedate_new.isNullOrEmpty()) "- -"
            else status.condition.updatedate_new
        )

        // A null quantity shows "- -"; otherwise the value is turned into an Int before display,
        // which drops any fraction if the field is floating-point.
        val buyQty  = status.condition.ext_params.buy_qty?.toInt()?.toString()
            ?: "- -"
        val sellQty = status.condition.ext_params.sell_qty?.toInt()?.toString()
            ?: "- -"
        binding.layoutGridBuyAmount    .setRightContent(buyQty)
        binding.layoutGridSellAmount   .setRightContent(sellQty)

        val currencySymbol = TradeDisplayUtils.getCurrencySymbol(status.exchange)
        val minPrice = status.condition.ext_params.min_price
        val maxPrice = status.condition.ext_params.max_price

        // Example: symbol "$", min_price 10 and max_price 12 give "$10-$12"; the prices are
        // inserted as they are, without formatting.
        binding.layoutGridValidRange   .setRightContent("$currencySymbol${minPrice}-$currencySymbol${maxPrice}")
        val firstPrice=status.condition.ext_params.base_price
        val lastPrice=status.condition.ext_params.last_base_price
        binding.layoutGridBasePrice      .setRightContent("$currencySymbol${firstPrice}")
        binding.layoutGridBasePriceNew   .setRightContent("$currencySymbol${lastPrice}")



        // The offset is inserted into the formatted tip and the same text is highlighted inside
        // it: the buy side uses the color resource returned for 1.0, and the sell side uses the
        // one returned for -1.0.
        val buyGap  = "${status.condition.ext_params.buy_price_offset}"
        TextHighlights.highlightIndex(
            binding.tvGridBuyGap,
            ResourceUtils.resolveFormattedString(R.string.str_buy_price_gap_tips2, buyGap),
            buyGap,
            ResourceUtils.resolveColor(
                com.ixsaren.jcstock.common.StockViewHelper.getChangeTextColorRes(1.0)
            )
        )
        val sellGap = "${status.condition.ext_params.sell_price_offset}"
        TextHighlights.highlightIndex(
            binding.tvGridSellGap,
            ResourceUtils.resolveFormattedString(R.string.str_sell_price_gap_tips2, sellGap),
            sellGap,
            ResourceUtils.resolveColor(
                com.ixsaren.jcstock.common.StockViewHelper.getChangeTextColorRes(-1.0)
            )
        )

        binding.layoutGridExpiration   .setRightContent(status.condition.enddate_new)
        // The expiration row never shows a tip icon in the grid layout.
        binding.layoutGridExpiration   .setTipVisible(false)

        // Action buttons visibility based on order status
        updateActionButtons(status.orderstatus)

        // Hook up grid action buttons
        binding.btnGridChangeOrder.setOnClickListener { v -> onEditOrderClick(v) }
        // setOnClickListener replaces earlier listeners, so rebinding on each call adds no
        // duplicates; pause goes through onVerifyThenModify, resume through onVerifyThenEdit and
        // cancel through onVerifyThenConfirmCancel.
        binding.btnGridPauseOrder.setOnClickListener { v -> onVerifyThenModify(v) }
        binding.btnGridResumeOrder.setOnClickListener { v -> onVerifyThenEdit(v) }
        binding.btnGridCancelOrder.setOnClickListener { v -> onVerifyThenConfirmCancel(v) }
    }

    private fun onVerifyThenEdit(view: View) {
        // A successful authentication raises onEditVerified directly; a cancelled one does
        // nothing.
        com.ixsaren.jcstock.ui.verification.TradeAuthManager.getInstance().authenticate(
            activity,
            object : com.ixsaren.jcstock.ui.verification.AuthCallback {
                override fun onSuccess() {
                    callback?.onEditVerified()
                }
                override fun onCancel() {}
            }
        )
    }

    private fun onVerifyThenConfirmCancel(view: View) {
        // Two gates apply: authentication, then the cancel-order dialog; onUpdateConfirmed is
        // raised only from the listener handed to that dialog.
        com.ixsaren.jcstock.ui.verification.TradeAuthManager.getInstance().authenticate(
            activity,
            object : com.ixsaren.jcstock.ui.verification.AuthCallback {
                override fun onSuccess() {
                    com.ixsaren.jcstock.view.DialogHelper.showCancelOrderDialog(
                        activity,
                        object : com.ixsaren.jcstock.module.dialog.ConfirmDialog.OnButtonClickListener {
                            override fun onClick(dialog: com.ixsaren.jcstock.module.dialog.ConfirmDialog) {
                                callback?.onUpdateConfirmed()
                            }
                        }
                    )
                }
                override fun onCancel() {}
            }
        )
    }

    private fun onEditOrderClick(view: View) {
        // Throttled in the same way as the title-bar edit click.
        if (RateLimiter.getInstance().isOneSecondPassed()) callback?.onEditOrder()
    }

    private fun onVerifyThenModify(view: View) {
        // Authentication is followed by the pause dialog, and only that dialog's listener raises
        // onModifyConfirmed.
        com.ixsaren.jcstock.ui.verification.TradeAuthManager.getInstance().authenticate(
            activity,
            object : com.ixsaren.jcstock.ui.verification.AuthCallback {
                override fun onSuccess() {
                    DialogHelper.showPauseOrderDialog(
                        activity,
                        object : com.ixsaren.jcstock.module.dialog.ConfirmDialog.OnButtonClickListener {
                            override fun onClick(dialog: com.ixsaren.jcstock.module.dialog.ConfirmDialog) {
                                callback?.onModifyConfirmed()
                            }
                        }
                    )
                }
                override fun onCancel() {}
            }
        )
    }

    private fun showUpdateTimeTip(anchor: View) {
        // The tip text is resolved at tap time, so it follows the current resource locale.
        val title = ResourceUtils.resolveString(R.string.str_update_time_qa)
        DialogHelper.showBankTipsPopupWindow(title, anchor)
    }

    private fun onStatusDetailClick(v: View) {
        // Bound to tvShare for condition orders; it raises the same event as onOrderDetailClick.
        callback?.onShowDetail()
    }

    private fun onOrderDetailClick(v: View) {
        // Bound to tvShare for plain orders.
        callback?.onShowDetail()
    }

    private fun onVerifyThenCancel(view: View) {
        // The same auth-then-dialog flow as the grid cancel button; bindOrderStatus attaches it to
        // tvCancleOrder.
        com.ixsaren.jcstock.ui.verification.TradeAuthManager.getInstance().authenticate(
            activity,
            object : com.ixsaren.jcstock.ui.verification.AuthCallback {
                override fun onSuccess() {
                    com.ixsaren.jcstock.view.DialogHelper.showCancelOrderDialog(
                        activity,
                        object : com.ixsaren.jcstock.module.dialog.ConfirmDialog.OnButtonClickListener {
                            override fun onClick(dialog: com.ixsaren.jcstock.module.dialog.ConfirmDialog) {
                                callback?.onUpdateConfirmed()
                            }
                        }
                    )
                }
                override fun onCancel() {}
            }
        )
    }

    // 绑定订单状态信息到视图
    fun bindOrderStatus(status: OrderStatus?, hideOrderPrice: Boolean) {
        // A null status leaves the previous content untouched. Type 21 is handed to the grid
        // binder; every other order fills the common layout in one of three branches (condition
        // with price shown, condition with price hidden, plain order) and then gets the shared
        // rows below.
        if (status == null) return
        if (status.cond_order_type == 21) {
            bindConditionOrder(status)
            return
        }

        // Common layout branch (non-grid)
        binding.layoutCommon.visibility = View.VISIBLE
        binding.layoutGrid.visibility = View.GONE

        // This only ever hides layout5; a later call with false does not show it again, and only
        // the cond_order_type 11 path below does.
        if (hideOrderPrice)
            binding.layout5.visibility = View.GONE

        // 撤单时间 vs 最后更新时间: for common layout (layout3a)
        if (status.status_real == "5") {
            binding.layout3a.setLeftContent(ResourceUtils.resolveString(R.string.str_cancel_order_time))
        } else {
            binding.layout3a.setLeftContent(ResourceUtils.resolveString(R.string.str_update_time))
            binding.layout3a.setTipClickListener { v -> showUpdateTimeHint(v) }
        }

        // 基本信息
        binding.tvVoiceOrderName.text = "${status.code ?: ""}(${status.name })" // 股票名称
        
        // 委托信息
        binding.layout2.setRightContent(getOrderStatusText(status.orderstatus))
        binding.layout2.setErrorText(status.errormsg)

        // Null or empty shows "- -"; both condition branches overwrite it with
        // condition.updatedate_new.
        binding.layout3a.setRightContent(if (status.update_datetime.isNullOrEmpty()) "- -" else status.update_datetime)
        // A null quantity is formatted as 0.0 rather than shown as "- -".
        binding.layout4.setRightContent(FormatUtils.formatDoubleTrimmed(status.orderqty?.toDouble() ?: 0.0)) // 委托数量

        // Example: a null price gives "- -"; a price equal to 0.0 gives the market-price string;
        // 12.5 on an exchange whose symbol is "$" gives "$12.5".
        val orderPrice: String? = if (status.orderprice == null) {
            "- -"
        } else if (status.orderprice!!.toDouble() == 0.0) {
            ResourceUtils.resolveString(R.string.str_market_price)
        } else {
            "${TradeDisplayUtils.getCurrencySymbol(status.exchange)}${status.orderprice}"
        }
        binding.layout5.setRightContent(orderPrice)
        
        // 条件单特殊处理
        if (!hideOrderPrice && hasCondition(status)) {
            // This branch is checked first, so the next branch, with trigger rows and type 11
            // handling, runs only for condition orders when hideOrderPrice is true. Here dir 1
            // means buy and any other value means sell, the trigger and expiry rows and the cancel
            // button are hidden, and title-bar edit visibility is left as it was.
            val orderSide = if (status.dir == 1) ResourceUtils.resolveString(R.string.str_buy) else ResourceUtils.resolveString(R.string.str_sell)
            binding.tvOrderName.text = "${status.typeText ?: ""} $orderSide"
            binding.layout1.setRightContent(status.condition_order_seq) // condition_order_seq
            // getConditionTypeText provides the status text in this branch.
            binding.layout2.setRightContent(getConditionTypeText(status.orderstatus))
            binding.layout3.setRightContent(status.orderdate_new) // orderdate
            binding.layout3a.setRightContent(if (status.condition.updatedate_new.isNullOrEmpty()) "- -" else status.condition.updatedate_new) // updatedate
            binding.layout6.visibility = View.GONE
            binding.layout7.visibility = View.GONE
            binding.tvCancleOrder.visibility = View.GONE
        } else if (hasCondition(status)) {
            // Type 11 flips the side label: dir 1 with type 11 shows sell, and another dir with
            // type 11 shows buy; all other types show buy for dir 1 and sell otherwise.
            val orderSide = if (status.dir == 1) {
                if (status.cond_order_type != 11) {
                    ResourceUtils.resolveString(R.string.str_buy)
                } else {
                    ResourceUtils.resolveString(R.string.str_sell)
                }
            } else {
                if (status.cond_order_type != 11) {
                    ResourceUtils.resolveString(R.string.str_sell)
                } else {
                    ResourceUtils.resolveString(R.string.str_buy)
                }
            }
            binding.tvOrderName.text = "${status.condition.cond_order_type_text ?: ""} $orderSide"
            binding.layout1.setRightContent(status.condition_order_seq) // condition_order_seq
            // Only the color is set here, so layout2 keeps the getOrderStatusText text set above.
            binding.layout2.setRightTextColor(getStatusColor(hasCondition(status), status.orderstatus))
            binding.layout3.setRightContent(status.orderdate_new) // orderdate
            binding.layout3a.setRightContent(if (status.condition.updatedate_new.isNullOrEmpty()) "- -" else status.condition.updatedate_new) // updatedate
            binding.layout6.visibility = View.VISIBLE
            binding.layout7.visibility = View.VISIBLE
            binding.layout6.setRightContent(getConditionText(status)) // 触发条件
            binding.layout7.setRightContent(status.condition.enddate_new) // 有效日期

            if (status.cond_order_type == 11) {
                // Type 11 shows layout5 again even when hideOrderPrice hid it, using the target
                // price, or 0.0 when that is null.
                binding.layout5.visibility = View.VISIBLE
                binding.layout5.setRightContent("${TradeDisplayUtils.getCurrencySymbol(status.exchange)}${status.condition.target_price_str ?: 0.0}")
            }

            if (StringUtils.isEqual(status.condition_status, "0") || StringUtils.isEqual(status.condition_status, "1")) {
                // condition_status "0" or "1" shows edit and cancel, although type 0 hides edit
                // again; any other status hides both.
                binding.layoutTitle.tvRight.visibility = View.VISIBLE
                binding.tvCancleOrder.visibility = View.VISIBLE

                if (status.cond_order_type == 0) {
                    binding.layoutTitle.tvRight.visibility = View.GONE
                }
            } else {
                binding.layoutTitle.tvRight.visibility = View.GONE
                binding.tvCancleOrder.visibility = View.GONE
            }
        } else {
            if (
                TextUtils.equals("8", status.orderstatusval) ||
                TextUtils.equals("6", status.orderstatusval) ||
                TextUtils.equals("9", status.orderstatusval) ||
                AppSession.isHkConnectExchange(status.exchange)
            ) {

                // Edit is hidden for orderstatusval "8", "6" or "9", or when AppSession treats the
                // exchange as HK connect; it is shown otherwise.
                binding.layoutTitle.tvRight.visibility = View.GONE
            } else {
                binding.layoutTitle.tvRight.visibility = View.VISIBLE
            }
            // Plain orders show depute_seq and orderdatetime_new; the color comes from
            // orderstatusval through the plain table of getStatusColor, while the text above came
            // from orderstatus.
            binding.layout1.setRightContent(status.depute_seq) // depute_seq
            binding.tvOrderName.text = "${status.type_str ?: ""} ${status.side_str}" // side/type
            binding.layout2.setRightTextColor(getStatusColor(hasCondition(status), status.orderstatusval))
            binding.layout3.setRightContent(status.orderdatetime_new) // orderdate
            binding.layout6.visibility = View.GONE
            binding.layout7.visibility = View.GONE
            
            if (TextUtils.equals("8", status.orderstatusval) ||
                TextUtils.equals("6", status.orderstatusval) ||
                TextUtils.equals("9", status.orderstatusval)
            ) {
                // Cancel uses the same three status values as the edit check, but without the
                // exchange condition.
                binding.tvCancleOrder.visibility = View.GONE
            } else {
                binding.tvCancleOrder.visibility = View.VISIBLE
            }
        }


        //是否包含盘前盘后交易
        val orderMode = status.type
        // The pre/post-market row appears only for US exchanges with a non-null type that does not
        // contain "MarketPrice"; extraType "4" or "1" selects the "contains" text.
        if (AppSession.isUsExchange(status.exchange) && orderMode != null && !orderMode.contains("MarketPrice")) {
            binding.layout61.visibility = View.VISIBLE

            if ("4" == status.extraType || "1" == status.extraType)
                binding.layout61.setRightContent(ResourceUtils.resolveString(R.string.str_contains_premarket_))
            else
                binding.layout61.setRightContent(ResourceUtils.resolveString(R.string.str_not_contains_premarket_))
        } else {
            binding.layout61.visibility = View.GONE
        }

        // 成交金额：优先取matchamt，否则按成交数量×成交均价计算
        val matchamt = status.matchamt
        var matchamtStr = "- -"
        if (matchamt != null && matchamt.toDouble() > 0) {
            matchamtStr = "${TradeDisplayUtils.getCurrencySymbol(status.exchange)}${FormatUtils.formatAmountLocale(matchamt, true)}"
        } else if (status.matchqty != null && status.avgTradePrice != null) {
            if (status.matchqty!!.toDouble() > 0 && status.avgTradePrice!!.toDouble() > 0) {

                // Example: matchqty 200 and avgTradePrice 1.5 give 300, and for an option stock
                // the 100 factor makes it 30000 before formatting.
                var totalTradedValue = status.avgTradePrice!!.toDouble() * status.matchqty!!.toDouble()
                if (com.ixsaren.jcstock.common.StockViewHelper.isOptionStock(status.stockInfo)) {
                    totalTradedValue *= 100
                }
                matchamtStr = "${
                    TradeDisplayUtils.getCurrencySymbol(status.exchange)
                }${FormatUtils.formatAmountLocale(totalTradedValue.toDouble(), true)}"
            }
        }
        binding.layout8.setRightContent(matchamtStr)

        if (hasCondition(status)) {
            // Condition orders hide share for type 11 and for condition_status "3", "4" or "5";
            // plain orders hide it when status_real is "5", "6", "7" or "9".
            if (status.cond_order_type == 11) {
                binding.tvShare.visibility = View.GONE
            } else {
                if (status.condition_status == "3" || status.condition_status == "4" || status.condition_status == "5") {
                    binding.tvShare.visibility = View.GONE
                } else {
                    binding.tvShare.visibility = View.VISIBLE
                    binding.tvShare.setOnClickListener(this::onStatusDetailClick)
                }
            }
        } else {
            if (status.status_real == "5" || status.status_real == "6" || status.status_real == "7" || status.status_real == "9") {
                binding.tvShare.visibility = View.GONE
            } else {
                binding.tvShare.visibility = View.VISIBLE
                binding.tvShare.setOnClickListener(this::onOrderDetailClick)
            }
        }

        // Only the key label changes with the exchange; the value is not set in this method.
        if (AppSession.isUsExchange(status.exchange)) {
            binding.tvOpponentKey.text = ResourceUtils.resolveString(R.string.str_execution_area)
        } else {
            binding.tvOpponentKey.text = ResourceUtils.resolveString(R.string.str_opponent)
        }

        // Installed on every bind, replacing the setupViews listener, so tvCancleOrder always goes
        // through authentication and the cancel dialog once data is bound.
        binding.tvCancleOrder.setOnClickListener(this::onVerifyThenCancel)

    }

    private fun getCurrencyName(currencyType: Int?, exchange: String): String {
        if (currencyType == null) return ResourceUtils.resolveString(R.string.str_RMB)

        if (exchange == "1") {
            return when(currencyType) {
                2 -> ResourceUtils.resolveString(R.string.str_HK_dollar)
                3 -> ResourceUtils.resolveString(R.string.str_us_dollor)
                else -> ResourceUtils.resolveString(R.string.str_RMB)
            }
        } else {
            return when(currencyType) {
                0 -> ResourceUtils.resolveString(R.string.str_HK_dollar)
                1 -> ResourceUtils.resolveString(R.string.str_us_dollor)
                else -> ResourceUtils.resolveString(R.string.str_RMB)
            }
        }
    }

    private fun getOrderStatusText(status: String): String {
        // Several codes share a label: "0" and "1", "4" and "7", and "6" and "8" (paused). Any
        // unknown code is shown as it is, so "12" displays "12".
        return when (status) {
            "0" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_0_1)
            "1" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_0_1)
            "2" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_2)
            "3" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_3)
            "4" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_4)
            "5" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_5)
            "6" -> ResourceUtils.resolveString(R.string.str_paused)
            "7" -> ResourceUtils.resolveString(R.string.str_conditional_order_type_4)
            "8" -> ResourceUtils.resolveString(R.string.str_paused)
            "9" -> ResourceUtils.resolveString(R.string.str_ischanging)
            else -> status
        }
    }

    private fun getConditionTypeText(status: String): String {
        return ResourceUtils.resolveString(R.string.str_conditional_order_type_2)
    }

    private fun hasCondition(status: OrderStatus): Boolean {
        // The presence of condition chooses the branch in bindOrderStatus, the share-button rules
        // and the color table in getStatusColor.
        return status.condition != null
    }

    private fun getConditionText(status: OrderStatus): String {
        // The trigger sentence depends on cond_order_type and dir: types 1 and 2 insert the target
        // price, type 4 inserts the offset passed through formatRatio, and type 3 inserts the raw
        // offset. Type 5 ignores dir and reads relational_operator, with "0" giving the equal
        // template, "3" the sell template and anything else the buy template. Type 11 gets a fixed
        // text, and any other type gets an empty string.
        return when(status.cond_order_type) {
            1, 2 -> { // 触价条件单
                when(status.dir) {
                    1 -> ResourceUtils.resolveFormattedString(R.string.str_trigger_condition_content_buy, status.condition.target_price_str)
                    else -> ResourceUtils.resolveFormattedString(R.string.str_trigger_condition_content_sell, status.condition.target_price_str)
                }
            }
            4 -> { // 比例条件单
                when(status.dir) {
                    1 -> ResourceUtils.resolveFormattedString(R.string.str_ratio_content_buy, TradeDisplayUtils.formatRatio(status.condition.offset_value))
                    else -> ResourceUtils.resolveFormattedString(R.string.str_ratio_content_sell, TradeDisplayUtils.formatRatio(status.condition.offset_value))
                }
            }
            3 -> { // 买卖价差条件单
                when(status.dir) {
                    1 -> ResourceUtils.resolveFormattedString(R.string.str_bidask_spread_content_buy, status.condition.offset_value)
                    else -> ResourceUtils.resolveFormattedString(R.string.str_bidask_spread_content_sell, status.condition.offset_value)
                }
            }
            5 -> {
                when {
                    StringUtils.isEqual("0", status.condition.relational_operator) -> ResourceUtils.resolveFormattedString(R.string.str_trigger_condition_content_equal, status.condition.target_price_str)
                    StringUtils.isEqual("3", status.condition.relational_operator) -> ResourceUtils.resolveFormattedString(R.string.str_trigger_condition_content_sell, status.condition.target_price_str)
                    else -> ResourceUtils.resolveFormattedString(R.string.str_trigger_condition_content_buy, status.condition.target_price_str)
                }
            }
            11 -> ResourceUtils.resolveString(R.string.str_master_order_filled) // 母ODER成交触发
            else -> ""
        }
    }

    /**
     * 获取订单状态颜色
     */
    private fun getStatusColor(hasCondition: Boolean, conditionStatusOrOriginalStatus: String): Int {
        // Condition orders: "1" or "2" use the green resource, "3", "4" or "5" use cor_EE2F21, and
        // anything else uses gray. Plain orders: "7" or "8" use green, "6" or "9" use gray, "2"
        // uses cor_EE2F21, and anything else uses c0. For example, condition status "4" resolves
        // to cor_EE2F21, and plain status "4" resolves to c0.
        val priorityColor = ResourceUtils.resolveColor(R.color.cor_order_status_green)
        val mediumPriorityColor = ResourceUtils.resolveColor(R.color.cor_order_status_gray)  
        val ashColor = ResourceUtils.resolveColor(R.color.cor_EE2F21)
        val blackColor = ResourceUtils.resolveColor(R.color.c0)
        
        return if (hasCondition) {
            when (conditionStatusOrOriginalStatus) {
                "1", "2" -> priorityColor
                "3", "4", "5" -> ashColor
                else -> mediumPriorityColor
            }
        } else {
            when (conditionStatusOrOriginalStatus) {
                "7", "8" -> priorityColor
                "6", "9" -> mediumPriorityColor
                "2" -> ashColor
                else -> blackColor
            }
        }
    }
}
