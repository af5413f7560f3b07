/*
 * Opens the app rating dialogs directly through their navigation actions and checks their effects.
 * The review modal marks a seeded happy moment acknowledged in the server's store. The feedback
 * dialog's Contact us leads to the ticket form, whose loaded page address is checked.
 */
package com.quavavex.feature.apprating

import com.quavavex.common.R as CR
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class AppRatingScreensTest : AppJobTest() {

    /** The review modal (RootNavigator.goToAppRating after a happy moment) acknowledges the moment on the backend. */
    @Test
    fun reviewModalAcknowledgesTheHappyMoment() {
        val app = RunningApp.launch()
        // Seeded as unacknowledged, so a true value later can only come from the app.
        val moment = app.server.store.insert("user_happy_moments", mapOf("userId" to RunningApp.STUDENT_ID, "type" to "lesson_completed", "acknowledged" to false))
        app.open(AppFlowDirections.actionGlobalToAppRating(moment["id"].toString()))
        // Polls the store rather than the screen, since the acknowledgement is a backend write.
        app.waitUntil(message = { "not acknowledged" }) { app.server.store.get("user_happy_moments", moment["id"].toString())?.get("acknowledged") == true }
        assertEquals(CR.id.reviewDialog, app.destinationId)
    }

    /** The support ticket form (from the feedback dialog's "Contact us", AppRatingRouter.goToSubmitTicket) loads the China help site. */
    @Test
    fun contactUsOpensTheTicketForm() {
        // "none" matches no stored moment, and this test only needs the dialog open beneath the
        // feedback dialog.
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToAppRating("none"))
        app.open(ReviewDialogFragmentDirections.actionGiveFeedbackDialog())
        app.waitForText("The app is hard to use").click(app.activity.getString(CR.string.contact_us))
        app.waitUntil(message = { "no ticket form; at ${app.navController.currentDestination}" }) { app.destinationId == CR.id.submitTicketFragment }
        assertEquals("https://help.support.example/", app.waitForPage())
    }
}
