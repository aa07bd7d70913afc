/*
 * Hosts the bank-binding screen. It inflates the shared fragment layout that has a title, wires up
 * the toolbar, and puts an optional "bankCode" extra into an activity-scoped BindBankViewModel
 * before attaching a BindBankFragment. Because the view model belongs to this activity, a fragment
 * that asks this activity for BindBankViewModel gets the same instance.
 */
package com.ixsaren.jcstock.deposit.security

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.deposit.security.ui.bindbank.BindBankFragment
import com.ixsaren.jcstock.deposit.security.ui.bindbank.BindBankViewModel

class BindBankActivity : JCFragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_fragment_with_title)
        setupToolbar()
        val viewModel: BindBankViewModel =
            ViewModelProviders.of(this).get(BindBankViewModel::class.java)
        intent.extras?.let {
            // The setter is called only when the extra is present, so without it the view model
            // keeps its current value.
            if (it.containsKey("bankCode")) {
                viewModel.setBankCode(intent.getStringExtra("bankCode"))
            }
        }
        // After recreation the fragment manager restores the fragment itself, so it is added only
        // on first creation, and commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentFrame, BindBankFragment.newInstance()).commitNow()
        }


    }

    /**
     * 设置标题工具栏
     */
    private fun setupToolbar() {
        findViewById<View>(R.id.ib_back).setOnClickListener(View.OnClickListener { onBackClick(this,it) })
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.str_bind_bank_account)
    }


    private fun onBackClick(activity: BindBankActivity, view: View?) {
        activity.finish()
    }
}
