package com.quavavex.videoplayback

import androidx.media3.exoplayer.source.MediaSource

/**
 * A video the app can play: for now always one ExoPlayer plays.
 */
sealed interface QuavavexMediaSource

data class ExoPlayerMediaSource(val value: MediaSource) : QuavavexMediaSource

/**
 * What the video view reports while a video plays.
 */
interface VideoViewEventListener {
    fun onIsPlayingChanged(isPlaying: Boolean)

    fun onPositionChanged(positionInMillis: Long)
}
