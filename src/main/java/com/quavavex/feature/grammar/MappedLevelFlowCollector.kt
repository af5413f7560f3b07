/*
 * Forwards each upstream page-data result downstream, in order, after passing it through
 * mapSuccess with a LoadLevelDataMapper bound to the level and view model.
 */
package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.FlowCollector

internal class MappedLevelFlowCollector(
    private val downstream: FlowCollector<Result<GrammarRulesUiState>>,
    private val level: GrammarLevel,
    private val viewModel: GrammarPracticeViewModel
) : FlowCollector<Result<GrammarPracticePageData?>> {
    override suspend fun emit(value: Result<GrammarPracticePageData?>) {
        // A new mapper is built for every emitted value.
        downstream.emit(value.mapSuccess(LoadLevelDataMapper(level, viewModel)))
    }
}
