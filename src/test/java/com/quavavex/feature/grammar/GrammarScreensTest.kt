package com.quavavex.feature.grammar

import com.quavavex.common.R as CR
import com.quavavex.quavavex.AppJobTest
import com.quavavex.quavavex.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Test

class GrammarScreensTest : AppJobTest() {

    /**
     * Grammar practice (GrammarPracticeNavigator.start) shows the student's levels; a level opens its rules
     * (goToGrammarRules), and a rule its examples (goToGrammarRule).
     */
    @Test
    fun levelsOpenTheirRulesAndARuleItsExamples() {
        val app = RunningApp.launch().open(CR.id.graph_grammar_practice_flow)
        app.waitForText("Elementary tenses").click("Elementary tenses")
        app.waitForText("Present simple").waitForText("Past simple")
        assertEquals(CR.id.grammarRulesFragment, app.destinationId)
        app.click("Past simple").waitForText("We visited Rome last year.")
        assertEquals(CR.id.grammarRuleFragment, app.destinationId)
    }
}
