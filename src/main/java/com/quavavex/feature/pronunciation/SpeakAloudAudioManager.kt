/*
 * Records the user's voice into one injected file, publishes the recording state and the last
 * finished file through state flows, and plays either that recording or reference audio fetched by
 * URL. startRecording suspends until recording ends, because its timeout coroutine runs inside
 * coroutineScope. That happens when the timeout fires or when stopRecording cancels the timeout
 * job.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.videoplayback.AudioPlayer
import com.quavavex.videoplayback.AudioRecorder
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SpeakAloudAudioManager
@Inject
constructor(
    private val audioPlayer: AudioPlayer,
    private val audioRecorder: AudioRecorder,
    private val pronunciationAudioUrlProvider: PronunciationAudioUrlProvider,
    @param:Named("speakOutLoudAudioRecordFile")
    private val file: File,
) {
    private val _timestampedAudioFile = MutableStateFlow<TimestampedFile?>(null)
    val timestampedAudioFile: StateFlow<TimestampedFile?> = _timestampedAudioFile.asStateFlow()

    internal val _isRecording: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    private var timeoutJob: Job? = null

    suspend fun startRecording() {
        audioRecorder.start(file)
        _isRecording.value = true
        // Set up a timeout to stop recording after MAX_RECORDING_DURATION_IN_SECONDS
        coroutineScope {
            // With the constant at 5, the delay is 5 * 1000 = 5000 ms, after which stopRecording
            // runs unless the job was cancelled first.
            timeoutJob = launch {
                delay(MAX_RECORDING_DURATION_IN_SECONDS * 1000L)
                stopRecording()
            }
        }
    }

    suspend fun stopRecording() {
        // This guard makes a second stop, such as a timeout after a manual stop, return without
        // touching the recorder.
        if (!_isRecording.value) return

        val isRecordingSuccess = audioRecorder.stop()
        if (isRecordingSuccess) {
            // Only a successful stop replaces the published file, and the timestamp is taken at
            // stop time, not at start.
            _timestampedAudioFile.value =
                TimestampedFile(
                    file = file,
                    originalAudioStartTimestampInMillis = System.currentTimeMillis(),
                )
        }
        _isRecording.value = false
        // Cancelling here lets the coroutineScope in a pending startRecording finish, so that call
        // returns.
        timeoutJob?.cancel()
        timeoutJob = null
    }

    fun playUserRecording() {
        // Plays the same file path the recorder writes to.
        audioPlayer.startPlay(file.absolutePath)
    }

    /**
     * Play the official pronunciation audio for the given IPA and accent.
     *
     * @param pronunciationIpa The IPA transcription to play
     * @param pronunciationAccent The accent of the pronunciation
     */
    fun playPronunciation(pronunciationIpa: String, pronunciationAccent: String) {
        val audioUrl =
            pronunciationAudioUrlProvider.getAudioUrl(pronunciationIpa, pronunciationAccent)
        audioPlayer.startPlay(audioUrl)
    }

    fun release() {
        audioPlayer.release()
        audioRecorder.release()
    }

    private companion object {
        const val MAX_RECORDING_DURATION_IN_SECONDS: Int = 5
    }
}
