/*
 * Exercises the tutor-substitutes screen, opened by its navigation action with a lesson id. The
 * first test seeds profiles for two tutors and a confirmed lesson with another tutor starting now.
 * It taps Start lesson and polls the store until the lesson's tutor changes, accepting either of
 * the two. The second test opens the screen for an id with no lesson and waits for the generic
 * error toast.
 */
package com.quavavex.feature.tutorsubstitute

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import stubs.server.Dates
import com.quavavex.common.R as CommonR

class TutorSubstitutesScreensTest : AppJobTest() {

    /** The tutor didn't show up: the substitutes screen opens as the classroom's coordinator does, and starting a lesson with one hands the lesson to that tutor. */
    @Test
    fun `a substitute tutor takes over the lesson whose tutor didn't show up`() {
        val app = RunningApp.launch()
        // Profiles for the two tutors the test accepts as the new tutor.
        listOf(AMELIA, LIAM).forEach { app.server.store.insert("tutor_profiles", mapOf("tutorId" to it, "platform" to "adults")) }
        val now = System.currentTimeMillis()
        // The lesson spans now to now + 25 × 60,000 ms, i.e. 25 minutes, matching
        // scheduledMinutes, so it is already under way when the screen opens.
        val lesson = app.server.store.insert(
            "lessons_v2",
            mapOf("tutorId" to DANIEL, "state" to "confirmed", "scheduledMinutes" to 25, "classSize" to 1, "numOpenSpots" to 0, "lessonPartIds" to emptyList<String>(), "schedulingType" to "reserved",
                "studentIds" to listOf(RunningApp.STUDENT_ID), "showLessonMaterials" to true, "showWhiteboard" to true,
                "scheduledStartAt" to Dates.of(now), "scheduledEndAt" to Dates.of(now + 25 * 60_000)),
        )
        app.open(AppFlowDirections.actionShowTutorSubstitutes(lesson["id"].toString()))
        app.waitForText("Start lesson")

        app.click("Start lesson")
        // The test waits for any change of tutor and then checks the new one, so it does not
        // depend on which substitute is listed first.
        app.waitUntil(message = { "the lesson kept its tutor" }) { app.server.store.get("lessons_v2", lesson["id"].toString())?.get("tutorId") != DANIEL }

        val tutor = app.server.store.get("lessons_v2", lesson["id"].toString())?.get("tutorId")
        assertTrue("$tutor", tutor == AMELIA || tutor == LIAM)
    }

    /** Substitutes that can't be loaded (the lesson is gone) end the loading with an error message. */
    @Test
    fun `substitutes that fail to load show an error message`() {
        val app = RunningApp.launch()
        app.open(AppFlowDirections.actionShowTutorSubstitutes("5f1a0000000000000000dead"))
        val message = app.activity.getString(CommonR.string.sorry_something_went_wrong)
        // The toast is polled because the failed load reports asynchronously.
        app.waitUntil(message = { "no message; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.getTextOfLatestToast() == message }
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
        const val DANIEL = "5f1a00000000000000000102"
        const val LIAM = "5f1a00000000000000000104"
    }
}
