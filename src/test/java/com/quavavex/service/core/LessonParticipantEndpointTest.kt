/*
 * Tests a student leaving a booked lesson through LessonParticipantRemoteDataSourceImpl. Each test
 * books a 30-minute lesson directly with genericApi and finds the student's participant id via
 * getMany. It then asks what a cancel would refund, cancels, and reads the participant back to
 * check its state and fault. Booking 25 hours ahead gives a full 30-minute refund and no fault.
 * Booking 2 hours ahead gives no refund and a student late-cancel fault. The data source runs on
 * its own Moshi and Retrofit, copied from the backend's with an extra outcome adapter.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.lessonparticipant.LessonParticipantParameters
import com.quavavex.data.lessonparticipant.LessonParticipantRemoteDataSourceImpl
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.lessonparticipant.LessonParticipant
import com.quavavex.service.lessonparticipant.LessonParticipantApi
import com.quavavex.service.lessonparticipant.LessonParticipantApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A student leaving a booked lesson, through the app's lesson participant data source: what a cancel
 * would refund, and the cancel itself.
 */
class LessonParticipantEndpointTest {
    private val backend = AppBackend()

    // The app's Moshi reads an outcome it doesn't know as UNKNOWN (LessonParticipantModule).
    private val moshi = backend.moshi.newBuilder()
        .add(
            LessonParticipant.Outcome::class.java,
            EnumJsonAdapter.create(LessonParticipant.Outcome::class.java).withUnknownFallback(LessonParticipant.Outcome.UNKNOWN),
        )
        .build()
    /**
     * Adding the converter at index 0 lets it take precedence over the backend's converter, since
     * Retrofit asks converter factories in list order.
     */
    private val retrofit = backend.retrofit.newBuilder().apply { converterFactories().add(0, MoshiConverterFactory.create(moshi)) }.build()
    /**
     * The error handler uses the same extended Moshi, so error bodies are read with the same
     * adapters as successful ones.
     */
    private val participants = LessonParticipantRemoteDataSourceImpl(
        object : AuthRoleProvider {
            // The role is always student, whoever is signed in.
            override fun provide() = "student"
        },
        LessonParticipantApiServiceImpl(retrofit.create(LessonParticipantApi::class.java)),
        ErrorResponseHandlerImpl(moshi),
        backend.apiRequestBuilder,
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun cancellingADayAheadRefundsTheWholeLesson() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // 25 hours ahead is well past the twelve-hour window that the other test falls inside, so
        // the whole lesson is refundable.
        val id = bookAndFindParticipant(hoursAhead = 25)

        // The cast fails the test with a ClassCastException if the call returns anything other
        // than Success.
        val eligibility = (participants.getCancellationRefundEligibility(id) as Result.Success).data
        assertTrue(eligibility.isFullRefund)
        assertEquals(30, eligibility.minutesToRefund)

        // The cancel's own result is not checked; the getById that follows is what shows it took
        // effect.
        participants.transitionToCancelled(id)

        val cancelled = (participants.getById(id) as Result.Success).data
        assertEquals(LessonParticipant.State.CANCELLED, cancelled.state)
        // A cancel made a day ahead records no fault.
        assertNull(cancelled.cancellationFault)
    }

    @Test
    fun cancellingWithinTwelveHoursRefundsNothingAndIsTheStudentsFault() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // Two hours ahead is inside the twelve-hour window, so the cancel counts as late.
        val id = bookAndFindParticipant(hoursAhead = 2)

        val eligibility = (participants.getCancellationRefundEligibility(id) as Result.Success).data
        assertFalse(eligibility.isFullRefund)
        assertEquals(0, eligibility.minutesToRefund)

        participants.transitionToCancelled(id)

        val cancelled = (participants.getById(id) as Result.Success).data
        assertEquals(LessonParticipant.State.CANCELLED, cancelled.state)
        assertEquals(LessonParticipant.CancellationFault.STUDENT_LATE_CANCEL, cancelled.cancellationFault)
    }

    /** Books a 30-minute lesson with the tutor and returns the student's participation in it. */
    private suspend fun bookAndFindParticipant(hoursAhead: Long): String {
        // Truncation and addition work like this: at 10:40 with hoursAhead 2 this gives 12:00. So
        // start lies between hoursAhead - 1 and hoursAhead hours from now.
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(hoursAhead, ChronoUnit.HOURS)
        // post returns the raw response body, which is parsed by hand below to get the new
        // lesson's id.
        val booked = backend.genericApi.post(
            "lessons_v2", "student",
            backend.apiRequestBuilder.beginRequest()
                .put("schedulingType", "reserved")
                .put("studentId", STUDENT_ID)
                .put("tutorId", TUTOR_ID)
                .put("classSize", 1)
                .put("scheduledStartAt", start)
                .put("scheduledEndAt", start.plus(30, ChronoUnit.MINUTES))
                .build().data,
        )
        // The body is read as a generic map whose result object holds the new lesson's id; the
        // non-null assertion on body() makes a failed booking fail the test here.
        val lessonId = (moshi.adapter(Map::class.java).fromJson(booked.body()!!.string())!!["result"] as Map<*, *>)["id"].toString()
        // Narrows the participants to this lesson and this student; single() requires exactly one
        // match.
        val mine = participants.getMany(LessonParticipantParameters(lessonId = lessonId, userId = STUDENT_ID)) as Result.Success
        return mine.data.single().id
    }
}
