/*
 * Tests the read calls that every collection service shares (getById, getByIds and getMany)
 * through ChargeApiServiceImpl. Each test seeds charge documents straight into the in-process
 * server's store and then reads them back through the service. JUnit builds a new instance for
 * each test, so each test gets its own AppBackend, which tearDown closes afterwards.
 */
package com.quavavex.service.core

import com.quavavex.service.charge.Charge
import com.quavavex.service.charge.ChargeApiServiceImpl
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The calls that every collection answers (GettableApiService over GenericApiService), through an
 * app service against the backend replacement.
 */
class GenericApiProtocolTest {
    private val backend = AppBackend()
    /**
     * Built on the backend's genericApi and responseBodyConverter, so it reads from the same
     * server that charge() seeds.
     */
    private val charges = ChargeApiServiceImpl(backend.genericApi, backend.responseBodyConverter)

    @After
    fun tearDown() = backend.close()

    @Test
    fun documentsComeByIdByIdsAndByTheQueryThatApiRequestBuilderBuilds() = runBlocking {
        // This January charge is paid but older than the query's minCreatedAt, so only the March
        // paid charge passes both filters in the getMany check.
        charge("paid", Instant.parse("2024-01-01T00:00:00Z"))
        val paid = charge("paid", Instant.parse("2024-03-01T00:00:00Z"))
        val open = charge("open", Instant.parse("2024-03-02T00:00:00Z"))

        assertEquals(Charge("paid", null), charges.getById(VIEW_AS, paid).body()?.result)
        // getByIds drops ids that have no document: three ids are asked for, and the map keys hold
        // only the two that exist.
        assertEquals(setOf(paid, open), charges.getByIds(VIEW_AS, setOf(paid, open, "missing")).body()?.result?.keys)
        val query = backend.apiRequestBuilder.beginRequest()
            .put("status", "paid")
            .put("minCreatedAt", Instant.parse("2024-02-01T00:00:00Z"))
            .build()
        // Of the three charges, status paid leaves two, and minCreatedAt of February drops the
        // January one, which leaves exactly one.
        assertEquals(listOf(Charge("paid", null)), charges.getMany(VIEW_AS, query).body()?.result)
        // With a null query no filter is applied, so all three seeded charges come back.
        assertEquals(3, charges.getMany(VIEW_AS, null).body()?.result?.size)
    }

    @Test
    fun aMissingDocumentIsAnUnsuccessfulResponseWithTheServersErrorBody() = runBlocking {
        // A well-formed id that no seeded document has, so the server answers 404 and the body is
        // kept as the error body, not a model.
        val response = charges.getById(VIEW_AS, "5f1a0000000000000000dead")

        assertFalse(response.isSuccessful)
        assertEquals(404, response.code())
        assertTrue(response.errorBody()!!.string().contains("\"type\":\"not_found\""))
    }

    /**
     * Writes past the API straight into the store and returns the id the store assigned; createdAt
     * is stored as epoch milliseconds.
     */
    private fun charge(status: String, createdAt: Instant): String =
        backend.server.store.insert("charges", mapOf("status" to status, "createdAt" to createdAt.toEpochMilli()))["id"].toString()

    private companion object {
        // The role passed as the view-as argument of every call in this class.
        const val VIEW_AS = "student"
    }
}
