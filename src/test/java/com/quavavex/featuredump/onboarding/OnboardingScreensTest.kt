/*
 * Drives the student setup flow in a running app against the test server, one screen per test:
 * picking a goal and a comfort level, entering a name, and leaving the last screen for home. Each
 * test opens the flow afresh through setup(). The later tests jump straight to a screen with
 * open(destination id). The assertions check both the navigation destination and what the server's
 * store holds afterwards.
 */
package com.quavavex.featuredump.onboarding

import com.quavavex.legacycommon.model.User
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.R
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

/** The student setup flow (featuredump.onboarding): goal, comfort level, name, all set. */
class OnboardingScreensTest : AppJobTest() {

    /**
     * Resolves a string resource with its format arguments through the running activity, so the
     * texts looked for are the ones the app shows.
     */
    private fun RunningApp.string(id: Int, vararg args: Any) = activity.getString(id, *args)

    /** Opens the setup flow as MainActivity's router does; its first screen asks for the goal. */
    private fun setup(): RunningApp = RunningApp.launch().open(AppFlowDirections.actionGlobalToStudentSetupFlow()).also {
        // Waiting for the goal question makes sure the first screen is up before any test clicks.
        it.waitForText(it.string(R.string.what_brings_you))
    }

    @Test
    fun `CurrentFocusFragment takes a goal on to the comfort level`() {
        val app = setup()
        // Next is waited for again after the goal is picked, so that its click comes after the
        // screen has updated for that choice.
        app.click(app.string(R.string.travel)).waitForText(app.string(R.string.next)).click(app.string(R.string.next))
        app.waitForText(app.string(R.string.how_do_you_feel))
        assertEquals(R.id.comfortLevelFragment, app.destinationId)
    }

    @Test
    fun `ComfortLevelFragment saves goal and comfort on the student profile, then asks for the name`() {
        val app = setup()
        app.click(app.string(R.string.academics)).waitForText(app.string(R.string.next)).click(app.string(R.string.next)).waitForText(app.string(R.string.how_do_you_feel))
        app.click(app.string(R.string.okay)).waitForText(app.string(R.string.next)).click(app.string(R.string.next))
        app.waitForText(app.string(R.string.whats_your_name))
        assertEquals(R.id.desiredNameFragment, app.destinationId)
        val profile = app.server.store.all("studentProfiles").single { it["userId"] == RunningApp.STUDENT_ID }
        // The choice "academics" is expected to be stored as the focus "exam", and "okay" is
        // stored as the comfort level under its own word. The data map must hold exactly these two
        // entries.
        assertEquals(mapOf("focus" to "exam", "comfortLevel" to "okay"), profile["data"])
    }

    @Test
    fun `DesiredNameFragment saves the name on the account and greets with it`() {
        val app = setup().open(R.id.desiredNameFragment)
        app.waitForText(app.string(R.string.whats_your_name))
        app.type("Samantha")
        app.click(app.string(R.string.next))
        app.waitForText(app.string(com.quavavex.common.R.string.youre_set, "Samantha"))
        assertEquals(R.id.allSetFragment, app.destinationId)
        // The finally block puts the account's name back to "Sam Student" even if a wait fails, so
        // other tests reading the same store don't see "Samantha".
        try {
            // Two waits are needed: the first sees the server's copy of the account change, and
            // the second sees the signed-in user the app keeps.
            app.waitUntil { app.server.store.get("users", RunningApp.STUDENT_ID)?.get("displayName") == "Samantha" }
            // the app keeps the patched account that the server answers
            app.waitUntil { User.get(User.UserType.AUTH)?.displayName == "Samantha" }
        } finally {
            app.server.store.update("users", RunningApp.STUDENT_ID, mapOf("displayName" to "Sam Student"))
        }
    }

    @Test
    fun `AllSetFragment greets the student by name and gets started on home`() {
        val app = setup().open(R.id.allSetFragment)
        // The expected greeting is built from whatever name the server holds, so the result
        // doesn't depend on which tests ran before.
        val name = app.server.store.get("users", RunningApp.STUDENT_ID)!!["displayName"].toString()
        app.waitForText(app.string(com.quavavex.common.R.string.youre_set, name))
        app.click(app.string(com.quavavex.common.R.string.get_started_setup))
        app.waitUntil { app.destinationId == R.id.homeV2Fragment }
    }
}
