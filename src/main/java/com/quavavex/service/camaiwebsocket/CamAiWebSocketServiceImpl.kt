/*
 * Bridges an OkHttp socket to coroutine flows, with the class itself acting as the socket
 * listener. Every listener callback first checks through update that it comes from the socket held
 * in ws, so events from a replaced socket change nothing. Frames pass from the listener thread
 * into an unbounded channel, and one loop on the default dispatcher parses them and emits them to
 * responseFlow. connect, disconnect, update and clear are synchronized on the instance, so their
 * reads and writes of ws do not interleave.
 */
package com.quavavex.service.camaiwebsocket

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaiwebsocket.models.ChatRequest
import com.quavavex.service.camaiwebsocket.models.ChatResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * Keeps the socket open while someone collects [responseFlow] and reopens it after a failure.
 * A request goes out as its fields with its "action" beside them; an answer comes in as
 * {"type": …, "result": …}, read by [ChatResponseAdapter].
 */
class CamAiWebSocketServiceImpl @Inject constructor(
    private val webSocketFactory: WebSocketFactory,
    private val reconnectHandler: ReconnectHandler,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    private val moshi: Moshi,
    @Named("wsCamAiEndpoint") private val endpoint: String,
) : CamAiWebSocketService, WebSocketListener() {

    /**
     * The socket currently owned. It is null before the first connect and after onClosed or
     * onFailure clears it. disconnect leaves it set until the close finishes.
     */
    private var ws: WebSocket? = null

    private val responseAdapter = ChatResponseAdapter(moshi)

    private val messageAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))

    /**
     * Unbounded, so trySend in onMessage never fails for lack of room, and the listener thread
     * never waits on a slow collector.
     */
    private val incoming = Channel<String>(Channel.UNLIMITED)

    /**
     * This flow has no replay and no buffer. A frame parsed while no one collects is dropped, and
     * emit waits until every collector has taken it.
     */
    private val _responseFlow = MutableSharedFlow<ChatResponse>()
    override val responseFlow: SharedFlow<ChatResponse> = _responseFlow.asSharedFlow()

    private val _statusFlow = MutableStateFlow(WebsocketConnectionStatus.SHUTDOWN)
    override val statusFlow: StateFlow<WebsocketConnectionStatus> = _statusFlow.asStateFlow()

    init {
        // The count starts at 0, so the first run calls disconnect with no socket, which only
        // cancels reconnecting. A sequence of 0, 1, 2, 1, 0 collectors calls connect once and
        // disconnect once, because distinctUntilChanged drops the repeated true.
        _responseFlow.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { active -> if (active) connect() else disconnect() }
            .launchIn(coroutineScope)
        coroutineScope.launch(dispatcherProvider.default()) {
            for (text in incoming) {
                // A thrown exception and a null result are both logged as a parse failure, and the
                // loop goes on with the next frame.
                val response = runCatching { responseAdapter.fromJson(text) }.getOrNull()
                if (response != null) {
                    _responseFlow.emit(response)
                } else {
                    Timber.e("CamAiWebSocketServiceImpl::onMessage failed to parse $text")
                }
            }
        }
    }

    @Synchronized
    private fun connect() {
        _statusFlow.value = WebsocketConnectionStatus.CONNECTING
        ws = webSocketFactory.create(endpoint, this)
    }

    @Synchronized
    private fun disconnect() {
        // Cancelled first, so that a pending reconnect cannot reopen a socket nobody listens to.
        reconnectHandler.cancel()
        val socket = ws ?: return
        _statusFlow.value = WebsocketConnectionStatus.SHUTTING_DOWN
        socket.close(NORMAL_CLOSURE, "disconnect-called")
    }

    override fun sendData(request: ChatRequest) {
        @Suppress("UNCHECKED_CAST")
        val fields = moshi.adapter(request.javaClass).toJsonValue(request) as Map<String, Any?>
        // The linked map puts action first. If the fields also hold an action key, putAll replaces
        // its value but keeps it in first place.
        val message = linkedMapOf<String, Any?>(KEY_ACTION to request.action).apply { putAll(fields) }
        // With no socket, nothing is sent and the call still returns normally.
        ws?.send(messageAdapter.toJson(message))
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (update(webSocket, WebsocketConnectionStatus.CONNECTED)) reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        incoming.trySend(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // The peer started closing. Answering with a normal close completes the handshake, after
        // which OkHttp reports onClosed.
        if (update(webSocket, WebsocketConnectionStatus.SHUTTING_DOWN)) webSocket.close(NORMAL_CLOSURE, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (update(webSocket, WebsocketConnectionStatus.SHUTDOWN)) clear(webSocket)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (!update(webSocket, WebsocketConnectionStatus.FAILURE)) return
        if (!clear(webSocket)) return
        // Only a socket that someone still listens to is opened again.
        if (_responseFlow.subscriptionCount.value > 0) reconnectHandler.tryReconnecting(::connect)
    }

    @Synchronized
    private fun update(webSocket: WebSocket, status: WebsocketConnectionStatus): Boolean {
        // Identity, not equality: only the exact socket object held in ws may change the status.
        if (webSocket !== ws) return false
        _statusFlow.value = status
        return true
    }

    @Synchronized
    private fun clear(webSocket: WebSocket): Boolean {
        if (webSocket !== ws) return false
        ws = null
        return true
    }

    private companion object {
        /**
         * The WebSocket status code for a normal closure.
         */
        const val NORMAL_CLOSURE = 1000
        const val KEY_ACTION = "action"
    }
}
