/*
 * Runs the whole app through RunningApp and its stub server and opens the groups-only plan screen
 * by a global action. It then checks the destination shown, the URL the screen's web view loaded,
 * and that back navigation leaves the screen.
 */
package com.quavavex.groupsonly

import androidx.navigation.fragment.FragmentNavigator
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class GroupsOnlyScreensTest : AppJobTest() {

    /** The plan's page opens signed in with the student's session; leaving it goes back to the screen below. */
    @Test
    fun thePlanPageOpensSignedInAndBackLeavesIt() {
        val app = RunningApp.launch()
        val below = app.destinationId
        // The student's newest session on the stub server; its token is expected inside the
        // redirect URL.
        val token = app.server.store.find("sessions") { it["userId"] == RunningApp.STUDENT_ID }.last()["token"].toString()

        app.open(AppFlowDirections.actionGlobalToGroupsOnlySubscription())
        assertEquals(GroupsOnlySubscriptionFragment::class.java.name, (app.navController.currentDestination as FragmentNavigator.Destination).className)
        val page = shadowOf(checkNotNull(app.webView()) { "no web view on screen" }).lastLoadedUrl
        // page also serves as the failure message, so a mismatch shows the URL that was actually
        // loaded.
        assertTrue(page, page.startsWith(app.server.url() + "en/redir?token=$token&url="))

        app.activity.onBackPressedDispatcher.onBackPressed()
        // Back must return to the destination recorded before opening; waitUntil keeps checking
        // until the navigation settles there.
        app.waitUntil { app.destinationId == below }
    }
}
