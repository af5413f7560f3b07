package com.quavavex.feature.learningteam

import com.quavavex.navigationimpl.AppFlowDirections
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class LearningTeamScreensTest : AppJobTest() {

    /** The learning team, opened as LearningTeamNavigator does, lists the team's tutors; See schedule goes on to booking that tutor. */
    @Test
    fun `the learning team lists its tutor and See schedule goes on to booking`() {
        val app = RunningApp.launch()
        app.server.store.insert("learning_teams", mapOf("studentId" to RunningApp.STUDENT_ID, "tutorId" to AMELIA, "isActive" to true, "personalNotes" to ""))
        app.open(AppFlowDirections.actionToLearningTeam())
        app.waitForText("Amelia Hart")

        app.click("See schedule")
        app.waitForText("Amelia Hart's availability").waitForText("Timeslot bound")
    }

    private companion object {
        const val AMELIA = "5f1a00000000000000000101"
    }
}
