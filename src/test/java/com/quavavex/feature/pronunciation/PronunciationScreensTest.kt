package com.quavavex.feature.pronunciation

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class PronunciationScreensTest : AppJobTest() {

    /**
     * Pronunciation practice (PronunciationPracticeNavigator.start) loads; "see more" (goToFocusedPractice) shows the sounds
     * suggested, and a sound opens its practice sheet on its exercise.
     */
    @Test
    fun landingLeadsToTheSuggestedSoundsAndASoundsExercise() {
        val app = RunningApp.launch().open(CR.id.graph_pronunciation_practice_flow)
        app.waitForText(app.activity.getString(CR.string.practice_pronunciation)).click(app.activity.getString(CR.string.focus_on_specific_sounds))
        app.waitForText("\"I think they are three\"").waitForText("r / l")
        assertEquals(CR.id.focusedPracticeFragment, app.destinationId)
        app.click("r / l").waitForText("red lorry")
    }
}
