/*
 * Defines two lambdas: uiStateCombiner pairs loaded questions with the selected level to build
 * options, and uiStateMapper, applied to each emission by
 * LevelSortingQuestionsViewModelMapCollector, wraps those options into modal state.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import com.quavavex.service.levelsortingquestion.LevelSortingQuestion
import kotlinx.collections.immutable.toImmutableList

// Turns the loaded questions into options, marking the one whose level matches the selected level.
internal val uiStateCombiner: suspend (Result<List<LevelSortingQuestion>>, String) -> Result<List<LevelSortingOptionUiState>> =
    { result, selectedLevel ->
        result.mapSuccess { list ->
            list.map { question ->
                LevelSortingOptionUiState(
                    question.proficiencyLevel == selectedLevel,
                    question.optionName,
                    question.question,
                    question.proficiencyLevel,
                )
            }
        }
    }

/**
 * For example, three options give a modal state holding the same three, in the same order, as an
 * immutable list.
 */
internal val uiStateMapper: (List<LevelSortingOptionUiState>) -> LevelSortingQuestionsModalUiState =
    { options -> LevelSortingQuestionsModalUiState(options = options.toImmutableList()) }
