package com.quavavex.feature.placementquiz

import com.quavavex.common.R as CommonR
import com.quavavex.feature.aiassessmentquestions.allowMicrophone
import com.quavavex.feature.aiassessmentquestions.tapMic
import com.quavavex.feature.placementquizinterstitial.InterstitialOneFragmentDirections
import com.quavavex.feature.placementquizinterstitial.R as InterstitialR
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

    /** The quiz that the interstitial's start button creates: the mic on Question 1 records Question 1's answer (the page on screen). */
    @Test
    fun theMicRecordsTheQuestionOnScreen() {
        allowMicrophone()
        val app = RunningApp.launch().open(InterstitialR.id.graph_placement_quiz_interstitial)
        app.open(InterstitialOneFragmentDirections.actionGoToNext())
        app.click(app.activity.getString(CommonR.string.placement_quiz_cta_start))
        app.waitForText("Question 1").waitForText("Introduce yourself: where are you from and what do you do?").tapMic()
        app.waitForText(app.activity.getString(CommonR.string.recording)).waitForText("Question 1")
    }
}
