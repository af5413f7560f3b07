/*
 * Unwraps a flow of modal state results, emitting only non-null Success data; every other value is
 * dropped, so collectors never receive an error state.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LevelSortingQuestionsViewModelNotNullFlow(
    private val source: Flow<Result<LevelSortingQuestionsModalUiState>>,
) : Flow<LevelSortingQuestionsModalUiState> {
    override suspend fun collect(collector: FlowCollector<LevelSortingQuestionsModalUiState>) {
        source.collect(LevelSortingQuestionsViewModelNotNullCollector(collector))
    }
}
