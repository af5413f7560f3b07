package com.quavavex.feature.tutordiscovery

import com.quavavex.feature.tutordiscovery.ui.TutorDiscoveryFragmentDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertFalse
import org.junit.Test
import com.quavavex.feature.tutorprofile.R as ProfileR

class TutorDiscoveryScreensTest : AppJobTest() {

    /** The Tutors tab lists the tutors; picking one opens their profile. */
    @Test
    fun `the tutors tab lists the tutors and a tutor opens their profile`() {
        val app = RunningApp.launch()
        app.click("Tutors").waitForText("Daniel Brooks").waitForText("Amelia Hart")

        app.click("Daniel Brooks")
        app.waitUntil(message = { "no profile; on screen: ${app.texts()}" }) { app.destinationId == ProfileR.id.tutorProfileCambioFragment }
    }

    /** The search page, opened from the tutor list as TutorDiscoveryNavigator does, searches for the query it is given. */
    @Test
    fun `the search page opened with a query shows the matching tutor`() {
        val app = RunningApp.launch()
        app.click("Tutors").waitForText("Daniel Brooks")

        app.open(TutorDiscoveryFragmentDirections.goToPlainSearch("Priya"))
        app.waitForText("Priya Nair")

        assertFalse(app.texts().toString(), app.texts().any { "Daniel Brooks" in it })
    }
}
