package com.quavavex.feature.pronunciation

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class PronunciationScreensTest : AppJobTest() {

    /** Focused practice (PronunciationPracticeNavigator.goToFocusedPractice from the landing's "see more"). */
    @Test
    fun focusedPracticeShowsTheSounds() {
        val app = RunningApp.launch().open(CR.id.graph_pronunciation_practice_flow)
            .open(CR.id.action_pronunciationLandingFragment_to_focusedPracticeFragment)
        app.waitForText(app.activity.getString(CR.string.focused_practice))
    }
}
