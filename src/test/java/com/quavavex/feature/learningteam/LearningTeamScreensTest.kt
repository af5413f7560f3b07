/*
 * Drives the running app against its stub server. Each test stores a learning_teams row that links
 * the signed-in student to one tutor, opens the learning team destination and waits for expected
 * texts on screen. The second test also stores one finished lesson and expects the tutor card's
 * last-met date and lesson count to come from it.
 */
package com.quavavex.feature.learningteam

import com.quavavex.legacycommon.utils.toLocalizedMediumDate
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import org.junit.Test
import stubs.server.Dates

class LearningTeamScreensTest : AppJobTest() {

    /** The learning team, opened as LearningTeamNavigator does, lists the team's tutors; See schedule goes on to booking that tutor. */
    @Test
    fun `the learning team lists its tutor and See schedule goes on to booking`() {
        val app = RunningApp.launch()
        // The team row holds only ids and flags, so the name Amelia Hart awaited below has to come
        // from the tutor record that the server holds for AMELIA.
        app.server.store.insert("learning_teams", mapOf("studentId" to RunningApp.STUDENT_ID, "tutorId" to AMELIA, "isActive" to true, "personalNotes" to ""))
        app.open(AppFlowDirections.actionToLearningTeam())
        app.waitForText("Amelia Hart")

        app.click("See schedule")
        app.waitForText("Amelia Hart's availability").waitForText("Timeslot bound")
    }

    /** A team tutor's card tells when the student last met them and how often: from their done lessons together. */
    @Test
    fun `the learning team tells when the student last met a tutor`() {
        val app = RunningApp.launch()
        app.server.store.insert("learning_teams", mapOf("studentId" to RunningApp.STUDENT_ID, "tutorId" to AMELIA, "isActive" to true, "personalNotes" to ""))
        // The lesson lasts 25 minutes from this instant: the end is the start plus 25 * 60_000 ms,
        // which is 10:00 to 10:25 UTC. Its state is done and the student is in studentIds, and the
        // test expects this single lesson to give the last-met date and a count of 1.
        val met = Instant.parse("2025-03-14T10:00:00Z")
        app.server.store.insert(
            "lessons_v2",
            mapOf("tutorId" to AMELIA, "state" to "done", "scheduledMinutes" to 25, "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(),
                "schedulingType" to "reserved", "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true,
                "scheduledStartAt" to Dates.of(met.toEpochMilli()), "scheduledEndAt" to Dates.of(met.toEpochMilli() + 25 * 60_000)),
        )
        app.open(AppFlowDirections.actionToLearningTeam())
        // The expected text is built with toLocalizedMediumDate rather than a fixed string, so the
        // check follows whatever locale the test runs in.
        app.waitForText("Last met ${met.toLocalizedMediumDate()}").waitForText("1 lessons")
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
