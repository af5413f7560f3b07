/*
 * Turns a flow of page-data results into a flow of rules UI-state results for one grammar level,
 * with no buffering or extra coroutines.
 */
package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedLevelFlow(
    private val upstream: Flow<Result<GrammarPracticePageData?>>,
    private val level: GrammarLevel,
    private val viewModel: GrammarPracticeViewModel
) : Flow<Result<GrammarRulesUiState>> {
    override suspend fun collect(collector: FlowCollector<Result<GrammarRulesUiState>>) {
        // Each collect call starts a new upstream collection, so nothing runs until a collector
        // arrives.
        upstream.collect(MappedLevelFlowCollector(collector, level, viewModel))
    }
}
