/*
 * Stateless helpers in a companion object that turn exchange codes, currency codes and session
 * codes into display strings. Others decide quote rights and delay from exchange and GlobalState
 * flags, and detect the device platform through reflection. Another group captures views, lists
 * and whole activities as bitmaps for sharing or saving. One writes an optional stock's runtime
 * row to the local database.
 */
package com.ixsaren.jcstock.module.stock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.collection.LruCache
import androidx.recyclerview.widget.RecyclerView
import androidx.annotation.StyleRes
import com.android.base.develop.utils.other.LogUtils
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.OptionalStockBasicInfo
import com.ixsaren.jcstock.busi.POJO.OptionalStockWithFlag
import com.ixsaren.jcstock.busi.POJO.StockInfo
import com.ixsaren.jcstock.common.GlobalState
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.StockViewHelper

class StockViewUtils {
    companion object Helper {
        /**
         * A null value is treated as 0, so "+" is returned only for strictly positive values, and
         * zero, null and negatives all give "".
         */
        fun getSignPrefix(float: Float?): String {
            var saveValue = float ?: 0f
            return if (saveValue > 0) "+" else ""
        }

        /**
         * 加个@SuppressLint("PrivateApi")
         * 反射调用需要hidden方法时，可能出现lint代码检查问题，加个@SuppressLint("PrivateApi")就OK
         */
        @SuppressLint("PrivateApi")
        private fun getSystemProperty(property: String, defaultValue: String): String {
            // SystemProperties is a hidden class, so it is reached by reflection; any failure,
            // such as the class or method being missing, returns defaultValue, and so does an
            // empty value.
            try { //使用反射调用系统的hidden方法
                val spClz = Class.forName("android.os.SystemProperties")
                val method = spClz.getDeclaredMethod("get", String::class.java)
                val value = method.invoke(spClz, property) as String
                return if (!TextUtils.isEmpty(value)) value else defaultValue
            } catch (e: Throwable) {
                e.printStackTrace()
                return defaultValue
            }
        }

        fun getPlatformVersion(): String {
            // Gives "" when the property is unset or cannot be read.
            return getSystemProperty("hw_sc.build.platform.version", "")
        }

        @StyleRes
        fun resolveThemeResId(context: Context, @StyleRes themeResId: Int): Int {
            // A zero id means "use the theme's datePickerDialogTheme attribute". If that attribute
            // does not resolve, resourceId stays 0 and 0 is returned.
            var themeResId = themeResId
            if (themeResId == 0) {
                val outValue = TypedValue()
                context.theme.resolveAttribute(
                    android.R.attr.datePickerDialogTheme, outValue, true
                )
                themeResId = outValue.resourceId
            }
            return themeResId
        }

        fun isHarmonyOs(): Boolean {
            try {
                // Reflection is used, so on devices without this class the exception is swallowed
                // and the result is false; the brand is compared ignoring case.
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                return "Harmony".equals(osBrand?.toString(), ignoreCase = true)
            } catch (e: Throwable) {
            }
            return false
        }

        fun isDelayedQuote(info: OptionalStockBasicInfo): Boolean {
            // For US stocks, the quote counts as delayed unless the relevant flag is true: phone
            // verification for options, account opening otherwise, and a null flag counts as
            // delayed. HK uses the quote's own is_delay. Every other exchange is real time.
            if (AppSession.isUsExchange(info.stockInfo?.exchange)) {
                var authed: Boolean? = GlobalState.isAccountOpened;
                if (StockViewHelper.isOptionInfo(info)) {
                    authed = GlobalState.isPhoneVerified;
                }
                return authed == null || !authed;
            } else if (AppSession.isHkExchange(info.stockInfo?.exchange)) {
                return info.is_delay;
            }

            return false;
        }

        fun getTradingSessionName(code: String?): String {
            var sessionName : String =  ""
            if (!code.isNullOrEmpty()) {
                // Only "1", "2" and "3" map to session names; null, empty and any other code give
                // "".
                when (code) {
                    "1" -> sessionName = ResourceUtils.resolveString(R.string.str_premarket)
                    "2" -> sessionName = ResourceUtils.resolveString(R.string.str_intraday)
                    "3" -> sessionName = ResourceUtils.resolveString(R.string.str_aftermarket)
                }
            }
            return sessionName
        }

        /**
         * Whether he have stock quotation right
         */
        fun hasStockRight(info: StockInfo?): Boolean {
            val exchange: String = info?.exchange ?: ""
            // A null flag counts as no right. HK needs a bound card, US options need phone
            // verification, other US stocks need an opened account, and other exchanges always
            // have the right.
            if (AppSession.isHkExchange(exchange)) {
                return GlobalState.isCardBound == true
            } else if (AppSession.isUsExchange(exchange)) {
                return if (StockViewHelper.isOptionStock(info)) GlobalState.isPhoneVerified == true else GlobalState.isAccountOpened == true
            } else {
                return true;
            }
        }

        fun getCurrencySymbol(currencyCode: String?): String {
            if (currencyCode == null || currencyCode.isEmpty()) {
                return "";
            }
            // Matching is exact and case-sensitive; an unknown code gives "", so callers can
            // prefix the symbol without checking.
            when (currencyCode) {
                "HKD" -> {
                    return "HK$"
                }
                "USD" -> {
                    return "$"
                }
                "GBP" -> {
                    return "£"
                }
                "EUR" -> {
                    return "€"
                }
                "CNY" -> {
                    return "¥"
                }
                "JPY" -> {
                    return "JPY¥"
                }
                "AUD" -> {
                    return "A$"
                }
                else -> {
                    return ""
                }
            }
        }

        fun captureViewGroup(viewGroup: ViewGroup): Bitmap {

            // 假设 ViewGroup 中包含多个子 View
            var totalHeight = 0
            // 计算 ViewGroup 的总高度
            val childCount = viewGroup.childCount
            // The height is the sum of the direct children's current heights, so only children
            // already laid out count. For example, children of 100, 200 and 50 px give a 350 px
            // bitmap at the group's width. A zero width or total makes createBitmap throw.
            for (i in 0 until childCount) {
                val child = viewGroup.getChildAt(i)
                totalHeight += child.height
            }
            LogUtils.logVerboseWithTag("ViewGroup", "实际高度:" + totalHeight)
            LogUtils.logVerboseWithTag("ViewGroup", " 高度:" + viewGroup.height)
            // 创建一个与总高度相同的 Bitmap
            val bitmap = Bitmap.createBitmap(viewGroup.width, totalHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // 将 ViewGroup 的内容绘制到 Canvas 上
            viewGroup.draw(canvas)
            return bitmap
        }

        fun captureRecyclerView(view: RecyclerView, background: Drawable): Bitmap {
            // 获取 RecyclerView 的总高度
            var totalHeight = 0
            // Only children currently attached to the RecyclerView are summed, so the bitmap
            // covers the rows that are laid out now, not the whole adapter.
            view.scrollToPosition(0)
            view.scrollToPosition(0)
            view.postInvalidateOnAnimation()
            // 计算 RecyclerView 的总高度
            val childCount = view.childCount
            for (i in 0 until childCount) {
                val child = view.getChildAt(i)
                LogUtils.logVerboseWithTag("RecyclerView", "childCount" + i + " 实际高度:" + totalHeight)
                totalHeight += child.height
            }

            LogUtils.logVerboseWithTag("RecyclerView", "实际高度:" + totalHeight)
            LogUtils.logVerboseWithTag("RecyclerView", " 高度:" + view.height)

            // 创建一个与总高度相同的 Bitmap
            val bitmap =
                Bitmap.createBitmap(view.width, totalHeight, Bitmap.Config.RGB_565)
            val canvas = Canvas(bitmap)
            // RGB_565 has no alpha, so a solid background colour is painted first. Backgrounds
            // that are not a ColorDrawable are not painted.
            if(background is ColorDrawable) {
                canvas.drawColor(background.color)
            }
            // 将 RecyclerView 的内容绘制到 Canvas 上
            view.draw(canvas)
            return bitmap
        }

        fun nullToDisplay(value: String?): String {
            // Only null is replaced; an empty string passes through unchanged.
            return  value ?: ResourceUtils.resolveString(R.string.str_null)
        }

        fun getMoneyUnit(exchange: String): String {
            var moneyUnit = ResourceUtils.resolveString(R.string.str_money);
            // TextUtils.equals is null-safe. Both the full and short HK and US codes are accepted,
            // and any other exchange gets the default unit.
            if (TextUtils.equals(exchange, "HKEX") || TextUtils.equals(exchange, "HK")) {
                moneyUnit = ResourceUtils.resolveString(R.string.str_money_hk);
            } else if (TextUtils.equals(exchange, "NASDAQ")
                || TextUtils.equals(exchange, "NYSE") || TextUtils.equals(exchange, "US")) {
                moneyUnit = ResourceUtils.resolveString(R.string.str_money_us);
            }
            return moneyUnit;
        }

        fun toExchangeSuffix(exchange: String?): String {
            // An unrecognised exchange is returned unchanged, without a leading dot; for example,
            // an HK exchange gives ".HK".
            if (exchange == null) return "";
            if (AppSession.isSeshExchange(exchange)) {
                return ".SH";
            } else if (AppSession.isSeszExchange(exchange)) {
                return ".SZ";
            } else if (AppSession.isHkExchange(exchange)) {
                return ".HK";
            } else if (AppSession.isUsExchange(exchange)) {
                return ".US";
            }
            return exchange;
        }

        /**
         * Save the runtime data of optional stock
         */
        fun saveOptionalStock(entry: OptionalStockWithFlag) {
            // Deleting any matching row and then inserting keeps at most one row per user, code
            // and exchange. Before the insert, the entry's userid is overwritten with the session
            // user. Errors are logged and swallowed, so if the insert fails after the delete, no
            // row remains.
            try {
                val runtimeDao = AppSession.getInstance().dbHelper.optionalStockRuntimeDao
                val deleteBuilder = runtimeDao.deleteBuilder()
                deleteBuilder.where().eq("userid", AppSession.getInstance().userId).and()
                    .eq("code", entry.code).and()
                    .eq("exchange", entry.exchange)
                deleteBuilder.delete()
                entry.userid = AppSession.getInstance().userId
                runtimeDao.create(entry)
            } catch (ex: Exception) {
                LogUtils.logThrowable(ex)
            }
        }

        fun captureActivity(activity: Activity): Bitmap? {
            // Returns the decor view's drawing cache, which may be null. Caching is left enabled
            // afterwards.
            activity.window.decorView.isDrawingCacheEnabled = true
            return activity.window.decorView.drawingCache
        }

        fun captureView(view: View): Bitmap? {
            val bitmap: Bitmap?
            view.isDrawingCacheEnabled = true
            view.buildDrawingCache()
            // The view is re-measured at its exact current size and laid out again at its current
            // x/y, so the cache built above matches what is drawn. Caching is then disabled and
            // the cache destroyed.
            view.measure(
                MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(view.height, MeasureSpec.EXACTLY)
            )
            view.layout(
                view.x.toInt(), view.y.toInt(), view.x.toInt() + view.measuredWidth,
                view.y.toInt() + view.measuredHeight
            )
            bitmap = Bitmap.createBitmap(
                view.drawingCache,
                0, 0, view.measuredWidth, view.measuredHeight
            )
            view.isDrawingCacheEnabled = false
            view.destroyDrawingCache()
            return bitmap
        }

        fun captureAdapterList(view: RecyclerView): Bitmap? {
            // 假设 RecyclerView 已经设置了适配器和 ViewHolder
            @Suppress("UNCHECKED_CAST")
            val adapter = view.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?

            if (adapter != null) {
                val itemCount = adapter.itemCount
                val paint = Paint()

                // 创建一个 LruCache 来缓存 Bitmap
                val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
                val cacheSize = maxMemory / 8

                val cache = LruCache<String, Bitmap>(cacheSize);

                // 遍历所有 Item，测量并缓存其 Bitmap
                var totalHeight = 0
                // Every adapter position is bound into a fresh holder and measured at the list
                // width with unbounded height, so rows not on screen are rendered too. Cache keys
                // are the position as a string.
                for (i in 0 until itemCount) {
                    val viewHolder: RecyclerView.ViewHolder = adapter.createViewHolder(view, adapter.getItemViewType(i))
                    adapter.onBindViewHolder(viewHolder, i)
                    viewHolder.itemView.measure(
                        MeasureSpec.makeMeasureSpec(view.width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                    viewHolder.itemView.layout(0, 0, viewHolder.itemView.measuredWidth, viewHolder.itemView.measuredHeight)
                    viewHolder.itemView.isDrawingCacheEnabled = true
                    viewHolder.itemView.buildDrawingCache()

                    val bitmap = viewHolder.itemView.getDrawingCache()
                    if (bitmap != null) {
                        cache.put(i.toString(), bitmap)
                    }
                    // The total height uses each item's measured height, including items whose
                    // drawing cache came back null.
                    totalHeight += viewHolder.itemView.measuredHeight
                }

                // 创建一个与总高度相同的 Bitmap
                val bitmap = Bitmap.createBitmap(view.measuredWidth, totalHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val background = view.getBackground()
                if(background is ColorDrawable) {
                    canvas.drawColor(background.color)
                }
                // 将所有缓存的 Bitmap 绘制到 Canvas 上
                var top = 0
                for (i in 0 until itemCount) {
                    // Positions with no cached bitmap are skipped without advancing top. Each
                    // drawn item moves top down by its own height.
                    val bmp = cache.get(i.toString()) ?: continue
                    canvas.drawBitmap(bmp, 0f, top.toFloat(), paint)
                    top += bmp.height

                    // Each item bitmap is recycled once drawn and cannot be used again.
                    bmp.recycle() // 释放 Bitmap 内存
                }

                return bitmap
            }
            // Returns null when the RecyclerView has no adapter.
            return null
        }
    }
}
