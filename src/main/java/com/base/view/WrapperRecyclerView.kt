/*
 * RecyclerView that remembers the latest disallow-intercept request and disables itself while that
 * request stands, re-enabling on each finger lift.
 */
package com.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class WrapperRecyclerView : RecyclerView {

    private var interceptDisallowed: Boolean = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        // Re-enabling happens first, but the check below disables again if the flag is still set,
        // so the flag wins.
        if (ev.action == MotionEvent.ACTION_UP) {
            isEnabled = true
        }
        // Stay disabled while a child has disallowed intercepting touch events
        if (interceptDisallowed) {
            isEnabled = false
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        interceptDisallowed = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

}
