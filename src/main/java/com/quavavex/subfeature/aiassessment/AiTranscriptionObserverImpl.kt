/*
 * Wraps one AiTranscriptionRepository made from the token. transcribe connects on the IO
 * dispatcher and sends the whole recorded file as a single byte string. transcript passes on only
 * the non-null responses, and submissionId emits the id of each finalized transcript. The
 * repository is created once per instance, so every transcribe and stop call on one observer uses
 * the same connection object.
 */
package com.quavavex.subfeature.aiassessment

import com.quavavex.data.aitranscription.AiTranscriptionRepository
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString

class AiTranscriptionObserverImpl @AssistedInject constructor(
    @Assisted token: String,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    aiTranscriptionRepositoryFactory: AiTranscriptionRepository.Factory,
) : AiTranscriptionObserver {

    private val repository = aiTranscriptionRepositoryFactory.create(token)

    override val transcript: Flow<String> = repository.transcript.mapNotNull { it.response }
    override val submissionId: Flow<String> = repository.finalizedTranscript.map { it.submissionId }

    override fun transcribe(audioFile: File) {
        // The file read and the network calls run off the caller's thread, and connect() is called
        // before send so the audio follows the connection setup.
        coroutineScope.launch(dispatcherProvider.io()) {
            repository.connect()
            repository.send(audioFile.readBytes().toByteString())
        }
    }

    override fun stop() {
        repository.disconnect()
    }

    @AssistedFactory
    interface Factory : AiTranscriptionObserver.Factory {
        override fun create(token: String): AiTranscriptionObserverImpl
    }
}
