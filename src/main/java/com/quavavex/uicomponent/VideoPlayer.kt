/*
 * Shows a video from a uri in a rounded black box with a spinner over it until the player first
 * reaches STATE_READY. The ExoPlayer and its PlayerView are each built once with remember, so uri
 * and exoplayerListener are read only on first composition. Each recomposition then plays or
 * pauses according to playWhenReady. A lifecycle observer stops the player on ON_STOP and prepares
 * it again on ON_START, and leaving composition releases it.
 */
package com.quavavex.uicomponent

import android.net.Uri
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.OptIn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.quavavex.syntax.theme.Colors
import com.quavavex.syntax.theme.CornerRounding

@OptIn(UnstableApi::class)
@Composable
fun VideoPlayer(uri: Uri, modifier: Modifier = Modifier, playWhenReady: Boolean = true, exoplayerListener: Player.Listener? = null) {
    // Set to true by the player listener on the first STATE_READY and never reset, so later
    // buffering does not bring the spinner back.
    var isVideoLoaded by remember {
        mutableStateOf(false)
    }

    // Kept as updated state so the lifecycle observer always talks to the current owner
    val lifecycleOwner = LocalLifecycleOwner.current
    val currentLifecycleOwner = rememberUpdatedState(lifecycleOwner)

    val context = LocalContext.current
    // No remember keys, so a new uri on recomposition does not rebuild the player or change its
    // media.
    val exoPlayer = remember {
        val exoPlayer = ExoPlayer.Builder(context).build()
        val defaultDataSourceFactory = DefaultDataSource.Factory(context)

        val dataSourceFactory: DataSource.Factory = DefaultDataSource.Factory(
            context,
            defaultDataSourceFactory
        )

        val mediaItem = MediaItem.fromUri(uri)

        val progressiveMediaSource: ProgressiveMediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(mediaItem)
        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        // The player is freshly built and not playing, so this sets playWhenReady to false;
        // playback actually starts from the play() call further down.
        exoPlayer.playWhenReady = exoPlayer.isPlaying
        // Writes Compose state from a player callback, which recomposes the Box and removes the
        // spinner overlay.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                if (state == Player.STATE_READY) {
                    isVideoLoaded = true
                }
            }
        })

        exoplayerListener?.let {
            exoPlayer.addListener(exoplayerListener)
        }

        // prepare() begins loading; once buffered, the player reports STATE_READY to the listener
        // above.
        exoPlayer.setMediaSource(progressiveMediaSource)
        exoPlayer.prepare()

        return@remember exoPlayer
    }

    // Created once and handed to AndroidView, so the same view and player pair persists across
    // recompositions.
    val composePlayerView = remember {
        PlayerView(context).apply {
            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            player = exoPlayer
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            useController = true
            // The controller is enabled but starts hidden and is not shown automatically when
            // playback changes state.
            controllerAutoShow = false
            hideController()
        }
    }

    // Runs on every recomposition, not only when playWhenReady changes, so play() or pause() is
    // issued again each time.
    if (playWhenReady == true) {
        composePlayerView.hideController()
        exoPlayer.play()
    } else exoPlayer.pause()

    Box(
        modifier
            .clip(RoundedCornerShape(CornerRounding.radius_medium))
            .background(Colors.black),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(factory = {
            composePlayerView
        })

        // Keyed on Unit, so the observer is added once and removed only when the Box leaves
        // composition.
        DisposableEffect(key1 = Unit) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_STOP) {
                    // stop() returns the player to STATE_IDLE, which is the state the ON_START
                    // branch checks before preparing again.
                    exoPlayer.stop()
                } else if (event == Lifecycle.Event.ON_START && exoPlayer.playbackState == Player.STATE_IDLE) {
                    // Reload the media on return so playback can continue.
                    exoPlayer.prepare()
                }
            }
            currentLifecycleOwner.value.lifecycle.addObserver(observer)
            onDispose {
                currentLifecycleOwner.value.lifecycle.removeObserver(observer)
                // After release the remembered player cannot be used again, so it must only happen
                // when the composable is gone.
                exoPlayer.release()
            }
        }

        // Drawn after AndroidView, so it covers the video until the first ready state.
        if (isVideoLoaded == false) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Colors.black),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    backgroundColor = Colors.gray700,
                    color = Colors.gray300
                )
            }
        }
    }
}
