/*
 * Keeps a websocket open to the conversation-list endpoint while a lifecycle owner is started, and
 * republishes parsed payloads through a replaying shared flow. onStart opens the socket through
 * the factory with this object as listener, and onStop closes it. The isClosing flag shared
 * between them tells onFailure whether to schedule a reconnect. Each text frame is read as a JSON
 * map and dispatched on its "type" field. A list payload and a single-conversation payload both
 * emit a list, and entries lacking a last message or last update are dropped.
 */
package com.quavavex.data.puffinconversation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.service.puffinconversation.PuffinConversation
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class PuffinConversationWSManager @Inject constructor(
    authRoleProvider: AuthRoleProvider,
    userSessionManager: UserSessionManager,
    serverEnvironment: ServerEnvironment,
    private val moshi: Moshi,
    private val webSocketFactory: WebSocketFactory,
    private val reconnectHandler: ReconnectHandler,
) : WebSocketListener(),
    DefaultLifecycleObserver {

    /**
     * Set by close and cleared by connect; onFailure and its retry callback read it so a failure
     * after onStop does not reopen the socket.
     */
    private var isClosing = false

    private var ws: WebSocket? = null
    /**
     * replay = 1 gives a new collector the last emitted list at once; a single-conversation
     * payload replaces that list rather than merging into it.
     */
    private val _puffinConversationsFlow = MutableSharedFlow<List<PuffinConversation>>(replay = 1)
    val puffinConversationsFlow: SharedFlow<List<PuffinConversation>>
        get() = _puffinConversationsFlow.asSharedFlow()

    /**
     * Built once at construction, so the user id and role are those held at that moment; later
     * changes are not picked up.
     */
    private val puffinConversationEndpoint =
        serverEnvironment.serverUrl.toHttpUrl().newBuilder()
            .addPathSegment("ws")
            .addPathSegment("puffin_conversations")
            .addQueryParameter("participantId", userSessionManager.displayUserFlow.value?.userId)
            .addQueryParameter("viewAs", authRoleProvider.provide())
            .build()
            .toString()

    /**
     * Closes any existing socket before creating a new one, so a retry or a repeated onStart does
     * not leave two connections feeding this listener.
     */
    private fun connect() {
        ws?.close(1000, "conversation-list-closed")

        // Cleared before the socket is created so that a failure of the new connection is eligible
        // for a reconnect.
        isClosing = false

        ws = webSocketFactory.create(puffinConversationEndpoint, this)
    }

    /**
     * Drops the reference and marks closing so the failure callback of this socket does not
     * schedule a reconnect.
     */
    private fun close() {
        ws?.close(1000, "conversation-list-closed")
        ws = null

        isClosing = true
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        connect()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        close()
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        Timber.d("PuffinConversation websocket opened")
        // A successful open is reported to the reconnect handler, pairing with tryReconnecting in
        // onFailure.
        reconnectHandler.onReconnected()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)

        try {
            // Parsing into an untyped map first lets the code read "type" before choosing which
            // model to decode "result" as.
            @Suppress("UNCHECKED_CAST")
            val mapType = Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java,
            )

            val payloadMap =
                moshi.adapter<Map<String, Any?>>(mapType).fromJson(text)

            // A missing type field, or a body that decodes to null, takes the null branch and is
            // only logged.
            when (val payloadType = payloadMap?.get("type") as String?) {
                null -> {
                    Timber.w("Exception from ws/puffin_conversations.")
                }

                TYPE_CONVERSATIONS -> {
                    val resultRaw = payloadMap?.get("result")

                    // A result that is not a list ends handling of this frame without emitting.
                    val resultJson = if (resultRaw is List<*>) {
                        resultRaw
                    } else {
                        Timber.e("Failed to cast result as list")
                        return
                    }

                    // The list is serialised back to JSON and decoded again with the typed
                    // adapter, because the map parse produced plain maps and lists, not
                    // PuffinConversation objects.
                    val json = moshi.adapter<Any>(
                        Types.newParameterizedType(
                            List::class.java,
                            Any::class.java,
                        ),
                    ).toJson(resultJson)

                    val listType = Types.newParameterizedType(
                        List::class.java,
                        PuffinConversation::class.java,
                    )
                    // Example: three conversations, one with a null lastUpdate, emit a list of
                    // two; a null decode emits an empty list, replacing the replayed value.
                    val conversations = moshi.adapter<List<PuffinConversation>>(listType).fromJson(json)
                        ?.filter { conversation ->
                            // Skip conversations without a last message or update
                            if (conversation.lastMessage == null || conversation.lastUpdate == null) {
                                false
                            } else {
                                true
                            }
                        } ?: emptyList()

                    _puffinConversationsFlow.tryEmit(conversations)
                }

                TYPE_CONVERSATION -> {
                    // The single result goes through the same JSON round trip as the list case to
                    // reach the typed adapter.
                    val json = moshi.adapter<Any>(Any::class.java).toJson(payloadMap?.get("result"))
                    val conversation = if (json != null) {
                        moshi.adapter<PuffinConversation>(PuffinConversation::class.java).fromJson(json)
                    } else {
                        Timber.e("Failed to cast result as conversation")
                        return
                    }

                    // An incomplete or undecodable conversation is dropped silently, leaving the
                    // previously replayed list in place.
                    if (conversation == null || conversation.lastMessage == null || conversation.lastUpdate == null) {
                        return
                    }

                    _puffinConversationsFlow.tryEmit(listOf(conversation))
                }

                "ping" -> {
                    // no-op
                }

                else -> {
                    Timber.w("Unrecognized payload type $payloadType from ws/puffin_conversations.")
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Closes started by the server are only logged; reconnects are driven by onFailure alone.
        super.onClosing(webSocket, code, reason)

        Timber.d("Websocket closed by server")
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)

        Timber.d("Websocket closed")
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)

        // The flag is checked again inside the retry callback because onStop may run between
        // scheduling the retry and running it.
        if (!isClosing) {
            reconnectHandler.tryReconnecting {
                if (!isClosing) connect()
            }
            Timber.d("PuffinConversation ws failed: $t")
        }
    }

    /**
     * Values matched against the payload's "type" field; "ping" frames are matched inline and
     * ignored.
     */
    companion object {
        private const val TYPE_CONVERSATION = "conversation"
        private const val TYPE_CONVERSATIONS = "conversations"
    }
}
