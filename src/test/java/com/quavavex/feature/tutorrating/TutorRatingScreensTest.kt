package com.quavavex.feature.tutorrating

import com.quavavex.legacycommon.model.AfterChatData
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class TutorRatingScreensTest : AppJobTest() {

    /** After a lesson the rating screen opens as TutorRatingCoordinator does; the student's answer is stored as the tutor's review. */
    @Test
    fun `rating the tutor after a lesson stores the review`() {
        val app = RunningApp.launch()
        val lesson = app.server.store.insert("lessons_v2", mapOf("tutorId" to AMELIA, "state" to "done", "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(), "schedulingType" to "reserved",
            "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledMinutes" to 25))
        val participant = app.server.store.insert("lesson_participants", mapOf("lessonId" to lesson["id"], "userId" to RunningApp.STUDENT_ID))
        val afterChat = AfterChatData(AMELIA, "Amelia Hart", null, false, participantId = participant["id"].toString(), lessonV2Id = lesson["id"].toString())
        app.open(AppFlowDirections.actionGlobalToTutorRating(afterChat))
        app.waitForText("How would you rate your tutor?")

        app.click("Good").waitForText("How well did the lesson help you with your goals?")

        val reviews = app.server.store.find("tutor_reviews") { it["tutorId"] == AMELIA }
        assertEquals(listOf(4), reviews.map { (it["tutorRating"] as Number).toInt() })
        assertEquals(listOf(RunningApp.STUDENT_ID), reviews.map { it["studentId"] })
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
