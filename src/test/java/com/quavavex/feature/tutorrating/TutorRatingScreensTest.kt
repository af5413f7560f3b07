/*
 * Drives the tutor-rating screens in the running app against the stub server. The first test opens
 * the rating directly with an AfterChatData for a seeded done lesson, answers Good and checks that
 * the stored review carries rating 4 for the student. The second test enters through the
 * post-classroom graph via rateAfterLesson, which seeds a done lesson with a participant, taps
 * Continue and submits five stars. The first round goes through the testimonial to thank-you; the
 * second round, with a testimonial already stored, only has to reach thank-you.
 */
package com.quavavex.feature.tutorrating

import android.widget.RatingBar
import androidx.core.os.bundleOf
import com.quavavex.classroom.LessonOutcome
import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import com.quavavex.classroom.R as ClassroomR
import com.quavavex.common.R as CommonR

class TutorRatingScreensTest : AppJobTest() {

    /** After a lesson the rating screen opens as TutorRatingCoordinator does; the student's answer is stored as the tutor's review. */
    @Test
    fun `rating the tutor after a lesson stores the review`() {
        val app = RunningApp.launch()
        // A finished one-to-one reserved lesson with the signed-in student; the row the store
        // returns carries its generated id.
        val lesson = app.server.store.insert("lessons_v2", mapOf("tutorId" to AMELIA, "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(), "schedulingType" to "reserved",
            "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledMinutes" to 25))
        val participant = app.server.store.insert("lesson_participants", mapOf("lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID))
        // The rating is tied to the stored participant and lesson by the ids the store generated,
        // converted to strings.
        val afterChat = AfterChatData(AMELIA, "Amelia Hart", null, false, participantId = participant["id"].toString(), lessonV2Id = lesson["id"].toString())
        app.open(AppFlowDirections.actionGlobalToTutorRating(afterChat))
        app.waitForText("How would you rate your tutor?")

        // The next question appearing shows that the first answer was handled, so the review is
        // looked up only after that.
        app.click("Good").waitForText("How well did the lesson help you with your goals?")

        val reviews = app.server.store.find("tutor_reviews") { it["tutorId"] == AMELIA }
        // Good is expected as a tutor rating of 4; the value is cast through Number so the check
        // holds whatever numeric type the store returns.
        assertEquals(listOf(4), reviews.map { (it["tutorRating"] as Number).toInt() })
        assertEquals(listOf(RunningApp.STUDENT_ID), reviews.map { it["studentId"] })
    }

    /**
     * The rating that leaving a lesson asks for (LessonEndedFragment's Continue): a student who hasn't written about
     * the tutor is then offered the testimonial, which is stored as written; once it is, the next rating goes on to
     * the thank-you screen.
     */
    @Test
    fun `rating the tutor after a lesson offers the testimonial until the student writes one`() {
        val app = RunningApp.launch()
        app.rateAfterLesson()
        app.waitForText(app.activity.getString(CommonR.string.review_tutor_title, "Amelia Hart"))
        app.click(app.activity.getString(CommonR.string.leave_a_review)).type("Patient and clear.")
        app.click(app.activity.getString(CommonR.string.save)).click(app.activity.getString(CommonR.string.submit))
        // The store is polled rather than read once, because the click does not wait for the
        // submission; the text must be stored exactly as typed.
        app.waitUntil(message = { "no testimonial stored" }) {
            app.server.store.find("student_testimonials") { it["studentId"] == RunningApp.STUDENT_ID && it["tutorId"] == AMELIA }
                .map { it["testimonialText"] } == listOf("Patient and clear.")
        }
        app.waitUntil(message = { "no thank-you; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.thankYouFragment }

        // A second rating with the same tutor: now that a testimonial is stored, the flow is
        // expected to reach thank-you again.
        app.rateAfterLesson()
        app.waitUntil(message = { "no thank-you; at ${app.navController.currentDestination}" }) { app.destinationId == R.id.thankYouFragment }
    }

    /** A done lesson with Amelia, ended and rated 5 stars through the screens. */
    private fun RunningApp.rateAfterLesson() {
        // Each call seeds a new done lesson, so the two rounds in the test rate two separate
        // lessons.
        val lesson = server.store.insert("lessons_v2", mapOf("tutorId" to AMELIA, "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "schedulingType" to "reserved",
            "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledMinutes" to 25))
        val participant = server.store.insert("lesson_participants", mapOf("lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "done"))
        // The lesson is updated only after the participant exists, because lessonPartIds needs the
        // participant's generated id.
        server.store.update("lessons_v2", lesson["id"].toString(), mapOf("lessonPartIds" to listOf(participant["id"])))
        // The post-classroom graph is opened with the lesson id and a TUTOR_ENDED outcome; its
        // Continue button is what leads to the rating screen.
        open(ClassroomR.id.graph_post_classroom, bundleOf("lessonId" to lesson["id"], "lessonOutcome" to LessonOutcome.TUTOR_ENDED))
        waitForText("Continue").click("Continue")
        waitUntil(message = { "no rating; at ${navController.currentDestination}" }) { destinationId == R.id.rateTutorFragment }
        waitForText(activity.getString(CommonR.string.rate_your_tutor, "Amelia Hart"))
        val stars = activity.findViewById<RatingBar>(R.id.tutor_rating)!!
        stars.rating = 5f
        // The listener is called directly with fromUser set to true, as a touch would report it,
        // so the screen takes the five stars as the student's choice.
        stars.onRatingBarChangeListener.onRatingChanged(stars, 5f, true)
        click(activity.getString(CommonR.string.submit))
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
