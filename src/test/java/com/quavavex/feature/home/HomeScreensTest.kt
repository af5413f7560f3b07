package com.quavavex.feature.home

import android.Manifest
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.quavavex.featuredump.Backend
import com.quavavex.legacycommon.model.LessonV2Type
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

class HomeScreensTest : AppJobTest() {

    /** Home, where the app lands signed in, is the dashboard: the student's header and the tutor search card with the topics they chose, whose "See all" opens tutor discovery (the Tutors tab). */
    @Test
    fun `home shows the tutor search card and its See all opens tutor discovery`() {
        Backend.server.store.insert(
            "nux_onboarding_responses",
            mapOf("userId" to RunningApp.STUDENT_ID, "responses" to listOf(mapOf("questionName" to "focus_topics", "questionResponse" to listOf("travel")))),
        )
        val app = onlineHome().waitForText("travel")
        val home = app.destinationId
        app.click("See all")
        app.waitUntil(message = { "See all stayed on home; on screen: ${app.texts()}" }) { app.destinationId != home }
        assertEquals(com.quavavex.feature.tutordiscovery.R.id.tutorDiscoveryFragment, app.destinationId)
    }

    /** Below the tutor search card, home shows the student's Black Friday promo, recommends courses and shows the plans on sale; a course opens its lessons. */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the course and plan cards below the tutor search card
    fun `home shows the recommended courses and the plans, and a course opens`() {
        Backend.server.store.insert("black_friday_promos", mapOf("userId" to RunningApp.STUDENT_ID, "promoCode" to "BF25", "discount" to 0.25,
            "planDuration" to 12, "expirationDate" to mapOf("\$date" to System.currentTimeMillis() + 86_400_000L * 3)))
        onlineHome().waitForText("Promo upsell headline").waitForText("Explore our courses").waitForText("Everyday Conversations")
            .waitForText("Choose a plan that fits your schedule.").waitForText("PRIVATE PLAN").waitForText("PRO PLAN").waitForText("GROUP PLAN")
            .click("Everyday Conversations").waitForText("Introducing yourself").waitForText("Ordering food")
    }

    /** A student whose personalization answers name the exam goal is offered the IELTS course on home; "Maybe later" hides the offer and records it as dismissed. */
    @Test
    fun `a student aiming for an exam sees the IELTS upsell and Maybe later dismisses it`() {
        Backend.server.store.insert(
            "nux_onboarding_responses",
            mapOf("userId" to RunningApp.STUDENT_ID, "responses" to listOf(mapOf("questionName" to "learning_goals", "questionResponse" to listOf("exam")))),
        )
        val app = onlineHome().waitForText("Ace the test with our IELTS Speaking Intensive")
        app.click(app.activity.getString(com.quavavex.common.R.string.maybe_later_button))
        app.waitUntil(message = { "the upsell stayed; on screen: ${app.texts()}" }) { app.texts().none { "IELTS Speaking Intensive" in it } }
        val record = app.server.store.all("user_event_records").single { it["userId"] == RunningApp.STUDENT_ID }
        assertEquals("mkt1674_ielts_dashboard_upsell" to true, record["eventName"] to record["dismissed"])
    }

    /**
     * Home with the device online, once the dashboard shows its header and the tutor search card: home of a student
     * without a plan (the seeded student's subscription is taken away; a subscriber's home shows their actions instead).
     */
    private fun onlineHome(): RunningApp {
        Backend.server.store.find("subscriptions") { it["userId"] == RunningApp.STUDENT_ID }.forEach { Backend.server.store.remove("subscriptions", it["id"].toString()) }
        // Robolectric's default network has no capabilities: home would show its offline card.
        val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        return RunningApp.launch().waitForText("Sam Student").waitForText("Tutor search card title")
    }

    /** The IELTS offer tags the student's discount as a whole percent: a discount of 0.29 reads "29% off", not "28% off". */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the tutor search card below the upsell with its tag
    fun `the IELTS upsell shows the discount in whole percent`() {
        Backend.server.store.insert(
            "nux_onboarding_responses",
            mapOf("userId" to RunningApp.STUDENT_ID, "responses" to listOf(mapOf("questionName" to "learning_goals", "questionResponse" to listOf("exam")))),
        )
        Backend.server.store.insert("ieltsDiscount", mapOf("id" to RunningApp.STUDENT_ID, "discount" to 0.29))
        onlineHome().waitForText("Ace the test with our IELTS Speaking Intensive").waitForText("29% off")
    }

    /** A lesson that starts in five minutes shows on home's "Happening now" card; its "Join now" opens the lobby of that lesson, with its tutor. */
    @Test
    @Config(qualifiers = "h2000dp") // tall enough for the tutor search card below the lesson cards
    fun `Join now on the happening-now card opens the lobby of that lesson`() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val tutorId = "5f1a00000000000000000101"
        val start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        Backend.server.store.insert("lessons_v2", mapOf(
            "id" to "soon-lesson", "state" to "confirmed", "tutorId" to tutorId, "classSize" to 1,
            "studentIds" to listOf(RunningApp.STUDENT_ID), "lessonPartIds" to listOf("soon-lesson-place"), "numOpenSpots" to 0,
            "schedulingType" to "reserved", "showLessonMaterials" to true, "showWhiteboard" to true,
            "scheduledStartAt" to start.toEpochMilli(), "scheduledEndAt" to start.plus(25, ChronoUnit.MINUTES).toEpochMilli(),
        ))
        Backend.server.store.insert("lesson_participants", mapOf("id" to "soon-lesson-place", "lessonId" to "soon-lesson",
            "userId" to RunningApp.STUDENT_ID, "role" to "student", "state" to "confirmed"))
        val app = onlineHome().waitForText("Join now").click("Join now")
        app.waitUntil(message = { "no lobby; on ${app.destinationId}: ${app.texts()}" }) {
            app.destinationId == com.quavavex.classroom.R.id.classroomV2LobbyFragment
        }
        @Suppress("DEPRECATION")
        val lessonType = app.navController.currentBackStackEntry!!.arguments!!.getParcelable<LessonV2Type>("lessonType")
        assertEquals(LessonV2Type.Reserved("soon-lesson", tutorId), lessonType)
    }
}
