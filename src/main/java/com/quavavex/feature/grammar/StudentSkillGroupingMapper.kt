/*
 * Builds the grammar skill UI state from grouping infos. Every grouping becomes a level entry
 * through the view model's conversion. The recommended grouping, if there is one, is converted
 * again as a separate level info and placed next to the current proficiency.
 */
package com.quavavex.feature.grammar

import com.quavavex.domain.studentprofile.EnglishProficiency
import com.quavavex.service.studentskillgroupinginfo.StudentSkillGroupInfos
import kotlinx.collections.immutable.toImmutableList

internal class StudentSkillGroupingMapper(
    private val proficiency: EnglishProficiency,
    private val viewModel: GrammarPracticeViewModel,
) : (StudentSkillGroupInfos) -> GrammarSKillUiState {
    override fun invoke(
        studentSkillGroupInfos: StudentSkillGroupInfos
    ): GrammarSKillUiState {
        val groupingInfos = studentSkillGroupInfos.groupingInfos
        val recommendedGroupingIdx = studentSkillGroupInfos.recommendedGroupingIdx
        // A null or out-of-range index gives no recommendation. For example, with three groupings
        // an index of 3 gives null, while an index of 1 picks the second grouping.
        val recommendedGroupingInfo = recommendedGroupingIdx?.let {
            groupingInfos.getOrNull(it)
        }
        val current = proficiency.current
        val groupLevels = groupingInfos
            .map { with(viewModel) { it.toGroupLevelUiState() } }.toImmutableList()
        val levelInfo = recommendedGroupingInfo?.let { with(viewModel) { it.toGroupLevelUiState() } }
        return GrammarSKillUiState(
            false,
            current,
            groupLevels,
            levelInfo,
            GrammarLevelSelected(viewModel)
        )
    }
}
