package com.quavavex.feature.tutorprofile

import androidx.navigation.NavDeepLinkRequest
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.featuredump.Backend
import com.quavavex.legacycommon.utils.toLocalizedShortTime
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import com.quavavex.common.R as CommonR

class TutorProfileScreensTest : AppJobTest() {

    /** The tutor's profile, opened by its deep link as TutorProfileNavigator does; saving the tutor makes them a favourite. */
    @Test
    fun `the profile shows the tutor with their accent, and Save makes them a favourite`() {
        val app = RunningApp.launch()
        app.server.store.insert("tutor_profiles", mapOf("tutorId" to AMELIA, "platform" to "adults", "introBlurb" to "Former secondary-school teacher",
            "spokenLanguages" to listOf(mapOf("language" to "en", "fluency" to "native", "dialect" to "uk"))))
        val request: NavDeepLinkRequest = TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA)
        app.navController.navigate(request)
        app.waitForText("Amelia Hart").waitForText("UK accent").waitForText("Former secondary-school teacher")

        app.click("Save").waitForText("Saved")

        val favorites = app.server.store.find("favorite_tutors") { it["userId"] == RunningApp.STUDENT_ID && it["tutorId"] == AMELIA }
        assertEquals(listOf(true), favorites.map { it["active"] != false })
    }

    /** A student of the tiered product (the server shows it them: Standard tier) sees a premium tutor's profile marked Pro. */
    @Test
    fun `a student shown the tiered product sees the premium tutor marked Pro`() {
        val app = RunningApp.launch()
        app.server.store.update("users", RunningApp.STUDENT_ID, mapOf("canSeeTieredProductExperience" to true))
        app.server.store.update("tutors", AMELIA, mapOf("tutoringTier" to "PREMIUM"))
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA))
        app.waitForText("Amelia Hart").waitForText("PRO PLAN")
    }

    /** The profile's See full schedule opens the tutor's schedule with their free times. */
    @Test
    fun `See full schedule shows the tutor's free times`() {
        val app = RunningApp.launch()
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA))
        app.waitForText("Amelia Hart").click("See full schedule")
        app.waitForText("Amelia Hart's availability").waitForText("Timeslot bound")
    }

    /** A time on the profile opens the request sheet; booking it, once loaded, makes the lesson and closes the sheet, back on the profile, with the booking message. */
    @Test
    fun `booking a time from the profile makes the lesson and closes the sheet with the booking message`() {
        val app = RunningApp.launch()
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA))
        app.waitForText("See full schedule").click(app.texts().first { Regex("\\d{1,2}:\\d{2}.*").matches(it) })
        // The sheet is loaded once it offers its lesson lengths; "Book lesson" does nothing before that.
        app.waitUntil(message = { "no lesson lengths: ${app.texts()}" }) { app.texts().any { Regex("\\d+ min").matches(it) } }
        app.click("Single lesson tap").waitForText("Book lesson").click("Book lesson") // the student's plan offers weekly lessons first
        app.waitUntil(message = { "no lesson booked" }) {
            app.server.store.find("lessons_v2") { it["tutorId"] == AMELIA && RunningApp.STUDENT_ID in (it["studentIds"] as List<*>) }.isNotEmpty()
        }
        app.waitUntil(message = { "the sheet stayed: ${app.destinationId}" }) { app.destinationId == R.id.tutorProfileCambioFragment }
        val message = app.activity.getString(CommonR.string.request_lesson_successfully_message)
        app.waitUntil(message = { "no message; last toast: ${ShadowToast.getTextOfLatestToast()}" }) { ShadowToast.getTextOfLatestToast() == message }
    }

    /** Opened from a search for a day and a time window, the profile offers the tutor's free time cut to that window at both ends. */
    @Test
    fun `the profile opened for a time window shows the free time within the window`() {
        Backend.server.store.insert("experiments", mapOf("id" to "tutorProfileV3Android", "variants" to listOf(mapOf("showNewExperience" to true))))
        val app = RunningApp.launch()
        app.server.store.insert("tutor_profiles", mapOf("tutorId" to AMELIA, "platform" to "adults"))
        // Amelia is free 06:00-22:00 UTC; the window asked for is three hours long, starting three hours into that stretch.
        val zone = ZoneId.systemDefault()
        val open = LocalDate.now(ZoneOffset.UTC).plusDays(3).atTime(6, 0).atZone(ZoneOffset.UTC).withZoneSameInstant(zone)
        val startOfDay = open.toLocalDate().atStartOfDay(zone)
        val from = Duration.between(startOfDay, open).toMinutes() + 180
        val request = TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment)
            .actionToTutorProfile(AMELIA, days = "[${startOfDay.toInstant().toEpochMilli()}]", timeRange = "[$from,${from + 180}]", duration = "30")
        app.navController.navigate(request)

        val slot = app.activity.getString(CommonR.string.timeslot_bound,
            startOfDay.plusMinutes(from).toInstant().toLocalizedShortTime(), startOfDay.plusMinutes(from + 180).toInstant().toLocalizedShortTime())
        app.waitForText("Amelia Hart").waitForText(slot)
    }

    /** A tutor who lists a teaching certificate but no education still shows it in the new profile's experience section. */
    @Test
    @Config(qualifiers = "h3000dp") // tall enough for the sections below the tab row
    fun `the profile shows the tutor's certificate when they list no education`() {
        Backend.server.store.insert("experiments", mapOf("id" to "tutorProfileV3Android", "variants" to listOf(mapOf("showNewExperience" to true))))
        val app = RunningApp.launch()
        app.server.store.insert("tutor_profiles", mapOf("tutorId" to AMELIA, "platform" to "adults"))
        app.server.store.insert("tutor_certificates", mapOf("userId" to AMELIA, "certificateType" to "tefl", "localizedCertificateType" to "TEFL certificate"))
        app.navController.navigate(TutorProfileDeepLinkManager(MainScope(), ClassicEnvironment).actionToTutorProfile(AMELIA))
        app.waitForText("Amelia Hart").waitForText("TEFL certificate")
    }

    private object ClassicEnvironment : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.China
        override val buildType = com.quavavex.environment.BuildType.DEBUG
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
