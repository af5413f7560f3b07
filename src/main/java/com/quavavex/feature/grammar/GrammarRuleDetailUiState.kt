/*
 * Holds a grammar rule detail screen's state as immutable values, plus lambdas for practice clicks
 * and bottom sheet dismissal.
 */
package com.quavavex.feature.grammar

import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalUiState

/**
 * The defaults give an idle screen with no rule, no practice modal and callbacks that do nothing.
 */
data class GrammarRuleDetailUiState(
    val isLoading: Boolean = false,
    val rule: GrammarRule? = null,

    // Bottom sheet visibility
    val showBottomSheet: Boolean = false,
    val dismissRequested: Boolean = false,
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},

    // Skill practice modal state (nullable)
    val skillPracticeModalUiState: SkillPracticeModalUiState? = null,

    val onPracticeRuleClick: (ruleIdString: String) -> Unit = {}
)
