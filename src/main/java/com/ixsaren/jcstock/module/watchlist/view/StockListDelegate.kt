/*
 * Shows a watchlist of stocks in a pull-to-refresh list, with a sort header, an empty-list panel,
 * an error panel and a dismissible bottom tip. The host passes in a StockListListener through
 * onDelegateClick, and this class forwards clicks, refresh pulls and sort changes to it. The host
 * also drives the screen: setViewState picks the visible panel, setRiseRateMode sets the rise
 * column's label, and setTitleAndDetail fills the tip. The binding exists only from onCreateView
 * to onDestroyView, so setupViews, onViewClick and getRecyclerView, which use binding!!, must run
 * inside that window. Only one column is sorted at a time, and the reset icon shows only while a
 * sort other than NORMAL is active.
 */
package com.ixsaren.jcstock.module.watchlist.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WatchStockListBinding
import callback.DelegateClickCallback
import com.android.base.develop.utils.other.ResourceUtils
import com.base.view.SortingTextView
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.ModuleBaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class StockListDelegate : ModuleBaseFragment(), DelegateClickCallback<StockListDelegate.StockListListener> {

    /**
     * Null before onCreateView and after onDestroyView, which is why most calls go through safe
     * calls.
     */
    private var binding: WatchStockListBinding? = null
    //用于标识当前显示的体现涨跌幅类型 引用标识
    private var riseRateMode = true;
    private var listener: StockListListener? = null

    override fun getLayoutId(): Int {
        return R.layout.layout_watch_stock_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): View {
        binding = WatchStockListBinding.inflate(inflater, container, attachToRoot)
        return binding!!.root
    }

    override fun setupViews() {
        // Starts with the list shown and both the empty and error panels hidden.
        setViewState(Type.NORMAL)
        // Each id passed here is routed back to onViewClick, which matches it against the same
        // ids.
        setClickListeners(this, binding!!.layoutEmptyStock.addText.id, binding!!.layoutAbnormal.root.id, binding!!.layoutBottomTip.tvDetail.id, binding!!.layoutBottomTip.ivTipsClose.id,
            binding!!.layoutSort.ivGoLandscape.id, binding!!.layoutSort.ivGoEdit.id, binding!!.layoutSort.ivGoSetting.id, binding!!.layoutSort.ivReset.id)
        setupRecyclerView()
        setupRefresh()
        setupSortListeners()
    }

    override fun onViewClick(id: Int, v: View?) {
        super.onViewClick(id, v)

        if (id == binding!!.layoutEmptyStock.addText.id) {
            listener?.onRetry()
        } else if (id == binding!!.layoutAbnormal.root.id) {
            listener?.onAbnormalClick()
        } else if (id == binding!!.layoutBottomTip.tvDetail.id) {
            listener?.onNoDataClick()
        } else if (id == binding!!.layoutBottomTip.ivTipsClose.id) {
            // Hides the tip here first and then tells the listener, so the tip closes even if no
            // listener is set.
            setHeaderVisible(false)
            listener?.onCloseClick()
        } else if (id == binding!!.layoutSort.ivGoLandscape.id) {
            listener?.onFilterClick()
        } else if (id == binding!!.layoutSort.ivGoEdit.id) {
            listener?.onAddClick()
        } else if (id == binding!!.layoutSort.ivGoSetting.id) {
            listener?.onSettingClick()
        } else if (id == binding!!.layoutSort.ivReset.id) {
            // Reports the default STOCK order with NORMAL, then clears both sortable columns.
            // updateSortArrow(NORMAL) then hides this reset icon again.
            listener?.onSortChanged(SortType.STOCK, SortingTextView.SortingType.NORMAL)
            binding?.layoutSort?.tvRiseRateSort?.reset()
            binding?.layoutSort?.tvLatestPriceSort?.reset()
            updateSortArrow(SortingTextView.SortingType.NORMAL)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding?.recyclerView?.layoutManager = layoutManager
    }

    private fun setupRefresh() {
        // Load-more starts disabled, and setLoadMoreEnabled can turn it on later.
        binding?.refreshLayout?.setEnableLoadMore(false)
        binding?.refreshLayout?.setEnableOverScrollBounce(false)
        binding?.refreshLayout?.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
    }

    interface StockListListener {
        fun onRetry()
        fun onAbnormalClick()
        fun onNoDataClick()
        fun onCloseClick()
        fun onFilterClick()
        fun onAddClick()
        fun onSettingClick()
        fun refreshData()
        fun onSortChanged(sortType: SortType, viewSortingType: SortingTextView.SortingType)
    }

    private fun onRefresh(it: RefreshLayout) {
        listener?.refreshData()
        // The spinner stops as soon as refreshData returns and does not wait for any loading the
        // listener may start.
        it.finishRefresh()
    }

    private fun setupSortListeners() {
        // No column is sorted at first, so the reset icon starts hidden.
        binding?.layoutSort?.ivReset?.visibility = View.GONE
        binding?.layoutSort?.tvLatestPriceSort?.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                listener?.onSortChanged(SortType.LATEST_PRICE, sortingType)
                // Resets the other column so that only one column shows a sort state.
                binding?.layoutSort?.tvRiseRateSort?.reset()
                updateSortArrow(sortingType)
            }
        })
        binding?.layoutSort?.tvRiseRateSort?.setSortingLister(object : SortingTextView.SortingListener {
            override fun onSortingChanged(sortingType: SortingTextView.SortingType) {
                if (riseRateMode) {
                    listener?.onSortChanged(SortType.RISE_RATE, sortingType)
                } else {
                    listener?.onSortChanged(SortType.RISE_RATE_VALUE, sortingType)
                }
                // Resets the price column for the same reason.
                binding?.layoutSort?.tvLatestPriceSort?.reset()
                updateSortArrow(sortingType)
            }
        })
    }

    fun getRecyclerView(): RecyclerView {
        // Throws if it is called while the view is destroyed, because binding is then null.
        return binding!!.recyclerView
    }


    override fun onDelegateClick(callBack: StockListListener) {
        // The listener is cleared again in onDestroyView, so the host must hand it over again for
        // each new view.
        listener = callBack
    }

    enum class SortType {
        STOCK, LATEST_PRICE, RISE_RATE, RISE_RATE_VALUE
    }

    // 设置用于标记当前数据流是否是 涨跌幅还是涨跌值
    fun setRiseRateMode(isDefault: Boolean) {
        // Stored before the label changes, so the next rise-column sort reports the matching
        // SortType.
        this.riseRateMode = isDefault
        binding?.layoutSort?.tvRiseRateSort?.setText(
            ResourceUtils.resolveString(
                if (isDefault)
                    R.string.str_rise_rate
                else
                    R.string.str_rise_value

            )
        )
    }

    fun setHeaderVisible(show: Boolean) {
        binding?.layoutBottomTip?.root?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun updateSortArrow(sortingType :SortingTextView.SortingType) {
        // Any state other than NORMAL shows the reset icon.
        binding?.layoutSort?.ivReset?.visibility =
            if (sortingType === SortingTextView.SortingType.NORMAL) View.GONE else View.VISIBLE
    }


    enum class Type { ABNORMAL, NO_DATA, NORMAL }

    fun setViewState(type: Type?) {
        // A null type matches no branch and leaves all panels as they are.
        when (type) {
            Type.NORMAL -> showNormal()
            Type.NO_DATA -> showNoData()
            Type.ABNORMAL -> showAbnormal()
            else -> {}
        }
    }

    private fun showNormal() {
        // Unlike the other two states, this one leaves the bottom tip's visibility unchanged.
        binding?.recyclerView?.visibility = View.VISIBLE
        binding?.layoutAbnormal?.root?.visibility = View.GONE
        binding?.layoutEmptyStock?.root?.visibility = View.GONE
    }

    private fun showNoData() {
        binding?.layoutEmptyStock?.root?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
        binding?.layoutAbnormal?.root?.visibility = View.GONE
        // The tip is hidden whenever the list is not shown.
        setHeaderVisible(false)
    }

    private fun showAbnormal() {
        binding?.layoutAbnormal?.root?.visibility = View.VISIBLE
        binding?.recyclerView?.visibility = View.GONE
        binding?.layoutEmptyStock?.root?.visibility = View.GONE
        setHeaderVisible(false)
    }

    fun setLoadMoreEnabled(success: Boolean) {
        binding?.refreshLayout?.setEnableLoadMore(success)
    }

    /**
     * 获取当前屏幕上显示的 item 的索引范围，前后各多取一个
     *
     * @return IntArray 对象，其中索引 0 是起始 item 的索引，索引 1 是结束 item 的索引；
     * 无法获取可见位置时返回 0 和 item 总数
     */
    fun getVisibleRange(): IntArray {
        // For example, with 20 items and rows 3 to 7 visible, the result is [2, 8]. If the first
        // visible row is 0 it stays 0, and if the last is 19 it stays 19, so the range never
        // leaves 0..count-1.
        val layoutManager = binding?.recyclerView?.layoutManager
        val adapter = getRecyclerView().adapter
        val count = adapter?.itemCount ?: 0
        if (layoutManager is LinearLayoutManager) {
            val (first, last) = intArrayOf(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
            // 确保索引在有效范围内
            if (first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
                val firstRight = if (first > 0) first - 1 else first
                val lastRight = if (last < count - 1) last + 1 else last
                return intArrayOf(firstRight, lastRight)
            }
        }
        // In this fallback the end value is itemCount itself, whereas the branch above returns the
        // last index.
        return if (getRecyclerView().adapter != null) intArrayOf(0, getRecyclerView().adapter!!.itemCount) else intArrayOf(
            0,
            0
        )
    }

    fun setTitleAndDetail(content: String?, detail: String) {
        // A null content clears the text, while detail must always be given.
        binding?.layoutBottomTip?.tvContent?.text = content
        binding?.layoutBottomTip?.tvDetail?.text = detail
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the destroyed view hierarchy from being held until
        // onCreateView runs again.
        binding = null
        listener = null
    }

}
