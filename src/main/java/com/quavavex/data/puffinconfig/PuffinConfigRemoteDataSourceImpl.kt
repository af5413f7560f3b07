/*
 * Fetches puffin configs from PuffinConfigService, sending the current auth role with each
 * request. The three generic lookups share one call helper that turns a response into a Result,
 * and forUser is built on getMany with a userId filter, keeping the first config returned.
 */
package com.quavavex.data.puffinconfig

import com.quavavex.legacycommon.model.PuffinConfig
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.puffinconfig.PuffinConfigService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

class PuffinConfigRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: PuffinConfigService,
    private val apiRequestBuilder: ApiRequestBuilder,
    errorHandler: ErrorResponseHandler,
) : PuffinConfigRemoteDataSource(errorHandler) {

    override suspend fun getById(id: String): Result<PuffinConfig> =
        call { apiService.getById(authRoleProvider.provide(), id) }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, PuffinConfig>> =
        call { apiService.getByIds(authRoleProvider.provide(), ids) }

    override suspend fun getMany(params: ApiRequestData): Result<List<PuffinConfig>> =
        call { apiService.getMany(authRoleProvider.provide(), params) }

    /**
     * A user has one messaging config; a user without one gets an IllegalStateError.
     */
    override suspend fun forUser(userId: String): Result<PuffinConfig> {
        // A fresh request is built per call; for userId "u1" it carries the single pair userId =
        // u1.
        val params = apiRequestBuilder.beginRequest().put(PARAM_USER_ID, userId).build()
        // If the server returns several configs only the first is used. Other results go through
        // mapError because their type is Result<List<PuffinConfig>>, not Result<PuffinConfig>.
        return when (val result = getMany(params)) {
            is Result.Success -> result.data.firstOrNull()?.let { Result.Success(it) }
                ?: Result.IllegalStateError(message = "No puffin config for user $userId")
            else -> result.mapError()
        }
    }

    /**
     * A failed call is logged and reported as a network error; a success without a result throws.
     */
    private inline fun <T> call(request: () -> Response<QuavavexResponse<T>>): Result<T> {
        val response = try {
            request()
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; anything else, including a
            // failure of the auth role provider, is logged and becomes a cause-less IOException.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            val sent = response.raw().request
            Result.ApiError<T>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, sent.method, sent.url.toString())
            }
        }
    }

    /**
     * Query key under which forUser sends the user id to getMany.
     */
    private companion object {
        const val PARAM_USER_ID = "userId"
    }
}
