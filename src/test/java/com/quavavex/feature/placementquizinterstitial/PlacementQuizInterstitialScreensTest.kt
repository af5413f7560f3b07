/*
 * Drives the two screens shown before the placement quiz. The first test runs signed out and
 * checks that the next button reaches the second screen. The second test runs signed in, clicks
 * start, and expects the quiz fragment to open with an assessmentId argument naming a stored
 * placement quiz.
 */
package com.quavavex.feature.placementquizinterstitial

import com.quavavex.common.R as CommonR
import com.quavavex.feature.placementquiz.R as QuizR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PlacementQuizInterstitialScreensTest : AppJobTest() {

    /** The first screen before the quiz (PlacementQuizInterstitialNavigator.start) says what it is for; its button leads to the second. */
    @Test
    fun firstScreenLeadsToTheSecond() {
        // signedInAs = null launches with no user, which shows the first screen and its button
        // work without one.
        val app = RunningApp.launch(signedInAs = null).open(R.id.graph_placement_quiz_interstitial)
        app.waitForText(app.activity.getString(CommonR.string.placement_quiz_interstitial_one_title))
        app.click(app.activity.getString(CommonR.string.next))
        app.waitForText(app.activity.getString(CommonR.string.placement_quiz_interstitial_two_title))
        assertEquals(R.id.interstitialTwoFragment, app.destinationId)
    }

    /** The second screen's button creates the student's placement quiz and opens it. */
    @Test
    fun secondScreenCreatesThePlacementQuizAndOpensIt() {
        val app = RunningApp.launch().open(R.id.graph_placement_quiz_interstitial)
        // Skips past the first screen by its navigation action instead of its button.
        app.open(InterstitialOneFragmentDirections.actionGoToNext())
        app.click(app.activity.getString(CommonR.string.placement_quiz_cta_start))
        app.waitUntil(message = { "no quiz opened; on screen: ${app.texts()}" }) { app.destinationId == QuizR.id.placementQuizFragment }
        // The quiz id is read from the back stack entry's arguments; the !! below fails the test
        // if it is missing.
        val quizId = app.navController.currentBackStackEntry?.arguments?.getString("assessmentId")
        assertEquals(true, app.server.store.get("ai_user_assessments", quizId!!)?.get("isPlacementQuiz"))
    }
}
