/*
 * Plays one audio file at a time through a MediaPlayer that is created lazily, and publishes Idle,
 * Playing or Error as a StateFlow. startPlay resets the player and prepares it asynchronously.
 * Playback starts, and the state turns Playing, only in the prepared callback. Completion or
 * stopPlay returns the state to Idle. release frees the player, and the next startPlay builds a
 * fresh one.
 */
package com.quavavex.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AudioPlayer @Inject constructor(
    @ApplicationContext val context: Context,
) {

    sealed interface State {
        object Idle : State
        object Playing : State
        data class Error(val message: String) : State
    }

    /**
     * Null until the first startPlay, and null again after release.
     */
    private var audioPlayer: MediaPlayer? = null

    private val _state = MutableStateFlow<State>(value = State.Idle)
    var state: StateFlow<State> = _state.asStateFlow()

    private fun getPlayer(): MediaPlayer {
        // The player is reused, so its attributes and listeners are set once for each instance.
        return (audioPlayer ?: run {
            val audioPlayer = MediaPlayer().also {
                it.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setLegacyStreamType(AudioManager.STREAM_MUSIC).build()
                )
                it.setOnPreparedListener {
                    it.start()
                    onStarted()
                }
                it.setOnCompletionListener {
                    onStopped()
                }
            }
            this.audioPlayer = audioPlayer
            audioPlayer
        })
    }

    fun startPlay(filePath: String) {
        val audioPlayer = getPlayer()
        try {
            // reset returns a used player to its idle state so a new source can be set, even while
            // one is playing.
            audioPlayer.reset()
            audioPlayer.setDataSource(filePath)
            audioPlayer.prepareAsync()
        } catch (e: IOException) {
            // Open or state failures turn into an Error state carrying the path and exception
            // text; the player itself is kept.
            onError(filePath, e)
        } catch (e: IllegalStateException) {
            onError(filePath, e)
        }
    }

    fun stopPlay() {
        // The state is set to Idle even when no player was ever created.
        audioPlayer?.stop()
        onStopped()
    }

    private fun onStarted() {
        _state.value = State.Playing
    }

    private fun onStopped() {
        _state.value = State.Idle
    }

    private fun onError(filePath: String, e: Exception) {
        e.printStackTrace()
        val errorMessage = "Failed to open $filePath, $e"
        _state.value = State.Error(errorMessage)
    }

    fun release() {
        audioPlayer?.release()
        audioPlayer = null
    }
}
