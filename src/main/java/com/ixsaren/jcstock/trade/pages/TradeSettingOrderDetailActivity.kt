/*
 * An Android screen that edits one follow-order setting. The setting type extra ("1", "2", "3" or
 * "14") picks which radio group is shown, and the title extra picks which
 * FollowOrderKeys.OrderSettings field is read and written. On create the screen fills in the title
 * bar, shows the matching group and restores its checked button from the stored field. Tapping the
 * save text turns the checked button back into a key string, writes it to the same field, returns
 * RESULT_OK and finishes. The title is compared to resolved string resources, so the same title
 * must reach both the restore and the save step.
 */
package com.ixsaren.jcstock.trade.pages

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.JCFragmentActivity
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.userconfig.FollowOrderKeys
import app.databinding.TradeSettingOrderNextBinding

/**
 * 委托设置下一页
 */
class TradeSettingOrderDetailActivity : JCFragmentActivity() {

    companion object {
        /**
         * Extra keys shared by newIntent and the reads in saveSettings, initTitleBar and
         * updateSettingVisibility; they must stay identical.
         */
        private const val SETTING_TYPE_KEY = "CONST_SETTING_TYPE"

        private const val TITLE_KEY = "CONST_TILTE"

        @JvmStatic
        fun newIntent(context: Context, settingType: String, title: String): Intent {
            val intent = Intent(context, TradeSettingOrderDetailActivity::class.java)

            intent.putExtra(SETTING_TYPE_KEY, settingType)
            intent.putExtra(TITLE_KEY, title)
            return intent
        }
    }

    /**
     * 标题信息
     */
    lateinit var title : String

    /**
     * 视图绑定对象
     */
    lateinit var binding : TradeSettingOrderNextBinding

    /**
     * 保存设置
     */
    private fun saveSettings() {
        // An unknown or missing setting type matches no branch, so saving writes no field.
        when (intent.getStringExtra(SETTING_TYPE_KEY)) {
            /**
             * 市价委托价格
             */
            "1" -> {
                // Stays "" if no price button is checked; the restore step turns "" into the
                // limit-price choice.
                var key = ""
                when(binding.layoutFillPrice.checkedRadioButtonId){
                    binding.rbPriceLimit.id ->{ key = "followLimitPrice" }
                    binding.rbPriceMarket.id -> { key = "followMarketPrice" }
                    binding.rbPriceBid1.id -> { key = "followBidOne" }
                    binding.rbPriceOffer1.id -> { key = "followAskOne" }
                }
                // The branch values are resolved at run time, so title is compared by equality to
                // each in turn; a title matching none of them writes nothing.
                when(title) {
                    ResourceUtils.resolveString(R.string.str_hk_market_buy)-> {
                        FollowOrderKeys.OrderSettings.hkFollowBuy = key
                    }
                    ResourceUtils.resolveString(R.string.str_hk_market_sell) -> {
                        FollowOrderKeys.OrderSettings.hkFollowSell = key
                    }
                    ResourceUtils.resolveString(R.string.str_us_market_buy) -> {
                        FollowOrderKeys.OrderSettings.usFollowBuy = key
                    }
                    ResourceUtils.resolveString(R.string.str_us_market_sell) -> {
                        FollowOrderKeys.OrderSettings.usFollowSell = key
                    }
                }

            }
            /**
             * 委托手数
             */
            "2" -> {
                // Saved values mirror restoreHandCountSelection: none gives "", one gives "1",
                // custom gives the raw text. For example, custom text "1" is saved as "1" and
                // comes back as the one button, and empty custom text comes back as none.
                var key = ""
                when(binding.layoutFillQty.checkedRadioButtonId) {
                    binding.rbQtyNone.id -> {
                        key = ""
                    }
                    binding.rbQtyOne.id -> {
                        key = "1"
                    }
                    binding.rbQtyCustom.id -> {
                        // The text is stored exactly as typed, with no trimming or number parsing.
                        key = binding.etShareAmount.text.toString()
                    }
                }
                // The same str_us_option title is also used by type "3"; the setting type decides
                // whether the quantity or the order-type field is written.
                when(title) {
                    ResourceUtils.resolveString(R.string.str_HongKongShare)-> {
                        FollowOrderKeys.OrderSettings.hkQuantity = key
                    }
                    ResourceUtils.resolveString(R.string.str_warrant_bullbear) -> {
                        FollowOrderKeys.OrderSettings.hkWarrentQuantity = key
                    }
                    ResourceUtils.resolveString(R.string.str_stock_us) -> {
                        FollowOrderKeys.OrderSettings.usQuantity = key
                    }
                    ResourceUtils.resolveString(R.string.str_us_option) -> {
                        FollowOrderKeys.OrderSettings.usOptionQuantity = key
                    }
                }

            }
            /**
             * 交易类型
             */
            "3" -> {
                // If neither order-type button is checked, "" is stored, which
                // restoreTradeTypeSelection does not map to any button.
                var key = ""
                when(binding.layoutOrderType.checkedRadioButtonId) {
                    binding.rbOrdertypeMarket.id -> {
                        key = "MarketPrice"
                    }
                    binding.rbOrdertypeLimit.id -> {
                        key = "LimitedPrice"
                    }
                }
                when(title) {
                    ResourceUtils.resolveString(R.string.str_us_tntraday_only)-> {
                        FollowOrderKeys.OrderSettings.usOrderType = key
                    }
                    ResourceUtils.resolveString(R.string.str_us_option) -> {
                        FollowOrderKeys.OrderSettings.usOptionOrderType = key
                    }
                }
            }
            /**
             * 止盈止损委托价格
             */
            "14" -> {
                var key = ""
                // Choosing the nothing button leaves key as "", which restoreTakeProfitSelection
                // maps back to that button through its else branch.
                when(binding.layoutFillPriceTakeProfit.checkedRadioButtonId) {
                    binding.rbTakeProfitPriceTick.id -> {
                        key = "followTick20"
                    }
                    binding.rbTakeProfitPriceOne.id -> {
                        key = "followAskBidOne"
                    }
                    binding.rbTakeProfitPriceNothing.id -> {
                    }
                }
                when(title) {
                    ResourceUtils.resolveString(R.string.str_hk_take_profit)-> {
                        FollowOrderKeys.OrderSettings.hkTakeProfit = key
                    }
                    ResourceUtils.resolveString(R.string.str_us_take_profit) -> {
                        FollowOrderKeys.OrderSettings.usTakeProfit = key
                    }
                }
            }
        }
    }


    /**
     * Base-class title text; the visible title bar text is set separately from the title extra in
     * initTitleBar.
     */
    override fun getTitleText(): String {
        return "交易设置"
    }

    /**
     * 初始化标题
     */
    private fun initTitleBar() {
        // A missing title extra shows a toast and returns before title is assigned and before any
        // title-bar listener is set.
        if (intent.getStringExtra(TITLE_KEY) == null) {
            Toast.makeText(this, "error", Toast.LENGTH_SHORT).show()
            return
        }
        // The extra is known to be non-null here because of the check above.
        this.title = intent.getStringExtra(TITLE_KEY)!!

        // Back leaves without saving and without setting a result, so the caller gets the default
        // canceled result.
        binding.commonTitle.ibBack.setOnClickListener { v-> finish() }
        binding.commonTitle.tvTitle.text = title
        binding.commonTitle.tvEnd.visibility = View.VISIBLE
        binding.commonTitle.tvEnd.text = ResourceUtils.resolveString(R.string.str_save)
        binding.commonTitle.tvEnd.setTextColor(ResourceUtils.resolveColor(R.color.cor_EE2F21))
        // Saving runs before setResult and finish, so the fields are already written when the
        // caller sees RESULT_OK.
        binding.commonTitle.tvEnd.setOnClickListener { v->
            saveSettings()
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    /**
     * 更新设置可见性
     */
    private fun updateSettingVisibility() {
        // Exactly one of the four groups is made visible and then restored; an unknown type leaves
        // the layout defaults and restores nothing. The restore methods read title, so
        // initTitleBar must run first.
        when (intent.getStringExtra(SETTING_TYPE_KEY)) {
            "1" -> {
                binding.layoutFillPrice.visibility = View.VISIBLE
                binding.layoutFillQty.visibility = View.GONE
                binding.layoutOrderType.visibility = View.GONE
                binding.layoutFillPriceTakeProfit.visibility = View.GONE
                restoreMarketOrderSelection()
            }
            "2" -> {
                binding.layoutFillPrice.visibility = View.GONE
                binding.layoutFillQty.visibility = View.VISIBLE
                binding.layoutOrderType.visibility = View.GONE
                binding.layoutFillPriceTakeProfit.visibility = View.GONE
                restoreHandCountSelection()
            }
            "3" -> {
                binding.layoutFillPrice.visibility = View.GONE
                binding.layoutFillQty.visibility = View.GONE
                binding.layoutOrderType.visibility = View.VISIBLE
                binding.layoutFillPriceTakeProfit.visibility = View.GONE
                restoreTradeTypeSelection()
            }
            "14" -> {
                binding.layoutFillPrice.visibility = View.GONE
                binding.layoutFillQty.visibility = View.GONE
                binding.layoutOrderType.visibility = View.GONE
                binding.layoutFillPriceTakeProfit.visibility = View.VISIBLE
                restoreTakeProfitSelection()
            }
        }
    }

    /**
     * 恢复上一次委托设置时的状态
     */
    private fun restoreMarketOrderSelection() {
        // A title that matches none of the resources yields "", which falls to the else branch and
        // checks limit price.
        var key = when (title) {
            ResourceUtils.resolveString(R.string.str_hk_market_buy) -> FollowOrderKeys.OrderSettings.hkFollowBuy
            ResourceUtils.resolveString(R.string.str_hk_market_sell) -> FollowOrderKeys.OrderSettings.hkFollowSell
            ResourceUtils.resolveString(R.string.str_us_market_buy) -> FollowOrderKeys.OrderSettings.usFollowBuy
            ResourceUtils.resolveString(R.string.str_us_market_sell) -> FollowOrderKeys.OrderSettings.usFollowSell
            else ->
                ""
        }

        when(key) {
            "followLimitPrice" -> {
                binding.rbPriceLimit.isChecked = true
            }
            "followMarketPrice" -> {
                binding.rbPriceMarket.isChecked = true
            }
            "followBidOne" -> {
                binding.rbPriceBid1.isChecked = true
            }
            "followAskOne" -> {
                binding.rbPriceOffer1.isChecked = true
            }

            else -> binding.rbPriceLimit.isChecked = true
        }
    }

    /**
     * 恢复手数设置
     */
    private fun restoreHandCountSelection() {
        // Besides picking the stored field, the title sets the unit labels. Both title branches
        // that set rbQtyOne's label relabel it, while the first two branches keep the layout's own
        // text for it.
        var key = ""
        when (title) {
            ResourceUtils.resolveString(R.string.str_HongKongShare) -> {
                key = FollowOrderKeys.OrderSettings.hkQuantity
                binding.tvShareAmountKey.text = ResourceUtils.resolveString(R.string.str_hand_count)
                binding.etShareAmount.hint = ResourceUtils.resolveString(R.string.str_please_input_hand_count)
            }
            ResourceUtils.resolveString(R.string.str_warrant_bullbear) -> {
                key = FollowOrderKeys.OrderSettings.hkWarrentQuantity
                binding.tvShareAmountKey.text = ResourceUtils.resolveString(R.string.str_hand_count)
                binding.etShareAmount.hint = ResourceUtils.resolveString(R.string.str_please_input_hand_count)
            }
            ResourceUtils.resolveString(R.string.str_stock_us) -> {
                key = FollowOrderKeys.OrderSettings.usQuantity
                binding.rbQtyOne.text = ResourceUtils.resolveString(R.string.str_one_share)
                binding.tvShareAmountKey.text = ResourceUtils.resolveString(R.string.str_shares)
                binding.etShareAmount.hint = ResourceUtils.resolveString(R.string.str_please_input_share_count)
            }
            ResourceUtils.resolveString(R.string.str_us_option) -> {
                key = FollowOrderKeys.OrderSettings.usOptionQuantity
                binding.rbQtyOne.text = ResourceUtils.resolveString(R.string.str_one_option)
                binding.tvShareAmountKey.text = ResourceUtils.resolveString(R.string.str_option_count)
                binding.etShareAmount.hint = ResourceUtils.resolveString(R.string.str_please_input_option_count)
            }
            else -> {}
        }

        // "" checks none and "1" checks one, both hiding the custom row; any other value is
        // treated as a custom amount and put into the input box.
        when(key) {
            "" -> {
                binding.rbQtyNone.isChecked = true
                binding.layoutQtyCustom.visibility = View.GONE
            }
            "1" -> {
                binding.rbQtyOne.isChecked = true
                binding.layoutQtyCustom.visibility = View.GONE
            }

            else -> {
                binding.rbQtyCustom.isChecked = true
                binding.layoutQtyCustom.visibility = View.VISIBLE
                binding.etShareAmount.setText(key)
            }

        }

        // Registered after the restore, so the initial state is set by hand above. From then on,
        // the custom input row is visible only while the custom button is checked.
        binding.layoutFillQty.setOnCheckedChangeListener { group, i ->
            when(i) {
                binding.rbQtyNone.id -> {
                    binding.layoutQtyCustom.visibility = View.GONE
                }
                binding.rbQtyOne.id -> {
                    binding.layoutQtyCustom.visibility = View.GONE
                }
                binding.rbQtyCustom.id -> {
                    binding.layoutQtyCustom.visibility = View.VISIBLE
                }
            }
        }


    }

    /**
     * 恢复交易类型设置
     */
    private fun restoreTradeTypeSelection() {
        var key = ""
        when (title) {
            ResourceUtils.resolveString(R.string.str_us_tntraday_only) -> {
                key = FollowOrderKeys.OrderSettings.usOrderType
            }
            ResourceUtils.resolveString(R.string.str_us_option) -> {
                key = FollowOrderKeys.OrderSettings.usOptionOrderType
            }
            else -> {}
        }

        // There is no else branch: a stored value other than the two known keys checks no button
        // here.
        when(key) {
            "MarketPrice" -> { binding.rbOrdertypeMarket.isChecked = true }
            "LimitedPrice" -> { binding.rbOrdertypeLimit.isChecked = true }
        }
    }

    /**
     * 恢复止盈止损设置
     */
    private fun restoreTakeProfitSelection() {
        var key = ""
        when(title) {
            ResourceUtils.resolveString(R.string.str_hk_take_profit) -> {
                key = FollowOrderKeys.OrderSettings.hkTakeProfit
            }
            ResourceUtils.resolveString(R.string.str_us_take_profit) -> {
                key = FollowOrderKeys.OrderSettings.usTakeProfit
            }
        }

        // Any other value, including "", checks the nothing button.
        when(key) {
            "followTick20" -> {
                binding.rbTakeProfitPriceTick.isChecked = true
            }
            "followAskBidOne" -> {
                binding.rbTakeProfitPriceOne.isChecked = true
            }
            else -> {
                binding.rbTakeProfitPriceNothing.isChecked = true
            }
        }

        // Tapping the label next to the tick button also checks that button.
        binding.tvTakeProfitPriceTick.setOnClickListener { v-> binding.rbTakeProfitPriceTick.isChecked = true }
    }

    /**
     * Order matters: initTitleBar assigns title, which updateSettingVisibility and the restore
     * methods read.
     */
    fun init() {

        initTitleBar()
        updateSettingVisibility()

    }

    /**
     * Back press also finishes without saving or setting a result.
     */
    override fun onBackPressed() {
        finish()
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before init, since every method after it reads binding.
        binding = TradeSettingOrderNextBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }
}
