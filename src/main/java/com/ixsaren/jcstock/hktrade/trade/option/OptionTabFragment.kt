/*
 * Builds a tabbed pager through the presenter with one OptionStockFragment page followed by four
 * OptionRankingFragment pages created with indexes 0 to 3, each labelled with its ranking title.
 * Messages reaching onMessage are routed by Constant.resultChecker to onSuccess or
 * handleErrorMessage, and both dismiss any showing dialog first; errors are shown as a short toast
 * of the message's errorMessage. The scroll helpers pass the shared horizontal scroll view and
 * scroll events to the current page only when it is the OptionStockFragment. On ranking pages they
 * do nothing, and getScrollView returns null.
 */
package com.ixsaren.jcstock.hktrade.trade.option

import android.os.Bundle
import android.widget.HorizontalScrollView
import callbacks.MessageListener
import app.ui.ToastHelper
import com.android.base.develop.utils.other.ResourceUtils
import com.google.android.material.tabs.TabLayout
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.ipo.view.IPOStockListView
import me.jessyan.autosize.internal.CancelAdapt
import app.ui.SkinResMapper

class OptionTabFragment : BaseFragment<IPOStockListView>(), MessageListener, CancelAdapt {

    override fun onInitView() {
        // Configure ViewPager and TabLayout
        presenter?.setPageLimit(2)

        // Add option stock list fragment
        presenter?.addPage(OptionStockFragment.newInstance(), ResourceUtils.resolveString(R.string.str_total_transaction_vol))

        // Add ranking fragments, starting with CP ratio
        presenter?.addPage(OptionRankingFragment.newInstance(0), ResourceUtils.resolveString(R.string.str_cp_ratio))
        presenter?.addPage(OptionRankingFragment.newInstance(1), ResourceUtils.resolveString(R.string.str_trade_amount))
        presenter?.addPage(OptionRankingFragment.newInstance(2), ResourceUtils.resolveString(R.string.str_trade_volum))
        presenter?.addPage(OptionRankingFragment.newInstance(3), ResourceUtils.resolveString(R.string.str_rise_rate))
        // Called after every addPage, so all five pages and titles are registered when the pager
        // is set up.
        presenter?.setupViewPager()
        // With swiping off, pages change only through the tabs.
        presenter?.setSwipeEnabled(false)

        // Customize TabLayout appearance
        presenter?.getTabLayout()?.tabMode = TabLayout.MODE_SCROLLABLE
        presenter?.getTabLayout()?.setTabIndicatorFullWidth(false)
        presenter?.getTabLayout()?.tabGravity = TabLayout.GRAVITY_CENTER
        // The first argument is the unselected text color, mapped through the skin mapper, and the
        // second is the selected color, used unmapped.
        presenter?.getTabLayout()?.setTabTextColors(
            ResourceUtils.resolveColor(SkinResMapper.LunaResMapper.mapColor(R.color.c2)),
            ResourceUtils.resolveColor(R.color.c4)
        )
    }

    override fun onInit(savedInstanceState: Bundle?) {
    }

    override fun onMessage(message: TMessage?) {
        if (Constant.resultChecker.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    override fun onSuccess(message: TMessage?) {
        dismissDialog()
        when (message?.what) {
            // Message handling if needed
        }
    }

    override fun handleErrorMessage(message: TMessage?) {
        dismissDialog()
        ToastHelper.showShortToast(message?.errorMessage)
    }

    /**
     * Returns null when there is no presenter or the current page is a ranking page.
     */
    fun getScrollView(): HorizontalScrollView? {
        val fragment = presenter?.getCurrentFragment()
        if (fragment is OptionStockFragment) {
            return fragment.getHorizontalScrollView()
        }
        return null
    }

    fun setFragmentScrollView(scrollView: HorizontalScrollView) {
        val fragment = presenter?.getCurrentFragment()
        if (fragment is OptionStockFragment) {
            fragment.setHorizontalScrollView(scrollView)
        }
    }

    /**
     * Parameters follow the View.onScrollChanged order: new left, new top, old left, old top.
     */
    fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        val fragment = presenter?.getCurrentFragment()
        if (fragment is OptionStockFragment) {
            fragment.onScrollChanged(l, t, oldl, oldt)
        }
    }

}
