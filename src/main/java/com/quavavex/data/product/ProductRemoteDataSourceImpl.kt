/*
 * Fetches products from the remote product API and turns each HTTP outcome into a Result. Every
 * request method follows the same path: get an auth value from authRoleProvider, call the matching
 * ProductApiService method, then map the response. Any exception from those two calls, except
 * coroutine cancellation, becomes a NetworkError. A 2xx response whose body result has the
 * expected shape becomes Success, and any other status becomes an ApiError built from the error
 * body by the inherited errorHandler. Client errors other than 401 are logged, as warnings when
 * IgnorableErrors accepts them and as errors otherwise.
 */
package com.quavavex.data.product

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.product.Product
import com.quavavex.service.product.ProductApiService
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * The error handler goes to the ProductRemoteDataSource base, which exposes it as errorHandler,
 * while the auth provider and service are used directly by each request method.
 */
internal class ProductRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    errorHandler: ErrorResponseHandler,
    private val apiService: ProductApiService
) : ProductRemoteDataSource(
    errorHandler
) {
    /**
     * Fetches one product, and a successful body must hold a Product as its result.
     */
    override suspend fun getById(id: String): Result<Product> {
        val errorHandler = this.errorHandler
        // Only the network call itself is mapped to a network error
        val response = try {
            val auth = authRoleProvider.provide()
            apiService.getById(
                auth,
                id
            )
        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation reach the caller instead of being reported as
            // a network failure.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The caught exception is only logged, so callers get a new IOException that carries
            // neither the original message nor its cause.
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val finalResponse = response.body()?.result
            // A null body gives a null result, which also fails this check, so an empty 2xx
            // response throws instead of returning a Result.
            if (finalResponse !is Product) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            return Result.Success(finalResponse)
        } else {
            // errorHandler.parse reads the raw error body, and its parsed error may be null; when
            // present, it supplies the type, status, detail and data used for the checks and log
            // lines below.
            val apiError = Result.ApiError<Product>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // This check runs first and returns early, so one response is logged at most once. For
            // example, a 404 that IgnorableErrors accepts logs one warning, a 404 it rejects falls
            // through to the error log, and a 401 or a 500 skips both and is returned without
            // logging.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            if (apiError.code in 400..499 && apiError.code != 401) {
                // Each optional field of the parsed error is appended only when present, and the
                // URL always comes last, giving a line such as "API Error: 404 status: ... url:
                // ...".
                Timber.e(buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                })
            }
            // Every non-2xx status ends here or at the early return, and it is always returned as
            // an ApiError with the status code.
            return apiError
        }
    }


    /**
     * Fetches several products in one call, and a successful body must hold a map as its result.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, Product>> {
        val errorHandler = this.errorHandler
        val response = try {
            val auth = authRoleProvider.provide()
            apiService.getByIds(
                auth,
                ids
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }
        if (response.isSuccessful) {
            val finalResponse = response.body()?.result
            if (finalResponse !is Map<*, *>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            // The cast cannot check key or value types at runtime, so an entry of another type
            // only fails where a caller reads it as a String key or a Product.
            @Suppress("UNCHECKED_CAST")
            return Result.Success(finalResponse as Map<String, Product>)
        } else {
            val apiError = Result.ApiError<Map<String, Product>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            // This is reached only when the ignorable branch above did not return, so it logs the
            // remaining client errors, 401 excepted.
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                })
            }
            return apiError
        }
    }

    /**
     * Passes the request data straight to the service, and a successful body must hold a list as
     * its result.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<Product>> {
        val errorHandler = this.errorHandler
        val response = try {
            val auth = authRoleProvider.provide()
            apiService.getMany(auth, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val finalResponse = response.body()?.result
            if (finalResponse !is List<*>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            // Element types are unchecked here as well, so a non-Product element fails only when
            // the list is read.
            @Suppress("UNCHECKED_CAST")
            return Result.Success(finalResponse as List<Product>)
        } else {
            val apiError = Result.ApiError<List<Product>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                })
            }
            return apiError
        }
    }

    /**
     * Forwards the user id, the purchase type set and the premium flag unchanged to the service,
     * and a successful body must hold a list.
     */
    override suspend fun forStudent(
        userId: String,
        purchaseTypes: Set<String>,
        includePremium: Boolean
    ): Result<List<Product>> {
        val errorHandler = this.errorHandler
        val response = try {
            val auth = authRoleProvider.provide()
            apiService.forStudent(
                auth,
                userId,
                purchaseTypes,
                includePremium
            )
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return Result.NetworkError(IOException())
        }

        if (response.isSuccessful) {
            val finalResponse = response.body()?.result
            if (finalResponse !is List<*>) {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
            @Suppress("UNCHECKED_CAST")
            return Result.Success(finalResponse as List<Product>)
        } else {
            val apiError = Result.ApiError<List<Product>>(response.code(), errorHandler.parse(response.errorBody()))
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // The null check lets the range test run on a non-null code before IgnorableErrors is
            // consulted with the request method and URL.
            if (code != null && code in 400..499 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            if (apiError.code in 400..499 && apiError.code != 401) {
                Timber.e(buildString {
                    append("API Error: ${apiError.code}")
                    apiError.error?.let { error ->
                        append(" status: ${error.status}")
                        error.detail?.let { append(" detail: $it") }
                        error.data?.let { append(" data: $it") }
                        error.type?.let { append(" type: $it") }
                    }
                    append(" url: $url")
                })
            }
            // Server errors and 401 responses reach this return without any log line of their own.
            return apiError
        }
    }

}
