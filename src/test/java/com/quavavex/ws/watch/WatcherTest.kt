/*
 * Robolectric tests that drive Watcher through a fake socket whose status each test sets by hand,
 * with every dispatcher unconfined so that Watcher reacts on the calling thread as each value is
 * set. JUnit builds a fresh Watcher and fake for each test, and tearDown disconnects the Watcher
 * afterwards. The first test checks that a watch asked for before the socket opens is written
 * once, when it opens. The second checks that a FAILURE, once the main looper moves on a second,
 * brings another connect and the same watch again. The third checks that an unreadable frame still
 * lets the next one reach watchResponse.
 */
package com.quavavex.ws.watch

import android.os.Looper
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.network.websocket.ReconnectHandler
import com.quavavex.network.websocket.WebsocketConnectionStatus
import com.quavavex.network.websocket.WebsocketTextStreamableConnection
import com.quavavex.ws.watch.model.WatchableModel
import com.quavavex.ws.watch.watchable.WatchModel
import com.quavavex.ws.watch.watchable.WatchableProvider
import java.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/**
 * With the main looper paused, work posted to it runs only when a test idles it, as the failure
 * test does.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class WatcherTest {
    private class Lesson(val id: String? = null)

    /**
     * Records every endpoint passed to connect and every string written, so tests can count
     * reconnects and sent frames; status moves only through connect, disconnect or the test.
     */
    private class FakeConnection : WebsocketTextStreamableConnection {
        val written = mutableListOf<String>()
        val endpoints = mutableListOf<String>()
        /**
         * With no replay or buffer, a frame emitted while nothing collects is lost, and emit waits
         * until every collector has taken it.
         */
        override val text = MutableSharedFlow<String>()
        override val status = MutableStateFlow(WebsocketConnectionStatus.SHUTDOWN)
        override fun connect(endpoint: String) {
            endpoints += endpoint
            status.value = WebsocketConnectionStatus.CONNECTING
        }
        override fun disconnect() {
            status.value = WebsocketConnectionStatus.SHUTDOWN
        }
        override fun write(string: String) {
            written += string
        }
    }

    private val connection = FakeConnection()
    private val watcher = Watcher(
        object : WatchableRegister.Factory {
            override fun create(models: List<WatchableModel>) = WatchableRegister(models)
        },
        object : DispatcherProvider {
            // Unconfined runs coroutines on the caller's thread up to their first suspension, so
            // the effect of setting status is visible to the very next assert.
            override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        },
        ReconnectHandler(),
        connection,
        "ws://localhost/ws/watch/student",
        object : WatchableProvider {
            override fun provide(): List<WatchableModel> = listOf(WatchModel("lessons_v2", Lesson::class.java))
        },
    )

    @After
    fun tearDown() {
        watcher.disconnect()
    }

    @Test
    fun watchesAskedForBeforeTheSocketOpensAreSentOnceItIsOpen() {
        watcher.connect()
        watcher.watch("lessons_v2", setOf("l1"))
        // Nothing is sent while the status is still CONNECTING.
        assertEquals(emptyList<String>(), connection.written)

        connection.status.value = WebsocketConnectionStatus.CONNECTED

        assertEquals(1, connection.written.size)
        assertTrue(connection.written[0].contains("\"subscribe\""))
        assertTrue(connection.written[0].contains("l1"))
        // Watching the same id again adds no frame, so the count stays at one.
        watcher.watch("lessons_v2", setOf("l1"))
        assertEquals(1, connection.written.size)
    }

    @Test
    fun afterAFailureTheSocketReopensAndTheWatchesAreSentAgain() {
        watcher.connect()
        connection.status.value = WebsocketConnectionStatus.CONNECTED
        watcher.watch("lessons_v2", setOf("l1"))

        connection.status.value = WebsocketConnectionStatus.FAILURE
        // Idling the looper for a second lets the delayed reconnect run, seen as a second connect
        // call in endpoints.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, connection.endpoints.size)
        connection.status.value = WebsocketConnectionStatus.CONNECTED

        // Two frames: the subscribe sent on the first open and the watch sent again after the
        // socket reopens.
        assertEquals(2, connection.written.size)
        assertTrue(connection.written[1].contains("l1"))
    }

    @Test
    fun anUnreadableFrameDoesNotStopTheResponsesThatFollow() = runBlocking {
        // Started before any frame goes out, and already waiting on watchResponse because it is
        // unconfined.
        val response = async(Dispatchers.Unconfined) { watcher.watchResponse.first() }

        // This is the unreadable frame; the frame after it must still come through.
        connection.text.emit("")
        connection.text.emit("""[{"result": {"collection": "lessons_v2", "document": {"id": "l1"}}}]""")

        // The timeout turns a response that never arrives into a failure instead of a hung test.
        assertEquals("lessons_v2", withTimeout(1_000) { response.await() }.result?.collection)
    }
}
