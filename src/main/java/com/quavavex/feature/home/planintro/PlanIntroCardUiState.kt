package com.quavavex.feature.home.planintro

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The ways to learn of a new subscriber's plan: private lessons and group lessons, each with what
 * it gives and a button to schedule one.
 */
data class PlanIntroCardUiState(
    val title: String = "",
    val privatePlanTitle: String = "",
    val privatePlanPoints: ImmutableList<String> = persistentListOf(),
    val groupPlanTitle: String = "",
    val groupPlanPoints: ImmutableList<String> = persistentListOf(),
    val schedule: String = "",
    val buttonText: String = "",
    val modalTitle: String = "",
    val modalContent: String = "",
    val onSchedulePrivateLessonClick: () -> Unit = {},
    val onScheduleGroupLessonClick: () -> Unit = {},
    override val isLoading: Boolean = false,
    override val hideCard: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.PlanIntro
}
