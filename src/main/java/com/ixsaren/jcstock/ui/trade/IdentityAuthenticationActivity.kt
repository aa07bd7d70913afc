/*
 * Hosts one fragment under a shared title bar. onCreate sets the layout, wires the title-bar
 * buttons, reads the KEY_GOTODEPOSIT extra into gotoDeposit and then shows fragment 0 in
 * contentFrame. Back pops the fragment back stack when it has entries and otherwise finishes.
 * Public helpers let hosted code toggle the refresh button or show a confirm dialog whose button
 * closes the activity.
 */
package com.ixsaren.jcstock.ui.trade

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.module.dialog.ConfirmDialog
import com.ixsaren.jcstock.view.DialogHelper

class IdentityAuthenticationActivity : JCFragmentActivity() {

    /**
     * Remembers the last fragment that showFragment placed.
     */
    private var mCurFragment: Fragment? = null
    /**
     * Resolves to the activity itself, so anonymous listeners can reach it without a qualified
     * this.
     */
    val mContext: IdentityAuthenticationActivity by lazy {
        this@IdentityAuthenticationActivity
    }

    /**
     * Stays false when the launching intent has no KEY_GOTODEPOSIT extra, because onCreate passes
     * the current value as the default.
     */
    var gotoDeposit: Boolean = false

    private fun initViews() {

        // Despite its id, this button closes the activity.
        findViewById<ImageButton>(R.id.refresh).setOnClickListener { v -> onRefreshClick(v) }
        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = getString(R.string.str_identity_authentication)
        val ib_back = findViewById<ImageButton>(R.id.ib_back)
        ib_back.setOnClickListener { v -> onBackClick(v) }
    }

    private fun onRefreshClick(v: View) {
        finish()
    }

    private fun onBackClick(v: View) {
        // showFragment commits without addToBackStack, so its own transactions never add entries
        // here.
        if (supportFragmentManager.backStackEntryCount < 1) {
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    fun setRefreshVisible(vis: Boolean) {
        findViewById<ImageButton>(R.id.refresh).visibility = if (vis) View.VISIBLE else View.GONE
    }

    fun showExitUpgradeDialog() {
        DialogHelper.showCloseDepositDialog(mContext, getString(R.string.str_st_exit_upgrade), object : ConfirmDialog.OnButtonClickListener {
            override fun onClick(dialog: ConfirmDialog) {
                mContext.finish()
            }
        })
    }

    fun showFragment(idx: Int) {
        var to: Fragment? = null
        // Only index 0 maps to a fragment; any other index leaves the screen unchanged.
        when (idx) {
            0 -> to = IdentityFragment()
            else -> {}
        }
        if (null != to) {
            val trans = supportFragmentManager.beginTransaction()
            trans.replace(R.id.contentFrame, to)
            trans.commit()
            mCurFragment = to
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_fragment_with_title2)
        initViews()
        val intent = intent
        gotoDeposit = intent?.getBooleanExtra(KEY_GOTODEPOSIT, gotoDeposit)!!
        showFragment(0)
    }

    companion object {
        const val KEY_GOTODEPOSIT: String = "KEY_GOTODEPOSIT"
    }
}
