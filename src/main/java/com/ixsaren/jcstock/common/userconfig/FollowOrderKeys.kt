/*
 * Persists per-account order-entry preferences and turns stored values into display text. Most
 * settings are strings in the PreferenceUtils config store, keyed by a private prefix plus
 * AppSession's current userId; position flags are booleans keyed by user.userId instead. The
 * public tag constants are plain values: the getters fall back to them when nothing is stored, and
 * callers can use them as keys in the maps given to the translate functions. Nothing is cached, so
 * each access reads the session again and a user switch moves every read and write to that user's
 * keys. AppSession must have a context and user before any accessor runs.
 */
package com.ixsaren.jcstock.common.userconfig

import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.PreferenceUtils
import com.ixsaren.jcstock.common.StringUtils

/**
 * The outer class has no members of its own; all behaviour sits in the companion, so callers reach
 * it through FollowOrderKeys without creating an instance.
 */
class FollowOrderKeys {

    /**
     * The prefixes below are stored key text. Editing any of them, spelling included, leaves
     * values already saved under the old key unread, and the getters then return their defaults.
     */
    companion object OrderSettings {
        /**
         * ================================ 下单方式共享偏好键 ================================
         */


        //跟盘市价
        const val followMarketPriceTag = "followMarketPrice"
        //跟盘限价
        const val followLimitPriceTag = "followLimitPrice"
        //市价
        const val marketPriceTag = "MarketPrice"
        //限价
        const val limitedPriceTag = "LimitedPrice"
        //增强限价
        const val enhancedLimitedPriceTag = "EnhancedLimitedPrice"

        //跟盘买一价
        const val followBidOneTag = "followBidOne"
        //跟盘卖一价
        const val followAskOneTag = "followAskOne"

        //港股跟盘买入
        private const val hkFollowBuyPrefix = "KEY_HK_FOLLOW_BUY_";
        //港股跟盘卖出
        private const val hkFollowSellPrefix = "KEY_HK_FOLLOW_SELL_";
        //美股跟盘买入
        private const val usFollowBuyPrefix = "KEY_US_FOLLOW_BUY_";
        //美股跟盘卖出
        private const val usFollowSellPrefix = "KEY_US_FOLLOW_SELL_";
        //附加止盈止损单
        const val attachOrderTag = "AttachOrder"

        //港股买入数量
        private const val hkQuantityPrefix = "KEY_HK_QUANTITY_";
        //港股窝轮数量
        private const val hkWarrantQuantityPrefix = "KEY_HK_WARRENT_QUANTITY_";
        //美股股票买入数量
        private const val usQuantityPrefix = "KEY_US_QUANTITY_";
        //美股期权买入数量
        private const val usOptionQuantityPrefix = "KEY_US_OPTION_QUANTITY_";


        //美股股票委托单
        private const val usOrderTypePrefix = "KEY_US_ORDER_TYPE_";
        //美股期权委托单
        private const val usOptionOrderTypePrefix = "KEY_US_OPTION_ORDER_TYPE_";
        //港股委托单
        private const val hkOrderTypePrefix = "KEY_HK_ORDER_TYPE_";

        const val followAskBidOneTag = "followAskBidOne";
        const val followTick20Tag = "followTick20";

        //港股止盈止损
        private const val hkFollowTakeProfitPrefix = "KEY_HK_FOLLOW_TAKE_PROFIT_";
        //美股止盈止损
        private const val usFollowTakeProfitPrefix = "KEY_US_FOLLOW_TAKE_PROFIT_";

        //止盈止损显示类型
        private const val attachOrderShowTypePrefix = "KEY_ATTACH_ORDER_SHOW_TYPE_"

        fun getAttachOrderShowType(): String {
            // The key is the prefix followed by getUserId(), so each account keeps its own setting.
            // The cast throws if a non-String was ever stored under this key.
            return PreferenceUtils.getConfigValue(
                AppSession.getInstance().context,
                attachOrderShowTypePrefix + AppSession.getInstance().userId, ""
            ) as String
        }

        var usTakeProfit: String
            get() {
                // If no take-profit value has been saved for this user, the result is an empty
                // string, not a tag constant.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usFollowTakeProfitPrefix + AppSession.getInstance().userId, ""
                ) as String
            }
            set(followStr) {
                // Writes under the same prefix-plus-userId key the getter reads. A userId of "42"
                // makes the key "KEY_US_FOLLOW_TAKE_PROFIT_42".
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usFollowTakeProfitPrefix + AppSession.getInstance().userId, followStr
                )
            }

        var hkTakeProfit: String
            get() {
                // Same scheme as usTakeProfit with the HK prefix, so HK and US take-profit
                // settings never overwrite each other.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    hkFollowTakeProfitPrefix + AppSession.getInstance().userId, ""
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    hkFollowTakeProfitPrefix + AppSession.getInstance().userId, followStr
                )
            }

        fun setAttachOrderShowType(followStr: String) {
            // Companion setter for getAttachOrderShowType; both must build the key the same way
            // for a saved value to be read back.
            PreferenceUtils.putConfigValue(
                AppSession.getInstance().context,
                attachOrderShowTypePrefix + AppSession.getInstance().userId, followStr
            )
        }


        fun getHkOrderType(): String {
            // Defaults to an empty string, while the US order-type getters default to
            // limitedPriceTag.
            return PreferenceUtils.getConfigValue(
                AppSession.getInstance().context,
                hkOrderTypePrefix + AppSession.getInstance().userId, ""
            ) as String
        }

        var usOptionOrderType: String
            get() {
                // Falls back to limitedPriceTag ("LimitedPrice") when this user has stored
                // nothing, so option orders start as limit orders.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usOptionOrderTypePrefix + AppSession.getInstance().userId, limitedPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usOptionOrderTypePrefix + AppSession.getInstance().userId, followStr
                )
            }




        fun setHkOrderType(followStr: String) {
            // Writes the HK order type as a plain function pair, where the US order types use
            // properties; both follow the same prefix-plus-userId rule.
            PreferenceUtils.putConfigValue(
                AppSession.getInstance().context,
                hkOrderTypePrefix + AppSession.getInstance().userId, followStr
            )
        }

        var hkFollowBuy: String
            get() {
                // Unset values read as followLimitPriceTag, so HK follow-buy starts in
                // follow-limit mode.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    hkFollowBuyPrefix + AppSession.getInstance().userId, followLimitPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    hkFollowBuyPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var hkQuantity: String
            get() {
                // The default is the string "1", so describeHandQuantity shows the one-hand text
                // for a user who never set a quantity.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    hkQuantityPrefix + AppSession.getInstance().userId, "1"
                ) as String
            }
            set(followStr) {
                // The quantity is stored as entered text; nothing here checks that it is numeric,
                // so formatQuantity and describeHandQuantity must handle non-numeric input.
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    hkQuantityPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var hkFollowSell: String
            get() {
                // Kept separate from the buy key so buy and sell can use different follow modes;
                // both default to followLimitPriceTag.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    hkFollowSellPrefix + AppSession.getInstance().userId, followLimitPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    hkFollowSellPrefix + AppSession.getInstance().userId, followStr
                )
            }





        var usOrderType: String
            get() {
                // Returns limitedPriceTag when unset. The as String cast throws if a non-String
                // was ever stored under this key.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usOrderTypePrefix + AppSession.getInstance().userId, limitedPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usOrderTypePrefix + AppSession.getInstance().userId, followStr
                )
            }

        var usFollowBuy: String
            get() {
                // US follow-buy mirrors hkFollowBuy, with its own prefix and the same
                // followLimitPriceTag default.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usFollowBuyPrefix + AppSession.getInstance().userId, followLimitPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usFollowBuyPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var usQuantity: String
            get() {
                // Unlike hkQuantity, the default is empty, so formatQuantity shows str_nothing
                // until the user saves a quantity.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usQuantityPrefix + AppSession.getInstance().userId, ""
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usQuantityPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var usFollowSell: String
            get() {
                // Defaults to followLimitPriceTag, matching usFollowBuy.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usFollowSellPrefix + AppSession.getInstance().userId, followLimitPriceTag
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usFollowSellPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var usOptionQuantity: String
            get() {
                // Empty by default. Callers pass the value to formatQuantity with isOption = true
                // to get the option unit.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    usOptionQuantityPrefix + AppSession.getInstance().userId, ""
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    usOptionQuantityPrefix + AppSession.getInstance().userId, followStr
                )
            }


        var hkWarrentQuantity: String
            get() {
                // The key prefix uses the WARRENT spelling held in hkWarrantQuantityPrefix; values
                // already saved depend on that exact text. The default is "1", the same as
                // hkQuantity.
                return PreferenceUtils.getConfigValue(
                    AppSession.getInstance().context,
                    hkWarrantQuantityPrefix + AppSession.getInstance().userId, "1"
                ) as String
            }
            set(followStr) {
                PreferenceUtils.putConfigValue(
                    AppSession.getInstance().context,
                    hkWarrantQuantityPrefix + AppSession.getInstance().userId, followStr
                )
            }


        /**
         * Position flags are keyed by user.userId plus a suffix, not by prefix plus AppSession.getUserId() like
         * the other keys. Both forms must be kept as written, or stored flags are lost.
         */
        fun setHkPositionFlag(value: Boolean) {
            // Stored as a Boolean, so the reader casts back to Boolean; putting a String here
            // would make isHkPositionFlag throw.
            PreferenceUtils.putConfigValue(
                AppSession.getInstance().context,
                "${AppSession.getInstance().user.userId}_PositionHkStockCode", value
            )
        }

        fun setUsPositionFlag(value: Boolean) {
            PreferenceUtils.putConfigValue(
                AppSession.getInstance().context,
                "${AppSession.getInstance().user.userId}_PositionUsStockCode", value
            )
        }

        fun isHkPositionFlag(): Boolean {
            // Returns true until a value has been stored for this user, so the flag starts on.
            return PreferenceUtils.getConfigValue(
                AppSession.getInstance().context,
                "${AppSession.getInstance().user.userId}_PositionHkStockCode", true
            ) as Boolean
        }

        fun isUsPositionFlag(): Boolean {
            // Same default and cast as isHkPositionFlag, with the US suffix.
            return PreferenceUtils.getConfigValue(
                AppSession.getInstance().context,
                "${AppSession.getInstance().user.userId}_PositionUsStockCode", true
            ) as Boolean
        }

        /**
         * 将提交数量格式化为带单位的文本显示（股票或期权单位）
         *
         * @param qty 数量字符串，若为空表示未设置
         * @param isOption 是否为期权数量
         * @return 数量加单位；为空或非数字时返回 str_nothing 文本
         */
        fun formatQuantity(qty: String, isOption: Boolean = false): String {
            // The blank test uses the trimmed text, so "  " counts as unset. The text appended to
            // the unit below is the untrimmed qty.
            return if (qty.trim().isEmpty()) {
                //未设置
                ResourceUtils.resolveString(R.string.str_nothing)
            } else if (StringUtils.isNumeric(qty)) {
                // For example, "3" with isOption true gives "3" plus str_option_unit, and with
                // false gives "3" plus str_stock_amount_unit.
                if (isOption) {
                    qty + ResourceUtils.resolveString(R.string.str_option_unit)
                } else {
                    qty + ResourceUtils.resolveString(R.string.str_stock_amount_unit)
                }
            } else {
                // Non-numeric text is shown the same as unset. describeHandQuantity differs here
                // and shows the one-hand text.
                ResourceUtils.resolveString(R.string.str_nothing)
            }
        }

        /**
         * 依据键映射返回显示文本，未命中时回退为跟盘限价文本
         *
         * @param key 存储中的键名
         * @param map 文本映射表
         * @return 显示文本
         */
        fun translateFollowLimitPrice(key: String, map: HashMap<String, String>): String {
            // The non-local return leaves the function with the mapped text; only a missing key
            // (or a null value) reaches the fallback.
            map[key]?.let { return it }
            // A caller can map only a few tags and still get "follow limit price" for the others,
            // matching the default the follow getters use.
            return ResourceUtils.resolveString(R.string.str_follow_limit_price)
        }


        /**
         * 依据键映射返回显示文本，未命中时回退为限价单文本
         *
         * @param key 存储中的键名
         * @param map 文本映射表
         * @return 显示文本
         */
        fun translateLimitOrder(key: String, map: HashMap<String, String>): String {
            map[key]?.let { return it }
            // The limit-order fallback lines up with the limitedPriceTag default of the US
            // order-type getters.
            return ResourceUtils.resolveString(R.string.str_limit_order_)
        }

        /**
         * 依据键映射返回显示文本，未命中时回退为系统默认委托文本
         *
         * @param key 存储中的键名
         * @param map 文本映射表
         * @return 显示文本
         */
        fun translateSystemDefaultOrder(key: String, map: HashMap<String, String>): String {
            map[key]?.let { return it }
            // Used where no order type has been chosen; an empty stored value such as
            // getHkOrderType's default maps here unless the map has "" as a key.
            return ResourceUtils.resolveString(R.string.str_system_default_order)
        }

        /**
         * 依据键映射返回文本，未命中则返回 str_nothing 文本
         *
         * @param key 存储中的键名
         * @param map 文本映射表
         * @return 显示文本
         */
        fun translateOrDash(key: String, map: HashMap<String, String>): String {
            map[key]?.let { return it }
            // On a miss this returns str_nothing, the same as translateOrNone; the two differ only
            // by name.
            return ResourceUtils.resolveString(R.string.str_nothing)
        }

        /**
         * 依据键映射返回文本，未命中则返回 str_nothing 文本
         *
         * @param key 存储中的键名
         * @param map 文本映射表
         * @return 显示文本
         */
        fun translateOrNone(key: String, map: HashMap<String, String>): String {
            map[key]?.let { return it }
            // Gives the same str_nothing result formatQuantity uses for an unset quantity.
            return ResourceUtils.resolveString(R.string.str_nothing)
        }

        /**
         * 将手数数量格式化为标准文本显示（单位：手）
         *
         * @param qty 数量字符串，若为空表示未设置
         * @return 数量为 1 时返回一手文本，其余数字返回数量加手单位；为空时返回 str_nothing 文本，非数字时返回一手文本
         */
        fun describeHandQuantity(qty: String): String {
            return if (qty.trim().isEmpty()) {
                //未设置
                ResourceUtils.resolveString(R.string.str_nothing)
            } else if (StringUtils.isNumeric(qty)) {
                // Exact string comparison: only "1" picks the one-hand text, and any other numeric
                // string gets the hand unit.
                if (qty == "1") {
                    ResourceUtils.resolveString(R.string.str_one_hand)
                } else {
                    // For example, "5" becomes "5" followed by str_hand_1.
                    qty + ResourceUtils.resolveString(R.string.str_hand_1)
                }
            } else {
                // Non-numeric input falls back to one hand, the same text shown for hkQuantity's
                // "1" default.
                ResourceUtils.resolveString(R.string.str_one_hand)
            }
        }

    }
}
