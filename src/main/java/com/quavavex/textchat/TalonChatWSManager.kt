/*
 * Keeps one websocket open for one lesson's chat. connect builds the endpoint and opens the
 * socket. A single listener object decodes each incoming frame and passes it to every registered
 * listener, and on failure it schedules a reopen on the main looper. The active flag and the
 * stored endpoint are the shared state that lets disconnect stop any further reopening. send does
 * nothing while no socket is open, so callers connect first.
 */
package com.quavavex.textchat

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.quavavex.environment.ServerEnvironment
import com.quavavex.legacycommon.model.TalonChatMessage
import com.quavavex.network.websocket.WebSocketFactory
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject
import timber.log.Timber

/** Told of each message of a lesson's text chat as it arrives. */
interface TalonChatMessageListener {
    fun onUpdate(message: TalonChatMessage)
}

/**
 * The live text chat of one lesson over the server's websocket `ws/talon_chats/<lesson>`: each
 * `{"result": message}` that arrives goes to the listeners; a sent message is `{"message": text}`.
 * A connection that fails is opened again a second later while the chat is active.
 */
class TalonChatWSManager(
    private val baseUrl: String,
    private val serverEnvironment: ServerEnvironment,
    private val webSocketFactory: WebSocketFactory,
) {
    interface Factory {
        fun create(baseUrl: String): TalonChatWSManager
    }

    /**
     * Guarded by its own lock, since the socket callbacks may run on another thread while
     * addListener and disconnect change the list.
     */
    private val listeners = mutableListOf<TalonChatMessageListener>()
    private var webSocket: WebSocket? = null
    private var active = false
    private var endpoint: String? = null
    private val reconnectHandler = Handler(Looper.getMainLooper())

    private val socketListener = object : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            try {
                val wrapped = JsonParser.parseString(text).asJsonObject
                // A frame without a result field is dropped without notice.
                val result = wrapped.get("result") ?: return
                val message = Gson().fromJson(result, TalonChatMessage::class.java)
                // The list is copied under the lock and the listeners are called outside it, so a
                // listener that adds another cannot change the list in the middle of the loop.
                synchronized(listeners) { listeners.toList() }.forEach { it.onUpdate(message) }
            } catch (e: RuntimeException) {
                // A frame that is not a JSON object, or that does not match the message type, is
                // logged here and never reaches the listeners.
                Timber.i(e, "Unreadable text chat message: %s", text)
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            Timber.d(t)
            // The endpoint is read at failure time, so the retry reopens that same URL.
            val url = endpoint
            reconnectHandler.postDelayed({
                // The retry takes the instance lock that disconnect also takes, so a retry that
                // runs after disconnect sees active as false and opens nothing; passing this
                // reuses the same listener for the new socket.
                synchronized(this@TalonChatWSManager) {
                    if (active && url != null) this@TalonChatWSManager.webSocket = webSocketFactory.create(url, this)
                }
            }, RECONNECT_DELAY_MILLIS)
        }
    }

    fun connect(lessonId: String, viewAs: String) {
        // Set before the socket opens, so that a failure arriving early is still retried.
        active = true
        // A blank baseUrl falls back to the environment's server URL; for example, lesson 42 with
        // viewAs student gives <server>/ws/talon_chats/42?viewAs=student.
        val url = (baseUrl.ifBlank { serverEnvironment.serverUrl }).toHttpUrl().newBuilder()
            .addPathSegment("ws")
            .addPathSegment("talon_chats")
            .addPathSegment(lessonId)
            .addQueryParameter("viewAs", viewAs)
            .build()
            .toString()
        endpoint = url
        webSocket = webSocketFactory.create(url, socketListener)
    }

    fun addListener(listener: TalonChatMessageListener) {
        synchronized(listeners) { listeners += listener }
    }

    fun send(message: String) {
        webSocket?.send(JSONObject().put("message", message).toString())
    }

    fun disconnect() {
        // Clearing active and the socket under the lock stops any retry already posted; the
        // listeners are dropped too, so a later connect needs them added again.
        synchronized(this) {
            active = false
            webSocket?.close(NORMAL_CLOSURE, null)
            webSocket = null
        }
        synchronized(listeners) { listeners.clear() }
    }

    private companion object {
        /**
         * The websocket close code for a normal closure.
         */
        const val NORMAL_CLOSURE = 1000
        const val RECONNECT_DELAY_MILLIS = 1000L
    }
}
