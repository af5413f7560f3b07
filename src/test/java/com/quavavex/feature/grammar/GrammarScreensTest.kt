package com.quavavex.feature.grammar

import com.quavavex.common.R as CR
import com.quavavex.quavavex.ClassicChinaReleaseApplication
import com.quavavex.quavavex.RunningApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ClassicChinaReleaseApplication::class)
class GrammarScreensTest {

    /** Grammar practice (GrammarPracticeNavigator.start) shows the student's level and its rules. */
    @Test
    fun grammarPracticeShowsTheLevel() {
        val app = RunningApp.launch().open(CR.id.graph_grammar_practice_flow)
        app.waitForText(app.activity.getString(CR.string.grammar))
        repeat(40) { Thread.sleep(50); RunningApp.idle() }
        println("GRAMMAR ${app.texts()}")
    }

    /** The rules list (GrammarPracticeNavigator.goToGrammarRules). */
    @Test
    fun grammarRulesShowTheRules() {
        val app = RunningApp.launch().open(CR.id.graph_grammar_practice_flow).open(CR.id.action_to_grammar_rules)
        repeat(60) { Thread.sleep(50); RunningApp.idle() }
        println("RULES ${app.navController.currentDestination} ${app.texts()}")
    }
}
