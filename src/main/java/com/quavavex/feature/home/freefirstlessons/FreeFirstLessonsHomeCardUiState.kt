package com.quavavex.feature.home.freefirstlessons

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The student's free first lessons: how many of how many are left.
 */
data class FreeFirstLessonsHomeCardUiState(
    val remainingLessons: Int = 0,
    val maxLessons: Int = 0,
    val onClick: () -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.FreeFirstLessons
}
