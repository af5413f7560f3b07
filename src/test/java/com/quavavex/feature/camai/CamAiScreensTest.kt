package com.quavavex.feature.camai

import com.quavavex.quavavex.AppJobTest
import com.quavavex.feature.aiassessments.R as AssessmentsR
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class CamAiScreensTest : AppJobTest() {

    /** The practice menu (InterstitialNavigator opens its graph) lists its cards; the skills card starts the AI assessments. */
    @Test
    fun practiceMenuShowsTheCardsAndStartsTheAssessments() {
        val app = RunningApp.launch().open(R.id.graph_cam_ai_flow)
        app.waitForText("Review vocabulary").waitForText("Improve grammar")
        app.click("Check your skills")
        app.waitUntil { app.navController.currentDestination?.parent?.id == AssessmentsR.id.graph_ai_assessments_flow }
        assertEquals(AssessmentsR.id.graph_ai_assessments_flow, app.navController.currentDestination?.parent?.id)
    }
}
