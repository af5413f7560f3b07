/*
 * Unit tests ResponseBodyConverterImpl on its own, with a plain Moshi and hand-built Retrofit
 * responses, turning a raw ResponseBody response into a typed QuavavexResponse<ObjectId> response.
 * A successful response must have its body parsed into the model while keeping its status and
 * headers. An error response must keep its status and its untouched error body, and have no body.
 */
package com.quavavex.service.core

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.Response

class ResponseBodyConverterImplTest {
    private val converter = ResponseBodyConverterImpl(Moshi.Builder().build())
    /**
     * The runtime type for QuavavexResponse<ObjectId>, passed to convert because the generic
     * argument is erased at runtime.
     */
    private val type = Types.newParameterizedType(QuavavexResponse::class.java, ObjectId::class.java)

    @Test
    fun successfulBodyIsReadAsTheModelAndKeepsTheResponse() {
        val raw = Response.success(
            """{"result": {"${'$'}oid": "5f1a00000000000000000001"}, "other": 1}""".toResponseBody(JSON),
            okhttp3.Response.Builder().request(REQUEST).protocol(Protocol.HTTP_1_1).code(201).message("Created")
                .header("X-Test", "kept").build(),
        )

        val converted = converter.convert<QuavavexResponse<ObjectId>>(raw, type)

        assertEquals(ObjectId("5f1a00000000000000000001"), converted.body()?.result)
        assertEquals(201, converted.code())
        assertEquals("kept", converted.headers()["X-Test"])
    }

    @Test
    fun errorResponseKeepsItsStatusAndErrorBody() {
        val raw = Response.error<ResponseBody>(404, """{"type": "not_found", "detail": "gone"}""".toResponseBody(JSON))

        val converted = converter.convert<QuavavexResponse<ObjectId>>(raw, type)

        assertFalse(converted.isSuccessful)
        assertEquals(404, converted.code())
        // An error response has no parsed body; its raw text stays readable through errorBody.
        assertNull(converted.body())
        assertEquals("""{"type": "not_found", "detail": "gone"}""", converted.errorBody()?.string())
    }

    private companion object {
        val JSON = "application/json".toMediaType()
        val REQUEST = Request.Builder().url("http://127.0.0.1/api/x").build()
    }
}
