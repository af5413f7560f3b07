/*
 * Wraps one transcription service, created from a token when the repository is built. It exposes
 * the service's live and finalized transcript streams and passes connect, disconnect and audio
 * sends straight through. Callers supply only the token through Factory, and injection supplies
 * the service factory.
 */
package com.quavavex.data.aitranscription

import com.quavavex.service.aitranscription.AiTranscriptionServiceImpl
import com.quavavex.service.aitranscription.FinalizedTranscript
import com.quavavex.service.aitranscription.Transcript
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import okio.ByteString

/** One transcription session, authorised by [token]. */
class AiTranscriptionRepository @AssistedInject constructor(
    @Assisted token: String,
    serviceFactory: AiTranscriptionServiceImpl.Factory,
) {
    /**
     * The service is created once per repository, so using a different token needs a new
     * repository.
     */
    private val service = serviceFactory.create(token)

    val transcript: Flow<Transcript> = service.transcript
    val finalizedTranscript: Flow<FinalizedTranscript> = service.finalizedTranscript

    fun connect() = service.connect()

    fun disconnect() = service.disconnect()

    fun send(audio: ByteString) = service.send(audio)

    @AssistedFactory
    interface Factory {
        fun create(token: String): AiTranscriptionRepository
    }
}
