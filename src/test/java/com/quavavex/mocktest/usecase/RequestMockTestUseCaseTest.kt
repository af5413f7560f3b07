/*
 * Runs `RequestMockTestUseCase` against a real `LessonV2Repository` and checks the one set of
 * parameters it posts. The fake remote records each `post` and answers with an API error, and
 * every other remote call throws. The local sources sit on proxies that throw on any call, and the
 * session is a proxy that only hands out the signed-in user. What the use case returns is not
 * checked here, only what it sends.
 */
package com.quavavex.mocktest.usecase

import com.google.gson.Gson
import com.quavavex.data.core.ErrorResponse
import com.quavavex.data.core.ErrorResponseHandler
import com.quavavex.data.core.Result
import com.quavavex.data.lessonv2.LessonV2LocalDataSource
import com.quavavex.data.lessonv2.LessonV2Parameters
import com.quavavex.data.lessonv2.LessonV2RemoteDataSource
import com.quavavex.data.lessonv2.LessonV2Repository
import com.quavavex.data.lessonv2.LessonV2VideoSessionLocalDataSource
import com.quavavex.database.lessonv2.LessonV2Dao
import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.legacycommon.model.User
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.lessonv2.AllowableDurationInfo
import com.quavavex.service.lessonv2.AvailableLessonsCounts
import com.quavavex.service.lessonv2.LessonV2
import com.quavavex.storage.LocalStorage
import java.lang.reflect.Proxy
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestMockTestUseCaseTest {

    /**
     * Each `post` call's parameters in order; the test's `single()` requires exactly one.
     */
    private val posted = mutableListOf<LessonV2Parameters>()

    /** The lesson server: it only takes new lessons (and answers that it has none to give back). */
    private val remote = object : LessonV2RemoteDataSource(noErrorBodies) {
        // Recording before answering means the parameters are kept even though the use case then
        // receives a 500 failure.
        override suspend fun post(params: LessonV2Parameters): Result<LessonV2> {
            posted += params
            return Result.ApiError(code = 500)
        }
        // Throwing here makes any read, update or other lookup fail the test, so a mock test
        // request has to go through `post` alone.
        override suspend fun getById(id: String): Result<LessonV2> = error("not asked")
        override suspend fun getByIds(ids: Set<String>): Result<Map<String, LessonV2>> = error("not asked")
        override suspend fun getMany(params: LessonV2Parameters): Result<List<LessonV2>> = error("not asked")
        override suspend fun getVideoSessionId(lessonId: String): Result<String> = error("not asked")
        override suspend fun update(id: String, params: LessonV2Parameters): Result<LessonV2> = error("not asked")
        override suspend fun getAllowableDurationInfo(lessonId: String, tutorId: String): Result<AllowableDurationInfo> = error("not asked")
        override suspend fun assignTutor(lessonId: String, params: LessonV2Parameters): Result<LessonV2> = error("not asked")
        override suspend fun forStudent(
            studentId: String, minScheduledStartAt: Instant?, maxScheduledStartAt: Instant?, schedulingType: LessonV2.SchedulingType?,
            isGroup: Boolean?, states: List<LessonV2.State>?, studyBuddyId: String?, limit: Int?, sort: Int?, includeCancelled: Boolean?,
        ): Result<List<LessonV2>> = error("not asked")
        override suspend fun getAvailableGroupCountsPerTime(startTime: Instant, endTime: Instant): Result<AvailableLessonsCounts> = error("not asked")
        override suspend fun getTutorSubstitutesNoShow(lessonId: String, numOptions: Int): Result<List<String>> = error("not asked")
        override suspend fun forStudentAndTutor(
            studentId: String, tutorId: String, states: List<LessonV2.State>?, limit: Int?, sort: Int?,
        ): Result<List<LessonV2>> = error("not asked")
        override suspend fun getAvailableLessonLengths(userId: String): Result<List<Int>> = error("not asked")
    }

    @Test
    fun `a mock test is a reserved IELTS lesson of the student alone, 15 minutes from the chosen start`() = runBlocking {
        // The unconfined scope and dispatchers let the repository's work start on the thread that
        // `runBlocking` holds.
        val repository = LessonV2Repository(
            CoroutineScope(Dispatchers.Unconfined),
            remote,
            LessonV2LocalDataSource(immediateDispatchers, unused<LessonV2Dao>()),
            LessonV2VideoSessionLocalDataSource(unused<LocalStorage>()),
        )
        // The chosen start; the expected end of 09:30 is 15 minutes later.
        val start = Instant.parse("2030-03-04T09:15:00Z")

        // The use case is called as a function with the start time, and the session gives it the
        // user "s1".
        RequestMockTestUseCase(session(Gson().fromJson("""{"userId":"s1"}""", User::class.java)), immediateDispatchers, repository)(start)

        val params = posted.single()
        assertEquals(LessonV2.SchedulingType.RESERVED, params.schedulingType)
        assertEquals("s1", params.studentId)
        assertEquals(1, params.classSize)
        assertEquals(start, params.scheduledStartAt)
        // 09:15 plus 15 minutes gives 09:30 on the same day.
        assertEquals(Instant.parse("2030-03-04T09:30:00Z"), params.scheduledEndAt)
        assertEquals(true, params.ieltsMockTest)
    }

    private companion object {
        /**
         * All three dispatchers are `Dispatchers.Unconfined`, so no work goes to a background pool
         * in these tests.
         */
        val immediateDispatchers = object : DispatcherProvider {
            override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
            override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
        }

        /**
         * `parse` returns null for any body, so error responses reach the remote source with no
         * parsed `ErrorResponse`.
         */
        val noErrorBodies = object : ErrorResponseHandler {
            override fun parse(errorBody: ResponseBody?): ErrorResponse? = null
        }

        /**
         * A `java.lang.reflect.Proxy` for interface `T`, which must be reified to reach its class.
         * Every call, including `toString`, `equals` and `hashCode`, goes through the handler and
         * throws with the method's name. This shows that the DAO and the local storage are never
         * touched.
         */
        inline fun <reified T> unused(): T =
            Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
                error("${method.name} is not called here")
            } as T

        /** The session of a signed-in [displayUser]: only the display user is read from it. */
        fun session(displayUser: User): UserSessionManager {
            // `getDisplayUserFlow` returns this flow and `getDisplayUser` returns its current
            // value; any other method name throws.
            val flow = MutableStateFlow<User?>(displayUser)
            return Proxy.newProxyInstance(UserSessionManager::class.java.classLoader, arrayOf(UserSessionManager::class.java)) { _, method, _ ->
                when (method.name) {
                    "getDisplayUserFlow" -> flow
                    "getDisplayUser" -> flow.value
                    else -> error("the session's ${method.name} is not read here")
                }
            } as UserSessionManager
        }
    }
}
