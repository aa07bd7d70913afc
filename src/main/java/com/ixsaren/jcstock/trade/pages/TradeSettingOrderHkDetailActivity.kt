/*
 * Lets the user pick one of two order price-type options and stores the choice in
 * FollowOrderKeys.OrderSettings. onCreate inflates the binding and then runs setupContent, which
 * wires the title bar before it checks the radio button matching the stored value. Only the
 * title-bar save button writes the setting and returns RESULT_OK. The back button and the back
 * press close the screen without saving.
 */
package com.ixsaren.jcstock.trade.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding.TradeSettingOrderHkDetailBinding
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys

class TradeSettingOrderHkDetailActivity : JCFragmentActivity() {

    lateinit var binding: TradeSettingOrderHkDetailBinding
    lateinit var title: String

    companion object {
        /**
         * createIntent and initViews must use this same key, or the title never arrives.
         */
        private const val EXTRA_TITLE = "CONST_TILTE"

        // 增强限价单对应的保存值，其他选项保存为空字符串
        private const val PRICE_TYPE_ENHANCED = "EnhancedLimitedPrice"

        @JvmStatic
        fun createIntent(context: Context, title: String): Intent =
            Intent(context, TradeSettingOrderHkDetailActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
    }

    override fun getTitleText(): String = "交易设置"

    /**
     * Closes without saving, so the caller gets the default canceled result.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TradeSettingOrderHkDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must exist before this, because both the view setup and the restore step
        // read it.
        setupContent()
    }

    fun setupContent() {
        initViews()
        // 恢复上次保存的选项状态
        val savedPriceType = FollowOrderKeys.OrderSettings.getHkOrderType()
        // Any other stored value, including empty or unrecognised ones, selects the default
        // option.
        if (savedPriceType == PRICE_TYPE_ENHANCED) {
            binding.enhancedOrderRadio.isChecked = true
        } else {
            binding.defaultOrderRadio.isChecked = true
        }
    }

    private fun saveSelectedPriceType() {
        // If no button is checked, the id matches neither option, so an empty string is saved,
        // just as for the default.
        val priceType = if (binding.orderTypeGroup.checkedRadioButtonId == binding.enhancedOrderRadio.id) {
            PRICE_TYPE_ENHANCED
        } else if (binding.orderTypeGroup.checkedRadioButtonId == binding.defaultOrderRadio.id) {
            ""
        } else {
            ""
        }
        FollowOrderKeys.OrderSettings.setHkOrderType(priceType)
    }

    private fun initViews() {
        val titleExtra = intent.getStringExtra(EXTRA_TITLE)
        if (titleExtra == null) {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
            // Returning here leaves the title, back button and save button unconfigured, but the
            // stored option is still restored.
            return
        } else {
            this.title = titleExtra
        }

        binding.titleBar.ibBack.setOnClickListener { finish() }
        binding.titleBar.tvTitle.text = title
        // 添加保存按钮
        binding.titleBar.tvEnd.visibility = View.VISIBLE
        binding.titleBar.tvEnd.text = ResourceUtils.resolveString(R.string.str_save)
        binding.titleBar.tvEnd.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))

        // 点击保存按钮保存设置并关闭页面
        binding.titleBar.tvEnd.setOnClickListener {
            saveSelectedPriceType()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
