/*
 * Keeps at most one speak-aloud evaluation observer current at a time for pronunciation questions,
 * and reuses a single token request across observers. initialize starts that token request in the
 * caller's scope and launches a collector that copies the current observer's transcription
 * responses, tagged with its question id, into transcriptionResponse. createNewObserver releases
 * the previous observer, awaits the token, then builds, publishes and subscribes a new one.
 * uploadAudio hands files to whichever observer is current.
 */
package com.quavavex.feature.pronunciation

import com.quavavex.data.core.Result
import com.quavavex.data.user.UserRepository
import com.quavavex.domain.skillpracticequiz.SpeakAloudEvaluationObserver
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import timber.log.Timber

class SpeakAloudEvaluationObserverManager
    @Inject
    constructor(
        private val speakAloudEvaluationObserverFactory: SpeakAloudEvaluationObserver.Factory,
        private val userRepository: UserRepository,
        private val dispatcherProvider: DispatcherProvider,
    ) {
        // Stays null until the first initialize call, and createNewObserver returns early while it
        // is null; the deferred yields null when createChirpJwt does not return Result.Success.
        private var jwtTokenDeferred: Deferred<String?>? = null

        private val currentObserverWithQuestionId =
            MutableStateFlow<ObserverWithQuestionId?>(null)
        private val _transcriptionResponse = MutableStateFlow<TranscriptionResponseWithQuestionId?>(null)
        val transcriptionResponse: StateFlow<TranscriptionResponseWithQuestionId?> = _transcriptionResponse.asStateFlow()

        fun initialize(coroutineScope: CoroutineScope) {
            // Later calls reuse the first token request, but each call still launches its own
            // collector below.
            if (jwtTokenDeferred == null) {
                jwtTokenDeferred =
                    coroutineScope.async {
                        (userRepository.createChirpJwt() as? Result.Success)?.data?.token
                    }
            }
            // Follow only the latest observer's responses, tagged with its question id
            currentObserverWithQuestionId
                .filterNotNull()
                .transformLatest { (observer, questionId) ->
                    emitAll(observer.transcriptionResponse.map { TranscriptionResponseWithQuestionId(it, questionId) })
                }
                .onEach { _transcriptionResponse.value = it }
                .flowOn(dispatcherProvider.default())
                .launchIn(coroutineScope)
        }

        fun uploadAudio(audioFile: File) {
            // With no current observer (none created, already released, or token missing), the
            // file is only logged and dropped.
            currentObserverWithQuestionId.value?.observer?.uploadAudio(audioFile) ?: run {
                Timber.e("attempted to upload audio without corresponding observer")
            }
        }

        fun release() {
            releaseCurrentObserver()
        }

        private fun releaseCurrentObserver() {
            currentObserverWithQuestionId.value?.observer?.release()
            // filterNotNull keeps this null out of the collector, so transcriptionResponse keeps
            // its last value, while uploadAudio becomes a no-op.
            currentObserverWithQuestionId.value = null
        }

        suspend fun createNewObserver(
            accent: String,
            expected: String,
            targetIpa: String,
            questionId: String,
        ) = coroutineScope {
            // Releasing before awaiting the token means that if the token is missing, the old
            // observer is gone and none is current.
            releaseCurrentObserver()
            val jwtToken = jwtTokenDeferred?.await() ?: run {
                Timber.d("missing jwt token")
                return@coroutineScope
            }
            val observer =
                speakAloudEvaluationObserverFactory.create(jwtToken, accent, expected, targetIpa)
            // Publishing the pair switches the collector to this observer, because transformLatest
            // cancels the inner collection of the previous one.
            currentObserverWithQuestionId.value = ObserverWithQuestionId(observer, questionId)
            observer.subscribe()
            // The inferred result is the common supertype of this observer and the Unit from the
            // early return.
            observer
        }
    }
