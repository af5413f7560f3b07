/*
 * Lazily maps a flow of option-list results into modal UI state results; nothing runs until
 * collect, and each collect re-collects source through a new mapping collector.
 */
package com.quavavex.feature.levelsorting

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LevelSortingQuestionsViewModelMapFlow(
    private val source: Flow<Result<List<LevelSortingOptionUiState>>>,
) : Flow<Result<LevelSortingQuestionsModalUiState>> {
    override suspend fun collect(collector: FlowCollector<Result<LevelSortingQuestionsModalUiState>>) {
        source.collect(LevelSortingQuestionsViewModelMapCollector(collector))
    }
}
