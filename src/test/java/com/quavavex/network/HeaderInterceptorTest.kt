/*
 * Tests the two OkHttp header interceptors against a local MockWebServer, adding each as a network
 * interceptor and then reading the headers the server actually received. The authed interceptor
 * gets a fixed Headers.Authed provider and a custom server environment, and the test expects its
 * session and CSRF headers only on requests whose host matches that environment. The unauthed
 * interceptor is expected to add CSRF, language and distribution headers but no Authorization.
 * JUnit builds a new instance, and so a new server on a free port, for every test, and tearDown
 * shuts it down.
 */
package com.quavavex.network

import com.quavavex.environment.ServerEnvironment
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HeaderInterceptorTest {
    // The server listens on 127.0.0.1; "localhost" and "127.0.0.1" reach it under two host names.
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    /**
     * acceptLanguage "en" and language "fr" differ so the assertions can tell which one feeds
     * X-QUAVAVEX-INTERFACE-LANG: it is language.
     */
    private val authed = Headers.Authed(
        sessionToken = "Quavavex session-token='t1'",
        acceptLanguage = "en",
        cookie = "csrfToken=androidX",
        csrfToken = "androidX",
        language = "fr",
        userAgent = "App/1.0",
        distribution = "GooglePlay",
    )

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun authedHeadersGoOnlyToTheAppsServer() {
        val interceptor = AuthedHeaderInterceptor(
            object : AuthedHeadersProvider {
                override fun provide() = authed
            },
            ServerEnvironment.custom("http://localhost:${server.port}"),
        )
        // As a network interceptor it runs after OkHttp has set its default headers, so the
        // asserted User-Agent shows the interceptor's value replaced the default.
        val client = OkHttpClient.Builder().addNetworkInterceptor(interceptor).build()
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        client.newCall(Request.Builder().url(server.url("/api").newBuilder().host("localhost").build()).build()).execute().close()
        client.newCall(Request.Builder().url(server.url("/upload").newBuilder().host("127.0.0.1").build()).build()).execute().close()

        val toServer = server.takeRequest()
        assertEquals("Quavavex session-token='t1'", toServer.getHeader("Authorization"))
        assertEquals("csrfToken=androidX", toServer.getHeader("Cookie"))
        assertEquals("androidX", toServer.getHeader("X-CSRF"))
        assertEquals("fr", toServer.getHeader("X-QUAVAVEX-INTERFACE-LANG"))
        assertEquals("App/1.0", toServer.getHeader("User-Agent"))
        assertEquals("GooglePlay", toServer.getHeader("X-QUAVAVEX-DISTRIBUTION"))
        val elsewhere = server.takeRequest()
        assertNull(elsewhere.getHeader("Authorization"))
        assertNull(elsewhere.getHeader("X-CSRF"))
    }

    @Test
    fun unauthedHeadersCarryNoSession() {
        val interceptor = UnAuthedHeaderInterceptor(
            object : UnAuthedHeadersProvider {
                override fun provide() = Headers.UnAuthed("de", "csrfToken=androidY", "androidY", "de", "App/1.0", "China")
            },
        )
        val client = OkHttpClient.Builder().addNetworkInterceptor(interceptor).build()
        server.enqueue(MockResponse())

        client.newCall(Request.Builder().url(server.url("/login")).build()).execute().close()

        val request = server.takeRequest()
        // Same server as the authed test, yet no Authorization is expected from this provider.
        assertNull(request.getHeader("Authorization"))
        assertEquals("androidY", request.getHeader("X-CSRF"))
        assertEquals("de", request.getHeader("Accept-Language"))
        assertEquals("China", request.getHeader("X-QUAVAVEX-DISTRIBUTION"))
    }
}
