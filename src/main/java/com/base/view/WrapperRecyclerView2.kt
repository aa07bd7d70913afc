/*
 * A RecyclerView that asks its parent not to intercept touches from a down until the matching up
 * or cancel, and caches child views looked up by id.
 */
package com.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.base.develop.utils.other.LogUtils
import kotlin.jvm.JvmOverloads

class WrapperRecyclerView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL; other actions, such as moves, leave
     * it unchanged.
     */
    var touch = false

    // Keeps the parent from intercepting touches while a gesture is in progress
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        LogUtils.logDebug("Event==$action")
        if (action != null && action == MotionEvent.ACTION_DOWN) {
            touch = true
        } else if (action != null && action == MotionEvent.ACTION_UP) {
            touch = false
        } else if (action != null && action == MotionEvent.ACTION_CANCEL) {
            touch = false
        }
        // Sent on every event, so the parent keeps getting true through the whole gesture and
        // false once it ends.
        parent.requestDisallowInterceptTouchEvent(touch)
        return super.dispatchTouchEvent(event)
    }

    var viewCache = mutableMapOf<Int, View?>()
    fun clearViews() {
        viewCache.clear()
    }

    open fun findCachedView(id: Int): View? {
        return viewCache[id] ?: findViewById<View>(id).also { view -> if (view != null) viewCache[id] = view }
    }
}
