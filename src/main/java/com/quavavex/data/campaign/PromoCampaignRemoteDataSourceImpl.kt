/*
 * Fetches promo banner campaigns from the API service in three ways: as a list filtered by
 * parameters, as one campaign by id, or as a map keyed by id, each wrapped in a Result. All three
 * share one flow: a thrown call becomes NetworkError, a success body of the expected shape becomes
 * Success, and a non-success response becomes ApiError. For an ApiError, the parsed error body
 * decides between a warning, an error log or no log. The list call builds its request data from
 * the parameters through the request builder and sends no auth role. The id calls send the role
 * from the auth role provider.
 */
package com.quavavex.data.campaign

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.campaign.PromoBannerCampaign
import com.quavavex.service.campaign.PromoCampaignApiService
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal class PromoCampaignRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: PromoCampaignApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler
) : PromoCampaignRemoteDataSource(errorHandler) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun getMany(params: PromoCampaignParameters): Result<List<PromoBannerCampaign>> {
        val response = try {
            // authRole is passed as null here, unlike the id lookups, which ask authRoleProvider
            // for the current role.
            apiService.getMany(
                authRole = null,
                requestData = params.toApiRequestData()
            )
        } catch (e: Exception) {
            // Rethrown so coroutine cancellation propagates. Any other failure is logged and
            // mapped to a new IOException without the original cause.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful()) {
            val result = response.body()?.result
            // A null body or result fails this check and throws IllegalStateException instead of
            // returning a Result. Elements are not checked by the cast because of erasure.
            if (result is List<*>) {
                Result.Success<List<PromoBannerCampaign>>(result as List<PromoBannerCampaign>)
            } else {
                val message = "Incorrect data type from server is unexpected"
                throw IllegalStateException(message)
            }
        } else {
            // Logging depends on status. A 4xx other than 401 that IgnorableErrors matches by
            // type, method, url and status is a warning. Any other 4xx except 401 is an error
            // listing the parsed fields. A 401 or non-4xx code is returned without a log line.
            val error = Result.ApiError<List<PromoBannerCampaign>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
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

    override suspend fun getById(id: String): Result<PromoBannerCampaign> {
        val response = try {
            apiService.getById(
                authRole = authRoleProvider.provide(),
                id = id
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful()) {
            val result = response.body()?.result
            // Here the runtime check covers the whole type, so no unchecked cast is needed. A null
            // or differently shaped result still throws.
            if (result is PromoBannerCampaign) {
                Result.Success<PromoBannerCampaign>(result)
            } else {
                val message = "Incorrect data type from server is unexpected"
                throw IllegalStateException(message)
            }
        } else {
            val error = Result.ApiError<PromoBannerCampaign>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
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

    @Suppress("UNCHECKED_CAST")
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, PromoBannerCampaign>> {
        val response = try {
            // The id set goes to the service as given, and an empty set is not short-circuited
            // here.
            apiService.getByIds(
                authRole = authRoleProvider.provide(),
                ids = ids
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful()) {
            val result = response.body()?.result
            // Both key and value types are unchecked after this Map check, since only the
            // container type survives erasure at runtime.
            if (result is Map<*, *>) {
                Result.Success<Map<String, PromoBannerCampaign>>(result as Map<String, PromoBannerCampaign>)
            } else {
                val message = "Incorrect data type from server is unexpected"
                throw IllegalStateException(message)
            }
        } else {
            val error = Result.ApiError<Map<String, PromoBannerCampaign>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val type = error.error?.type
            val method = request.method
            val url = request.url.toString()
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

    /**
     * Builds request data with the enclosing class's apiRequestBuilder. Each parameter is added
     * only when non-null, so with audience and productList both null the request carries neither
     * key.
     */
    private fun PromoCampaignParameters.toApiRequestData(): ApiRequestData {
        return apiRequestBuilder.beginRequest()
            .run {
                audience?.let { put(KEY_AUDIENCE, it) }
                productList?.let { put(KEY_PARAM_PRODUCT_LIST, it) }
                build()
            }
    }

    /**
     * Keys under which the parameters are stored in the request data.
     */
    companion object {
        const val KEY_AUDIENCE = "audience"
        const val KEY_PARAM_PRODUCT_LIST = "productList"
    }
}
