package com.quavavex.feature.home.lessonplan

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import com.quavavex.legacycommon.model.LessonPlan
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The next lesson plans of the kid's course, as many as the plan has lessons a week; a skeleton
 * until the course is loaded.
 */
data class LessonPlanHomeCardUiState(
    val enrollmentTitle: String = "",
    val planList: ImmutableList<LessonPlan> = persistentListOf(),
    val onPlanClick: (LessonPlan) -> Unit = {},
    val isSkeleton: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.LessonPlan
}
