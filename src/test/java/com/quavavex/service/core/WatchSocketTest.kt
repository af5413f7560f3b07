/*
 * Tests the app's Watcher over a real WebSocket to the backend replacement, running under
 * Robolectric. The watcher is wired with one watchable model for lessons_v2 read as plain maps, a
 * student endpoint, and the backend's headers and environment. The test connects, waits for
 * CONNECTED, watches one lesson and expects its current document. It then changes another lesson
 * and then this one, and expects the next document to carry this lesson's new state. tearDown
 * disconnects the watcher before closing the backend.
 */
package com.quavavex.service.core

import com.google.gson.JsonDeserializer
import com.quavavex.lib.coroutine.dispatcher.DefaultDispatcherProvider
import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebSocketUrlProviderImpl
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.network.websocket.WebsocketConnection
import com.quavavex.user.AuthRoleProvider
import com.quavavex.ws.watch.WatchableRegister
import com.quavavex.ws.watch.Watcher
import com.quavavex.ws.watch.di.WebSocketWatchModule
import com.quavavex.ws.watch.model.WatchableModel
import com.quavavex.ws.watch.watchable.WatchableProvider
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's watch socket (Watcher on /ws/watch/<role>) against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class WatchSocketTest {
    private val backend = AppBackend()
    /**
     * Documents of lessons_v2 are turned into a Map, with no custom deserializer.
     */
    private val lessons = object : WatchableModel {
        override val collection = "lessons_v2"
        override val type: Class<*> = Map::class.java
        override val deserializer: JsonDeserializer<*>? = null
    }
    /**
     * The socket URL comes from provideWsEndpoint for the student role and the backend's
     * environment; auth headers come from backend.headers through the interceptor.
     */
    private val watcher = Watcher(
        object : WatchableRegister.Factory {
            override fun create(models: List<WatchableModel>) = WatchableRegister(models)
        },
        DefaultDispatcherProvider(),
        ReconnectHandler(),
        WebsocketConnection(
            WebSocketFactory(WebSocketUrlProviderImpl(), OkHttpClient(), AuthedHeaderInterceptor(backend.headers, backend.serverEnvironment), backend.headers),
        ),
        WebSocketWatchModule.provideWsEndpoint(
            object : AuthRoleProvider {
                override fun provide() = "student"
            },
            backend.serverEnvironment,
        ),
        object : WatchableProvider {
            override fun provide() = listOf(lessons)
        },
    )

    @After
    fun tearDown() {
        // Disconnects first, so the socket is closed before the server it talks to goes away.
        watcher.disconnect()
        backend.close()
    }

    @Test
    fun aWatchedDocumentComesOnSubscribeAndAgainWhenItChanges() = runBlocking {
        // Two lessons: other exists only to make a change that the watcher should not report.
        val id = backend.server.store.insert("lessons_v2", mapOf("state" to "confirmed"))["id"].toString()
        val other = backend.server.store.insert("lessons_v2", mapOf("state" to "confirmed"))["id"].toString()

        watcher.connect()
        // Waits up to 10 seconds for CONNECTED, so the watch request is only sent on an open
        // socket.
        withTimeout(10_000) { watcher.status.first { it == WebsocketConnectionStatus.CONNECTED } }
        // Subscribing brings the lesson's current document, whose state is still confirmed.
        assertEquals("confirmed", stateOfNext(id) { watcher.watch("lessons_v2", setOf(id)) })

        assertEquals("started", stateOfNext(id) {
            // The unwatched lesson changes first; if its document arrived, the id check in
            // stateOfNext would fail the test.
            backend.server.store.update("lessons_v2", other, mapOf("state" to "cancelled"))
            backend.server.store.update("lessons_v2", id, mapOf("state" to "started"))
        })
    }

    /**
     * The state of the next document that the socket brings once [cause] ran (listening from before it: the responses
     * aren't kept for later listeners); a document of another lesson fails the test.
     */
    private suspend fun stateOfNext(id: String, cause: () -> Unit): Any? = coroutineScope {
        // UNDISPATCHED runs the collector at once up to its first suspension, so it is already
        // listening when cause() runs.
        val next = async(start = CoroutineStart.UNDISPATCHED) {
            // Skips responses with no document and gives up after 10 seconds.
            withTimeout(10_000) { watcher.watchResponse.first { it.result?.document != null } }
        }
        cause()
        // A Map, because the watchable model's type is Map.
        val document = next.await().result!!.document as Map<*, *>
        assertEquals(id, document["id"])
        document["state"]
    }
}
