/*
 * Bridges a WebSocket to coroutine flows. The socket opens when the response flow gets its first
 * collector and closes when the last one leaves. Listener callbacks set the status flow. Text
 * frames are queued into a channel, and a single coroutine parses them with Gson and emits them in
 * arrival order. sendData serializes requests with the same Gson instance and sends them only once
 * a socket exists.
 */
package com.quavavex.service.camaichat

import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.service.camaichat.models.ChatRequest
import com.quavavex.service.camaichat.models.ChatResponse
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

internal class CamAiChatServiceImpl @Inject constructor(
    private val webSocketFactory: WebSocketFactory,
    private val coroutineScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider,
    @Named("wsCamAiEndpoint")
    private val endpoint: String,
) : CamAiChatService, WebSocketListener() {

    private var ws: WebSocket? = null
    /**
     * ChatResponse is read through the custom deserializer, while requests use Gson's default
     * serialization.
     */
    private var gson: Gson = GsonBuilder()
        .registerTypeAdapter(ChatResponse::class.java, CamAiResponseDeserializer())
        .create()

    /**
     * The channel is unbounded, so trySend in onMessage never fails for capacity and never blocks
     * the listener thread. If parsing falls behind, the queue grows instead.
     */
    private val incoming = Channel<String>(Channel.UNLIMITED)

    /**
     * With no replay or buffer, emit suspends until each current collector takes the value. A
     * message emitted while no one collects is dropped.
     */
    private val _responseFlow = MutableSharedFlow<ChatResponse>()
    override val responseFlow: SharedFlow<ChatResponse> = _responseFlow

    /**
     * The status starts as DISCONNECTED. A StateFlow does not re-emit a value equal to the current
     * one.
     */
    private val _statusFlow = MutableStateFlow(WebsocketConnectionStatus.DISCONNECTED)
    override val statusFlow: StateFlow<WebsocketConnectionStatus> = _statusFlow

    init {
        // Keep the socket open only while someone collects responses.
        _responseFlow.subscriptionCount
            .map { count -> count > 0 }
            .distinctUntilChanged()
            .onEach { active -> if (active) connect() else disconnect() }
            .launchIn(coroutineScope)
        // Parsing and the suspending emit run in one coroutine, in arrival order, so they do not
        // hold the socket's listener thread.
        coroutineScope.launch(dispatcherProvider.default()) {
            // The loop ends only when the channel is closed or the scope is cancelled, and nothing
            // in this class closes the channel.
            for (text in incoming) {
                val message = try {
                    gson.fromJson(text, ChatResponse::class.java)
                } catch (e: Exception) {
                    Timber.e(e, "CamAiChatServiceImpl::onMessage failed to parse $text")
                    // Skipping the bad frame keeps one unparsable message from ending the loop.
                    continue
                }
                // Gson returns null for empty input. Malformed JSON throws instead and is logged
                // above.
                if (message != null) {
                    _responseFlow.emit(message)
                } else {
                    Timber.e("CamAiChatServiceImpl::onMessage failed to parse $text")
                }
            }
        }
    }

    private fun connect() {
        // This object is passed as the listener, so the callbacks below drive the status after it
        // is set to CONNECTING. Each connect replaces the previous ws reference.
        ws = webSocketFactory.create(endpoint, this)
        _statusFlow.value = WebsocketConnectionStatus.CONNECTING
    }

    private fun disconnect() {
        // 1000 is the WebSocket normal-closure code. ws keeps its reference after closing.
        ws?.close(1000, "disconnect-called")
    }

    override fun sendData(request: ChatRequest) {
        val jsonString = gson.toJson(request)
        // Before any collector has subscribed, ws is null and the request is not sent.
        ws?.send(jsonString)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        _statusFlow.value = WebsocketConnectionStatus.DISCONNECTED
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        _statusFlow.value = WebsocketConnectionStatus.CONNECTED
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        _statusFlow.value = WebsocketConnectionStatus.DISCONNECTING
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // A new socket is created only when the collector count drops to zero and then rises
        // again, because of distinctUntilChanged in init.
        _statusFlow.value = WebsocketConnectionStatus.FAILURE
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Called on the socket's thread. It only queues the raw text, and parsing happens in the
        // coroutine started in init.
        incoming.trySend(text)
    }
}
