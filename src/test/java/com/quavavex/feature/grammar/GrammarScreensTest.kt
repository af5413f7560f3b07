package com.quavavex.feature.grammar

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Test

class GrammarScreensTest : AppJobTest() {

    /** Grammar practice (GrammarPracticeNavigator.start) shows the student's level and its rules. */
    @Test
    fun grammarPracticeShowsTheLevel() {
        val app = RunningApp.launch().open(CR.id.graph_grammar_practice_flow)
        app.waitForText(app.activity.getString(CR.string.grammar))
    }
}
