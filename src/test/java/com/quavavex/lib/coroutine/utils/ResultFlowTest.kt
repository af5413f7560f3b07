/*
 * Checks that `toResultFlow` turns each RxJava item into `Result.Success` and turns an error into
 * one final failed `Result`. An HTTP 404 arriving after "a" and "b" becomes `ApiError` with code
 * 404, and an `IOException` from a `Single` becomes `NetworkError`.
 */
package com.quavavex.lib.coroutine.utils

import com.quavavex.data.core.Result
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ResultFlowTest {
    @Test
    fun itemsAreSuccessesAndAnErrorEndsTheFlowAsAFailedResult() = runBlocking {
        // The body is empty; only the 404 status is compared.
        val notFound = HttpException(Response.error<String>(404, "".toResponseBody()))

        val items = Observable.just("a", "b").concatWith(Observable.error(notFound)).toResultFlow().toList()
        val offline = Single.error<String>(IOException("offline")).toResultFlow().toList()

        assertEquals(listOf(Result.Success("a"), Result.Success("b"), Result.ApiError<String>(code = 404)), items)
        assertTrue(offline.single() is Result.NetworkError)
    }
}
