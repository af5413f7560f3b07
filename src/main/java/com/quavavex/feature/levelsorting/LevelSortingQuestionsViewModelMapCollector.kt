/*
 * Adapts a downstream collector of modal UI state so each emitted option-list result is passed
 * through uiStateMapper before being forwarded.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

internal class LevelSortingQuestionsViewModelMapCollector(
    private val collector: FlowCollector<Result<LevelSortingQuestionsModalUiState>>,
) : FlowCollector<Result<List<LevelSortingOptionUiState>>> {
    override suspend fun emit(value: Result<List<LevelSortingOptionUiState>>) {
        collector.emit(value.mapSuccess(uiStateMapper))
    }
}
