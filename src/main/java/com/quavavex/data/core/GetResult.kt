package com.quavavex.data.core

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Runs [request] and turns its response into a Result: a failed call becomes a NetworkError, a
 * 2xx body a Success, any other status an ApiError with the parsed error body (logged unless
 * ignorable).
 */
suspend fun <T : Any> ErrorResponseHandler.getResult(request: suspend () -> Response<T>): Result<T> {
    val response =
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.w(e)
            return Result.NetworkError(e as? IOException ?: IOException(e))
        }
    val httpRequest = response.raw().request
    if (response.isSuccessful) {
        val body = response.body()
            ?: return logAndGetIllegalStateError("Empty response body from ${httpRequest.url}")
        return Result.Success(body)
    }
    val error = Result.ApiError<T>(response.code(), parse(response.errorBody()))
    error.logUnlessIgnorable(error.error?.type, httpRequest.method, httpRequest.url.toString())
    return error
}
