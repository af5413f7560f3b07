/*
 * Plays one clip at a time through a single MediaPlayer and publishes in isPlaying whether sound
 * is actually playing. startPlay releases the previous player first, then sets the data source and
 * listeners and prepares asynchronously. The prepared listener starts playback and sets the flag,
 * and completion clears it. release frees the player and clears the flag, and it also cleans up
 * after a failed start.
 */
package com.quavavex.videoplayback

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import com.quavavex.network.AuthedHeadersProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * Plays one recording at a time, from a file or from the server; a recording on the server is
 * asked for with the session's headers.
 */
class AudioPlayer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val headersProvider: AuthedHeadersProvider,
) {
    private var player: MediaPlayer? = null

    private val _isPlaying = MutableStateFlow(false)
    val isPlaying: StateFlow<Boolean> = _isPlaying

    /** Any recording playing is stopped first. */
    fun startPlay(path: String) {
        release()
        val mediaPlayer = MediaPlayer()
        player = mediaPlayer
        try {
            mediaPlayer.setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
            if (path.startsWith("http://") || path.startsWith("https://")) {
                mediaPlayer.setDataSource(context, Uri.parse(path), headersProvider.provide().toMap())
            } else {
                mediaPlayer.setDataSource(path)
            }
            mediaPlayer.setOnPreparedListener {
                it.start()
                _isPlaying.value = true
            }
            mediaPlayer.setOnCompletionListener { _isPlaying.value = false }
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            Timber.e(e, "Unable to play $path")
            release()
        } catch (e: IllegalStateException) {
            Timber.e(e, "Unable to play $path")
            release()
        }
    }

    fun release() {
        player?.release()
        player = null
        _isPlaying.value = false
    }
}
