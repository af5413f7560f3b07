/*
 * Checks how ErrorResponseHandlerImpl.getResult turns a Retrofit call into a Result. A successful
 * response becomes Success of its body, an error response becomes ApiError with its status and a
 * body parsed by the handler's Moshi, and an IOException thrown by the call becomes NetworkError.
 * isReauthRequired holds only for a 409 whose body has errorCode "reauthRequired".
 */
package com.quavavex.data.core

import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.test.runTest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class GetResultTest {

    /**
     * A plain Moshi with no added adapters is enough for the handler to parse these error bodies.
     */
    private val handler = ErrorResponseHandlerImpl(Moshi.Builder().build())

    /**
     * The JSON body is sent as application/json, matching what the handler parses into the
     * ApiError's error.
     */
    private fun errorResponse(code: Int, json: String): Response<String> =
        Response.error(code, json.toResponseBody("application/json".toMediaType()))

    @Test
    fun aSuccessfulResponseBecomesSuccessOfItsBody() = runTest {
        val result = handler.getResult { Response.success("body") }

        assertEquals(Result.Success("body"), result)
    }

    @Test
    fun anErrorResponseBecomesApiErrorWithItsParsedBody() = runTest {
        val result = handler.getResult {
            errorResponse(404, """{"status":"error","type":"NotFound","detail":"no lesson"}""")
        }

        val apiError = result as Result.ApiError
        assertEquals(404, apiError.code)
        assertEquals("NotFound", apiError.error?.type)
        assertEquals("no lesson", apiError.error?.detail)
    }

    @Test
    fun aFailedCallBecomesNetworkError() = runTest {
        // The type argument is given explicitly because the lambda only throws, so nothing else
        // fixes the body type.
        val result = handler.getResult<String> { throw IOException("offline") }

        assertTrue(result is Result.NetworkError)
    }

    @Test
    fun aConflictMarkedReauthRequiredSignalsReauth() = runTest {
        val result = handler.getResult { errorResponse(409, """{"errorCode":"reauthRequired"}""") }

        assertTrue(result.isReauthRequired())
    }

    @Test
    fun otherConflictsDoNotSignalReauth() = runTest {
        val otherCode = handler.getResult { errorResponse(409, """{"errorCode":"emailTaken"}""") }
        // The same errorCode under status 400 is not enough, so both the 409 status and the code
        // are needed.
        val otherStatus = handler.getResult { errorResponse(400, """{"errorCode":"reauthRequired"}""") }

        assertFalse(otherCode.isReauthRequired())
        assertFalse(otherStatus.isReauthRequired())
    }
}
