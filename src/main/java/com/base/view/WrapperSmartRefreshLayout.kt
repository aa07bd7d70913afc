/*
 * A SmartRefreshLayout that records whether a child has asked it not to intercept touches, and
 * keeps refreshing disabled while that request holds; it also caches child views looked up by id.
 */
package com.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.jvm.JvmOverloads

class WrapperSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs) {

    var viewCache = mutableMapOf<Int, View?>()
    private var isTouch = false

    fun clearViews() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id).also { view -> if (view != null) viewCache[id] = view }
    }

    // Refresh stays disabled while a child has asked to keep the touch stream
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The flag check runs after this, so an ACTION_UP re-enables refreshing only when no child
        // is holding the touch stream at that moment.
        if (ev.action == MotionEvent.ACTION_UP) {
            isEnabled = true
        }
        if (isTouch) {
            isEnabled = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(isTouch: Boolean) {
        this.isTouch = isTouch
        super.requestDisallowInterceptTouchEvent(isTouch)
    }
}
