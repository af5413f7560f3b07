/*
 * Tests when a tutor counts as busy soon. The use case gets a fixed StudentBalance through a local
 * StudentBalanceManager and a tutor status whose busy flag and busyTime vary. The balance's plan
 * minutes and lesson lengths set the shortest lesson the student could book. A free tutor whose
 * busyTime comes before that lesson would end is BusySoon; otherwise the tutor is Available. All
 * three dispatchers are Unconfined, so execute finishes inside runTest.
 */
package com.quavavex.domain.ondemand

import com.quavavex.data.cache.CacheOption
import com.quavavex.data.core.Result
import com.quavavex.data.studentbalance.StudentBalanceManager
import com.quavavex.lib.coroutine.dispatcher.DispatcherProvider
import com.quavavex.service.studentbalance.StudentBalance
import com.quavavex.service.tutorstatus.TutorStatus
import java.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetTutorBusySoonV2UseCaseTest {

    /** The student's balance as the server reports it. */
    private class ServerBalance(private val balance: StudentBalance) : StudentBalanceManager {
        override fun initialize() = Unit
        override fun getCurrentStudentBalance(): StudentBalance = balance
        override fun refreshBalance() = Unit
        /**
         * The suspend and flow reads both return the fixed balance whatever the cache option, and
         * the flow emits it once.
         */
        override suspend fun getCurrentBalance(cacheOption: CacheOption): Result<StudentBalance> = Result.Success(balance)
        override fun getBalance(cacheOption: CacheOption): Flow<Result<StudentBalance>> = flowOf(Result.Success(balance))
    }

    /**
     * Every dispatcher is Unconfined, so work runs on the calling thread with no real thread
     * switch.
     */
    private val dispatchers = object : DispatcherProvider {
        override fun default(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun io(): CoroutineDispatcher = Dispatchers.Unconfined
        override fun main(): CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * Both planMinutes and planMinutesAvailableInWeek take the same value, anytime minutes are
     * zero, and the time fields are placeholders. Only the minutes and the lesson lengths vary
     * between tests.
     */
    private fun balance(planMinutes: Int, lessonLengths: List<Int>) = StudentBalance(
        id = "b1",
        studentId = "s1",
        startTime = Instant.EPOCH,
        endTime = Instant.EPOCH,
        refreshInterval = StudentBalance.RefreshInterval.WEEK,
        planMinutes = planMinutes,
        planMinutesAvailableInWeek = planMinutes,
        anytimeMinutesAvailable = 0,
        availableLessonLengths = lessonLengths,
        weekEndTime = null,
        snoozeEndTime = null,
        isSnoozed = false,
    )

    /**
     * Both isBusy and busyTime are nullable, so a status can leave either one unknown. All other
     * fields are fixed at an online tutor on shift.
     */
    private fun status(isBusy: Boolean?, busyTime: Float?) = TutorStatus(
        id = "ts1",
        tutorId = "t1",
        isOnline = true,
        isBusy = isBusy,
        busyTime = busyTime,
        onShift = true,
        availableForMinutes = null,
        waitTime = null,
        snippet = null,
        lastOnline = null,
    )

    private fun useCase(balance: StudentBalance) = GetTutorBusySoonV2UseCase(ServerBalance(balance), dispatchers)

    @Test
    fun `a free tutor who is taken before the shortest lesson ends is busy soon`() = runTest {
        // With 60 minutes the shortest lesson is 15. The tutor is taken after 9.6 minutes, which
        // is before 15, so the result is BusySoon with 9.6 reported as the whole number 10.
        val outcome = useCase(balance(60, listOf(15, 30))).execute(status(isBusy = false, busyTime = 9.6f))

        assertEquals(GetTutorBusySoonOutcomeV2.BusySoon(10), outcome)
    }

    @Test
    fun `a tutor in a lesson already is not offered a short lesson`() = runTest {
        // busyTime 5 is shorter than the 15 minute lesson. Because isBusy is true, the result is
        // still Available instead of BusySoon.
        val outcome = useCase(balance(60, listOf(15, 30))).execute(status(isBusy = true, busyTime = 5f))

        assertEquals(GetTutorBusySoonOutcomeV2.Available, outcome)
    }

    @Test
    fun `the minutes left cap the shortest lesson`() = runTest {
        // 10 minutes left make the shortest lesson 10 minutes, which fits before the tutor's 12.
        val outcome = useCase(balance(10, listOf(15, 30))).execute(status(isBusy = false, busyTime = 12f))

        assertEquals(GetTutorBusySoonOutcomeV2.Available, outcome)
    }
}
