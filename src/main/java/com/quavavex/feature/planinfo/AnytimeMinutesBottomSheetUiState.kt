package com.quavavex.feature.planinfo

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The extra minutes sheet: the total of the student's anytime minutes and one row per credit.
 */
data class AnytimeMinutesBottomSheetUiState(
    val isLoading: Boolean = true,
    val anytimeMinutesAvailable: Int? = null,
    val anytimeMinutesCreditUiItems: ImmutableList<AnytimeMinutesCreditUiItem> = persistentListOf(),
)

/**
 * One credit of anytime minutes: its balance, its title and, where it expires, the date.
 */
data class AnytimeMinutesCreditUiItem(
    val id: String,
    val currentBalance: Int,
    val minutesTitle: String,
    val expireAt: String?,
)
