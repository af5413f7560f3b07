package com.quavavex.lessonv2.schedule

import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.lessonv2.schedule.domain.ScheduledLessonType
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.Dates

class ScheduleScreensTest : AppJobTest() {

    /**
     * Booking a group lesson through the screens: the schedule shows the hour with an open lesson,
     * the age question comes first, the hour's lessons follow, and booking one seats the student in
     * it on the server.
     */
    @Test
    fun bookingAGroupLessonThroughTheScreensSeatsTheStudent() {
        val app = RunningApp.launch()
        val store = app.server.store
        val lesson = app.openGroupSchedule()
        app.waitForText("Confirm your age").click("I am 18 or older").click("Confirm")
        app.waitUntil(message = { "not on the hour's lessons: ${app.className()} ${app.texts()}" }) {
            app.className() == ChooseLessonV2Fragment::class.java.name
        }
        assertEquals(true, store.get("users", RunningApp.STUDENT_ID)!!["isSelfVerifiedForGroups"])

        app.waitForText("Amelia Hart").click("Amelia Hart")
        app.waitForText("Book lesson").click("Book lesson")
        app.waitUntil(message = { "not seated; on screen: ${app.texts()}" }) {
            RunningApp.STUDENT_ID in (store.get("lessons_v2", lesson["id"].toString())!!["studentIds"] as List<*>)
        }
        assertTrue(store.find("lesson_participants") { it["lessonId"] == lesson["id"] && it["userId"] == RunningApp.STUDENT_ID }.single()["state"] == "confirmed")
    }

    /** A student under 18 is told that group lessons are closed to them, with where to ask for help. */
    @Test
    fun aStudentUnderAgeIsToldGroupsAreClosed() {
        val app = RunningApp.launch()
        app.openGroupSchedule()
        app.waitForText("Confirm your age").click("I am under the age of 18").click("Confirm")
        app.waitForText("Group lessons are for adults").waitForText("https://support.quavavex.com/group-lessons-age")
    }

    /** Opens the group schedule, as ScheduleLessonV2Navigator.start does, on an open lesson in two days, and picks its hour. */
    private fun RunningApp.openGroupSchedule(): Map<String, Any?> {
        val start = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        val lesson = server.store.insert("lessons_v2", mapOf(
            "tutorId" to TUTOR_ID, "classSize" to 4, "numOpenSpots" to 4, "studentIds" to emptyList<String>(),
            "lessonPartIds" to emptyList<String>(), "state" to "confirmed", "schedulingType" to "reserved", "scheduledMinutes" to 30,
            "showLessonMaterials" to true, "showWhiteboard" to true,
            "scheduledStartAt" to Dates.of(start.toEpochMilli()), "scheduledEndAt" to Dates.of(start.plus(30, ChronoUnit.MINUTES).toEpochMilli()),
        ))
        open(R.id.schedule_lessonv2_flow, ScheduleLessonV2FragmentArgs(ScheduledLessonType.Group).toBundle())
        waitForText("Available group lessons").waitForText("Timeslot bound").click("Timeslot bound")
        return lesson
    }

    private fun RunningApp.className() = (navController.currentDestination as? FragmentNavigator.Destination)?.className

    private companion object {
        const val TUTOR_ID = "5f1a00000000000000000101"
    }
}
