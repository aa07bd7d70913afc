/*
 * Lists the user's conditional orders page by page, with filters for status, trade direction and
 * order type, and lets the user cancel one order after trade authentication. The shared request
 * object login holds both the filters and the paging cursor. A filter pick or a refresh calls
 * queryRecords(true), which clears the cursor, while pulling from the end calls
 * queryRecords(false) to fetch the next page. Responses come back through onSuccess or
 * handleErrorMessage, which route by URL either to onRecordsLoaded or to a reload after a cancel.
 * loadState and topPending record which kind of request is in flight, and a next-page request is
 * skipped while a top reload is still pending.
 */
package com.ixsaren.jcstock.hktrade.trade.conditional

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import com.daasuu.bl.BubbleLayout
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.handmark.pulltorefresh.library.PullToRefreshListView
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.ConditionalRecordDetail
import com.ixsaren.jcstock.busi.POJO.ConditionalRecordRequest
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.TradeType
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.DensityUtils
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.ResourceUtils
import com.ixsaren.jcstock.hktrade.dialog.CancelOrderPopup
import com.ixsaren.jcstock.ui.verification.AuthCallback
import com.ixsaren.jcstock.ui.verification.TradeAuthManager
import com.ixsaren.jcstock.view.loading.BaseLoadingView
import com.ixsaren.jcstock.view.loading.LoadingViewManager
import com.zhy.changeskin.SkinManager

class ConditionalRecordFragment : JCBaseFragment() {

    companion object {
        /**
         * Gives the fragment an empty arguments Bundle, so arguments is non-null from the start.
         */
        fun newInstance() = ConditionalRecordFragment().apply {
            arguments = Bundle()
        }
    }

    // 0: reloading from the top, 2: loading the next page
    private var loadState: Int = 0
    // True while a top reload has been sent and its response has not arrived yet.
    private var topPending = false
    /**
     * Set only while the cancel confirmation is built or showing; dismissTradeCancelDialog sets it
     * back to null.
     */
    private var tradeCancelDialog: CancelOrderPopup? = null

    /**
     * Holds the rows shown so far, across pages. A top reload clears it, and each page's details
     * are appended to it. The adapter receives this same list through setData.
     */
    var records = ArrayList<OrderStatus>()
    /**
     * The three filter popups are inflated on first use and then kept and reused, so their click
     * listeners stay bound to the same login object.
     */
    private var typePopupWindow: PopupWindow? = null
    private var dirPopupWindow: PopupWindow? = null
    private var statusPopupWindow: PopupWindow? = null
    /**
     * Options for the type popup. It stays empty until a query response carries trade_types, and
     * is filled only once.
     */
    var tradeTypeList = ArrayList<TradeType>()
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment. Its only use is the delayed "load finished" toast.
     */
    val handler = Handler()
    lateinit var adapter: ConditionalRecordAdapter
    /**
     * Reused for every query. Its filter fields stay in place between calls, and
     * condition_order_seq serves as the paging cursor: null for the first page, or the last shown
     * row's seq for the next page.
     */
    val login = ConditionalRecordRequest()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_conditional_record, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initViews must run first: it creates the adapter that onRecordsLoaded writes to, and it
        // attaches the loading view that queryRecords shows.
        initViews()
        initRequest()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Each time the fragment becomes visible it reloads from the top, on top of the first
        // query sent by initRequest.
        refresh();
    }

    private fun initViews() {
        adapter = ConditionalRecordAdapter(requireContext(), object : ConditionalRecordAdapter.ActionListener {
            override fun onBuySell(position: Int) {
                // The position comes from the adapter row, so it indexes into records as it stands
                // when the button is tapped.
                PageRouter.openBuySellForStatus(context, records[position]);
            }

            override fun onCancel(position: Int) {
                // The confirmation popup only appears once trade authentication succeeds. If
                // authentication is cancelled, nothing happens.
                TradeAuthManager.getInstance().authenticate(context, object : AuthCallback {
                    override fun onSuccess() {
                        hideSoftKeyboard()
                        tradeCancelDialog = CancelOrderPopup(activity, View.OnClickListener {
                            // A fresh request is built rather than reusing login, so the cancel
                            // call does not carry the list filters or the paging cursor.
                            val request = ConditionalRecordRequest();
                            request.login = AppSession.getInstance().getBrokerAccount(false)
                            val seqs = ArrayList<OrderStatus>();
                            // The cancel request carries a single OrderStatus in which only
                            // condition_order_seq is set, taken from the row at the time the
                            // popup's button is clicked.
                            val seq = OrderStatus()
                            seq.condition_order_seq = records[position].condition_order_seq;
                            seqs.add(seq);
                            request.seqs = seqs;
                            UserService.getInstance(context).postWithSignature(request, this@ConditionalRecordFragment, "/condition/cancelConditionOrder")
                            // The popup closes as soon as the request is posted. The result
                            // arrives later through onSuccess or handleErrorMessage.
                            dismissTradeCancelDialog();
                        }, records[position]);
                        // The popup is shown at the bottom of content_view, the same container the
                        // loading view is attached to.
                        tradeCancelDialog!!.showAtLocation(view!!.findViewById<View>(R.id.content_view), Gravity.BOTTOM, 0, 0);
                    }

                    override fun onCancel() {}

                })
            }

        })

        // Only pulling up from the end is enabled, so this listener never starts a top reload. Top
        // reloads come from refresh, onBecomeVisible and the filter popups.
        view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).mode = PullToRefreshBase.Mode.PULL_FROM_END
        view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).setOnRefreshListener { refreshListView ->
            if (view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).currentMode == PullToRefreshBase.Mode.PULL_FROM_END) {
                queryRecords(false)
            }
        }
        view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).setAdapter(adapter)
        view!!.findViewById<LinearLayout>(R.id.ll_status).setOnClickListener {
            showStatusPopup(view!!.findViewById<TextView>(R.id.tv_status))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_buysell).setOnClickListener {
            showBuySellPopup(view!!.findViewById<TextView>(R.id.tv_buysell))
        }
        view!!.findViewById<LinearLayout>(R.id.ll_type).setOnClickListener {
            showTypePopup(view!!.findViewById<ImageView>(R.id.iv_type_icon))
        }
        // Wraps content_view so showLoadingState can switch it between the loading, no-data and
        // error states. The no-data icon and text are set once here.
        LoadingViewManager.getInstance().attachThemedLoadingView(view!!.findViewById<RelativeLayout>(R.id.content_view), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .setNoDataIcon(requireContext().resources.getDrawable(ResourceUtils.getDrawableRes(R.drawable.jc_icon_book_nodata))).setNoDataText(getString(R.string.str_order_list_nodata_tips))
    }

    private fun initRequest() {
        // Default filters: cond_order_type -1 matches the "all" entry that onRecordsLoaded puts
        // first in tradeTypeList; condition_status "-1" and dir 0 are the same values the popups'
        // "all" options send. query_num is the page size, sent as a string.
        login.type = "0"
        login.cond_order_type = -1
        login.condition_status = "-1"
        login.dir = 0
        login.query_num = "10"
        login.login = AppSession.getInstance().getBrokerAccount(false)
        queryRecords(true)
    }

    /**
     * Handles a query response for either a top reload or a next page, told apart by loadState. It
     * appends rows to records and refreshes the adapter.
     */
    private fun onRecordsLoaded(detail: ConditionalRecordDetail?) {
        // Cleared before anything else, so a null response still unblocks later next-page
        // requests. It also ends the pull-to-refresh spinner.
        topPending = false
        if (view?.findViewById<PullToRefreshListView>(R.id.pull_refresh) != null) {
            view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).onRefreshComplete()
        }
        // A null body or null details leaves the list as it was; the loading view is not touched
        // here.
        if (detail == null || detail.details == null) {
            return;
        }
        // A top reload replaces the list. If it comes back empty, records stays cleared and the
        // no-data view is shown; the steps below then hand the adapter an empty list.
        if (loadState == 0) {
            records.clear()
            if (detail!!.details.size == 0) {
                LoadingViewManager.getInstance().showLoadingState(view?.findViewById<RelativeLayout>(R.id.content_view), BaseLoadingView.LoadingType.NoDataView)
            }
        } else if (detail!!.details.size == 0) {
            if (view?.findViewById<PullToRefreshListView>(R.id.pull_refresh) != null && view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).currentMode == PullToRefreshBase.Mode.PULL_FROM_END) {
                handler.postDelayed({
                    if (isAdded) Toast.makeText(context, getStringRes(R.string.str_load_finish), Toast.LENGTH_SHORT).show()
                }, 1500)
                return
            }
        }
        // An empty first page keeps the no-data view shown above.
        if (records.size + detail!!.details.size > 0) {
            LoadingViewManager.getInstance().hideLoading(view?.findViewById<RelativeLayout>(R.id.content_view))
        }
        records.addAll(detail!!.details)
        adapter.setData(records)
        // Filled only while the list is empty, so repeated responses do not add duplicates. A
        // leading entry with cond_order_type -1 is added to stand for "all types", ahead of the
        // server's types.
        if (tradeTypeList.size == 0 && detail!!.trade_types != null && detail!!.trade_types.size > 0) {
            tradeTypeList.clear()
            var type = TradeType()
            type.value = getString(R.string.str_order_type)
            type.cond_order_type = -1
            tradeTypeList.add(type)
            tradeTypeList.addAll(detail!!.trade_types)
        }
    }

    /**
     * Sends one query built from login. isTop resets the cursor; otherwise the cursor moves to the
     * last shown row.
     */
    private fun queryRecords(isTop: Boolean) {
        // A next page waits for a pending top reload; that response completes the pull.
        if (!isTop && topPending) {
            // The pull spinner is not stopped here; onRecordsLoaded or handleErrorMessage stops it
            // when the pending top reload finishes.
            return
        }
        // The full loading state is shown only while no rows are on screen. With rows already
        // shown, the pull spinner is the only feedback.
        if (records.size == 0) {
            LoadingViewManager.getInstance().showLoadingState(view?.findViewById<RelativeLayout>(R.id.content_view), BaseLoadingView.LoadingType.Loading)
        }
        if (isTop) {
            loadState = 0;
            // The flag is cleared only by the query branches of onSuccess (through
            // onRecordsLoaded) and handleErrorMessage.
            topPending = true
            login.condition_order_seq = null
        } else {
            // With no rows yet, the cursor keeps whatever value it had before. After a top reload
            // that value is null, so the first page is requested again.
            if (records.size > 0) {
                login.condition_order_seq = records[records.size - 1].condition_order_seq
            }
            loadState = 2;
        }
        // The response comes back as a ConditionalRecordDetail through this fragment's onSuccess
        // or handleErrorMessage, tagged with this URL.
        UserService.getInstance(context).postTypedWithSignature(login, ConditionalRecordDetail::class.java, this, "/condition/queryConditionOrder")
    }

    private fun showBuySellPopup(anchor: View) {
        // A second tap while the popup is open does nothing, so the window is not dimmed twice.
        if (dirPopupWindow != null && dirPopupWindow!!.isShowing) {
            return;
        }
        if (dirPopupWindow == null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_conditional_record_dir, null)
            SkinManager.getInstance().injectSkin(contentView)
            var bubblelayout = contentView.findViewById<BubbleLayout>(R.id.bubblelayout)
            bubblelayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)))
            dirPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            contentView.findViewById<View>(R.id.tv_all).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_buysell).setText(getString(R.string.str_trading_direction))
                // dir values: 0 for all, 1 for buy, -1 for sell. Each pick also sets the header
                // label and reloads from the top.
                login.dir = 0
                queryRecords(true)
                dirPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_1).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_buysell).setText(getString(R.string.str_buy))
                login.dir = 1
                queryRecords(true)
                dirPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_2).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_buysell).setText(getString(R.string.str_sell))
                login.dir = -1
                queryRecords(true)
                dirPopupWindow!!.dismiss()
            })
        }
        dirPopupWindow!!.isTouchable = true
        // The interceptor returns false for every event, so touches go on to the popup's normal
        // handling.
        dirPopupWindow!!.setTouchInterceptor(View.OnTouchListener { v, event -> false })
        dirPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        dirPopupWindow!!.showAsDropDown(anchor, -DensityUtils.dipToPx(anchor.context, 18f), DensityUtils.dipToPx(anchor.context, 2f))
        var lp = requireActivity().window.attributes
        // The window is dimmed while the popup is open. The dismiss listener sets alpha back to 1
        // and clears FLAG_DIM_BEHIND, however the popup is closed.
        lp.alpha = 0.8f
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window.attributes = lp
        dirPopupWindow!!.setOnDismissListener {
            var lp = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = lp
        }
    }

    private fun showStatusPopup(anchor: View) {
        if (statusPopupWindow != null && statusPopupWindow!!.isShowing) {
            return;
        }
        if (statusPopupWindow == null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_conditional_record_status, null)
            SkinManager.getInstance().injectSkin(contentView)
            var bubblelayout = contentView.findViewById<BubbleLayout>(R.id.bubblelayout)
            bubblelayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)))
            statusPopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            contentView.findViewById<View>(R.id.tv_all).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_deout_state))
                // condition_status "-1" means all statuses; options tv_1 to tv_5 send "1" to "5"
                // and show the matching label.
                login.condition_status = "-1"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_1).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_conditional_order_type_0_1))
                login.condition_status = "1"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_2).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_conditional_order_type_2))
                login.condition_status = "2"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_3).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_conditional_order_type_3))
                login.condition_status = "3"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_4).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_conditional_order_type_4))
                login.condition_status = "4"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
            contentView.findViewById<View>(R.id.tv_5).setOnClickListener(View.OnClickListener {
                view!!.findViewById<TextView>(R.id.tv_status).setText(getString(R.string.str_conditional_order_type_5))
                login.condition_status = "5"
                queryRecords(true)
                statusPopupWindow!!.dismiss()
            })
        }
        statusPopupWindow!!.isTouchable = true
        statusPopupWindow!!.setTouchInterceptor(View.OnTouchListener { v, event -> false })
        statusPopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        statusPopupWindow!!.showAsDropDown(anchor, -DensityUtils.dipToPx(anchor.context, 18f), DensityUtils.dipToPx(anchor.context, 2f))
        var lp = requireActivity().window.attributes
        lp.alpha = 0.8f
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window.attributes = lp
        statusPopupWindow!!.setOnDismissListener {
            var lp = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = lp
        }
    }

    private fun showTypePopup(anchor: View) {
        if (typePopupWindow != null && typePopupWindow!!.isShowing) {
            return;
        }
        if (typePopupWindow == null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_conditional_record_type, null)
            SkinManager.getInstance().injectSkin(contentView)
            var bubblelayout = contentView.findViewById<BubbleLayout>(R.id.bubblelayout)
            bubblelayout.setBubbleColor(getResources().getColor(ResourceUtils.getColorRes(R.color.cor_pop_bg_white)))
            typePopupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            var listView = contentView.findViewById<ListView>(R.id.list_view);
            // The adapter is handed the fragment's tradeTypeList object itself, the same list
            // onRecordsLoaded fills once the first response arrives.
            val mAdapter = TradeTypeAdapter(context, tradeTypeList, 3)
            listView.adapter = mAdapter;
            listView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            listView.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
                var tradeType = mAdapter.getItem(position)
                // The selected entry's value becomes the header label, and its cond_order_type
                // becomes the filter; picking the leading entry sends -1 again.
                view!!.findViewById<TextView>(R.id.tv_type).setText(tradeType.value)
                login.cond_order_type = tradeType.cond_order_type
                queryRecords(true)
                typePopupWindow!!.dismiss()

            }
        }
        typePopupWindow!!.isTouchable = true
        // Unlike the other two popups, this one closes on outside touches through
        // isOutsideTouchable rather than a touch interceptor. It is also offset 8 dp to the left
        // instead of 18 dp.
        typePopupWindow!!.isOutsideTouchable = true
        typePopupWindow!!.setBackgroundDrawable(BitmapDrawable())
        typePopupWindow!!.showAsDropDown(anchor, -DensityUtils.dipToPx(anchor.context, 8f), DensityUtils.dipToPx(anchor.context, 2f))
        var lp = requireActivity().window.attributes
        lp.alpha = 0.8f
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        requireActivity().window.attributes = lp
        typePopupWindow!!.setOnDismissListener {
            var lp = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            requireActivity().window.attributes = lp
        }
    }
    private fun dismissTradeCancelDialog() {
        // Closes the popup only if it is still showing, and only then clears the field.
        if (tradeCancelDialog != null && tradeCancelDialog!!.isShowing) {
            tradeCancelDialog!!.dismiss();
            tradeCancelDialog = null;
        }
    }

    fun onMessageStart() {

    }

    override fun onSuccess(msg: TMessage) {
        onMessageStart()
        // Responses are matched by their request URL, so the two endpoints share these two
        // callbacks.
        if (msg.url == "/condition/queryConditionOrder") {
            onRecordsLoaded(msg.obj as ConditionalRecordDetail?)
        } else if (msg.url == "/condition/cancelConditionOrder") {
            // The list is reloaded before the success toast. The reload also stops any page load
            // from starting until it returns.
            reloadAfterChange()
            Toast.makeText(context, getString(R.string.str_order_submit_successful), Toast.LENGTH_SHORT).show()
        }
    }

    fun refresh() {
        queryRecords(true);
    }

    /**
     * Reloads from the top while keeping as many rows as are shown now. Example: 25 rows with
     * query_num "10" gives query_num "26", so one request brings back all of them. With 10 rows
     * and "10", the size stays at 10. A raised query_num stays in effect for later queries and
     * pages.
     */
    fun reloadAfterChange() {
        if (records.size > login.query_num.toString().toInt()) {
            login.query_num = (records.size + 1).toString();
        }
        queryRecords(true);
    }

    override fun handleErrorMessage(msg: TMessage) {
        onMessageStart()
        if (msg.url == "/condition/queryConditionOrder") {
            // Clearing the flag lets the next pull load a page again after a failed top reload.
            topPending = false
            // The error view replaces the list only when no rows are shown; otherwise the rows
            // stay on screen and only the loading state is hidden.
            if (adapter.isEmpty) {
                LoadingViewManager.getInstance().showLoadingState(view?.findViewById<RelativeLayout>(R.id.content_view), BaseLoadingView.LoadingType.ErrorView)
            } else {
                LoadingViewManager.getInstance().hideLoading(view?.findViewById<RelativeLayout>(R.id.content_view))
            }
            if (view?.findViewById<PullToRefreshListView>(R.id.pull_refresh) != null) {
                view!!.findViewById<PullToRefreshListView>(R.id.pull_refresh).onRefreshComplete()
            }
        } else if (msg.url == "/condition/cancelConditionOrder") {
            // The server's message is shown only when it is non-empty. The list is reloaded either
            // way, so it shows the order's current state.
            if (!TextUtils.isEmpty(msg.errorMessage)) {
                Toast.makeText(context, msg.errorMessage, Toast.LENGTH_SHORT).show()
            }
            reloadAfterChange()
        }
    }
}
