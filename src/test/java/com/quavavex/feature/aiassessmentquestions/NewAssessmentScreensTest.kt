package com.quavavex.feature.aiassessmentquestions

import androidx.core.os.bundleOf
import com.quavavex.common.R as CommonR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class NewAssessmentScreensTest : AppJobTest() {

    /** A graded assessment (AiAssessmentQuestionsNavigator.start) shows its graded answer, then its score; "Done" closes the flow. */
    @Test
    fun gradedAnswerThenTheScoreAndDoneClosesTheAssessment() {
        val app = RunningApp.launch()
        val start = app.destinationId
        val question = app.server.store.insert(
            "ai_user_assessment_questions",
            mapOf(
                "userId" to RunningApp.STUDENT_ID, "questionText" to "What do you do at weekends?", "isGraded" to true,
                "userAnswer" to "I play football with friends",
                "evaluatorGradesV2" to listOf(mapOf("evaluatorId" to "e1", "evaluationName" to "grammar", "evaluationTitle" to "Grammar", "feedback" to "Well formed")),
            ),
        )
        val assessment = app.server.store.insert(
            "ai_user_assessments",
            mapOf(
                "userId" to RunningApp.STUDENT_ID, "title" to "Speaking quiz", "userQuestionIds" to listOf(question["id"]), "isGraded" to true,
                "assessmentGradeV2" to listOf(mapOf("title" to "Speaking level", "value" to "B1", "isEmphasized" to true)),
                "areasOfImprovement" to listOf(mapOf("evaluationName" to "vocabulary", "evaluationTitle" to "Word choice")),
            ),
        )
        app.open(R.id.graph_assessment_questions_flow, bundleOf("assessmentId" to assessment["id"]))
        app.waitForText("What do you do at weekends?").waitForText("I play football with friends").waitForText("Well formed")
        app.click(app.activity.getString(CommonR.string.ai_button_finish))
        app.waitForText("Speaking level").waitForText("B1").waitForText("Word choice")
        app.click(app.activity.getString(CommonR.string.ai_button_done))
        app.waitUntil(message = { "still open; on screen: ${app.texts()}" }) { app.destinationId == start }
    }
}
