/*
 * Starts and stops one Agora speech-to-text task through the repository and publishes whether
 * transcription is on. enableSTT, under a mutex, emits the requested state, then either stops any
 * running task and starts a fresh one, or only stops. Each repository call awaits just the first
 * flow result; failures are logged and flip isTranscriptionActive back. runningTask changes only
 * on success.
 */
package com.quavavex.video.api.agora

import com.quavavex.data.agora.AgoraRepository
import com.quavavex.data.agora.AgoraSTTBuilderTokenProvider
import com.quavavex.data.core.Result
import com.quavavex.service.agora.SpeechToTextRequestParams
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class AgoraSpeechToTextManager @Inject constructor(
    private val agoraRepository: AgoraRepository,
    private val sttTokenProvider: AgoraSTTBuilderTokenProvider
) {

    companion object {
        const val RTC_UID_STT_AUDIO = "1000"
        const val RTC_UID_STT_STREAM = "2000"
    }

    private val _isTranscriptionActive = MutableStateFlow(false)
    val isTranscriptionActive: StateFlow<Boolean> get() = _isTranscriptionActive

    /**
     * Task id and STT token of the task this manager started; null when none is known to be
     * running.
     */
    private var runningTask: Pair<String, String>? = null

    /**
     * Serialises enableSTT calls so two start or stop sequences never interleave on runningTask.
     */
    private val mutex = Mutex()

    /**
     * The flag is emitted before any remote call, so observers see the requested state at once and
     * may later see it reverted on failure.
     */
    suspend fun enableSTT(appId: String, appToken: String, channel: String, enable: Boolean) {
        mutex.withLock {
            _isTranscriptionActive.emit(enable)
            if (enable) {
                startTask(appId, channel, appToken)
            } else {
                stopIfNecessary(appId)
            }
        }
    }

    private suspend fun startTask(appId: String, channel: String, appToken: String) =
        coroutineScope {
            stopIfNecessary(appId)
            // Still set only if the stop just failed; then no second task is started.
            if (runningTask != null) return@coroutineScope

            val providerToken = sttTokenProvider.provide(appId)
            // Returns without starting and reports transcription as inactive.
            if (providerToken == null) {
                _isTranscriptionActive.emit(false)
                return@coroutineScope
            }

            val sttToken = providerToken.tokenName
            if (sttToken == null) {
                _isTranscriptionActive.emit(false)
                return@coroutineScope
            }

            val args = SpeechToTextRequestParams.Builder()
                .auth(channel, appToken)
                .audio(RTC_UID_STT_AUDIO)
                .config(RTC_UID_STT_STREAM)
                .build()
            val flow = agoraRepository.startSpeechToText(appId, sttToken, args)

            // Only the first emission is awaited; a non-success result leaves runningTask null.
            when (val result = flow.first()) {
                !is Result.Success -> {
                    Timber.e("agora stt manager: start stt failed, appId: $appId, channel: $channel ")
                    _isTranscriptionActive.emit(false)
                }
                is Result.Success -> {
                    val taskId = result.data.taskId
                    runningTask = Pair(taskId, sttToken)
                }
            }
        }

    private suspend fun stopIfNecessary(appId: String) {
        runningTask?.let { task ->
            stopTask(appId, task.first, task.second)
        }
    }

    private suspend fun stopTask(appId: String, taskId: String, token: String) =
        coroutineScope {
            val flow = agoraRepository.stopSpeechToText(appId, taskId, token)

            when (val result = flow.first()) {
                !is Result.Success -> {
                    Timber.e("agora stt manager: stop stt failed, appId: $appId, task: $taskId")
                    // The task could not be stopped, so transcription is still running
                    _isTranscriptionActive.emit(true)
                }
                is Result.Success -> {
                    // Clearing only on success keeps the task id and token so the next enableSTT
                    // call can retry the stop.
                    runningTask = null
                }
            }
        }
}
