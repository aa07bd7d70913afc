/*
 * Hosts NewStockRecordFragment in the wrapper view's container and registers this activity as the
 * view's RecordCallBack. The back key closes the activity directly.
 */
package com.ixsaren.jcstock.module.ipo

import android.os.Bundle
import android.view.KeyEvent
import com.android.base.develop.ui.FragmentHelper
import com.ixsaren.jcstock.hkusipo.NewStockRecordFragment
import com.ixsaren.jcstock.module.BaseWrapperActivity
import com.ixsaren.jcstock.module.ipo.view.IpoRecordListView
import me.jessyan.autosize.internal.CancelAdapt

class IPOStockRecordActivity : BaseWrapperActivity<IpoRecordListView>(), IpoRecordListView.RecordCallBack, CancelAdapt {

    override fun initData() {
        super.initData()
        // Registration is skipped if the wrapper view is null.
        getWrapperView()?.run {
            onDelegateClick(this@IPOStockRecordActivity)
        }
        // The !! throws if the wrapper view is null here, so this relies on super.initData having
        // set it up.
        FragmentHelper.addFragment(obtainFragmentManager(), getWrapperView()?.getContainerId()!!, NewStockRecordFragment::class.java)
    }

    override fun onPreCreate(savedInstanceState: Bundle?) {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            // Returning true consumes the back event after finish.
            KeyEvent.KEYCODE_BACK -> {
                finish()
                return true
            }
            else -> {
                return super.onKeyDown(keyCode, event)
            }
        }
    }
}
