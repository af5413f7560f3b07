package com.quavavex.feature.grammar

import kotlinx.collections.immutable.toImmutableList
import com.quavavex.service.grammarrules.GrammarRule as GrammarRuleModel

/**
 * A rule as the grammar screens show it.
 */
internal fun GrammarRuleModel.toGrammarRule(): GrammarRule =
    GrammarRule(
        id = id,
        title = title,
        description = description,
        examples = examples.toImmutableList(),
    )

/**
 * The detail screen's state for a loaded rule; its practice button starts the rule's quiz.
 */
internal fun GrammarRuleModel.toGrammarRuleDetailUiState(
    onPracticeClick: (ruleId: String) -> Unit,
): GrammarRuleDetailUiState =
    GrammarRuleDetailUiState(
        isLoading = false,
        rule = toGrammarRule(),
        onPracticeRuleClick = onPracticeClick,
    )
