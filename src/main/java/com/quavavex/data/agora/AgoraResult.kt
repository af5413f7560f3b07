package com.quavavex.data.agora

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.Result
import java.io.IOException
import java.util.concurrent.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Runs the request and wraps its response into a [Result]; any exception while
 * making the call, other than cancellation, is logged and reported as a network error.
 */
internal suspend fun <T : Any> getResult(
        request: suspend () -> Response<T>
): Result<T> {
    val response =
            try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                // Callers get a fresh IOException; the caught one is only logged.
                return Result.NetworkError(IOException())
            }

    return if (response.isSuccessful) {
        // Outside the try, so an empty successful body throws rather than returning NetworkError.
        val body = checkNotNull(response.body()) { "null response from server is unexpected" }
        Result.Success(body)
    } else {
        // Only the HTTP status message survives; the error body is not read.
        val devMessage = ErrorResponse.DevMessage("", response.message())

        Result.ApiError(
                response.code(),
                ErrorResponse(
                        devMessage = devMessage,
                        status = "",
                        data = null,
                        detail = "",
                        type = ""
                )
        )
    }
}
