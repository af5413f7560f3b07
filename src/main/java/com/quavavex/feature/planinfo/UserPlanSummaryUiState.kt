package com.quavavex.feature.planinfo

import com.quavavex.uicomponent.PlanBarItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The plan summary at the top of the settings tab: who is signed in, their plan this week (title,
 * what is used and scheduled, the rollover rule, the bar) and their extra minutes.
 */
data class UserPlanSummaryUiState(
    val isLoading: Boolean = true,
    val hasPlan: Boolean = false,
    val isExamPrepPlan: Boolean = false,
    val userName: String = "",
    val anytimeBalance: Int = 0,
    val userId: String = "",
    val avatarUrl: String? = null,
    val planTitle: String = "",
    val planInfoText: String = "",
    val rolloverInfoText: String? = null,
    val planBarItems: ImmutableList<PlanBarItem> = persistentListOf(),
    val hasNoScheduled: Boolean = false,
    val hasExtraMinutes: Boolean = false,
    val extraMinutesTitle: String = "",
    val extraMinutesAmountText: String = "",
    val isStudentPro: Boolean = false,
)
