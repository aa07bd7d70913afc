package com.ixsaren.jcstock.module.stock

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixsaren.jcstock.common.AppSession

/**
 * Calls onTick on the main thread right away and then every interval, timed on its own
 * HandlerThread. It runs while the owner is resumed: pause stops it, resume starts it again and
 * destroy ends the thread. Without setInterval the interval is the user's refresh frequency.
 */
class HandlerThreadImpl(lifecycle: Lifecycle, name: String, private val listener: TickListener) :
    LifecycleEventObserver {

    interface TickListener {
        fun onTick()
    }

    private val thread = HandlerThread(name)
    private val mainHandler = Handler(Looper.getMainLooper())
    private var interval: Long? = null

    private val tick = object : Runnable {
        override fun run() {
            mainHandler.post { listener.onTick() }
            val millis = interval ?: AppSession.getInstance().getRefreshFrequency() * 1000L
            // An interval of 0 or less ticks once only.
            if (millis > 0) {
                workerHandler.postDelayed(this, millis)
            }
        }
    }

    private val workerHandler: Handler

    init {
        thread.start()
        workerHandler = Handler(thread.looper)
        lifecycle.addObserver(this)
    }

    fun setInterval(millis: Long) {
        interval = millis
    }

    /** Ticks now and restarts the interval from here. */
    fun start() {
        stop()
        workerHandler.post(tick)
    }

    fun stop() {
        workerHandler.removeCallbacks(tick)
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> start()
            Lifecycle.Event.ON_PAUSE -> stop()
            Lifecycle.Event.ON_DESTROY -> {
                stop()
                owner.lifecycle.removeObserver(this)
                thread.quitSafely()
            }
            else -> {}
        }
    }
}
