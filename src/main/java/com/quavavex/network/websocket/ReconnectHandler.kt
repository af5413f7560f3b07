package com.quavavex.network.websocket

import android.os.Handler
import android.os.Looper
import javax.inject.Inject

/**
 * Spaces out the attempts to reopen a broken socket: the first comes after [INITIAL_DELAY_MILLIS]
 * and each next one waits twice as long, up to [MAX_DELAY_MILLIS]. One attempt is pending at a
 * time, so failures reported while it waits add none. A socket that opens again starts the delays
 * over; cancel() drops the pending attempt and does the same.
 */
class ReconnectHandler @Inject constructor() {
    private val handler = Handler(Looper.getMainLooper())
    private var attempts = 0
    private var pending: Runnable? = null

    @Synchronized
    fun tryReconnecting(reconnect: () -> Unit) {
        if (pending != null) return
        val delay = (INITIAL_DELAY_MILLIS shl attempts.coerceAtMost(MAX_DOUBLINGS)).coerceAtMost(MAX_DELAY_MILLIS)
        attempts++
        val attempt = Runnable {
            synchronized(this) { pending = null }
            reconnect()
        }
        pending = attempt
        handler.postDelayed(attempt, delay)
    }

    @Synchronized
    fun onReconnected() {
        attempts = 0
    }

    @Synchronized
    fun cancel() {
        pending?.let(handler::removeCallbacks)
        pending = null
        attempts = 0
    }

    private companion object {
        const val INITIAL_DELAY_MILLIS = 1_000L
        const val MAX_DELAY_MILLIS = 30_000L
        const val MAX_DOUBLINGS = 5
    }
}
