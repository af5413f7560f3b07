/*
 * Drives the grammar practice flow on the assigned activity's NavController. start enters the flow
 * graph, and the other two calls open the rules list and a single rule by action IDs. Those two
 * calls depend on the current destination offering those actions.
 */
package com.quavavex.navigationimpl.navigators

import androidx.navigation.NavController
import com.quavavex.feature.grammar.GrammarRuleDetailFragmentArgs
import com.quavavex.feature.grammar.R
import com.quavavex.featuredump.MainActivity
import com.quavavex.legacycommon.utils.safeNavigate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GrammarPracticeNavigator @Inject constructor() : MainFlowNavigator {
    override var activity: MainActivity? = null

    override val navController: NavController?
        get() = activity?.navController

    fun start() {
        navController?.safeNavigate(R.id.graph_grammar_practice_flow)
    }

    fun goToGrammarRules() {
        navController?.safeNavigate(R.id.action_to_grammar_rules)
    }

    fun goToGrammarRule(ruleId: String) {
        navController?.safeNavigate(
            R.id.action_to_grammar_rule,
            GrammarRuleDetailFragmentArgs(ruleId).toBundle(),
        )
    }
}
