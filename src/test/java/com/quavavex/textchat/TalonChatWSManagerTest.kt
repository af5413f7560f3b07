/*
 * Points the chat manager at a port where nothing listens and counts every request through an
 * OkHttp interceptor on the socket factory's client. connect makes one attempt at once. The second
 * attempt comes only after Robolectric's main looper is advanced by a second, so the retry is a
 * delayed task on the main thread rather than an immediate reconnect.
 */
package com.quavavex.textchat

import com.quavavex.network.AuthedHeaderInterceptor
import com.quavavex.network.websocket.WebSocketFactory
import com.quavavex.network.websocket.WebSocketUrlProviderImpl
import com.quavavex.service.core.AppBackend
import java.net.ServerSocket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** A lesson's chat socket whose server can't be reached is opened again a second after each failure, not at once. */
@RunWith(RobolectricTestRunner::class)
class TalonChatWSManagerTest {
    private val backend = AppBackend()

    @After
    fun tearDown() = backend.close()

    @Test
    fun anUnreachableChatIsTriedAgainASecondLater() {
        // Binding port 0 gets a free port, and closing the socket at once leaves it refusing
        // connections.
        val closedPort = ServerSocket(0).use { it.localPort }
        val attempts = AtomicInteger()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                attempts.incrementAndGet()
                chain.proceed(chain.request())
            }
            .build()
        val sockets = WebSocketFactory(WebSocketUrlProviderImpl(), client, AuthedHeaderInterceptor(backend.headers, backend.serverEnvironment), backend.headers)
        val chat = TalonChatWSManager("http://localhost:$closedPort", backend.serverEnvironment, sockets)

        chat.connect("a-lesson", "student")
        // A real sleep gives the failed attempt time to happen off the main thread.
        Thread.sleep(1_000)
        assertEquals(1, attempts.get())

        // The delayed retry runs only when the paused main looper is moved forward by one second.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(500)
        assertEquals(2, attempts.get())
        // Disconnecting stops any further retries from outliving the test.
        chat.disconnect()
    }
}
