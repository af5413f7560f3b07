/*
 * Shows Media3 video in Compose by hosting a PlayerView bound to one ExoPlayer. VideoView picks
 * the player-backed view for the source type. ExoPlayerVideoView loads and prepares each new
 * source, seeks when a duration is supplied, forwards playing-state changes and polled positions
 * to the optional listener, and releases the player when it leaves composition.
 */
package com.quavavex.videoplayback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun VideoView(
    source: QuavavexMediaSource,
    modifier: Modifier = Modifier,
    duration: Duration? = null,
    listener: VideoViewEventListener? = null,
    onSeekDone: () -> Unit = {},
) {
    // Only ExoPlayerMediaSource is matched; any other source composes nothing.
    when (source) {
        is ExoPlayerMediaSource -> {
            ExoPlayerVideoView(
                source = source,
                modifier = modifier,
                duration = duration,
                listener = listener,
                onSeekDone = onSeekDone
            )
        }
    }
}

@Composable
fun ExoPlayerVideoView(
    source: ExoPlayerMediaSource,
    modifier: Modifier = Modifier,
    duration: Duration? = null,
    listener: VideoViewEventListener? = null,
    onSeekDone: () -> Unit = {},
) {
    val context = LocalContext.current
    // Built once, so the one player is released when this composable leaves the composition.
    val videoPlayer = remember { ExoPlayer.Builder(context).build() }

    // Keyed on listener, so passing a new listener builds a new state object, which restarts the
    // DisposableEffect below: the old wrapper is removed before the new one is added. A null
    // listener yields null and nothing is registered.
    val exoPlayerListener =
        remember(listener) {
            mutableStateOf<Player.Listener?>(listener?.let {
                object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        it.onIsPlayingChanged(isPlaying)
                    }
                }
            })
        }

    LaunchedEffect(source) {
        videoPlayer.setMediaSource(source.value)
        videoPlayer.prepare()
    }

    DisposableEffect(videoPlayer, exoPlayerListener) {
        val current = exoPlayerListener.value
        current?.let {
            videoPlayer.addListener(it)
        }
        onDispose {
            current?.let { videoPlayer.removeListener(it) }
        }
    }

    LaunchedEffect(duration) {
        duration?.let {
            val max = videoPlayer.duration
            // Clamps to the known length; e.g. a 90 s request on a 60000 ms video seeks to 60000.
            // While the length is C.TIME_UNSET the requested milliseconds are used unclamped.
            videoPlayer.seekTo(if (max == C.TIME_UNSET) it.toMillis() else it.toMillis().coerceAtMost(max))
            // Runs right after seekTo is issued.
            onSeekDone()
        }
    }

    // Polls the playback position and reports changes to the listener
    LaunchedEffect(source) {
        // distinctUntilChanged drops repeated positions, so a paused player stops producing
        // reports. The loop runs in the effect's scope and is cancelled when source changes.
        flow {
            while (true) {
                emit(videoPlayer.currentPosition)
                delay(DELAY_BETWEEN_POSITION_CHECKS)
            }
        }.distinctUntilChanged()
            .onEach {
                listener?.onPositionChanged(it)
            }.launchIn(this)
    }

    AndroidView(
        factory = {
            PlayerView(context).apply {
                player = videoPlayer

                // Runs once per PlayerView creation and keeps the screen awake only while playing.
                videoPlayer.addListener(object : Player.Listener {
                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        keepScreenOn = isPlaying
                    }
                })
            }
        },
        modifier = modifier
    )

    // Keyed on Unit, so release happens only when the composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            videoPlayer.release()
        }
    }
}


/**
 * Position is sampled every 100 ms, at most ten reports per second.
 */
private const val DELAY_BETWEEN_POSITION_CHECKS: Long = 100L
