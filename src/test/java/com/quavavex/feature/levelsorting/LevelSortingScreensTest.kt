/*
 * Opens the level sorting flow in the running app, picks Intermediate, passes the explanation step
 * and completes it. It then checks that the flow has closed and that the student's profile on the
 * stub server holds the lowercase level.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.common.R as CR
import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class LevelSortingScreensTest : AppJobTest() {

    /** Level sorting (LevelSortingNavigator.showQuestions): the level picked and completed in its summary becomes the student profile's, and the flow closes. */
    @Test
    fun completingTheSummarySetsTheProfilesLevel() {
        val app = RunningApp.launch().open(AppFlowDirections.actionGlobalToLevelSortingFlow())
        // Button labels are read from the common string resources through CR, so the clicks follow
        // the app's localized texts.
        app.waitForText("Intermediate").click("Intermediate").click(app.activity.getString(CR.string.next))
        app.waitForText(app.activity.getString(CR.string.level_explanation)).click(app.activity.getString(CR.string.complete))
        app.waitUntil(message = { "the flow stayed open; on screen: ${app.texts()}" }) {
            // The flow counts as closed once the current destination's parent graph is no longer
            // graph_level_sorting_flow.
            app.navController.currentDestination?.parent?.id != R.id.graph_level_sorting_flow
        }
        assertEquals("intermediate", app.server.store.first("student_profiles") { it["userId"] == RunningApp.STUDENT_ID }!!["proficiencyLevel"])
    }
}
