package com.quavavex.feature.tutorprofile

import androidx.navigation.NavDeepLinkRequest
import com.quavavex.environment.Distribution
import com.quavavex.environment.Environment
import com.quavavex.environment.Platform
import com.quavavex.navigationimpl.deeplinkmanagers.TutorProfileDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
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

    private object ClassicEnvironment : Environment {
        override val platform = Platform.Classic
        override val distribution = Distribution.China
        override val buildType = com.quavavex.environment.BuildType.DEBUG
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
