package com.quavavex.featuredump

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.quavavex.legacycommon.AppInfoProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * A screen that plays one video in a [PlayerView]: the subclass hands over its player view, then
 * calls [playVideo]. The player lives while the fragment is started; it is released on stop and
 * built again on the next [playVideo].
 */
@AndroidEntryPoint
abstract class BaseVideoFragment : Hilt_BaseVideoFragment() {

    @Inject
    lateinit var appInfoProvider: AppInfoProvider

    abstract val TAG: String

    /** The current player, null until [playVideo] and after the fragment stops. */
    protected var player: ExoPlayer? = null
        private set

    private var playerView: PlayerView? = null
    private var onPlaybackEnded: (() -> Unit)? = null

    fun setPlayerView(view: PlayerView) {
        playerView = view
        view.player = player
    }

    /** Runs [block] each time the video plays to its end. */
    fun setOnPlaybackEnded(block: () -> Unit) {
        onPlaybackEnded = block
    }

    /**
     * Plays [url] from the start. [contentType] is the server's Content-Type for the url, when
     * known: an HLS playlist type makes the player read it as a stream.
     */
    fun playVideo(url: String, contentType: String? = null) {
        val context = context ?: return
        val exoPlayer = player ?: ExoPlayer.Builder(context).build().also { built ->
            built.addListener(object : Player.Listener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) onPlaybackEnded?.invoke()
                }
            })
            player = built
        }
        playerView?.player = exoPlayer
        val item = MediaItem.Builder().setUri(Uri.parse(url))
        mimeTypeOf(contentType)?.let { item.setMimeType(it) }
        exoPlayer.setMediaItem(item.build())
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        playerView?.player = null
        playerView = null
    }

    private fun releasePlayer() {
        player?.release()
        player = null
        playerView?.player = null
    }

    companion object {
        /** The media type for the player from a Content-Type header, or null to let it guess. */
        fun mimeTypeOf(contentType: String?): String? {
            val type = contentType?.substringBefore(';')?.trim()?.lowercase() ?: return null
            return when (type) {
                "application/x-mpegurl", "application/vnd.apple.mpegurl", "audio/mpegurl" -> MimeTypes.APPLICATION_M3U8
                "video/mp4" -> MimeTypes.VIDEO_MP4
                "video/webm" -> MimeTypes.VIDEO_WEBM
                else -> null
            }
        }
    }
}
