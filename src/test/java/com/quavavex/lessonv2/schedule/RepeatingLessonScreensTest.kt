package com.quavavex.lessonv2.schedule

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import com.quavavex.environment.BuildType
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.Backend
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.Availability
import stubs.server.Balances
import stubs.server.Dates
import stubs.server.Lessons

/** Weekly lessons: requested from a tutor's free time, withdrawn, shortened to what the tutor's times hold, accepted and cancelled. */
class RepeatingLessonScreensTest : AppJobTest() {

    /**
     * The student, who has a plan, picks the day of the fourth lesson as the end in the sheet's calendar and sends the weekly
     * request, which holds that day's lesson; it waits for the tutor, and its details cancel it.
     */
    @Test
    fun `a weekly request is sent from the sheet, waits for the tutor and is cancelled from its details`() {
        val app = RunningApp.launch()
        val start = app.openRequestSheet()
        app.pickEndDay(start + 3 * WEEK, shown = start + 4 * WEEK)
        app.click("Send request")
        app.waitUntil(message = { "no request stored; on screen: ${app.texts()}" }) { app.sequences().isNotEmpty() }
        assertEquals("proposed" to "student", app.sequences().single().let { it["requestState"] to it["proposedByRole"] })
        assertEquals(start + 3 * WEEK, Dates.millis(app.sequences().single()["displayEndAt"]))

        app.openReservations().waitForText("Pending tutor approval subtitle").click("Cancel")
        app.waitForText("Pending tutor approval title: Amelia Hart").click("Cancel repeat lesson request")
        app.waitUntil(message = { "not cancelled: ${app.sequences()}" }) { app.sequences().single()["requestState"] == "cancelled" }
        app.waitUntil(message = { "details never closed; on screen: ${app.texts()}" }) { app.texts().none { "Pending tutor approval title" in it } }
    }

    /** A week that the tutor is booked in stops the request there: the sheet offers it until the week before, and sends that. */
    @Test
    fun `a request the tutor's times can't hold gets the Adjust step, and sending it again stores the shorter sequence`() {
        val app = RunningApp.launch()
        val start = app.openRequestSheet()
        val blocked = start + 2 * WEEK
        app.server.store.insert("lessons_v2", mapOf("tutorId" to AMELIA, "state" to "confirmed", "classSize" to 1, "studentIds" to listOf("someone-else"),
            "scheduledStartAt" to Dates.of(blocked), "scheduledEndAt" to Dates.of(blocked + 60 * 60_000)))
        app.click("Send request")
        app.waitForText("holds weekly lessons only until").click("Send request")
        app.waitUntil(message = { "no request stored; on screen: ${app.texts()}" }) { app.sequences().isNotEmpty() }
        assertEquals(start + WEEK, Dates.millis(app.sequences().single()["requestedEndAt"]))
    }

    /** A tutor's weekly proposal (stored as the tutor's app would) is accepted from the reservations list, which says so and then lists its lessons. */
    @Test
    fun `a tutor's weekly proposal is accepted from the reservations list and its lessons appear`() {
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).plus(10, ChronoUnit.HOURS).toEpochMilli()
        val app = RunningApp.launch()
        app.server.store.insert("repeating_lesson_sequences", mapOf("tutorId" to AMELIA, "studentId" to RunningApp.STUDENT_ID,
            "requestState" to "proposed", "proposedBy" to AMELIA, "proposedByRole" to "tutor", "durationMinutes" to 30,
            "requestedStartAt" to start, "requestedEndAt" to start + 3 * WEEK, "displayEndAt" to start + 3 * WEEK, "endAt" to start + 3 * WEEK + 30 * 60_000))
        app.openReservations().waitForText("Accept").click("Accept").waitForText("Lesson confirmed message")
        app.waitUntil(message = { "no lessons listed; on screen: ${app.texts()}" }) {
            app.texts().count { it == "Amelia Hart" } == 4 && "Accept" !in app.texts()
        }
        assertEquals("accepted", app.sequences().single()["requestState"])
        assertEquals(4, app.server.store.find("lessons_v2") { it["repeatingLessonSequenceId"] == app.sequences().single()["id"] }.size)
    }

    /**
     * On the tutor's profile (its third version, which lists the lessons with the tutor), a lesson of an accepted weekly
     * sequence opens its details, whose cancel offers "This lesson" (only that one is cancelled) and "All lessons" (the rest
     * of the sequence is).
     */
    @Test
    fun `This lesson and All lessons cancel lessons of an accepted weekly sequence`() {
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).plus(10, ChronoUnit.HOURS).toEpochMilli()
        val store = Backend.server.store
        val sequence = store.insert("repeating_lesson_sequences", mapOf("tutorId" to LIAM, "studentId" to RunningApp.STUDENT_ID,
            "requestState" to "accepted", "proposedBy" to LIAM, "proposedByRole" to "tutor", "durationMinutes" to 30,
            "requestedStartAt" to start, "requestedEndAt" to start + 2 * WEEK, "displayEndAt" to start + 2 * WEEK, "endAt" to start + 2 * WEEK + 30 * 60_000))
        for (week in 0..2) {
            Lessons(store, Availability(store), Balances(store)).create(mapOf("tutorId" to LIAM, "studentId" to RunningApp.STUDENT_ID,
                "repeatingLessonSequenceId" to sequence["id"], "scheduledStartAt" to start + week * WEEK, "scheduledEndAt" to start + week * WEEK + 30 * 60_000), null)
        }
        store.insert("experiments", mapOf("id" to "tutorProfileV3Android", "variants" to listOf(mapOf("showNewExperience" to true))))
        val app = RunningApp.launch()
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(LIAM) as NavDeepLinkRequest)
        fun cancel(option: String) {
            app.waitForText("Lessons scheduled").click("Liam O'Connor")
            app.waitForText("Cancel lesson").click("Cancel lesson")
            app.waitForText("All lessons").waitUntil { app.texts().count { it == "Cancel lesson" } == 1 }
            app.click(option).click("Cancel lesson")
        }
        fun states() = app.lessonsOf(sequence).sortedBy { Dates.millis(it["scheduledStartAt"]) }.map { it["state"] }

        cancel("This lesson")
        app.waitUntil(message = { "lessons: ${states()}; on screen: ${app.texts()}" }) {
            states() == listOf("cancelled", "confirmed", "confirmed") && app.texts().count { it == "Weekly" } == 2
        }
        cancel("All lessons")
        app.waitUntil(message = { "lessons: ${states()}" }) { states().all { it == "cancelled" } }
    }

    /** The tutor's profile, a free time on it, and the request sheet once it has loaded the weekly tab; the time's start. */
    private fun RunningApp.openRequestSheet(): Long {
        navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA) as NavDeepLinkRequest)
        waitForText("See full schedule").click(texts().first { Regex("\\d{1,2}:\\d{2}.*").matches(it) })
        waitForText("25 min").waitForText("Weekly")
        return navController.currentBackStackEntry!!.arguments!!.getLong("startAtInMillis")
    }

    /** Opens the calendar from the end date that the sheet shows ([shown]'s), goes to [lesson]'s month and picks its day. */
    private fun RunningApp.pickEndDay(lesson: Long, shown: Long) {
        fun day(millis: Long) = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate()
        val long = DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG)
        click(day(shown).format(long)).waitForText("Confirm")
        if (day(lesson).month != day(shown).month) click("Change to previous month")
        waitForText(day(lesson).format(DAY_CELL)).click(day(lesson).format(DAY_CELL)).click("Confirm")
        waitUntil(message = { "end not picked; on screen: ${texts()}" }) { texts().let { day(lesson).format(long) in it && "Confirm" !in it } }
    }

    private fun RunningApp.openReservations(): RunningApp = apply {
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(Uri.Builder().scheme("quavavex").appendPath("settings").appendPath("reservations").build()).build())
        RunningApp.idle()
    }

    private fun RunningApp.sequences() = server.store.find("repeating_lesson_sequences") { it["studentId"] == RunningApp.STUDENT_ID }

    private fun RunningApp.lessonsOf(sequence: Map<String, Any?>) = server.store.find("lessons_v2") { it["repeatingLessonSequenceId"] == sequence["id"] }

    private object ClassicEnvironment : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.China
        override val buildType = BuildType.DEBUG
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
        const val LIAM = "5f1a00000000000000000104"
        const val WEEK = 7 * 24 * 60 * 60_000L
        /** How the calendar describes a day (its cell shows only the day's number). */
        val DAY_CELL: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US)
    }
}
