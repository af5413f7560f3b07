/*
 * Keeps a websocket to the conversation's puffin_messages endpoint open while its lifecycle owner
 * is started. onStart calls connect and onStop calls close. Incoming payloads are parsed and
 * published through two BehaviorSubjects: full message lists and single-message updates. The
 * isClosing flag, set by close and cleared by connect, decides whether onFailure asks the
 * ReconnectHandler to reconnect.
 */
package com.quavavex.featuredump

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.PuffinMessage
import com.quavavex.network.NetworkConfigs
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.google.gson.reflect.TypeToken
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.subjects.BehaviorSubject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class PuffinMessageWSManager @AssistedInject constructor(
        networkConfigs: NetworkConfigs,
        private val webSocketFactory: WebSocketFactory,
        private val reconnectHandler: ReconnectHandler,
        @Assisted conversationId: String
) : WebSocketListener(), DefaultLifecycleObserver {

    /**
     * Produces serverUrl plus /ws/puffin_messages with conversationId and viewAs query parameters.
     * Webservice.authRole is read once, at construction. toHttpUrl throws if serverUrl is not a
     * valid HTTP URL.
     */
    private val puffinMessageEndpoint = networkConfigs.serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("ws").addPathSegment("puffin_messages")
            .addQueryParameter("conversationId", conversationId)
            .addQueryParameter("viewAs", Webservice.authRole)
            .build().toString()

    /**
     * BehaviorSubject replays the latest list to each new subscriber, which lets data sources
     * created later get it without a fresh socket message.
     */
    val puffinMessagesObservable = BehaviorSubject.create<List<PuffinMessage>>()
    val singleMessageUpdateObservable = BehaviorSubject.create<PuffinMessage>()

    /**
     * Set true in onOpen and false in onClosed or onFailure. close() itself does not change it.
     */
    var isConnected: Boolean = false
    private var ws: WebSocket? = null
    private var isClosing: Boolean = false

    /**
     * Closes any previous socket first so only one is held. isClosing is cleared before the new
     * socket exists, so its failures lead to reconnects.
     */
    private fun connect() {
        ws?.close(1000, "message-list-closed")
        isClosing = false
        ws = webSocketFactory.create(puffinMessageEndpoint, this)
    }

    /**
     * Setting isClosing makes onFailure, and any reconnect lambda still pending, skip
     * reconnecting.
     */
    private fun close() {
        ws?.close(1000, "message-list-closed")
        ws = null
        isClosing = true
    }

    /* Lifecycle */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        connect()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        close()
    }

    /* Websocket Listener */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        reconnectHandler.onReconnected()
        isConnected = true
        Timber.d("PuffinMessage websocket opened")
    }

    /**
     * Each frame is parsed as a generic Map and dispatched on its "type" field. A frame without a
     * type is logged and dropped. For example, {"type":"messages","result":[...]} is re-serialized
     * and parsed again as List<PuffinMessage>, because the first parse yields plain maps rather
     * than model objects.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        val gson = QuavavexClient.getGsonWithBindings()
        val result = gson.fromJson(text, Map::class.java)
        val type = result["type"] as String? ?: return Timber.w("Exception from ws/puffin_messages.")

        when (type) {
            "messages" -> {
                val messagesRaw = result["result"] as List<*>? ?: return
                val rawMessageJson = gson.toJson(messagesRaw)
                val puffinMessages: List<PuffinMessage> = gson.fromJson(rawMessageJson, object : TypeToken<List<PuffinMessage>>() {}.type)

                puffinMessagesObservable.onNext(puffinMessages)
            }
            "message" -> {
                // A single message takes the same JSON round trip to become a PuffinMessage.
                val messageRaw = result["result"]
                val rawMessageJson = gson.toJson(messageRaw)
                val puffinMessage = gson.fromJson(rawMessageJson, PuffinMessage::class.java)

                singleMessageUpdateObservable.onNext(puffinMessage)
            }
            "ping" -> Unit
            else -> Timber.w("Unrecognized payload type $type from ws/puffin_messages.")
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

    /**
     * isClosing is checked again inside the lambda because onStop may run before the reconnect
     * handler invokes it.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        isConnected = false

        if (!isClosing) {
            reconnectHandler.tryReconnecting { if (!isClosing) connect() }
            Timber.d("PuffinMessage ws failed: $t")
        }
    }

    /**
     * Assisted-injection factory that supplies conversationId at creation time.
     */
    @AssistedFactory
    interface Factory {
        fun create(conversationId: String): PuffinMessageWSManager
    }
}
