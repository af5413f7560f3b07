/*
 * Adds up how long a Media3 player reports it is playing, across any number of play and pause
 * cycles. A play transition records a start instant, a stop transition adds the elapsed time to a
 * running total and clears the start, and getDuration closes any open interval before reading the
 * total. Every change to the shared start and total goes through one mutex, inside coroutines
 * launched undispatched on the application scope with the IO dispatcher.
 */
package com.quavavex.videoplayback

import androidx.media3.common.Player
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class VideoPlaybackDurationListener @Inject constructor(
    applicationScope: CoroutineScope,
    dispatcherProvider: DispatcherProvider,
) : Player.Listener {

    private val coroutineScope = applicationScope + dispatcherProvider.io()
    private var startTimestamp: Instant? = null
    private var durationInMillis: Long = 0L
    private val mutex = Mutex()

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)

        // Taken before launching, so a wait on the lock does not shift the recorded instant.
        val now = Instant.now()
        if (isPlaying) {
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) {
                mutex.withLock {
                    // A second play event without a stop in between keeps the earlier start.
                    if (startTimestamp == null) startTimestamp = now
                }
            }
        } else {
            coroutineScope.launch(start = CoroutineStart.UNDISPATCHED) { endPlayback(now) }
        }
    }

    private suspend fun endPlayback() = endPlayback(Instant.now())

    private suspend fun endPlayback(now: Instant) {
        mutex.withLock {
            val startTimestamp = startTimestamp
            if (startTimestamp != null) {
                // For example, a start at 1000 ms and a stop at 4500 ms add 3500 ms to the total.
                durationInMillis += now.toEpochMilli() - startTimestamp.toEpochMilli()
            }

            this.startTimestamp = null
        }
    }

    /**
     * Playback time after this call is not counted unless a later play event sets a new start.
     */
    suspend fun getDuration(): Long {
        // if still playing, consider it is the end of period.
        endPlayback()
        return mutex.withLock { durationInMillis }
    }
}
