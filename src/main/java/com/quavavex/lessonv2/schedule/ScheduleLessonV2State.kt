/*
 * The screen is in Loading, in Error with a message to show, or in Success with its content.
 * Success's trailing fields default to off, an empty week selector, day index 0 and no toast. A
 * caller may therefore pass only the headline and the grouped slots.
 */
package com.quavavex.lessonv2.schedule

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed interface ScheduleLessonV2State {
    object Loading : ScheduleLessonV2State

    data class Error(val message: String) : ScheduleLessonV2State

    /**
     * Timeslots are grouped per day: the day's label with the day's slots.
     */
    data class Success(
        val headline: TimeslotHeadlineState,
        val timeslotUiStateList: ImmutableList<Pair<String, ImmutableList<TimeslotUiState>>>,
        val isRedesignEnabled: Boolean = false,
        val weekSelectorItems: ImmutableList<WeekSelectorItemUiState> = persistentListOf(),
        val initialSelectedDayIndex: Int = 0,
        val toastMessage: String? = null,
    ) : ScheduleLessonV2State
}

data class TimeslotHeadlineState(val title: String)

data class TimeslotUiState(
    val title: String,
    val subtitle: String?,
    val lowerBoundInMillis: Long,
    val upperBoundInMillis: Long,
)

data class WeekSelectorItemUiState(val days: ImmutableList<DaySelectorItemUiState>)
