/*
 * Checks that toResultFlow turns a failed RxJava Single into a flow with one Result. An
 * HttpException becomes ApiError with the response's status, and an IOException becomes
 * NetworkError.
 */
package com.quavavex.data.core

import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RxResultFlowTest {

    @Test
    fun anHttpErrorBecomesApiErrorWithItsStatus() = runTest {
        // The body is empty, so the result carries only the 403 status and equals a plain
        // ApiError(403).
        val httpError = HttpException(Response.error<String>(403, "".toResponseBody("text/plain".toMediaType())))

        val results = Single.error<String>(httpError).toResultFlow().toList()

        assertEquals(listOf(Result.ApiError<String>(403)), results)
    }

    @Test
    fun anIoErrorBecomesNetworkError() = runTest {
        val results = Single.error<String>(IOException("offline")).toResultFlow().toList()

        assertTrue(results.single() is Result.NetworkError)
    }
}
