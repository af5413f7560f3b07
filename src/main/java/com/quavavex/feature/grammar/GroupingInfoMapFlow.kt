/*
 * Flow adapter that feeds its pair source through GroupingInfoMapCollector, so collecting it
 * yields one grammar skill UI state Result per source pair.
 */
package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GroupingInfoMapFlow(
    private val source: Flow<Pair<EnglishProficiency, Result<StudentSkillGroupInfos>>>,
    private val viewModel: GrammarPracticeViewModel,
) : Flow<Result<GrammarSKillUiState>> {
    /**
     * Each call to collect starts a new collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Result<GrammarSKillUiState>>) =
        source.collect(GroupingInfoMapCollector(collector, viewModel))
}
