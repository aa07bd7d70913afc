/*
 * Shows the list of supported banks inside the shared fragment layout that has a title. It reuses
 * a SupportBankListFragment already in the container or adds a new one, then builds a
 * SupportBankPresenterImpl around that fragment.
 */
package com.ixsaren.jcstock.deposit.security

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R

class SupportBankListActivity : JCFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_fragment_with_title)
        setupToolbar()
        // After recreation the restored fragment is found here, which keeps a second copy from
        // being added.
        var fragment:SupportBankListFragment?=supportFragmentManager.findFragmentById(R.id.contentFrame) as SupportBankListFragment?
        if(fragment==null){
            fragment = SupportBankListFragment()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.contentFrame, fragment)
            transaction.commit()
        }
        // This runs on every creation, including after a restore, so a new presenter is built each
        // time, and the activity does not keep it in a field.
        SupportBankPresenterImpl(fragment)
    }
    /**
     * 设置标题工具栏
     */
    private fun setupToolbar() {
        findViewById<View>(R.id.ib_back).setOnClickListener(View.OnClickListener { onBackClick(this,it) })
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.str_deposit_support_bank_)
    }
    private fun onBackClick(activity: SupportBankListActivity, view: View?) {
        activity.finish()
    }
}
