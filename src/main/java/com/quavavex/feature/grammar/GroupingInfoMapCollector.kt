/*
 * Collector that turns each pair of proficiency and grouping-info result into a grammar skill UI
 * state result, and emits it downstream once per incoming pair.
 */
package com.quavavex.feature.grammar

import com.quavavex.data.core.Result
import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import kotlin.Pair
import kotlinx.coroutines.flow.FlowCollector

internal class GroupingInfoMapCollector(
    private val collector: FlowCollector<Result<GrammarSKillUiState>>,
    private val viewModel: GrammarPracticeViewModel,
) : FlowCollector<Pair<EnglishProficiency, Result<StudentSkillGroupInfos>>> {
    override suspend fun emit(value: Pair<EnglishProficiency, Result<StudentSkillGroupInfos>>) {
        val (proficiency, data) = value
        // The proficiency travels inside the mapper, not in the result, so mapSuccess only sees
        // the grouping data.
        val result = data.mapSuccess(
            StudentSkillGroupingMapper(proficiency, viewModel)
        )
        collector.emit(result)
    }
}
