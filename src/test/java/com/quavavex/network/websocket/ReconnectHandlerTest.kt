/*
 * Tests ReconnectHandler's timing on a paused main looper, where posted work runs only as the test
 * moves the clock with idleFor. Each fail() asks the handler to reconnect with a callback that
 * counts attempts. The tests expect delays of 1 s, then 2 s, doubling up to a ceiling of 30 s, a
 * reset to 1 s after onReconnected, and no attempt after cancel.
 */
package com.quavavex.network.websocket

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ReconnectHandlerTest {
    private val handler = ReconnectHandler()
    private var reconnects = 0
    private val looper = shadowOf(Looper.getMainLooper())

    /**
     * The callback only counts; when it runs is up to the handler.
     */
    private fun fail() = handler.tryReconnecting { reconnects++ }

    @Test
    fun eachAttemptWaitsTwiceAsLongUntilTheSocketOpensAgain() {
        fail()
        fail() // while one attempt waits, another failure adds none
        looper.idleFor(Duration.ofMillis(999))
        assertEquals(0, reconnects)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(1, reconnects)

        // The delay is now 2 s because the first attempt did not reset the backoff; only
        // onReconnected does, as the next round shows.
        fail()
        looper.idleFor(Duration.ofMillis(1_999))
        assertEquals(1, reconnects)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(2, reconnects)

        handler.onReconnected()
        fail()
        looper.idleFor(Duration.ofMillis(1_000))
        assertEquals(3, reconnects)
    }

    @Test
    fun delaysStopGrowingAtThirtySeconds() {
        // The six rounds wait 1, 2, 4, 8, 16 and then 30 s instead of 32, each within the 30 s
        // idled, so the seventh also waits exactly 30 s.
        repeat(6) {
            fail()
            looper.idleFor(Duration.ofSeconds(30))
        }
        assertEquals(6, reconnects)

        fail()
        looper.idleFor(Duration.ofMillis(29_999))
        assertEquals(6, reconnects)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(7, reconnects)
    }

    @Test
    fun cancelDropsThePendingAttempt() {
        fail()
        handler.cancel()
        looper.idleFor(Duration.ofMinutes(1))
        assertEquals(0, reconnects)
    }
}
