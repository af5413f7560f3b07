/*
 * Fetches the current client app config and the Turkey privacy-policy config from the API, passing
 * the role from authRoleProvider with each request, and turns each response into a Result. Both
 * fetch methods follow the same steps. A thrown call becomes a NetworkError, and a successful
 * response must carry a body whose result has the expected type. A failed response becomes an
 * ApiError parsed by the inherited errorHandler. Client errors other than 401 are then logged,
 * either as ignorable warnings or as errors, and the ApiError is returned in every case.
 */
package com.quavavex.data.clientappconfig

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.clientappconfig.ClientAppConfig
import com.quavavex.service.clientappconfig.ClientAppConfigApiService
import com.quavavex.service.clientappconfig.PrivacyPolicyTurkeyConfig
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

internal class ClientAppConfigRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: ClientAppConfigApiService,
    errorHandler: ErrorResponseHandler
) : ClientAppConfigRemoteDataSource(errorHandler) {
    override suspend fun getCurrent(): Result<ClientAppConfig> {

        // Only the call itself is guarded, so errors thrown while reading the response below are
        // not turned into a Result.
        val response = try {
            apiService.getCurrent(authRoleProvider.provide())
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops instead of reporting a
            // cancelled fetch as a NetworkError. Other exceptions are logged and replaced by a
            // fresh IOException, so the caller never sees the original cause.
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            // A null body, a null result or a result of another type all reach the else branch and
            // throw IllegalStateException, even though the response itself succeeded.
            Result.Success(
                when (val entry = response.body()?.result) {
                    is ClientAppConfig -> entry
                    else -> throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            )
        } else {
            val apiError = Result.ApiError<ClientAppConfig>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )

            // Method and URL come from the raw HTTP request, so the logs name the exact endpoint
            // that failed.
            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code

            // For example, a 404 that IgnorableErrors matches is logged as a warning and returned
            // here. A 404 it does not match falls through to the error log. A 401 or any 5xx code
            // skips both checks and is returned without logging.
            if (code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
                return apiError
            }

            if (apiError.code in 400..499 && apiError.code != 401) {
                // The message adds status, then adds detail, data and type only when each is
                // non-null, and always ends with the URL.
                val msg = buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
                        append(" status: ${it.status}")
                        it.detail?.let { detail -> append(" detail: $detail") }
                        it.data?.let { data -> append(" data: $data") }
                        it.type?.let { type -> append(" type: $type") }
                    }
                    append(" url: $url")
                }

                Timber.e(msg)
            }

            apiError
        }
    }

    override suspend fun getPrivacyPolicyTurkeyConfig(): Result<PrivacyPolicyTurkeyConfig> {

        val response = try {
            apiService.getPrivacyPolicyTurkeyConfig(authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        return if (response.isSuccessful) {
            Result.Success(
                when (val entry = response.body()?.result) {
                    is PrivacyPolicyTurkeyConfig -> entry
                    else -> throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            )
        } else {
            val apiError = Result.ApiError<PrivacyPolicyTurkeyConfig>(
                response.code(),
                errorHandler.parse(response.errorBody())
            )

            val request = response.raw().request
            val type = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code

            // Mirrors getCurrent: ignorable client errors are logged as warnings and returned
            // before the error log.
            if (code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(type, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${type.orEmpty()} $code $method $url")
                return apiError
            }

            // Same gate as above: only codes 400–499 other than 401 reach the error log.
            if (apiError.code in 400..499 && apiError.code != 401) {
                val msg = buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let {
                        append(" status: ${it.status}")
                        it.detail?.let { detail -> append(" detail: $detail") }
                        it.data?.let { data -> append(" data: $data") }
                        it.type?.let { type -> append(" type: $type") }
                    }
                    append(" url: $url")
                }

                Timber.e(msg)
            }

            apiError
        }
    }

    override suspend fun getById(id: String): Result<ClientAppConfig> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getByIds(ids: Set<String>): Result<Map<String, ClientAppConfig>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }

    override suspend fun getMany(params: ApiRequestData): Result<List<ClientAppConfig>> {
        throw UnsupportedOperationException("Endpoint is not implemented yet")
    }
}
