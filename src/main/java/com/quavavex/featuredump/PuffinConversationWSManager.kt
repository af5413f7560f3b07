/*
 * Keeps a websocket to the server's conversation feed open while a bound lifecycle is started, and
 * turns its JSON messages into Rx events. onStart connects and onStop closes; the isClosing flag,
 * set only by close, keeps onFailure from scheduling reconnects after a stop, and ReconnectHandler
 * is told about each successful open. Full lists go to puffinConversationsObservable, which the
 * data source reads for its first page, and single updates go to
 * singleConversationUpdateObservable, both without conversations lacking a last message or last
 * update time. Because both are BehaviorSubjects, a new subscriber gets the most recent value at
 * once.
 */
package com.quavavex.featuredump

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quavavex.legacycommon.QuavavexClient
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.Webservice
import com.quavavex.legacycommon.model.PuffinConversation
import com.quavavex.network.NetworkConfigs
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.BehaviorSubject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber
import javax.inject.Inject

class PuffinConversationWSManager @Inject constructor(
    userSessionManager: UserSessionManager,
    networkConfigs: NetworkConfigs,
    private val webSocketFactory: WebSocketFactory,
    private val reconnectHandler: ReconnectHandler,
) : WebSocketListener(), DefaultLifecycleObserver {

    private var ws: WebSocket? = null
    private val puffinConversationEndpoint: String
    private var isClosing: Boolean = false
    val singleConversationUpdateObservable: BehaviorSubject<PuffinConversation> =
        BehaviorSubject.create()
    val puffinConversationsObservable: BehaviorSubject<List<PuffinConversation>> =
        BehaviorSubject.create()

    /**
     * The endpoint is built once, from the server URL path extended with ws/puffin_conversations
     * plus participantId and viewAs query parameters; the user id is read only here, so a later
     * change of display user is not reflected.
     */
    init {
        val userId = userSessionManager.displayUser?.userId
        val url = networkConfigs.serverUrl.toHttpUrl()
        puffinConversationEndpoint = url.newBuilder()
            .addPathSegment("ws")
            .addPathSegment("puffin_conversations")
            .addQueryParameter("participantId", userId)
            .addQueryParameter("viewAs", Webservice.authRole)
            .build()
            .toString()
    }

    private fun connect() {
        // Closing any previous socket first keeps a reconnect from leaving two sockets open, and
        // clearing isClosing lets failures of the new socket trigger reconnects again.
        ws?.close(1000, "conversation-list-closed")
        isClosing = false
        ws = webSocketFactory.create(puffinConversationEndpoint, this)
    }

    private fun close() {
        // Code 1000 is the websocket normal-closure code; nulling ws and setting isClosing
        // together make later failure callbacks skip reconnecting.
        ws?.close(1000, "conversation-list-closed")
        ws = null
        isClosing = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        connect()
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        close()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.d("PuffinConversation websocket opened")
        // Called after the first connect as well as after each retry.
        reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        try {
            val gson: Gson = QuavavexClient.getGsonWithBindings()
            // Gson parses the object into an untyped map, so the type field can be read before the
            // payload shape is known.
            val payload: Map<String, Any?> =
                gson.fromJson(text, Map::class.java) as Map<String, Any?>
            val type = payload["type"] as String?
            if (type == null) {
                Timber.w("Exception from ws/puffin_conversations.")
                return
            }
            when (type) {
                "conversations" -> {
                    // A missing or null result ends handling without emitting anything.
                    val rawJson = payload["result"] as List<*>? ?: return
                    // Writing the untyped value back to JSON and parsing it again with a typed
                    // token turns the generic maps into PuffinConversation objects using the bound
                    // Gson.
                    val jsonArrayToParse = gson.toJson(rawJson)
                    val puffinConversationListType = object :
                        TypeToken<List<PuffinConversation?>?>() {}.type
                    val conversations: List<PuffinConversation> =
                        gson.fromJson(jsonArrayToParse, puffinConversationListType)
                    val result: List<PuffinConversation> = conversations.filter {
                        it.lastMessage != null && it.lastUpdate != null
                    }
                    puffinConversationsObservable.onNext(result)
                }
                "conversation" -> {
                    val rawJson = payload["result"]
                    val jsonObjectToParse: String = gson.toJson(rawJson)
                    val conversation = gson.fromJson(
                        jsonObjectToParse, PuffinConversation::class.java)
                    if (conversation.lastMessage != null && conversation.lastUpdate != null) {
                        singleConversationUpdateObservable.onNext(conversation)
                    }
                }
                "ping" -> {
                    // Keepalive; nothing to do
                }
                else -> Timber.w("Unrecognized payload type $type from ws/puffin_conversations.")
            }
        } catch (e: Exception) {
            // Any parse or cast failure is only logged; the socket stays open and nothing is
            // emitted.
            Timber.w(e)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosing(webSocket, code, reason)
        Timber.d("Websocket closed by server")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Timber.d("Websocket closed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)

        // Failures after close() are ignored; the lambda repeats the check because a stop can come
        // between scheduling and the retry.
        if (!isClosing) {
            reconnectHandler.tryReconnecting { if (!isClosing) connect() }
            Timber.d("PuffinConversation ws failed: $t")
        }
    }
}
