/*
 * Sends an SMS code request and turns the HTTP outcome into a Result. A 2xx answer unwraps its
 * result field, and any other status becomes an ApiError with the status code and the parsed error
 * body. That error is logged unless its type is ignorable.
 */
package com.quavavex.data.sms

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sms.RequestSmsResult
import com.quavavex.service.sms.SmsApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SmsRemoteDataSourceImpl @Inject constructor(
    private val apiService: SmsApiService,
    private val errorHandler: ErrorResponseHandler,
) : SmsRemoteDataSource() {

    /**
     * A failed call is logged and reported as a network error; a success without a result throws.
     */
    override suspend fun requestSmsCode(data: ApiRequestData): Result<RequestSmsResult> {
        // The try covers only the request, so a missing result on success throws past it instead
        // of being reported as a network error.
        val response = try {
            apiService.requestSmsCode(data)
        } catch (e: Exception) {
            // Coroutine cancellation must keep propagating; it is never turned into a
            // NetworkError.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The original exception is only logged; the returned IOException is empty.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            // The log names the method and URL of the request that this response answered.
            val request = response.raw().request
            Result.ApiError<RequestSmsResult>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }
}
