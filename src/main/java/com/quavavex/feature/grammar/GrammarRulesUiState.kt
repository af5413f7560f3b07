/*
 * Describes the grammar rules list screen for one level as immutable data: the rules, loading and
 * bottom sheet flags, an optional practice modal, and callbacks for rule clicks, practice-all and
 * dismissal.
 */
package com.quavavex.feature.grammar

import com.quavavex.subfeature.skillpracticequiz.SkillPracticeModalUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Rules default to an empty persistent list, so a fresh state shows no rows until a populated copy
 * replaces it.
 */
data class GrammarRulesUiState(
    val isLoading: Boolean = false,
    val levelState: GrammarLevel = GrammarLevel(),
    val rules: ImmutableList<GrammarRule> = persistentListOf(),

    // Bottom sheet visibility
    val showBottomSheet: Boolean = false,
    val dismissRequested: Boolean = false,
    val onDismissRequested: () -> Unit = {},
    val onDismissed: () -> Unit = {},

    // Skill practice modal state (nullable)
    val skillPracticeModalUiState: SkillPracticeModalUiState? = null,

    val onRuleClick: (ruleIdString: String) -> Unit = {},
    val onPracticeAllClick: () -> Unit = {}
)
