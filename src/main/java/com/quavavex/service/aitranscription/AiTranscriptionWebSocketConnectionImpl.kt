/*
 * Opens an OkHttp WebSocket to the AI transcription assessments endpoint, sends raw audio frames
 * to it, and turns binary BSON replies into two shared flows: interim transcripts and finalized
 * submission ids. The instance is its own listener, so OkHttp delivers its callbacks here on
 * OkHttp threads, while callers drive connect, send and disconnect. The volatile disconnect flag
 * is how the two sides agree on whether to retry. send() does nothing until connect() has run, and
 * a failure hands connect itself to reconnectHandler unless disconnect() came first.
 */
package com.quavavex.service.aitranscription

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketUrlProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.bson.BSONObject
import org.bson.BasicBSONDecoder

internal class AiTranscriptionWebSocketConnectionImpl @AssistedInject constructor(
    @Assisted private val token: String,
    private val okHttpClient: OkHttpClient,
    private val serverEnvironment: ServerEnvironment,
    private val webSocketUrlProvider: WebSocketUrlProvider,
    private val reconnectHandler: ReconnectHandler,
) : WebSocketListener(), AiTranscriptionWebSocketConnection {
    private var ws: WebSocket? = null

    @Volatile
    private var disconnectRequested = false

    /**
     * replay = 1 keeps the latest transcript for collectors that subscribe late. When a collector
     * still has the previous one pending, the older value is replaced so tryEmit always succeeds.
     */
    private val _transcript = MutableSharedFlow<Transcript>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val transcript: SharedFlow<Transcript> = _transcript.asSharedFlow()

    /**
     * Unlike transcript, finalized ids are never dropped. replay = 1 serves late collectors, and
     * the unlimited extra buffer keeps every pending id, so tryEmit does not fail.
     */
    private val _finalizedTranscript = MutableSharedFlow<FinalizedTranscript>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    override val finalizedTranscript: SharedFlow<FinalizedTranscript> = _finalizedTranscript.asSharedFlow()

    override fun connect() {
        val url = webSocketUrlProvider.provide(serverEnvironment.camAiWsUrl)
            .newBuilder()
            .addPathSegment(PATH_WS)
            .addPathSegment(PATH_ASSESSMENTS)
            .addQueryParameter(PARAM_TOKEN, token)
            .build()
            .toString()
        val request = Request.Builder().url(url).build()
        // This is reset on every call, retries included, so a connect() made after disconnect() is
        // again retried on failure.
        disconnectRequested = false
        // The previous socket reference is overwritten without being closed, and every callback
        // from the new socket comes back to this object.
        ws = okHttpClient.newWebSocket(request, this)
    }

    override fun disconnect() {
        disconnectRequested = true
        // 1000 is the WebSocket normal-closure status code.
        ws?.close(1000, "disconnect-called")
        reconnectHandler.cancel()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // Every successful open, the first connection included, is reported to reconnectHandler.
        reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Each binary frame is read as one BSON document. Text frames go to the base listener's
        // String overload, which is not overridden, so they are dropped.
        val decoded = BasicBSONDecoder().readObject(bytes.toByteArray())

        // A missing or unknown type matches no branch, and the message is ignored.
        when(decoded.get(KEY_TYPE) as? String) {
            "transcript" -> _transcript.tryEmit(decoded.asTranscript())
            "finalized_transcript" -> decoded.asFinalizedTranscript()?.let { _finalizedTranscript.tryEmit(it) }
        }
    }

    override fun send(audio: ByteString) {
        // This does nothing until connect() has set ws.
        ws?.send(audio)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // Passing ::connect makes each retry build a fresh URL and socket. A socket that fails
        // after disconnect() isn't opened again.
        if (!disconnectRequested) reconnectHandler.tryReconnecting(::connect)
    }

    /**
     * A missing message or response still yields Transcript(null), and that value is emitted.
     */
    private fun BSONObject.asTranscript(): Transcript {
        val message = this[KEY_MESSAGE] as? BSONObject
        val response = message?.get(KEY_RESPONSE) as? String
        return Transcript(response)
    }

    /**
     * This returns null when submissionId is absent or not a String, so onMessage emits nothing.
     */
    private fun BSONObject.asFinalizedTranscript(): FinalizedTranscript? {
        val message = this[KEY_MESSAGE] as? BSONObject
        val submissionId = message?.get(KEY_SUBMISSION_ID) as? String ?: return null
        return FinalizedTranscript(submissionId)
    }

    /**
     * Dagger takes the token at create() and injects the other constructor parameters.
     */
    @AssistedFactory
    interface Factory : AiTranscriptionWebSocketConnection.Factory {
        override fun create(token: String): AiTranscriptionWebSocketConnectionImpl
    }

    companion object {
        private const val PATH_WS = "ws"
        private const val PATH_ASSESSMENTS = "assessments"

        private const val PARAM_TOKEN = "token"

        private const val KEY_TYPE = "type"
        private const val KEY_MESSAGE = "message"

        private const val KEY_RESPONSE = "response"
        private const val KEY_SUBMISSION_ID = "submissionId"
    }
}
