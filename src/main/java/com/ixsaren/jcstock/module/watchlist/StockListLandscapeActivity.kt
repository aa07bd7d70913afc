/*
 * Loads the label's stocks on a repeating timer tied to the activity lifecycle, and also on
 * pull-to-refresh and retry. Each answer replaces serverOrder, and onSortChanged rebuilds
 * stockList from it with the remembered header and direction, so the sort holds across every
 * refresh. RowAdapter draws stockList and registers the scroll view of each newly inflated row in
 * scrollViews. syncScroll copies one offset to every registered view except the active one. The
 * wrapper view gets this activity as its callback in initData.
 */
package com.ixsaren.jcstock.module.watchlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.ListItemStockListLandscapeBinding
import com.base.view.SortingTextView
import com.ixsaren.jcstock.busi.POJO.InfoGetParameter
import com.ixsaren.jcstock.busi.POJO.OptionalLabelInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockList
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.busi.service.StockRequestFactory
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.AppUtils
import com.ixsaren.jcstock.common.DeepCopier
import com.ixsaren.jcstock.common.FormatUtils
import com.ixsaren.jcstock.common.StockComparator
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.watchlist.view.StockListLandscapeDelegate
import com.ixsaren.jcstock.module.watchlist.view.StockListLandscapeDelegate.SortType
import com.ixsaren.jcstock.quotation.CHScrollView
import com.ixsaren.jcstock.module.stock.HandlerThreadImpl
import callbacks.MessageListener
import me.jessyan.autosize.internal.CancelAdapt
import java.util.Collections

/**
 * Watchlist in landscape: the table of StockListLandscapeDelegate listing the label that 自选 showed (the intent's
 * "labelInfo", else all), polled as the portrait list is. A header sorts the rows through StockComparator, its next
 * tap the other way, its third back to the server's order. The scroll view the user drags moves the header's and
 * every row's with it.
 */
class StockListLandscapeActivity : BaseWrapperActivity<StockListLandscapeDelegate>(),
    StockListLandscapeDelegate.Callback, MessageListener, CancelAdapt {

    /**
     * syncScroll skips this view, so the view being dragged is not scrolled back onto itself; it
     * is null until set.
     */
    private var activeScrollView: CHScrollView? = null
    /**
     * Holds the header's scroll view and each new row's; recycled rows are not added again, and
     * the list is never cleared.
     */
    private val scrollViews = mutableListOf<CHScrollView>()
    private val infoParameter = InfoGetParameter()
    /**
     * The last answer in server order; stockList is a copy of it, sorted for display.
     */
    private val serverOrder = mutableListOf<OptionalStockBasicInfo>()
    private val stockList = mutableListOf<OptionalStockBasicInfo>()
    private var sortType = SortType.STOCK
    private var sortingType = SortingTextView.SortingType.NORMAL
    private val adapter = RowAdapter()

    override fun initData() {
        super.initData()
        getWrapperView()?.onDelegateClick(this)
        // Without this extra the label is "all", and the account and trade adapter are null.
        val label = intent.getSerializableExtra("labelInfo") as? OptionalLabelInfo
        infoParameter.setLabel(label?.label ?: "all")
        infoParameter.setAccount(label?.account)
        infoParameter.setTrade_adapter(label?.tradeAdapter)
        infoParameter.setRefreshType(0)
        // The auto-sorting setting is read once here, not before each request.
        infoParameter.setIntelligent_sort(if (AppSession.getInstance().isAutoSorting()) 1 else 0)
        getWrapperView()?.scrollTitle()?.let { scrollViews.add(it) }
        getWrapperView()?.table()?.refreshableView?.adapter = adapter
        // The timer is not stored, because it registers itself as a lifecycle observer. It
        // requests at once on each resume, then every refresh-frequency seconds until pause, and
        // its thread ends on destroy.
        HandlerThreadImpl(lifecycle, "landscape" + infoParameter.label, object : HandlerThreadImpl.TickListener {
            override fun onTick() = request()
        })
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    private fun request() {
        // A deep copy is sent, so each request keeps its own parameters whatever happens to
        // infoParameter afterwards.
        StockRequestFactory.getInstance(this).requestInfoByTag(DeepCopier.deepCopy(infoParameter), this, null)
    }

    fun getActiveScrollView(): CHScrollView? = activeScrollView

    fun setActiveScrollView(scrollView: CHScrollView) {
        activeScrollView = scrollView
    }

    /**
     * Only l and t are used; the old offsets are ignored.
     */
    fun syncScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        for (view in scrollViews) {
            if (view != activeScrollView) view.scrollTo(l, t)
        }
    }

    override fun onSuccess(message: TMessage?) {
        // The refresh indicator stops before the payload is checked, so an answer without an
        // OptionalStockList ends the spinner but leaves the rows unchanged.
        getWrapperView()?.finishRefresh(true)
        val list = (message?.obj as? OptionalStockList)?.optional ?: return
        serverOrder.clear()
        serverOrder.addAll(list)
        // Applies the current header and direction to the new data.
        onSortChanged(sortType, sortingType)
    }

    override fun handleErrorMessage(message: TMessage?) {
        getWrapperView()?.finishRefresh(false)
    }

    override fun onRetry() {
        request()
    }

    override fun onRefresh() {
        request()
    }

    override fun onLoadMore() {
    }

    /**
     * Starts each time from a fresh copy of serverOrder, so sorts never stack and the unsorted
     * state needs no separate copy.
     */
    override fun onSortChanged(sortType: SortType, viewSortingType: SortingTextView.SortingType) {
        this.sortType = sortType
        this.sortingType = viewSortingType
        stockList.clear()
        stockList.addAll(serverOrder)
        val field = when (sortType) {
            SortType.STOCK -> StockComparator.SORT_CODE
            SortType.LATEST_PRICE -> StockComparator.SORT_LAST_PX
            SortType.RISE_RATE -> StockComparator.SORT_RISE_RATE
            SortType.RISE_RATE_VALUE -> StockComparator.SORT_RISE_VALUE
            SortType.YEAR_TO_DATE -> StockComparator.SORT_YEAR_TO_DATE_RATE
            SortType.VOL -> StockComparator.SORT_TOTAL_VOLUME
            SortType.VOL_VALUE -> StockComparator.SORT_TOTAL_VALUE
            SortType.TURNOVER_RATE -> StockComparator.SORT_TURNOVER_RATE
        }
        when (viewSortingType) {
            // Collections.sort is stable, so stocks with equal values keep their server order.
            SortingTextView.SortingType.UP -> Collections.sort(stockList, StockComparator(StockComparator.ASC, field))
            SortingTextView.SortingType.DOWN -> Collections.sort(stockList, StockComparator(StockComparator.DESC, field))
            else -> {}
        }
        adapter.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private inner class RowAdapter : BaseAdapter() {
        override fun getCount(): Int = stockList.size

        override fun getItem(position: Int): Any = stockList[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val row = if (convertView == null) {
                ListItemStockListLandscapeBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
                    it.root.tag = it
                    // A new row takes the header's current horizontal offset; the scroll is posted
                    // so it runs after the row has been laid out.
                    val offset = scrollTitle()?.scrollX ?: 0
                    scrollViews.add(it.itemScroll)
                    it.itemScroll.post { it.itemScroll.scrollTo(offset, 0) }
                }
            } else {
                // A recycled row keeps its scroll view, which stays registered, so syncScroll has
                // kept it level with the header.
                convertView.tag as ListItemStockListLandscapeBinding
            }
            val info = stockList[position]
            val stockInfo = info.stockInfo
            row.content.text = stockInfo?.name
            row.marketTip.text = stockInfo?.exchange
            row.voiceContent.text = stockInfo?.code
            // A missing value shows "- -"; price and change use the stock's own price format.
            row.price.text = if (info.lastPx != null) AppUtils.formatStockPriceFloat(info.lastPx, stockInfo) else "- -"
            row.riseRate.text = info.riseAndFallRate ?: "- -"
            row.riseValue.text = if (info.riseAndFallValue != null) AppUtils.formatStockPriceFloat(info.riseAndFallValue, stockInfo) else "- -"
            row.yearBeginRate.text = info.year_to_date_rate ?: "- -"
            row.volume.text = if (info.totalVolumeTrade != null) FormatUtils.formatUnitLong(info.totalVolumeTrade) else "- -"
            row.volValue.text = if (info.totalValueTrade != null) FormatUtils.formatUnitDouble(info.totalValueTrade.toDouble()) else "- -"
            row.turnoverRate.text = info.turnover_rate ?: "- -"
            // Price, rate and change share one colour, chosen from the sign of the change value.
            val color = resources.getColor(AppUtils.getStockColor(info.riseAndFallValue, info))
            row.price.setTextColor(color)
            row.riseRate.setTextColor(color)
            row.riseValue.setTextColor(color)
            return row.root
        }

        private fun scrollTitle(): CHScrollView? = getWrapperView()?.scrollTitle()
    }
}
