package com.quavavex.feature.placementquiz

import com.quavavex.common.R as CommonR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class PlacementQuizScreensTest : AppJobTest() {

    /** The placement quiz (PlacementQuizNavigator.start) shows the question its socket sends, ready to record. */
    @Test
    fun quizShowsTheQuestionFromItsSocket() {
        val app = RunningApp.launch()
        val question = app.server.store.insert(
            "ai_user_assessment_questions",
            mapOf("userId" to RunningApp.STUDENT_ID, "questionText" to "Where did you grow up?", "isGraded" to false),
        )
        val quiz = app.server.store.insert(
            "ai_user_assessments",
            mapOf("userId" to RunningApp.STUDENT_ID, "title" to "Placement quiz", "isPlacementQuiz" to true, "userQuestionIds" to listOf(question["id"])),
        )
        app.open(R.id.navigation_placement_quiz, PlacementQuizFragmentArgs(quiz["id"] as String).toBundle())
        app.waitForText(app.activity.getString(CommonR.string.speaking_quiz_title))
        app.waitForText("Where did you grow up?").waitForText(app.activity.getString(CommonR.string.tap_to_start_recording))
    }
}
