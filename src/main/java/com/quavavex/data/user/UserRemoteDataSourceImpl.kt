/*
 * Wraps each user-related remote endpoint in a suspend call that returns a Result instead of
 * throwing for transport or HTTP failures. Every method follows one path: ask UserApiService for a
 * response, turn a thrown transport exception into NetworkError, unwrap and type-check the payload
 * on success, or build an ApiError from the status code and parsed error body on failure. Before
 * the ApiError is returned, 4xx statuses other than 401 are logged: as a warning when
 * IgnorableErrors.shouldIgnore accepts them, as an error otherwise. The role from AuthRoleProvider
 * is read fresh for each call that sends one, and no state is kept between calls.
 */
package com.quavavex.data.user

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.data.core.Result.ApiError
import com.quavavex.data.core.Result.NetworkError
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.user.AuthenticationMethod
import com.quavavex.service.user.BlackFridayPromo
import com.quavavex.service.user.ChirpJwt
import com.quavavex.service.user.CreateAccountWithPhoneBody
import com.quavavex.service.user.IeltsDiscount
import com.quavavex.service.user.OAuthData
import com.quavavex.service.user.PlacementQuiz
import com.quavavex.service.user.PosthogUserUniqueId
import com.quavavex.service.user.RequestSendSmsCodeBody
import com.quavavex.service.user.ResetPasswordBody
import com.quavavex.service.user.ResetPasswordResponse
import com.quavavex.service.user.ShowIeltsUpsellsResult
import com.quavavex.service.user.SignupConfig
import com.quavavex.service.user.UpdateEmailBody
import com.quavavex.service.user.User
import com.quavavex.service.user.UserApiService
import com.quavavex.service.user.VerifyPhoneBody
import com.quavavex.service.user.ZendeskJwt
import com.quavavex.user.AuthRoleProvider
import com.quavavex.utils.LocaleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import timber.log.Timber

/**
 * Holds no mutable state, so concurrent calls do not interfere. errorHandler is not kept as a
 * property here; it is handed to UserRemoteDataSource, and the errorHandler.parse calls below go
 * through the one the superclass exposes.
 */
class UserRemoteDataSourceImpl @Inject constructor(
    private val authRoleProvider: AuthRoleProvider,
    private val apiService: UserApiService,
    private val apiRequestBuilder: ApiRequestBuilder,
    private val localeProvider: LocaleProvider,
    errorHandler: ErrorResponseHandler,
) : UserRemoteDataSource(errorHandler) {
    /**
     * Fetches one user. The steps here are shared by most methods below: the request runs inside
     * try, a thrown exception becomes NetworkError, a successful response must carry a User in
     * body().result, and an unsuccessful one becomes a logged ApiError. Later comments only note
     * where a method departs from this.
     */
    override suspend fun getById(id: String): Result<User> {
        val response = try {
        	// provide() is called on every request, so a role change between two calls is picked
        	// up by the second call without rebuilding this object.
        	apiService.getById(authRoleProvider.provide(), id)
        } catch (e: Exception) {
            // Coroutine cancellation must keep propagating to the caller; returning a NetworkError
            // here would swallow the cancel and let the cancelled caller go on as if the network
            // had failed.
            if (e is CancellationException) throw e
            Timber.w(e)
            // The returned IOException is new and empty, so the cause and message of the real
            // exception reach only the warning log on the line above, not the caller.
            return NetworkError(IOException())
        }
        // Only the success branch reads the body; on failure the body is empty and the error
        // details live in errorBody().
        return if (response.isSuccessful) {
            // The payload sits in the result field of the body envelope; a missing body or a
            // missing result both give null here.
            val value = response.body()?.result
            // A null value fails this check as well as a value of another type, so a success
            // response with no result ends in the throw below rather than in a Success.
            if (value is User) {
                Result.Success(value)
            } else {
                // This is thrown, not returned as a Result, so it leaves the method and reaches
                // the caller as an exception; the try above only covers the network call and does
                // not catch it.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The ApiError keeps the HTTP status and whatever errorHandler.parse makes of the
            // error body; also runs the logging block and then returns the same ApiError
            // unchanged.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                // errorType is null when the error body could not be parsed into an error or the
                // error carries no type.
                val errorType = failure.error?.type
                val method = request.method
                // request.url.toString() gives a non-null String, so the url?.let further down
                // appends the URL on every error log.
                val url = request.url.toString()
                // The status is read back from the ApiError, so it is the response.code() passed
                // in two lines above.
                val code = failure.code
                // Logging is chosen from the status: inside 400..499 and not 401, a request that
                // IgnorableErrors.shouldIgnore accepts is only warned about. For example a 404
                // that shouldIgnore accepts is warned, a 403 it rejects is logged as an error, and
                // a 401 or any 5xx is not logged here at all.
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    // With no error type the message starts with an empty string, so a 404 GET
                    // gives "Ignorable API response:  404 GET " followed by the URL, with two
                    // spaces after the colon.
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    // The error message grows piece by piece; each optional field of the parsed
                    // error is added only when present.
                    Timber.e(buildString {
                        // Prints failure.code directly, so the status appears first, e.g. "API
                        // Error: 403".
                        append("API Error: ${failure.code}")
                        // With no parsed error the message holds only the status and the URL, e.g.
                        // "API Error: 403 url: " followed by the address.
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            // detail, data and type are each skipped when null, while status is
                            // printed even when null, as "status: null".
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        // Because url is never null here, this append happens on every error log.
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Fetches several users by id in one request; the result is a map from key to User.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, User>> {
        val response = try {
        	// The whole id set is sent in one call, so an empty set still makes a request, and its
        	// outcome depends on the server.
        	apiService.getByIds(authRoleProvider.provide(), ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // Only the container is tested; type erasure keeps the keys and values from being
            // checked at runtime.
            if (value is Map<*, *>) {
                // The cast does not inspect the entries, so a map whose entries are not String to
                // User passes here and only fails with ClassCastException where an entry is read
                // as User.
                @Suppress("UNCHECKED_CAST")
                Result.Success(value as Map<String, User>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Failure handling and the logging rule match getById; only the generic type of the
            // ApiError differs.
            ApiError<Map<String, User>>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Lists users matching the request data; params is passed through unchanged to the service.
     */
    override suspend fun getMany(params: ApiRequestData): Result<List<User>> {
        val response = try {
        	apiService.getMany(authRoleProvider.provide(), params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // As in getByIds, only List itself is tested, and any element type passes this check.
            if (value is List<*>) {
                @Suppress("UNCHECKED_CAST")
                Result.Success(value as List<User>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same ApiError construction and 4xx logging as getById.
            ApiError<List<User>>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Returns the authentication methods listed for the given user id.
     */
    override suspend fun getUserAuthenticationMethods(userId: String): Result<List<AuthenticationMethod>> {
        val response = try {
        	apiService.getUserAuthenticationMethods(authRoleProvider.provide(), userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // An empty list counts as a success; only a null or non-list result reaches the throw.
            if (value is List<*>) {
                @Suppress("UNCHECKED_CAST")
                Result.Success(value as List<AuthenticationMethod>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<List<AuthenticationMethod>>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Sends OAuth data and expects the resulting AuthenticationMethod back.
     */
    override suspend fun connectWithOAuth(data: OAuthData): Result<AuthenticationMethod> {
        val response = try {
        	apiService.connectWithOAuth(authRoleProvider.provide(), data)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null result, for example a success response whose body holds no result, fails this
            // check and leads to the throw.
            if (value is AuthenticationMethod) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<AuthenticationMethod>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Asks the server to send a verification link and returns the User carried in the response.
     */
    override suspend fun sendEmailVerificationLink(userId: String): Result<User> {
        val response = try {
        	apiService.sendEmailVerificationLink(authRoleProvider.provide(), userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // The User returned is whatever the server sends back; no check is made that it
            // matches userId.
            if (value is User) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Sets the groups self-verification flag for a user and returns the updated User.
     */
    override suspend fun updateGroupsSelfVerification(userId: String, isSelfVerifiedForGroups: Boolean): Result<User> {
        val response = try {
        	// Here userId comes before the role, unlike getById; arguments are positional, so this
        	// order has to match the UserApiService method.
        	apiService.updateGroupsSelfVerification(userId, authRoleProvider.provide(), isSelfVerifiedForGroups)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            if (value is User) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Unlike the methods above, this catches only IOException, so other exceptions from the call
     * reach the caller. CancellationException is not an IOException, so it propagates without any
     * explicit check.
     */
    override suspend fun createChirpJwt(): Result<ChirpJwt> {
        val response = try {
        	apiService.createChirpJwt(authRoleProvider.provide())
        } catch (e: IOException) {
            // The original IOException is returned as-is, keeping its message and cause, and
            // nothing is logged.
            return NetworkError(e)
        }
        return if (response.isSuccessful) {
            // The JWT is the whole response body, not a result field inside it; a null body fails
            // the check below and ends in the throw.
            val value = response.body()
            if (value is ChirpJwt) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same ApiError construction and logging as getById.
            ApiError<ChirpJwt>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * No role is sent with this request; only the two ids reach the service.
     */
    override suspend fun promptForTestimonial(userId: String, tutorId: String): Result<Boolean> {
        val response = try {
        	apiService.promptForTestimonial(userId, tutorId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // The Boolean must be present: a null result is not a Boolean and leads to the throw,
            // so false is only returned when the server sends false.
            if (value is Boolean) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<Boolean>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Creates a placement quiz for the user and returns it; userId is passed before the role here.
     */
    override suspend fun createPlacementQuiz(userId: String): Result<PlacementQuiz> {
        val response = try {
        	apiService.createPlacementQuiz(userId, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null result does not match PlacementQuiz and leads to the throw.
            if (value is PlacementQuiz) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<PlacementQuiz>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Sends the new email data without a role and returns whatever the result field holds.
     */
    override suspend fun updateEmail(updateEmailBody: UpdateEmailBody): Result<Any?> {
        val response = try {
        	apiService.updateEmail(updateEmailBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // Any payload, including none, is accepted
            if (value is Any?) {
                // A success response without a result yields Success(null), so callers cannot tell
                // an empty reply from a null payload.
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById; the generic type is Any? to match the
            // success type.
            ApiError<Any?>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Asks the server to send an SMS code for the user; the request body is forwarded unchanged
     * after userId and the role.
     */
    override suspend fun requestSmsCode(userId: String, requestSendSmsCodeBody: RequestSendSmsCodeBody): Result<User> {
        val response = try {
        	apiService.requestSmsCode(userId, authRoleProvider.provide(), requestSendSmsCodeBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // The User comes from the response result; a null result leads to the throw.
            if (value is User) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Submits the phone verification body and returns the User from the response.
     */
    override suspend fun verifyPhone(userId: String, verifyPhoneBody: VerifyPhoneBody): Result<User> {
        val response = try {
        	apiService.verifyPhone(userId, authRoleProvider.provide(), verifyPhoneBody)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or non-User result leads to the throw rather than a failure Result.
            if (value is User) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Reduces the upsell response to its showUpsells flag. The standard request and check steps
     * run inside run, and their Result is then mapped.
     */
    override suspend fun shouldShowIeltsUpsells(): Result<Boolean> {
        // run gives the early return below a target that leaves only this block, so a network
        // failure still flows into mapSuccess rather than leaving the method directly.
        val upsellsResult: Result<ShowIeltsUpsellsResult> = run {
            val response = try {
            	apiService.shouldShowIeltsUpsells(authRoleProvider.provide())
            } catch (e: Exception) {
                // Cancellation is rethrown here too, and that leaves the whole method, not just
                // the run block.
                if (e is CancellationException) throw e
                Timber.w(e)
                // return@run makes the NetworkError the value of upsellsResult; a plain return
                // would exit the method with a Result of the wrong type.
                return@run NetworkError(IOException())
            }
            if (response.isSuccessful) {
                val value = response.body()?.result
                // The full ShowIeltsUpsellsResult is checked here; only its showUpsells field is
                // kept below.
                if (value is ShowIeltsUpsellsResult) {
                    Result.Success(value)
                } else {
                    // Thrown from inside run, this still leaves the method as an exception,
                    // bypassing mapSuccess.
                    throw IllegalStateException("Incorrect data type from server is unexpected")
                }
            } else {
                // Same ApiError construction and logging as getById, typed for the upsell result
                // before mapping.
                ApiError<ShowIeltsUpsellsResult>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                    val request = response.raw().request
                    val errorType = failure.error?.type
                    val method = request.method
                    val url = request.url.toString()
                    val code = failure.code
                    if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                    } else if (code != null && code in 400..499 && code != 401) {
                        Timber.e(buildString {
                            append("API Error: ${failure.code}")
                            failure.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        })
                    }
                }
            }
        }
        // mapSuccess turns a Success into its showUpsells value; what it does with NetworkError
        // and ApiError is decided by mapSuccess.
        return upsellsResult
            .mapSuccess { it.showUpsells }
    }

    /**
     * Fetches the promo; the Result type is nullable, so an absent promo is a valid success.
     */
    override suspend fun getBlackFridayPromo(): Result<BlackFridayPromo?> {
        val response = try {
        	apiService.getBlackFridayPromo(authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // Because the tested type is nullable, a missing result passes and gives
            // Success(null); only a non-null value of another type leads to the throw.
            if (value is BlackFridayPromo?) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<BlackFridayPromo?>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Returns the count for the user from the result field.
     */
    override suspend fun getMockTestsLeftForStudent(userId: String): Result<Int> {
        val response = try {
        	apiService.getMockTestsLeftForStudent(userId, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // The count must arrive as Int; a null result or a number deserialized as another
            // type, such as Double, fails and leads to the throw.
            if (value is Int) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<Int>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Sends the pair of ids as built request data rather than as separate arguments.
     */
    override suspend fun posthogUserUniqueIds(userId: String, uniqueId: String): Result<PosthogUserUniqueId> {
        val response = try {
            // Building the request sits inside the try, so an exception from the builder is also
            // turned into NetworkError, not only a failed call.
            val requestData = apiRequestBuilder.beginRequest()
                .apply {
                    // Both values go in under the keys "userId" and "uniqueId"; apply returns the
                    // builder itself, so build is called on the filled builder.
                    put("userId", userId)
                    put("uniqueId", uniqueId)
                }
                .build()
        	apiService.posthogUserUniqueIds(requestData, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or differently typed result leads to the throw.
            if (value is PosthogUserUniqueId) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<PosthogUserUniqueId>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Requests a signup code for the phone number. Only IOException is caught, as in
     * createChirpJwt, so other exceptions, including any from the builder, reach the caller.
     */
    override suspend fun phoneNumberVerificationCodeSendSignupCode(phoneNumber: String, captchaToken: String?): Result<Unit> {
        val response = try {
            val requestData = apiRequestBuilder.beginRequest()
                .apply {
                    put("phoneNumber", phoneNumber)
                    // When captchaToken is null the "captchaToken" key is left out of the request
                    // entirely rather than sent as null.
                    if (captchaToken != null) {
                        put("captchaToken", captchaToken)
                    }
                }
                .build()
        	apiService.phoneNumberVerificationCodeSendSignupCode(requestData, authRoleProvider.provide())
        } catch (e: IOException) {
            // The original IOException is returned with its cause intact, and nothing is logged.
            return NetworkError(e)
        }
        return if (response.isSuccessful) {
            // The whole body is read, not a result field.
            val value = response.body()
            // Success needs the body to be Unit; a null body does not match and leads to the
            // throw.
            if (value is Unit) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same ApiError construction and logging as getById.
            ApiError<Unit>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Builds the same request as phoneNumberVerificationCodeSendSignupCode, with the captcha
     * omitted when null, and sends it to the one-time-code endpoint instead.
     */
    override suspend fun phoneNumberVerificationCodeSendOneTimeCode(phoneNumber: String, captchaToken: String?): Result<Unit> {
        val response = try {
            val requestData = apiRequestBuilder.beginRequest()
                .apply {
                    put("phoneNumber", phoneNumber)
                    if (captchaToken != null) {
                        put("captchaToken", captchaToken)
                    }
                }
                .build()
        	// Only IOException is caught here, so other exceptions leave the method.
        	apiService.phoneNumberVerificationCodeSendOneTimeCode(requestData, authRoleProvider.provide())
        } catch (e: IOException) {
            return NetworkError(e)
        }
        return if (response.isSuccessful) {
            val value = response.body()
            // As in the signup variant, a null body is not Unit and leads to the throw.
            if (value is Unit) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same ApiError construction and logging as getById.
            ApiError<Unit>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Fetches the signup configuration; no role is sent with this request.
     */
    override suspend fun getSignupConfig(): Result<SignupConfig> {
        val response = try {
        	apiService.getSignupConfig()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or non-SignupConfig result leads to the throw.
            if (value is SignupConfig) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<SignupConfig>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Creates an account from a phone number and verification code. A null captchaToken is passed
     * into the body as is, unlike the request-builder methods above, which leave the key out.
     */
    override suspend fun createAccountWithPhone(phoneNumber: String, verificationCode: String, captchaToken: String?, accountTypes: List<String>): Result<User> {
        val response = try {
            // The body is built inside the try, so an exception from its constructor also becomes
            // NetworkError.
            val requestBody = CreateAccountWithPhoneBody(phoneNumber, verificationCode, captchaToken, accountTypes)
        	// The body is passed before the role, matching the order of the service method.
        	apiService.createAccountWithPhone(requestBody, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or non-User result leads to the throw.
            if (value is User) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<User>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Fetches the discount for the user; userId goes before the role.
     */
    override suspend fun getIeltsDiscount(userId: String): Result<IeltsDiscount> {
        val response = try {
        	apiService.getIeltsDiscount(userId, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or non-IeltsDiscount result leads to the throw.
            if (value is IeltsDiscount) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<IeltsDiscount>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Resets the password without sending a role, and only IOException is caught, so other
     * exceptions reach the caller.
     */
    override suspend fun resetPassword(email: String, code: String, password: String): Result<ResetPasswordResponse> {
        val response = try {
            // Arguments are positional and follow the body constructor, with password before code;
            // swapping them to match this method's parameter order would send the code as the
            // password.
            val requestBody = ResetPasswordBody(email, password, code)
        	apiService.resetPassword(requestBody)
        } catch (e: IOException) {
            // The original IOException is returned, not a new one, and nothing is logged.
            return NetworkError(e)
        }
        return if (response.isSuccessful) {
            // The whole body is the ResetPasswordResponse; there is no result envelope here, and a
            // null body leads to the throw.
            val value = response.body()
            if (value is ResetPasswordResponse) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<ResetPasswordResponse>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                // Inside this block code is the HTTP status and hides the reset code parameter of
                // the method, so the reset code cannot be read here by that name.
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Fetches the JWT with no role sent; unlike createChirpJwt it reads the result field and
     * catches every exception.
     */
    override suspend fun getZendeskJwt(): Result<ZendeskJwt> {
        val response = try {
        	apiService.getZendeskJwt()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // A null or non-ZendeskJwt result leads to the throw.
            if (value is ZendeskJwt) {
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<ZendeskJwt>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }

    /**
     * Applies a promo code for the user and returns whatever result the server sends; the code is
     * passed between userId and the role.
     */
    override suspend fun applyPromoCode(userId: String, code: String): Result<Any?> {
        val response = try {
        	apiService.applyPromoCode(userId, code, authRoleProvider.provide())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Timber.w(e)
            return NetworkError(IOException())
        }
        return if (response.isSuccessful) {
            val value = response.body()?.result
            // Any payload, including none, is accepted
            if (value is Any?) {
                // As in updateEmail, a success with no result gives Success(null).
                Result.Success(value)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // Same failure path and logging as getById.
            ApiError<Any?>(code = response.code(), error = errorHandler.parse(response.errorBody())).also { failure ->
                val request = response.raw().request
                val errorType = failure.error?.type
                val method = request.method
                val url = request.url.toString()
                // This code is the HTTP status; within the block it hides the promo code parameter
                // of the same name.
                val code = failure.code
                if (code != null && code in 400..499 && code != 401 && IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                    Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                } else if (code != null && code in 400..499 && code != 401) {
                    Timber.e(buildString {
                        append("API Error: ${failure.code}")
                        failure.error?.let { error ->
                            append(" status: ${error.status}")
                            error.detail?.let { append(" detail: $it") }
                            error.data?.let { append(" data: $it") }
                            error.type?.let { append(" type: $it") }
                        }
                        url?.let { append(" url: $it") }
                    })
                }
            }
        }
    }
}
