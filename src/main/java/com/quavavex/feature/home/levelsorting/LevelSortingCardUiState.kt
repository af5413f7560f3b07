package com.quavavex.feature.home.levelsorting

import com.quavavex.feature.home.HomeCardListItem
import com.quavavex.feature.home.HomeCardUiState

/**
 * The card that asks a student without a proficiency level to sort their level.
 */
data class LevelSortingCardUiState(
    val imageContentDescription: String? = null,
    val onClick: () -> Unit = {},
    override val hideCard: Boolean = false,
    override val isLoading: Boolean = false,
) : HomeCardUiState {
    override val id: HomeCardListItem = HomeCardListItem.LevelSorting
}
