/*
 * Screen offering two actions, upgrading and depositing. onCreate sets the layout, wires the title
 * and back button, hides the upgrade view when the broker account type equals "1", and binds both
 * click listeners. Each click first reports an event built from the page title, valueText and a
 * fixed action label, then hands navigation to PageRouter.
 */
package com.ixsaren.jcstock.ui.trade

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.EventReporter
import com.ixsaren.jcstock.common.PageRouter

class InvestMoreMoneyActivity : JCFragmentActivity() {

    private fun initViews() {

        val tv_title = findViewById<TextView>(R.id.tv_title)
        tv_title.text = getString(R.string.str_open_1)
        val ib_back = findViewById<ImageButton>(R.id.ib_back)
        ib_back.setOnClickListener { v -> onBackClick(v) }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onUpgradeClick(v: View) {
        EventReporter.reportBatch(getTitleText(), valueText, "去升级")
        PageRouter.openUpgradeOrGuessMarket(this@InvestMoreMoneyActivity, true)
    }

    private fun onInMoneyClick(v: View) {
        EventReporter.reportBatch(getTitleText(), valueText, "去入金")
        PageRouter.openDepositRegion(this@InvestMoreMoneyActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invest_more_money)
        initViews()
        // TextUtils.equals tolerates null, so a null type does not match and the upgrade view
        // stays visible.
        if (TextUtils.equals("1", AppSession.getInstance().getBrokerAccount(false).type)) {
            findViewById<TextView>(R.id.tv_update_level).visibility = View.GONE
        }
        // The listener is bound even when the view is hidden; a GONE view receives no taps.
        findViewById<TextView>(R.id.tv_update_level).setOnClickListener { v -> onUpgradeClick(v) }
        findViewById<TextView>(R.id.tv_to_in_money).setOnClickListener { v -> onInMoneyClick(v) }
    }

    override fun getTitleText(): String {
        return "提升购买力"
    }
}
