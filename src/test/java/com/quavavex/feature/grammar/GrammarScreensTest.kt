/*
 * Walks grammar practice in the running app, from a level to its rules and one rule's examples,
 * and through a two-question Practice all quiz. Screen texts come from the server's seeded
 * content, while button labels are read from the common string resources.
 */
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

    /** "Practice all" quizzes the level's rules: one right and one wrong answer end on 1/2. */
    @Test
    fun practiceAllGradesEachAnswerAndShowsTheResult() {
        val app = RunningApp.launch().open(CR.id.graph_grammar_practice_flow)
        val check = app.activity.getString(CR.string.check_answer)
        app.waitForText("Elementary tenses").click("Elementary tenses")
        app.waitForText("Present simple").click(app.activity.getString(CR.string.practice_all))
        // Check stays disabled until an answer is picked, so the test waits for it to enable
        // before tapping. "walks" is the right answer.
        app.waitForText("She ___ to work every day.").click("walks").waitUntilEnabled(check).click(check)
        app.waitForText(app.activity.getString(CR.string.next)).click(app.activity.getString(CR.string.next))
        // "have visit" is the wrong answer, so the result counts one of two.
        app.waitForText("We ___ Rome last year.").click("have visit").waitUntilEnabled(check).click(check)
        app.waitForText(app.activity.getString(CR.string.done)).click(app.activity.getString(CR.string.done))
        app.waitUntil { app.destinationId == CR.id.skillPracticeQuizCompletionFragment }
        app.waitForText("1/2")
    }
}
