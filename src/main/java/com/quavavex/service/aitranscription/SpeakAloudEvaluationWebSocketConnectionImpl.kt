/*
 * Opens an OkHttp WebSocket to the speak-aloud evaluation endpoint, sends audio frames to it, and
 * publishes the submission id from each finalized BSON reply as a shared flow. The token, viewer
 * role, accent, expected text and an optional target IPA travel as query parameters. The instance
 * is its own listener, so OkHttp delivers open, message and failure callbacks here while callers
 * drive connect, send and disconnect. Failures reconnect through reconnectHandler using connect,
 * which rebuilds the URL, until disconnect() sets the volatile flag. send() does nothing before
 * the first connect().
 */
package com.quavavex.service.aitranscription

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketUrlProvider
import com.quavavex.user.AuthRoleProvider
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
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

internal class SpeakAloudEvaluationWebSocketConnectionImpl @AssistedInject constructor(
    @Assisted("token") private val token: String,
    @Assisted("accent") private val accent: String,
    @Assisted("expected") private val expected: String,
    @Assisted("targetIpa") private val targetIpa: String?,
    private val okHttpClient: OkHttpClient,
    private val serverEnvironment: ServerEnvironment,
    private val webSocketUrlProvider: WebSocketUrlProvider,
    private val reconnectHandler: ReconnectHandler,
    private val authRoleProvider: AuthRoleProvider,
) : WebSocketListener(), SpeakAloudEvaluationWebSocketConnection {
    private var ws: WebSocket? = null

    @Volatile
    private var disconnectRequested = false

    /**
     * replay = 1 lets a late collector still receive the result. Results a collector has not yet
     * taken are buffered, so tryEmit always succeeds.
     */
    private val _finalizedTranscript = MutableSharedFlow<SpeakAloudEvaluationFinalizedTranscript>(replay = 1, extraBufferCapacity = Channel.UNLIMITED)
    override val finalizedTranscript: SharedFlow<SpeakAloudEvaluationFinalizedTranscript> = _finalizedTranscript.asSharedFlow()

    override fun connect() {
        val url = webSocketUrlProvider.provide(serverEnvironment.camAiWsUrl)
            .newBuilder()
            .addPathSegment(PATH_WS)
            .addPathSegment(PATH_SPEAK_ALOUD)
            .addPathSegment(PATH_EVALUATION)
            .addPathSegment(PATH_VERSION)
            .addQueryParameter(PARAM_TOKEN, token)
            .addQueryParameter(PARAM_VIEW_AS, authRoleProvider.provide())
            .addQueryParameter(PARAM_ACCENT, accent)
            .addQueryParameter(PARAM_EXPECTED, expected)
            .also { builder ->
                targetIpa?.let { builder.addQueryParameter(PARAM_TARGET_IPA, it) }
            }
            .build()
            .toString()
        val request = Request.Builder().url(url).build()
        // This is reset on each call, retries included, so a connect() made after disconnect() is
        // again retried on failure.
        disconnectRequested = false
        // The old socket reference is overwritten without being closed, and every callback from
        // the new socket arrives at this object.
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
        // Every successful open, the first included, is reported to reconnectHandler.
        reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
        // Each binary frame is decoded as one BSON document. Text frames reach the base listener's
        // String overload, which is not overridden, so they are dropped.
        val decoded = BasicBSONDecoder().readObject(bytes.toByteArray())

        // Only finalized_transcript is handled. Any other or missing type, "transcript" included,
        // is ignored.
        when (decoded.get(KEY_TYPE) as? String) {
            "finalized_transcript" -> decoded.asFinalizedTranscript()?.let { _finalizedTranscript.tryEmit(it) }
        }
    }

    override fun send(audio: ByteString) {
        // This does nothing until connect() has set ws.
        ws?.send(audio)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // Passing ::connect makes each retry rebuild the URL and open a fresh socket. A socket that
        // fails after disconnect() isn't opened again.
        if (!disconnectRequested) reconnectHandler.tryReconnecting(::connect)
    }

    /**
     * This returns null when message or its submissionId is missing or not a String, and then
     * nothing is emitted.
     */
    private fun BSONObject.asFinalizedTranscript(): SpeakAloudEvaluationFinalizedTranscript? {
        val message = this[KEY_MESSAGE] as? BSONObject
        val submissionId = message?.get(KEY_SUBMISSION_ID) as? String ?: return null
        return SpeakAloudEvaluationFinalizedTranscript(submissionId)
    }

    @AssistedFactory
    interface Factory : SpeakAloudEvaluationWebSocketConnection.Factory {
        override fun create(
            @Assisted("token") token: String,
            @Assisted("accent") accent: String,
            @Assisted("expected") expected: String,
            @Assisted("targetIpa") targetIpa: String?,
        ): SpeakAloudEvaluationWebSocketConnectionImpl
    }

    /**
     * The PATH_ and PARAM_ values build the URL in connect(), and the KEY_ values are BSON field
     * names read in onMessage.
     */
    companion object {
        private const val PATH_WS = "ws"
        private const val PATH_SPEAK_ALOUD = "speak-aloud"
        private const val PATH_EVALUATION = "evaluation"
        private const val PATH_VERSION = "v1"

        private const val PARAM_TOKEN = "token"
        private const val PARAM_VIEW_AS = "viewAs"
        private const val PARAM_ACCENT = "accent"
        private const val PARAM_EXPECTED = "expected"
        private const val PARAM_TARGET_IPA = "targetIpa"

        private const val KEY_TYPE = "type"
        private const val KEY_MESSAGE = "message"

        private const val KEY_SUBMISSION_ID = "submissionId"
    }
}
