package com.quavavex.feature.studybuddies

import com.quavavex.featuredump.Backend
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.Dates

class StudyBuddiesScreensTest : AppJobTest() {

    /** Study buddies, opened as StudyBuddiesNavigator does, lists a student met in a group lesson; adding them invites them. */
    @Test
    fun `a student met in a group lesson can be invited as a study buddy`() {
        // The lesson is there before the app starts: home's study buddies card reads (and caches) whom the student met.
        val yesterday = System.currentTimeMillis() - 24 * 60 * 60_000
        Backend.server.store.insert(
            "lessons_v2",
            mapOf("tutorId" to "5f1a00000000000000000101", "state" to "done", "classSize" to 4, "numOpenSpots" to 2, "lessonPartIds" to emptyList<String>(), "schedulingType" to "reserved",
                "showLessonMaterials" to true, "showWhiteboard" to true, "scheduledMinutes" to 25,
                "studentIds" to listOf(RunningApp.STUDENT_ID, KIM), "scheduledStartAt" to Dates.of(yesterday), "scheduledEndAt" to Dates.of(yesterday + 25 * 60_000)),
        )
        val app = RunningApp.launch()
        app.open(R.id.graph_study_buddies_flow)
        app.waitForText("Recently met").click("Recently met").waitForText("Kim Learner")

        app.click("Add study buddies")
        app.waitUntil(message = { "no invitation; on screen: ${app.texts()}" }) {
            app.server.store.find("study_buddy_invitations") { it["recipientUserId"] == KIM }.isNotEmpty()
        }

        val invitations = app.server.store.find("study_buddy_invitations") { it["recipientUserId"] == KIM }
        assertEquals(listOf(RunningApp.STUDENT_ID to "pending"), invitations.map { it["senderUserId"] to it["state"] })
    }

    private companion object {
        const val KIM = "5f1a00000000000000000002"
    }
}
