/*
 * Keeps one OkHttp websocket at a time behind two flows. connect() opens a socket through
 * WebSocketFactory with this object as its listener, and OkHttp's callbacks then feed incoming
 * text into text and lifecycle changes into status. The field ws holds the socket opened last.
 * Each callback that changes state or emits text first checks that its socket is the same instance
 * as ws, so a socket replaced by a later connect() stays silent. connect, disconnect, onClosed,
 * onFailure and update lock on this object, so replacing ws and checking it against a callback's
 * socket cannot interleave.
 */
package com.quavavex.network.websocket

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Reports the socket's life in [status]: SHUTDOWN before the first connect and after a close,
 * FAILURE when the socket breaks. Only the socket opened last reports; a replaced one is ignored.
 */
class WebsocketConnection @Inject constructor(
    private val webSocketFactory: WebSocketFactory,
) : WebSocketListener(), WebsocketTextStreamableConnection {

    /**
     * The socket opened last; it is null before the first connect and again after that socket
     * closes or fails.
     */
    private var ws: WebSocket? = null

    /**
     * Buffers up to 64 messages for a slow collector without suspending tryEmit. When the buffer
     * is full the oldest waiting message is dropped, so a burst of 70 while a collector is stuck
     * loses the first 6 for it. A message that arrives while nothing collects is not kept.
     */
    private val _text = MutableSharedFlow<String>(
        extraBufferCapacity = TEXT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val text: SharedFlow<String> = _text.asSharedFlow()

    private val _status = MutableStateFlow(WebsocketConnectionStatus.SHUTDOWN)
    override val status: StateFlow<WebsocketConnectionStatus> = _status.asStateFlow()

    @Synchronized
    override fun connect(endpoint: String) {
        // The old socket is cancelled before ws is replaced; its later callbacks then fail the
        // identity check and change nothing.
        ws?.cancel()
        _status.value = WebsocketConnectionStatus.CONNECTING
        ws = webSocketFactory.create(endpoint, this)
    }

    @Synchronized
    override fun disconnect() {
        // With no socket there is nothing to close, and status keeps its value.
        val socket = ws ?: return
        _status.value = WebsocketConnectionStatus.SHUTTING_DOWN
        // The close handshake finishes later; ws is cleared only when onClosed or onFailure
        // reports this same socket.
        socket.close(NORMAL_CLOSURE, "disconnect-called")
    }

    override fun write(string: String) {
        ws?.send(string)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        update(webSocket, WebsocketConnectionStatus.CONNECTED)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text from a replaced socket is not emitted.
        if (webSocket === ws) _text.tryEmit(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with a normal close, but only for the current socket.
        if (update(webSocket, WebsocketConnectionStatus.SHUTTING_DOWN)) webSocket.close(NORMAL_CLOSURE, null)
    }

    @Synchronized
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // Only the current socket clears ws, so a late close of a replaced socket cannot drop its
        // successor.
        if (update(webSocket, WebsocketConnectionStatus.SHUTDOWN)) ws = null
    }

    @Synchronized
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (update(webSocket, WebsocketConnectionStatus.FAILURE)) ws = null
    }

    @Synchronized
    private fun update(webSocket: WebSocket, newStatus: WebsocketConnectionStatus): Boolean {
        // Compares instances, not contents.
        if (webSocket !== ws) return false
        _status.value = newStatus
        return true
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
        const val TEXT_BUFFER = 64
    }
}
