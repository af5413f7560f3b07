/*
 * Runs one OkHttp WebSocket at a time for an assessment and publishes its text and status as
 * flows. Each listener callback acts only when its socket is the one held in ws, checked through
 * update(), so events from a replaced or cancelled socket are dropped. disconnectRequested
 * separates a requested shutdown from a failure, and only a failure while it is false hands
 * connect() to the reconnect handler.
 */
package com.quavavex.service.wsassessment

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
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
 * Connects to <server>/ws/assessment/<assessmentId>?viewAs=<role>, and after a failure keeps
 * reconnecting with the reconnect handler's back-off until disconnect() is called.
 */
class WsAssessmentConnectionImpl @AssistedInject constructor(
    @Assisted private val assessmentId: String,
    private val moshi: Moshi,
    private val authRoleProvider: AuthRoleProvider,
    private val reconnectHandler: ReconnectHandler,
    private val webSocketFactory: WebSocketFactory,
    private val serverEnvironment: ServerEnvironment,
) : WebSocketListener(), WsAssessmentConnection {

    /**
     * Null until connect(), and null again after the current socket closes or fails.
     */
    private var ws: WebSocket? = null

    /**
     * Cleared by connect() and set by disconnect(); onFailure reads it to pick SHUTDOWN over
     * FAILURE and to skip reconnecting.
     */
    private var disconnectRequested = false

    /**
     * There is no replay and there are 64 spare slots, so tryEmit never suspends. A collector
     * lagging by more than 64 messages loses the oldest, and text that arrives with no collector
     * is lost.
     */
    private val _text = MutableSharedFlow<String>(
        extraBufferCapacity = TEXT_BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    override val text: SharedFlow<String> = _text.asSharedFlow()

    private val _status = MutableStateFlow(WebsocketConnectionStatus.SHUTDOWN)
    override val status: StateFlow<WebsocketConnectionStatus> = _status.asStateFlow()

    /**
     * Rebuilt on each connect(), so a changed server URL or role applies on reconnect; trimEnd
     * keeps a trailing slash from doubling.
     */
    private val endpoint: String
        get() = "${serverEnvironment.serverUrl.trimEnd('/')}/ws/assessment/$assessmentId?viewAs=${authRoleProvider.provide()}"

    @Synchronized
    override fun connect() {
        // The old socket's later callbacks fail the identity check, because ws then points to the
        // new socket.
        ws?.cancel()
        disconnectRequested = false
        _status.value = WebsocketConnectionStatus.CONNECTING
        ws = webSocketFactory.create(endpoint, this)
    }

    @Synchronized
    override fun disconnect() {
        // Stops a pending reconnect from reopening the socket after this call.
        reconnectHandler.cancel()
        disconnectRequested = true
        val socket = ws ?: return
        _status.value = WebsocketConnectionStatus.SHUTTING_DOWN
        socket.close(NORMAL_CLOSURE, "disconnect-called")
    }

    override fun send(text: String) {
        ws?.send(text)
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (update(webSocket, WebsocketConnectionStatus.CONNECTED)) reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        if (webSocket === ws) _text.tryEmit(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (update(webSocket, WebsocketConnectionStatus.SHUTTING_DOWN)) webSocket.close(NORMAL_CLOSURE, null)
    }

    @Synchronized
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        // ws is cleared only if it still holds this socket, so a socket opened by a newer
        // connect() survives.
        if (update(webSocket, WebsocketConnectionStatus.SHUTDOWN)) ws = null
    }

    @Synchronized
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val stopped = disconnectRequested
        val newStatus = if (stopped) WebsocketConnectionStatus.SHUTDOWN else WebsocketConnectionStatus.FAILURE
        if (!update(webSocket, newStatus)) return
        ws = null
        // For example, a network drop with no disconnect() call leaves status FAILURE and ws null,
        // and the handler then decides when to call connect().
        if (!stopped) reconnectHandler.tryReconnecting(::connect)
    }

    @Synchronized
    private fun update(webSocket: WebSocket, newStatus: WebsocketConnectionStatus): Boolean {
        if (webSocket !== ws) return false
        _status.value = newStatus
        return true
    }

    /**
     * Dagger supplies every constructor argument except assessmentId, which the caller passes to
     * create.
     */
    @AssistedFactory
    interface Factory : WsAssessmentConnection.Factory {
        override fun create(assessmentId: String): WsAssessmentConnectionImpl
    }

    private companion object {
        const val NORMAL_CLOSURE = 1000
        const val TEXT_BUFFER = 64
    }
}
