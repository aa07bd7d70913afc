/*
 * Lists the warrants or CBBCs of one underlying stock, built from the "type" and "stockInfo"
 * arguments. onActivityCreated wires the pull-to-refresh list to WarrantListAdapter and calls
 * loadWarrants, which sends a request with the cert type and stock code. onSuccess and
 * handleErrorMessage act only on reply 332: they end the refresh, then either turn the market list
 * into text maps for the adapter or show an error or empty state. The header and row scrollers
 * share one list that syncScroll walks.
 */
package com.ixsaren.jcstock.quotation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.TextView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ixsaren.jcstock.JCBaseFragment
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.GetWarrantsParam
import com.ixsaren.jcstock.busi.POJO.StockInfo
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.POJO.WarrantsMarketList
import com.ixsaren.jcstock.busi.service.StockRequestFactory
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.view.loading.BaseLoadingView
import com.ixsaren.jcstock.view.loading.LoadingViewManager
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView

/**
 * One page of CbbcWarrantsNewActivity: the warrants ("WARRANTS", cert type 1) or the CBBCs
 * ("CBBC", cert type 2) of one underlying stock. Every row scrolls sideways with the header; the
 * scroller the user touches last is the active one and drives the others.
 */
class RefreshEvent : JCBaseFragment() {

    /**
     * "CBBC" selects cert type "2" and the CBBC column; any other value, null included, is treated
     * as warrants.
     */
    private var type: String? = null
    private var stockInfo: StockInfo? = null
    private var contentView: RelativeLayout? = null
    private var refreshLayout: PullToRefreshRadioListView? = null
    private var adapter: WarrantListAdapter? = null
    /**
     * The header scroller comes first, then rows in the order they were added; addScrollView reads
     * the offset of the last one.
     */
    private val scrollViews = ArrayList<CHScrollView>()
    /**
     * Null until a scroller calls setActiveScrollView; while it is null, syncScroll moves every
     * listed scroller.
     */
    private var activeScrollView: HorizontalScrollView? = null

    companion object {
        /**
         * The arguments travel in a Bundle, so they survive the fragment being recreated; a null
         * stockInfo means no stock code is sent.
         */
        fun newInstance(type: String, stockInfo: StockInfo?): RefreshEvent {
            val fragment = RefreshEvent()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putSerializable("stockInfo", stockInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_cbbc_warrants, container, false)
    }

    /**
     * The header scroller is listed before any row can be bound, so rows added later copy its
     * offset.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        type = arguments?.getString("type")
        stockInfo = arguments?.getSerializable("stockInfo") as StockInfo?
        val root = requireView()
        contentView = root.findViewById(R.id.content_view)
        // The !! throws if the layout has no item_scroll_title.
        addScrollView(root.findViewById<CHScrollView>(R.id.item_scroll_title)!!)
        // the warrants' column is 引伸波幅, the CBBCs' 收回价 (the layout's word)
        if (!TextUtils.equals(type, "CBBC")) root.findViewById<TextView>(R.id.tv_impliedVolatility)?.setText(R.string.str_implied_volatility)
        adapter = WarrantListAdapter(requireActivity(), this)
        refreshLayout = root.findViewById(R.id.lv_table)
        refreshLayout?.mode = PullToRefreshBase.Mode.PULL_FROM_START
        // Pulling is allowed from the top only, and each pull requests the whole list again.
        refreshLayout?.setOnRefreshListener(PullToRefreshBase.OnRefreshListener<RadioListview> { loadWarrants() })
        refreshLayout?.refreshableView?.adapter = adapter
        LoadingViewManager.getInstance().attachThemedLoadingView(contentView, RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        // This first load also shows the loading view, because the adapter is still empty.
        loadWarrants()
    }

    /**
     * A new underlying stock reloads the list, if the page is already shown.
     */
    fun updateStock(stockInfo: StockInfo?) {
        // The adapter is set only in onActivityCreated, so before that the stock is only stored,
        // and the first load uses it.
        this.stockInfo = stockInfo
        if (adapter != null) {
            loadWarrants()
        }
    }

    private fun loadWarrants() {
        val param = GetWarrantsParam()
        // "CBBC" sends "2"; "WARRANTS" or null sends "1".
        param.setCertType(if (TextUtils.equals(type, "CBBC")) "2" else "1")
        stockInfo?.code?.let { param.setZhengCode(it) }
        // The overlay appears only while the list is empty, so a pull over existing rows keeps
        // them visible; a null adapter gives a null count, which skips the overlay.
        if (adapter?.count == 0) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.Loading)
        }
        // The answer comes back to this fragment's onSuccess or handleErrorMessage.
        StockRequestFactory.getInstance(requireActivity()).requestWarrants(this, param, "CbbcWarrantsNewActivity")
    }

    override fun onSuccess(msg: TMessage) {
        // Other message codes are ignored.
        if (msg.what == 332) {
            refreshLayout?.onRefreshComplete()
            showWarrants(msg.obj as WarrantsMarketList?)
        }
    }

    override fun handleErrorMessage(msg: TMessage) {
        if (msg.what == 332) {
            refreshLayout?.onRefreshComplete()
            // A failed refresh leaves the rows already shown; the error view appears only over an
            // empty list.
            if (adapter?.count == 0) {
                LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.ErrorView)
            }
        }
    }

    /**
     * Each row is a map of display texts, in the keys WarrantListAdapter reads; a missing value
     * shows "--".
     */
    private fun showWarrants(list: WarrantsMarketList?) {
        val warrants = list?.market
        // A null reply, a null market and an empty list all show the no-data view without clearing
        // the adapter.
        if (warrants == null || warrants.isEmpty()) {
            LoadingViewManager.getInstance().showLoadingState(contentView, BaseLoadingView.LoadingType.NoDataView)
            return
        }
        LoadingViewManager.getInstance().hideLoading(contentView)
        val rows = ArrayList<Map<String, String>>()
        for (warrant in warrants) {
            val map = HashMap<String, String>()
            map["name"] = warrant.stockInfo?.name ?: "--"
            map["code"] = warrant.stockInfo?.code ?: "--"
            // A missing exchange becomes an empty string, not "--".
            map["exchange"] = warrant.stockInfo?.exchange ?: ""
            map["lastPx"] = if (warrant.lastPx == null) "--" else AppUtils.formatFloatMarketTwo(warrant.lastPx, warrant.stockInfo?.formatAssist)
            map["riseAndFallRate"] = orDash(warrant.riseAndFallRate)
            map["totalVolumeTrade"] = if (warrant.totalVolumeTrade == null) "--" else FormatUtils.formatUnitLong(warrant.totalVolumeTrade)
            map["maturityDay"] = orDash(warrant.maturityDate)
            map["outstandingRatio"] = orDash(warrant.percOfStillOut)
            map["premium"] = orDash(warrant.premium)
            // Both tabs use this key. CBBC rows fill it from getpStrPrice and warrant rows from
            // impliedVolatility, matching the header text set in onActivityCreated.
            map["implyolatility"] = orDash(if (TextUtils.equals(type, "CBBC")) warrant.getpStrPrice() else warrant.impliedVolatility)
            map["entRatio"] = orDash(warrant.conversionRatio)
            map["leverRatio"] = orDash(warrant.effectiveGearing)
            rows.add(map)
        }
        adapter?.setData(rows)
    }

    /**
     * Null and "" both become "--", so the !! is reached only for a non-empty value.
     */
    private fun orDash(value: String?): String = if (TextUtils.isEmpty(value)) "--" else value!!

    /**
     * A new row starts at the offset the other rows already have.
     */
    fun addScrollView(scrollView: CHScrollView) {
        // The offset comes from the most recently added scroller. It is applied in a post, so it
        // runs after the new view is laid out. For example, a last offset of 120 posts
        // scrollTo(120, 0); an offset of 0 needs no scroll.
        if (scrollViews.isNotEmpty()) {
            val scrollX = scrollViews[scrollViews.size - 1].scrollX
            if (scrollX != 0) {
                scrollView.post { scrollView.scrollTo(scrollX, 0) }
            }
        }
        // Appended without a duplicate check.
        scrollViews.add(scrollView)
    }

    fun getActiveScrollView(): HorizontalScrollView? = activeScrollView

    fun setActiveScrollView(scrollView: HorizontalScrollView?) {
        activeScrollView = scrollView
    }

    /**
     * Every listed scroller except the active one animates to (l, t); the check compares identity.
     */
    fun syncScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        for (scrollView in scrollViews) {
            if (activeScrollView !== scrollView) {
                scrollView.smoothScrollTo(l, t)
            }
        }
    }
}
