/*
 * Tests reviewing a lesson's tutor through TutorReviewRepository over its remote data source. Each
 * test seeds a completed lesson and the student's participation straight into the store, then
 * creates a review through the repository. The first test updates the review and checks that it
 * keeps its id with the new ratings. It also checks that the tutor's figures are the mean of the
 * seed's review and this one: (4 + 2) / 2 = 3.0. The second test checks that a rating of 6 is
 * refused and that nothing is stored.
 */
package com.quavavex.service.core

import com.quavavex.data.core.ErrorResponseHandlerImpl
import com.quavavex.data.core.Result
import com.quavavex.data.tutorreview.TutorReviewPostParameters
import com.quavavex.data.tutorreview.TutorReviewPutParameters
import com.quavavex.data.tutorreview.TutorReviewRemoteDataSourceImpl
import com.quavavex.data.tutorreview.TutorReviewRepository
import com.quavavex.service.core.AppBackend.Companion.STUDENT_ID
import com.quavavex.service.core.AppBackend.Companion.TUTOR_ID
import com.quavavex.service.tutorreview.TutorReviewApi
import com.quavavex.service.tutorreview.TutorReviewApiServiceImpl
import com.quavavex.user.AuthRoleProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Rating the tutor of a lesson, through the app's tutor review repository.
 */
class TutorReviewEndpointTest {
    private val backend = AppBackend()
    private val student = object : AuthRoleProvider {
        override fun provide() = "student"
    }
    private val reviews = TutorReviewRepository(
        TutorReviewRemoteDataSourceImpl(
            student,
            TutorReviewApiServiceImpl(
                backend.genericApi, backend.responseBodyConverter, backend.retrofit.create(TutorReviewApi::class.java),
            ),
            ErrorResponseHandlerImpl(backend.moshi),
            backend.apiRequestBuilder,
        ),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun aReviewIsKeptForTheParticipationAndItsUpdateReplacesTheRating() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        // Seeds the lesson and participation straight into the store; no booking call is made.
        val (lessonId, participantId) = heldLesson()

        // Tutor rating 5 with one feedback option; the cast fails the test if the create is
        // refused.
        val created = (reviews.create(TutorReviewPostParameters(lessonId, participantId, 5, listOf("patient"))) as Result.Success).data
        // Positional arguments: the 2 is read back as tutorRating, the list replaces patient, and
        // the final 1 is read back as rebookRating.
        reviews.update(created.id, TutorReviewPutParameters(2, listOf("late"), 3, 4, 1))

        // first() takes only the first emission of the flow; single() requires exactly one review
        // for the participation.
        val kept = (reviews.forLessonParticipant(participantId).first() as Result.Success).data.single()
        assertEquals(created.id, kept.id)
        assertEquals(2, kept.tutorRating)
        assertEquals(listOf("late"), kept.selectedTutorFeedbackOptionIds)
        assertEquals(1, kept.rebookRating)
        // The tutor's figures count the seed's review of them (4 stars) and this one (2 stars).
        assertEquals(mapOf("numReviews" to 2, "displayRating" to "3.0"), backend.server.store.get("tutors", TUTOR_ID)!!["rating"])
    }

    @Test
    fun aRatingOutsideOneToFiveIsRefused() = runBlocking {
        backend.signIn(AppBackend.STUDENT_EMAIL, AppBackend.PASSWORD)
        val (lessonId, participantId) = heldLesson()

        // 6 is above the allowed top of five, so the create must come back as an ApiError.
        assertTrue(reviews.create(TutorReviewPostParameters(lessonId, participantId, 6, null)) is Result.ApiError)
        // The refused create stored no review for the participation.
        assertTrue((reviews.forLessonParticipant(participantId).first() as Result.Success).data.isEmpty())
    }

    /** A lesson that the tutor gave the student, and the student's participation in it. */
    private fun heldLesson(): Pair<String, String> {
        val store = backend.server.store
        // The lesson is stored as completed with the student listed; the participant row below
        // points back to it by lessonId, with role student.
        val lessonId = store.insert("lessons_v2", mapOf("tutorId" to TUTOR_ID, "studentIds" to listOf(STUDENT_ID), "state" to "completed"))["id"].toString()
        val participantId = store.insert("lesson_participants", mapOf("lessonId" to lessonId, "userId" to STUDENT_ID, "role" to "student"))["id"].toString()
        return lessonId to participantId
    }
}
