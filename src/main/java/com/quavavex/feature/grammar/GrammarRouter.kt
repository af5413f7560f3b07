package com.quavavex.feature.grammar

/**
 * Navigation callbacks of the grammar practice flow.
 */
data class GrammarRouter(
    val goToGrammarRules: () -> Unit,
    val goToGrammarRule: (ruleId: String) -> Unit,
    val closeGrammarRule: () -> Unit,
)
