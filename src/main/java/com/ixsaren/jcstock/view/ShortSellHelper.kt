/*
 * Shows trade-error and short-sell tip dialogs and opens pages from them. showTradeError runs an
 * RxJava chain. It remaps the error code by market, then wraps a DialogHelper dialog in a
 * Flowable. It then passes every value that dialog pushes into the emitter to handleErrorCode,
 * which opens the upgrade or guess-market page. The two tip dialogs are built directly with
 * ConfirmDialog.Builder. Their tappable span and button listeners are the nested classes at the
 * end.
 */
package com.ixsaren.jcstock.view

import android.app.Activity
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import androidx.annotation.RequiresApi
import com.android.base.develop.utils.other.ResourceUtils
import com.ixsaren.jcstock.R
import com.ixsaren.jcstock.busi.POJO.MarketBean
import com.ixsaren.jcstock.common.AppSession
import com.ixsaren.jcstock.common.PageRouter
import com.ixsaren.jcstock.common.StockViewHelper
import com.ixsaren.jcstock.module.dialog.ConfirmDialog
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import org.reactivestreams.Publisher

class ShortSellHelper {
    companion object {

        fun showTradeError(context: Activity, basicinfo: MarketBean?, isMargin: Boolean, errorCode: Int, errMsg: String? = null) {
            // The steps run in order when subscribe() is called. No scheduler is set, so the chain
            // starts on the calling thread.
            Flowable.just(errorCode)
                .map { code -> mapErrorCode(basicinfo, code) }
                .flatMap { finalCode -> createResultObservable(isMargin, context, errMsg, finalCode) }
                .doOnNext { handleErrorCode(context, it) }
                .subscribe()
        }

        // Narrows the generic 2004 error down to a market-specific code.
        private fun mapErrorCode(bean: MarketBean?, code: Int): Int {
            var result = code
            // Only 2004 with a non-null bean is remapped. The first matching branch wins. For
            // example, an option bean on an HK Connect exchange becomes 20043, not 20045. A bean
            // with speType "Y" becomes 20044 only if it is not HK Connect, option or US.
            if (result == 2004 && bean != null) {
                result = when {
                    AppSession.isHkConnectExchange(bean.exchange) -> 20043
                    StockViewHelper.isOptionBean(bean) -> 20045
                    AppSession.isUsExchange(bean.exchange) -> 20042
                    !TextUtils.isEmpty(bean.speType) && TextUtils.equals(bean.speType, "Y") -> 20044
                    AppSession.isHkExchange(bean.exchange) -> 20041
                    else -> result
                }
            }
            return result
        }

        private fun createResultObservable(isMargin: Boolean, activity: Activity, errMsg: String?, errorCode: Int): Publisher<Int> {
            // Only margin trades with code 3005 get the money-power-weak dialog. Every other case,
            // including 3005 without margin, gets the order-level-fail dialog with errMsg. MISSING
            // means emitted values are passed on with no buffering or dropping.
            return if (isMargin && errorCode == 3005) {
                Flowable.create<Int>({ emitter -> emitLoginPrompt(activity, emitter) }, BackpressureStrategy.MISSING)
            } else {
                Flowable.create<Int>({ emitter -> emitErrorPrompt(activity, errorCode, errMsg, emitter) }, BackpressureStrategy.MISSING)
            }
        }

        private fun emitLoginPrompt(activity: Activity, emitter: FlowableEmitter<Int>) {
            DialogHelper.showMoneyPowerWeakDialog(activity, emitter)
        }

        private fun emitErrorPrompt(activity: Activity, errorCode: Int, errMsg: String?, emitter: FlowableEmitter<Int>) {
            DialogHelper.showOrderLevelFailDialog(activity, errorCode, emitter, errMsg)
        }

        private fun handleErrorCode(activity: Activity, errorCode: Int) {
            // Checks the value the dialog emitted. 3005 and 20045 open the page with true, and any
            // other value with false.
            if (errorCode == 3005 || errorCode == 20045) {
                PageRouter.openUpgradeOrGuessMarket(activity, true)
            } else {
                PageRouter.openUpgradeOrGuessMarket(activity, false)
            }
        }

        @JvmStatic
        fun showShortSellTipDialog(context: Activity) {
            val htmlContentText = SpannableString(ResourceUtils.resolveString(R.string.str_click_to_show_short_list_stocks))
            // The span covers the whole string, so the entire line is tappable. Because it is
            // EXCLUSIVE_INCLUSIVE, text appended at the end would also inherit it.
            htmlContentText.setSpan(ShortListSpan(context), 0, htmlContentText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            val builder = ConfirmDialog.Builder(context)
            builder.setTitle(ResourceUtils.resolveString(R.string.str_tips))
            builder.setMessage(ResourceUtils.resolveString(R.string.str_unsupport_stock_to_short))
            builder.setSpanContent(htmlContentText)
            builder.setPositiveListener(DismissDialogListener())
            builder.build().show()
        }

        @JvmStatic
        fun showContentDialog(context: Activity, content: String) {
            val builder = ConfirmDialog.Builder(context)
            builder.setTitle(ResourceUtils.resolveString(R.string.str_tips))
            builder.setMessage(content)
            builder.setMessageGravity(Gravity.START)
            builder.setNegativeText(ResourceUtils.resolveString(R.string.str_close))
            builder.setNegativeListener(CloseDialogListener())
            // The dialog can be dismissed with the back key but not by touching outside it.
            builder.setCancelable(true).setCanceledOnTouchOutside(false)
            builder.build().show()
        }

        class ShortListSpan(private val activity: Activity) : ClickableSpan() {
            override fun onClick(widget: View) {
                PageRouter.openShortList(activity)
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            override fun updateDrawState(ds: TextPaint) {
                // linkColor is set before super because ClickableSpan.updateDrawState paints the
                // text in linkColor and underlines it.
                ds.linkColor = activity.resources.getColor(com.ixsaren.jcstock.common.ResourceUtils.resolveColor(R.color.cor_EE2F21))
                super.updateDrawState(ds)
            }
        }

        /**
         * Only dismisses the dialog. It serves as the positive button of the short-sell tip
         * dialog.
         */
        class DismissDialogListener : ConfirmDialog.OnButtonClickListener {
            override fun onClick(dialog: ConfirmDialog) {
                dialog.dismiss()
            }
        }

        /**
         * Only dismisses the dialog. It serves as the negative "close" button of
         * showContentDialog.
         */
        class CloseDialogListener : ConfirmDialog.OnButtonClickListener {
            override fun onClick(dialog: ConfirmDialog) {
                dialog.dismiss()
            }
        }
    }
}
