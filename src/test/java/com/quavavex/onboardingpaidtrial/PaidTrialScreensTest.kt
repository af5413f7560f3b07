/*
 * Drives the group paid trial through the running app against the test server's in-memory store.
 * The test inserts an open group lesson two days ahead, navigates with the deep link action to the
 * trial type screen, picks the group card, a time and the lesson, and books it. It passes when the
 * app is back at the destination it started on and the store lists the student in the lesson.
 * Compose screens are driven through selectCard, which walks the view tree for Compose roots and
 * presses a card's button by position, and className, which tells which fragment the current
 * destination shows.
 */
package com.quavavex.onboardingpaidtrial

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.navigationimpl.deeplinkmanagers.OnboardingPaidTrialDeepLinkManager
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.Dates

class PaidTrialScreensTest : AppJobTest() {

    /**
     * The group paid trial through its screens: the group card leads to the times, a time to the
     * group lesson, and booking it seats the student and leaves the paid trial's screens.
     */
    @Test
    fun theGroupTrialLeadsFromTheTrialTypeToBookingTheLesson() {
        val app = RunningApp.launch()
        val home = app.destinationId
        val store = app.server.store
        // Two days ahead, truncated to the hour; the end is 30 minutes later to match
        // scheduledMinutes, and both go to the store as Dates.of epoch milliseconds.
        val start = Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS)
        // Four open spots and no students, so after booking studentIds should hold just the one
        // student.
        val lesson = store.insert("lessons_v2", mapOf(
            "tutorId" to "5f1a00000000000000000101", "classSize" to 4, "numOpenSpots" to 4, "studentIds" to emptyList<String>(),
            "state" to "confirmed", "schedulingType" to "reserved", "scheduledMinutes" to 30,
            "lessonPartIds" to emptyList<String>(), "showLessonMaterials" to false, "showWhiteboard" to false,
            "scheduledStartAt" to Dates.of(start.toEpochMilli()), "scheduledEndAt" to Dates.of(start.plus(30, ChronoUnit.MINUTES).toEpochMilli()),
        ))

        // as OnboardingPaidTrialNavigator.goToTrialTypeSelect does
        app.navController.navigate(OnboardingPaidTrialDeepLinkManager().actionTrialTypeSelect("false", lesson["id"].toString()))
        RunningApp.idle()
        // selectCard(1) presses the second card's button, which the test expects to be the group
        // trial's.
        app.waitForText("Group pt card title").selectCard(1)
        // Waiting on the fragment class rather than a destination id tells which screen is
        // showing.
        app.waitUntil { app.className() == SelectGroupLessonTimeSlotFragment::class.java.name }
        app.waitForText("Choose lesson").click("Choose lesson")
        app.waitUntil { app.className() == ChooseGroupLessonFragment::class.java.name }

        app.waitForText("Book lesson").click("Book lesson")
        // Being back at the destination the app started on is how the test knows the paid trial's
        // screens were left.
        app.waitUntil(message = { "not booked; on screen: ${app.texts()}" }) { app.destinationId == home }
        assertEquals(listOf(RunningApp.STUDENT_ID), store.get("lessons_v2", lesson["id"].toString())!!["studentIds"])
    }

    /** Presses the select button of the [index]th trial type card (the cards' buttons read alike). */
    private fun RunningApp.selectCard(index: Int) {
        // Collects every RootForTest in the view tree, checking each view before recursing into a
        // ViewGroup's children, so roots come in depth-first order and the index follows that
        // order.
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) +
                ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        // Merged semantics put a button's text on its clickable node; only clickable nodes whose
        // text is exactly "Select title" are kept, in tree order.
        val buttons = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Select title" } == true }
        // Calls the click action directly instead of sending a touch; an index past the last
        // button throws.
        buttons[index].config[SemanticsActions.OnClick].action!!.invoke()
        // Idles so the navigation the click starts has run before the caller waits on the next
        // screen.
        RunningApp.idle()
    }

    /**
     * Null when the current destination is not a fragment destination.
     */
    private fun RunningApp.className() = (navController.currentDestination as? FragmentNavigator.Destination)?.className
}
