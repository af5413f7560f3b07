/*
 * Tests two application interceptors of the network module against a MockWebServer. One checks
 * that a POST with a zero-length body leaves the client as "{}" with a JSON content type; the
 * other checks that RetryInterceptor sends a GET again after the connection drops but lets a POST
 * fail after one try. server.requestCount also counts dropped connections, so it tells how many
 * times each call went out.
 */
package com.quavavex.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class RequestInterceptorsTest {
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun emptyPostGoesOutAsAnEmptyJsonObject() {
        val client = OkHttpClient.Builder().addInterceptor(EmptyPostBodyInterceptor()).build()
        server.enqueue(MockResponse())

        // ByteArray(0).toRequestBody() has no content type, so the Content-Type asserted below can
        // only come from the interceptor.
        client.newCall(Request.Builder().url(server.url("/lessons")).post(ByteArray(0).toRequestBody()).build())
            .execute().close()

        val request = server.takeRequest()
        assertEquals("{}", request.body.readUtf8())
        assertEquals("application/json; charset=utf-8", request.getHeader("Content-Type"))
    }

    @Test
    fun getIsSentAgainAfterATransportFailureButPostIsNot() {
        // A new connection for every request, so each one meets the server's next answer.
        val client = OkHttpClient.Builder()
            .retryOnConnectionFailure(false)
            .connectionPool(ConnectionPool(0, 1, TimeUnit.SECONDS))
            .addInterceptor(RetryInterceptor())
            .build()
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("ok"))

        // The first queued answer drops the connection and the second returns "ok"; with OkHttp's
        // own retry switched off, getting "ok" back means RetryInterceptor sent the GET a second
        // time.
        val body = client.newCall(Request.Builder().url(server.url("/tutors")).build()).execute().use { it.body!!.string() }

        assertEquals("ok", body)
        assertEquals(2, server.requestCount)

        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse())
        try {
            client.newCall(Request.Builder().url(server.url("/book")).post("{}".toRequestBody()).build()).execute()
            fail("The POST should fail")
        } catch (expected: IOException) {
        }
        // Three is the two GET attempts plus the single dropped POST; the second response queued
        // for the POST stays unused.
        assertEquals(3, server.requestCount)
    }
}
