/*
 * An immutable snapshot of the grammar-level screen's state; every field has a default, so a bare
 * instance means not loading, with no levels and a no-op click handler.
 */
package com.quavavex.feature.grammar

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class GrammarSKillUiState(
    val isLoading: Boolean = false,
    val proficiencyLevel: String? = null,
    val grammarLevels: ImmutableList<GrammarLevel> = persistentListOf(),
    val recommendedGrammarLevel: GrammarLevel? = null,
    val onGrammarLevelClick: (GrammarLevel) -> Unit = {},
)
