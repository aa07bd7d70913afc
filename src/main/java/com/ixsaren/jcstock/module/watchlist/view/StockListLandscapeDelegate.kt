/*
 * A landscape watchlist fragment inflates its view binding, sets up a pull-to-refresh table and
 * eight sortable column headers, and passes user actions to a Callback registered through
 * onDelegateClick. onCreateView must assign the lateinit binding before setupViews runs, because
 * every setup step and public accessor reads it. Each header's sort listener reports its SortType
 * and direction to the callback, then resets the other headers through the shared listSort list.
 * The host also reads the table, the title scroll view and a padded visible-row range through
 * public accessors.
 */
package com.ixsaren.jcstock.module.watchlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.WatchStockListLandscapeBinding
import callback.DelegateClickCallback
import com.base.view.SortingTextView
import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.ixsaren.jcstock.quotation.CHScrollView
import com.ixsaren.jcstock.view.support.PullToRefreshRadioListView

class StockListLandscapeDelegate: ModuleBaseFragment(), DelegateClickCallback<StockListLandscapeDelegate.Callback> {

    private lateinit var binding: WatchStockListLandscapeBinding
    enum class Type {
        ABNORMAL,
        NO_DATA,
        NORMAL
    }

    /**
     * Nullable so that every event is quietly dropped while no callback is registered or after the
     * view is destroyed.
     */
    private var listener: Callback? = null
    override fun getLayoutId(): Int {
        return R.layout.layout_watch_stock_list_landscape
    }

    /**
     * A later registration replaces the earlier callback; only one receiver is kept.
     */
    override fun onDelegateClick(callBack: Callback) {
        listener = callBack
    }

    /**
     * A null type falls back to NORMAL, so callers may pass null for the default state.
     */
    fun showState(type: Type?) {
        type ?: Type.NORMAL
        when (type ?: Type.NORMAL) {
            Type.NORMAL -> showNormal()
            Type.NO_DATA -> showNoData()
            Type.ABNORMAL -> showAbnormal()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that refresh or sort events arriving after the view is gone do not reach the
        // host.
        listener = null
    }

    override fun setupViews() {
        // The initial state is shown first, then the refresh and sort listeners are attached to
        // the already inflated views.
        showState(Type.NORMAL)
        setupRefresh()
        setupSortListeners()
    }

    /**
     * Constants are mapped to the headers in order: tvName1 to STOCK through tvName8 to
     * TURNOVER_RATE.
     */
    enum class SortType {
        STOCK, LATEST_PRICE, RISE_RATE, RISE_RATE_VALUE,
        YEAR_TO_DATE, VOL, VOL_VALUE, TURNOVER_RATE
    }

    /**
     * In this class only onRefresh and onSortChanged are invoked; the other methods are left for
     * the host to call.
     */
    interface Callback {
        fun onRetry()
        fun onRefresh()
        fun onLoadMore()
        fun onSortChanged(sortType: SortType, viewSortingType: SortingTextView.SortingType)
        fun onStart()
        fun onStop()
    }


    // 排序
    private val listSort = mutableListOf<SortingTextView>()

    private fun setupSortListeners() {
        // Cleared first so that running setup again does not add the same headers twice.
        listSort.clear()
        listSort.add(binding.tvName1)
        listSort.add(binding.tvName2)
        listSort.add(binding.tvName3)
        listSort.add(binding.tvName4)
        listSort.add(binding.tvName5)
        listSort.add(binding.tvName6)
        listSort.add(binding.tvName7)
        listSort.add(binding.tvName8)

        binding.tvName1.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.STOCK, sortingType)
                // The callback is notified before the others are reset, and the tapped header
                // keeps its new direction, so only one column shows a sort state.
                resetOtherSorting(binding.tvName1)
            }
        })
        binding.tvName2.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.LATEST_PRICE, sortingType)
                resetOtherSorting(binding.tvName2)
            }
        })
        binding.tvName3.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.RISE_RATE, sortingType)
                resetOtherSorting(binding.tvName3)
            }
        })
        binding.tvName4.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.RISE_RATE_VALUE, sortingType)
                resetOtherSorting(binding.tvName4)
            }
        })
        binding.tvName5.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.YEAR_TO_DATE, sortingType)
                resetOtherSorting(binding.tvName5)
            }
        })
        binding.tvName6.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.VOL, sortingType)
                resetOtherSorting(binding.tvName6)
            }
        })
        binding.tvName7.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.VOL_VALUE, sortingType)
                resetOtherSorting(binding.tvName7)
            }
        })
        binding.tvName8.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.TURNOVER_RATE, sortingType)
                resetOtherSorting(binding.tvName8)
            }
        })

    }


    private fun setupRefresh() {
        // Only pulling down from the top of the list triggers a refresh.
        binding.lvTable.setMode(PullToRefreshBase.Mode.PULL_FROM_START)
        binding.lvTable.setOnRefreshListener {
            listener?.onRefresh() // 下拉刷新回调
        }
        // Inflated without a parent and kept in footView until addFooterView attaches it to the
        // list.
        footView = LayoutInflater.from(binding.root.context).inflate(R.layout.footer_layout_tip_bottom, null)
        
    }

    private var footView: View? = null
    fun addFooterView() {
        // The footer is added only while footerViewsCount is exactly 1; after it is added the
        // count becomes 2, so repeated calls add nothing.
        if(binding.lvTable.refreshableView.footerViewsCount == 1) {
            binding.lvTable.refreshableView.addFooterView(footView)
        }
    }

    // 重置排序状态
    fun resetOtherSorting(currentView: SortingTextView) {
        // The tapped header is skipped by reference equality, and every other header is reset.
        for (view in listSort) {
            if (view == currentView) continue
            view.reset()
        }
    }
    private var isDefault = true

    private fun showNormal() {
    }

    private fun showNoData() {
    }

    private fun showAbnormal() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = WatchStockListLandscapeBinding.inflate(inflater, container, attachToRoot)
        return binding.root
    }

    override fun onViewClick(id: Int, view: View?) {
        super.onViewClick(id, view)
    }

    fun finishRefresh(success: Boolean) {
        // Ends the pull-to-refresh indicator whether success is true or false.
        binding.lvTable?.onRefreshComplete()
    }

    /**
     * Returns the visible rows widened by one on each side and clamped to the list. Example: first
     * 3, last 10, count 20 gives [2, 11]; first 0, last 19, count 20 stays [0, 19].
     */
    fun visibleRange(): IntArray {
        val first = binding.lvTable.refreshableView.firstVisiblePosition
        val last = binding.lvTable.refreshableView.lastVisiblePosition

        val adapter = binding.lvTable.refreshableView.adapter
        val count = adapter?.count ?: 0
        // 如果没有可见项返回安全范围
        if (first == -1 || last == -1) {
            return if (binding.lvTable.refreshableView.adapter != null) {
                intArrayOf(0, binding.lvTable.refreshableView.adapter.count)
            } else {
                intArrayOf(0, 0)
            }
        }
        val safeFirst = if (first > 0) first - 1 else first
        val safeLast = if (last < count - 1) last + 1 else last
        return intArrayOf(safeFirst, safeLast)
    }

    /**
     * Returns the header's horizontal scroll view so the host can keep it aligned with the rows.
     */
    fun scrollTitle(): CHScrollView {
        return binding.itemScrollTitle
    }

    fun setChartHidden(flag: Boolean) {
        // GONE rather than INVISIBLE, so the hidden chart frees its layout space.
        binding.layoutChart.visibility = if (flag) View.GONE else View.VISIBLE
    }

    fun table(): PullToRefreshRadioListView {
       return binding.lvTable
    }


}
