/*
 * Keeps one websocket per conversation to the server's puffin_messages endpoint, decodes incoming
 * frames and publishes their messages on a shared flow. connect() opens the socket and replaces
 * any earlier one, and OkHttp then calls the listener overrides. close() marks the manager as
 * closing, so that later failures do not trigger reconnection. Otherwise onFailure asks
 * reconnectHandler to run connect() again. Instances are created per conversation through the
 * assisted Factory.
 */
package com.quavavex.data.puffinmessage

import com.quavavex.environment.ServerEnvironment
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.service.puffinmessage.PuffinMessage
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class PuffinMessageWSManager @AssistedInject constructor(
    @Assisted conversationId: String,
    authRoleProvider: AuthRoleProvider,
    serverEnvironment: ServerEnvironment,
    private val moshi: Moshi,
    private val webSocketFactory: WebSocketFactory,
    private val reconnectHandler: ReconnectHandler
) : WebSocketListener() {

    private var isConnected = false
    /**
     * Written by connect() and close() and read in onFailure and in the reconnect lambda, which
     * can run on a different thread from the caller.
     */
    @Volatile
    private var isClosing = false
    private var ws: WebSocket? = null
    /**
     * replay = 1 hands each new collector the latest emitted list. The unbounded extra buffer
     * means tryEmit from the socket callback never fails for lack of space.
     */
    private val _puffinMessagesFlow = MutableSharedFlow<List<PuffinMessage>>(
        replay = 1,
        extraBufferCapacity = Int.MAX_VALUE
    )
    val puffinMessagesFlow: SharedFlow<List<PuffinMessage>>
        get() = _puffinMessagesFlow.asSharedFlow()
    /**
     * Built once in the constructor, so both conversationId and the viewAs role are fixed for the
     * life of this instance; the path is the server URL plus ws/puffin_messages.
     */
    private val puffinMessageEndpoint: String = serverEnvironment.serverUrl
        .toHttpUrl()
        .newBuilder()
        .addPathSegment("ws")
        .addPathSegment("puffin_messages")
        .addQueryParameter("conversationId", conversationId)
        .addQueryParameter("viewAs", authRoleProvider.provide())
        .build()
        .toString()

    fun connect() {
        // Closing the previous socket first means repeated calls, including reconnect attempts,
        // never leave two sockets feeding the same flow.
        ws?.close(code = 1000, reason = "message-list-closed")
        // Cleared so that failures of the new socket may reconnect again, even after an earlier
        // close().
        isClosing = false
        ws = webSocketFactory.create(
            url = puffinMessageEndpoint,
            listener = this,
        )
    }

    fun close() {
        ws?.close(code = 1000, reason = "message-list-closed")
        // Dropping the reference makes a later connect() skip closing a socket that is already
        // closed.
        ws = null
        isClosing = true  // app client is disconnecting, so make sure there are no reconnect attempts
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        // The successful open is reported to reconnectHandler before the connection is marked as
        // open.
        reconnectHandler.onReconnected()
        isConnected = true
        Timber.d("PuffinMessage websocket opened")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Each frame is first decoded as a generic map so that its "type" can pick how "result" is
        // read.
        val jsonType =
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
        val payload: Map<*, *>? = moshi.adapter<Map<*, *>>(jsonType).fromJson(text)
        val type: String? = payload?.get("type") as String?
        when (type) {
            "messages" -> {
                val jsonMessages = payload?.get("result") as? List<*>
                if (jsonMessages == null) {
                    Timber.e("Failed to cast result as list")
                    return
                }
                // Generic decoding produces maps rather than PuffinMessage objects, so the list is
                // written back to JSON and decoded again with the typed adapter. A null decode
                // emits an empty list.
                val rawResult: String? = moshi.adapter<Any>(
                    Types.newParameterizedType(List::class.java, Any::class.java)
                ).toJson(jsonMessages)
                val messages: List<PuffinMessage>? = moshi.adapter<List<PuffinMessage>>(
                    Types.newParameterizedType(List::class.java, PuffinMessage::class.java)
                ).fromJson(rawResult)
                _puffinMessagesFlow.tryEmit(messages ?: emptyList())
            }
            "message" -> {
                // A single message is serialized back to JSON in the same way; if it decodes, it
                // is emitted on the same flow as a one-element list, and otherwise nothing is
                // emitted.
                val rawResult: String? = moshi.adapter(Any::class.java).toJson(payload?.get("result"))
                if (rawResult == null) {
                    Timber.e("Failed to cast result as message")
                    return
                }
                val message: PuffinMessage? = moshi.adapter(PuffinMessage::class.java).fromJson(rawResult)
                if (message != null)
                    _puffinMessagesFlow.tryEmit(listOf(message))
            }
            "ping" -> {
            }
            // A frame with no "type" key, or one that decoded to null, lands here.
            null -> {
                Timber.w("Exception from ws/puffin_messages.")
            }
            else -> {
                Timber.w("Unrecognized payload type $type from ws/puffin_messages.")
            }
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Timber.d("Websocket closed by server")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        isConnected = false
        Timber.d("Websocket closed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        isConnected = false

        // After close() no reconnect is scheduled.
        if (isClosing) return  // connection is stopping due to an intentional disconnection

        // isClosing is checked again inside the lambda because close() may be called between
        // scheduling the retry and running it.
        reconnectHandler.tryReconnecting { if (!isClosing) connect() }

        Timber.d("PuffinMessage ws failed: $t")
    }

    @AssistedFactory
    interface Factory {
        /**
         * Only conversationId is supplied by the caller; the other constructor arguments are
         * injected.
         */
        fun create(conversationId: String): PuffinMessageWSManager
    }

}
