/*
 * Sends log events through LogEventApiService and maps the outcome onto Result. A successful
 * status becomes Success(Unit), an error status becomes ApiError carrying the code and the parsed
 * error body, and a thrown exception becomes NetworkError.
 */
package com.quavavex.data.logevent

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.logevent.LogEventApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.withContext
import timber.log.Timber

class LogEventRemoteDataSourceImpl @Inject constructor(
    private val apiService: LogEventApiService,
    private val errorHandler: ErrorResponseHandler,
    private val dispatcherProvider: DispatcherProvider,
) : LogEventRemoteDataSource() {

    /**
     * Sends on the io dispatcher. A failed call is logged and reported as a network error.
     */
    override suspend fun log(data: ApiRequestData): Result<Unit> = withContext(dispatcherProvider.io()) {
        val response = try {
            apiService.log(data)
        } catch (e: Exception) {
            // The broad catch would also swallow coroutine cancellation, so it is rethrown to let
            // the caller's cancellation proceed.
            if (e is CancellationException) throw e
            Timber.w(e)
            // A new IOException is returned, not the caught exception, so the original cause
            // survives only in the log.
            return@withContext Result.NetworkError(IOException())
        }
        // On success the response body is ignored; only the status decides the result.
        if (response.isSuccessful) {
            Result.Success(Unit)
        } else {
            val request = response.raw().request
            // For example, a 400 response yields ApiError(400, parsed body), and its error type,
            // HTTP method and URL are passed to logUnlessIgnorable.
            Result.ApiError<Unit>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }
}
