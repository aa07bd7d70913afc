/*
 * Shows a paged list of the user's entrust orders fetched from "/exchange/getDeputeAll", with
 * filters for stock code, date range and order status. One shared DeputeRequestInfo holds every
 * filter; each UI action edits it and calls queryOrders, which resets the paging cursor and posts
 * it again. Responses arrive through onMessage, which routes to onSuccess or handleErrorMessage.
 * handleOrders then either appends a page or replaces the list, depending on whether the
 * response's uuid matches the last load-more request. The bundle built by newInstance can
 * pre-apply a code filter during onInitView.
 */
package com.ixsaren.jcstock.module.orders

import orderstatus.OrderStatusAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import callbacks.MessageListener
import app.ui.ToastHelper
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.busi.network.CompressedJsonRequest
import com.base.view.OrderSelectButton
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.exchange.DeputeRequestInfo
import com.ixsaren.jcstock.busi.POJO.exchange.OrderStatus
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.orders.dialog.DatePickerDialog2
import com.ixsaren.jcstock.module.orders.dialog.StatusSelectDialog
import com.ixsaren.jcstock.module.orders.view.CommonOrderListDelegate
import com.ixsaren.jcstock.module.orders.view.OrderListView
import events.OrderRefreshEvent
import java.util.Date
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus

class DeputeOrdersFragment:BaseFragment<CommonOrderListDelegate>(),MessageListener,
    CancelAdapt, CommonOrderListDelegate.ListEvents, CommonOrderListDelegate.SearchCallback,
    OrderListView.OrderFilterListener {

    /**
     * Receives the result of OrderDetailActivity. Only a result carrying
     * OrderDetailActivity.resultCode is read, and its "OrderStatus" extra is handed to the adapter
     * so the matching row can refresh without a new query.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == OrderDetailActivity.resultCode) {
            val status = result.data?.getSerializableExtra("OrderStatus") as? OrderStatus
            adapter?.updateOrder(status)
        }
    }
    private var adapter: OrderStatusAdapter? = null
    /**
     * Holds the same orders the adapter shows, in order. Its last element supplies the paging
     * cursor for loadMore, so it must be cleared and refilled together with the adapter.
     */
    private var originOrderList = ArrayList<OrderStatus>()
    /**
     * Holds all filters and paging state, shared by every query path. Changes made by one filter
     * persist into later queries from the others.
     */
    private var request = DeputeRequestInfo()
    private var statusDialog : StatusSelectDialog<StatusSelectDialog.StatusItem>?=null
    private var datePickerDialog: DatePickerDialog2? = null
    // 是否需要刷新
    private var needRefresh = false

    /**
     * Both the load-more and refresh indicators are finished here, whichever request produced the
     * response.
     */
    override fun onSuccess(message: TMessage?) {
        dismissDialog()
        delegate?.finishLoadMore(true)
        delegate?.finishRefresh(true)

        if (message?.url == "/exchange/getDeputeAll") {
            val orders = message?.obj as Array<OrderStatus>?
            handleOrders(orders,message?.uuid)
        }
    }

    /**
     * Only loadMore assigns this. handleOrders compares its uuid with each response's uuid to tell
     * a page append from a fresh load.
     */
    private var dataRequest : CompressedJsonRequest? = null

    private fun initRequest(){
        // The page size (QUERY_NUM, 20) and the account must be in place before the first
        // queryOrders: codeSearch's in onInitView, for a code passed in the bundle.
        request.queryNum = QUERY_NUM
        request.login = AppSession.getInstance().getBrokerAccountForMode(false)
    }

    /**
     * Uses the last shown order's last_depute_seq as the cursor. With an empty list the cursor
     * keeps its current value, which queryOrders has set to null.
     */
    private fun loadMore() {
        if (originOrderList.isNotEmpty()) {
            request.last_depute_seq = originOrderList.get(originOrderList.size - 1).last_depute_seq
        }
        dataRequest = UserService.getInstance(mCurrentActivity)
            .postTypedWithSignature(
                request, Array<OrderStatus>::class.java, this,
                "/exchange/getDeputeAll"
            )
    }

    /**
     * A null orders array is treated as an empty page.
     */
    private fun handleOrders(orders: Array<OrderStatus>?, uuid: String?) {

        val newDataList: List<OrderStatus> = orders?.toList() ?: emptyList()


        // When the uuid matches the last load-more request, the page is appended and the list
        // state is left unchanged. Any other response replaces the whole list.
        if (TextUtils.equals(dataRequest?.uuid,uuid)) {
            // 分页加载：追加到现有列表
            originOrderList.addAll(newDataList)
            adapter?.addOrders(newDataList)
        } else {
            // 首次加载/刷新：重新加载数据
            if (newDataList.isEmpty()) {
                delegate?.showState(CommonOrderListDelegate.Type.NO_DATA)
            } else {
                delegate?.showState(CommonOrderListDelegate.Type.NORMAL)
            }

            originOrderList.clear()
            originOrderList.addAll(newDataList)
            adapter?.setOrders(newDataList)
        }

    }

    /**
     * Clears the cursor so the server returns the first page. time_type becomes "CUSTOM" only when
     * both dates are set. For example, a startDate with no endDate still sends "All".
     */
    private fun queryOrders(){
        request.last_depute_seq = null
        if (request.startDate != null && request.endDate != null) {
            request.time_type = "CUSTOM"
        } else {
            request.time_type = "All"
        }
        // The returned request is not stored, so its response cannot match dataRequest's uuid and
        // replaces the list.
        UserService.getInstance(mCurrentActivity)
            .postTypedWithSignature(
                request,Array<OrderStatus>::class.java,this,
                "/exchange/getDeputeAll")
    }

    /**
     * A row tap opens the order's detail through launcher, so any change made there comes back via
     * the activity result.
     */
    private fun initAdapter(){
        adapter =
            OrderStatusAdapter(mCurrentActivity, false, object : OrderStatusAdapter.Listener {
                override fun onItemClick(position: Int, info: OrderStatus) {
                    launcher.launch(OrderDetailActivity.newIntent(mCurrentActivity,info))
                }
            })
        delegate?.getRecyclerView()?.adapter = adapter
    }

    private fun initDatePicker(){
        datePickerDialog = DatePickerDialog2(mCurrentActivity, object : DatePickerDialog2.OnDateSelectedListener{
            // The picker's Int values are sent as their decimal strings. The second button's
            // dismiss listener is notified before querying, the same way a plain dismiss is
            // handled.
            override fun onDateSelected(
                startDate: Date,
                endDate: Date,
                startDateValue: Int,
                endDateValue: Int
            ) {
                request.startDate = startDateValue.toString()
                request.endDate = endDateValue.toString()
                delegate?.getOrderSelectButton2()?.onDismissListener?.onDismiss()
                queryOrders()
            }

            override fun onDismiss() {
                delegate?.getOrderSelectButton2()?.onDismissListener?.onDismiss()
            }

        })
    }

    /**
     * Each item's value is the status string sent to the server. Several statuses are joined by
     * commas, and "" stands for all statuses.
     */
    private fun initStatusDialog(){
        val listData: MutableList<StatusSelectDialog.StatusItem> = ArrayList<StatusSelectDialog.StatusItem>()
        //初始化dialog选中数据
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_submitted), "PENDING"))
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_state_dealdone), "PARTIAL,FILLED"))
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_conditional_order_type_4), "CANCELLED"))
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_place_order_fail), "FAILED"))
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_report_pend_with_draw), "CANCELLING"))
        listData.add(StatusSelectDialog.StatusItem(ResourceUtils.resolveString(R.string.str_all), ""))

        val listener: StatusSelectDialog.OnStatusSelectedListener<StatusSelectDialog.StatusItem> =
            object : StatusSelectDialog.OnStatusSelectedListener<StatusSelectDialog.StatusItem> {
                override fun onClose(popup: StatusSelectDialog<StatusSelectDialog.StatusItem>) {
                    popup.dismiss()
                    delegate?.getOrderSelectButton3()?.onDismissListener?.onDismiss()
                }

                override fun onItemSelected(
                    position: Int,
                    item:  StatusSelectDialog.StatusItem
                ) {

                    // bs_page_entrance is cleared so that codeSearch treats this status as the
                    // user's own choice and keeps it, even when it equals "PARTIAL,FILLED".
                    request.status = (item.value as String?)
                    request.bs_page_entrance = null
                    queryOrders()
                    // The selected item's name is passed to the third button's listener.
                    delegate?.getOrderSelectButton3()?.onDismissListener?.onSelected(item.name)
                }
            }
        statusDialog = StatusSelectDialog<StatusSelectDialog.StatusItem>(mCurrentActivity,listData,listener)
    }

    /**
     * Each button's checked state drives one panel. Button 1 shows or hides the search layout,
     * button 2 the date picker, and button 3 the status dialog.
     */
    private fun initFilterButtons() {
        delegate?.getOrderSelectButton1()?.setOnCallBackListener(object :
            OrderSelectButton.OnCallBackListener {
            override fun onCallBack(isChecked: Boolean) {
                if (isChecked) {
                    delegate?.getSearchLayout()?.visibility = View.VISIBLE
                } else {
                    delegate?.getSearchLayout()?.visibility = View.GONE
                }
            }
        })
        delegate?.getOrderSelectButton2()?.setOnCallBackListener(object :
            OrderSelectButton.OnCallBackListener {
            override fun onCallBack(isChecked: Boolean) {
                if (isChecked) {
                    datePickerDialog?.show()
                } else {
                    datePickerDialog?.dismiss()
                }
            }
        })

        delegate?.getOrderSelectButton3()?.setOnCallBackListener(object :
            OrderSelectButton.OnCallBackListener {
            override fun onCallBack(isChecked: Boolean) {
                if (isChecked) {
                    statusDialog?.show()
                } else {
                    statusDialog?.dismiss()
                }
            }
        })
    }

    /**
     * The ABNORMAL state is shown only when the adapter is empty, so a failed refresh or page
     * keeps the rows already on screen.
     */
    override fun handleErrorMessage(message: TMessage?) {
        dismissDialog()
        delegate?.finishLoadMore(false)
        delegate?.finishRefresh(false)
        ToastHelper.showShortToast(message?.errorMessage)
        if ("/exchange/getDeputeAll" == message?.url) {
            if (adapter?.itemCount == 0) {
                delegate?.showState(CommonOrderListDelegate.Type.ABNORMAL)
            }
        }
    }

    /**
     * initRequest runs first so the request has its page size and account before applyCodeFilter
     * can start a query. The filter is applied only when the bundle has a "code".
     */
    override fun onInitView() {
        initRequest()
        delegate?.onDelegateClick(this)
        delegate?.setSearchCallback(this)
        initAdapter()
        initFilterButtons()
        initDatePicker()
        initStatusDialog()

        //通过bundle传递的筛选条件应用
        arguments?.let { bundle ->
            bundle.getString("code")?.let { code ->
                delegate?.applyCodeFilter(
                    code,
                    bundle.getString("startDate"),
                    bundle.getString("endDate"),
                    bundle.getBoolean("wasFromBS")
                )
            }
        }
    }

    /**
     * Starts the initial query with whatever filters onInitView has set.
     */
    override fun onInit(savedInstanceState: Bundle?) {
        queryOrders()
    }

    override fun onLoadMore() {
        loadMore()
    }

    override fun onRefresh() {
        request.last_depute_seq = null
        queryOrders()
    }

    override fun onRetry() {
        // The dialog shown here is dismissed in onSuccess or handleErrorMessage.
        showDialog()
        queryOrders()
    }

    override fun onRefreshIconClicked() {
        needRefresh = true
        queryOrders()
    }

    /**
     * A null date leaves the previous date filter in place rather than clearing it.
     */
    override fun codeSearch(code: String, startDate: String?, endDate: String?, wasFromBS: Boolean) {
        request.symbol = code
        // 如果 startDate 和 endDate 不为 null，则更新 request 中的日期信息
        if (startDate != null) {
            request.startDate = startDate
        }
        if (endDate != null) {
            request.endDate = endDate
        }

        // Coming from the BS page forces the filled-orders status. Otherwise only a status forced
        // by an earlier BS entrance is dropped, so a status picked in the dialog is kept.
        if (wasFromBS){
            request.bs_page_entrance = "1"
            request.status = "PARTIAL,FILLED"
        }else{
            if (request.bs_page_entrance == "1" && request.status == "PARTIAL,FILLED"){
                request.status = null
            }
            request.bs_page_entrance = null
        }
        queryOrders()
    }


    override fun onMessage(message: TMessage?) {
        // After onRefreshIconClicked sets needRefresh, the next response, success or failure, posts
        // OrderRefreshEvent once before it is handled.
        if (needRefresh) {
            needRefresh = false
            EventBus.getDefault().post(OrderRefreshEvent())
        }
        if (Constant.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    /**
     * QUERY_NUM is the page size sent with every request.
     */
    companion object {
        const val QUERY_NUM = 20

        /**
         * Only non-null strings are put into the bundle. A missing "code" therefore makes
         * getString return null in onInitView, and no filter is applied.
         */
        fun newInstance(
            code: String? = null,
            startDate: String? = null,
            endDate: String? = null,
            wasFromBS: Boolean = false
        ): DeputeOrdersFragment {
            val bundle = Bundle().apply {
                code?.let { putString("code", it) }
                startDate?.let { putString("startDate", it) }
                endDate?.let { putString("endDate", it) }
                putBoolean("wasFromBS", wasFromBS)
            }
            val fragment = DeputeOrdersFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
