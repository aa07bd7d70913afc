/*
 * Screen that lets the user pick how attached orders are shown and stores that choice through
 * FollowOrderKeys.OrderSettings. Callers launch it with createIntent, which carries the toolbar
 * title. onCreate inflates the binding before init, since init reads the binding to set up the
 * toolbar and check the radio button matching the stored value. The toolbar's end text saves the
 * checked option, returns RESULT_OK and closes, while back closes without saving.
 */
package com.ixsaren.jcstock.trade.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.AttachOrderBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys

class TradeSettingOrderAttachOrderActivity : JCFragmentActivity() {
    lateinit var title: String

    override fun getTitleText(): String = "交易设置"

    companion object {

        private const val TITLE_KEY = "CONST_TILTE"

        @JvmStatic
        fun createIntent(context: Context, title: String): Intent {
            val intent = Intent(context, TradeSettingOrderAttachOrderActivity::class.java)
            intent.putExtra(TITLE_KEY, title)
            return intent
        }
    }

    lateinit var binding: AttachOrderBinding

    override fun onBackPressed() {
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AttachOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        initToolbar()
        // Only the exact stored string "AttachOrder" checks the profit option; any other value,
        // including an empty string, checks the default option.
        if (FollowOrderKeys.OrderSettings.getAttachOrderShowType() == "AttachOrder") {
            binding.rbOrdertypeProfit.isChecked = true
        } else {
            binding.rbOrdertypeDefault.isChecked = true
        }
    }

    private fun saveAttachOrderSetting() {
        val which = binding.layoutOrderType.checkedRadioButtonId
        // Any selection other than the profit option is stored as the default (empty) type
        val orderType = when (which) {
            binding.rbOrdertypeDefault.id -> ""
            binding.rbOrdertypeProfit.id -> "AttachOrder"
            else -> ""
        }
        FollowOrderKeys.OrderSettings.setAttachOrderShowType(orderType)

    }

    private fun initToolbar() {
        // Without the title extra, this returns before the title, back icon and save action are
        // set up.
        if (intent.getStringExtra(TITLE_KEY) == null) {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
            return
        }

        title = intent.getStringExtra(TITLE_KEY)!!

        binding.commonTitle.ibBack.setOnClickListener {
            finish()
        }

        binding.commonTitle.tvTitle.setText(title)
        binding.commonTitle.tvEnd.visibility = View.VISIBLE
        binding.commonTitle.tvEnd.setText(ResourceUtils.resolveString(R.string.str_save))
        binding.commonTitle.tvEnd.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))
        binding.commonTitle.tvEnd.setOnClickListener {
            saveAttachOrderSetting()
            // RESULT_OK is set only on this save path.
            setResult(RESULT_OK)
            finish()
        }

    }

}
