/*
 * Calls the sharing API for a mini app QR code and maps the HTTP outcome into a Result. A status
 * outside the 2xx range becomes an ApiError that carries the status code and the parsed error
 * body, and it is logged unless its type is ignorable.
 */
package com.quavavex.data.sharing

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.sharing.MiniAppQrCode
import com.quavavex.service.sharing.SharingApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class SharingRemoteDataSourceImpl @Inject constructor(
    private val sharingApiService: SharingApiService,
    private val errorHandler: ErrorResponseHandler,
) : SharingRemoteDataSource() {

    /**
     * A failed call is logged and reported as a network error; a success without a code throws.
     */
    override suspend fun getMiniAppQrCode(data: ApiRequestData): Result<MiniAppQrCode> {
        // Only the API call sits inside the try, so the error() below escapes as an exception
        // instead of turning into a NetworkError.
        val response = try {
            sharingApiService.getMiniAppQrCode(data)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops rather than reporting a network
            // error.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged; the new IOException carries none of its detail.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            // The log names the method and URL of the request that produced this response.
            val request = response.raw().request
            Result.ApiError<MiniAppQrCode>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }
}
