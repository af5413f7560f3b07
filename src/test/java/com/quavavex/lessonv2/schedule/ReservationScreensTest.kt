/*
 * Drives the reservation flow in the running app, opening it with the arguments its navigator
 * passes and watching both the navigation destination and the stub server's store. With a tutor,
 * pressing next stores one reservation for the student at the window's start, and the flow pops
 * back to the destination it was opened from. Without a tutor, next leads to
 * `ChooseReservationTutorFragment`, and clicking the first listed tutor opens a destination whose
 * class name contains `TutorProfile`. Both parts share one app and one `home` destination.
 */
package com.quavavex.lessonv2.schedule

import android.widget.Button
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import stubs.server.Dates

class ReservationScreensTest : AppJobTest() {

    /**
     * A reservation with a chosen tutor is made on the server and the flow goes back where it was
     * opened; without a tutor the chosen time leads on to the tutors free then, and a tutor to
     * their profile.
     */
    @Test
    fun aReservationIsMadeWithTheTutorOrGoesOnToTheFreeTutors() {
        val app = RunningApp.launch()
        val home = app.destinationId!!
        // Tomorrow at 10:00 UTC, since `truncatedTo(DAYS)` on an `Instant` cuts at UTC midnight;
        // the window is two hours.
        val start = Instant.now().plus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS).plus(10, ChronoUnit.HOURS)
        val end = start.plus(2, ChronoUnit.HOURS)

        app.openReservation("""{"userId":"$TUTOR_ID","displayName":"Amelia Hart"}""", start, end, home)
        // The button may not exist yet or may still be disabled while the screen loads, so the
        // test waits for both before clicking.
        app.waitUntil { app.activity.findViewById<Button>(R.id.next_button)?.isEnabled == true }
        app.activity.findViewById<Button>(R.id.next_button)!!.performClick()
        app.waitUntil(message = { "no reservation; on screen: ${app.texts()}" }) { app.destinationId == home }
        // `single()` fails on none or on more than one, so a duplicate reservation also fails the
        // test.
        val reservation = app.server.store.find("reservations") { it["studentId"] == RunningApp.STUDENT_ID }.single()
        assertEquals(TUTOR_ID to start.toEpochMilli(), reservation["tutorId"] to Dates.millis(reservation["startTime"]))

        // No tutor JSON, and a window from 11:00 to 12:00, so the flow has to offer the tutors who
        // are free then.
        app.openReservation(null, start.plus(1, ChronoUnit.HOURS), end, home)
        app.waitUntil { app.activity.findViewById<Button>(R.id.next_button)?.isEnabled == true }
        app.activity.findViewById<Button>(R.id.next_button)!!.performClick()
        app.waitUntil { app.className() == ChooseReservationTutorFragment::class.java.name }
        app.waitUntil(message = { "no tutors; on screen: ${app.texts()}" }) {
            (app.activity.findViewById<ListView>(android.R.id.list)?.adapter?.count ?: 0) > 0
        }
        val tutors = app.activity.findViewById<ListView>(android.R.id.list)!!
        // Clicks row 0 as a user would, passing the adapter's view and id for that position.
        tutors.performItemClick(tutors.adapter.getView(0, null, tutors), 0, tutors.adapter.getItemId(0))
        app.waitUntil(message = { "no tutor profile: ${app.className()}" }) { app.className()?.contains("TutorProfile") == true }
    }

    /** As ReservationNavigator.goToMakeReservation does. */
    private fun RunningApp.openReservation(tutorJson: String?, start: Instant, end: Instant, popDestination: Int) =
        open(R.id.reservations_flow, bundleOf(
            "tutorJson" to tutorJson, "reservableStart" to start.toEpochMilli(),
            "reservableEnd" to end.toEpochMilli(), "popDestination" to popDestination,
        ))

    /**
     * Null when the current destination is not a fragment destination, for example a dialog.
     */
    private fun RunningApp.className() = (navController.currentDestination as? FragmentNavigator.Destination)?.className

    private companion object {
        const val TUTOR_ID = "5f1a00000000000000000101"
    }
}
