/*
 * Modal UI state whose defaults mean not loading, next button disabled and no options.
 */
package com.quavavex.feature.levelsorting

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class LevelSortingQuestionsModalUiState(
    val isLoading: Boolean = false,
    val nextButtonEnabled: Boolean = false,
    val options: ImmutableList<LevelSortingOptionUiState> = persistentListOf()
)
