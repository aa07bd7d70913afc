package com.ixsaren.jcstock.module.watchlist

import android.os.Bundle
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.watchlist.view.StockListLandscapeDelegate
import com.ixsaren.jcstock.quotation.CHScrollView
import com.base.view.SortingTextView
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Watchlist in landscape: the table of StockListLandscapeDelegate. The scroll view the user drags
 * moves the header scroll view with it.
 */
class StockListLandscapeActivity : BaseWrapperActivity<StockListLandscapeDelegate>(),
    StockListLandscapeDelegate.Callback, CancelAdapt {

    private var activeScrollView: CHScrollView? = null

    override fun initData() {
        super.initData()
        getWrapperView()?.onDelegateClick(this)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    fun getActiveScrollView(): CHScrollView? = activeScrollView

    fun setActiveScrollView(scrollView: CHScrollView) {
        activeScrollView = scrollView
    }

    fun syncScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        val title = getWrapperView()?.scrollTitle()
        if (title != null && title != activeScrollView) {
            title.smoothScrollTo(l, t)
        }
    }

    override fun onRetry() {
    }

    override fun onRefresh() {
        getWrapperView()?.finishRefresh(true)
    }

    override fun onLoadMore() {
    }

    override fun onSortChanged(sortType: StockListLandscapeDelegate.SortType, viewSortingType: SortingTextView.SortingType) {
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
