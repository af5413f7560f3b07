/*
 * Authenticates a paid trial. It builds a request body with the user id, app id and token, then
 * posts it under the role from AuthRoleProvider and maps the HTTP outcome onto Result. An error
 * status becomes ApiError with the parsed error body. A success whose body or result is null
 * throws instead of returning a Result.
 */
package com.quavavex.data.paidtrialauth

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.core.logUnlessIgnorable
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.user.AuthRoleProvider
import com.velradex.paidauthtrial.PaidTrialAuthApiService
import com.velradex.paidauthtrial.PaidTrialAuthResult
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

class PaidTrialAuthDataSourceImpl @Inject constructor(
    private val apiService: PaidTrialAuthApiService,
    private val authRoleProvider: AuthRoleProvider,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val errorHandler: ErrorResponseHandler,
) : PaidTrialAuthDataSource() {

    /**
     * A failed call is logged and reported as a network error; a success without a result throws.
     */
    override suspend fun wechatAuth(userId: String, appId: String, token: String): Result<PaidTrialAuthResult> {
        // The request is started from ApiRequestBuilder, and each field goes in under its own
        // constant key: userId, appId and token.
        val data = apiRequestBuilder.beginRequest()
            .put(PARAM_USER_ID, userId)
            .put(PARAM_APP_ID, appId)
            .put(PARAM_TOKEN, token)
            .build()
        val response = try {
            // The role is read from AuthRoleProvider at call time, so a change of role takes
            // effect on the next call.
            apiService.wechatAuth(authRoleProvider.provide(), data)
        } catch (e: Exception) {
            // Cancellation is rethrown so that the broad catch does not stop coroutine
            // cancellation.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The returned IOException is new, so the caught exception is kept only in the log.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // A null body or a null result makes error() throw IllegalStateException, which
            // escapes this suspend function rather than becoming a Result.
            Result.Success(response.body()?.result ?: error("Incorrect data type from server is unexpected"))
        } else {
            val request = response.raw().request
            // For example, a 401 yields ApiError(401, parsed body), and the error type, method and
            // URL are handed to logUnlessIgnorable.
            Result.ApiError<PaidTrialAuthResult>(response.code(), errorHandler.parse(response.errorBody())).also {
                it.logUnlessIgnorable(it.error?.type, request.method, request.url.toString())
            }
        }
    }

    private companion object {
        const val PARAM_USER_ID = "userId"
        const val PARAM_APP_ID = "appId"
        const val PARAM_TOKEN = "token"
    }
}
