/*
 * Fetches and changes subscription and purchase data through SubscriptionApiService and turns each
 * HTTP outcome into a Result. Every override follows the same path: it calls the service inside a
 * try, maps thrown exceptions to NetworkError while letting coroutine cancellation through, and
 * then either unwraps the successful body or passes the error body to the inherited errorHandler
 * and the private toResultApiError extension. Several calls also send the role returned by
 * authRoleProvider, which is read again on each call. The class keeps no mutable state of its own,
 * so its methods can be called in any order.
 */
package com.quavavex.data.subscription

import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.subscription.QuavavexSubscription
import com.quavavex.service.subscription.DeleteSnoozeBody
import com.quavavex.service.subscription.PurchaseDetail
import com.quavavex.service.subscription.SnoozeBody
import com.quavavex.service.subscription.SubscriptionApiService
import com.quavavex.service.subscription.SubscriptionAutoRenewAdultRequestBody
import com.quavavex.service.subscription.SubscriptionAutoRenewKidsRequestBody
import com.quavavex.service.subscription.UpcomingPayment
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.Request
import timber.log.Timber

/**
 * Injected with the service, the role provider and an error handler, which is handed to the
 * SubscriptionRemoteDataSource superclass and read back through its errorHandler member.
 */
class SubscriptionRemoteDataSourceImpl @Inject constructor(
    private val service: SubscriptionApiService,
    private val authRoleProvider: AuthRoleProvider,
    errorHandler: ErrorResponseHandler,
) : SubscriptionRemoteDataSource(errorHandler) {

    /**
     * Sends the role from authRoleProvider together with the request parameters and expects the
     * envelope's result field to hold a list.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<QuavavexSubscription>> {
        val response = try {
            service.getMany(authRoleProvider.provide(), params)
        } catch (exception: Exception) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being
            // reported as a network failure.
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            // The original exception is only logged; callers get a fresh IOException with no cause
            // attached.
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            // The cast sits outside the try, so a missing body or a mismatched result type escapes
            // as IllegalStateException rather than becoming a Result.
            val body = (response.body()?.result as? List<QuavavexSubscription>)
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            // For non-2xx responses the raw OkHttp request is passed along so that the log message
            // can include the method and URL.
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Unlike the other calls, this sends no role and uses the response body directly instead of
     * its result field. The body must still be non-null.
     */
    override suspend fun setAutoRenewForAdults(enableAutoRenew: Boolean): Result<Unit> {
        val response = try {
            service.setAutoRenewForAdults(
                SubscriptionAutoRenewAdultRequestBody(enableAutoRenew)
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            // Any exception from the call is logged and mapped to NetworkError here.
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body() ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Changes auto-renew for the single subscription identified by subscriptionId and returns the
     * updated subscription taken from the response.
     */
    override suspend fun setAutoRenewForKids(
        subscriptionId: String,
        enableAutoRenew: Boolean,
    ): Result<QuavavexSubscription> {
        val response = try {
            service.setAutoRenewForKids(
                subscriptionId = subscriptionId,
                body = SubscriptionAutoRenewKidsRequestBody(enableAutoRenew)
            )
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? QuavavexSubscription
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Reads the next payment for a subscription. No role is sent, and the body's result must cast
     * to UpcomingPayment.
     */
    override suspend fun getUpcomingPayments(subscriptionId: String): Result<UpcomingPayment> {
        val response = try {
            service.getUpcomingPayments(subscriptionId = subscriptionId)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? UpcomingPayment
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Fetches one purchase by id without a role. The domain method name is singular while the
     * service method is plural.
     */
    override suspend fun getPurchaseDetail(id: String): Result<PurchaseDetail> {
        val response = try {
            service.getPurchaseDetails(id)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? PurchaseDetail
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Sends the purchase id, the role and the snooze body. The local body declared on the success
     * branch shadows the parameter of the same name.
     */
    override suspend fun snooze(purchaseId: String, body: SnoozeBody): Result<PurchaseDetail> {
        val response = try {
            service.snooze(purchaseId, authRoleProvider.provide(), body)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? PurchaseDetail
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Mirrors snooze: it uses the same arguments and the same PurchaseDetail result, but with a
     * DeleteSnoozeBody.
     */
    override suspend fun deleteSnooze(purchaseId: String, body: DeleteSnoozeBody): Result<PurchaseDetail> {
        val response = try {
            service.deleteSnooze(purchaseId, authRoleProvider.provide(), body)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? PurchaseDetail
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Fetches one subscription by id with the caller's role, passing id as a named argument.
     */
    override suspend fun getById(id: String): Result<QuavavexSubscription> {
        val response = try {
            service.getById(authRoleProvider.provide(), id = id)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? QuavavexSubscription
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    /**
     * Requests several subscriptions at once and expects a map keyed by string. The cast checks
     * only the map type, not the types of its keys or values.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, QuavavexSubscription>> {
        val response = try {
            service.getByIds(authRoleProvider.provide(), ids = ids)
        } catch (exception: Exception) {
            if (exception is CancellationException) throw exception
            Timber.w(exception)
            return Result.NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val body = response.body()?.result as? Map<String, QuavavexSubscription>
                ?: throw IllegalStateException("Incorrect data type from server is unexpected")
            Result.Success(body)
        } else {
            errorHandler.parse(response.errorBody()).toResultApiError(response.code(), response.raw().request)
        }
    }

    // Wraps the parsed error into an ApiError and logs client errors other than 401.
    private fun <T> ErrorResponse?.toResultApiError(code: Int, request: Request): Result<T> {
        // Wraps the HTTP status and the parsed error, which may be null, into an ApiError. Every
        // branch returns this same object.
        val apiError = Result.ApiError<T>(code, this)
        val type = apiError.error?.type
        val method = request.method
        val url = request.url.toString()
        val errorCode = apiError.code
        // A client error other than 401 that IgnorableErrors matches by type, method, URL and code
        // is logged only as a warning and returns before the error log below.
        if (errorCode != null && errorCode >= 400 && errorCode < 500 && errorCode != 401 &&
            IgnorableErrors.shouldIgnore(type, method, url, errorCode)
        ) {
            Timber.w("Ignorable API response: ${type ?: ""} $errorCode $method $url")
            return apiError
        }
        // Remaining 4xx codes except 401 are logged as errors. A 401 or any 5xx falls through and
        // returns without a log line from this method.
        if (apiError.code in 400..499 && apiError.code != 401) {
            // The message grows with whichever fields are present. For example, a 404 with detail
            // "x" and no data or type gives "API Error: 404 status: <status> detail: x url:
            // <url>".
            val message = buildString {
                append("API Error: ${apiError.code}")
                // If the error body could not be parsed, only the code and URL are logged.
                apiError.error?.let { error ->
                    append(" status: ${error.status}")
                    error.detail?.let { append(" detail: $it") }
                    error.data?.let { append(" data: $it") }
                    error.type?.let { append(" type: $it") }
                }
                append(" url: $url")
            }
            Timber.e(message)
        }
        return apiError
    }
}
