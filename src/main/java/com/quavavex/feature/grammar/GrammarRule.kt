package com.quavavex.feature.grammar

import com.quavavex.service.grammarrules.GrammarExample

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Grammar Rule data class - contains only rule-specific data.
 */
data class GrammarRule(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val examples: ImmutableList<GrammarExample> = persistentListOf(),
    val isCompleted: Boolean = false, // Per-rule completion status
)
