/*
 * Shows the fast-trade user guide only on the first call, tracking that in a stored config flag.
 */
package com.ixsaren.jcstock.common

import android.content.Context

object FastTradeGuide {
    private const val GUIDE_SHOWED_KEY = "is_stockview_fasttrade_guide_showed"

    fun showGuideOnce(context: Context) {
        val hasShowed = PreferenceUtils.getConfigValue(
            context, GUIDE_SHOWED_KEY, false
        ) as Boolean
        if (!hasShowed) {
            // The flag is set before the guide is shown, so even a failed display is never
            // retried.
            PreferenceUtils.putConfigValue(
                context, GUIDE_SHOWED_KEY, true
            )
            val guide: UserGuide = UserGuide.newInstance(context)
            guide.showFastTradeGuide()
        }
    }
}
