/*
 * Seeds a graded speaking quiz for the student, opens the quizzes graph and taps the quiz. It then
 * checks that the question screen received the quiz's id as assessmentId.
 */
package com.quavavex.feature.aiassessments

import com.quavavex.feature.aiassessmentquestions.R as QuestionsR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class AssessmentsScreensTest : AppJobTest() {

    /** The speaking quizzes (AiAssessmentsNavigator opens its graph) list the student's; a graded one opens its questions. */
    @Test
    fun quizzesListTheStudentsAndOpenAGradedOne() {
        val app = RunningApp.launch()
        // An empty question id list is enough, since only the listing and the navigation are under
        // test.
        val quiz = app.server.store.insert(
            "ai_user_assessments",
            mapOf("userId" to RunningApp.STUDENT_ID, "title" to "Speaking quiz of May", "isGraded" to true, "userQuestionIds" to emptyList<String>()),
        )
        app.open(R.id.graph_ai_assessments_flow).waitForText("Speaking quiz of May")
        app.click("Speaking quiz of May")
        app.waitUntil { app.destinationId == QuestionsR.id.newAssessmentFragment }
        // The argument is read from the current back stack entry, so it must equal the id the
        // store generated.
        assertEquals(quiz["id"], app.navController.currentBackStackEntry?.arguments?.getString("assessmentId"))
    }
}
