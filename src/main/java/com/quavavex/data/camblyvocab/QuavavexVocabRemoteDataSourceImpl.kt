/*
 * Wraps each vocabulary endpoint of QuavavexVocabService in a suspend function that returns a
 * Result instead of a raw response. Every method follows the same path. It calls the service with
 * the role string captured at construction, then either returns early on a thrown exception or
 * inspects the response status. A 2xx result whose runtime type is wrong throws
 * IllegalStateException to the caller instead of producing a Result. viewAs is the only state
 * shared between methods and is never changed after construction, so the methods can be called in
 * any order.
 */
package com.quavavex.data.camblyvocab

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.service.camblyvocab.QuavavexVocab
import com.quavavex.service.camblyvocab.QuavavexVocabService
import com.quavavex.service.camblyvocab.VocabAndInfo
import com.quavavex.service.camblyvocab.VocabByGoal
import com.quavavex.service.camblyvocab.VocabForUserLesson
import com.quavavex.service.core.ApiRequestData
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches vocabulary data through QuavavexVocabService and turns each response into a Result. Every
 * method has the same three outcomes. A thrown call becomes NetworkError. A 2xx body is
 * type-checked into Success. Any other status becomes ApiError, after optional logging.
 */
class QuavavexVocabRemoteDataSourceImpl @Inject constructor(
    private val quavavexVocabService: QuavavexVocabService,
    authRoleProvider: AuthRoleProvider,
    errorHandler: ErrorResponseHandler
) : QuavavexVocabRemoteDataSource(errorHandler) {

        /**
         * Read once when the instance is built, and sent as the first argument of every service
         * call below. A role that changes later is not picked up by this instance.
         */
        private val viewAs: String = authRoleProvider.provide()

    /**
     * All three filters are nullable and go to the service unchanged after viewAs. A 2xx response
     * must carry a list, which is handed on as VocabForUserLesson elements.
     */
    override suspend fun getVocabForUserLessons(
        userId: String?,
        maxScheduledStartAtInMillis: Long?,
        supportedVocabSourceTypes: Set<String>?): Result<List<VocabForUserLesson>> {
        // The try is used as an expression. A successful call yields the Response, while each
        // catch branch either rethrows or returns from the whole function, so response is always
        // set past this point.
        val response = try {
            quavavexVocabService.getVocabForUserLessons(viewAs, userId, maxScheduledStartAtInMillis, supportedVocabSourceTypes)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            timber.log.Timber.w(e)
            // The caught exception is replaced by a new IOException with no message or cause, and
            // the original survives only in the warning log. A coroutine cancellation thrown from
            // the call is rethrown rather than turned into NetworkError.
            return Result.NetworkError(IOException())
        }
        // isSuccessful is true only for status codes 200 through 299. Every other code, including
        // codes with no error body, takes the ApiError branch.
        return if(response.isSuccessful) {
            // A missing body and a missing result field both give null here. Null fails the List
            // test below, so a 2xx response with an empty body throws instead of returning
            // Success.
            val responseResult = response.body()?.result
            if (responseResult is List<*>) {
                Result.Success(responseResult as List<VocabForUserLesson>)
            } else {
                // Nothing in this method catches this exception, so it propagates to the caller
                // rather than being returned as NetworkError or ApiError.
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The error body is parsed before the ApiError is built so that the parsed type,
            // status, detail and data are available to the logging that follows.
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<List<VocabForUserLesson>>(
                response.code(), errorResponse
            )
            // apply returns apiError itself. That makes apiError the value of the else branch and
            // therefore the method's return value, so the block below only logs and never changes
            // what is returned.
            apiError.apply {
                // The raw request is the one that was actually sent, so its method and full URL,
                // query included, are what appear in both log lines.
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    // 401 never counts as ignorable, and codes outside 400 to 499 skip this check
                    // entirely. For example, a 404 that shouldIgnore accepts is logged once as a
                    // warning and leaves the method here.
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        // apply is inline, so this return leaves getVocabForUserLessons itself. It
                        // returns the same ApiError and skips the error log below, so an ignorable
                        // response is logged once, as a warning only.
                        return this.apply {  }
                    }
                }
                // This point is reached for any code the ignore check did not accept. Only a 4xx
                // other than 401 is logged as an error. A 401, any 5xx and a null code return with
                // no log at all, so a 500 yields ApiError(500, ...) silently.
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            // The labelled receiver is required because inside buildString the
                            // plain receiver is the StringBuilder, not the ApiError.
                            append("API Error: ${this@apply.code}")
                            // Without a parsed error, the line holds only the code and the URL,
                            // for example "API Error: 404 url: " followed by the request URL.
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            // The URL is always the last part of the error line, after any error
                            // fields that were present.
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * userId and lessonId are both nullable and are forwarded with viewAs. A success must be a
     * list, which is handed on as VocabAndInfo elements.
     */
    override suspend fun getVocabForLesson(
        userId: String?,
        lessonId: String?): Result<List<VocabAndInfo>> {
        val response = try {
            quavavexVocabService.getVocabForLesson(viewAs, userId, lessonId)
        } catch (e: Exception) {
            // The type test does here what the separate catch clause does in
            // getVocabForUserLessons. Cancellation keeps propagating, so the coroutine ends
            // instead of reporting a NetworkError.
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            // Every failure maps to the same bare IOException, so callers cannot tell one cause of
            // a failed call from another by the returned value.
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            // An empty list passes this test and gives a Success with no items, which is different
            // from the throw on a null result.
            if (responseResult is List<*>) {
                Result.Success(responseResult as List<VocabAndInfo>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // When the ApiError ends up with no error object, the code is still kept, and the logs
            // below fall back to the code, method and URL alone.
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<List<VocabAndInfo>>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    // For example, a 403 GET that shouldIgnore accepts is logged as "Ignorable API
                    // response:" followed by the type, 403, GET and the URL. The type part is
                    // empty when none was parsed.
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                // this.code is nullable here. A null code is not in the range, so logging is
                // skipped for it.
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * All four arguments may be null and go to the service unchanged after viewAs. The success
     * rule matches getVocabForLesson: a list cast to VocabAndInfo, or an IllegalStateException.
     */
    override suspend fun getVocabFor(
        userId: String?,
        lessonV2Id: String?,
        lessonPlanId: String?,
        includeLearningGoal: Boolean?): Result<List<VocabAndInfo>> {
        val response = try {
            quavavexVocabService.getVocabFor(viewAs, userId, lessonV2Id, lessonPlanId, includeLearningGoal)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            // Returning here means a failed call is never retried by this method. Any retry has to
            // happen in the caller.
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            if (responseResult is List<*>) {
                Result.Success(responseResult as List<VocabAndInfo>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<List<VocabAndInfo>>(
                response.code(), errorResponse
            )
            // The same logging block appears in every method of this class. A change to the ignore
            // or logging rules has to be made in each copy to keep the methods behaving alike.
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Unlike the list endpoints, this one expects a single VocabByGoal object as its result.
     */
    override suspend fun getByGoals(userId: String?): Result<VocabByGoal> {
        val response = try {
            quavavexVocabService.getByGoals(viewAs, userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            // This is a real runtime check on the object's class, so a Success here always holds a
            // VocabByGoal. A list or a string in result throws.
            if (responseResult is VocabByGoal) {
                Result.Success(responseResult)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<VocabByGoal>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                // For example, code 400 with a parsed error whose detail and data are null gives
                // "API Error: 400 status: S type: T url: U". Null parts are left out rather than
                // printed as null.
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Takes the same arguments as getByGoals, but expects a list of VocabAndInfo rather than one
     * VocabByGoal object.
     */
    override suspend fun getVocabForGoal(userId: String?): Result<List<VocabAndInfo>> {
        val response = try {
            quavavexVocabService.getVocabForGoal(viewAs, userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            // Only the outer List type is tested here. The elements are cast without checks and
            // are read later as VocabAndInfo.
            if (responseResult is List<*>) {
                Result.Success(responseResult as List<VocabAndInfo>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<List<VocabAndInfo>>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * The success value is the result field itself, used as a plain String. A number, list or
     * object in that field fails the String test and throws.
     */
    override suspend fun getSkillGroupingId(userId: String?): Result<String> {
        val response = try {
            quavavexVocabService.getSkillGroupingId(viewAs, userId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            // Because this test is on a final type, the Success can be built without a cast.
            if (responseResult is String) {
                Result.Success(responseResult)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<String>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * params are handed to the service unchanged, and the signature allows null. A success must be
     * a list, handed on as QuavavexVocab elements.
     */
    override suspend fun getMany(params: ApiRequestData?): Result<List<QuavavexVocab>> {
        val response = try {
            // params go to the service as the second argument after viewAs, with no defaults
            // filled in here when they are null.
            quavavexVocabService.getMany(viewAs, params)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            if (responseResult is List<*>) {
                // The elements are not checked, so a mismatch surfaces only when an item is read
                // as QuavavexVocab.
                Result.Success(responseResult as List<QuavavexVocab>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The error branch is the same as in the other methods, so a failed getMany returns
            // ApiError typed as List<QuavavexVocab> with nothing in it.
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<List<QuavavexVocab>>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * The result is checked against QuavavexVocab directly, so a Success here always holds that
     * type.
     */
    override suspend fun getById(id: String): Result<QuavavexVocab> {
        val response = try {
            // Unlike most methods here, the id parameter cannot be null, so every request carries
            // an id.
            quavavexVocabService.getById(viewAs, id)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            if (responseResult is QuavavexVocab) {
                Result.Success(responseResult)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // A non-2xx status for a single id still goes through the ignore check, so it may end
            // up logged as a warning, as an error, or not at all.
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<QuavavexVocab>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

    /**
     * Sends the whole id set in one request. A 2xx response must carry a map, which is handed on
     * keyed by String.
     */
    override suspend fun getByIds(ids: Set<String>): Result<Map<String, QuavavexVocab>> {
        val response = try {
            // An empty set is still sent. Whatever comes back for it goes through the same type
            // test and error handling.
            quavavexVocabService.getByIds(viewAs, ids)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            timber.log.Timber.w(e)
            return Result.NetworkError(IOException())
        }
        return if(response.isSuccessful) {
            val responseResult = response.body()?.result
            if (responseResult is Map<*, *>) {
                // For example, a map of strings to numbers passes this check and fails later at
                // the first access expecting QuavavexVocab.
                Result.Success(responseResult as Map<String, QuavavexVocab>)
            } else {
                throw IllegalStateException("Incorrect data type from server is unexpected")
            }
        } else {
            // The error result here is typed as the map, so callers handle failures for every id
            // in the set through one ApiError.
            val errorResponse = errorHandler.parse(response.errorBody())
            val apiError = Result.ApiError<Map<String, QuavavexVocab>>(
                response.code(), errorResponse
            )
            apiError.apply {
                val request = response.raw().request
                val errorType = this.error?.type
                val method = request.method
                val url = request.url.toString()
                val code = this.code
                if (code != null) {
                    if (code in 400..499 && code != 401 && com.quavavex.data.core.IgnorableErrors.shouldIgnore(errorType, method, url, code)) {
                        timber.log.Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                        return this.apply {  }
                    }
                }
                // The rules match every other method: 4xx except 401 is logged as an error, and
                // everything else returns without a log.
                if (this.code in (400..499) && this.code != 401) {
                    timber.log.Timber.e(
                        buildString {
                            append("API Error: ${this@apply.code}")
                            this@apply.error?.let { error ->
                                append(" status: ${error.status}")
                                error.detail?.let { append(" detail: $it") }
                                error.data?.let { append(" data: $it") }
                                error.type?.let { append(" type: $it") }
                            }
                            url?.let { append(" url: $it") }
                        }
                    )
                }
            }
        }
    }

}
