/*
 * Shows one watchlist label's stocks and keeps them fresh through two HandlerThreadImpl tickers:
 * refreshThread re-requests the list and pollingThread requests mini time data for the rows on
 * screen. Every server reply comes back through onMessage, which routes by message.what (355 list
 * loaded, 29 deleted, 362 moved to top) and by url for mini times. stockList is the order the
 * adapter shows, and mDataAssistList keeps the order the server sent, so the NORMAL sort can
 * restore it. Sort, delete and move-to-top change stockList in place before the adapter is given
 * it again. Activity results, the EventBus level-2 event and header clicks all lead back into
 * refreshData or updateLevel2Tips.
 */
package com.ixsaren.jcstock.module.watchlist

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import callbacks.MessageListener
import app.ui.ToastHelper
import com.android.base.develop.utils.other.LogUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.base.view.SortingTextView
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.EditStockListInfo
import com.ixsaren.jcstock.busi.POJO.IndexInfoParam
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter
import com.ixsaren.jcstock.busi.POJO.MiniTimeBean
import com.ixsaren.jcstock.busi.POJO.MiniTimeReq
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockList
import com.ixsaren.jcstock.busi.POJO.StockInfo
import com.ixsaren.jcstock.busi.POJO.StockParameter
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.service.StockRequestFactory
import com.ixsaren.jcstock.busi.service.UserService
import com.ixsaren.jcstock.common.DeepCopier
import com.ixsaren.jcstock.common.GlobalState
import com.ixsaren.jcstock.common.StockComparator
import com.ixsaren.jcstock.common.EventReporter
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.event.ChangeLevel2StatusEvent
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.stock.HandlerThreadImpl
import com.ixsaren.jcstock.module.stock.StockViewNewActivity
import com.ixsaren.jcstock.module.watchlist.adapter.WatchlistAdapter
import com.ixsaren.jcstock.module.watchlist.view.StockListDelegate
import com.ixsaren.jcstock.opt.GuessMarketActivity
import app.databinding.EditStockPopupBinding
import me.jessyan.autosize.internal.CancelAdapt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Collections

class WatchlistFragment() : BaseFragment<StockListDelegate>(),
    MessageListener,
    StockListDelegate.StockListListener, CancelAdapt {

    private var adapter: WatchlistAdapter? = null
    private var refreshThread: HandlerThreadImpl? = null
    private var pollingThread: HandlerThreadImpl? = null
    private var popupWindow: PopupWindow? = null
    private var placedToTop: Boolean = false
    private var timeLong: Long = 0

    /**
     * Registered as the fragment is built, so it exists before the fragment starts. Each of the
     * four listed result codes triggers refreshData; any other code, such as a cancel, leaves the
     * list alone.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == SearchActivity2.RESULT_CODE_SEARCH) {
            refreshData()
        } else if (result.resultCode == Activity.RESULT_OK) {
            refreshData()
        } else if (result.resultCode == 101) {
            refreshData()
        } else if (result.resultCode == EditStockListActivity2.RESULT_CODE_EDIT) {
            refreshData()
        }
    }
    /**
     * The label this fragment lists. Only the secondary constructor sets it; its label and account
     * build the request parameters and the request tag.
     */
    var mCurLabelInfo: OptionalLabelInfo = OptionalLabelInfo()
    /**
     * Rows in the order the server last sent them, or the order saved after move-to-top. applySort
     * copies it back for NORMAL, and handleStockList treats it being empty as the first load.
     */
    var mDataAssistList: ArrayList<OptionalStockBasicInfo> = ArrayList()

    /**
     * Rows in display order. Adapter positions from clicks and long clicks index straight into
     * this list.
     */
    private var stockList = ArrayList<OptionalStockBasicInfo>()

    private var indexParam: IndexInfoParam = IndexInfoParam()
    private var infoParameter: InfoGetParameter = InfoGetParameter()

    /**
     * Registering here pairs with the unregister in onDestroy, so the fragment gets
     * ChangeLevel2StatusEvent for its whole life.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Gate for updateLevel2Tips. The hk branch clears it once it has decided the header, and
     * ChangeLevel2StatusEvent sets it again so the next call re-evaluates.
     */
    private var notRunOnce = true;

    /**
     * The last sort the user picked. handleStockList reapplies it to each new list.
     */
    private var sortType: StockListDelegate.SortType = StockListDelegate.SortType.STOCK
    private var sortingType: SortingTextView.SortingType = SortingTextView.SortingType.NORMAL

    constructor(mCurLabelInfo: OptionalLabelInfo) : this() {
        this.mCurLabelInfo = mCurLabelInfo
    }


    override fun onDestroy() {
        super.onDestroy()
        activityLauncher.unregister()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Needs presenter's RecyclerView, so it runs from onInitView. Long clicks open the popup menu
     * for the tapped row.
     */
    private fun setupAdapter() {
        adapter = WatchlistAdapter(mCurrentActivity)
        adapter?.setListener(object : WatchlistAdapter.Listener {
            override fun onItemClick(position: Int, info: OptionalStockBasicInfo) {
                EventReporter.reportBatch("自选", mCurLabelInfo.labelName, mCurLabelInfo.labelName + "自选列表")
                activityLauncher.launch(StockViewNewActivity.createIntent(mCurrentActivity, info))
                // Publishes the current display list to GlobalState for screens opened from here.
                GlobalState.optionalStockBasicInfos = stockList
            }

            override fun onRiseRateChanged(riseRateMode: Boolean) {
                presenter?.setRiseRateMode(riseRateMode)
            }

            override fun onItemLongClick(index: Int, info: OptionalStockBasicInfo, childView: View) : Boolean{
                LogUtils.logDebug("index===$index")
                showPopupMenu(index, childView, info)
                return true
            }
        })
        adapter?.setLabelInfo(mCurLabelInfo)
        presenter?.getRecyclerView()?.adapter = adapter
        presenter?.getRecyclerView()?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Stopping and then starting polling when scrolling settles lets the next mini
                    // time request cover the rows now visible.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        pollingThread?.stop()
                        pollingThread?.start()
                    }
                }
            }
        })
    }

    /**
     * Builds a mini time request for the visible rows only. The end is clamped to the last index;
     * for example, range [3,12] over 10 rows asks for rows 3 to 9. A start past the end skips the
     * loop, and rows without StockInfo are left out. onSuccess picks up the reply by its url.
     */
    private fun requestMiniTimes() {
        val visibleRange: IntArray = presenter?.getVisibleRange() ?: return
        if (stockList.isEmpty()) {
            return
        }
        val  miniTimeReq: MiniTimeReq = MiniTimeReq()
        miniTimeReq.stock_list = ArrayList<MiniTimeBean>()
        if (visibleRange.size == 2 && visibleRange[0] <= visibleRange[1]) {
            var start: Int = visibleRange[0]
            val end: Int =
                if (visibleRange[1] > stockList.size - 1) stockList.size - 1 else visibleRange[1]
            while (start < end + 1) {
                val stockBasicInfo: OptionalStockBasicInfo = stockList[start++]
                val stockInfo: StockInfo? = stockBasicInfo.getStockInfo()
                if (stockInfo != null) {
                    val miniTimeBean: MiniTimeBean = MiniTimeBean()
                    miniTimeBean.setCode(stockInfo.getCode())
                    miniTimeBean.setExchange(stockInfo.getExchange())
                    miniTimeReq.stock_list?.add(miniTimeBean)
                }
            }

        }
        UserService.getInstance(requireContext()).getWithRetry(
            miniTimeReq,
            Array<MiniTimeBean>::class.java,
            this,
            "/stock/getMiniStockTimer"
        )

    }

    /**
     * Only creates the 10 second poller, and only when the mini timer line setting is on.
     * refreshData, a scroll going idle, or the first list load starts it.
     */
    private fun startPolling() {
        if(AppSession.getInstance().isMiniTimerLineShown()){
            pollingThread = HandlerThreadImpl(
                lifecycle,
                tag + mCurLabelInfo.label,
                object : HandlerThreadImpl.TickListener {
                    override fun onTick() {
                        requestMiniTimes()
                    }
                })
            pollingThread?.setInterval(10000L)
        }
    }

    /**
     * Fills the list request once. onResume later refreshes only intelligent_sort, set to 1 when
     * auto sorting is on and 0 when it is off.
     */
    private fun initParams() {
        infoParameter.setLabel(mCurLabelInfo.label)
        infoParameter.setAccount(mCurLabelInfo.account)
        infoParameter.setTrade_adapter(mCurLabelInfo.tradeAdapter)
        infoParameter.setRefreshType(0)
        infoParameter.setIntelligent_sort(if (AppSession.getInstance().isAutoSorting()) 1 else 0)
        indexParam.setShowType(1)
    }

    /**
     * Each refresh tick records the time and re-requests the list; the replies arrive as what 355.
     */
    private fun initHandlerThread() {
        refreshThread = HandlerThreadImpl(
            lifecycle,
            tag + mCurLabelInfo.label,
            object : HandlerThreadImpl.TickListener {
                override fun onTick() {
                    timeLong = System.currentTimeMillis()
                    requestWatchlist()
                }
            })
    }

    /**
     * Request tag: the label with the account appended when one is set, e.g. label "hk" and
     * account "12" give "hk12". A null label becomes "".
     */
    private fun buildLabelKey(): String {
        val label: String = infoParameter.label ?: ""
        return if (infoParameter.account != null) label + infoParameter.account else label
    }

    /**
     * Also called from handleStockList after new rows are copied in. A sort type with no case
     * leaves the order as it is, but the adapter is still given the list.
     */
    override fun onSortChanged(sortType: StockListDelegate.SortType, sortingType: SortingTextView.SortingType) {
        EventReporter.reportBatch(
            ResourceUtils.getString(R.string.log_option),
            null,
            ResourceUtils.getString(R.string.log_option_stock_list_btn)
        )
        this.sortType = sortType
        this.sortingType = sortingType
        when (sortType) {
            StockListDelegate.SortType.STOCK -> {
                applySort(sortingType, StockComparator.SORT_CODE);
            }
            StockListDelegate.SortType.LATEST_PRICE -> {
                applySort(sortingType, StockComparator.SORT_LAST_PX);
            }
            StockListDelegate.SortType.RISE_RATE -> {
                applySort(sortingType, StockComparator.SORT_RISE_RATE);
            }
            StockListDelegate.SortType.RISE_RATE_VALUE -> {
                applySort(sortingType, StockComparator.SORT_RISE_VALUE);
            }
            else -> {

            }
        }
        adapter?.setStockList(stockList)
    }

    /**
     * Sorts stockList in place. NORMAL does not sort; it refills from mDataAssistList, the
     * server's order.
     */
    private fun applySort(sortingType: SortingTextView.SortingType, selectType: Int) {
        when (sortingType) {
            SortingTextView.SortingType.NORMAL -> {
                stockList.clear()
                stockList.addAll(mDataAssistList)
            }
            SortingTextView.SortingType.UP -> {
                Collections.sort(stockList, StockComparator(StockComparator.ASC, selectType))
                // sorting by stock additionally groups the list by market
                if (StockComparator.SORT_CODE == selectType) {
                    // For example, sorted codes [HK1, SH1, US1] become [HK1, US1, SH1].
                    sortByMarket()
                }
            }
            SortingTextView.SortingType.DOWN -> {
                Collections.sort(stockList, StockComparator(StockComparator.DESC, selectType))
                if (StockComparator.SORT_CODE == selectType) {
                    sortByMarket()
                }
            }
            else -> {

            }
        }
    }

    override fun onAddClick() {
        // Whatever the edit screen returns, the result callback refreshes the list on
        // RESULT_CODE_EDIT.
        activityLauncher.launch(EditStockListActivity2.newIntent(mCurrentActivity, mCurLabelInfo.label))
    }

    override fun onFilterClick() {
        activityLauncher.launch(Intent(requireActivity(), StockListLandscapeActivity::class.java).putExtra("labelInfo", mCurLabelInfo))
    }

    override fun onSettingClick() {
        activityLauncher.launch(Intent(requireActivity(), WatchlistSettingActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChangeLevel2StatusEvent?) { //刷新
        notRunOnce = true
        updateLevel2Tips()
    }

    override fun onRetry() {
        activityLauncher.launch(SearchActivity2.newIntent(mCurrentActivity))
    }

    override fun onNoDataClick() {
        val intent: Intent = Intent(context, GuessMarketActivity::class.java)
        intent.putExtra("type", "level_2_advance")
        activityLauncher.launch(intent)
    }

    override fun onAbnormalClick() {
        refreshData()
    }

    override fun onInitView() {
        // The delegate's click callbacks must be bound before the adapter and its listeners are
        // attached.
        presenter?.onDelegateClick(this)
        setupAdapter()
    }

    override fun onResume() {
        super.onResume()
        // Reread on every resume so a change made in the settings screen reaches the next request.
        // requestWatchlist sends a copy, so requests already out keep their old value.
        infoParameter.setIntelligent_sort(if (AppSession.getInstance().isAutoSorting()) 1 else 0)
    }

    /**
     * Starts the list refresh and, if the mini timer line is on, restarts polling. On the first
     * call startPolling only creates the poller; handleStockList starts it when the first list
     * arrives.
     */
    override fun refreshData() {
        refreshThread?.start()
        pollingThread?.stop()
        if(AppSession.getInstance().isMiniTimerLineShown()){
            if(pollingThread == null){
                startPolling()
            }else {
                pollingThread?.start()
            }
        }
    }

    override fun onCloseClick() {
        // Records the close for the matching market. For hk, updateLevel2Tips keeps the header
        // hidden until more than 24 hours after the stored value.
        if (TextUtils.equals(mCurLabelInfo.label, "us")) {
            AppSession.getInstance().setUsLevel2TipsClose()
        } else if (TextUtils.equals(mCurLabelInfo.label, "hk")) {
            AppSession.getInstance().setHkLevel2TipsClose()
        }
    }

    override fun onSuccess(message: TMessage?) {
        dismissDialog()
        presenter?.setLoadMoreEnabled(true)
        // Only called through onMessage once Constant.isSuccess approves the message.
        when (message!!.what) {
            // optional stock list loaded
            355 -> handleOptionalStockList(message.obj as? OptionalStockList)
            // stock deleted
            29 -> showDeleteSuccess()
            // stock moved to top
            362 -> {
                // The row has already moved locally in showPopupMenu. Saving this order into
                // mDataAssistList makes the NORMAL sort keep it.
                postStockList(stockList, true)
                adapter?.setStockList(stockList)
                ToastHelper.showShortToast(ResourceUtils.getString(R.string.str_go_top_success))
            }

        }
        // Checked apart from what, so a mini time reply is cached whatever its what value.
        if(message.url == "/stock/getMiniStockTimer") {
            cacheMiniTimeBeans(message.obj as? Array<MiniTimeBean>)
        }
    }

    override fun onInit(savedInstanceState: Bundle?) {
        // infoParameter must be filled before any refresh tick can send it. startPolling only
        // creates the poller.
        initParams()
        initHandlerThread()
        startPolling()
    }

    private fun requestWatchlist() {
        // A deep copy gives the request its own snapshot, so later changes to infoParameter in
        // onResume cannot alter a request already out.
        StockRequestFactory.getInstance(mCurrentActivity)
            .requestInfoByTag(DeepCopier.deepCopy(infoParameter), this, buildLabelKey())
    }

    override fun handleErrorMessage(message: TMessage?) {
        dismissDialog()
        // Load more stays off until a later successful reply turns it back on.
        presenter?.setLoadMoreEnabled(false)
        if (message == null) {
            return
        }
        when (message.what) {
            29 -> ToastHelper.showShortToast(ResourceUtils.getString(R.string.str_del_fail))
            362 -> ToastHelper.showShortToast(ResourceUtils.getString(R.string.str_go_top_fail))
            355 -> {
                // Only list errors with arg1 from 80000 to 90000 inclusive are shown. If nothing
                // is listed yet, refreshing stops and the abnormal view appears; onAbnormalClick
                // calls refreshData to start again. Other list errors stay silent.
                if (message.arg1 in 80000..90000) {
                    if (stockList.isEmpty()) {
                        refreshThread?.stop()
                        presenter?.setViewState(StockListDelegate.Type.ABNORMAL)
                    }
                    ToastHelper.showShortToast(message.errorMessage)
                }
            }

            else -> ToastHelper.showShortToast(message.errorMessage)
        }

    }

    override fun onMessage(message: TMessage?) {
        if (Constant.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    private fun handleOptionalStockList(stockList: OptionalStockList?) {
        handleStockList(stockList?.optional)
        // A null reply is ignored by handleStockList and still sets the NORMAL view state. Only an
        // empty list shows NO_DATA.
        if (stockList?.optional?.isEmpty() == true) {
            presenter?.setViewState(StockListDelegate.Type.NO_DATA)
        } else {
            presenter?.setViewState(StockListDelegate.Type.NORMAL)
        }
        updateLevel2Tips()
    }

    /**
     * Polling restarts here only on the first load, checked before postStockList refills
     * mDataAssistList. postStockList also sends the new list out as a StockListEvent.
     */
    fun handleStockList(stockList: OptionalStockBasicInfo.StockList?) {
        if (stockList == null) {
            return
        }
        if(mDataAssistList.isEmpty()) {
            pollingThread?.stop()
            pollingThread?.start()
        }
        postStockList(stockList, false)

        // An active sort is reapplied to the new rows after each refresh, so the user's sort
        // choice survives reloads.
        if (sortingType != SortingTextView.SortingType.NORMAL) {
            this.stockList.clear()
            this.stockList.addAll(stockList)
            onSortChanged(sortType, sortingType)
        } else {
            this.stockList.clear()
            mDataAssistList.clear()
            this.stockList.addAll(stockList)
            mDataAssistList.addAll(stockList)
            adapter?.setStockList(this.stockList)
        }
    }

    /**
     * Regroups stockList into hk, then us, then everything else. Rows without StockInfo go in the
     * last group. Each group keeps its earlier order, so a code sort stays sorted within each
     * market.
     */
    private fun sortByMarket() {
        val hsList = ArrayList<OptionalStockBasicInfo>()
        val hkList = ArrayList<OptionalStockBasicInfo>()
        val usList = ArrayList<OptionalStockBasicInfo>()
        for (optionStock in stockList) {
            if (optionStock.getStockInfo() != null && AppSession.isHkExchange(
                    optionStock.getStockInfo().getExchange()
                )
            ) {
                hkList.add(optionStock)
            } else if (optionStock.getStockInfo() != null && AppSession.isUsExchange(
                    optionStock.getStockInfo().getExchange()
                )
            ) {
                usList.add(optionStock)
            } else {
                hsList.add(optionStock)
            }
        }
        stockList.clear()
        stockList.addAll(hkList)
        stockList.addAll(usList)
        stockList.addAll(hsList)
    }

    private fun showDeleteSuccess() {
        // The deleted row was already removed from stockList when Delete was tapped, so only a
        // redraw remains.
        adapter?.setStockList(stockList)
        ToastHelper.showShortToast(ResourceUtils.getString(R.string.str_del_success))
    }

    /**
     * Every list that passes through here replaces the saved server order and is posted with this
     * fragment's label.
     */
    private fun postStockList(stockList: List<OptionalStockBasicInfo>?, isEdit: Boolean) {

        mDataAssistList.clear()
        if (stockList != null) {
            mDataAssistList.addAll(stockList)
        }
        EventBus.getDefault().post(StockListEvent(stockList, mCurLabelInfo.label))
    }

    /**
     * Decides the level-2 header. Only the hk label can show it, and only when more than
     * 86,400,000 ms (24 hours) have passed since the stored close value.
     */
    private fun updateLevel2Tips() {
        if (!notRunOnce) {
            return
        }
        if (TextUtils.equals(mCurLabelInfo.label, "hk")) {
            val isUserLv2RightHK: Boolean? = GlobalState.isCardBound
            // Unknown card state hides the header without clearing notRunOnce, so the next list
            // load checks again.
            if (isUserLv2RightHK == null) {
                presenter?.setHeaderVisible(false)
                return
            }

            // Bound users see the renew tip only when GlobalState.isKycDone is true; everyone else
            // in hk gets the delay tip with the upgrade prompt.
            if (isUserLv2RightHK) {
                val isDueIn7Days: Boolean = GlobalState.isKycDone
                if (isDueIn7Days) {
                    if (System.currentTimeMillis() - AppSession.getInstance()
                            .getHkLevel2TipsClose() > 24*60*60*1000L
                    ) {
                        presenter?.setHeaderVisible(true)
                        val detail: String =
                            String.format(ResourceUtils.getString(R.string.str_hk_due7days_tips), AppSession.getInstance().getUserLevel())
                        presenter?.setTitleAndDetail(detail, ResourceUtils.getString(R.string.str_click_to_renew))
                    } else {
                        presenter?.setHeaderVisible(false)
                    }
                } else {
                    presenter?.setHeaderVisible(false)
                }

            } else {
                if (System.currentTimeMillis() - AppSession.getInstance().getHkLevel2TipsClose() > 24*60*60*1000L
                ) {
                    presenter?.setHeaderVisible(true)
                    presenter?.setTitleAndDetail(
                        ResourceUtils.getString(R.string.str_hk_delay_tips),
                        ResourceUtils.getString(R.string.str_upgrade_to_level2)
                    )
                } else {
                    presenter?.setHeaderVisible(false)
                }
            }
            notRunOnce = false
        } else {
            // Other labels always hide the header and leave the gate set.
            presenter?.setHeaderVisible(false)
        }

    }

    /**
     * Long-click menu for one row. position is the adapter index and is used directly as a
     * stockList index for Delete and Go to top.
     */
    fun showPopupMenu(position: Int, childView: View, info: OptionalStockBasicInfo) {
        val binding: EditStockPopupBinding = EditStockPopupBinding.inflate(LayoutInflater.from(mCurrentActivity))
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; true makes the popup
        // focusable.
        popupWindow = PopupWindow(binding.getRoot(), -1, -2, true)

        // Returning false leaves the touch to normal dispatch, so the buttons still get their
        // clicks.
        popupWindow?.setTouchInterceptor { view, event ->
            view.performClick()
            false
        }
        popupWindow?.isTouchable = true
        popupWindow?.isOutsideTouchable = true
        // Giving the window a background lets outside touches dismiss it.
        popupWindow?.setBackgroundDrawable(BitmapDrawable())

        binding.tvDel.setOnClickListener {
            LogUtils.logDebug("index===del position$position")
            val stockParameter: StockParameter = StockParameter()
            stockParameter.optionType = "0"
            stockParameter.code = info.getStockInfo().getCode()
            stockParameter.exchange = info.getStockInfo().getExchange()
            // The row is removed before the delete request, and the success reply (what 29) only
            // redraws.
            stockList.removeAt(position)
            StockRequestFactory.getInstance(mCurrentActivity).requestStockStatus(this, stockParameter)

            popupWindow?.dismiss()
        }
        binding.tvBulkEdit.setOnClickListener {
            activityLauncher.launch(EditStockListActivity2.newIntent(mCurrentActivity, mCurLabelInfo.label))

            popupWindow?.dismiss()
        }
        binding.tvGotoTop.setOnClickListener {
            LogUtils.logDebug("index===position$position")
            // Moves the row to index 0, then sends the whole new order as StockInfo. The success
            // reply (what 362) saves this order.
            stockList.removeAt(position)
            stockList.add(0, info)
            var editStockListInfo: EditStockListInfo = EditStockListInfo()
            var stockInfoList: StockInfo.StockInfoList = StockInfo.StockInfoList()
            for (optionalStockBasicInfo in stockList) {
                stockInfoList.add(optionalStockBasicInfo.getStockInfo())
            }
            placedToTop = true
            editStockListInfo.setStockInfo(stockInfoList)
            StockRequestFactory.getInstance(mCurrentActivity).submitStockListEdit(this, editStockListInfo)
            popupWindow?.dismiss()
        }
        if (popupWindow != null && popupWindow!!.isShowing()) {
            popupWindow?.dismiss();
        }

        // A negative y offset of one and a half row heights lifts the popup over the row; for
        // example, height 120 gives -180.
        popupWindow?.showAsDropDown(childView, 0, -childView.getMeasuredHeight() * 3 / 2);
    }

    /**
     * Every label passes its beans to the adapter, but only the "all" label writes
     * GlobalState.miniTimeCache. That cache is cleared once it holds more entries than stockList
     * has rows, and beans with the same code overwrite each other.
     */
    private fun cacheMiniTimeBeans(miniTimeBeans: Array<MiniTimeBean>?) {
        if(miniTimeBeans == null){
            return
        }
        if(mCurLabelInfo.label == "all"){
            if(GlobalState.miniTimeCache.size > stockList.size){
                GlobalState.miniTimeCache.clear()
            }
            for(miniTimeBean in miniTimeBeans){
                GlobalState.miniTimeCache.put(miniTimeBean.code ,miniTimeBean)
            }

        }
        adapter?.setMiniTimes(miniTimeBeans.toList())

    }
}
