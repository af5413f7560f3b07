/*
 * Tests booking rules by posting reserved lessons to lessons_v2 through genericApi and reading the
 * student's balance through StudentBalanceApiServiceImpl before and after. One test books 30
 * minutes, expects the plan's weekly minutes to drop by 30, and expects a second student's booking
 * of the same slot to get 409. The other test expects 402 for a student whose plan and anytime
 * minutes add up to zero.
 */
package com.quavavex.service.core

import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.studentbalance.StudentBalanceApi
import com.quavavex.service.studentbalance.StudentBalanceApiServiceImpl
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Booking and cancelling lessons against the student's minutes and the tutor's time, seen through
 * the app's balance service.
 */
class LessonBookingTest {
    private val backend = AppBackend()
    private val balances = StudentBalanceApiServiceImpl(
        backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(StudentBalanceApi::class.java),
    )
    // A day ahead, within the hours of the tutor who works round the clock.
    private val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(25, ChronoUnit.HOURS)

    @After
    fun tearDown() = backend.close()

    @Test
    fun aBookedLessonTakesTheStudentsMinutesAndTheTutorsTime() = runBlocking {
        // The balance reads and the booking below run as the signed-in seeded student.
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // The balance is asked for the week that holds start, so the booking below counts against
        // this same figure; single() requires exactly one balance.
        val before = balances.forStudent(STUDENT_ID, VIEW_AS, start).body()!!.result.single()

        assertEquals(200, book(STUDENT_ID, minutes = 30).code())

        val after = balances.forStudent(STUDENT_ID, VIEW_AS, start).body()!!.result.single()
        assertEquals(before.planMinutesAvailableInWeek - 30, after.planMinutesAvailableInWeek)
        // Same tutor and same slot as the lesson just booked, so the tutor's time is already
        // taken.
        val taken = book(SECOND_STUDENT_ID, minutes = 30)
        assertEquals(409, taken.code())
        assertEquals(true, taken.errorBody()!!.string().contains("tutor_unavailable"))
    }

    @Test
    fun aLessonLongerThanTheMinutesLeftIsRefused() = runBlocking {
        val left = balances.forStudent(SECOND_STUDENT_ID, VIEW_AS, start).body()!!.result.single()
        // This precondition checks that the second student starts with no minutes at all.
        assertEquals(0, left.planMinutesAvailableInWeek + left.anytimeMinutesAvailable)

        // 25 minutes are more than the zero minutes left, so the server refuses with 402.
        assertEquals(402, book(SECOND_STUDENT_ID, minutes = 25).code())
    }

    /**
     * Posts the raw map built by apiRequestBuilder; the end time is start plus minutes, so the
     * lesson length is exactly the number of minutes the balance is charged.
     */
    private suspend fun book(studentId: String, minutes: Long) = backend.genericApi.post(
        "lessons_v2", VIEW_AS,
        backend.apiRequestBuilder.beginRequest()
            .put("schedulingType", "reserved")
            .put("studentId", studentId)
            .put("tutorId", TUTOR_ID)
            .put("classSize", 1)
            .put("scheduledStartAt", start)
            .put("scheduledEndAt", start.plus(minutes, ChronoUnit.MINUTES))
            .build().data,
    )

    private companion object {
        const val VIEW_AS = "student"
        // Also used as the sender outside the conversation and as the study buddy in the other
        // tests.
        const val SECOND_STUDENT_ID = "5f1a00000000000000000002"
    }
}
