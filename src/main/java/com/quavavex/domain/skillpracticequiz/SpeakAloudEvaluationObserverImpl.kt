/*
 * Wraps one repository built from the four assisted strings: token, accent, expected text and
 * target IPA. subscribe() and release() forward directly to connect() and disconnect(), and
 * transcriptionResponse is the repository's own finalized-transcript flow. The class keeps no
 * connection state, so calling things in the right order is up to the caller. uploadAudio sends in
 * the background on the injected scope.
 */
package com.quavavex.domain.skillpracticequiz

import com.quavavex.data.aitranscription.SpeakAloudEvaluationRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.aitranscription.SpeakAloudEvaluationFinalizedTranscript
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

/**
 * One evaluation connection: [subscribe] opens it, [uploadAudio] sends the recorded file and
 * [release] closes it.
 */
class SpeakAloudEvaluationObserverImpl @AssistedInject constructor(
    @Assisted("token") token: String,
    @Assisted("accent") accent: String,
    @Assisted("expected") expected: String,
    @Assisted("targetIpa") targetIpa: String,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    speakAloudEvaluationRepositoryFactory: SpeakAloudEvaluationRepository.Factory,
) : SpeakAloudEvaluationObserver {

    /**
     * Each observer builds its own repository at construction and uses no other.
     */
    private val repository = speakAloudEvaluationRepositoryFactory.create(token, accent, expected, targetIpa)

    /**
     * The repository flow is exposed as it is, with no buffering or mapping in this class.
     */
    override val transcriptionResponse: Flow<SpeakAloudEvaluationFinalizedTranscript> = repository.finalizedTranscript

    override fun subscribe() {
        repository.connect()
    }

    override fun uploadAudio(audioFile: File) {
        // This returns at once. The launched job is not kept, so release() does not cancel an
        // upload that is still in flight.
        coroutineScope.launch(dispatcherProvider.io()) {
            // The whole file is read into memory on the IO dispatcher and sent as a single okio
            // ByteString.
            repository.send(audioFile.readBytes().toByteString())
        }
    }

    override fun release() {
        repository.disconnect()
    }

    @AssistedFactory
    interface Factory : SpeakAloudEvaluationObserver.Factory {
        /**
         * This narrows the return type of the interface's create to the concrete class.
         */
        override fun create(
            @Assisted("token") token: String,
            @Assisted("accent") accent: String,
            @Assisted("expected") expected: String,
            @Assisted("targetIpa") targetIpa: String,
        ): SpeakAloudEvaluationObserverImpl
    }
}
