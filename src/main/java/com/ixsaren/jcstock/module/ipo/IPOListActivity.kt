/*
 * Hosts the IPO list screen. On setup it registers itself as the wrapper view's callback and shows
 * the left page. After that, each toggle swaps the container's fragment between the HK list
 * (NewStockFragment with "HK") and IPOStockListFragment. The record icon opens
 * IPOStockRecordActivity, and close and tab clicks do nothing here.
 */
package com.ixsaren.jcstock.module.ipo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixsaren.jcstock.hkusipo.NewStockFragment
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.ipo.view.IpoListView
import me.jessyan.autosize.internal.CancelAdapt

/**
 * 新股申购: the HK new-stock list or the US new-stock tabs, switched by the toggle; the record icon
 * opens the subscription records.
 */
class IPOListActivity : BaseWrapperActivity<IpoListView>(), IpoListView.ListCallBack, CancelAdapt {

    override fun initData() {
        super.initData()
        getWrapperView()?.onDelegateClick(this)
        // Starts on the left page, so the HK list appears without any toggle.
        onToggle(true)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onStockRecordClick() {
        startActivity(Intent(this, IPOStockRecordActivity::class.java))
    }

    override fun onCloseClick() {
    }

    override fun onToggle(isLeft: Boolean) {
        // Each toggle builds a new fragment instance, so a page does not keep its state when the
        // user switches away and back.
        val fragment: Fragment = if (isLeft) NewStockFragment.newInstance(false, "HK") else IPOStockListFragment()
        // commitAllowingStateLoss lets the swap go through even after the activity state has been
        // saved. The container id is forced non-null with !!, so this throws if there is no
        // wrapper view.
        obtainFragmentManager().beginTransaction()
            .replace(getWrapperView()?.getContainerId()!!, fragment).commitAllowingStateLoss()
    }

    override fun onTabClick() {
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, IPOListActivity::class.java)

        @JvmStatic
        fun newIntent(context: Context): Intent = createIntent(context)
    }
}
