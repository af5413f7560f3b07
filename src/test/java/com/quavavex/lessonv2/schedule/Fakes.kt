/*
 * Shared test doubles for the schedule tests: inline dispatchers, an error handler that parses
 * nothing, a Gson user builder, a proxy session that exposes only the display user, and a fixed
 * student balance. session and ServerBalance hand back exactly what they were given, so a test
 * decides the user and balance up front. Any other session read fails with the method's name.
 */
package com.quavavex.lessonv2.schedule

import com.google.gson.Gson
import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentbalance.StudentBalance
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.ResponseBody

/**
 * Every dispatcher is Unconfined, so coroutines start on the caller's thread and run until their
 * first suspension.
 */
internal val immediateDispatchers = object : DispatcherProvider {
    override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
    override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
    override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
}

internal val noErrorBodies = object : ErrorResponseHandler {
    // Returns null for any body, so callers never get parsed error details.
    override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
}

/**
 * Parses with a plain Gson, so only the fields named in the JSON are set.
 */
internal fun user(json: String): User = Gson().fromJson(json, User::class.java)

/** The session of a signed-in [displayUser]: only the display user is read from it. */
internal fun session(displayUser: User?): UserSessionManager {
    // A StateFlow keeps the user readable both as a flow and as its current value.
    val flow = MutableStateFlow(displayUser)
    return Proxy.newProxyInstance(UserSessionManager::class.java.classLoader, arrayOf(UserSessionManager::class.java)) { _, method, _ ->
        when (method.name) {
            "getDisplayUserFlow" -> flow
            "getDisplayUser" -> flow.value
            else -> error("the session's ${method.name} is not read here")
        }
    } as UserSessionManager
}

/** The student's current balance as the server reports it. */
internal class ServerBalance(private val balance: StudentBalance) : StudentBalanceManager {
    /**
     * initialize and refreshBalance do nothing, and every read returns the same balance, wrapped
     * as a success where a Result is expected.
     */
    override fun initialize() = Unit
    override fun getCurrentStudentBalance(): StudentBalance = balance
    override fun refreshBalance() = Unit
    override suspend fun getCurrentBalance(cacheOption: CacheOption): Result<StudentBalance> = Result.Success(balance)
    override fun getBalance(cacheOption: CacheOption): Flow<Result<StudentBalance>> = flowOf(Result.Success(balance))
}

/**
 * Only the window and the lesson lengths vary; the plan allows 240 minutes a week with no anytime
 * minutes, and there is no snooze.
 */
internal fun balance(from: Instant, to: Instant, lessonLengths: List<Int>) = StudentBalance(
    id = "b1",
    studentId = "s1",
    startTime = from,
    endTime = to,
    refreshInterval = StudentBalance.RefreshInterval.WEEK,
    planMinutes = 240,
    planMinutesAvailableInWeek = 240,
    anytimeMinutesAvailable = 0,
    availableLessonLengths = lessonLengths,
    weekEndTime = null,
    snoozeEndTime = null,
    isSnoozed = false,
)
