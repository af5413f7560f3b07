/*
 * Forwards grammar practice navigation to its navigator: the practice start, the list of rules, or
 * one rule by its id; back and logout are inherited.
 */
package com.quavavex.navigationimpl.coordinators

import com.quavavex.legacycommon.UserSessionManager
import com.quavavex.navigationimpl.navigators.GrammarPracticeNavigator

class GrammarPracticeCoordinator(
    override val userSessionManager: UserSessionManager,
    override val navigator: GrammarPracticeNavigator,
) : MainFlowCoordinator {

    fun start() {
        navigator.start()
    }

    fun showGrammarRules() {
        navigator.goToGrammarRules()
    }

    fun showGrammarRule(ruleId: String) {
        navigator.goToGrammarRule(ruleId)
    }
}
