/*
 * Puts OptionTabFragment into the wrapper's container, reusing the instance the fragment manager
 * already holds after a recreation. It then forwards the active scroll view and the scroll offsets
 * to that fragment.
 */
package com.ixsaren.jcstock.hktrade.trade.option

import android.os.Bundle
import android.widget.HorizontalScrollView
import com.ixsaren.jcstock.module.BaseWrapperActivity
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 指数期权: the option tabs of OptionTabFragment under the title of OptionListFragment. The
 * header scroll view of the stock-list tab drives the horizontal scroll of its rows.
 */
class OptionActivity : BaseWrapperActivity<OptionListFragment>(), OptionListFragment.ToggleCallBack, CancelAdapt {

    /**
     * Replaced in initData by a restored instance if one exists, so the forwarding methods reach
     * the fragment that is actually on screen.
     */
    private var tabFragment = OptionTabFragment()

    override fun initData() {
        super.initData()
        getWrapperView()?.onDelegateClick(this)
        // Throws if there is no wrapper view, since the container id is needed to find or add the
        // tab fragment.
        val containerId = getWrapperView()?.getContainerId()!!
        val restored = obtainFragmentManager().findFragmentById(containerId) as? OptionTabFragment
        if (restored != null) {
            tabFragment = restored
        } else {
            // commitAllowingStateLoss lets the add go through even if the activity's state was
            // already saved.
            obtainFragmentManager().beginTransaction()
                .add(containerId, tabFragment).commitAllowingStateLoss()
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onToggle(isLeft: Boolean) {
    }

    fun getActiveScrollView(): HorizontalScrollView? = tabFragment.getScrollView()

    fun setActiveScrollView(scrollView: HorizontalScrollView) {
        tabFragment.setFragmentScrollView(scrollView)
    }

    fun syncScroll(l: Int, t: Int, oldl: Int, oldt: Int) {
        tabFragment.onScrollChanged(l, t, oldl, oldt)
    }
}
