package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * If source emits only failures, the collector keeps waiting with no value and no error signal.
 */
internal class LevelSortingQuestionsViewModelNotNullCollector(
    private val collector: FlowCollector<LevelSortingQuestionsModalUiState>,
) : FlowCollector<Result<LevelSortingQuestionsModalUiState>> {
    override suspend fun emit(value: Result<LevelSortingQuestionsModalUiState>) {
        // Only successful results with data are passed on; everything else is dropped.
        (value as? Result.Success)?.data?.let { data -> collector.emit(data) }
    }
}
