/*
 * Fetches the campaign list from the API service and turns each outcome into a Result: a thrown
 * call becomes NetworkError, a successful body holding a list becomes Success, and a non-success
 * response becomes ApiError. For an ApiError, the parsed error body and the request decide whether
 * a log line is written, and at which level.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.campaign.Campaign
import com.quavavex.service.campaign.CampaignApiService
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal class CampaignRemoteDataSourceImpl @Inject constructor(
    private val apiService: CampaignApiService,
    private val errorHandler: ErrorResponseHandler
) : CampaignRemoteDataSource() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getCampaigns(): Result<List<Campaign>> {
        val response = try {
            apiService.getCampaigns()
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops. Every other exception
            // is logged and reported as a fresh IOException, so the original cause is not carried
            // in the Result.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful()) {
            val result = response.body()?.result
            // A missing body or result gives null, which fails this check and throws instead of
            // returning a Result. Only the List container is checked at runtime; element types are
            // not, because generics are erased.
            if (result is List<*>) {
                Result.Success<List<Campaign>>(result as List<Campaign>)
            } else {
                val message = "Incorrect data type from server is unexpected"
                throw IllegalStateException(message)
            }
        } else {
            val error = Result.ApiError<List<Campaign>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
            // For example, a 404 that IgnorableErrors accepts is logged as a warning, and any
            // other 4xx except 401 as an error. A 401 or 5xx gets no log line, and all of them
            // return the same ApiError.
            val status = error.code
            // Expected client errors are only logged as warnings
            if (status != null &&
                status in 400..499 &&
                status != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, status)
            ) {
                Timber.w("Ignorable API response: ${type ?: ""} $status $method $url")
            } else if (status != null && status in 400..499 && status != 401) {
                Timber.e("API Error: ${error.code}${ error.error?.let { " status: ${it.status}" } ?: ""}${ error.error?.detail?.let { " detail: $it" } ?: ""}${ error.error?.data?.let { " data: $it" } ?: ""}${ error.error?.type?.let { " type: $it" } ?: ""}" + (url?.let { " url: $it" } ?: ""))
            }
            error
        }
    }
}
