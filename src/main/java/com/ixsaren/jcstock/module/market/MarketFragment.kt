/*
 * Hosts the market screen. It binds itself to the MarketView presenter, gives the tab adapter
 * three child fragment classes and opens the search screen from the toolbar. Before search opens,
 * an analytics event named after the current tab's market is reported. When search returns, the
 * result callback tells SearchActivity2 that it closed.
 */
package com.ixsaren.jcstock.module.market

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.EventReporter
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.market.view.MarketView
import com.ixsaren.jcstock.module.watchlist.SearchActivity2
import me.jessyan.autosize.internal.CancelAdapt

class MarketFragment : BaseFragment<MarketView>() , MarketView.Listener , CancelAdapt{
    /**
     * This is registered in a field initializer because the AndroidX result API needs registration
     * before the fragment is created. A later launch from setupToolbar then delivers its result to
     * onSearchResult.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSearchResult(it)
        }

    private fun onSearchResult(result: ActivityResult) {
        result.getResultCode()
        SearchActivity2.onSearchClosed()
    }

    // Market name of the current tab position, used in event logs
    private fun getTitle(position: Int?): String {
        // A null position, such as when there is no presenter, falls back to the HK label. So does
        // any position other than 0, 1 or 2.
        if (position==null){
            return ResourceUtils.resolveString(R.string.log_market_hk)
        }
        when (position) {
            0 -> {
                return ResourceUtils.resolveString(R.string.log_market_hk)
            }
            1 -> {
                return ResourceUtils.resolveString(R.string.log_market_us)
            }
            2 -> {
                return ResourceUtils.resolveString(R.string.log_market_hs)
            }
        }
        return ResourceUtils.resolveString(R.string.log_market_hk)
    }

    override fun onInitView() {
        // Both calls are skipped silently when there is no presenter.
        presenter?.attach(this)
        presenter?.setListener(this)
    }

    override fun onInit(savedInstanceState: Bundle?) {
        val classList = ArrayList<Class<*>>()
        classList.add(ChartFragment::class.java)
        classList.add(DetailFragment::class.java)
        classList.add(RankFragment::class.java)
        presenter?.getTabAdapter()?.setFragmentClasses(classList)
    }

    override fun setupToolbar(view: View) {
        // The event is reported before the launch and is labelled with the current tab's market;
        // for example, position 1 gives the US log string.
        EventReporter.reportBatch(getTitle(presenter?.getCurrentPosition()), null, "搜索按钮")
        launcher.launch(SearchActivity2.newIntent(mCurrentActivity))
    }

    companion object {
        /**
         * The values 0, 1 and 2 are the same positions that getTitle maps to its HK, US and HS
         * labels.
         */
        const val SITUATION_HK = 0
        const val SITUATION_US = 1
        const val SITUATION_A = 2
    }

}
