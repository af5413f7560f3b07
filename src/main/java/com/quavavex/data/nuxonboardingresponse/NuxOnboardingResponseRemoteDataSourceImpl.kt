/*
 * Turns each onboarding-response operation into one authenticated call on the API service and maps
 * the outcome to a Result for the caller. Every method fetches the auth role from authRoleProvider
 * right before the call. Create and update build their bodies with apiRequestBuilder; update does
 * so through toApiRequestData, which flattens NuxOnboardingResponseParams into a list of question
 * entries. Every non-2xx response goes to parseApiError, which parses the error body with the
 * injected ErrorResponseHandler and uses IgnorableErrors to pick the log level. The class keeps no
 * mutable state, only its injected collaborators, so calls can run in any order.
 */
package com.quavavex.data.nuxonboardingresponse

import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.IgnorableErrors
import com.quavavex.data.core.Result
import com.quavavex.service.core.ApiRequestBuilder
import com.quavavex.service.core.ApiRequestData
import com.quavavex.service.core.QuavavexResponse
import com.quavavex.service.nuxonboardingresponse.NuxOnboardingResponseApiService
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGoalsAndTopics
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingGroupLessonTimeSlots
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponse
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseOptionItemJson
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingResponseQuestion
import com.quavavex.service.nuxonboardingresponse.models.NuxOnboardingTutorTimeSlot
import com.quavavex.user.AuthRoleProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response
import timber.log.Timber

/**
 * Every call follows the same pattern. A thrown exception (other than cancellation) becomes Result.NetworkError. A non-2xx
 * response goes through parseApiError. A 2xx response whose result is null or of the wrong type
 * throws IllegalStateException to the caller instead of returning a Result.
 */
internal class NuxOnboardingResponseRemoteDataSourceImpl
    /**
     * errorHandler is not a property of this class; it is handed to the base class constructor,
     * and the methods below reach it through the member they inherit.
     */
    @Inject
    constructor(
        private val authRoleProvider: AuthRoleProvider,
        private val apiService: NuxOnboardingResponseApiService,
        private val apiRequestBuilder: ApiRequestBuilder,
        errorHandler: ErrorResponseHandler,
    ) : NuxOnboardingResponseRemoteDataSource(errorHandler) {
        // The POST body holds a single field, the user id under the key "userId"; a successful
        // reply must carry a NuxOnboardingResponse as its result.
        override suspend fun createNuxOnboardingResponse(userId: String): Result<NuxOnboardingResponse> {
            // apply puts the handler in scope as receiver so the extension parseApiError can be
            // called without a qualifier; apply is inline, so the returns inside it leave this
            // whole function.
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingResponse>> =
                    try {
                        // The auth role is fetched again on every call rather than stored, so each
                        // request uses whatever role the provider returns at that moment.
                        apiService.post(
                            authRoleProvider.provide(),
                            apiRequestBuilder
                                .beginRequest()
                                .put(PARAM_USER_ID, userId)
                                .build(),
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine stops normally instead of
                        // being reported as a network failure; this catch must come before the
                        // general one, since CancellationException is itself an Exception.
                        throw e
                    } catch (e: Exception) {
                        Timber.w(e)
                        // The caught exception is only logged; the caller gets a new IOException
                        // with no message or cause, so the original error is not visible in the
                        // Result.
                        return Result.NetworkError(IOException())
                    }
                // isSuccessful means a 2xx status; everything else, including 3xx, is routed to
                // parseApiError.
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingResponse)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingResponse>(response)
                }
            }
        }

        // Unlike the other reads, a missing result is allowed here and comes back as
        // Success(null).
        override suspend fun current(): Result<NuxOnboardingResponse?> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingResponse>> =
                    try {
                        apiService.current(authRoleProvider.provide())
                    } catch (e: Exception) {
                        // Checking the type inside a single catch has the same effect as the
                        // separate catch in createNuxOnboardingResponse: cancellation still
                        // propagates to the coroutine.
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    // A missing result is a valid answer here
                    val result = response.body()?.result
                    // A nullable type check passes for null as well as for an instance. A null
                    // body or a null result both give Success(null); only a non-null result of
                    // another type throws.
                    if (result is NuxOnboardingResponse?) {
                        Result.Success(result)
                    } else {
                        throw IllegalStateException("Incorrect data type from server is unexpected")
                    }
                } else {
                    // The type argument is nullable so the ApiError matches the declared
                    // Result<NuxOnboardingResponse?>.
                    parseApiError<NuxOnboardingResponse?>(response)
                }
            }
        }

        // The request body is built from params by toApiRequestData, so only the answered
        // questions are sent.
        override suspend fun updateNuxOnboardingResponse(params: NuxOnboardingResponseParams): Result<NuxOnboardingResponse> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingResponse>> =
                    try {
                        // Unlike create, there is no id in the body built here; which record is
                        // updated is left to the service call.
                        apiService.updateNuxOnboardingResponse(
                            authRoleProvider.provide(),
                            params.toApiRequestData(),
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingResponse)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingResponse>(response)
                }
            }
        }

        // startTime is passed to the service unchanged; no unit conversion or validation happens
        // here.
        override suspend fun getTutorAvailabilities(startTime: Long): Result<NuxOnboardingTutorTimeSlot> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingTutorTimeSlot>> =
                    try {
                        apiService.getTutorAvailabilities(
                            authRoleProvider.provide(),
                            startTime,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingTutorTimeSlot)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingTutorTimeSlot>(response)
                }
            }
        }

        // The timestamp is forwarded as given, just like getTutorAvailabilities.
        override suspend fun getGroupLessonAvailabilities(startTimeMilliseconds: Long): Result<NuxOnboardingGroupLessonTimeSlots> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingGroupLessonTimeSlots>> =
                    try {
                        apiService.getGroupLessonAvailabilities(
                            authRoleProvider.provide(),
                            startTimeMilliseconds,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingGroupLessonTimeSlots)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingGroupLessonTimeSlots>(response)
                }
            }
        }

        // The result is expected to be a list of strings; an empty list is still a Success.
        override suspend fun getCallNowTutors(): Result<List<String>> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<List<String>>> =
                    try {
                        apiService.getCallNowTutors(
                            authRoleProvider.provide(),
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? List<String>)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<List<String>>(response)
                }
            }
        }

        override suspend fun getNuxOnboardingResponseOptions(): Result<NuxOnboardingGoalsAndTopics> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingGoalsAndTopics>> =
                    try {
                        apiService.getNuxOnboardingResponseOptions(
                            authRoleProvider.provide(),
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingGoalsAndTopics)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingGoalsAndTopics>(response)
                }
            }
        }

        // The result must arrive as an Int; a number decoded as another numeric type fails the
        // cast and throws.
        override suspend fun getTrialDurationMinutes(): Result<Int> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<Int>> =
                    try {
                        apiService.getTrialDurationMinutes(
                            authRoleProvider.provide(),
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                // as? Int accepts only a boxed Integer, so for example a Long of 30 is treated the
                // same as a missing value.
                return if (response.isSuccessful) {
                    (response.body()?.result as? Int)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<Int>(response)
                }
            }
        }

        // userId is passed to the service as is to fetch the sub-goal options for that user.
        override suspend fun getNuxOnboardingResponseSubGoalOptions(userId: String): Result<List<NuxOnboardingResponseOptionItemJson>> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<List<NuxOnboardingResponseOptionItemJson>>> =
                    try {
                        apiService.getNuxOnboardingResponseSubGoalOptions(
                            authRoleProvider.provide(),
                            userId,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                // As with other list results, only the List type is checked; the items are not
                // checked to be NuxOnboardingResponseOptionItemJson.
                return if (response.isSuccessful) {
                    (response.body()?.result as? List<NuxOnboardingResponseOptionItemJson>)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<List<NuxOnboardingResponseOptionItemJson>>(response)
                }
            }
        }

        // Fetches one response by id; a null result on a 2xx reply throws, unlike current().
        override suspend fun getById(id: String): Result<NuxOnboardingResponse> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<NuxOnboardingResponse>> =
                    try {
                        apiService.getById(
                            authRoleProvider.provide(),
                            id,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? NuxOnboardingResponse)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<NuxOnboardingResponse>(response)
                }
            }
        }

        // The ids set is sent as given; an empty set still makes a request.
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, NuxOnboardingResponse>> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<Map<String, NuxOnboardingResponse>>> =
                    try {
                        apiService.getByIds(
                            authRoleProvider.provide(),
                            ids,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? Map<String, NuxOnboardingResponse>)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<Map<String, NuxOnboardingResponse>>(response)
                }
            }
        }

        // params is a ready-built ApiRequestData and is forwarded without change, so filtering and
        // paging are set by the caller.
        override suspend fun getMany(params: ApiRequestData): Result<List<NuxOnboardingResponse>> {
            errorHandler.apply {
                val response: Response<QuavavexResponse<List<NuxOnboardingResponse>>> =
                    try {
                        apiService.getMany(
                            authRoleProvider.provide(),
                            params,
                        )
                    } catch (e: Exception) {
                        if (e is CancellationException) throw e
                        Timber.w(e)
                        return Result.NetworkError(IOException())
                    }
                return if (response.isSuccessful) {
                    (response.body()?.result as? List<NuxOnboardingResponse>)?.let {
                        Result.Success(it)
                    } ?: throw IllegalStateException("Incorrect data type from server is unexpected")
                } else {
                    parseApiError<List<NuxOnboardingResponse>>(response)
                }
            }
        }

        // Builds the API error for a failed response and logs client errors.
        private fun <T> ErrorResponseHandler.parseApiError(response: Response<*>): Result<T> {
            // The status code comes from the HTTP response, and the error payload is whatever the
            // handler's parse makes of the error body.
            val apiError = Result.ApiError<T>(response.code(), parse(response.errorBody()))
            // The raw request gives the method and URL used in the log lines below.
            val request = response.raw().request
            val errorType = apiError.error?.type
            val method = request.method
            val url = request.url.toString()
            val code = apiError.code
            // Early exit for expected client errors: the code must be 4xx other than 401 and
            // listed by IgnorableErrors for this type, method, URL and code. Such errors get only
            // a warning and skip the error log.
            if (code != null && code in 400 until 500 && code != 401 &&
                IgnorableErrors.shouldIgnore(errorType, method, url, code)
            ) {
                // A null error type is printed as an empty string, so the line still shows code,
                // method and URL.
                Timber.w("Ignorable API response: ${errorType ?: ""} $code $method $url")
                return apiError
            }
            val errorCode = apiError.code
            // 400..499 is the same range as 400 until 500 above. For example, a 404 that is not
            // ignorable is logged as an error, while a 401 or a 503 is returned without any log.
            if (errorCode != null && errorCode in 400..499 && errorCode != 401) {
                val message = StringBuilder()
                message.append("API Error: ${apiError.code}")
                // The status is always appended when a parsed error exists; detail, data and type
                // are appended only when present.
                apiError.error?.let { error ->
                    message.append(" status: ${error.status}")
                    error.detail?.let { message.append(" detail: $it") }
                    error.data?.let { message.append(" data: $it") }
                    error.type?.let { message.append(" type: $it") }
                }
                // The URL is logged with any query string it holds.
                message.append(" url: $url")
                Timber.e(message.toString())
            }
            // Every path returns the same ApiError; logging never changes what the caller
            // receives.
            return apiError
        }

        // Fields are added in a fixed order: proficiency, goals, topics, then each sub-goal in
        // list order.
        private fun NuxOnboardingResponseParams.toApiRequestData(): ApiRequestData {
            val dataBuilder: ApiRequestData.Builder =
                apiRequestBuilder
                    .beginRequest()

            val responses = mutableListOf<NuxOnboardingResponseQuestion>()
            // Proficiency becomes a question only when it is non-null.
            this.proficiency?.let {
                responses.add(
                    NuxOnboardingResponseQuestion(
                        questionName = PARAM_ENGLISH_PROFICIENCY,
                        questionResponse = it,
                        otherValue = null,
                    ),
                )
            }
            // A null or empty goals list adds no question at all, so the server gets no
            // learning_goals entry rather than an empty one.
            if (this.goals?.isNotEmpty() == true) {
                responses.add(
                    NuxOnboardingResponseQuestion(
                        questionName = PARAM_LEARNING_GOALS,
                        questionResponse = this.goals,
                        otherValue = null,
                    ),
                )
            }
            // Topics follow the same rule as goals: added only when non-empty.
            if (this.topics?.isNotEmpty() == true) {
                responses.add(
                    NuxOnboardingResponseQuestion(
                        questionName = PARAM_FOCUS_TOPICS,
                        questionResponse = this.topics,
                        otherValue = null,
                    ),
                )
            }
            // Each sub-goal becomes its own question named by its own questionName, not by a fixed
            // key from the companion object.
            this.subGoals?.forEach { response ->
                responses.add(
                    NuxOnboardingResponseQuestion(
                        questionName = response.questionName,
                        questionResponse = response.subGoalOptionIds,
                        otherValue =
                            if (
                                response.subGoalOptionIds.contains("other")
                            ) {
                                // The free-text value is kept only when the chosen ids include the
                                // literal "other". For example, ids ["a", "other"] with otherValue
                                // "x" send "x", while ids ["a"] send null even when otherValue is
                                // set.
                                response.otherValue
                            } else {
                                null
                            },
                    ),
                )
            }
            // The list is put even when empty, so params with every field null still send
            // "responses" as an empty list.
            dataBuilder.put(PARAM_RESPONSES, responses)
            return dataBuilder.build()
        }

        // These strings are the field names sent in request bodies and must match what the server
        // expects.
        companion object {
            private const val PARAM_ENGLISH_PROFICIENCY = "english_proficiency"
            private const val PARAM_LEARNING_GOALS = "learning_goals"
            private const val PARAM_FOCUS_TOPICS = "focus_topics"
            private const val PARAM_RESPONSES = "responses"
            /**
             * This key is used only by createNuxOnboardingResponse.
             */
            private const val PARAM_USER_ID = "userId"
        }
    }
