/*
 * Builds a three-page pager of US new-stock screens (subscription list, to be listed, already
 * listed) under a fixed, centred tab bar. Messages arriving through onMessage go to onSuccess or
 * handleErrorMessage depending on Constant.isSuccess, and both paths dismiss the progress dialog
 * first.
 */
package com.ixsaren.jcstock.module.ipo

import android.os.Bundle
import com.google.android.material.tabs.TabLayout
import app.ui.ToastHelper
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.TMessage
import com.ixsaren.jcstock.hkusipo.NewStockFragment
import com.ixsaren.jcstock.hkusipo.NewStockListedFragment
import com.ixsaren.jcstock.module.BaseFragment
import com.ixsaren.jcstock.module.Constant
import com.ixsaren.jcstock.module.ipo.view.IPOStockListView
import callbacks.MessageListener
import me.jessyan.autosize.internal.CancelAdapt

/**
 * US new-stock tabs: new stock list, to be listed and already listed.
 */
 class IPOStockListFragment : BaseFragment<IPOStockListView>(), MessageListener, CancelAdapt {


    /**
     * Constant.isSuccess decides the route, so a null message goes wherever that check sends it.
     */
    override fun onMessage(message: TMessage?) {
        if (Constant.isSuccess(message)) {
            onSuccess(message)
        } else {
            handleErrorMessage(message)
        }
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onSuccess(message: TMessage?) {
        dismissDialog()
        when (message?.what) {

        }
    }

    override fun initData() {
        // The limit of 3 equals the number of pages added below.
        wrapperView?.setPageLimit(3)
        // Both NewStockFragment pages use the "US" market and differ only in the flag: false for
        // the subscription list, true for the to-be-listed list.
        wrapperView?.addPage(NewStockFragment.newInstance(false, "US"), ResourceUtils.getString(R.string.str_new_stock_list))
        wrapperView?.addPage(NewStockFragment.newInstance(true, "US"), ResourceUtils.getString(R.string.str_to_be_listed))
        wrapperView?.addPage(NewStockListedFragment.newInstance(true), ResourceUtils.getString(R.string.str_market_already))
        // Runs after every addPage call so the pager is built with all three pages.
        wrapperView?.setupViewPager()


        // Tab styling is applied after the pager is set up, and each call is skipped if the
        // wrapper view or tab layout is null.
        wrapperView?.getTabLayout()?.tabMode = TabLayout.MODE_FIXED
        wrapperView?.getTabLayout()?.isTabIndicatorFullWidth = false
        wrapperView?.getTabLayout()?.tabGravity = TabLayout.GRAVITY_CENTER
    }

    override fun handleErrorMessage(message: TMessage?) {
        dismissDialog()
        // With a null message the toast is given a null text.
        ToastHelper.showShortToast(message?.errorMessage)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
