package com.quavavex.feature.vocab

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class VocabScreensTest : AppJobTest() {

    /** Vocabulary review (VocabularyPracticeNavigator opens its graph): with no past lessons, "schedule a lesson" opens the Tutors tab. */
    @Test
    fun noLessonsYetOpensTheTutorsTab() {
        val app = RunningApp.launch().open(CR.id.graph_vocabulary_practice_flow)
        app.waitForText(app.activity.getString(CR.string.schedule_a_lesson))
        app.click(app.activity.getString(CR.string.schedule_a_lesson))
        app.waitUntil(message = { "not on the Tutors tab; at ${app.navController.currentDestination}" }) {
            app.navController.currentDestination?.parent?.id == CR.id.tutor_discovery_flow
        }
    }
}
